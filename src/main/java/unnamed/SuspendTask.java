/*
 * Coroutine body run when the day-rollover broadcast arrives. It asks the shared WidgetRefresher
 * to redraw every widget, which also sets the next midnight alarm as each frame is built. It then
 * finishes the broadcast's PendingResult.
 */
package unnamed;

import android.content.BroadcastReceiver.PendingResult;
import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The day rollover's work: every widget is drawn again for the new day, then the broadcast that
 * was kept open with goAsync() is finished.
 */
public final class SuspendTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    public final PendingResult pendingResult;

    public SuspendTask(Context context, PendingResult pendingResult, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.pendingResult = pendingResult;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // A fresh instance per run carries the same context and pending result.
        return new SuspendTask(context, pendingResult, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SuspendTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Rethrows a failed resume; the pending result is then not finished here.
        ResultKt.throwOnFailure(result);
        ((AppComponent) EntryPointAccessors.fromApplication(context)).widgetRefresherProvider.get().refresh();
        // refresh() only posts the drawing to the main thread, so this runs as soon as that work
        // is queued, not after it is drawn.
        pendingResult.finish();
        return Unit.INSTANCE;
    }
}
