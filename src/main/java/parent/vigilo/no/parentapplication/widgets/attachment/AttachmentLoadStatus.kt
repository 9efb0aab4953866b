/*
 * Lists the four download states that the attachment views map to their indicator visuals.
 */
package parent.vigilo.no.parentapplication.widgets.attachment

enum class AttachmentLoadStatus {
    IDLE, STARTED, COMPLETED, FAILED
}
