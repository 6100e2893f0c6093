// Stands in for the OnBackPressedCallback a sheet's dialog registers: a back press asks for dismissal (the
// predictive-back progress, which would animate content in parent, is not played).
package unnamed;

public final class ContentSetup {
    public final CompositionParent parent;
    public final ContentBlock content;
    public final DismissCallback dismiss;
    public boolean enabled = true;

    public ContentSetup(CompositionParent parent, ContentBlock content, DismissCallback dismiss) {
        this.parent = parent;
        this.content = content;
        this.dismiss = dismiss;
    }

    public void handleOnBackPressed() {
        dismiss.invoke();
    }
}
