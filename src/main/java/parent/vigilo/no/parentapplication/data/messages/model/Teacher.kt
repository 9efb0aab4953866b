/*
 * Plain teacher record without Gson annotations, where only alias may be null.
 */
package parent.vigilo.no.parentapplication.data.messages.model

data class Teacher(
    val isContactTeacher: Boolean,
    val className: String,
    val disciplines: List<String>,
    val firstName: String,
    val lastName: String,
    val alias: String?,
    val id: String,
    val type: String
)
