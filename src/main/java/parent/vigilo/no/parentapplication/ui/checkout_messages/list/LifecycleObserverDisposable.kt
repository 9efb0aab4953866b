package parent.vigilo.no.parentapplication.ui.checkout_messages.list

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Implementation of [DisposableEffectResult] that removes observer of the [Lifecycle]
 * @property owner [LifecycleOwner]
 * @property observer [LifecycleEventObserver]
 */
private class LifecycleObserverDisposable(
  private val owner: LifecycleOwner,
  private val observer: LifecycleEventObserver
) : DisposableEffectResult {
  /**
   * Runs when the effect leaves composition or restarts, so the lifecycle never keeps calling an
   * observer left behind.
   */
  override fun dispose() {
    owner.lifecycle.removeObserver(observer)
  }
}
