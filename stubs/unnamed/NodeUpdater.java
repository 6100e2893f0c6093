// Stands in for Compose's Updater under a readable name: node writes recorded through the runtime's composer.
package unnamed;

import android.view.View;

import java.util.Objects;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class NodeUpdater {
    /** The node check as the settings column holds it: an instance of this holder, run by NodeWriter.writeRef. */
    public static final NodeUpdater CHECK = new NodeUpdater();

    private NodeUpdater() {
    }

    /** Writes value into the current node when it is new or differs from the last pass's. */
    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        Composer runtime = composer.runtime;
        if (runtime.getInserting() || !Objects.equals(runtime.rememberedValue(), value)) {
            runtime.updateRememberedValue(value);
            runtime.<Object, View>apply(value, (node, v) -> {
                setter.set(node, v);
                return Unit.INSTANCE;
            });
        }
    }

    public static void setKeyHash(UiComposer composer, Object keyHash, NodeSetter setter) {
        set(setter, composer, keyHash);
    }

    public static void runCheck(UiComposer composer, NodeCheck check) {
        composer.runtime.<Object, View>apply(Unit.INSTANCE, (node, unit) -> {
            check.check(node);
            return Unit.INSTANCE;
        });
    }
}
