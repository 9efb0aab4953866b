package parent.vigilo.no.parentapplication.ui.consents.vm

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.base.SideEffect

/**
 * Holds no state and emits no side effects of its own.
 */
@HiltViewModel
class ConsentInformationViewModel @Inject constructor(
): BaseViewModel<Unit, SideEffect>() {

}
