// Stand-in for the injection library's activity component manager: it hands out the component the
// activity is injected from and sets up the activity's saved-state holder.
package unnamed;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;

public final class ActivityComponentManager implements GeneratedComponentManager<Object> {
    private final Activity activity;
    private Object component;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    /** The activity's component: the application's, as nothing here is scoped to one activity. */
    @Override
    public Object generatedComponent() {
        // Cached without a lock here, unlike the library's manager, which creates the component
        // under a lock.
        if (component == null) {
            component = EntryPointAccessors.fromApplication(activity);
        }
        return component;
    }

    /** Makes the saved-state holder, once, with the extras the activity was started with. */
    public void initSavedStateHandleHolder() {
        if (savedStateHandleHolder == null) {
            savedStateHandleHolder = new SavedStateHandleHolder();
            savedStateHandleHolder.extras = activity.getIntent().getExtras();
        }
    }
}
