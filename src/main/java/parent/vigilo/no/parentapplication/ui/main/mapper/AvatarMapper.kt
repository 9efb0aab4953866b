/*
 * Turns a message sender into an AvatarViewModel. The sender's first and last name give a color
 * through the ResourceProvider and an abbreviation through getAbbreviation. The sender's id is
 * copied onto the model afterwards.
 */
package parent.vigilo.no.parentapplication.ui.main.mapper

import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.common.Person
import parent.vigilo.no.parentapplication.data.messages.model.Sender
import parent.vigilo.no.parentapplication.ui.common.models.AvatarViewModel
import parent.vigilo.no.parentapplication.utils.getAbbreviation

object AvatarMapper {

  private fun Person.toAvatarViewModel(resourceProvider: ResourceProvider): AvatarViewModel {
    val firstName = this.firstName
    val lastName = this.lastName
    val color = resourceProvider.getAvatarColor(firstName, lastName)
    // Both names must be non-null here, or the !! assertions throw NullPointerException, after the
    // color lookup has already run.
    val abbreviation = getAbbreviation(firstName!!, lastName!!)

    return AvatarViewModel(
        firstName = firstName,
        lastName = lastName,
        avatarColor = color,
        abbreviation = abbreviation
    )
  }

  fun mapSenderToModel(sender: Sender, resourceProvider: ResourceProvider): AvatarViewModel {
    return sender.toAvatarViewModel(resourceProvider = resourceProvider).apply {
      this.id = sender.id
    }
  }

}
