package app.ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import app.udpvoip.vpn.R;

import common.EncodedStrings;
import overlay.TextAppearanceResolver;
import theme.FeatureFlags;

public class LineHeightTextView extends TextView {

    public LineHeightTextView(Context context, AttributeSet attrs) {
        super(TextAppearanceResolver.wrap(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);

        Context resolvedContext = getContext();
        boolean shouldIgnoreLineHeightAttrs = FeatureFlags.resolveBoolean(
            resolvedContext, R.attr.textAppearanceLineHeightEnabled, true);
        if (shouldIgnoreLineHeightAttrs) {
            Resources.Theme theme = resolvedContext.getTheme();

            // line height set directly on the view
            TypedArray ta = theme.obtainStyledAttributes(attrs, EncodedStrings.TEXT_VIEW_ATTRS, android.R.attr.textViewStyle, 0);
            int flctp = firstDimension(resolvedContext, ta, 1, 2);
            ta.recycle();

            boolean hasLH = flctp != -1;
            if (!hasLH) {
                // no line height on the view: take it from the text appearance
                ta = theme.obtainStyledAttributes(attrs, EncodedStrings.TEXT_VIEW_ATTRS, android.R.attr.textViewStyle, 0);
                int lineHeightId = ta.getResourceId(0, -1);
                ta.recycle();
                if (lineHeightId != -1) {
                    applyLineHeightStyle(theme, lineHeightId);
                }
            }

        }
    }

    public static int firstDimension(Context ti,TypedArray ta, int... attrIds) {
        int value = -1;
        for (int i = 0; i < attrIds.length && value < 0; i++) {
            int k = attrIds[i];
            TypedValue tv = new TypedValue();
            if (ta.getValue(k, tv) && tv.type == TypedValue.TYPE_ATTRIBUTE) {
                // If the value is a theme attribute, resolve it
                TypedArray resolvedArray = ti.getTheme().obtainStyledAttributes(new int[]{tv.data});
                value = resolvedArray.getDimensionPixelSize(0, -1);
                resolvedArray.recycle();
            } else {
                value = ta.getDimensionPixelSize(k, -1);
            }
        }
        return value;
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);

        boolean shouldIgnoreLineHeightAttrs = FeatureFlags.resolveBoolean(
            context, R.attr.textAppearanceLineHeightEnabled, true);
        if (shouldIgnoreLineHeightAttrs) {
            applyLineHeightStyle(context.getTheme(), resId);
        }
    }

    public final void applyLineHeightStyle(Resources.Theme theme, int lineHeightId) {
        TypedArray ta = theme.obtainStyledAttributes(lineHeightId, EncodedStrings.TEXT_APPEARANCE_ATTRS);
        int flctp = firstDimension(getContext(), ta, 1, 2);
        ta.recycle();
        if (flctp >= 0) {
            setLineHeight(flctp);
        }
    }

}
