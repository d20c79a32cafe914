/*
 * One of three small producers for the setup activity's lazy view model. The variant byte chooses
 * whether it returns the activity's default factory, its view-model store or its start extras.
 */
package unnamed;

import com.alvira.tickdroid.widget.WidgetConfigActivity;

import kotlin.jvm.functions.Function0;

/**
 * What the setup activity's lazy view model is made from: variant 0 gives the factory, 1 the
 * store and 2 the creation extras, the extras the activity was started with.
 */
public final class ViewModelLazyProducer implements Function0<Object> {
    public final WidgetConfigActivity activity;
    public final byte variant;

    public ViewModelLazyProducer(WidgetConfigActivity activity, byte variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                // Every variant other than 0 and 1 lands here; getExtras() is null when the intent
                // carried no extras.
                return activity.getIntent().getExtras();
        }
    }
}
