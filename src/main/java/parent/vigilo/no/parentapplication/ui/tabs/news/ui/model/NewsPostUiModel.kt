/*
 * Immutable data class for one news post, with three computed properties that derive display
 * values from its stored fields.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui.model

import java.time.ZonedDateTime

data class NewsPostUiModel(
    val id: String,
    val title: String,
    val bodyText: String?,
    val authorName: String?,
    val authorAbbreviation: String?,
    val authorAvatarColor: Int?,
    val authorProfilePictureUrl: String?,
    val createdAt: ZonedDateTime,
    val isSeen: Boolean,
    val previewImageUrl: String?,
    val additionalImageCount: Int,
    val hasFileAttachment: Boolean
) {
    val hasPreviewImage: Boolean get() = previewImageUrl != null
    /**
     * Builds the label even when the count is zero, e.g. a count of 3 gives "+ 3", so callers
     * check showImageCounter before showing it.
     */
    val imageCounterText: String get() = "+ $additionalImageCount"
    /**
     * True only for a positive count, so zero or negative counts hide the counter.
     */
    val showImageCounter: Boolean get() = additionalImageCount > 0
}
