/*
 * Requires implementers to expose an itemIdentifier of any non-null type.
 */
package parent.vigilo.no.parentapplication.ui.base

interface BaseDifferItem {
    val itemIdentifier: Any
}
