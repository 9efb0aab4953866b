/*
 * Turns document, media, download, content and file URIs into files inside the app's external
 * files directory, and turns files back into content URIs through a FileProvider. getFileByUri
 * first tries the URI's path as a local file. Otherwise it derives a name, either a filesystem
 * path from getPath (which reads the MediaStore DATA column through getDataColumn) or a display
 * name from the content resolver, and places it under the external files directory.
 * isInsideDirectory rejects names that resolve outside that directory. copyUriToFile streams the
 * content in only when no file with that name exists yet, so a copy made earlier is reused.
 */
package parent.vigilo.no.parentapplication.core.storage

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.domain.WhatTheHellException

class StorageAccessFrameworkManagerImpl @Inject constructor(
	@ApplicationContext private val appContext: Context
) : StorageAccessFrameworkManager {

	/**
	 * Resolved once from resources when the manager is built; it must match the authority declared
	 * for the FileProvider, or getUriForFile fails.
	 */
	private val fileProviderAuthority = appContext.getString(R.string.file_provider_authority)

	/**
	 * Errors are printed and swallowed. On an error the partial file is deleted, so the
	 * returned file does not exist.
	 */
	private fun copyUriToFile(file: File, uri: Uri, context: Context): File {
		var inputs: InputStream? = null
		var outputs: FileOutputStream? = null
		try {
			if (!file.exists()) {
				file.createNewFile()
			}
			inputs = context.contentResolver.openInputStream(uri)
				?: throw java.io.FileNotFoundException("Cannot open $uri")
			outputs = FileOutputStream(file)
			// Copies in 1024-byte chunks until read returns -1.
			val buffer = ByteArray(1024)
			var bytesRead: Int
			// A stream that cannot be opened is treated as an error above.
			while ((inputs?.read(buffer) ?: -1).also { bytesRead = it } != -1) {
				outputs.write(buffer, 0, bytesRead)
			}
		} catch (e: Exception) {
			e.printStackTrace()
			file.delete()
		} finally {
			// Both streams are closed whether or not the copy failed; either may still be null if
			// the failure came before it was opened.
			inputs?.close()
			outputs?.close()
		}
		return file
	}

	/**
	 * Prefers the provider's DISPLAY_NAME for content URIs, falls back to the last path segment,
	 * and throws only when both are missing.
	 */
	private fun getDisplayName(uri: Uri): String {
		var displayName: String? = null
		if (uri.scheme == "content") {
			val cursor = appContext.contentResolver.query(uri, null, null, null, null)
			cursor?.use {
				if (it.moveToFirst()) {
					displayName = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
				}
			}
		}
		return displayName ?: uri.lastPathSegment ?: throw WhatTheHellException("Failed to get name", null)
	}

	/**
	 * Reads the MediaStore DATA column of the first row matching the selection. It returns null
	 * when the query gives no cursor or no rows, and the cursor is always closed.
	 */
	fun getDataColumn(
		context: Context, uri: Uri,
		selection: String?, selectionArgs: Array<String>?,
	): String? {
		var cursor: Cursor? = null
		val column = MediaStore.MediaColumns.DATA
		val projection = arrayOf<String>(column)
		return try {
			cursor = context.contentResolver.query(
				uri, projection, selection, selectionArgs,
				null
			)
			if (cursor != null && cursor.moveToFirst()) {
				val column_index = cursor.getColumnIndexOrThrow(column)
				cursor.getString(column_index)
			} else null
		} finally {
			cursor?.close()
		}
	}

	// region Util for getPath
	fun Uri.isExternalStorageDocument(): Boolean =
		"com.android.externalstorage.documents" == this.authority

	fun Uri.isDownloadsDocument(): Boolean =
		"com.android.providers.downloads.documents" == this.authority

	fun Uri.isMediaDocument(): Boolean =
		"com.android.providers.media.documents" == this.authority
	// endregion

	// Splits on every ':' and drops trailing empty parts
	private fun splitDocumentId(documentId: String): List<String> =
		documentId.split(":".toRegex())
			.dropLastWhile { it.isEmpty() }
			.toTypedArray().toList()

	@SuppressLint("NewApi")
	fun getPath(context: Context, uri: Uri): String? {
		if (DocumentsContract.isDocumentUri(context, uri)) {
			// ExternalStorageProvider
			if (uri.isExternalStorageDocument()) {
				val docId = DocumentsContract.getDocumentId(uri)
				val split = splitDocumentId(docId)
				// For a document id like "primary:Download/a.pdf", split[1] is "Download/a.pdf",
				// which is appended to the external storage root. A non-primary volume falls
				// through to the final null.
				if ("primary".equals(split[0], ignoreCase = true)) return Environment.getExternalStorageDirectory().path + "/" + split[1]
			} else if (uri.isDownloadsDocument()) // DownloadsProvider
			{
				// The document id is parsed with toLong, so a non-numeric id throws here.
				val id = DocumentsContract.getDocumentId(uri)
				val contentUri = ContentUris.withAppendedId(
					Uri.parse("content://downloads/public_downloads"),
					id.toLong()
				)
				return getDataColumn(
					context = context,
					uri = contentUri,
					selection = null,
					selectionArgs = null
				)
			} else if (uri.isMediaDocument()) {
				val docId = DocumentsContract.getDocumentId(uri)
				val split = splitDocumentId(docId)
				// For "image:42" the image collection is queried with _id = "42"; any other media
				// type gives null.
				val contentUri: Uri = when (split[0]) {
					"image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
					"video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
					"audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
					else -> return null
				}
				val selection = "_id=?"
				val selectionArgs = arrayOf<String>(split[1])
				return getDataColumn(
					context = context,
					uri = contentUri,
					selection = selection,
					selectionArgs = selectionArgs
				)
			}
		} else if ("content".equals(uri.scheme, ignoreCase = true)) {
			return getDataColumn(
				context = context,
				uri = uri,
				selection = null,
				selectionArgs = null
			)
		} else if ("file".equals(uri.scheme, ignoreCase = true)) {
			return uri.path
		}
		return null
	}

	fun getSmartFilePath(context: Context, uri: Uri): String? {
		return getPath(context, uri)
	}

	override fun getFileByUri(uri: Uri): File? {
		// A file URI whose path already names an existing file is returned directly, with no copy.
		val tempFile = File(uri.path)
		if (tempFile.exists()) return tempFile

		val smartFilePath =
			if (appContext.contentResolver.getType(uri) == null) {
				// When the resolver reports no MIME type, the name comes from a real path if one
				// can be found, otherwise from getDisplayName.
				getPath(
					context = appContext,
					uri = uri
				) ?: getDisplayName(uri)
			} else {
				// With a MIME type, the name is the DISPLAY_NAME of the first row; a null cursor
				// makes the name null.
				appContext.contentResolver.query(uri, null, null,
					null, null)
					?.use { cursor ->
						val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
						val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
						cursor.moveToFirst()
						cursor.getLong(sizeIndex)
						cursor.getString(nameIndex)
					}
			}
		val baseDir = File("${appContext.getExternalFilesDir(null)}")
		val safeGeneratedFile =
			File("$baseDir/$smartFilePath")
		// Names containing "..", or absolute paths that leave the base directory, are refused here
		// before anything is written.
		if (!isInsideDirectory(baseDir, safeGeneratedFile)) return null
		return if (!safeGeneratedFile.exists()) {
			// copyUriToFile deletes its file on failure, so takeIf turns a failed copy into null.
			copyUriToFile(safeGeneratedFile, uri, appContext).takeIf { it.exists() }
		} else safeGeneratedFile
	}

	/**
	 * Compares canonical paths and adds a trailing separator, so a base of "/x/files" does not
	 * accept "/x/files2/a".
	 */
	private fun isInsideDirectory(baseDir: File, file: File): Boolean {
		val basePath = baseDir.canonicalPath
		val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
		return file.canonicalPath.startsWith(prefix)
	}

	/**
	 * Returns a content [Uri] for [file], served by the app's [FileProvider].
	 */
	override fun getUriForFile(file: File): Uri = FileProvider.getUriForFile(appContext, fileProviderAuthority, file)
}
