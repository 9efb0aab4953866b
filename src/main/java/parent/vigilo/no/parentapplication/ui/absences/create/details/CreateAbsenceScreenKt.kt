/*
 * Builds the screen for creating an absence and the smaller composables it uses.
 * CreateAbsenceScreen stacks a top bar, a child selector fed by the view model's selection flow,
 * and a scrolling list holding the absence form. SelectedDatesView, WholeDaySwitch and
 * StandardDivider hold no state of their own: they draw what the caller passes in and report taps
 * through callbacks, so the caller must feed the new value back for anything to change.
 * animatableBorder fades a border in or out whenever its selected flag flips, and the date buttons
 * use it to mark which date is being picked.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitType
import parent.vigilo.no.parentapplication.ui.absences.create.details.vm.CreateAbsenceViewModel
import parent.vigilo.no.parentapplication.ui.theme.lightBlueBackground
import parent.vigilo.no.parentapplication.ui.theme.lightColors
import parent.vigilo.no.parentapplication.utils.applyIf
import parent.vigilo.no.parentapplication.widgets.HorizontalChildSelectorView
import parent.vigilo.no.parentapplication.widgets.VigiloTopAppBar
import parent.vigilo.no.parentapplication.widgets.calendar.DateSelectionType

/**
 * Lays out the screen as a full-size column. Child selection goes straight to the view model, and
 * the back icon only calls onBackPressed.
 */
@Composable
fun CreateAbsenceScreen(
    vm: CreateAbsenceViewModel,
    onBackPressed: () -> Unit,
    resourceProvider: ResourceProvider,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background),
    ) {
        // The back icon is 56dp wide, and clickable comes before padding, so the whole 56dp area
        // takes taps. Color.Unspecified keeps the drawable's own colours instead of tinting it.
        VigiloTopAppBar(
            title = ComposableSingletons.CreateAbsenceScreenKt.lambda_1,
            modifier = Modifier.wrapContentHeight(),
            navigationIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_button_back),
                    contentDescription = stringResource(R.string.content_description_back),
                    modifier =
                        Modifier
                            .size(56.dp)
                            .clickable { onBackPressed() }
                            .padding(horizontal = 16.dp),
                    tint = Color.Unspecified,
                )
            },
            backgroundColor = MaterialTheme.colors.primaryVariant,
        )
        // Selected children are listed first
        HorizontalChildSelectorView(
            childList = vm.getChildSelectionData().collectAsState().value.sortedByDescending { it.isSelected },
            resourceProvider = resourceProvider,
            onDropdownToggle = { },
        ) { child -> vm.selectChild(child) }
        // weight(1f) gives the list all height left below the bar and the selector. imePadding
        // keeps the form above the soft keyboard.
        LazyColumn(
            modifier =
                Modifier
                    .weight(1f)
                    .imePadding(),
        ) {
            // The form item gets the whole view model rather than single values.
            item { CreateAbsenceItem(vm) }
            item(content = ComposableSingletons.CreateAbsenceScreenKt.lambda_2)
        }
    }
}

