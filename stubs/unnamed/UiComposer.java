// Stands in for Compose's Composer under its readable name: the one concrete composer, an ol0 whose readable
// members forward to the short ones.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.Map;
import java.util.WeakHashMap;

public final class UiComposer extends ol0 {
    private static final Map<Composer, UiComposer> COMPOSERS = new WeakHashMap<>();

    public boolean inserting;
    public long compositeKeyHash;

    private UiComposer(Composer runtime) {
        super(runtime);
    }

    /** The one UiComposer of a runtime composer, brought up to date. */
    public static synchronized UiComposer of(Composer runtime) {
        UiComposer composer = COMPOSERS.get(runtime);
        if (composer == null) {
            composer = new UiComposer(runtime);
            COMPOSERS.put(runtime, composer);
        }
        composer.sync();
        return composer;
    }

    @Override
    protected void sync() {
        super.sync();
        inserting = S;
        compositeKeyHash = T;
    }

    public void startRestartGroup(int key) {
        a0(key);
    }

    public boolean changedInstance(Object value) {
        return h(value);
    }

    public boolean changed(Object value) {
        return f(value);
    }

    public boolean changedLong(long value) {
        return e(value);
    }

    public boolean changedBoolean(boolean value) {
        return g(value);
    }

    public boolean shouldExecute(int forced, boolean changed) {
        return O(forced, changed);
    }

    public Object rememberedValue() {
        return L();
    }

    public void updateRememberedValue(Object value) {
        j0(value);
    }

    public void updateValue(Object value) {
        j0(value);
    }

    public void startDefaults() {
        T();
    }

    public boolean defaultsInvalid() {
        return y();
    }

    public void endDefaults() {
        q();
    }

    public void skipToGroupEnd() {
        R();
    }

    public RestartScope endRestartGroup() {
        return r();
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return l();
    }

    public CompositionLocalMap currentSnapshot() {
        return l();
    }

    public void startReusableNode() {
        c0();
    }

    public void startNode() {
        c0();
    }

    public void createNode(NodeFactory factory) {
        k(factory);
    }

    public void useNode() {
        m0();
    }

    public void endGroup(boolean node) {
        p(node);
    }

    public void startReplaceGroup(int key) {
        Y(key);
    }

    public void startGroup(int key) {
        Y(key);
    }

    public Object consume(ProvidableCompositionLocal local) {
        return j(local);
    }
}
