package parent.vigilo.no.parentapplication.ui.checkout_messages

import com.launchdarkly.sdk.android.LDClient
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule
import parent.vigilo.no.parentapplication.testing.openFabItem
import parent.vigilo.no.parentapplication.testing.selectChild

// Steps shared by the checkout note job tests.

/** Signs in and picks Jonas, the child with an after-school unit, as the child selector's row does. */
internal fun AppTestRule.signInAsJonasGuardian() {
    signIn()
    // The feature flag that offers checkout notes (the stand-in flag service answers off otherwise)
    LDClient.setFlag("after-school-check-in-notes-android", true)
    selectChild("Jonas")
}

/** The new-note screen from the FAB menu, with Jonas's after-school unit. */
internal fun AppTestRule.openNewNote() {
    openFabItem(string(R.string.fab_title_register_checkout_note))
    waitForDestination(R.id.checkoutNotesCreateFragment)
    waitForText("Fjellvik SFO")
}

/** Chooses the note type [name] from the type list, which opens once the unit's types are loaded. */
internal fun AppTestRule.chooseType(name: String) {
    waitUntil("the type list") {
        hasText(name) || run {
            click(string(R.string.checkout_note_create_select_checkout_note_type_text))
            repeat(5) { idle() }
            hasText(name)
        }
    }
    click(name)
}
