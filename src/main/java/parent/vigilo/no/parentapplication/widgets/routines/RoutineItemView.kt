/*
 * Shows one routine as a list row with title, a subtitle of time range and author, icon, optional
 * description and an unread badge, all filled in one pass by fillWithRoutine from a Routine and a
 * DateFormatter.
 */
package parent.vigilo.no.parentapplication.widgets.routines

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import kotlin.jvm.JvmOverloads
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.ViewRoutineItemBinding
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.routine.Routine

class RoutineItemView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  /**
   * Loaded on first use, which only happens for routines that have an end time.
   */
  private val timeRangeTemplate: String by lazy {
    resources.getString(R.string.routines_time_template)
  }

  private val binding = ViewRoutineItemBinding.inflate(inflater(), this, true)

  fun setDescription(text: String?) {
    binding.tvRoutineItemDescription.text = text
  }

  fun setDescriptionSectionVisible(visible: Boolean) {
    binding.groupRoutineItemBottom.visibility = if (visible) View.VISIBLE else View.GONE
  }

  fun setIcon(@DrawableRes iconRes: Int) {
    binding.ivRoutineItemIcon.setImageResource(iconRes)
  }

  private fun formatTimeRange(routine: Routine, formatter: DateFormatter): String? {
    // The start falls back to createdAt when startTime is null; when endTime is set, start and end
    // fill the template's two arguments, otherwise the start alone is returned.
    var formattedTimeRange = routine.startTime?.let {
      formatter.formatRoutineTime(it)
    } ?: formatter.formatRoutineTime(routine.createdAt)
    val endTime: String? = routine.endTime?.let { endTimeValue -> formatter.formatRoutineTime(endTimeValue) }
    if (endTime != null) {
      formattedTimeRange = String.format(timeRangeTemplate, formattedTimeRange, endTime)
    }
    return formattedTimeRange
  }

  fun setSubTitle(text: String) {
    binding.tvRoutineItemSubtitle.text = text
  }

  fun setTitle(text: String) {
    binding.tvRoutineItemTitle.text = text
  }

  fun fillWithRoutine(routine: Routine, dateFormatter: DateFormatter) {
    val formattedTimeRange = formatTimeRange(routine, dateFormatter)
    // The subtitle is the time range, a dash, then the editor's full name, or the employee's when
    // no editor is set.
    val sentBy = "$formattedTimeRange - ${routine.editedBy?.fullName ?: routine.employee?.fullName}"

    setTitle(routine.title)
    setSubTitle(sentBy)
    setIcon(routine.iconRes)
    setDescription(routine.comment)
    // An empty comment counts as absent, hiding the whole bottom group instead of showing blank
    // text.
    setDescriptionSectionVisible(!routine.comment.isNullOrEmpty())
    setUnreadStatus(routine.isSeen)
  }

  fun setUnreadStatus(seen: Boolean) {
    // The badge marks unseen routines, so it shows only when seen is false.
    binding.ivRoutineUnreadBadge.visibility = if (!seen) View.VISIBLE else View.GONE
  }

}
