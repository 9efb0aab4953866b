/*
 * Maps MIME type strings in JSON to enum constants and tells which count as images.
 */
package parent.vigilo.no.parentapplication.data.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from removing or renaming the constants that Gson finds by reflection.
 */
@Keep
enum class AttachmentMimeTypeApiModel {
	/**
	 * Has no SerializedName, so Gson reads and writes it by its constant name UNDEFINED.
	 */
	UNDEFINED,
	@SerializedName("image/jpeg") IMAGE_JPEG,
	@SerializedName("image/png") PNG,
	@SerializedName("application/pdf") APP_PDF,
	@SerializedName("image/gif") GIF,
	@SerializedName("application/rtf") RTF,
	@SerializedName("text/csv") CSV,
	@SerializedName("text/plain") PLAIN,
	@SerializedName("application/vnd.openxmlformats-officedocument.wordprocessingml.document") DOCUMENT,
	@SerializedName("application/msword") MS_WORD,
	@SerializedName("application/vnd.oasis.opendocument.text") OPEN_DOC,
	@SerializedName("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet") SHEET,
	@SerializedName("application/vnd.ms-excel") EXCEL,
	@SerializedName("application/vnd.oasis.opendocument.spreadsheet") SHEET_OPEN_OFFICE,
	@SerializedName("application/vnd.ms-powerpoint") POWERPOINT,
	@SerializedName("application/vnd.openxmlformats-officedocument.presentationml.presentation") PRESENTATION,
	@SerializedName("application/vnd.oasis.opendocument.presentation") OPEN_PRESENTATION;

	/**
	 * Only JPEG and PNG count, so GIF gives false despite being an image type.
	 */
	val isImage: Boolean get() = this == IMAGE_JPEG || this == PNG
}
