/*
 * News side effect carrying an AllergyAction plus a flag for opening it in Chrome.
 */
package parent.vigilo.no.parentapplication.ui.home.news.vm

import parent.vigilo.no.parentapplication.domain.newsfeed.AllergyAction

data class OpenAllergiesSideEffect(val openInChrome: Boolean, val action: AllergyAction) : NewsSideEffect()
