/*
 * Supplies three composable slot contents for an org-unit picker: a confirm icon, an animated note
 * text and a recipients group icon. Both icons are tinted with MaterialTheme.colors.onSurface, so
 * they follow the active theme. The note runs in an AnimatedVisibilityScope and so only appears as
 * animated-visibility content.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import parent.vigilo.no.parentapplication.R

/**
 * Holds the lambda expressions passed as parameters to other composable functions in the OrgUnitSelector file.
 */
internal object OrgUnitSelectorLambdas {
    /**
     * The confirm label is read from resources and used as the icon's content description, so the
     * icon-only control still has a spoken name.
     */
    val lambda1: @Composable () -> Unit = {
        val confirm = stringResource(R.string.btn_confirm_text)
        Icon(
            painter = painterResource(id = R.drawable.ic_confirm),
            contentDescription = confirm,
            tint = MaterialTheme.colors.onSurface,
        )
    }

    /**
     * The note is padded 48.dp at the start and 16.dp at the end, and it uses the theme's body1
     * typography.
     */
    val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            text = stringResource(R.string.create_absence_org_unit_picker_sfo_note),
            modifier = Modifier
                .padding(start = 48.dp, end = 16.dp)
                .semantics(mergeDescendants = false) {
                    // hideFromAccessibility removes this note from the accessibility tree, so
                    // screen readers skip it even while it is visible. With mergeDescendants set
                    // to false, the node does not merge its children's semantics into itself.
                    hideFromAccessibility()
                },
            style = MaterialTheme.typography.body1,
        )
    }

    /**
     * This follows the same pattern as lambda1, using the group drawable with the localized
     * recipients string as its description.
     */
    val lambda3: @Composable () -> Unit = {
        val recipientsHint = stringResource(R.string.recipients)
        Icon(
            painter = painterResource(id = R.drawable.ic_group),
            contentDescription = recipientsHint,
            tint = MaterialTheme.colors.onSurface,
        )
    }
}
