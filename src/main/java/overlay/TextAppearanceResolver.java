package overlay;

import android.content.Context;
import android.util.AttributeSet;

public class TextAppearanceResolver {

    // The app has no theme overlay for text views: the context is used as it is.
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return context;
    }
}
