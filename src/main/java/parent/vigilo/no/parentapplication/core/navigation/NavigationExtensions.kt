/*
 * Jetpack Navigation helpers: NavOptions builders that set the default or tab-slide animations or
 * pop back to the main graph, plus a guarded navigate call.
 */
package parent.vigilo.no.parentapplication.core.navigation

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import parent.vigilo.no.parentapplication.R

fun NavOptions.Builder.applyAnimations(): NavOptions.Builder = this
    .setEnterAnim(R.anim.nav_default_enter_anim)
    .setExitAnim(R.anim.nav_default_exit_anim)
    .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
    .setPopExitAnim(R.anim.nav_default_pop_exit_anim)

/**
 * When leftToRight is true, the new tab slides in from the right and the old one slides out to the
 * left; the pop animations run the mirror image.
 */
fun NavOptions.Builder.applyTabAnimations(leftToRight: Boolean): NavOptions.Builder =
    if (leftToRight) {
        setEnterAnim(R.anim.tab_slide_in_from_right)
            .setExitAnim(R.anim.tab_slide_out_to_left)
            .setPopEnterAnim(R.anim.tab_slide_in_from_left)
            .setPopExitAnim(R.anim.tab_slide_out_to_right)
    } else {
        setEnterAnim(R.anim.tab_slide_in_from_left)
            .setExitAnim(R.anim.tab_slide_out_to_right)
            .setPopEnterAnim(R.anim.tab_slide_in_from_right)
            .setPopExitAnim(R.anim.tab_slide_out_to_left)
    }

/**
 * The true flag makes the pop also remove main_nav_graph itself.
 */
fun NavOptions.Builder.popUpToRoot(): NavOptions.Builder = this
    .setPopUpTo(R.id.main_nav_graph, true)

/**
 * navigate runs only when id is the current destination or the back stack can be popped down to
 * it. Otherwise nothing happens, and any exception thrown along the way is swallowed.
 */
fun NavController.safeNavigate(@IdRes id: Int, navigate: () -> Unit) {
    try {
        if (currentDestination?.id == id) {
            navigate()
        } else if (popBackStack(id, false)) {
            navigate()
        }
    } catch (ex: Exception) {
        //do nothing;
    }
}
