/*
 * Wraps the platform date picker dialog, passing every constructor argument straight through, and
 * adds a nullable ZonedDateTime that callers can attach to the dialog.
 */
package parent.vigilo.no.parentapplication.ui.home.absences

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import java.time.ZonedDateTime

@SuppressLint("NewApi")
class VigiloDatePickerDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = 0,
    listener: OnDateSetListener,
    year: Int = 0,
    monthOfYear: Int = 0,
    dayOfMonth: Int = 0
) : DatePickerDialog(context, themeResId, listener, year, monthOfYear, dayOfMonth) {
    /**
     * Starts null and is never assigned inside this class, so callers must set it before reading
     * it.
     */
    var date: ZonedDateTime? = null
}
