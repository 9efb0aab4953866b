/*
 * Provides the Compose building blocks of the meeting registration screens: a confirm/cancel
 * button pair, a grid of image attachment thumbnails, a collapsible titled card, a summary card
 * for a meeting and a selectable time slot card. None keeps state of its own. Expanded and
 * selected flags come in as parameters and taps go back out through callbacks, so the caller owns
 * the state and recomposes these views when it changes. Several of them emit children straight
 * into the caller's layout, so how they stack depends on the enclosing Column or Row.
 */
package parent.vigilo.no.parentapplication.ui.meetings

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.ui.theme.dividerColor
import parent.vigilo.no.parentapplication.ui.theme.grayColor
import parent.vigilo.no.parentapplication.ui.theme.placeholderColor
import parent.vigilo.no.parentapplication.ui.theme.red
import parent.vigilo.no.parentapplication.utils.applyIf
import parent.vigilo.no.parentapplication.widgets.DefaultSpacer
import parent.vigilo.no.parentapplication.widgets.ExpandableText
import parent.vigilo.no.parentapplication.widgets.ImageAttachmentView
import parent.vigilo.no.parentapplication.widgets.TitleText

/**
 * Emits up to two full-width buttons with no wrapping layout, so inside a Column they stack
 * confirm above cancel. RoundedCornerShape(50) is a percentage, giving fully rounded pill ends.
 * The default labels are read from string resources at composition time.
 */
@Composable
fun ConfirmCancelButtons(
    confirmText: String = stringResource(R.string.btn_confirm_text),
    cancelText: String = stringResource(R.string.button_cancel),
    showConfirm: Boolean = true,
    showCancel: Boolean = true,
    confirmEnabled: Boolean = true,
    cancelEnabled: Boolean = true,
    onConfirmClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {
    // Hidden and disabled are separate for both buttons: showConfirm = false removes the button
    // entirely, while confirmEnabled = false keeps it visible but ignores taps.
    if (showConfirm)
        Button(
            onClick = onConfirmClicked,
            modifier = Modifier.fillMaxWidth(),
            enabled = confirmEnabled,
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.primary,
                contentColor = Color.White,
            ),
        ) {
            Text(
                text = confirmText,
                color = Color.White
            )
        }
    if (showCancel)
        Button(
            onClick = onCancelClicked,
            modifier = Modifier.fillMaxWidth(),
            enabled = cancelEnabled,
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = grayColor,
                contentColor = Color.White,
            ),
        ) {
            Text(
                text = cancelText,
                color = Color.White
            )
        }
}

/**
 * Lays out attachments as Rows of itemsPerRow each, with no wrapping Column, so the caller's
 * layout must stack them. itemsPerRow must be positive, since it is used as a divisor and zero
 * throws ArithmeticException.
 */
@Composable
fun ImageAttachments(
    imageAttachments: List<Attachment>,
    itemsPerRow: Int = 4,
    onImageAttachmentOpenRequested: (Attachment) -> Unit
) {
    // One row per full group of itemsPerRow, plus one for any leftover attachments
    val remainder = imageAttachments.size.rem(itemsPerRow)
    // Ceiling division kept at least 1: 6 attachments with 4 per row give remainder 2 and rows = 1
    // + 1 = 2. An empty list still yields one row, which stays empty.
    val rows = (imageAttachments.size.div(itemsPerRow) + if (remainder == 0) 0 else 1).coerceAtLeast(1)

    for (i in 0 until rows) {
        Row {
            val start = i * itemsPerRow
            // Index of the last attachment in this row, capped by what is left. For 6 items, row 1
            // has start 4 and end = min(4, 2) + 4 - 1 = 5. For an empty list end is -1, so the
            // loop below runs zero times.
            val end = itemsPerRow.coerceAtMost(imageAttachments.size - start) + start - 1
            // Every item in a row gets the same weight, so the width is split equally and a short
            // last row has wider items. The value only needs to be positive, which coerceAtLeast
            // guarantees when a row holds a single item.
            val capacity = (end - start).coerceAtLeast(1)
            for (index in start..end) {
                val attachment = imageAttachments[index]
                ImageAttachmentView(
                    Modifier
                        .padding(horizontal = 4.dp)
                        .weight(1.0f / capacity),
                    attachment.name,
                    attachment.url,
                ) { onImageAttachmentOpenRequested(attachment) }
            }
        }
    }
}

/**
 * Card with a tappable header that shows or hides its content. Tapping only calls onToggle; the
 * card changes once the caller passes the new expanded value back in. Passing a custom modifier
 * replaces the default, including its 16dp bottom padding.
 */
