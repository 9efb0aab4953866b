/*
 * Names six scale options for attachments, with no data or behaviour attached.
 */
package parent.vigilo.no.parentapplication.ui.home.news.attachment.models

enum class AttachmentScaleType {
    ONE,
    TWO,
    THREE,
    FOUR,
    TEN,
    FULL
}
