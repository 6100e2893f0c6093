// Stands in for Material3's OutlinedTextFieldTokens: the colour role of each part of an outlined field.
package unnamed

import unnamed.ColorPalette.Role

object OutlinedFieldTokens {
    @JvmField val focusInputColor = Role.ON_SURFACE
    @JvmField val inputColor = Role.ON_SURFACE
    /**
     * Material3 keeps a separate opacity beside each disabled role (0.38 for input, 0.12 for the
     * outline), which this object does not hold.
     */
    @JvmField val disabledInputColor = Role.ON_SURFACE
    @JvmField val errorInputColor = Role.ON_SURFACE
    @JvmField val caretColor = Role.PRIMARY
    @JvmField val errorFocusCaretColor = Role.ERROR
    @JvmField val focusOutlineColor = Role.PRIMARY
    @JvmField val outlineColor = Role.OUTLINE
    @JvmField val disabledOutlineColor = Role.ON_SURFACE
    @JvmField val errorOutlineColor = Role.ERROR
    @JvmField val focusLeadingIconColor = Role.ON_SURFACE_VARIANT
    @JvmField val leadingIconColor = Role.ON_SURFACE_VARIANT
    @JvmField val disabledLeadingIconColor = Role.ON_SURFACE
    @JvmField val errorLeadingIconColor = Role.ON_SURFACE_VARIANT
    @JvmField val focusTrailingIconColor = Role.ON_SURFACE_VARIANT
    @JvmField val trailingIconColor = Role.ON_SURFACE_VARIANT
    @JvmField val disabledTrailingIconColor = Role.ON_SURFACE
    @JvmField val errorTrailingIconColor = Role.ERROR
    @JvmField val focusLabelColor = Role.PRIMARY
    @JvmField val labelColor = Role.ON_SURFACE_VARIANT
    @JvmField val disabledLabelColor = Role.ON_SURFACE
    @JvmField val errorLabelColor = Role.ERROR
    @JvmField val placeholderColor = Role.ON_SURFACE_VARIANT
    @JvmField val focusSupportingColor = Role.ON_SURFACE_VARIANT
    @JvmField val supportingColor = Role.ON_SURFACE_VARIANT
    @JvmField val disabledSupportingColor = Role.ON_SURFACE
    @JvmField val errorSupportingColor = Role.ERROR
    @JvmField val prefixColor = Role.ON_SURFACE_VARIANT
    @JvmField val suffixColor = Role.ON_SURFACE_VARIANT
}
