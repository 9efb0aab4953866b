package parent.vigilo.no.parentapplication.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.util.Base64
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel

/**
 * File helpers for attachments and pictures: the name a picked file shows, its type from the
 * extension, its content as Base64 text, and a picture saved to the app's pictures folder.
 */
object FileUtils {

    /**
     * The display name the content provider gives the file, else the last segment of the uri
     * path; empty when there is neither.
     */
    fun getAttachmentFileName(uri: Uri, context: Context): String {
        val displayName = context.contentResolver
            .query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
            }
        return displayName ?: uri.lastPathSegment?.substringAfterLast('/') ?: ""
    }

    /**
     * Maps a lowercase file extension to the attachment type the server accepts; any other
     * extension is UNDEFINED.
     */
    fun getMimeType(extension: String): AttachmentMimeTypeApiModel = when (extension) {
        "jpg", "jpeg" -> AttachmentMimeTypeApiModel.IMAGE_JPEG
        "png" -> AttachmentMimeTypeApiModel.PNG
        "pdf" -> AttachmentMimeTypeApiModel.APP_PDF
        "gif" -> AttachmentMimeTypeApiModel.GIF
        "rtf" -> AttachmentMimeTypeApiModel.RTF
        "csv" -> AttachmentMimeTypeApiModel.CSV
        "txt" -> AttachmentMimeTypeApiModel.PLAIN
        "docx" -> AttachmentMimeTypeApiModel.DOCUMENT
        "doc" -> AttachmentMimeTypeApiModel.MS_WORD
        "odt" -> AttachmentMimeTypeApiModel.OPEN_DOC
        "xlsx" -> AttachmentMimeTypeApiModel.SHEET
        "xls" -> AttachmentMimeTypeApiModel.EXCEL
        "ods" -> AttachmentMimeTypeApiModel.SHEET_OPEN_OFFICE
        "ppt" -> AttachmentMimeTypeApiModel.POWERPOINT
        "pptx" -> AttachmentMimeTypeApiModel.PRESENTATION
        "odp" -> AttachmentMimeTypeApiModel.OPEN_PRESENTATION
        else -> AttachmentMimeTypeApiModel.UNDEFINED
    }

    /**
     * Reads the whole file on the calling thread and returns it as Base64 text without line
     * breaks; empty when the file cannot be opened.
     */
    fun encodeImageBlocking(uri: Uri, context: Context): String {
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return ""
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    fun encodeImageString(uri: Uri, context: Context): String = encodeImageBlocking(uri, context)

    /**
     * Writes the bitmap as a JPEG named after the title into the app's pictures folder when
     * subscribed, and emits the written file.
     */
    fun saveBitmapToDiskRx(bitmap: Bitmap, title: String, activity: Activity): Observable<File> =
        Observable.fromCallable {
            val directory = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
            val file = File(directory, "$title.jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            file
        }
}
