/*
 * Resumption state for owner.execute: invokeSuspend saves the incoming value, sets the sign bit of
 * state, and calls execute again with this continuation.
 */
package unnamed;

public final class CollectContinuation extends ContinuationBase {
    public final Flow owner;
    public Collector flow;
    public Object input;
    public int state;

    public CollectContinuation(Flow flow, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
