package parent.vigilo.no.parentapplication.core.storage

import android.net.Uri
import java.io.File

/**
 * Manages file access through Android's "Storage Access Framework".
 * The methods here resolve file URIs, such as those obtained from file picking, to local files,
 * and local files to shareable URIs.
 */
interface StorageAccessFrameworkManager {
	/**
	 * Returns null when the URI cannot be turned into a file inside the app's external files
	 * directory.
	 */
	fun getFileByUri(uri: Uri): File?
	fun getUriForFile(file: File): Uri
}
