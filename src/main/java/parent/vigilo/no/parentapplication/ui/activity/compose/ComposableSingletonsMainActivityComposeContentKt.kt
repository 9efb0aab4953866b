/*
 * Holds a composable that fills all available space with the theme's background colour and centres
 * a fixed "Content Area" text label inside it.
 */
package parent.vigilo.no.parentapplication.ui.activity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import parent.vigilo.no.parentapplication.ui.theme.background

/**
 * A top-level value is built once, so every place that reads it gets the same lambda instance.
 */
val lambda_1: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(background),
        contentAlignment = Alignment.Center
    ) {
        Text(text = "Content Area")
    }
}
