// Stand-in for the activity library's edge-to-edge call: the window draws behind the system bars.
package unnamed;

import android.app.Activity;

public final class EdgeToEdge {
    public static void enable(Activity activity) {
        // Unlike the library call, the system bar colours are left unchanged.
        activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
