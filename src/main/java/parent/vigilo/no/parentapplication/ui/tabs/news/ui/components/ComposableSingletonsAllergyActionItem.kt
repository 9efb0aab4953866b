/*
 * Holds one shared composable lambda that draws the allergy register button's label as bold 14sp
 * text in the encodeSansCondensed font, created once in the object and reused wherever that label
 * is needed.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.theme.encodeSansCondensed

object ComposableSingletonsAllergyActionItem {
    /**
     * Color.Unspecified lets the colour come from the enclosing text style or content colour, and
     * the RowScope receiver means this runs inside a row-based slot, such as a button's content.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = { Text(text = stringResource(id = R.string.allergy_btn_register_title), color = Color.Unspecified, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = encodeSansCondensed) }
}
