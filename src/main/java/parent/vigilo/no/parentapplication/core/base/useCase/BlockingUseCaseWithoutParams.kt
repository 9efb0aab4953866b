/*
 * Defines a plain, synchronous operation that takes no input and produces a result.
 */
package parent.vigilo.no.parentapplication.core.base.useCase

abstract class BlockingUseCaseWithoutParams<out T> {

    abstract fun execute(): T
}
