package com.alvira.tickdroid.widget;

import unnamed.bn3;
import unnamed.rz0;

public final class TodayListWidgetReceiver extends bn3 {
    /**
     * Kept as a field so every e() call returns the same widget.
     */
    public final TodayListWidget todayListWidget = new TodayListWidget();

    @Override
    public final rz0 e() {
        return this.todayListWidget;
    }
}