/**
 * Shows the start and end dates as two pill buttons with a calendar icon between them. A tap emits
 * the date type to pick next, and the caller decides what selectedDate becomes.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SelectedDatesView(
    modifier: Modifier = Modifier,
    startDateText: String,
    endDateText: String,
    selectedDate: DateSelectionType = DateSelectionType.None,
    onDateTypeSelected: (DateSelectionType) -> Unit = {},
) {
    // Captured here because the semantics blocks below are not composable, so stringResource
    // cannot be called inside them.
    val context = LocalContext.current

    // mergeDescendants groups the title and the buttons into one accessibility node for screen
    // readers.
    Column(
        modifier =
            modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.create_absence_dates_title),
            color = lightColors.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.body1,
        )

        // SpaceBetween pins the start button to the left edge, the end button to the right edge
        // and the icon midway between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Tapping Start toggles it. With selectedDate Start the callback gets None; with
                // None or End it gets Start, which moves the selection straight from End to Start.
                TextButton(
                    onClick = {
                        onDateTypeSelected(
                            if (selectedDate == DateSelectionType.Start) {
                                DateSelectionType.None
                            } else {
                                DateSelectionType.Start
                            },
                        )
                    },
                    modifier =
                        Modifier
                            .animatableBorder(
                                selected = selectedDate == DateSelectionType.Start,
                                shape = RoundedCornerShape(50),
                            ).semantics {
                                // Gives screen readers a fixed label for the button besides its
                                // date text.
                                contentDescription =
                                    context.getString(R.string.start_date_content_description)
                            },
                ) {
                    // The date text arrives already formatted from the caller and is shown as is.
                    Text(
                        text = startDateText,
                        color = MaterialTheme.colors.primary,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }

            // The icon repeats the start button's toggle for sighted users. It is hidden from
            // accessibility and has an empty description, so screen reader users reach the same
            // action through the labelled start button.
            Icon(
                imageVector = Icons.Filled.DateRange,
                contentDescription = "",
                modifier =
                    Modifier
                        .semantics { invisibleToUser() }
                        .clickable {
                            onDateTypeSelected(
                                if (selectedDate == DateSelectionType.Start) {
                                    DateSelectionType.None
                                } else {
                                    DateSelectionType.Start
                                },
                            )
                        }.padding(8.dp),
                tint = MaterialTheme.colors.primary,
            )

            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Same toggle as the start button, for End: tapping while End is selected emits
                // None, otherwise End.
                TextButton(
                    onClick = {
                        onDateTypeSelected(
                            if (selectedDate == DateSelectionType.End) {
                                DateSelectionType.None
                            } else {
                                DateSelectionType.End
                            },
                        )
                    },
                    modifier =
                        Modifier
                            .animatableBorder(
                                selected = selectedDate == DateSelectionType.End,
                                shape = RoundedCornerShape(50),
                            ).semantics {
                                contentDescription =
                                    context.getString(R.string.end_date_content_description)
                            },
                ) {
                    Text(
                        text = endDateText,
                        modifier = Modifier,
                        color = MaterialTheme.colors.primary,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}

/**
 * The default modifier carries the 16dp side padding. Passing any modifier replaces it, so callers
 * who want the padding must add it themselves.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun StandardDivider(modifier: Modifier = Modifier.padding(horizontal = 16.dp)) {
    // clearAndSetSemantics takes the divider out of the accessibility tree so screen readers skip
    // it.
    Divider(
        modifier = modifier.clearAndSetSemantics { invisibleToUser() },
    )
}

/**
 * Whole-day toggle row with no state of its own. Both the row and the switch send the negation of
 * isWholeDay, so the switch only moves once the caller passes the new value back in.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun WholeDaySwitch(
    modifier: Modifier = Modifier,
    isWholeDay: Boolean,
    onWholeDayChanged: (Boolean) -> Unit,
) {
    // The whole row is tappable but hidden from accessibility. Screen readers reach the switch
    // instead, which carries its own label.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable { onWholeDayChanged(!isWholeDay) }
                .padding(horizontal = 16.dp)
                .semantics { invisibleToUser() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Absolute.SpaceBetween,
    ) {
        // Read once so the same string serves as the visible label and as the switch's content
        // description.
        val wholeDayText = stringResource(id = R.string.create_absence_whole_day)

        Text(
            text = wholeDayText,
            style = MaterialTheme.typography.subtitle1,
        )

        // onCheckedChange ignores the value the switch offers and flips isWholeDay, matching what
        // the row click sends.
        Switch(
            checked = isWholeDay,
            modifier = Modifier.semantics { contentDescription = wholeDayText },
            onCheckedChange = {
                onWholeDayChanged(!isWholeDay)
            },
            colors = SwitchDefaults.colors(checkedThumbColor = MaterialTheme.colors.primary),
        )
    }
}

/**
 * Draws a border whose colour animates over durationMillis when selected changes. Only a change of
 * selected restarts the animation: a new borderColor alone does not trigger a new fade.
 */
@Composable
fun Modifier.animatableBorder(
    selected: Boolean,
    borderColor: Color = MaterialTheme.colors.primary,
    shape: Shape = RoundedCornerShape(8.dp),
    borderWidth: Dp = 1.dp,
    durationMillis: Int = 300,
    backgroundColor: Color = lightBlueBackground,
): Modifier {
    // Held across recompositions at this call site. It starts transparent, so an item first drawn
    // as selected fades its border in rather than showing it at once.
    val animatedColor =
        remember {
            Animatable(Color.Transparent)
        }

    // Only alpha differs between the two targets, so the border fades without a hue change. For
    // example, primary at alpha 0 when unselected and primary at alpha 1 when selected.
    val targetColor =
        if (selected) {
            borderColor.copy(alpha = 1f)
        } else {
            borderColor.copy(alpha = 0f)
        }

    // Keyed on selected: a flip cancels any running fade and starts a new one from the current
    // animated colour. With the defaults, going from unselected to selected moves alpha linearly
    // from 0 to 1 over 300ms.
    LaunchedEffect(selected) {
        animatedColor.animateTo(
            targetValue = targetColor,
            animationSpec = tween(durationMillis = durationMillis, easing = LinearEasing),
        )
    }

    // Apply the animated border; a selected item also gets a filled background
    return border(
        width = borderWidth,
        color = animatedColor.value,
        shape = shape,
    ).applyIf(selected) { background(backgroundColor, shape) }
}

/**
 * Preview entry point. It builds sample org unit data for the screen.
 */
@Composable
@Preview(showBackground = true)
fun createAbsencePreview() {
    // Three sample units, all of type SCHOOL with the same blue colour, differing only in id and
    // name.
    val orgUnits =
        listOf(
            OrgUnit("1", "OU1", OrgUnitType.SCHOOL, null, Color.Blue.toArgb()),
            OrgUnit("2", "OU2", OrgUnitType.SCHOOL, null, Color.Blue.toArgb()),
            OrgUnit("3", "OU3", OrgUnitType.SCHOOL, null, Color.Blue.toArgb()),
        )

    // The first two sample units again, built with the same values, as the set of selected ones.
    val fakeSelectedOrgUnits =
        setOf(
            OrgUnit("1", "OU1", OrgUnitType.SCHOOL, null, Color.Blue.toArgb()),
            OrgUnit("2", "OU2", OrgUnitType.SCHOOL, null, Color.Blue.toArgb()),
        )
}
