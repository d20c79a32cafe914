package com.alvira.tickdroid.widget;

import unnamed.GlanceAppWidget;
import unnamed.GlanceAppWidgetReceiver;

public final class TodayRowWidgetReceiver extends GlanceAppWidgetReceiver {
    /**
     * Kept as a field so every getGlanceAppWidget() call returns the same widget.
     */
    public final TodayRowWidget todayRowWidget = new TodayRowWidget();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return this.todayRowWidget;
    }
}
