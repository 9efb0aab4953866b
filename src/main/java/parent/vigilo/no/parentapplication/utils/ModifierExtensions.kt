package parent.vigilo.no.parentapplication.utils

import androidx.compose.ui.Modifier

/**
 * Appends the modifier built by block only when condition holds; block starts from an empty Modifier.
 */
fun Modifier.applyIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) then(Modifier.block()) else this
