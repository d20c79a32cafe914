package com.alvira.tickdroid.widget;

import unnamed.GlanceAppWidget;
import unnamed.GlanceAppWidgetReceiver;

public final class SingleTrackWidgetReceiver extends GlanceAppWidgetReceiver {
    /**
     * Kept as a field so every getGlanceAppWidget() call returns the same widget.
     */
    public final SingleTrackWidget singleTrackWidget = new SingleTrackWidget();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return this.singleTrackWidget;
    }
}
