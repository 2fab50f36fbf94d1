// Stand-in for the support library's activity, which the app names by its shortened name
// android.support.v7.app.c; no served package holds it. It adds nothing to Activity.
package android.support.v7.app;

import android.app.Activity;

public class c extends Activity {
}
