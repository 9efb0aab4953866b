package parent.vigilo.no.parentapplication.data.mapper.user

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.user.UserEntity
import parent.vigilo.no.parentapplication.data.user.UserApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper

class UserApiModelMapper @Inject constructor() : Mapper<UserApiModel, UserEntity> {

    /**
     * Only the names default to empty strings. Image, phone number and email stay null when
     * absent, and image comes from profilePicture's url.
     */
    override fun map(from: UserApiModel): UserEntity = UserEntity(
        id = from.id,
        firstName = from.firstName ?: "",
        lastName = from.lastName ?: "",
        image = from.profilePicture?.url,
        phoneNumber = from.phoneNumber,
        email = from.email
    )

}
