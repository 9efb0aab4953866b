package parent.vigilo.no.parentapplication.core.navigation

/**
 * Builds navigation routes as flow/screen. composableRoute appends the optional command, for
 * example settings/profile?tenant_id={tenant_id}.
 */
open class Destination(
    private val flowName: String,
    private val screenName: String,
    private val command: String?
) {

    val route: String = "${flowName}/${screenName}"
    val composableRoute: String =
        if (command.isNullOrEmpty()) route
        else "${route}${command}"

    open fun route(): String = route

}
