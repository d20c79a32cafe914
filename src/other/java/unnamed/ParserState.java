/*
 * Suspension state for SuspendParser.parse. Resuming stores the incoming value in result, sets the
 * top bit of label and calls parse with null, 0 and this object; the other fields are not touched
 * here.
 */
package unnamed;

public final class ParserState extends ContinuationBase {
    public final SuspendParser owner;
    public Object result;
    public int label;
    public int counter;
    public int position;
    public int limit;
    public ParseInput input;
    public String line;
    public String[] parts;

    public ParserState(SuspendParser owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.parse(null, 0, this);
    }
}
