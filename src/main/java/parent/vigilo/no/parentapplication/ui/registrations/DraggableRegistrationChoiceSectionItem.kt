/*
 * Draws one entry of a reorderable list of registration choices as a card with the choice's number
 * and text and a trailing drag-handle icon. The caller passes the entry's position and the whole
 * list only so the card can tell whether it is the last one and close off the section visually.
 */
package parent.vigilo.no.parentapplication.ui.registrations

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.registrations.RegistrationChoice

@Composable
fun ColumnScope.DraggableRegistrationChoiceSectionItem(
    index: Int,
    list: List<RegistrationChoice>,
    it: RegistrationChoice
) {
    // The background is set before the padding, so the white fill covers the padded area too; only
    // the last card gets rounded bottom corners, and all others stay square so stacked cards join
    // flush.
    Card(modifier =
        Modifier
            .background(
                color = Color.White,
                shape = if(index == list.lastIndex) {
                    RoundedCornerShape(
                        topStart = 0.dp, topEnd = 0.dp,
                        bottomStart = 16.dp, bottomEnd = 16.dp
                    )
                } else
                    RectangleShape
            )
            .clickable(onClick = {} )
        .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = if(index == list.lastIndex) {
            16.dp
        } else {
            6.dp
        })) {
        Row(modifier = Modifier
            .padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text = "${it.number}. ${it.text}", style = MaterialTheme.typography.body1)
            // The weighted spacer takes the leftover width, pushing the drag icon to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            Image(painterResource(id = R.drawable.ic_drag_indicator), contentDescription = stringResource(
                id = R.string.registartion_drag_content_description))
        }
    }
}
