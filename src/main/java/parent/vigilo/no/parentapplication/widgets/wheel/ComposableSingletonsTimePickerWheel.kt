/*
 * Keeps two shared composable lambdas in one object; both render nothing and stay reassignable
 * within the module.
 */
package parent.vigilo.no.parentapplication.widgets.wheel

import androidx.compose.runtime.Composable

object `ComposableSingletons$TimePickerWheelKt` {
    internal var lambda_1: @Composable () -> Unit = {}
    internal var lambda_2: @Composable () -> Unit = {}
}
