/*
 * Sealed base type for every side effect the contact picker emits.
 */
package parent.vigilo.no.parentapplication.ui.messages.contacts.vm

import parent.vigilo.no.parentapplication.core.base.SideEffect

sealed class ContactPickerSideEffect : SideEffect
