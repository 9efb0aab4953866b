/*
 * Describes one file attached to a pedagogic plan by id, mime type, name and url, and is
 * parcelable so it can be passed between components.
 */
package parent.vigilo.no.parentapplication.domain.plan.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel

@Parcelize
data class PedagogicalPlanAttachment(
    val id: String,
    val mimeType: AttachmentMimeTypeApiModel,
    val name: String,
    val url: String,
) : Parcelable
