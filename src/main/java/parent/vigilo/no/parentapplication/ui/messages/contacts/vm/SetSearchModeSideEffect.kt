/*
 * A picker side effect with a flag telling whether search is open.
 */
package parent.vigilo.no.parentapplication.ui.messages.contacts.vm

data class SetSearchModeSideEffect(val isSearchOpen: Boolean) : ContactPickerSideEffect()
