/*
 * Expands one checkout note into one grid item for each date it occurs on, so a recurring note
 * shows on every date with the same id, text and permissions. Each item also carries a short
 * abbreviation of the note type, with background and text colours looked up from the resource
 * provider for that abbreviation.
 */
package parent.vigilo.no.parentapplication.domain.mapper.checkout_notes

import androidx.compose.ui.graphics.Color
import java.time.MonthDay
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNote
import parent.vigilo.no.parentapplication.ui.checkout_messages.list.CheckoutDateGridItem

class CheckoutNotesGridItemMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : Mapper<CheckoutNote, List<CheckoutDateGridItem.DateItem>> {

    override fun map(from: CheckoutNote): List<CheckoutDateGridItem.DateItem> {
        // An empty dateOccurrences gives an empty list. The abbreviation and colours do not depend
        // on the date, so every item gets the same values.
        return from.dateOccurrences.map { date ->
            val nameParts = from.type.name.split(" ").filter { it.isNotBlank() }
            // Multi-word names use their initials, single words their first three letters
            val avatarText = if (nameParts.size > 1) {
                // For example, "Picked up early" gives "PUE". With four or more words, only the
                // first three initials are kept.
                nameParts.mapNotNull { if (it.isNotBlank()) it.firstOrNull() else null }
                    .take(3)
                    .joinToString("")
                    .uppercase()
            } else {
                // For example, "Sick" gives "SIC". A name shorter than three characters is kept
                // whole.
                from.type.name.take(3).uppercase()
            }

            val avatarBackground = resourceProvider.getAvatarColor(avatarText)
            // The text colour is derived from the background, so both stay matched to the same
            // abbreviation.
            val avatarColor = resourceProvider.getAvatarTextColor(avatarBackground)

            // Trimming note drops the joining space when the note text is empty. typeWithComment
            // adds the text, after ", ", only when the type uses comments. lastUpdateDate falls
            // back to createdAt for a note that was never updated.
            CheckoutDateGridItem.DateItem(
                id = from.id,
                note = "${from.type.name} ${from.noteText}".trim(),
                registeredBy = from.createdByFullName,
                orgUnitId = from.orgUnitId,
                childId = from.childId,
                dayOfMonth = MonthDay.from(date),
                date = date,
                isRecurring = from.isRecurring,
                time = from.time,
                isActive = true,
                typeWithComment = listOfNotNull(from.type.name, if (from.type.useComment) from.noteText else null)
                    .joinToString(),
                typeAbbreviation = avatarText,
                typeBackgroundColor = Color(avatarBackground),
                typeTextColor = Color(avatarColor),
                canUpdate = from.canUpdate,
                canUpdateToDate = from.canUpdateToDate,
                canDelete = from.canDelete,
                lastUpdateDate = from.updatedAt ?: from.createdAt
            )
        }
    }

    companion object
}
