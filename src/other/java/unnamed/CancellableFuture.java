/*
 * Future tied to a job: cancel(true) cancels the job first, then the future; cancel(false) cancels
 * only the future.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CancellableFuture extends CompletableFuture {
    public final Job task;

    public CancellableFuture(Job job) {
        this.task = job;
    }

    @Override
    public final boolean cancel(boolean z) {
        if (z) {
            this.task.cancel();
        }
        return super.cancel(z);
    }
}
