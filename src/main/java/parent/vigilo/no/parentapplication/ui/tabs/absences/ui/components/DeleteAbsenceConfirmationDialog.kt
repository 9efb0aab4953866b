/*
 * Shows a confirmation bottom sheet before an absence is deleted, and reports the user's choice
 * through two callbacks. The sheet holds no visibility flag of its own and stays on screen while
 * it is composed, so the caller must stop composing it after either callback fires. Swiping the
 * sheet down, tapping outside it, pressing back and tapping Cancel all end in the same onDismiss.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.theme.encodeSansCondensed
import parent.vigilo.no.parentapplication.ui.theme.textColor
import parent.vigilo.no.parentapplication.ui.theme.textTitleColor

/**
 * The opt-in is required because ModalBottomSheet and rememberModalBottomSheetState are
 * experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DeleteAbsenceConfirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    // With skipPartiallyExpanded set, the sheet opens straight to full height, with no half-height
    // stop that could hide the buttons.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // onDismissRequest is wired to the same callback as the Cancel button, so the caller handles
    // every way of leaving the sheet in one place.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color.White
    ) {
        // navigationBarsPadding comes after the fixed padding, so the bottom inset is 16dp plus
        // the system navigation bar height, which keeps the buttons above that bar.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 16.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.delete_absence_dialog_title),
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                color = textTitleColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = encodeSansCondensed,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.delete_absence_dialog_message),
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = encodeSansCondensed,
                textAlign = TextAlign.Center
            )
            // Tapping Delete only calls onConfirm and does not close the sheet, so hiding it is
            // left to the caller.
            Button(
                onClick = onConfirm,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(22.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = textTitleColor, contentColor = Color.White),
            ) {
                // Kotlin's uppercase() ignores the device locale, so the translated label is
                // capitalised the same way on every device.
                Text(stringResource(R.string.button_delete).uppercase(), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = encodeSansCondensed)
            }
            // Cancel has a fixed grey background with black text, and its 8dp top padding
            // separates it from Delete.
            Button(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                shape = RoundedCornerShape(22.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFAEAAAF), contentColor = Color.Black),
            ) {
                Text(stringResource(R.string.button_cancel).uppercase(), color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = encodeSansCondensed)
            }
        }
    }
}
