/*
 * Throwable carrying the offending file's name and the size limit in megabytes.
 */
package parent.vigilo.no.parentapplication.domain

data class FileTooBigException(
    val fileName: String,
    val fileSizeLimitMB: Int,
) : Throwable()