@Composable
fun MeetingRegistrationContainerView(
    title: String,
    expanded: Boolean,
    modifier: Modifier = Modifier.padding(bottom = 16.dp),
    innerModifier: Modifier = Modifier.padding(16.dp),
    onToggle: () -> Unit,
    shape: Shape = RoundedCornerShape(16.dp),
    content: @Composable ColumnScope.() -> Unit
) {
    // animateContentSize sits before the outer padding, so adding or removing the body animates
    // the card's height instead of jumping.
    Card(modifier = modifier
        .animateContentSize()
        .padding(2.dp), shape = shape) {
        Column {
            Row(
                modifier = Modifier
                    .clickable(onClick = onToggle)
                    .padding(16.dp)
            ) {
                TitleText(title, 20.sp, Modifier)
                Spacer(Modifier.weight(1f))
                // The same down-arrow drawable serves both states, turned 180 degrees when
                // expanded, and its content description names the action a tap would perform.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_down),
                    contentDescription = stringResource(
                        if (expanded) R.string.action_collapse_content_description
                        else R.string.action_expand_content_description
                    ),
                    modifier = Modifier
                        .applyIf(expanded) { rotate(180.0f) }
                        .align(Alignment.CenterVertically)
                )
            }
            // The body is composed only while expanded, so content does no work and holds no
            // remembered state while collapsed.
            if (expanded) {
                Divider(color = dividerColor)
                Column(modifier = innerModifier) {
                    content()
                }
            }
        }
    }
}

/**
 * Summary card for a meeting: title, an author and date line, an optional attachment marker and an
 * expandable description. Both the whole card and ExpandableText call onToggle, and the caller
 * supplies the resulting expanded value.
 */
@Composable
fun MeetingRegistrationInfoView(
    title: String,
    description: String,
    author: String,
    date: String,
    hasAttachments: Boolean,
    onToggle: () -> Unit,
    expanded: Boolean,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onToggle)
            .animateContentSize()
            .padding(2.dp),
        shape = RoundedCornerShape(16.dp)
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)) {
            Text(
                text = title,
                color = MaterialTheme.colors.primary,
                fontSize = 24.sp,
                overflow = TextOverflow.Ellipsis
            )
            DefaultSpacer(8.dp)
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(text = author, color = placeholderColor)
                Text(text = "-", modifier = Modifier.padding(horizontal = 4.dp), color = placeholderColor)
                Text(text = date, color = placeholderColor)

                // The gap before the pin is the 8dp spacer plus the icon's own 8dp start padding.
                if (hasAttachments) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                        painter = painterResource(id = R.drawable.pin),
                        contentDescription = stringResource(R.string.item_contains_attachments_content_description),
                        modifier = Modifier
                            .rotate(90.0f)
                            .padding(start = 8.dp)
                            .align(Alignment.CenterVertically)
                            .size(16.dp),
                        tint = red
                    )
                }
            }
            DefaultSpacer(8.dp)
            // Gets the same expanded flag and toggle as the card, so tapping the text or anywhere
            // else on the card leads to the same state.
            ExpandableText(
                text = description,
                expanded = expanded,
                onExpandToggled = onToggle,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Selectable time slot: the date as a title, then time and duration, with a radio button showing
 * isSelected.
 */
@Composable
fun TimeCard(
    isSelected: Boolean,
    isEnabled: Boolean,
    date: String = "24.08.2022",
    time: String = "04:19",
    duration: String = "1 min",
    modifier: Modifier = Modifier,
    onItemClicked: () -> Unit
) {
    // The card and the radio button both call onItemClicked, so a tap anywhere on the card selects
    // it. isEnabled applies to both the radio button and the card.
    return Card(
        modifier = modifier
            .padding(16.dp)
            .clickable(enabled = isEnabled, onClick = onItemClicked),
    ) {
        Spacer(modifier = Modifier.size(16.dp))
        Column(modifier = Modifier.padding(16.dp)) {
            TitleText(text = date)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = time)
                Spacer(modifier = Modifier.width(16.dp))
                Text(text = duration)
                // The weighted spacer takes all leftover width, pushing the radio button against
                // the card's end edge.
                Spacer(modifier = Modifier.weight(1.0f))
                RadioButton(
                    enabled = isEnabled,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    selected = isSelected,
                    onClick = onItemClicked
                )
            }
        }
    }
}

/**
 * Design-time preview for the Android Studio tooling. It shows the info card collapsed with
 * attachments, and a selected, enabled time card. The callbacks are empty, so taps change nothing.
 */
@Preview
@Composable
fun preview() {
    Column {
        Box(modifier = Modifier.padding(16.dp)) {
            MeetingRegistrationInfoView(
                title = "Title",
                description = "" +
                        "Description Description Description Description " +
                        "Description Description Description Description " +
                        "Description Description Description Description " +
                        "Description Description Description Description " +
                        "Description Description Description Description " +
                        "Description Description Description Description " +
                        "Description Description Description Description " +
                        "Description Description Description Description ",
                author = "Kari Nordmann",
                date = "24.01.2005",
                hasAttachments = true,
                onToggle = {},
                expanded = false,
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // The modifier's 16dp padding comes before TimeCard's own 16dp padding, so the card sits
        // 32dp in from each side of the column.
        TimeCard(
            isSelected = true,
            isEnabled = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            onItemClicked = { },
        )
        Spacer(modifier = Modifier.size(24.dp))
    }
}
