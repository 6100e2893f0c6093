// Stands in for merged kotlin/kotlinx/WorkManager statics: kotlinx's updateUndispatchedCompletion and
// WorkManager's Data.fromByteArray; localeOf is the app's own, beside them in one holder.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.Map;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.UndispatchedCoroutine;

public final class CollectionUtilsKt {
    /** The undispatched coroutine up the completion's frames, with the old thread context saved in it, or null. */
    public static ContextRestorer updateUndispatchedCompletion(ContinuationBase completion, CoroutineContext context, Object oldValue) {
        UndispatchedCoroutine<?> coroutine = CoroutineContextKt.updateUndispatchedCompletion(completion, context, oldValue);
        return coroutine != null ? new ContextRestorer(coroutine) : null;
    }

    /** The app's language now (its label is tag). */
    public static AppLanguage localeOf(android.content.Context context) {
        return AppLanguage.of(context);
    }

    /** Data stored as a count, then each key as UTF and its value as a serialized object. */
    public static Data dataFromBytes(byte[] bytes) {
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
        return new Data(values);
    }
}
