/*
 * Converts a student from the API model into the Student type, copying id and names unchanged.
 */
package parent.vigilo.no.parentapplication.data.mapper.absence

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.absences.model.StudentApiModel
import parent.vigilo.no.parentapplication.data.absences.old.model.student.Student
import parent.vigilo.no.parentapplication.domain.base.Mapper

class StudentApiModelMapper @Inject constructor() : Mapper<StudentApiModel, Student> {

    /**
     * A null currentGroup becomes an empty string, so Student never receives a null group from
     * this mapper.
     */
    override fun map(from: StudentApiModel): Student = with(from) {
        Student(
            id = id,
            firstName = firstName,
            lastName = lastName,
            currentGroup = currentGroup ?: "",
        )
    }
}
