/*
 * Keeps the older static-style entry points compiling by forwarding each call, with its arguments
 * unchanged, to the top-level or extension function named in its ReplaceWith hint. The object
 * holds no state, so its methods may be called in any order, and an IDE can use each hint to
 * rewrite callers into the extension form.
 */
package okio

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.file.OpenOption
import java.nio.file.Path

@Deprecated("moved to extension function", ReplaceWith("file.appendingSink()", "okio.appendingSink"))
object _DeprecatedOkio {
  @Deprecated("moved to receiver function", ReplaceWith("this.appendingSink()", "okio.appendingSink"))
  fun appendingSink(file: File): Sink = file.appendingSink()

  @Deprecated("moved to extension function", ReplaceWith("blackholeSink()", "okio.blackholeSink"))
  fun blackhole(): Sink = blackholeSink()

  /**
   * buffer is overloaded for Sink and Source, and Kotlin picks the overload from the argument's
   * static type, so each caller gets the matching buffered wrapper.
   */
  @Deprecated("moved to extension function", ReplaceWith("sink.buffer()", "okio.buffer"))
  fun buffer(sink: Sink): BufferedSink = sink.buffer()

  @Deprecated("moved to extension function", ReplaceWith("file.sink()", "okio.sink"))
  fun sink(file: File): Sink = file.sink()

  @Deprecated("moved to extension function", ReplaceWith("file.source()", "okio.source"))
  fun source(file: File): Source = file.source()

  @Deprecated("moved to extension function", ReplaceWith("source.buffer()", "okio.buffer"))
  fun buffer(source: Source): BufferedSource = source.buffer()

  @Deprecated("moved to extension function", ReplaceWith("outputStream.sink()", "okio.sink"))
  fun sink(outputStream: OutputStream): Sink = outputStream.sink()

  @Deprecated("moved to extension function", ReplaceWith("inputStream.source()", "okio.source"))
  fun source(inputStream: InputStream): Source = inputStream.source()

  @Deprecated("moved to extension function", ReplaceWith("path.sink(options)", "okio.sink"))
  fun sink(path: Path, vararg options: OpenOption): Sink = path.sink(*options)

  @Deprecated("moved to extension function", ReplaceWith("path.source(options)", "okio.source"))
  fun source(path: Path, vararg options: OpenOption): Source = path.source(*options)

  @Deprecated("moved to extension function", ReplaceWith("socket.sink()", "okio.sink"))
  fun sink(socket: Socket): Sink = socket.sink()

  @Deprecated("moved to extension function", ReplaceWith("socket.source()", "okio.source"))
  fun source(socket: Socket): Source = socket.source()
}
