// Stand-in for the injection library's entry point look-up: the application's component.
package unnamed;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;

public final class EntryPointAccessors {
    /**
     * Takes no entry point class, unlike Hilt's.
     */
    public static Object fromApplication(Context context) {
        return ((GeneratedComponentManager<?>) context.getApplicationContext()).generatedComponent();
    }
}
