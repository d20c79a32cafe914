package com.alvira.tickdroid.widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.AppComponent;
import unnamed.WidgetRefresher;
import unnamed.is0;
import unnamed.s2;
import unnamed.yz1;

/**
 * Ignores its parameters and asks the app's widget refresher to refresh. It never suspends.
 */
public final class RefreshAction implements s2 {
    @Override // unnamed.s2
    public final Object a(Context context, yz1 parameters, Continuation continuation) {
        ((WidgetRefresher) ((AppComponent) is0.I(context)).widgetRefresherProvider.get()).refresh();
        return Unit.INSTANCE;
    }
}
