package parent.vigilo.no.parentapplication.utils.html

/**
 * Mark that denotes a bullet list item.
 */
class BulletListItem : Mark
