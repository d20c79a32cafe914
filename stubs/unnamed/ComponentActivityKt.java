// Stand-in for Compose's setContent: the activity gets a container view, and the content block
// fills it once.
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComponentActivityKt {
    @SuppressWarnings("unchecked")
    public static void setContent(Activity activity, ComposableLambdaImpl content) {
        // A new container on every call, unlike Compose, which reuses an existing content view.
        FrameLayout container = new FrameLayout(activity);
        // Keeps the content clear of the system bars that the window now draws behind.
        container.setFitsSystemWindows(true);
        ((Function1<ViewGroup, Unit>) content.block).invoke(container);
        activity.setContentView(container);
    }
}
