/*
 * Draws one pedagogical plan as a feed card and sends taps two ways: a tap on the card calls
 * onClick, and a tap on a chip calls onPlanItemClick with that chip's PlanItemType. Flags on
 * PedagogicalPlanUiModel decide every optional block: custom field, attachment icon, the chip row
 * and each chip in it. The period and created text arrive already formatted from the caller and
 * are shown as given.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Chip
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.plan.model.PlanItemType
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.PedagogicalPlanUiModel

/**
 * A pedagogical plan in the feed: period, title, publisher line, the first custom field, an
 * attachment icon, and one chip per plan part the plan holds (year plan, framework plan, activity
 * card). A chip opens the plan at that part; the rest of the card opens the whole plan.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PedagogicalPlanItem(
    model: PedagogicalPlanUiModel,
    period: String,
    createdText: String,
    onClick: () -> Unit,
    onPlanItemClick: (PlanItemType) -> Unit,
    modifier: Modifier = Modifier,
) {
    FeedItemCard(onClick = onClick, modifier = modifier) {
        Text(text = period, color = Color.Gray, fontSize = 13.sp)
        FeedItemTitle(model.title)
        // The subtitle puts the publisher name before the created text, so a publisher
        // "Kindergarten A" with createdText "yesterday" reads "Kindergarten A - yesterday".
        FeedItemAuthorRow(
            name = model.publisherName,
            abbreviation = model.publisherAbbreviation,
            avatarColor = model.publisherAvatarColor,
            pictureUrl = model.publisherProfilePictureUrl,
            subtitle = "${model.publisherName} - $createdText",
        )
        // A null custom field title falls back to an empty string, so the title slot is still laid
        // out; the body is drawn only when the text itself is non-null.
        if (model.hasCustomFields) {
            FeedItemTitle(model.customFieldTitle.orEmpty())
            model.customFieldText?.let { FeedItemBody(it) }
        }
        if (model.hasAttachments) {
            Icon(
                painter = painterResource(R.drawable.pin),
                contentDescription = stringResource(R.string.file_attachment_content_description),
                modifier = Modifier.padding(top = 8.dp),
                tint = Color.Gray,
            )
        }
        // showChips gates the whole row, and inside it each chip also needs its own flag, so a
        // plan with only year plans shows a single chip.
        if (model.showChips) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                if (model.hasYearPlans) {
                    // Each chip sends a fixed PlanItemType, which lets the caller open the plan at
                    // that part instead of at its start.
                    Chip(
                        onClick = { onPlanItemClick(PlanItemType.YEAR_PLAN) },
                        content = ComposableSingletonsPedagogicalPlanItem.`lambda-1`,
                    )
                }
                if (model.hasFrameworkPlans) {
                    Chip(
                        onClick = { onPlanItemClick(PlanItemType.FRAMEWORK_PLAN) },
                        content = ComposableSingletonsPedagogicalPlanItem.`lambda-2`,
                    )
                }
                if (model.hasActivityCards) {
                    Chip(
                        onClick = { onPlanItemClick(PlanItemType.ACTIVITY_CARD) },
                        content = ComposableSingletonsPedagogicalPlanItem.`lambda-3`,
                    )
                }
            }
        }
    }
}
