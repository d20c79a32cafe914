/*
 * Holds one suspended call to SuspendSource.run: resuming stores the incoming value in result,
 * sets the top bit of label and re-enters owner.run with this same object.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
    public final SuspendSource owner;
    public int label;
    public Object result;

    public ContinuationState(SuspendSource owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
