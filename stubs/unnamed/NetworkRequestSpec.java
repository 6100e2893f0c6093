// Stands in for WorkManager's NetworkRequestCompat: the stored network request.
package unnamed;

public final class NetworkRequestSpec {
    public final byte[] bytes;

    public NetworkRequestSpec(byte[] bytes) {
        this.bytes = bytes;
    }
}
