package com.alvira.tickdroid.widget;

import android.content.Context;

import kotlin.coroutines.Continuation;

import unnamed.GlanceAppWidget;
import unnamed.GlanceAppWidgetKt;
import unnamed.GlanceId;
import unnamed.SingleSizeMode;
import unnamed.SingleTrackComposables;
import unnamed.SizeMode;

/**
 * Shows the one track chosen at setup. Its receiver supplies it as this widget type.
 */
public final class SingleTrackWidget extends GlanceAppWidget {
    @Override
    public final SizeMode getSizeMode() {
        return SingleSizeMode.INSTANCE;
    }

    @Override
    public final void provideGlance(Context context, GlanceId glanceId, Continuation continuation) {
        // Hands the single-track content to the shared render helper for this glance id.
        GlanceAppWidgetKt.provideContent(this, context, glanceId, SingleTrackComposables.content, continuation);
    }
}
