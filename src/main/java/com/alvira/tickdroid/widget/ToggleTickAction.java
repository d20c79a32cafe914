/*
 * Click handler for a widget. It calls the shared WidgetActions.applyTick with a null step, where
 * AdjustCounterAction passes a number. It returns the suspension marker if that call suspends, and
 * Unit otherwise.
 */
package com.alvira.tickdroid.widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.ActionCallback;
import unnamed.ActionParameters;
import unnamed.WidgetActions;

public final class ToggleTickAction implements ActionCallback {
    @Override // unnamed.ActionCallback
    public final Object onAction(Context context, ActionParameters parameters, Continuation continuation) {
        Object result = WidgetActions.applyTick(context, parameters, null, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
