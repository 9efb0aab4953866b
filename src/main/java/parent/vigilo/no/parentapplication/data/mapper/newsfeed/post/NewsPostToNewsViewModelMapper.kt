package parent.vigilo.no.parentapplication.data.mapper.newsfeed.post

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.AttachmentToAttachmentVMMapper
import parent.vigilo.no.parentapplication.data.newsfeed.NewsPost
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.ui.common.models.AvatarViewModel
import parent.vigilo.no.parentapplication.ui.tabs.news.model.NewsItemViewModel

class NewsPostToNewsViewModelMapper @Inject constructor(
    private val attachmentVMMapper: AttachmentToAttachmentVMMapper
) : Mapper<NewsPost, NewsItemViewModel> {

    /**
     * A null author gives an empty author name, a null abbreviation and alias, and a fixed
     * fallback colour. Null text becomes an empty string. Recipients are always an empty list.
     */
    override fun map(from: NewsPost): NewsItemViewModel {
        return NewsItemViewModel(
            id = from.id,
            title = from.title,
            authorName = from.author?.fullName ?: "",
            createdAt = from.createdAt,
            text = from.text ?: "",
            recipients = emptyList(),
            authorAvatarVM = AvatarViewModel(
                color = from.author?.avatarColor ?: -0x100,
                abbreviation = from.author?.abbreviation,
                alias = from.author?.alias
            ),
            attachments = attachmentVMMapper.map(from.attachments),
            numberOfChildren = from.numberOfChildren,
            isSeen = from.isSeen,
        )
    }

    override fun reverse(from: NewsItemViewModel): NewsPost {
        throw NotImplementedError("Not implemented")
    }
}
