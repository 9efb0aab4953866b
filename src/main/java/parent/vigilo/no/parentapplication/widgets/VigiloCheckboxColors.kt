/*
 * Builds a CheckboxColors for Material's Checkbox from theme-based defaults. It returns a
 * VigiloDefaultCheckboxColors that is remembered across recompositions until any argument changes.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.material.CheckboxColors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

object VigiloCheckboxColors {

    /**
     * The defaults read MaterialTheme, so this must be called inside a theme. The
     * disabledUncheckedColor default is derived from checkedColor, so overriding checkedColor also
     * changes it.
     */
    @Composable
    fun colors(
        checkedColor: Color = MaterialTheme.colors.primary,
        checkedBorderColor: Color = MaterialTheme.colors.primary,
        checkedBoxColor: Color = MaterialTheme.colors.primary,
        checkedOffBorderColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
        checkmarkColor: Color = MaterialTheme.colors.surface,
        uncheckedColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
        disabledUncheckedColor: Color = checkedColor.copy(alpha = ContentAlpha.disabled),
    ): CheckboxColors =
        remember(checkedColor, checkedBorderColor, checkedBoxColor, checkedOffBorderColor, checkmarkColor, uncheckedColor, disabledUncheckedColor) {
            // Arguments map to the constructor by position. Enabled Off uses the alpha-0 copies
            // for the checkmark and box, so the box fades out when unchecked. Disabled boxes and
            // borders use uncheckedColor, and disabledUncheckedColor covers the indeterminate
            // cases.
            VigiloDefaultCheckboxColors(
                checkmarkColor,
                checkmarkColor.copy(alpha = 0f),
                checkedBoxColor,
                checkedColor.copy(alpha = 0f),
                uncheckedColor,
                uncheckedColor.copy(alpha = 0f),
                disabledUncheckedColor,
                checkedBorderColor,
                checkedOffBorderColor,
                uncheckedColor,
                disabledUncheckedColor,
            )
        }
}
