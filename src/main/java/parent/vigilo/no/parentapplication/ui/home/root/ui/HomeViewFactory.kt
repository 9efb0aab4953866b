/*
 * Specializes the generic ViewFactory for the home screen, fixing its type parameters to
 * HomeScreenModel and HomeCallback.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import parent.vigilo.no.parentapplication.ui.common.view.ViewFactory
import parent.vigilo.no.parentapplication.ui.home.root.model.HomeScreenModel

interface HomeViewFactory : ViewFactory<HomeScreenModel, HomeCallback>
