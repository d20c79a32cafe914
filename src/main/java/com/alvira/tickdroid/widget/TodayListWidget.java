package com.alvira.tickdroid.widget;

import android.content.Context;

import kotlin.coroutines.Continuation;

import unnamed.TodayListComposables;
import unnamed.l73;
import unnamed.n73;
import unnamed.os0;
import unnamed.qi;
import unnamed.rz0;

public final class TodayListWidget extends rz0 {
    @Override
    public final n73 c() {
        return l73.a;
    }

    @Override
    public final void d(Context context, qi glanceId, Continuation continuation) {
        // Hands the today-list content to the shared render helper for this glance id.
        os0.M(this, context, glanceId, TodayListComposables.content, continuation);
    }
}
