/*
 * Holds one child's count of new items for a badge type, and whether a badge shows.
 */
package parent.vigilo.no.parentapplication.domain.routine

import parent.vigilo.no.parentapplication.domain.home.BadgeType

data class NewsStatsEntry(val childId: String, val countNew : Int, val type : BadgeType) {
  /**
   * A count of zero or less gives no badge.
   */
  val hasBadge: Boolean
    get() = countNew > 0
}
