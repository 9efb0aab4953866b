/*
 * Wraps the list of per-child news counts.
 */
package parent.vigilo.no.parentapplication.domain.routine

data class NewsStats(val entries: List<NewsStatsEntry>)
