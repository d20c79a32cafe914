// Stand-in for the injection library's entry point look-up: the application's component.
package unnamed;

import android.content.Context;

public final class is0 {
    public static Object I(Context context) {
        return ((sy0) context.getApplicationContext()).c();
    }
}
