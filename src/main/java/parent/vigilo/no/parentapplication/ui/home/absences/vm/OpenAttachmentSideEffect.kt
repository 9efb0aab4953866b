package parent.vigilo.no.parentapplication.ui.home.absences.vm

import android.net.Uri

/**
 * A downloaded attachment, ready to be opened in a viewer.
 */
data class OpenAttachmentSideEffect(
    val uri: Uri
) : AbsenceThreadsSideEffect()
