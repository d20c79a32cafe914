package com.alvira.tickdroid.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.SuspendTask;

public final class WidgetRolloverReceiver extends BroadcastReceiver {

    /**
     * Clock and time-zone changes are handled the same way as the app's own rollover broadcast.
     * All other actions are ignored.
     */
    public static final Set rolloverActions = ArraysKt.toSet(new String[]{"com.example.tickdroid.widget.ROLLOVER", "android.intent.action.TIME_SET", "android.intent.action.TIMEZONE_CHANGED"});

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (CollectionsKt.contains((Iterable) rolloverActions, intent.getAction())) {
            // goAsync keeps the broadcast pending after onReceive returns. The pending result is
            // handed to the background task.
            PendingResult pendingResult = goAsync();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(context, pendingResult, null, (byte) 22));
        }
    }
}
