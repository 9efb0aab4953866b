/*
 * One-off events for the meeting details screen, separate from its state: going back, confirming a
 * save, or opening an attachment either by file URI or as an image.
 */
package parent.vigilo.no.parentapplication.ui.meetings.vm

import android.net.Uri
import parent.vigilo.no.parentapplication.core.base.SideEffect
import parent.vigilo.no.parentapplication.data.common.Attachment

sealed class MeetingDetailsSideEffect : SideEffect {
    object BackPressedSideEffect : MeetingDetailsSideEffect()
    object MeetingSavedSideEffect : MeetingDetailsSideEffect()
    class OpenFileAttachmentSideEffect(
        val uri: Uri,
    ) : MeetingDetailsSideEffect()
    /**
     * Carries the tapped attachment together with the whole list it was picked from.
     */
    class OpenImageAttachmentSideEffect(val attachment: Attachment, val allAttachments: List<Attachment>) :
        MeetingDetailsSideEffect()
}
