/*
 * Defines the closed set of one-off events a message thread view model can emit as SideEffect
 * values. Because the class is sealed, every subtype is declared here, so a when over them can be
 * exhaustive without an else branch.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.vm

import android.net.Uri
import parent.vigilo.no.parentapplication.core.base.SideEffect
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.errors.SessionInfo
import parent.vigilo.no.parentapplication.widgets.attachment.AttachmentLoadStatus

/**
 * The objects carry no data and are single shared instances, while the data classes carry a
 * payload and compare by value.
 */
sealed class MessageThreadSideEffect : SideEffect {

    data class OpenAttachmentSideEffect(val uri: Uri) : MessageThreadSideEffect()

    object InvalidateListSideEffect : MessageThreadSideEffect()

    object FailedToLoadMessageThreadSideEffect : MessageThreadSideEffect()

    object DisplayMessageThreadLoadingErrorSideEffect : MessageThreadSideEffect()

    object HideKeyboardSideEffect : MessageThreadSideEffect()

    object MessageSentSideEffect : MessageThreadSideEffect()

    object DisplayRecipientsFetchFailedSideEffect : MessageThreadSideEffect()

    data class InitRecipientsListSideEffect(val plusOthers: Int) : MessageThreadSideEffect()

    object RetryListLoadSideEffect : MessageThreadSideEffect()

    object MessageSendFailedSideEffect : MessageThreadSideEffect()

    data class MessageSendProgressSideEffect(val isSending: Boolean) : MessageThreadSideEffect()

    /**
     * Each instance identifies one attachment by both messagePosition and attachmentId and pairs
     * it with its load status.
     */
    data class AttachmentDownloadCompleteSideEffect(
        val messagePosition: Int,
        val attachmentId: String,
        val loadStatus: AttachmentLoadStatus
    ) : MessageThreadSideEffect()

    data class DisplayErrorDialogSideEffect(
        val title: String,
        val sessionInfo: SessionInfo
    ) : MessageThreadSideEffect()

    /**
     * Unlike in MessageThreadDetails, orgUnit here is non-null, so an org unit must be available
     * before this event can be built.
     */
    data class OpenRecipientsSideEffect(
        val threadId: String,
        val childId: String,
        val orgUnit: OrgUnit,
        val isAnnouncement: Boolean
    ) : MessageThreadSideEffect()
}
