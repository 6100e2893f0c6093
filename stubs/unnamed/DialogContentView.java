// Stands in for Compose UI's dialog content view (an AbstractComposeView): a View whose content is a composition of
// its own under a parent composition, drawn as Android Views.
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;

import kotlin.jvm.functions.Function2;

public final class DialogContentView extends LayoutNode {
    private Composition composition;

    public DialogContentView(Context context) {
        super(context);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setContent(CompositionContext parent, et content) {
        if (composition == null) {
            composition = CompositionKt.Composition(new ComposeHost.ViewApplier(this), parent);
        }
        composition.setContent((Function2) content.lambda);
    }

    public void disposeComposition() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }
}
