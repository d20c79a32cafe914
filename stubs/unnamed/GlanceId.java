// Stand-in for the widget library's widget id: the app widget id the host gave one widget.
package unnamed;

/**
 * Glance's GlanceId is an interface.
 */
public final class GlanceId {
    public final int appWidgetId;

    public GlanceId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }
}
