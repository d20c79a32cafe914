/*
 * Coroutine body that shows a short Toast with the given text; it never suspends, so a single
 * invokeSuspend call completes it.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows a message as a Toast. It runs on the context the caller switches to, which must be the
 * main thread.
 */
public final class ContextTextTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    public final String message;

    public ContextTextTask(Context context, String message, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.message = message;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each run gets a fresh instance bound to the new completion, carrying the same context
        // and message.
        return new ContextTextTask(context, message, completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Starts the body at once, with Unit as the resumed value.
        return ((ContextTextTask) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any Toast is shown.
        ResultKt.throwOnFailure(result);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
