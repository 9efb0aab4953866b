package parent.vigilo.no.parentapplication.utils.html

/**
 * Mark that denotes list items in a text.
 */
interface Mark
