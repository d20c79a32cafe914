package com.alvira.tickdroid.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

import unnamed.SuspendTask;
import unnamed.ey;
import unnamed.fl2;
import unnamed.ib1;
import unnamed.ie0;
import unnamed.ik;

public final class WidgetRolloverReceiver extends BroadcastReceiver {

    /**
     * Clock and time-zone changes are handled the same way as the app's own rollover broadcast.
     * All other actions are ignored.
     */
    public static final Set rolloverActions = ik.o0(new String[]{"com.example.tickdroid.widget.ROLLOVER", "android.intent.action.TIME_SET", "android.intent.action.TIMEZONE_CHANGED"});

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (ey.c0((Iterable) rolloverActions, intent.getAction())) {
            // goAsync keeps the broadcast pending after onReceive returns. The pending result is
            // handed to the background task.
            PendingResult pendingResult = goAsync();
            ib1.J(fl2.f(ie0.a), null, null, new SuspendTask(context, pendingResult, null, (byte) 22), 3);
        }
    }
}
