/*
 * Exposes an optional thread id and a hook to reload that thread.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.interfaces

interface ReplyListener {
    val threadId: String?
    fun refreshThread()
}
