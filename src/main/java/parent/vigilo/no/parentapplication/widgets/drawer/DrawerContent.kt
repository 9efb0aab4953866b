/*
 * Draws the drawer's scrollable panel: a circular logo, the app name, an optional check-out-notes
 * button and a settings button, stacked in one centered column. The caller owns all state.
 * `visible` decides whether the check-out-notes button animates in or out, and the two lambdas
 * receive the button clicks; nothing is stored here. Both buttons share one color set and one
 * shape, built inside the column. Two previews render the panel with and without the optional
 * button.
 */
package parent.vigilo.no.parentapplication.widgets.drawer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R

@Composable
fun DrawerContent(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onCheckOutNotesPressed: () -> Unit,
    onSettingsClicked: () -> Unit,
) {
    // verticalScroll lets the content scroll when it is taller than the drawer, and the remembered
    // state keeps the scroll offset across recompositions.
    Box(
        modifier = modifier
            .background(MaterialTheme.colors.background)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The end padding (72dp) is larger than the start padding (24dp), so centered children sit
        // 24dp left of the panel's middle: the centre is (24 + W - 72) / 2 = W/2 - 24.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 24.dp,
                    end = 72.dp,
                    top = 32.dp
                ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // FillBounds stretches the drawable to exactly 150x150 before the circle clip, so a
            // non-square logo is distorted rather than cropped.
            Image(
                painterResource(R.drawable.logo),
                contentDescription = stringResource(R.string.logo_content_description),
                modifier = Modifier
                    .size(150.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.FillBounds
            )
            // Built once per composition and passed to both buttons so they look alike.
            val buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.primary,
                contentColor = MaterialTheme.colors.onPrimary
            )
            // The argument is a percentage of the button's shorter side, which gives pill-like
            // rounded ends.
            val buttonShape = RoundedCornerShape(100)
            // This top padding adds to the outer column's 8dp spacing, leaving 16dp between the
            // logo and the title.
            Column(
                modifier = Modifier.padding(top = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 24dp bottom padding plus the outer 8dp spacing leaves 32dp above the first
                // button.
                Text(
                    text = stringResource(R.string.app_name),
                    modifier = Modifier.padding(bottom = 24.dp),
                    color = MaterialTheme.colors.onPrimary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.h5
                )
            }
            // The caller's `visible` flag drives the enter and exit animation, so the settings
            // button below shifts as this one appears or disappears.
            AnimatedVisibility(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp),
                visible = visible
            ) {
                Button(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 48.dp),
                    colors = buttonColors,
                    onClick = onCheckOutNotesPressed,
                    shape = buttonShape
                ) {
                    Text(
                        text = stringResource(R.string.check_out_notes),
                        style = MaterialTheme.typography.button
                    )
                }
            }
            // The settings button has no visibility flag, and its minimum height is 50dp instead
            // of 48dp.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 50.dp),
                colors = buttonColors,
                onClick = onSettingsClicked,
                shape = buttonShape
            ) {
                Text(
                    text = stringResource(R.string.settings),
                    style = MaterialTheme.typography.button
                )
            }

            // Spacer at the end
            Spacer(modifier = Modifier.height(72.dp))

        }
    }
}

@Composable
@Preview
fun DrawerContentPreview() {
    // The wrapping theme supplies the colors and typography that DrawerContent reads from
    // MaterialTheme.
    MaterialTheme {
        // Empty click handlers are enough here because previews only render the layout.
        DrawerContent(
            visible = true,
            onCheckOutNotesPressed = { },
            onSettingsClicked = { }
        )
    }
}

@Composable
@Preview
fun DrawerContentWithoutCheckoutNotesPreview() {
    MaterialTheme {
        // `visible` = false shows the layout with only the settings button.
        DrawerContent(
            visible = false,
            onCheckOutNotesPressed = { },
            onSettingsClicked = { }
        )
    }
}
