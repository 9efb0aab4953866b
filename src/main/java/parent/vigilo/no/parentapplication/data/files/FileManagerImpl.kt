/*
 * Stores downloaded files in a single VigiloParent folder under Downloads and exposes them as
 * URIs, streams and attachments. Every name-based lookup goes through resolveDownloadFile, which
 * keeps names inside that folder, and getOrCreateFile and findExistingFile build on it. saveFile
 * creates the target file and opens its output stream at once. It then returns a cold flow that,
 * when collected on the IO dispatcher, copies the input with copyStream, emits progress, and at
 * 100 percent calls makeDiscoverable and emits the file's URI. makeDiscoverable copies the file
 * into the MediaStore Downloads collection on API 29+ and asks the media scanner to index it.
 */
package parent.vigilo.no.parentapplication.data.files

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.core.storage.StorageAccessFrameworkManager
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.ui.messages.details.PickFileException
import parent.vigilo.no.parentapplication.utils.FileUtils
import timber.log.Timber

class FileManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val storageAccessFrameworkManager: StorageAccessFrameworkManager
) : FileManager {

    /**
     * Reads the whole source into memory and writes it to the target in one call. The descriptor
     * opened with mode "w" is closed by use, and nothing is written if the target descriptor is
     * null.
     */
    private fun copyContent(resolver: ContentResolver, targetUri: Uri, sourceUri: Uri) {
        resolver.openFileDescriptor(targetUri, "w")?.use {
            ParcelFileDescriptor.AutoCloseOutputStream(it).write(
                resolver.openInputStream(sourceUri)?.use { input -> input.readBytes() }
            )
        }
    }

    /**
     * Copies input to output chunk by chunk. Only when contentLength is positive does it report
     * the truncated percentage of bytes copied after each chunk. Example: a contentLength of 20000
     * with the default 8192-byte buffer reports 40, 81 and then 100.
     */
    private suspend fun copyStream(
        input: InputStream,
        output: OutputStream,
        bufferSize: Int = 8 * 1024,
        contentLength: Long = 0L,
        onProgressChange: suspend (Int) -> Unit
    ) {
        val buffer = ByteArray(bufferSize)
        // The first read happens before the loop, so a stream that is empty from the start (read
        // returns -1) writes and reports nothing.
        var read = input.read(buffer)
        var totalBytesRead = 0L

        while (read >= 0) {
            output.write(buffer, 0, read)
            totalBytesRead += read
            read = input.read(buffer)

            if (contentLength > 0) {
                val progress = (totalBytesRead.toDouble() / contentLength * 100).toInt()
                onProgressChange(progress)
            }
        }
    }

    /**
     * Both paths are canonicalized so that ".." segments and symbolic links are resolved before
     * the containment check, and the file must lie strictly inside the folder. Example:
     * "report.pdf" is accepted, while "../x" and the empty name, which resolves to the folder
     * itself, give null.
     */
    private fun resolveDownloadFile(fileName: String): File? {
        val directory = getDownloadDirectory().canonicalFile
        val file = File(directory, fileName).canonicalFile
        return if (file.path.startsWith(directory.path + File.separator)) file else null
    }

    /**
     * Throws IllegalArgumentException for names that escape the folder. An existing file is
     * returned untouched.
     */
    private fun getOrCreateFile(fileName: String): File {
        val target = resolveDownloadFile(fileName)
            ?: throw IllegalArgumentException("Invalid file name: $fileName")
        return target.also {
            if (!it.exists()) {
                it.createNewFile()
            }
        }
    }

    /**
     * Returns null both for names outside the folder and for files that do not exist, so callers
     * cannot tell these cases apart.
     */
    private fun findExistingFile(fileName: String): File? {
        val file = resolveDownloadFile(fileName) ?: return null
        if (!file.exists()) {
            return null
        }
        return file
    }

    // App-specific downloads folder on API 29+, public downloads folder below
    private fun getDownloadDirectory(): File {
        val directory =
            if (Build.VERSION.SDK_INT >= 29) {
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            } else {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            }

        val vigiloDir = File(directory, "VigiloParent")
        // The folder is created when missing, so callers need not create it themselves.
        if (!vigiloDir.exists()) vigiloDir.mkdirs()
        return vigiloDir
    }

    /**
     * Runs on the IO dispatcher. The timestamp is only a prefix, because File.createTempFile adds
     * its own unique part before the .jpg suffix, so two calls in the same second still get
     * distinct files. Throws IllegalStateException when the app's pictures directory is
     * unavailable.
     */
    override suspend fun createTempFile(): Uri = withContext(Dispatchers.IO) {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            .format(Date())
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: throw IllegalStateException("External storage not ready")

        val tempFile = File.createTempFile(timeStamp, ".jpg", storageDir)
        storageAccessFrameworkManager.getUriForFile(tempFile)
    }

    override suspend fun encodeAttachmentToBase64(uri: Uri): AttachmentRequest? {
        val filename = FileUtils.getAttachmentFileName(uri, context)
        // Takes the text after the last dot, lowercased, as the extension. For example,
        // "Report.PDF" gives "pdf", and "file." gives "file" because trailing empty pieces are
        // dropped. A name with no dot is used whole.
        var mimeTypeString = filename.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
            .lastOrNull().orEmpty().lowercase(Locale.getDefault())
        val mimeType = FileUtils.getMimeType(mimeTypeString)

        // Checks run in order: empty name, unknown type, then empty encoded content. Each raises
        // PickFileException with a localized message.
        if (filename.isEmpty()) {
            throw PickFileException(resourceProvider.get(R.string.attach_type_error))
        }

        if (mimeType == AttachmentMimeTypeApiModel.UNDEFINED) {
            throw PickFileException(resourceProvider.get(R.string.attach_file_error))
        }

        // Encoding happens only after the name and type checks pass, so rejected files are never
        // read.
        val attachmentContent = FileUtils.encodeImageBlocking(uri, context)

        if (attachmentContent.isEmpty()) {
            throw PickFileException(resourceProvider.get(R.string.attach_file_error))
        }

        return AttachmentRequest(filename, mimeType, attachmentContent)
    }

    override fun getFile(name: String): Uri? {
        val file = findExistingFile(name) ?: return null

        return storageAccessFrameworkManager.getUriForFile(file)
    }

    override fun getFileByUri(uri: Uri): File? {
        return storageAccessFrameworkManager.getFileByUri(uri)
    }

    /**
     * The returned stream belongs to the caller and must be closed; saveFile closes it once
     * copying ends. FileInputStream can still throw FileNotFoundException if the existing file
     * cannot be opened.
     */
    @Throws(FileNotFoundException::class)
    override suspend fun getFileStreamData(name: String): FileStreamData? {
        val file = findExistingFile(name) ?: return null
        return FileStreamData(FileInputStream(file), file.length(), name)
    }

    /**
     * On API 29+ the file's bytes are duplicated into a new MediaStore Downloads entry under
     * Downloads/VigiloParent. The media scan runs on every version.
     */
    override suspend fun makeDiscoverable(uri: Uri, context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val collection = MediaStore.Downloads.getContentUri(
                MediaStore.VOLUME_EXTERNAL_PRIMARY
            )

            val relativePath = Environment.DIRECTORY_DOWNLOADS + "/VigiloParent/"

            val resolver = context.contentResolver
            val values = ContentValues().apply {
                put(MediaStore.Downloads.DISPLAY_NAME, uri.lastPathSegment)
                put(MediaStore.Downloads.RELATIVE_PATH, relativePath)
                put(
                    MediaStore.Downloads.MIME_TYPE, if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                        resolver.getType(uri)
                    } else {
                        MimeTypeMap.getSingleton()
                            .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase())
                    }
                )
                // The entry stays pending, hidden from other apps, while its bytes are written. It
                // is published afterwards by setting IS_PENDING to 0.
                put(MediaStore.Downloads.IS_PENDING, 1)
            }

            // If the insert returns null, no entry exists and nothing is copied.
            resolver.insert(collection, values)?.let { file ->
                values.clear()
                copyContent(resolver, file, uri)
                values.put(MediaStore.Downloads.IS_PENDING, 0)
                resolver.update(file, values, null, null)
            }
        }

        // Only the scan is guarded here; failures in the insert or copy above propagate to the
        // caller.
        try {
            MediaScannerConnection.scanFile(context, arrayOf(uri.path), null, null)
        } catch (e: Throwable) {
            Timber.e(e)
            // Cancellations are logged but not reported. Server errors go to Crashlytics only as
            // log lines, while every other error is also recorded as a non-fatal exception.
            if (e !is CancellationException) {
                if (e is ReportableException && e.isServerError) {
                    FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                    PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                } else {
                    val crashlytics = FirebaseCrashlytics.getInstance()
                    crashlytics.log(e.message ?: "")
                    crashlytics.recordException(e)
                    PlutoLog.c("Pluto", "", e)
                }
            }
        }
    }

    @ExperimentalCoroutinesApi
    override suspend fun saveFile(fileStreamData: FileStreamData): Flow<FileStateData>? {
        // Only creating the file and opening its output stream happen here, so only their failures
        // are caught and turned into null. Errors raised while the flow is collected reach the
        // collector.
        return try {
            val file = getOrCreateFile(fileStreamData.name)
            // FileOutputStream truncates an existing file, so a repeated save overwrites the old
            // contents.
            val fileOutputStream = FileOutputStream(file)

            // The flow is cold: copying starts on collection, and flowOn moves that work to the IO
            // dispatcher. Both streams are closed when copying ends or fails.
            return flow {
                fileStreamData.stream.use { input ->
                    fileOutputStream.use { output ->
                        copyStream(
                            input,
                            output,
                            contentLength = fileStreamData.contentLength,
                        ) {
                            emit(DownloadingProgress(it))
                            // Example: a 20000-byte download emits progress 40, 81 and 100, and
                            // only at 100 is the file made discoverable and its URI emitted as
                            // FileAvailable. When contentLength is not positive, no progress
                            // arrives and neither step runs.
                            if (it == 100) {
                                val uri = storageAccessFrameworkManager.getUriForFile(file)
                                makeDiscoverable(uri, context)
                                emit(FileAvailable(uri))
                            }
                        }
                    }
                }
            }.flowOn(Dispatchers.IO)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    companion object
}
