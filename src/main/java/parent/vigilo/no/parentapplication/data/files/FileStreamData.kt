/*
 * Pairs an input stream with its name and a byte length that defaults to 0.
 */
package parent.vigilo.no.parentapplication.data.files

import java.io.InputStream

data class FileStreamData(
        val stream: InputStream
        , val contentLength: Long = 0
        , val name: String
)
