/*
 * Configuration screen for a home-screen widget. It reads the widget id from the launching intent
 * and first sets a cancelled result that carries that id. It then resolves the widget's provider
 * through AppWidgetManager to decide which of the three widget types is being set up. Only a
 * provider in this app's own package whose receiver class matches one of the three receivers gets
 * a Compose screen; every other case finishes at once. A lazily created component manager supplies
 * the Hilt component and the saved-state holder, which onCreate initialises and onDestroy clears.
 */
package com.alvira.tickdroid.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.ActivityComponentManager;
import unnamed.ComponentActivity;
import unnamed.ComponentActivityKt;
import unnamed.ComposableLambdaImpl;
import unnamed.ConfigScreenContent;
import unnamed.DefaultViewModelFactories;
import unnamed.EdgeToEdge;
import unnamed.InjectionListener;
import unnamed.SavedStateHandleHolder;
import unnamed.ViewModel;
import unnamed.ViewModelLazy;
import unnamed.ViewModelLazyProducer;
import unnamed.ViewModelProvider;
import unnamed.ViewModelStore;
import unnamed.WidgetConfigViewModel;
import unnamed.WidgetType;

public final class WidgetConfigActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_VALUE = 0;

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ViewModel viewModel;
    public ViewModelStore viewModelStore;
    public boolean configured;
    public final ViewModelLazy viewModelLazy;

    /**
     * Registers the injection listener in the constructor, so that injection is triggered once the
     * activity's context becomes available.
     */
    public WidgetConfigActivity() {
        addOnContextAvailableListener(new InjectionListener(this));
        // The three producers are one class that differs only by its byte tag; the fields below
        // wire tag 0 as the factory, tag 1 as the store and tag 2 as the extras.
        ViewModelLazyProducer factoryProducer = new ViewModelLazyProducer(this, (byte) 0);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(WidgetConfigViewModel.class);
        ViewModelLazyProducer storeProducer = new ViewModelLazyProducer(this, (byte) 1);
        ViewModelLazyProducer extrasProducer = new ViewModelLazyProducer(this, (byte) 2);
        // Lazily created view model for this screen
        ViewModelLazy lazy = new ViewModelLazy();
        lazy.viewModelClass = viewModelClass;
        lazy.storeProducer = storeProducer;
        lazy.factoryProducer = factoryProducer;
        lazy.extrasProducer = extrasProducer;
        this.viewModelLazy = lazy;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory.getValue());
    }

    public final ActivityComponentManager getComponentManager() {
        // This is double-checked locking. The volatile field lets the unlocked first read see a
        // fully built manager, and the second check under componentLock keeps two threads from
        // each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void onCreateInjected(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().initSavedStateHandleHolder();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int appWidgetId;
        Integer widgetId;
        ComponentName componentName;
        WidgetType widgetType = null;
        // Runs super.onCreate and the component manager's initSavedStateHandleHolder() before anything below uses the
        // activity.
        onCreateInjected(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            // INVALID_APPWIDGET_ID is also the result when the extra is absent.
            appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        } else {
            appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
        }
        // The result intent carries the id even when it is INVALID_APPWIDGET_ID, and this same
        // instance is handed on to ConfigScreenContent below.
        Intent resultIntent = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Report cancellation unless the configuration is completed
        setResult(RESULT_CANCELED, resultIntent);
        // Turns the invalid-id value into null, so the lookups below run only for a real id. For
        // example, an intent without the extra gives INVALID_APPWIDGET_ID, then null, then no
        // provider, and the activity finishes.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            widgetId = null;
        } else {
            widgetId = Integer.valueOf(appWidgetId);
        }
        if (widgetId != null) {
            AppWidgetProviderInfo appWidgetInfo = AppWidgetManager.getInstance(this).getAppWidgetInfo(widgetId);
            if (appWidgetInfo != null) {
                componentName = appWidgetInfo.provider;
            } else {
                componentName = null;
            }
        } else {
            componentName = null;
        }
        if (componentName != null) {
            // A provider from another package is discarded, so a foreign widget id never reaches
            // the configuration screen.
            if (!Intrinsics.areEqual(componentName.getPackageName(), getPackageName())) {
                componentName = null;
            }
            if (componentName != null) {
                String className = componentName.getClassName();
                // The provider class name must equal one of this app's three receiver class names
                // exactly; any other receiver in this package leaves widgetType null.
                if (className.equals(SingleTrackWidgetReceiver.class.getName())) {
                    widgetType = WidgetType.SingleTrack;
                } else if (className.equals(TodayListWidgetReceiver.class.getName())) {
                    widgetType = WidgetType.TodayList;
                } else if (className.equals(TodayRowWidgetReceiver.class.getName())) {
                    widgetType = WidgetType.TodayRow;
                }
            }
        }
        // Finishing here leaves the RESULT_CANCELED set earlier as the activity's result.
        if (widgetType == null) {
            finish();
            return;
        }
        EdgeToEdge.enable(this);
        // The screen content receives the resolved type, the raw id and the result intent prepared
        // above.
        ComponentActivityKt.setContent(this, new ComposableLambdaImpl(1126394283, true, new ConfigScreenContent(this, widgetType, appWidgetId, resultIntent)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the holder's extras after destruction; the null check covers a manager whose
        // holder was never set.
        SavedStateHandleHolder holder = getComponentManager().savedStateHandleHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }
}
