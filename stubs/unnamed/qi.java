// Stand-in for the widget library's widget id: the app widget id the host gave one widget.
package unnamed;

public final class qi {
    public final int appWidgetId;

    public qi(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }
}
