package com.alvira.tickdroid.widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.WidgetActions;
import unnamed.s2;
import unnamed.yz1;

public final class ToggleTickAction implements s2 {
    @Override // unnamed.s2
    public final Object a(Context context, yz1 parameters, Continuation continuation) {
        // Passes no delta, unlike the adjust action, which always passes one with a default of 1.
        Object result = WidgetActions.applyTick(context, parameters, null, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
