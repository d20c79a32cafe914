package com.alvira.tickdroid.widget;

import android.content.Context;

import unnamed.ContextTextTask;
import unnamed.WidgetActions;
import unnamed.g70;
import unnamed.ib1;
import unnamed.ie0;
import unnamed.ra0;
import unnamed.rt1;
import unnamed.s2;
import unnamed.ud3;
import unnamed.vx3;
import unnamed.yz1;

public final class ReadOnlyTapAction implements s2 {
    @Override // unnamed.s2
    public final Object a(Context context, yz1 parameters, ud3 continuation) {
        String message = (String) parameters.a.get(WidgetActions.MESSAGE_KEY);
        // With no message parameter the tap does nothing and completes at once.
        if (message != null) {
            ra0 dispatcher = ie0.a;
            // Showing the message may suspend. In that case the marker is returned unchanged so
            // the caller can resume.
            Object result = ib1.X(rt1.a, new ContextTextTask(context, message, null, (byte) 6), continuation);
            if (result == g70.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return vx3.a;
    }
}
