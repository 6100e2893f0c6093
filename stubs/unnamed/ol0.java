// Stands in for Compose's ComposerImpl under its shrunk name: each call goes on to the real runtime's Composer,
// and the fields S (inserting) and T (compound key hash) are kept current after every call that moves the group.
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class ol0 {
    public final Composer runtime;
    public boolean S;
    public long T;

    protected ol0(Composer runtime) {
        this.runtime = runtime;
        sync();
    }

    /** Reads the runtime's state into the fields the code reads. */
    protected void sync() {
        S = runtime.getInserting();
        T = runtime.getCompoundKeyHash();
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
}
