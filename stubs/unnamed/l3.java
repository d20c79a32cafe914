// Stand-in for the injection library's activity component manager: it hands out the component the
// activity is injected from and sets up the activity's saved-state holder.
package unnamed;

import android.app.Activity;

public final class l3 {
    private final Activity activity;
    private Object component;
    public j20 i;

    public l3(Activity activity) {
        this.activity = activity;
    }

    /** The activity's component: the application's, as nothing here is scoped to one activity. */
    public Object c() {
        if (component == null) {
            component = is0.I(activity);
        }
        return component;
    }

    /** Makes the saved-state holder, once, with the extras the activity was started with. */
    public void b() {
        if (i == null) {
            i = new j20();
            i.b = activity.getIntent().getExtras();
        }
    }
}
