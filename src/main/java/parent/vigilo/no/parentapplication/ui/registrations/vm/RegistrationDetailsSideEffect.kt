/*
 * Defines the one-off effects the registration details screen can emit: going back, a finished
 * save, and opening an attachment, either as a file URI or as an image.
 */
package parent.vigilo.no.parentapplication.ui.registrations.vm

import android.net.Uri

import parent.vigilo.no.parentapplication.core.base.SideEffect
import parent.vigilo.no.parentapplication.data.common.Attachment

sealed class RegistrationDetailsSideEffect : SideEffect {

    object BackPressedSideEffect : RegistrationDetailsSideEffect()

    object SavedSideEffect : RegistrationDetailsSideEffect()

    data class OpenFileAttachmentSideEffect(
        val uri: Uri
    ) : RegistrationDetailsSideEffect()

    /**
     * The whole attachment list travels with the chosen image, so the receiver can show it among
     * the others.
     */
    data class OpenImageAttachmentSideEffect(
        val attachment: Attachment,
        val allAttachments: List<Attachment>
    ) : RegistrationDetailsSideEffect()
}
