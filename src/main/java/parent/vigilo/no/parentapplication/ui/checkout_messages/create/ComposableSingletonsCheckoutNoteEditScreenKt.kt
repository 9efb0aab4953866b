/*
 * Holds the composable pieces of the end-date edit screen as stored lambdas: centered title boxes,
 * a button label, a back icon and a full layout filled with fixed sample values. lambda_5 builds
 * the layout. It passes lambda_3 and lambda_4 to VigiloTopAppBar as the title and navigation icon,
 * then stacks a scrolling card holding the details section, the end date row, the date visualizer
 * and the submit button. Every value in that layout is built locally, so it shares no state with
 * other code.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteType
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteRepeatFrequency
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteTypeData
import parent.vigilo.no.parentapplication.ui.theme.toolbarTextStyle
import parent.vigilo.no.parentapplication.widgets.DateTextField
import parent.vigilo.no.parentapplication.widgets.VigiloTopAppBar

object ComposableSingletonsCheckoutNoteEditScreenKt {
  /**
   * The title is centered twice: the Box centers its child, and the full-width Text centers its
   * own lines with TextAlign.Center. heading() marks it as a heading for screen readers.
   */
  internal val lambda_1: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth().wrapContentSize(), contentAlignment = Alignment.Center) {
      Text(text = stringResource(id = R.string.checkout_note_edit_end_date_title), modifier = Modifier.fillMaxWidth().semantics { heading() }.align(Alignment.Center), style = toolbarTextStyle, textAlign = TextAlign.Center)
    }
  }

  /**
   * The RowScope receiver lets this be passed as Row-based content, such as a button body. The 8dp
   * horizontal padding keeps the white label away from the slot edges.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.checkout_note_edit_end_date_update_btn_text), modifier = Modifier.padding(horizontal = 8.dp), color = Color.White)
  }

  /**
   * Same layout as lambda_1, but the title is a literal rather than a string resource, so this
   * text is the same in every locale.
   */
  internal val lambda_3: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth().wrapContentSize(), contentAlignment = Alignment.Center) {
      Text(text = "Edit end date", modifier = Modifier.fillMaxWidth().semantics { heading() }.align(Alignment.Center), style = toolbarTextStyle, textAlign = TextAlign.Center)
    }
  }

  /**
   * size comes before clickable and padding, so the whole 56dp square reacts to taps. The 16dp
   * padding on each side leaves 24dp for the drawn icon (56 - 2 × 16).
   */
  internal val lambda_4: @Composable RowScope.() -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_button_back),
        contentDescription = stringResource(id = R.string.content_description_back),
        modifier = Modifier.size(size = 56.dp).clickable(onClick = {  }).padding(all = 16.dp),
        tint = Color.White)
  }

  // Edit screen laid out with fixed sample data
  internal val lambda_5: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
      // The bar uses the theme's primary color behind the lambda_3 title and the lambda_4 back
      // icon.
      VigiloTopAppBar(title = lambda_3, modifier = Modifier.wrapContentSize(), navigationIcon = lambda_4, containerColor = MaterialTheme.colors.primary)
      // Remembered so the scroll offset survives recomposition; it drives the verticalScroll on
      // the Box below.
      val scrollState = rememberScrollState()
      val exampleStartDate = LocalDate.of(2025, 1, 1)
      val exampleEndDate = LocalDate.of(2025, 1, 31)
      // The same instance is both the only entry in the type list and the current type passed to
      // the details section.
      val type = CheckoutNoteType("1", "Going home", true, "")
      val exampleRepeatFrequency = CheckoutNoteRepeatFrequency.EVERY_WEEK
      // Weekly on Monday, Wednesday and Friday. Between 1 and 31 January 2025 this matches 14
      // days: 4 Mondays, 5 Wednesdays and 5 Fridays.
      val exampleRepeatDays = setOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY)
      // Only state.text is read below, as the comment given to the details section.
      val state = CheckoutNoteTypeData(listOf(type), type, "Type comment")
      val exampleIsEndDate = true
      val exampleTime = LocalTime.of(12, 0)
      Box(modifier = Modifier.verticalScroll(scrollState), contentAlignment = Alignment.TopCenter) {
        Card(modifier = Modifier.padding(all = 16.dp).fillMaxWidth().wrapContentSize()) {
          Column(modifier = Modifier.padding(all = 16.dp), verticalArrangement = Arrangement.spacedBy(space = 8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // Dates go in as ISO strings from LocalDate.toString, for example 2025-01-01, while
            // the time and repeat settings go in as objects.
            renderDetailsSection(startDate = exampleStartDate.toString(), endDate = exampleEndDate.toString(), validToTime = exampleTime, currentCheckoutNoteType = type, comment = state.text, repeatFrequency = exampleRepeatFrequency, isEndDate = exampleIsEndDate, repeatDays = exampleRepeatDays)
            Text(text = "Set end date:", style = MaterialTheme.typography.h6)
            val formatter = remember {
              // The pattern has no separators, so 31 January 2025 formats as 31012025. remember
              // keeps a single formatter across recompositions.
              DateTimeFormatter.ofPattern("ddMMyyyy")
            }
            // The initial formatted value is computed once and then kept across recompositions.
            val formattedExampleEndDate = remember {
              mutableStateOf(exampleEndDate.format(formatter))
            }
            // Keyed on the end date, this runs when it enters composition and again only if the
            // key changes. With the fixed sample date, it writes the same value the state started
            // with.
            LaunchedEffect(exampleEndDate) {
              formattedExampleEndDate.value = exampleEndDate.format(formatter)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(space = 16.dp), verticalAlignment = Alignment.CenterVertically) {
              Icon(painter = painterResource(id = R.drawable.ic_calendar), contentDescription = "Calendar icon")
              // Read on each recomposition without remember, so the field gets the device's
              // current date, not the sample end date.
              val currentDate = LocalDate.now()
              DateTextField(currentDate, {
              })
            }
            // minimumDate is read from today's date on each recomposition, while the selected
            // dates stay fixed in January 2025.
            datesVisualizerWithDefaults(modifier = Modifier.fillMaxWidth(), isEndDate = exampleIsEndDate, repeatDays = exampleRepeatDays, repeatFrequency = exampleRepeatFrequency, selectedStartDate = exampleStartDate, selectedEndDate = exampleEndDate, minimumDate = LocalDate.now(), onTalkBubbleClick = {
            })
            submitButton(
                onClick = {
                },
            )
          }
        }
      }
    }
  }
}
