/*
 * Copies a news-feed post author's id, first and last name, alias and profile picture into the
 * publisher model used by pedagogical plans, field by field, with no conversion or defaults.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical

import javax.inject.Inject

import parent.vigilo.no.parentapplication.data.newsfeed.PostAuthorApiModel
import parent.vigilo.no.parentapplication.data.plan.model.PublisherApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper

class NewsFeedPedagogicalPlanPublisherApiModelMapper @Inject constructor() : Mapper<PostAuthorApiModel, PublisherApiModel> {

    override fun map(from: PostAuthorApiModel): PublisherApiModel {

        return PublisherApiModel(
            id = from.id,
            lastName = from.lastName,
            firstName = from.firstName,
            alias = from.alias,
            profilePicture = from.profilePicture,
        )
    }

}
