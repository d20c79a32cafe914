/*
 * Click handler for a widget. It reads an optional Integer step from the action parameters and
 * passes it to the shared WidgetActions.applyTick. It returns the coroutine suspension marker if
 * that call suspends, and Unit otherwise.
 */
package com.alvira.tickdroid.widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.ActionCallback;
import unnamed.ActionParameters;
import unnamed.WidgetActions;

public final class AdjustCounterAction implements ActionCallback {
    @Override // unnamed.ActionCallback
    public final Object onAction(Context context, ActionParameters parameters, Continuation continuation) {
        Integer delta = (Integer) parameters.values.get(WidgetActions.DELTA_KEY);
        // When the parameters have no DELTA_KEY entry, the step becomes 1, so a button built
        // without the key still passes a step of 1.
        if (delta == null) {
            delta = 1;
        }
        Object result = WidgetActions.applyTick(context, parameters, delta, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
