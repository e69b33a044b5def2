// Stand-in for androidx.appcompat's AppCompatTextView under its shrunk name e0 (Google's library
// can't be had here): the framework's TextView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class e0_2 extends TextView {

    public e0_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
