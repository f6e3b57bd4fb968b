/*
 * An empty Activity subclass that adds nothing to Activity.
 */
package vn.veltelix.finishapp;

import android.app.Activity;

public class MainActivity extends Activity {

}
