/*
 * Stores the resumed result, sets resultLabel's sign bit, then re-enters owner.onPostFling with
 * two zero values and this object as the continuation.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
    public final CoroutineOwner owner;
    public Object result;
    public int resultLabel;
    public long savedLong;

    public ContinuationState(CoroutineOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.onPostFling(0L, 0L, this);
    }
}
