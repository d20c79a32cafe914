// Stand-in for the widget library's action callback: run when a widget view that names it is tapped.
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

public interface s2 {
    Object a(Context context, yz1 parameters, Continuation continuation);
}
