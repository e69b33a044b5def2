/*
 * Draws a square ring anchored at the view's top-left corner. It has a light grey track and an arc
 * whose colour the caller can change and whose sweep follows progress. The view redraws after
 * every change.
 */
package master.ds.app.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

// The connection ring: a grey track with an arc for the progress (0 to 100).
public class CircleProgressBar extends View {

    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public float progress;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Twelve density-independent pixels, so the ring keeps the same visual thickness across
        // screen densities.
        float stroke = 12 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        // The arc copies the track's style and width; only its cap and colour differ.
        arcPaint.set(trackPaint);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.GRAY);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressWithAnimation(float progress) {
        // ObjectAnimator finds getProgress and setProgress by the "progress" name. It starts from
        // the current value and calls setProgress on each frame over one second.
        ObjectAnimator.ofFloat(this, "progress", progress).setDuration(1000).start();
    }

    public void setColor(int color) {
        arcPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The inset is half the stroke width, so the stroke is drawn inside the view rather than
        // clipped at its edges.
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        bounds.set(inset, inset, size - inset, size - inset);
        canvas.drawOval(bounds, trackPaint);
        // The arc starts at -90 degrees, the top, and sweeps clockwise: progress 25 draws 90
        // degrees.
        canvas.drawArc(bounds, -90, 360 * progress / 100, false, arcPaint);
    }
}
