/*
 * Continuation frame for owner.m. r stores the resumed result, sets the sign bit of label and
 * calls m again with this frame.
 */
package unnamed;

public final class ResumeContinuation extends wx {

    public final eq0 owner;

    public Object result;

    public int label;

    public ResumeContinuation(eq0 owner, vx continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.m(null, this);
    }
}
