/*
 * Declares a Hilt-injected view model with no constructor dependencies, typed with Unit state and
 * the base SideEffect.
 */
package parent.vigilo.no.parentapplication.ui.photogallery.vm

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.base.SideEffect

@HiltViewModel
class PhotoGalleryViewModel @Inject constructor(): BaseViewModel<Unit,SideEffect>()
