/*
 * Draws the checkout-notes screen in Compose from the state of a CheckoutNotesListViewModel. The
 * root screen reads one LiveData through observeAsState and three flows through collectAsState,
 * then lays out a top bar, a child selector, an optional progress bar and one lazy list whose
 * content depends on the selected org unit and the date filter. User actions flow back to the view
 * model as calls such as selectChild. The month navigator, the grid and its cells are stateless
 * and get their data and callbacks as parameters. Every grid cell shares the private gridCell
 * modifier, so cell sizes, gaps and borders match.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.MonthDay
import java.time.YearMonth
import java.time.format.TextStyle
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.ui.checkout_messages.list.vm.CheckoutNotesListViewModel
import parent.vigilo.no.parentapplication.ui.theme.grayColor
import parent.vigilo.no.parentapplication.ui.theme.inactiveBackgroundColor
import parent.vigilo.no.parentapplication.ui.theme.inactiveBorderColor
import parent.vigilo.no.parentapplication.utils.locale
import parent.vigilo.no.parentapplication.widgets.HorizontalChildSelectorView
import parent.vigilo.no.parentapplication.widgets.VigiloTopAppBar
import parent.vigilo.no.parentapplication.widgets.childListView.selectedChild

/**
 * The checkout notes of the selected child: the month grid with its navigation, then the notes of
 * the month (or of the date the grid filters on) with edit and delete.
 */
@Composable
fun CheckoutNotesListScreen(
    viewModel: CheckoutNotesListViewModel,
    dateFormatter: DateFormatter,
    resourceProvider: ResourceProvider,
    onBackPressed: () -> Unit,
) {
    // observeAsState yields null until the LiveData has a value, so every read below goes through
    // ?. and needs a fallback or a null branch.
    val uiModel = viewModel.uiModelData.observeAsState()
    // derivedStateOf notifies its readers only when the derived child changes, so changes to
    // unrelated uiModel fields don't recompose the code that reads selectedChild.
    val selectedChild = remember { derivedStateOf { uiModel.value?.childrenData?.selectedChild() } }
    // Same pattern as selectedChild; the list below branches on this value, so it must keep
    // tracking uiModel rather than being captured once.
    val selectedOrgUnit = remember { derivedStateOf { uiModel.value?.selectedOrgUnit } }
    // collectAsState without an initial value needs a StateFlow, so these three always have a
    // current value; filter's value may still be null.
    val gridItems = viewModel.gridItems.collectAsState()
    val dateItems = viewModel.dateItems.collectAsState()
    val filter = viewModel.filterFlow.collectAsState()

    // The children are stacked in order, and the LazyColumn's weight(1f) gives it whatever height
    // the bar, selector and progress bar leave.
    Column(modifier = Modifier.fillMaxSize()) {
        VigiloTopAppBar(
            title = checkoutNotesTitle,
            modifier = Modifier.wrapContentHeight(),
            navigationIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_button_back),
                    contentDescription = stringResource(R.string.content_description_back),
                    tint = Color.White,
                    modifier = Modifier
                        .size(56.dp)
                        .clickable(onClick = onBackPressed)
                        .padding(16.dp),
                )
            },
            backgroundColor = MaterialTheme.colors.primary,
        )

        // childrenData is null before the first model arrives; a picked child is handed straight
        // to the view model.
        HorizontalChildSelectorView(uiModel.value?.childrenData, resourceProvider) { child ->
            viewModel.selectChild(child)
        }

        // isLoading is reached through a nullable model, so == true treats both null and false as
        // not loading.
        if (uiModel.value?.isLoading == true) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }

        // With no model yet the screen shows the current month rather than waiting.
        val month = uiModel.value?.selectedMonth ?: YearMonth.now()
        val notes = dateItems.value

        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Without a selected org unit the list holds a single item: no grid, no notes and no
            // filter buttons.
            if (selectedOrgUnit.value == null) {
                item { NoActiveSfoPlacementText(selectedChild)(this) }
            } else {
                item {
                    // The grid and its navigation are one list item, so they scroll together with
                    // the notes below.
                    CheckoutNotesListItemContent(month, viewModel, selectedChild, selectedOrgUnit, gridItems, filter)
                }
                // The disable-filter button and the create button appear only while the filter
                // holds a date; with no filter, or a filter without a date, neither is added.
                if (filter.value?.date != null) {
                    item { DisableDateFilterButton(viewModel)(this) }
                }
                // One row per entry in notes; count and contentType are taken from the same list,
                // so they stay in step as the list changes.
                items(
                    count = notes.size,
                    contentType = ItemContentTypeAtIndex(NullItemKey, notes),
                    itemContent = { CheckoutDateItemContent(notes, dateFormatter, viewModel)(this, it) },
                )
                if (filter.value?.date != null) {
                    item { CreateCheckoutNoteButton(viewModel, filter)(this) }
                }
                // A trailing spacer item, added only in the org-unit branch, after the create
                // button when that is shown.
                item(content = listSpacerItem)
            }
        }
    }
}

