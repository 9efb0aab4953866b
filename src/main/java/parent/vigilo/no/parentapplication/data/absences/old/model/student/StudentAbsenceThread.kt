/*
 * Gson-mapped record pairing a child's id with the number of that child's unread absence threads.
 */
package parent.vigilo.no.parentapplication.data.absences.old.model.student

import com.google.gson.annotations.SerializedName

data class StudentAbsenceThread(
  @SerializedName("childId")
  val childId: String,
  @SerializedName("numberOfUnreadAbsenceThreads")
  val numberOfUnreadAbsenceThreads: Int
)
