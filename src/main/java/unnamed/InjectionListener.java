/*
 * Context-available callback for the setup activity that builds its component the first time it
 * fires and does nothing on later calls, with the activity's injected flag as the guard.
 */
package unnamed;

import android.content.Context;

import com.alvira.tickdroid.widget.WidgetConfigActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Injects the setup activity when its context becomes available, at the start of onCreate.
 */
public final class InjectionListener implements Function1<Context, Unit> {
    public final WidgetConfigActivity activity;

    public InjectionListener(WidgetConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Context context) {
        // Once only: a recreated activity keeps what it was injected with. The activity has no
        // injected members, so injecting it is making its component.
        if (!activity.injected) {
            // The flag is set before the component is made, so later calls return at once.
            activity.injected = true;
            activity.generatedComponent();
        }
        return Unit.INSTANCE;
    }
}
