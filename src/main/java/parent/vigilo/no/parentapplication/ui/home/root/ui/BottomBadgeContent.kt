/*
 * Draws a numeric badge for a badged box; the class is itself a composable BoxScope lambda, so an
 * instance can be passed wherever that lambda type is expected. When invoked with a positive
 * count, it renders a Badge whose text shows the count and whose accessibility description comes
 * from a formatted string resource.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Badge
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import parent.vigilo.no.parentapplication.R

class BottomBadgeContent(
    private val count: Int,
) : @Composable BoxScope.() -> Unit {
    @Composable
    override fun invoke(badgedBox: BoxScope) {
        // Zero or negative counts draw nothing at all, so the badge disappears instead of showing
        // 0.
        if (count > 0) {
            Badge(
                backgroundColor = MaterialTheme.colors.d(),
                contentColor = MaterialTheme.colors.f(),
            ) {
                // stringResource must run in composable scope, so it is resolved here and not
                // inside the semantics block, which is not composable. The count fills the
                // resource's format argument, so a count of 3 yields the notifications text for 3.
                val notificationsText =
                    stringResource(
                        id = R.string.notifications_badge_content_description,
                        count,
                    )
                Text(
                    text = count.toString(),
                    modifier =
                        Modifier
                            .semantics(mergeDescendants = false) {
                                applyNotificationsDescription(notificationsText, this)
                            },
                    color = Color.b.g(),
                    fontWeight = FontWeight(700),
                )
            }
        }
    }

    /**
     * Sets a content description holding the full notifications text on the Text's own node, so
     * accessibility services get more than the bare digits.
     */
    private fun applyNotificationsDescription(
        notificationsText: String,
        receiver: SemanticsPropertyReceiver,
    ) {
        receiver.contentDescription = notificationsText
    }
}
