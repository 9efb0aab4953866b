package parent.vigilo.no.parentapplication.widgets

/**
 * A single shared function that ignores its argument and always returns null.
 */
object ItemsDefaultKey : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
