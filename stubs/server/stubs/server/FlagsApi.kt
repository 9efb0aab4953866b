// Part of the backend stand-in server (see StubServer.kt): the feature flag service the LaunchDarkly
// client stand-in asks (setting vigilo.flags.url). It answers the "flags" section of the data file
// ({flagKey: value}) in the client's polling form, {flagKey: {"value": value}}, for any context.
package stubs.server

import com.google.gson.JsonObject

internal fun flagRoutes(router: Router, store: Store) {
    router.get("msdk/evalx/contexts/{context}") { _ ->
        val flags = store.root.objOrNull("flags") ?: JsonObject()
        Reply.json(JsonObject().apply { flags.entrySet().forEach { (key, value) -> add(key, obj("value" to value)) } })
    }
}
