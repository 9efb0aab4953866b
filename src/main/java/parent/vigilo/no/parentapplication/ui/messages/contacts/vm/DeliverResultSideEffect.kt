package parent.vigilo.no.parentapplication.ui.messages.contacts.vm

import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact

/**
 * Hands the contacts selected in the picker back to the screen that opened it.
 */
data class DeliverResultSideEffect(val selectedContacts: List<MessageContact>) : ContactPickerSideEffect()
