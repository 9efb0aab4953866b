/*
 * Lists the two languages the app knows, each carrying a short code string.
 */
package parent.vigilo.no.parentapplication.ui.home.news

enum class Lang(val value: String) {
    EN("en"),
    NB("nb")
}
