// Stands in for Material3's ModalBottomSheetProperties under a readable name: whether back dismisses the sheet.
package unnamed;

public class DialogOptions {
    public final boolean shouldDismissOnBackPress;

    public DialogOptions() {
        this(true);
    }

    public DialogOptions(boolean shouldDismissOnBackPress) {
        this.shouldDismissOnBackPress = shouldDismissOnBackPress;
    }
}
