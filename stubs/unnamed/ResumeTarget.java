// Stands in for kotlin's Continuation as the frame clock calls it.
package unnamed;

public interface ResumeTarget {
    void resumeWith(Object result);
}
