package parent.vigilo.no.parentapplication.domain.mapper.user

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.user.UserEntity
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.user.User

class UserMapper @Inject constructor(): Mapper<UserEntity, User> {
    override fun map(from: UserEntity): User {
        // The entity's userId becomes personId and phone becomes phoneNumber; every other field is
        // copied under the same name.
        return User(
            personId = from.userId,
            firstName = from.firstName,
            lastName = from.lastName,
            email = from.email,
            phoneNumber = from.phone,
            avatarUrl = from.avatarUrl
        )
    }
}
