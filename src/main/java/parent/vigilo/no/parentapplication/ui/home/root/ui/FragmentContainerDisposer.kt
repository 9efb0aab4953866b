/*
 * Serves as the result of a Compose DisposableEffect. On disposal it removes each fragment still
 * added to the given FragmentManager, committing one transaction per fragment.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.fragment.app.FragmentManager

class FragmentContainerDisposer(
    private val manager: FragmentManager,
) : DisposableEffectResult {
    // Removes every fragment still added when the container leaves the composition.
    override fun dispose() {
        try {
            // Committing a transaction after state is saved, or on a destroyed manager, throws, so
            // removal is skipped in those cases.
            if (manager.isStateSaved || manager.isDestroyed) return
            manager.fragments.toList().forEach {
                if (it.isAdded) {
                    manager.beginTransaction().remove(it).commit()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
