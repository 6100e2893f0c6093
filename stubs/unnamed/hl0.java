// Stands in for kotlin's FunctionReferenceImpl under its shrunk name: a callable reference to a member.
package unnamed;

public abstract class hl0 {
    public final Object receiver;
    public final String name;

    protected hl0(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.name = name;
    }
}
