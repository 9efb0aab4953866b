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
     * fallback colour. Null text becomes an empty string. Child ids are always an empty list.
     */
    override fun map(from: NewsPost): NewsItemViewModel {
        return NewsItemViewModel(
            id = from.id,
            title = from.title,
            senderName = from.author?.fullName ?: "",
            sendTime = from.createdAt,
            body = from.text ?: "",
            childIds = emptyList(),
            avatar = AvatarViewModel(
                avatarColor = from.author?.avatarColor ?: -0x100,
                abbreviation = from.author?.abbreviation,
                alias = from.author?.alias
            ),
            attachmentVMList = attachmentVMMapper.map(from.attachments),
            numberOfChildren = from.numberOfChildren,
            isSeen = from.isSeen,
        )
    }

    override fun reverse(from: NewsItemViewModel): NewsPost {
        throw NotImplementedError("Not implemented")
    }
}
