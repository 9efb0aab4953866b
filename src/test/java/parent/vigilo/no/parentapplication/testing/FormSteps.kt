package parent.vigilo.no.parentapplication.testing

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.launchdarkly.sdk.android.LDClient
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import org.robolectric.shadows.ShadowChoreographer
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.activity.vm.MainActivityComposeViewModel

// Steps through the main screen and the app's forms shared by the job tests.

/** Picks the child [firstName] as the child selector's row does, once the main screen has it. */
fun AppTestRule.selectChild(firstName: String) {
    val shell = ViewModelProvider(activity)[MainActivityComposeViewModel::class.java]
    shell.onChildSelected(waitFor("$firstName in the child selector") {
        shell.uiState.value.childrenData.firstOrNull { it.child.firstName == firstName }?.child
    })
}

/** Taps the bottom bar's tab [label] again until the main screen stays on [destination]. */
fun AppTestRule.openTab(label: String, destination: Int) {
    waitUntil("the tab \"$label\"") {
        if (currentDestinationOrNull() != destination) click(label)
        repeat(20) { idle() }
        currentDestinationOrNull() == destination
    }
}

/** Signs in with the after-school absences listed and opens Jonas's absences tab. */
fun AppTestRule.openJonasAbsencesWithAfterSchool() {
    // Frames come with the looper's clock: a popup asks for a frame in every frame, which an
    // unpaused choreographer answers at once, and the looper never idles
    ShadowChoreographer.setPaused(true)
    // The feature flag that lists after-school absences (the stand-in flag service answers off otherwise)
    LDClient.setFlag("after-school-absence-android", true)
    signIn()
    selectChild("Jonas")
    openTab(string(R.string.absence), R.id.absencesTabFragment)
}

/** Opens the main screen's FAB menu until it shows [item] (the menu opens once the children are there). */
fun AppTestRule.openFabMenu(item: String) {
    waitUntil("\"$item\" in the FAB menu") {
        if (!hasText(item)) {
            click(string(R.string.content_description_expanding_fab))
            repeat(40) { idle() }
        }
        hasText(item)
    }
}

/** Opens the main screen's FAB menu and taps its [item]. */
fun AppTestRule.openFabItem(item: String) {
    openFabMenu(item)
    click(item)
}

/**
 * Taps [date] in the open calendar (its cells described by [pattern]), going on month by month
 * until its month shows.
 */
fun AppTestRule.pickDay(date: LocalDate, pattern: String = "dd MMMM") {
    val locale = activity.resources.configuration.locales[0]
    val month = "${date.month.getDisplayName(TextStyle.FULL, locale).replaceFirstChar { it.titlecase(locale) }} ${date.year}"
    waitUntil("the calendar at $month") {
        hasText(month).also { if (!it) click(string(R.string.checkout_note_list_calendar_next_month_content_description)) }
    }
    click(date.format(DateTimeFormatter.ofPattern(pattern, locale)))
}

/** Types into the text field that shows [placeholder] while empty. */
fun AppTestRule.typeInto(placeholder: String, text: String) {
    val field = waitFor("the field \"$placeholder\"") {
        mergedNodes().firstOrNull { SemanticsActions.SetText in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == placeholder } }
    }
    field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
    idle()
}

/** The button labelled [text] is shown turned off. */
fun AppTestRule.isOff(text: String): Boolean =
    mergedNodes().single { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        .config.contains(SemanticsProperties.Disabled)

private fun AppTestRule.mergedNodes(): List<SemanticsNode> =
    roots().flatMap(::views).filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

private fun views(root: View): List<View> =
    listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
