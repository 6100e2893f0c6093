// Stands in for Compose's Composer: each call goes on to the real runtime's Composer, and the fields S and inserting
// (inserting) and T and compositeKeyHash (compound key hash) are kept current after every call that moves the group.
// The code calls it by shrunk member names and by the runtime's readable ones, which forward to the shrunk ones.
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Map;
import java.util.WeakHashMap;

public final class UiComposer {
    private static final Map<Composer, UiComposer> COMPOSERS = new WeakHashMap<>();

    public final Composer runtime;
    public boolean S;
    public long T;
    public boolean inserting;
    public long compositeKeyHash;

    private UiComposer(Composer runtime) {
        this.runtime = runtime;
        sync();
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

    /** Reads the runtime's state into the fields the code reads. */
    void sync() {
        S = runtime.getInserting();
        T = runtime.getCompoundKeyHash();
        inserting = S;
        compositeKeyHash = T;
    }

    /** The Context of the View the composition draws into. */
    public final Context context() {
        return ((View) ((AbstractApplier<?>) runtime.getApplier()).getRoot()).getContext();
    }

    /** The View the composition draws into. */
    public final View view() {
        return (View) ((AbstractApplier<?>) runtime.getApplier()).getRoot();
    }

    public void a0(int key) {
        runtime.startRestartGroup(key);
        sync();
    }

    public boolean h(Object value) {
        return runtime.changedInstance(value);
    }

    public boolean f(Object value) {
        return runtime.changed(value);
    }

    public boolean e(long value) {
        return runtime.changed(value);
    }

    public boolean d(int value) {
        return runtime.changed(value);
    }

    public boolean c(float value) {
        return runtime.changed(value);
    }

    public boolean g(boolean value) {
        return runtime.changed(value);
    }

    /** Whether a restartable body runs: its parameters changed, or the composer is not skipping. */
    public boolean O(int forced, boolean changed) {
        return changed || !runtime.getSkipping();
    }

    /** The remembered value of the next slot. */
    public Object L() {
        return runtime.rememberedValue();
    }

    public void j0(Object value) {
        runtime.updateRememberedValue(value);
    }

    public void T() {
        runtime.startDefaults();
        sync();
    }

    public boolean y() {
        return runtime.getDefaultsInvalid();
    }

    public void q() {
        runtime.endDefaults();
        sync();
    }

    public void R() {
        runtime.skipToGroupEnd();
        sync();
    }

    /** Ends the restart group; the scope hands its block (set after this returns) to the runtime when it reruns. */
    public RestartScope r() {
        ScopeUpdateScope update = runtime.endRestartGroup();
        sync();
        if (update == null) {
            return null;
        }
        RestartScope scope = new RestartScope();
        update.updateScope(scope);
        return scope;
    }

    public CompositionLocalMap l() {
        return runtime.getCurrentCompositionLocalMap();
    }

    public void c0() {
        runtime.startReusableNode();
        sync();
    }

    public void k(NodeFactory factory) {
        Context context = context();
        runtime.createNode(() -> factory.create(context));
    }

    public void m0() {
        runtime.useNode();
    }

    /** Ends a node (true) or a replace group (false). */
    public void p(boolean node) {
        if (node) {
            runtime.endNode();
        } else {
            runtime.endReplaceGroup();
        }
        sync();
    }

    public void Y(int key) {
        runtime.startReplaceGroup(key);
        sync();
    }

    public Object j(ProvidableCompositionLocal local) {
        return runtime.consume(local);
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
