package parent.vigilo.no.parentapplication.data.absences.old.model.student

import com.google.gson.annotations.SerializedName

/**
 * Unread absence thread counts, one entry per student.
 */
data class StudentAbsenceThreadResponse(
  @SerializedName("items")
  val items: List<StudentAbsenceThread>
)
