/*
 * Holds composable lambdas that capture no state as single shared values, so the same instance can
 * be reused on each composition. They render loading indicators, a retry label and list headers.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.tabs.absences.ui.components.AbsenceDateHeader
import parent.vigilo.no.parentapplication.ui.theme.primaryBlue
import parent.vigilo.no.parentapplication.widgets.VigiloLoadingIndicator

internal object ComposableSingletons {
    object AbsencesListKt {
        internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
            VigiloLoadingIndicator()
        }
        internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
            VigiloLoadingIndicator()
        }
        /**
         * Scoped to RowScope rather than LazyItemScope, so it fits only as row content, not as a
         * list item; the label text comes from string resources.
         */
        internal val lambda_3: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.general_action_retry),
                color = primaryBlue,
            )
        }
        /**
         * Both headers pass fixed text, so they never reflect real absence data.
         */
        internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
            AbsenceDateHeader("may 12. 2025 - may 13. 2025")
        }
        internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
            AbsenceDateHeader("may 14. 2025")
        }
    }
}
