/*
 * LiveData for one-shot actions. Each non-null value reaches the single allowed observer and is
 * then reset to null. That reset's own null notification is skipped, so an observer that
 * re-subscribes does not replay the action.
 */
package parent.vigilo.no.parentapplication.core.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

@Deprecated("")
class ActionLiveData<T> : MutableLiveData<T>() {

  private fun deliverAction(observer: Observer<in T>, data: ActionLiveData<T>, o: T?) {
    observer.onChanged(o ?: return)
    data.value = null
  }

  @MainThread
  override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
    if (hasObservers()) {
      throw Throwable("Only one observer at a time may subscribe to a ActionLiveData")
    }
    super.observe(owner, Observer { deliverAction(observer, this, it) })
  }

  @MainThread
  fun sendAction(action: T?) {
    value = action
  }
}
