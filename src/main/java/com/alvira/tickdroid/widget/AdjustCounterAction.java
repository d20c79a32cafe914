package com.alvira.tickdroid.widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.WidgetActions;
import unnamed.s2;
import unnamed.yz1;

public final class AdjustCounterAction implements s2 {
    @Override // unnamed.s2
    public final Object a(Context context, yz1 parameters, Continuation continuation) {
        int intValue;
        // Without a delta parameter the tick is applied with a step of 1.
        Integer delta = (Integer) parameters.a.get(WidgetActions.DELTA_KEY);
        if (delta != null) {
            intValue = delta.intValue();
        } else {
            intValue = 1;
        }
        Object result = WidgetActions.applyTick(context, parameters, new Integer(intValue), continuation);
        // The suspension marker must be passed straight back so the coroutine can resume later.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
