// Stands in for Compose's Transition as a seekable state drives it: target, play time, animation fraction, end.
package unnamed;

public class Presenter {
    public Object target;
    public long playTime;
    public float animationFraction;
    public boolean ended;

    public void finish() {
        ended = true;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public void resetFraction(float fraction) {
        animationFraction = fraction;
    }
}
