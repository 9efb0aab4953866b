/*
 * Carries one post attachment as read by Gson, with each field bound to the JSON key in its
 * SerializedName. Only name is declared nullable.
 */
package parent.vigilo.no.parentapplication.data.newsfeed

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel

/**
 * DTO model which represents single post attachment from client API.
 */
data class PostAttachmentApiModel(@SerializedName("id") val id: String,
                                  @SerializedName("name") val name: String?,
                                  @SerializedName("mimeType") val mimeType: AttachmentMimeTypeApiModel,
                                  @SerializedName("sequence") val sequence: Int,
                                  @SerializedName("url") val url: String) {


    /**
     * Lists all five fields in declaration order, with url included in full.
     */
    override fun toString(): String {
        return "PostAttachmentApiModel(id=$id, name=$name, mimeType=$mimeType, sequence=$sequence, url=$url)"
    }
}
