package com.alvira.tickdroid.widget;

import unnamed.GlanceAppWidget;
import unnamed.GlanceAppWidgetReceiver;

public final class TodayListWidgetReceiver extends GlanceAppWidgetReceiver {
    /**
     * Kept as a field so every getGlanceAppWidget() call returns the same widget.
     */
    public final TodayListWidget todayListWidget = new TodayListWidget();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return this.todayListWidget;
    }
}
