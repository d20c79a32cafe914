package com.alvira.tickdroid.widget;

import android.content.Context;

import unnamed.WidgetActions;
import unnamed.g70;
import unnamed.s2;
import unnamed.ud3;
import unnamed.vx3;
import unnamed.yz1;

public final class ToggleTickAction implements s2 {
    @Override // unnamed.s2
    public final Object a(Context context, yz1 parameters, ud3 continuation) {
        // Passes no delta, unlike the adjust action, which always passes one with a default of 1.
        Object result = WidgetActions.applyTick(context, parameters, null, continuation);
        if (result == g70.COROUTINE_SUSPENDED) {
            return result;
        }
        return vx3.a;
    }
}
