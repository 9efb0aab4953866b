/*
 * News side effect carrying a registration id together with its child id.
 */
package parent.vigilo.no.parentapplication.ui.home.news.vm

data class OpenRegistrationDetailsSideEffect(val registrationId: String, val childId: String) :
    NewsSideEffect()
