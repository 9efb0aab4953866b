/*
 * Gson model of a named image with its MIME type and optional Base64 content.
 */
package parent.vigilo.no.parentapplication.data.image.model

import com.google.gson.annotations.SerializedName

data class ImageData(
        @SerializedName("name")
        val name: String,
        @SerializedName("mimeType")
        var mimeType: String,
        @SerializedName("dataBase64")
        val dataBase64:String?
)
