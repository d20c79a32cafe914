/*
 * Glance widget that renders TodayListComposables.content for each glance id through
 * provideContent. Because the size mode is SingleSizeMode, one layout is composed rather than one
 * per size. TodayListWidgetReceiver holds one instance of it.
 */
package com.alvira.tickdroid.widget;

import android.content.Context;

import kotlin.coroutines.Continuation;

import unnamed.GlanceAppWidget;
import unnamed.GlanceAppWidgetKt;
import unnamed.GlanceId;
import unnamed.SingleSizeMode;
import unnamed.SizeMode;
import unnamed.TodayListComposables;

public final class TodayListWidget extends GlanceAppWidget {
    @Override
    public final SizeMode getSizeMode() {
        return SingleSizeMode.INSTANCE;
    }

    @Override
    public final void provideGlance(Context context, GlanceId glanceId, Continuation continuation) {
        GlanceAppWidgetKt.provideContent(this, context, glanceId, TodayListComposables.content, continuation);
    }
}
