/*
 * Holds one message as a parcelable value; creation time and sender may be null, so readers must
 * handle both missing.
 */
package parent.vigilo.no.parentapplication.domain.absences.messages

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.android.parcel.Parcelize
import parent.vigilo.no.parentapplication.domain.routine.Employee

/**
 * Parcelize generates the Parcel read and write code from the constructor properties.
 */
@Parcelize
data class Message(
    val id: String,
    val body: String,
    val createdAt: ZonedDateTime?,
    val sender: Employee?
) : Parcelable
