/*
 * Signs in, opens the routine shown as "Slept well." and checks that its details screen shows the
 * sleeping title, the text and "Anne Lund", then waits until the server's stored routine has
 * isSeen true.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.testing.AppTestRule

/** The sample routine opened from the news tab. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RoutineDetailsJobTest {

    @get:Rule
    val app = AppTestRule()

    @Test
    fun routineOpensAndIsMarkedReadOnTheServer() {
        // The !! fails the test at once when the server data holds no routine-1.
        val routine = app.server.store.find("routines", "id", "routine-1")!!
        app.signIn()
        app.waitForRow("Slept well.")

        app.click("Slept well.")
        app.waitForDestination(R.id.routineDetailsFragment)
        app.waitForText(app.string(R.string.routine_sleeping_title))
        app.waitForText("Slept well.")
        app.waitForText("Anne Lund")
        app.waitUntil("the routine read on the server") { routine["isSeen"].asBoolean }
    }
}
