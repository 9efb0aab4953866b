/*
 * Maps a checkbox's enabled flag and toggle state to border, box and checkmark colours for
 * Material's Checkbox. Each method picks a target from the constructor colours. When enabled, it
 * animates toward that target with a tween that takes 100 ms when moving to Off and 50 ms
 * otherwise. When disabled, it hands the target straight back through rememberUpdatedState, so
 * changes apply without animation. The checkmark colour ignores the enabled flag and always
 * animates.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.material.CheckboxColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

@Stable
internal class VigiloDefaultCheckboxColors(
    private val checkmarkColor: Color,
    private val checkmarkOffColor: Color,
    private val checkedBoxColor: Color,
    private val checkedOffBoxColor: Color,
    private val uncheckedOnBoxColor: Color,
    private val uncheckedOffBoxColor: Color,
    private val uncheckedIndeterminateBoxColor: Color,
    private val checkedBorderColor: Color,
    private val checkedOffBorderColor: Color,
    private val uncheckedBorderColor: Color,
    private val uncheckedIndeterminateBorderColor: Color,
) : CheckboxColors {

    @Composable
    override fun borderColor(
        enabled: Boolean,
        state: ToggleableState,
    ): State<Color> {
        val target =
            if (enabled) {
                when (state) {
                    // An enabled indeterminate box takes the same border as a checked one.
                    ToggleableState.On, ToggleableState.Indeterminate -> checkedBorderColor
                    ToggleableState.Off -> checkedOffBorderColor
                }
            } else {
                when (state) {
                    // When disabled, On and Off share one border colour and only Indeterminate
                    // differs.
                    ToggleableState.On, ToggleableState.Off -> uncheckedBorderColor
                    ToggleableState.Indeterminate -> uncheckedIndeterminateBorderColor
                }
            }
        return if (enabled) {
            // Checking a box moves to On and animates over 50 ms. Unchecking moves to Off and
            // animates over 100 ms.
            animateColorAsState(target, tween(durationMillis = if (state == ToggleableState.Off) 100 else 50))
        } else {
            // The returned State is refreshed to the current target on each recomposition.
            rememberUpdatedState(target)
        }
    }

    @Composable
    override fun boxColor(
        enabled: Boolean,
        state: ToggleableState,
    ): State<Color> {
        val target =
            if (enabled) {
                when (state) {
                    ToggleableState.On, ToggleableState.Indeterminate -> checkedBoxColor
                    ToggleableState.Off -> checkedOffBoxColor
                }
            } else {
                when (state) {
                    // Unlike the border, a disabled box keeps a distinct colour for each of the
                    // three states.
                    ToggleableState.On -> uncheckedOnBoxColor
                    ToggleableState.Indeterminate -> uncheckedIndeterminateBoxColor
                    ToggleableState.Off -> uncheckedOffBoxColor
                }
            }
        return if (enabled) {
            animateColorAsState(target, tween(durationMillis = if (state == ToggleableState.Off) 100 else 50))
        } else {
            rememberUpdatedState(target)
        }
    }

    @Composable
    override fun checkmarkColor(state: ToggleableState): State<Color> {
        // On and Indeterminate share the visible checkmark colour.
        val target = if (state == ToggleableState.Off) checkmarkOffColor else checkmarkColor
        return animateColorAsState(target, tween(durationMillis = if (state == ToggleableState.Off) 100 else 50))
    }
}
