/*
 * One Function1 class whose byte mode picks its behaviour, with each behaviour shared as a
 * constant. Modes 0 to 2 unbox an int and return null, and modes 3 to 7 test or reject a ym0
 * element. Any other mode maps Boolean.FALSE or an Integer to a wq.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedFunction1 implements Function1 {

    public static final TaggedFunction1 INT_TO_NULL = new TaggedFunction1((byte) 0);

    public static final TaggedFunction1 INT_TO_NULL_SECOND = new TaggedFunction1((byte) 1);

    public static final TaggedFunction1 INT_TO_NULL_THIRD = new TaggedFunction1((byte) 2);

    public static final TaggedFunction1 ELEMENT_TYPE_CHECK = new TaggedFunction1((byte) 3);

    public static final TaggedFunction1 ALWAYS_FALSE = new TaggedFunction1((byte) 4);

    public static final TaggedFunction1 ALWAYS_FALSE_SECOND = new TaggedFunction1((byte) 5);
    public static final TaggedFunction1 OTHER_ELEMENT_TYPE_CHECK = new TaggedFunction1((byte) 6);

    public static final TaggedFunction1 ELEMENT_TYPE_CHECK_SECOND = new TaggedFunction1((byte) 7);

    public static final TaggedFunction1 COLOR_FROM_INT = new TaggedFunction1((byte) 8);

    public final byte mode;

    public TaggedFunction1(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((Number) obj).intValue();
                return null;
            case 1:
                ((Number) obj).intValue();
                return null;
            case 2:
                ((Number) obj).intValue();
                return null;
            case 3:
                return Boolean.valueOf(((ym0) obj) instanceof h2);
            case 4:
                // The cast still rejects non-ym0 input, even though the result is always false.
                ym0 element = (ym0) obj;
                return Boolean.FALSE;
            case 5:
                ym0 element2 = (ym0) obj;
                return Boolean.FALSE;
            case 6:
                return Boolean.valueOf(((ym0) obj) instanceof xg);
            case 7:
                return Boolean.valueOf(((ym0) obj) instanceof h2);
            default:
                // Boolean.FALSE maps to a wq built from wq.g. Any other input must be an Integer,
                // which gz0.d turns into the packed long, so Boolean.TRUE fails the Integer cast.
                if (Intrinsics.areEqual(obj, Boolean.FALSE)) {
                    long unspecified = wq.g;
                    return new wq(unspecified);
                }
                obj.getClass();
                long packed = gz0.d((Integer) obj);
                return new wq(packed);
        }
    }
}
