// Stands in for WorkManager's WorkTypeConverters: stored ints and blobs to their types.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.AbstractMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An out-of-range int throws ArrayIndexOutOfBoundsException here, where WorkManager's converters
 * throw IllegalArgumentException.
 */
public class WorkTypeConverters {
    public static t33 g(int value) {
        return t33.values()[value];
    }

    public static BackoffPolicy d(int value) {
        return BackoffPolicy.values()[value];
    }

    public static OutOfQuotaPolicy f(int value) {
        return OutOfQuotaPolicy.values()[value];
    }

    public static NetworkType e(int value) {
        return NetworkType.values()[value];
    }

    public static NetworkRequestSpec l(byte[] bytes) {
        return new NetworkRequestSpec(bytes);
    }

    /** Content-URI triggers: a count, then each URI as UTF and its descendants flag. */
    public static Set<AbstractMap.SimpleEntry<String, Boolean>> b(byte[] bytes) {
        // Gives URI strings with flags rather than ContentUriTrigger objects.
        Set<AbstractMap.SimpleEntry<String, Boolean>> triggers = new LinkedHashSet<>();
        if (bytes != null && bytes.length > 0) {
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
                for (int count = in.readInt(); count > 0; count--) {
                    triggers.add(new AbstractMap.SimpleEntry<>(in.readUTF(), in.readBoolean()));
                }
            } catch (IOException e) {
                throw new IllegalArgumentException("Not a trigger byte array", e);
            }
        }
        return triggers;
    }
}
