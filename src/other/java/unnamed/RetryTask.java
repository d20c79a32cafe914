/*
 * Serves two unrelated callbacks, and each casts target and state to its own types. As a
 * BooleanCheck, it drives a Poller through a TimeWindow; as a FutureResolver, it runs a WorkItem
 * on an Executor. Calling the method whose casts do not match the stored objects throws
 * ClassCastException.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RetryTask implements BooleanCheck, FutureResolver {
    public final Object target;
    public final Object state;

    public RetryTask(Object target, Object state) {
        this.target = target;
        this.state = state;
    }

    /**
     * Once poller.done is set, this returns true at once and skips polling. Otherwise it advances
     * window.position from the poller's clock, polls at that position plus window.offset, and
     * stores the negated poll result as done: a false poll ends the checks.
     */
    @Override
    public final boolean check() {
        Poller poller = (Poller) this.target;
        TimeWindow window = (TimeWindow) this.state;
        if (poller.done) {
            return true;
        }
        poller.prepare();
        long position = TimeWindow.advance(poller.clock, window.position);
        window.position = position;
        boolean done = !poller.poll(poller.request, position + window.offset);
        poller.done = done;
        return done;
    }

    /**
     * One cancelled flag is shared by a FlagRunnable listening on the completer's cancellation,
     * when there is one, and by the TaskRunnable handed to the executor. The listener runs on
     * InlineExecutor.INSTANCE. Returns UnitValue.INSTANCE without waiting for the task.
     */
    @Override
    public final Object resolve(ResultCompleter completer) {
        Executor executor = (Executor) this.target;
        WorkItem work = (WorkItem) this.state;
        AtomicBoolean cancelled = new AtomicBoolean(false);
        FlagRunnable cancelFlag = new FlagRunnable(cancelled, (byte) 13);
        ListenableResult cancellation = completer.cancellation;
        if (cancellation != null) {
            cancellation.addListener(cancelFlag, InlineExecutor.INSTANCE);
        }
        executor.execute(new TaskRunnable(cancelled, completer, work, (byte) 7));
        return UnitValue.INSTANCE;
    }
}
