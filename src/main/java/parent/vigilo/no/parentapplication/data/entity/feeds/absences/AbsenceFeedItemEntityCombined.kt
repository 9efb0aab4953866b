/*
 * Wraps one embedded absence feed item so Room maps its columns directly.
 */
package parent.vigilo.no.parentapplication.data.entity.feeds.absences

import androidx.room.Embedded

class AbsenceFeedItemEntityCombined(@Embedded
                                    val absenceEntity: AbsenceFeedItemEntity) {
}
