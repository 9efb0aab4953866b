/*
 * Draws the cards of the absence list in Compose. Both public item composables hand their model to
 * the private AbsenceCard, which lays out a sender avatar, the absence type and period, an
 * optional unread dot, a trailing slot filled by the caller, then the optional note, the creation
 * text and an optional subtitle line. StudentAbsenceItem fills that slot with an attachment pin
 * and a delete button. ChildcareAbsenceItem fills it with only the delete button and passes its
 * department as the subtitle. The whole card reacts to onClick, while the delete button inside it
 * calls its own callback.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.tabs.absences.ui.model.AbsenceItemUiModel
import parent.vigilo.no.parentapplication.ui.tabs.absences.ui.model.ChildcareAbsenceUiModel
import parent.vigilo.no.parentapplication.ui.tabs.absences.ui.model.StudentAbsenceUiModel
import parent.vigilo.no.parentapplication.ui.theme.primaryBlue
import parent.vigilo.no.parentapplication.ui.theme.red
import parent.vigilo.no.parentapplication.ui.theme.textColor
import parent.vigilo.no.parentapplication.ui.theme.textTitleColor

/**
 * Section header above the absences of one period.
 */
@Composable
fun AbsenceDateHeader(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so anything it adds sits outside the
    // header's own full width and 16dp/8dp padding.
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        color = primaryBlue,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
    )
}

/**
 * Card of a school or after-school absence: delete is offered when it is deletable; an unread dot
 * marks an unseen absence. As on the older list, the card shows no edit button (dates are edited
 * from the absence thread), so [onUpdateClick] is not bound to a view here.
 */
@Composable
fun StudentAbsenceItem(
    uiModel: StudentAbsenceUiModel,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onUpdateClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The unread dot is the negation of isSeen: a model with isSeen = false draws the red dot, and
    // one with isSeen = true does not.
    AbsenceCard(uiModel = uiModel, onClick = onClick, modifier = modifier, isUnread = !uiModel.isSeen) {
        // The pin has a null content description, so screen readers skip it. It sits in the action
        // slot, left of the delete button when both are shown.
        if (uiModel.hasAttachment) {
            Icon(
                painter = painterResource(R.drawable.pin),
                contentDescription = null,
                tint = textColor,
                modifier = Modifier.size(20.dp),
            )
        }
        // Without delete permission the trailing slot holds at most the pin, so the row ends at
        // the dot or the text column.
        if (uiModel.isDeleteAvailable) {
            DeleteButton(onDeleteClick)
        }
    }
}

/**
 * Card of a childcare absence, with its department under the sender line.
 */
@Composable
fun ChildcareAbsenceItem(
    uiModel: ChildcareAbsenceUiModel,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // isUnread is fixed to false, so a childcare card never shows the unread dot, whatever its
    // model holds. The department name is passed as the subtitle, which AbsenceCard prints under
    // the creation text.
    AbsenceCard(
        uiModel = uiModel,
        onClick = onClick,
        modifier = modifier,
        isUnread = false,
        subtitle = uiModel.departmentName,
    ) {
        if (uiModel.isDeleteAvailable) {
            DeleteButton(onDeleteClick)
        }
    }
}

/**
 * Shared by both item types. Unlike the pin, the icon has a content description from resources, so
 * it is announced to screen readers. The red tint marks it as a destructive action.
 */
@Composable
private fun DeleteButton(onDeleteClick: () -> Unit) {
    IconButton(onClick = onDeleteClick) {
        Icon(
            painter = painterResource(R.drawable.delete_absence),
            contentDescription = stringResource(R.string.button_delete_absence_content_description),
            tint = red,
        )
    }
}

/**
 * Padding is applied before clickable, so the 16dp/8dp outer margin is not part of the touch area;
 * only the card surface inside it reacts to onClick.
 */
@Composable
private fun AbsenceCard(
    uiModel: AbsenceItemUiModel,
    onClick: () -> Unit,
    modifier: Modifier,
    isUnread: Boolean,
    subtitle: String? = null,
    actions: @Composable () -> Unit,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color.White,
        elevation = 0.dp,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // The text column takes weight 1f, so it fills the width left after the 40dp avatar
            // and 12dp spacer. This pushes the dot and the actions to the right edge.
            Row(verticalAlignment = Alignment.CenterVertically) {
                SenderAvatar(uiModel)
                Spacer(modifier = Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = uiModel.absenceType,
                        color = textTitleColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(text = uiModel.period, color = textColor, fontSize = 14.sp)
                }
                // clip(CircleShape) runs before background, so the 10dp red fill is drawn as a
                // circle and not as a square.
                if (isUnread) {
                    Box(
                        modifier = Modifier
                            .size(10.dp)
                            .clip(CircleShape)
                            .background(red),
                    )
                }
                // The caller's actions run inside this Row, so they line up horizontally after the
                // dot and are centred vertically with it.
                actions()
            }
            // A null note draws neither the text nor its 8dp spacer above it.
            uiModel.note?.let { note ->
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = note, color = Color.Black, fontSize = 14.sp)
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = uiModel.createdAtText, color = textColor, fontSize = 12.sp)
            // A null subtitle draws no line; only childcare cards pass one.
            subtitle?.let { Text(text = it, color = textColor, fontSize = 12.sp) }
        }
    }
}

@Composable
private fun SenderAvatar(uiModel: AbsenceItemUiModel) {
    // The hex string is parsed with android.graphics.Color.parseColor, which throws on an unknown
    // format. runCatching turns that into null, so "#FF0000" gives red, while "notacolor" or a
    // null value falls back to primaryBlue instead of crashing the list.
    val color = uiModel.avatarColor
        ?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
        ?: primaryBlue
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(CircleShape)
            .background(color),
        contentAlignment = Alignment.Center,
    ) {
        // A null avatarText draws an empty coloured circle.
        Text(text = uiModel.avatarText.orEmpty(), color = Color.White, fontSize = 14.sp)
    }
}