/**
 * The month shown between a previous and a next button; each button is off at its end of the
 * range.
 */
@Composable
internal fun MonthNavigator(
    modifier: Modifier = Modifier,
    month: YearMonth,
    minMonth: YearMonth,
    maxMonth: YearMonth,
    onNewMonth: (YearMonth) -> Unit,
) {
    // SpaceBetween pushes the two buttons to the edges and keeps the month text between them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // YearMonth compares chronologically, so when month equals minMonth the button is disabled
        // and this button never reports a month before minMonth.
        IconButton(
            onClick = { onNewMonth(month.minusMonths(1)) },
            enabled = month > minMonth,
            content = previousMonthIcon,
        )
        // getDisplayName can return a lowercase month name in some locales; capitalize upper-cases
        // only the first letter, using the current locale list.
        val locale = LocalContext.current.locale()
        Text(
            text = "${month.month.getDisplayName(TextStyle.FULL, locale).capitalize(LocaleList.current)} ${month.year}",
            style = MaterialTheme.typography.h6,
        )
        // Mirrors the previous button: disabled once month reaches maxMonth.
        IconButton(
            onClick = { onNewMonth(month.plusMonths(1)) },
            enabled = month < maxMonth,
            content = nextMonthIcon,
        )
    }
}

/**
 * The month as five weekday columns: the day titles, then one cell a day.
 */
@Composable
internal fun CheckoutDateGrid(
    items: List<CheckoutDateGridItem>,
    filter: CheckoutNotesListViewModel.CheckoutNotesFilter?,
    onEmptyDateClicked: (LocalDate) -> Unit,
    onDateFilterClicked: (CheckoutDateGridItem.DateItem) -> Unit,
) {
    // Inside the screen's list, so the grid neither scrolls nor takes an unbounded height.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(5),
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 800.dp),
        userScrollEnabled = false,
    ) {
        // Keys are list positions, so Compose matches each cell to its index; a different item at
        // the same index reuses that cell's remembered state.
        itemsIndexed(items, key = { index, _ -> index }) { index, _ ->
            CheckoutDateGridItemContent(index, items, items, filter, onDateFilterClicked, onEmptyDateClicked)
        }
    }
}

