/*
 * Declares an activity with no behaviour of its own.
 */
package vn.veltelix.xpopup2;

import android.app.Activity;

public class Main extends Activity {
}
