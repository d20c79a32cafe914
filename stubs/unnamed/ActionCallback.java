// Stand-in for the widget library's action callback: run when a widget view that names it is tapped.
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

public interface ActionCallback {
    /**
     * Takes no widget id, unlike the library's callback, which also gets the tapped widget's.
     */
    Object onAction(Context context, ActionParameters parameters, Continuation continuation);
}
