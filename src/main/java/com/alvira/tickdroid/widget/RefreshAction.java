/*
 * Click handler for a widget. It ignores its parameters, gets the application's AppComponent
 * through EntryPointAccessors, and asks the component's widget refresher to refresh.
 */
package com.alvira.tickdroid.widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.ActionCallback;
import unnamed.ActionParameters;
import unnamed.AppComponent;
import unnamed.EntryPointAccessors;

public final class RefreshAction implements ActionCallback {
    @Override // unnamed.ActionCallback
    public final Object onAction(Context context, ActionParameters parameters, Continuation continuation) {
        ((AppComponent) EntryPointAccessors.fromApplication(context)).widgetRefresherProvider.get().refresh();
        return Unit.INSTANCE;
    }
}
