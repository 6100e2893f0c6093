// Stands in for R8-merged library statics; dataFromBytes is WorkManager's Data.fromByteArray.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.Map;

public final class CollectionUtilsKt {
    private CollectionUtilsKt() {
    }

    /** A count, then each key as UTF and its value as a serialized object. */
    public static k00 dataFromBytes(byte[] bytes) {
        Map<String, Object> values = new HashMap<>();
        if (bytes != null && bytes.length > 0) {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
                for (int count = in.readInt(); count > 0; count--) {
                    values.put(in.readUTF(), in.readObject());
                }
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalArgumentException("Not a Data byte array", e);
            }
        }
        return new k00(values);
    }
}
