/*
 * Sealed base for news side effects, letting a when over them be exhaustive.
 */
package parent.vigilo.no.parentapplication.ui.home.news.vm

import parent.vigilo.no.parentapplication.core.base.SideEffect

sealed class NewsSideEffect : SideEffect
