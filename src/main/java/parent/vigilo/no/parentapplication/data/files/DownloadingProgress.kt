/*
 * Progress state carrying the percentage of bytes copied so far.
 */
package parent.vigilo.no.parentapplication.data.files

data class DownloadingProgress(val progress: Int) : FileStateData()
