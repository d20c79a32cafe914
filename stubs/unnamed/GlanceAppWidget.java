// Stand-in for the widget library's app widget (published only as an AAR that Debian's aapt cannot
// build): a widget says its size mode and provides its content for one widget id.
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * Glance defaults the size mode to single; this stub leaves it abstract.
 */
public abstract class GlanceAppWidget {
    /** The size mode the widget is drawn for. */
    public abstract SizeMode getSizeMode();

    /** Draws the content of the widget with this id. */
    public abstract void provideGlance(Context context, GlanceId glanceId, Continuation continuation);
}
