// Stand-in for the widget library's run-callback action: a tapped view's PendingIntent names the
// callback class and carries its parameters; this manifest receiver rebuilds both and runs the
// callback in a coroutine, keeping the broadcast open with goAsync() until the coroutine ends.
package unnamed;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class CallbackReceiver extends BroadcastReceiver {
    private static final String CALLBACK = "callback";
    private static final String PARAMETERS = "parameters";

    /** A PendingIntent that runs the callback with these parameters when it is sent. */
    public static PendingIntent pendingIntent(Context context, Class<? extends ActionCallback> callback, ActionParameters parameters) {
        Bundle values = new Bundle();
        for (Map.Entry<String, Object> entry : parameters.values.entrySet()) {
            values.putSerializable(entry.getKey(), (Serializable) entry.getValue());
        }
        // The data tells apart the intents of different callbacks and parameters, so that one
        // view's PendingIntent never takes over another's extras.
        Intent intent = new Intent(context, CallbackReceiver.class)
                .setData(Uri.fromParts(CALLBACK, callback.getName(), parameters.values.toString()))
                .putExtra(CALLBACK, callback.getName())
                .putExtra(PARAMETERS, values);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle values = intent.getBundleExtra(PARAMETERS);
        Map<String, Object> map = new HashMap<>();
        for (String key : values.keySet()) {
            map.put(key, values.get(key));
        }
        ActionParameters parameters = new ActionParameters(map);
        ActionCallback callback;
        try {
            // Builds the callback from its class name alone; unlike the library's receiver, no
            // tapped widget id is read or passed on.
            callback = (ActionCallback) Class.forName(intent.getStringExtra(CALLBACK)).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        PendingResult pendingResult = goAsync();
        // A callback that suspends is resumed by the coroutine machinery; the broadcast is
        // finished only when the coroutine has completed.
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> callback.onAction(context, parameters, continuation));
        job.invokeOnCompletion(cause -> {
            pendingResult.finish();
            return Unit.INSTANCE;
        });
    }
}
