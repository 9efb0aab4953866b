package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm

import android.net.Uri

/**
 * A downloaded attachment is stored at uri and is to be opened in a viewer app.
 */
data class OpenAttachmentSideEffect(val uri: Uri) : PedagogicPlanSideEffect()
