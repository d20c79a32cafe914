package com.alvira.tickdroid.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.ConfigScreenContent;
import unnamed.InjectionListener;
import unnamed.ViewModelLazyProducer;
import unnamed.WidgetConfigViewModel;
import unnamed.WidgetType;
import unnamed.cj0;
import unnamed.cm;
import unnamed.fl2;
import unnamed.ix3;
import unnamed.j20;
import unnamed.k34;
import unnamed.l3;
import unnamed.q00;
import unnamed.r00;
import unnamed.sy0;
import unnamed.v14;
import unnamed.x00;

/**
 * Setup screen for a new app widget. It shows content only for widgets whose provider is one of
 * this app's three receivers.
 */
public final class WidgetConfigActivity extends q00 implements sy0 {
    public static final int DEFAULT_VALUE = 0;

    public volatile l3 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ix3 viewModel;
    public k34 viewModelStore;
    public boolean configured;
    public final cm viewModelLazy;

    public WidgetConfigActivity() {
        // Registered in the constructor, before any lifecycle callback can run.
        h(new InjectionListener(this, (byte) 1));
        ViewModelLazyProducer factoryProducer = new ViewModelLazyProducer(this, (byte) 0);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WidgetConfigViewModel.class);
        ViewModelLazyProducer storeProducer = new ViewModelLazyProducer(this, (byte) 1);
        ViewModelLazyProducer extrasProducer = new ViewModelLazyProducer(this, (byte) 2);
        // Lazily created view model for this screen
        cm lazy = new cm();
        lazy.e = viewModelClass;
        lazy.f = storeProducer;
        lazy.g = factoryProducer;
        lazy.h = extrasProducer;
        this.viewModelLazy = lazy;
    }

    @Override // unnamed.sy0
    public final Object c() {
        return getComponentManager().c();
    }

    @Override
    public final v14 d() {
        return fl2.I(this, (v14) w.getValue());
    }

    public final l3 getComponentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a finished
        // manager, and the second check stops two threads from building two.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new l3(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void onCreateInjected(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().b();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int appWidgetId;
        Integer widgetId;
        ComponentName componentName;
        WidgetType widgetType = null;
        // Runs super.onCreate and the component manager's b() before anything below uses the
        // activity.
        onCreateInjected(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            // 0 is AppWidgetManager.INVALID_APPWIDGET_ID, which is also the result when the extra
            // is absent.
            appWidgetId = intent.getIntExtra("appWidgetId", 0);
        } else {
            appWidgetId = 0;
        }
        Intent resultIntent = new Intent().putExtra("appWidgetId", appWidgetId);
        // Report cancellation unless the configuration is completed
        setResult(0, resultIntent);
        // An invalid id leaves widgetId null, which ends in finish() with the cancel result.
        if (appWidgetId == 0) {
            widgetId = null;
        } else {
            widgetId = Integer.valueOf(appWidgetId);
        }
        if (widgetId != null) {
            int intValue = widgetId.intValue();
            AppWidgetProviderInfo appWidgetInfo = AppWidgetManager.getInstance(this).getAppWidgetInfo(intValue);
            // getAppWidgetInfo returns null for an id with no bound provider.
            if (appWidgetInfo != null) {
                componentName = appWidgetInfo.provider;
            } else {
                componentName = null;
            }
        } else {
            componentName = null;
        }
        if (componentName != null) {
            // A provider from another package counts as no provider, so only this app's widgets
            // are configured.
            if (!Intrinsics.areEqual(componentName.getPackageName(), getPackageName())) {
                componentName = null;
            }
            if (componentName != null) {
                String className = componentName.getClassName();
                // Matched by receiver class name. A new receiver needs a branch here, or its
                // widgets close this screen at once.
                if (className.equals(SingleTrackWidgetReceiver.class.getName())) {
                    widgetType = WidgetType.SingleTrack;
                } else if (className.equals(TodayListWidgetReceiver.class.getName())) {
                    widgetType = WidgetType.TodayList;
                } else if (className.equals(TodayRowWidgetReceiver.class.getName())) {
                    widgetType = WidgetType.TodayRow;
                }
            }
        }
        if (widgetType == null) {
            // The cancel result set above stays in place, so the host treats setup as cancelled.
            finish();
            return;
        }
        cj0.a(this);
        // The screen gets the same resultIntent, so completing setup can reply with the widget id.
        r00.a(this, new x00(1126394283, true, new ConfigScreenContent(this, widgetType, appWidgetId, resultIntent)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        j20 holder = getComponentManager().i;
        // A null holder means there is nothing to clear.
        if (holder != null) {
            holder.b = null;
        }
    }
}
