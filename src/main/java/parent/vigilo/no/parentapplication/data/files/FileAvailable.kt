package parent.vigilo.no.parentapplication.data.files

import android.net.Uri

/**
 * The file is stored and can be opened at uri.
 */
data class FileAvailable(val uri: Uri) : FileStateData()
