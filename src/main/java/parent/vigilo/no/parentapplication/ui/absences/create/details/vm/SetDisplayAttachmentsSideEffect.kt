/*
 * Side effect carrying one flag that shows or hides attachments.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

data class SetDisplayAttachmentsSideEffect(
    val isVisible: Boolean,
) : CreateAbsenceSideEffect()