@Composable
internal fun HeaderText(text: String) {
    // Full width with centred text, so each title sits in the middle of its column.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        textAlign = TextAlign.Center,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * A day with notes, in the colours of its note type; tapping it shows only that day's notes.
 */
@Composable
internal fun DateItemCell(
    item: CheckoutDateGridItem.DateItem,
    shape: Shape,
    isSelected: Boolean,
    onDateFilterClicked: (CheckoutDateGridItem.DateItem) -> Unit,
) {
    // Modifier order matters: gridCell clips first, so the type colour fills only the rounded
    // shape. The selection border is 3dp in the primary colour and 0dp otherwise, and the selected
    // semantics expose the same state to accessibility services.
    Column(
        modifier = Modifier
            .gridCell(shape)
            .background(item.typeBackgroundColor)
            .border(if (isSelected) 3.dp else 0.dp, MaterialTheme.colors.primary)
            .clickable { onDateFilterClicked(item) }
            .semantics { selected = isSelected },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // dayOfMonth is a MonthDay, and its dayOfMonth is the plain day number, from 1 to 31.
        Text(text = item.dayOfMonth.dayOfMonth.toString(), color = item.typeTextColor, fontWeight = FontWeight.Bold)
        Text(text = item.typeAbbreviation, color = item.typeTextColor, style = MaterialTheme.typography.caption)
    }
}

/**
 * A day that takes no new note: outside the month, or today and before.
 */
@Composable
internal fun UnavailableDateCell(
    item: CheckoutDateGridItem.UnavailableDateItem,
    shape: Shape,
) {
    // A Box with no click handler, so tapping these days does nothing.
    Box(
        modifier = Modifier
            .gridCell(shape)
            .background(inactiveBackgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = item.dayOfMonth.dayOfMonth.toString(), color = grayColor)
    }
}

/**
 * A free day after today; tapping it starts a new note on that date.
 */
@Composable
internal fun AddCheckoutNoteDateCell(
    day: Int,
    shape: Shape,
    dayOfMonth: MonthDay,
    selectedDate: LocalDate,
    onEmptyDateClicked: (LocalDate) -> Unit,
) {
    // The click reports selectedDate, a full LocalDate, whereas dayOfMonth is used only for the
    // accessibility label below.
    Column(
        modifier = Modifier
            .gridCell(shape)
            .background(MaterialTheme.colors.surface)
            .clickable { onEmptyDateClicked(selectedDate) },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // MonthDay.toString gives the ISO month-day form starting with two dashes; that text, not
        // the day number, is what accessibility services read.
        Text(text = day.toString(), modifier = Modifier.semantics { contentDescription = dayOfMonth.toString() })
        addNoteIcon()
    }
}

/**
 * The 1dp padding is applied before the clip, so it stays outside the cell and leaves a gap
 * between neighbours. The border follows the same shape as the clip, and cells are at least 72dp
 * tall but may grow with their content.
 */
private fun Modifier.gridCell(shape: Shape): Modifier =
    heightIn(min = 72.dp)
        .padding(1.dp)
        .clip(shape)
        .border(1.dp, inactiveBorderColor, shape)

/**
 * One note of the list: its date, time, type and comment and who registered it, with edit and
 * delete where the note allows them. Delete asks first.
 */
@Composable
internal fun CheckoutNoteListItem(
    item: CheckoutDateGridItem.DateItem,
    formatter: DateFormatter,
    onEdit: (CheckoutDateGridItem.DateItem) -> Unit,
    onDelete: (CheckoutDateGridItem.DateItem) -> Unit,
) {
    // remember keeps the dialog flag only while this item stays in composition; it is not saved
    // across configuration changes.
    val isDeleteDialogVisible = remember { mutableStateOf(false) }
    // Active notes add nothing here; the padding is chained after this modifier, so an inactive
    // background also covers the padded area.
    val background = if (item.isActive) Modifier else Modifier.checkoutNoteListItemInactiveBackground()

    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
        Row(
            modifier = background.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(item.typeBackgroundColor, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = item.typeAbbreviation, color = item.typeTextColor)
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 12.dp),
            ) {
                Text(
                    text = "${formatter.formatCheckoutNoteItemDate(item.date)} ${formatter.formatTime(item.time)}",
                    fontWeight = FontWeight.Bold,
                )
                Text(text = item.typeWithComment)
                Text(text = item.registeredBy, style = MaterialTheme.typography.caption)
            }
            // Edit is shown when either update flag is set, so a note that may only change its
            // date still gets the button.
            AnimatedVisibility(visible = item.canUpdate || item.canUpdateToDate) {
                AnimatedEditButton(item, onEdit)
            }
            // Delete only opens the confirmation by setting the flag; onDelete runs from the
            // dialog's confirm button.
            AnimatedVisibility(visible = item.canDelete) {
                AnimatedDeleteButton(isDeleteDialogVisible)
            }
        }
    }

    // Confirm clears the flag before calling onDelete, so the dialog closes even if the delete
    // removes this item. Dismissing the dialog and pressing cancel both only clear the flag.
    if (isDeleteDialogVisible.value) {
        AlertDialog(
            onDismissRequest = { isDeleteDialogVisible.value = false },
            text = { Text(text = "${formatter.formatCheckoutNoteItemDate(item.date)}: ${item.typeWithComment}") },
            confirmButton = {
                Button(
                    onClick = {
                        isDeleteDialogVisible.value = false
                        onDelete(item)
                    },
                    colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.error),
                    content = deleteButtonText,
                )
            },
            dismissButton = {
                TextButton(onClick = { isDeleteDialogVisible.value = false }, content = cancelButtonText)
            },
        )
    }
}
