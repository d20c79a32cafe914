// Stand-in for the injection library's view-model factory: the view models here take only the
// application, so the activity's default factory makes them.
package unnamed;

import android.app.Activity;

public final class DefaultViewModelFactories {
    public static ViewModelProvider.Factory getActivityFactory(Activity activity, ViewModelProvider.Factory delegate) {
        // Returns the delegate unchanged; the library wraps it to inject view models.
        return delegate;
    }
}
