/*
 * Draws a 48 dp circular avatar for the employee held in a Compose State. Because the state is
 * read inside the composable, the avatar is redrawn when that employee changes.
 */
package parent.vigilo.no.parentapplication.ui.registrations

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import parent.vigilo.no.parentapplication.domain.routine.Employee
import parent.vigilo.no.parentapplication.ui.meetings.CircleAvatar

class RegistrationDetailsSectionAvatar(private val employeeState: State<Employee?>) {

    @Composable
    fun RowScope.Content() {

        // Black stays in place while no employee is loaded; otherwise the employee's avatarColor
        // becomes the background.
        var bgColor = Color.Black
        employeeState.value?.let { employee ->
            bgColor = Color(employee.avatarColor)
        }

        // Each name and picture argument is null until an employee is present.
        CircleAvatar(
            employeeState.value?.alias,
            employeeState.value?.firstName,
            employeeState.value?.lastName,
            employeeState.value?.profilePictureUrl,
            Modifier.size(48.dp),
            bgColor
        )
    }
}
