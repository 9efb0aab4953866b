/*
 * Declares how the app opens links: allergy actions, arbitrary URLs, login and logout pages, and
 * the argument-free privacy and support pages.
 */
package parent.vigilo.no.parentapplication.data.tabs

import parent.vigilo.no.parentapplication.domain.newsfeed.AllergyAction

interface LinkOpener {
    fun openAllergy(action: AllergyAction)

    fun openExternalLink(url: String)

    fun openLogInLink(url: String)

    fun openLogoutLink(url: String)

    fun openPrivacyLink()

    fun openSupportLink()
}
