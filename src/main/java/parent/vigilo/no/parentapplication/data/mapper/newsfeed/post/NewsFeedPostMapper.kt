/*
 * Converts between a stored news feed row with its attachments and the NewsPost domain model, in
 * both directions. map reads the entity row, builds an Employee author from it and hands the
 * attachments to NewsPostAttachmentMapper. reverse builds a row keyed per child and passes that
 * key down, so each attachment points back to the row. Params supplies the child id, and only
 * reverse reads it.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.post

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.newsfeed.NewsPost
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.domain.routine.Employee

/**
 * Both directions use the same attachment mapper. The ResourceProvider colour fallback applies
 * only when mapping from the entity.
 */
class NewsFeedPostMapper @Inject constructor(
    private val attachmentsMapper: NewsPostAttachmentMapper,
    private val resourceProvider: ResourceProvider,
) : MapperWithParams<NewsFeedItemEntityCombined, NewsPost, NewsFeedPostMapper.Params> {

    /**
     * Only reverse reads childId. It becomes the row's child id, part of the composite key and
     * each attachment's childId.
     */
    class Params(
        val childId: String
    )

    /**
     * A null title, author id or author name becomes an empty string, while alias, picture URL and
     * text stay nullable. A stored avatar colour is used when present. Only when it is null is a
     * colour computed from the alias and the names, and that call gets the raw nullable names
     * rather than the emptied ones.
     */
    override fun map(from: NewsFeedItemEntityCombined, params: Params): NewsPost {
        /**
         * The attachment params carry the post id but an empty childId and ownerCompositeKey.
         * NewsPostAttachmentMapper.map reads none of its params, so these values never reach the
         * result.
         */
        return NewsPost(
            id = from.newsFeedItemEntity.id,
            title = from.newsFeedItemEntity.title ?: "",
            text = from.newsFeedItemEntity.text,
            author = Employee(
                id = from.newsFeedItemEntity.authorId.orEmpty(),
                firstName = from.newsFeedItemEntity.authorFirstName.orEmpty(),
                lastName = from.newsFeedItemEntity.authorLastName.orEmpty(),
                alias = from.newsFeedItemEntity.authorAlias,
                profilePictureUrl = from.newsFeedItemEntity.authorProfilePictureUrl,
                avatarColor = from.newsFeedItemEntity.authorAvatarColor
                    ?: resourceProvider.getAvatarColor(
                        from.newsFeedItemEntity.authorAlias,
                        from.newsFeedItemEntity.authorFirstName,
                        from.newsFeedItemEntity.authorLastName
                    )
            ),
            attachments = attachmentsMapper.mapNullableSafe(
                from.attachments,
                NewsPostAttachmentMapper.Params(
                    postId = from.newsFeedItemEntity.id,
                    childId = "",
                    ownerCompositeKey = "",
                )
            ),
            createdAt = from.newsFeedItemEntity.createdAt,
            isSeen = from.newsFeedItemEntity.isSeen,
            numberOfChildren = from.newsFeedItemEntity.numberOfChildren
        )
    }

    /**
     * Example: a post with id "p1" and params.childId "c9" gives the key "p1c9", which becomes
     * both the row key and each attachment's ownerCompositeKey. A null author leaves every author
     * column null.
     */
    override fun reverse(from: NewsPost, params: Params): NewsFeedItemEntityCombined {
        // Post id followed by child id identifies the post per child
        val compositeKey = "${from.id}${params.childId}"

        // Arguments are positional, so their order must follow the NewsFeedItemEntity constructor.
        // Null text becomes an empty string and the item type is always "post". Attachments carry
        // this row's composite key. Plan parts and custom fields are always empty.
        return NewsFeedItemEntityCombined(
            newsFeedItemEntity = NewsFeedItemEntity(
                compositeKey,
                from.id,
                params.childId,
                from.title,
                null,
                null,
                from.createdAt,
                from.author?.id,
                from.author?.firstName,
                from.author?.lastName,
                from.author?.alias,
                from.author?.avatarColor,
                null,
                "post",
                from.text ?: "",
                null,
                null,
                from.numberOfChildren,
                from.isSeen,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                from.author?.profilePictureUrl,
                from.author?.profilePictureUrl,
            ),
            attachments = attachmentsMapper.reverse(
                from.attachments,
                NewsPostAttachmentMapper.Params(
                    postId = from.id,
                    childId = params.childId,
                    ownerCompositeKey = compositeKey,
                )
            ),
            pedPlanParts = emptyList(),
            pedPlanCustomFields = emptyList()
        )
    }
}
