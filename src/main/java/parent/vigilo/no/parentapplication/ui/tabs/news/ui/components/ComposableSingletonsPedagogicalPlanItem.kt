/*
 * Holds three shared composable lambdas, each drawing one fixed 12sp label from string resources
 * inside a row, for the year plan, framework plan and activity card entries, each created once in
 * the object and reused.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import parent.vigilo.no.parentapplication.R

object ComposableSingletonsPedagogicalPlanItem {
    /**
     * No colour, weight or font is set, so all three come from the surrounding style, unlike the
     * bold allergy label.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = { Text(text = stringResource(id = R.string.news_feed_pedagogical_plan_item_year_plan), fontSize = 12.sp) }

    internal val `lambda-2`: @Composable RowScope.() -> Unit = { Text(text = stringResource(id = R.string.news_feed_pedagogical_plan_item_framework_plan), fontSize = 12.sp) }

    internal val `lambda-3`: @Composable RowScope.() -> Unit = { Text(text = stringResource(id = R.string.news_feed_pedagogical_plan_item_activity_card), fontSize = 12.sp) }
}
