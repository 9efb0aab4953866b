/*
 * Draws one entry of a floating-button menu: a small card with the caption on the left, then a 56
 * dp button holding the icon, side by side in a row. The whole row is clickable, and the button
 * calls the same onClick, so tapping the caption or the button runs the same action. For
 * accessibility the row carries the caption as its click label, while the button and the icon have
 * their own semantics cleared.
 */
package parent.vigilo.no.parentapplication.ui.activity.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import parent.vigilo.no.parentapplication.ui.theme.gray
import parent.vigilo.no.parentapplication.ui.theme.lightGrayTextColor

/**
 * Компонент меню (подкнопка FAB) - компонент, состоящий из подписи слева от FAB-подкнопки
 */
@Composable
fun FabMenuItem(
    shape: Shape = RoundedCornerShape(percent = 50),
    onClick: () -> Unit,
    iconPainter: Painter,
    text: String,
    modifier: Modifier = Modifier
) {
    // Putting clickable on the row makes the caption card a tap target too. Clearing the button's
    // semantics removes it and its children from the accessibility tree, so the row's single
    // action is what is announced, not a second one for the button. Aligning the card
    // CenterVertically overrides the row's Top alignment for that child only. Both elevations are
    // 0 dp, so the button stays flat even when pressed. The default shape,
    // RoundedCornerShape(percent = 50), turns the 56 dp square button into a circle.
    Row(
        modifier = modifier.clickable(
            onClickLabel = text,
            onClick = { onClick() }
        ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        content = {
            Card(
                shape = RoundedCornerShape(5.dp),
                content = {
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 9.dp, vertical = 12.dp)
                            //CenterVertically действуют только внутри Row или Column!
                            .align(Alignment.CenterVertically),
                        fontSize = 11.sp,
                        color = lightGrayTextColor,
                        text = text
                    )
                },
                modifier = Modifier
                    .padding(end = 14.dp)
                    //CenterVertically действуют только внутри Row или Column!
                    .align(Alignment.CenterVertically)
            )
            FloatingActionButton(
                onClick = onClick,
                modifier = Modifier
                    .size(56.dp)
                    .clearAndSetSemantics { },
                backgroundColor = MaterialTheme.colors.primary,
                elevation = FloatingActionButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp
                ),
                shape = shape,
                content = {
                    Icon(
                        painter = iconPainter,
                        tint = gray,
                        modifier = Modifier
                            .size(24.dp)
                            .clearAndSetSemantics { },
                        contentDescription = text
                    )
                }
            )
        }
    )
}
