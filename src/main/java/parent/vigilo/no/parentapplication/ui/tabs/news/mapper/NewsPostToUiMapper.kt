/*
 * Turns a news post into the two shapes the news tab uses: a feed entry that wraps the post
 * unchanged, and a flat display model holding author fields, plain body text and an attachment
 * summary. Neither method keeps state, so they can be called in any order and on the same post.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.mapper

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.newsfeed.NewsPost
import parent.vigilo.no.parentapplication.ui.tabs.news.model.NewsFeedItemType
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.NewsPostUiModel
import parent.vigilo.no.parentapplication.utils.html.HtmlUtils

class NewsPostToUiMapper @Inject constructor() {
    
    fun mapToFeedItem(newsPost: NewsPost): NewsFeedItemType.Post {
        return NewsFeedItemType.Post(newsPost)
    }
    
    fun mapToUiModel(newsPost: NewsPost): NewsPostUiModel {
        // Attachments are split by isImage: the first image becomes the preview and the
        // remaining images are only counted. For example, 3 images give previewImageUrl of the first and
        // additionalImageCount 2, while 0 images give null and 0.
        val imageAttachments = newsPost.attachments.filter { it.mimeType.isImage }
        // Any single non-image attachment sets the file flag, however many images the post also
        // has.
        val hasNonImageAttachment = newsPost.attachments.any { !it.mimeType.isImage }
        
        // A missing author leaves all four author fields null, and the abbreviation uses alias
        // first and falls back to abbreviation. Body text goes through HtmlUtils.fromHtml, is
        // turned into a string and trimmed, while a null text stays null.
        return NewsPostUiModel(
            id = newsPost.id,
            title = newsPost.title,
            bodyText = newsPost.text?.let { HtmlUtils.fromHtml(it).toString().trim() },
            authorName = newsPost.author?.fullName,
            authorAbbreviation = newsPost.author?.alias ?: newsPost.author?.abbreviation,
            authorAvatarColor = newsPost.author?.avatarColor,
            authorProfilePictureUrl = newsPost.author?.profilePictureUrl,
            createdAt = newsPost.createdAt,
            isSeen = newsPost.isSeen,
            previewImageUrl = imageAttachments.firstOrNull()?.url,
            additionalImageCount = if (imageAttachments.size > 1) imageAttachments.size - 1 else 0,
            hasFileAttachment = hasNonImageAttachment
        )
    }
}
