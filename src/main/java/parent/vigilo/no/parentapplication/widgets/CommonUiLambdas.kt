/*
 * Supplies two fixed composable slot contents. The first is an attachment pin icon tinted with the
 * theme red. The second is a white localized "send" label for row-scoped slots.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.theme.red

/**
 * Holds the lambda expressions passed as parameters to other composable functions in the CommonUi file.
 */
internal object CommonUiLambdas {
    /**
     * Because the content description is read from string resources, screen readers announce the
     * add-attachment action in the device language.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.pin),
            contentDescription = stringResource(R.string.content_description_add_attachment),
            tint = red,
        )
    }
    /**
     * The RowScope receiver lets this be passed where row content is expected. The text is white,
     * so the caller must supply a contrasting background.
     */
    val lambda2: @Composable (RowScope.() -> Unit) = {
        Text(text = stringResource(R.string.send), color = Color.White)
    }
}
