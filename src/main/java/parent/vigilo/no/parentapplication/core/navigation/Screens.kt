/*
 * Declares the settings-flow destinations under the route prefix "settings". Profile takes an
 * optional tenant_id. Its composableRoute, settings/profile?tenant_id={tenant_id}, is the template
 * used for registration, and route(tenantId) fills in the value: route("7") gives
 * settings/profile?tenant_id=7.
 */
package parent.vigilo.no.parentapplication.core.navigation

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

object Screens {

    open class SettingsFlow(screen: String, arguments: String? = null) :
        Destination("settings", screen, arguments) {
        object Overview : SettingsFlow("overview")

        object Settings : SettingsFlow("notification_settings")

        object Profile : SettingsFlow(
            "profile",
            buildParamQuery("tenant_id")
        ) {

            /**
             * tenant_id is nullable with a null default, so the profile screen can also be opened
             * without the query.
             */
            val arguments: List<NamedNavArgument> = listOf(
                navArgument("tenant_id") {
                    nullable = true
                    defaultValue = null
                }
            )

            fun getTenantId(arguments: Bundle?): String? {
                return arguments?.getString("tenant_id")
            }

            fun route(tenantId: String): String {
                return route.plus(
                    buildQuery(
                        "tenant_id" to tenantId
                    )
                )
            }
        }

        companion object {
            private fun buildQuery(vararg optionalArguments: Pair<String, String>): String {
                return "?" + optionalArguments.joinToString("&") {
                    "${it.first}=${it.second}"
                }
            }

            /**
             * Produces name={name} placeholders joined with &, for use in route templates.
             */
            private fun buildParamQuery(vararg optionalArguments: String): String {
                return "?" + optionalArguments.joinToString("&") {
                    "$it={$it}"
                }
            }

        }
    }
}
