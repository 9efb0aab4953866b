/*
 * Parcelable group that carries an id and a name.
 */
package parent.vigilo.no.parentapplication.domain.children.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Group(
        val id: String,
        val name: String
) : Parcelable
