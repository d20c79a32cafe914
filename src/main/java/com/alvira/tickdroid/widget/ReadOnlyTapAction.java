/*
 * Click handler for a widget. When the action carries a MESSAGE_KEY string, it runs a
 * ContextTextTask with the context and that message on the main dispatcher through withContext.
 * Without a message it does nothing and returns Unit.
 */
package com.alvira.tickdroid.widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import unnamed.ActionCallback;
import unnamed.ActionParameters;
import unnamed.ContextTextTask;
import unnamed.WidgetActions;

public final class ReadOnlyTapAction implements ActionCallback {
    @Override // unnamed.ActionCallback
    public final Object onAction(Context context, ActionParameters parameters, Continuation continuation) {
        String message = (String) parameters.values.get(WidgetActions.MESSAGE_KEY);
        // A null message skips the switch to the main dispatcher, so a tap without the key returns
        // at once.
        if (message != null) {
            Object result = BuildersKt.withContext(Dispatchers.getMain(), new ContextTextTask(context, message, null), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
