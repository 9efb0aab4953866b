package parent.vigilo.no.parentapplication.ui.home.news.vm

import parent.vigilo.no.parentapplication.domain.newsfeed.ConsentAction

/**
 * The consent card that was tapped; the receiver opens the consent forms of its org unit.
 */
data class OpenConsentsSideEffect(val action: ConsentAction) : NewsSideEffect()
