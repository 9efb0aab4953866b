/*
 * Marker interface with no members that bounds every side-effect type.
 */
package parent.vigilo.no.parentapplication.core.base

interface SideEffect
