/*
 * Models a pedagogic plan as a parcelable news-feed item with its period, publisher, custom
 * fields, attachments, linked plans and activity cards. The feed date and the display text are
 * derived on each read, not stored.
 */
package parent.vigilo.no.parentapplication.domain.plan.model

import android.graphics.Typeface
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.StyleSpan
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.android.parcel.Parcelize
import parent.vigilo.no.parentapplication.core.extensions.linkifyHtml
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem

@Parcelize
data class PedagogicPlan(
    val id: String,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val title: String,
    val publisher: Publisher,
    val createdAt: ZonedDateTime,
    val customFields: List<CustomField>,
    val attachments: List<PedagogicalPlanAttachment>,
    val frameworkPlans: List<FrameworkPlan>,
    val yearPlans: List<YearPlan>,
    val activityCards: List<ActivityCard>
) : NewsFeedItem, Parcelable {

    /**
     * Takes the calendar day of createdAt in its own zone, so startDate and endDate play no part
     * in feed dating.
     */
    override val date: LocalDate
        get() = createdAt.toLocalDate()

    // Each custom field as a bold title line followed by its linkified HTML text
    val text: Spanned
        @Suppress("ComplexMethod")
        get() {
            val text = SpannableStringBuilder()
            customFields.forEachIndexed { index, data ->
                if (index > 0) text.appendLine()
                text.append(data.title)
                // Bolds only the title just appended; for example, a length of 12 after a
                // 5-character title gives a span from 7 to 12.
                text.setSpan(StyleSpan(Typeface.BOLD), text.length - data.title.length, text.length, SPAN_INCLUSIVE_EXCLUSIVE)
                text.appendLine()
                text.append(data.text.linkifyHtml())
            }

            // Returns an immutable copy; an empty customFields list gives empty text.
            return SpannedString.valueOf(text)
        }
}
