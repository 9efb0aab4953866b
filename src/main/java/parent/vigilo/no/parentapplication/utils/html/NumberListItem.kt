package parent.vigilo.no.parentapplication.utils.html

/**
 * Mark that denotes a number list item and a value.
 */
class NumberListItem(val number: Int) : Mark
