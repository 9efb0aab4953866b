/*
 * Defines a plain, synchronous operation that turns one parameter into a result.
 */
package parent.vigilo.no.parentapplication.core.base.useCase

abstract class BlockingUseCase<T, in P> {

    abstract fun execute(params: P): T
}
