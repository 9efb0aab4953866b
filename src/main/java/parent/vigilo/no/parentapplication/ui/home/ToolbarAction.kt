/*
 * A marker interface with no members, implemented by the toolbar action sealed classes for each
 * screen.
 */
package parent.vigilo.no.parentapplication.ui.home

interface ToolbarAction
