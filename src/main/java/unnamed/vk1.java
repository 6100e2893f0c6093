package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The add-item sheet under its shrunk name: PickerComponents.AddItemDialog. */
public final class vk1 {
    public static void e(Function0 onDismiss, Function1 onConfirm, String initialTitle, String initialIcon, String initialImage,
            FrameStyle initialStyle, PeriodUnit initialUnit, boolean initialPinned, int initialAmount, PeriodUnit initialOverdueUnit,
            String initialOverdueColor, int initialWarnDays, int initialDangerDays, String defaultTitle, String defaultCreateButton,
            ol0 composer, int changed, int $default) {
        PickerComponents.AddItemDialog(onDismiss, onConfirm, initialTitle, initialIcon, initialImage, initialStyle, initialUnit,
                initialPinned, initialAmount, initialOverdueUnit, initialOverdueColor, initialWarnDays, initialDangerDays, defaultTitle,
                defaultCreateButton, composer, changed, $default);
    }
}
