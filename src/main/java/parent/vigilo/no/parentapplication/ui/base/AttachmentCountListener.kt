/*
 * Callback with one no-argument hook, maxNumberReached, for attachment limits.
 */
package parent.vigilo.no.parentapplication.ui.base

interface AttachmentCountListener {
    fun maxNumberReached()
}
