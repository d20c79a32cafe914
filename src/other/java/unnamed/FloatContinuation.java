/*
 * Holds the suspension state of FloatAnimation.animateTo: resuming stores the incoming value in
 * result, sets the top bit of label and calls animateTo again with 0.0f and this object.
 */
package unnamed;

public final class FloatContinuation extends ContinuationBase {
    public final FloatAnimation owner;
    public int label;
    public float value;
    public Object result;

    public FloatContinuation(FloatAnimation owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateTo(0.0f, this);
    }
}
