/*
 * Continuation that records the resumed result, sets the sign bit of resumeLabel, re-enters
 * ResumableTask.execute with itself, and then returns the suspension marker.
 */
package unnamed;

public final class ResumeState extends ContinuationBase {
    public Object resumeValue;
    public int resumeLabel;

    public ResumeState(ContinuationContext continuationContext) {
        super(continuationContext);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resumeValue = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        ResumableTask.execute(null, null, this);
        return SuspendMarker.COROUTINE_SUSPENDED;
    }
}
