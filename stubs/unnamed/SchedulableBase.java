// Stands in for kotlinx's scheduler Task: a Runnable with its submission time and whether it blocks.
package unnamed;

public abstract class SchedulableBase implements Runnable {
    public long submissionTime;
    public final boolean isBlocking;

    public SchedulableBase(long submissionTime, boolean isBlocking) {
        this.submissionTime = submissionTime;
        this.isBlocking = isBlocking;
    }
}
