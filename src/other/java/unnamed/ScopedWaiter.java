/*
 * Suspends through a DelayRequest built from the given long and run inside the held scope.
 */
package unnamed;

public final class ScopedWaiter {
    public final Scope wallet;
    public final TaggedLambda sessionStore;

    public ScopedWaiter(Scope wallet) {
        this.wallet = wallet;
        this.sessionStore = new TaggedLambda((byte) 5);
    }

    public final Object waitUntil(long j, ContinuationBase continuationBase) {
        DelayRequest request = new DelayRequest(j, (byte) 5);
        Object object = CoroutineHelpers.runInScope(continuationBase, this.wallet, false, true, request);
        // The suspension marker is passed through unchanged. Any other result means the request
        // finished and is reported as UnitValue.INSTANCE.
        if (object == SuspendMarker.COROUTINE_SUSPENDED) {
            return object;
        }
        return UnitValue.INSTANCE;
    }
}
