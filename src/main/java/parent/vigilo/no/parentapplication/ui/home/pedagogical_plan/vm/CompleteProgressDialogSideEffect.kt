/*
 * Carries a success flag and a Uri together as one PedagogicPlanSideEffect value.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm

import android.net.Uri

data class CompleteProgressDialogSideEffect(val isSuccess: Boolean, val uri: Uri) : PedagogicPlanSideEffect()
