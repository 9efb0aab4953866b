/*
 * Delegates a Fragment's view binding property so it is built lazily from the current view and
 * cached until that view is destroyed. A lifecycle observer added when the delegate is created
 * watches each new view lifecycle owner and clears the cache when that view lifecycle ends. That
 * way the next access binds the new view instead of returning one bound to an old view.
 */
package parent.vigilo.no.parentapplication.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Cached binding, kept only while the current fragment view is alive.
     */
    var binding: T? = null

    init {
        fragment.lifecycle.addObserver(
            object : DefaultLifecycleObserver {

                // Registered at fragment creation so every view lifecycle owner the fragment later
                // emits gets its own observer.
                override fun onCreate(owner: LifecycleOwner) {
                    // Drop the cached binding whenever the fragment's view is destroyed
                    fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

                            // Clearing here prevents a recreated view, such as after returning
                            // from the back stack, from reusing a binding to the destroyed view.
                            override fun onDestroy(owner: LifecycleOwner) {
                                binding = null
                            }
                        })
                    }
                }
            }
        )
    }

    /**
     * Returns the cached binding when present; otherwise it needs a live fragment view and throws
     * an IllegalStateException before onCreateView or after onDestroyView.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        if (fragment.view == null) {
            error("Can't access view binding when Fragment view is null (before onCreateView() or after onDestroyView())")
        }

        val viewLifecycleOwner = try {
            fragment.viewLifecycleOwner
        } catch (e: IllegalStateException) {
            throw IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()", e)
        }

        check(viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) { "Should not attempt to get bindings when Fragment views are destroyed." }

        // Binds the fragment's current root view and caches the result for later reads.
        return viewBindingFactory(thisRef.requireView()).also { this.binding = it }
    }
}
