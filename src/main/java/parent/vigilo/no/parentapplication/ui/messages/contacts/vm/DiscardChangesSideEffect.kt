/*
 * A picker side effect that carries no data; being a data object, it has a single instance.
 */
package parent.vigilo.no.parentapplication.ui.messages.contacts.vm

data object DiscardChangesSideEffect : ContactPickerSideEffect()
