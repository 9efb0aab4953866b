/*
 * Turns a collected flow of drawer values into open and close calls on the given callback.
 */
package parent.vigilo.no.parentapplication.ui.activity.compose

import androidx.compose.material3.DrawerValue
import kotlinx.coroutines.flow.FlowCollector

class DrawerValueCollector<T>(
    private val callback: MainActivityCallback
) : FlowCollector<DrawerValue> {

    override suspend fun emit(value: DrawerValue) {
        // Any value other than Open is treated as closed and reported through closeDrawer.
        if (value == DrawerValue.Open) callback.openDrawer() else callback.closeDrawer()
    }
}
