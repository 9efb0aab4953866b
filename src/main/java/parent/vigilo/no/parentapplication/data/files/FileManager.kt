/*
 * Contract for the app's file storage: resolving and opening saved downloads, writing a stream to
 * disk with progress updates, creating a camera temp file, packaging a picked file as an
 * attachment, and publishing files to shared storage.
 */
package parent.vigilo.no.parentapplication.data.files

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import java.io.File
import java.io.FileNotFoundException

interface FileManager {
    fun getFileByUri(uri: Uri): File?
    suspend fun saveFile(fileStreamData: FileStreamData): Flow<FileStateData>?
    @Throws(FileNotFoundException::class)
    suspend fun getFileStreamData(name: String): FileStreamData?
    suspend fun createTempFile(): Uri
    suspend fun encodeAttachmentToBase64(uri: Uri): AttachmentRequest?
    fun getFile(name: String): Uri?
    suspend fun makeDiscoverable(uri: Uri, context: Context)
}
