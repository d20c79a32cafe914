/*
 * Broadcast receiver for the app's rollover action and for system time or time-zone changes. For
 * those actions it calls goAsync() and launches a SuspendTask with the context and the pending
 * result in a new scope on the default dispatcher. Any other action is ignored.
 */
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
import unnamed.WidgetRefresher;

public final class WidgetRolloverReceiver extends BroadcastReceiver {

    public static final Set<String> rolloverActions = ArraysKt.toSet(new String[]{WidgetRefresher.ROLLOVER_ACTION, Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED});

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (CollectionsKt.contains(rolloverActions, intent.getAction())) {
            // goAsync keeps the broadcast alive after onReceive returns, and the pending result
            // must be finished later, here by the launched SuspendTask that receives it.
            PendingResult pendingResult = goAsync();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(context, pendingResult, null));
        }
    }
}
