package parent.vigilo.no.parentapplication.push

/**
 * The data payload of a push message, as the push mappers read it.
 */
class VigiloRemoteMessage(val data: Map<String, String>)
