package parent.vigilo.no.parentapplication.data.mapper.user

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.user.UserEntity
import parent.vigilo.no.parentapplication.data.user.UserApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper

class UserApiModelMapper @Inject constructor() : Mapper<UserApiModel, UserEntity> {

    /**
     * Only the names default to empty strings. Avatar url, phone and email stay null when
     * absent, and avatarUrl comes from profilePicture's url.
     */
    override fun map(from: UserApiModel): UserEntity = UserEntity(
        userId = from.id,
        firstName = from.firstName ?: "",
        lastName = from.lastName ?: "",
        avatarUrl = from.profilePicture?.url,
        phone = from.phoneNumber,
        email = from.email
    )

}
