/*
 * Cancellation handler for the picture request: whatever the cause, it unregisters the given
 * consumer from the use case's result manager so it stops receiving activity results.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor

import parent.vigilo.no.parentapplication.data.base.OnActivityResultContract

internal class ConsumerUnregisterOnCancel(
    private val useCase: RequestTakePictureUseCase,
    private val consumer: OnActivityResultContract.Consumer
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        useCase.onActivityResultManager.unregisterConsumer(consumer)
    }
}
