/*
 * An abstract Activity base that adds no members.
 */
package compat;

import android.app.Activity;

public abstract class CompatActivity extends Activity {
}
