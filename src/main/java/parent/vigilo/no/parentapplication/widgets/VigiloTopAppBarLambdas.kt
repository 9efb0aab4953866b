package parent.vigilo.no.parentapplication.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Holds the lambda expressions passed as parameters to other composable functions in the VigiloTopAppBar file.
 */
internal object VigiloTopAppBarLambdas {
    /**
     * Reserves an empty 56dp square in a row slot. Changing the size shifts the neighbouring
     * content.
     */
    val lambda1: @Composable (RowScope.() -> Unit) = {
        Spacer(modifier = Modifier.size(56.dp))
    }
}
