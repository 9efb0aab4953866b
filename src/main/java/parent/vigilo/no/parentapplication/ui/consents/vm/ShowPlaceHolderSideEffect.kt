/*
 * Consents list side effect carrying a user name and a child name.
 */
package parent.vigilo.no.parentapplication.ui.consents.vm

data class ShowPlaceHolderSideEffect(
    val userName: String,
    val childName: String
) : ConsentsListSideEffects()
