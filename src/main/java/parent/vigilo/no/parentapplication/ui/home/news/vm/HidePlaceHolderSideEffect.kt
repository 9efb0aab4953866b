/*
 * Data-less singleton news side effect, so every emission is one instance.
 */
package parent.vigilo.no.parentapplication.ui.home.news.vm

object HidePlaceHolderSideEffect : NewsSideEffect()
