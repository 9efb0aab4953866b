/*
 * Names a note type, its category and whether it takes a comment.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutNoteType(
    val id: String,
    val name: String,
    val useComment: Boolean,
    val category: String
) : Parcelable
