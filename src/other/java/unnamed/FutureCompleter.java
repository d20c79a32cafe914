/*
 * Completes a CancellableFuture from a RemoteCall callback. In mode 0, a successful raw response
 * completes the future with its body, and an unsuccessful one fails it with CallFailedException.
 * Any other mode completes it with the whole CallResult, whatever its outcome. A call failure
 * fails the future with the thrown error in every mode.
 */
package unnamed;

public final class FutureCompleter implements CallListener {
    public final byte mode;
    public final CancellableFuture future;

    public FutureCompleter(CancellableFuture future, byte mode) {
        this.mode = mode;
        this.future = future;
    }

    @Override
    public final void onResult(RemoteCall call, CallResult result) {
        switch (this.mode) {
            case 0:
                if (result.raw.successful) {
                    this.future.complete(result.body);
                    return;
                } else {
                    this.future.completeExceptionally(new CallFailedException(result));
                    return;
                }
            default:
                this.future.complete(result);
                return;
        }
    }

    @Override
    public final void onFailure(RemoteCall call, Throwable th) {
        switch (this.mode) {
            case 0:
                this.future.completeExceptionally(th);
                return;
            default:
                this.future.completeExceptionally(th);
                return;
        }
    }
}
