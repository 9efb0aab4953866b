/*
 * Holds one post attachment as Gson maps it from JSON, and passes between Android components
 * through the Parcelable implementation that Parcelize generates.
 */
package parent.vigilo.no.parentapplication.data.posts.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel

/**
 * mimeType is the only property with a default, UNDEFINED, which applies when a Kotlin caller
 * omits it.
 */
@Parcelize
data class AttachmentPost(
    @SerializedName("id") val id: String,
    @SerializedName("description") val description: String,
    @SerializedName("mimeType") val mimeType: AttachmentMimeTypeApiModel = AttachmentMimeTypeApiModel.UNDEFINED,
    @SerializedName("name") val name: String,
    @SerializedName("url") val url: String,
) : Parcelable
