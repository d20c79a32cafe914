package com.alvira.tickdroid.widget;

import unnamed.bn3;
import unnamed.rz0;

public final class SingleTrackWidgetReceiver extends bn3 {
    /**
     * Kept as a field so every e() call returns the same widget.
     */
    public final SingleTrackWidget singleTrackWidget = new SingleTrackWidget();

    @Override
    public final rz0 e() {
        return this.singleTrackWidget;
    }
}
