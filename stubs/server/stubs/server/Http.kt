// Part of the backend stand-in server (see StubServer.kt): requests, answers and the route table.
package stubs.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class Call(
    val exchange: HttpExchange,
    val method: String,
    val path: String,
    val pathParams: Map<String, String>,
    val body: String
) {
    val query: Map<String, List<String>> = parseForm(exchange.requestURI.rawQuery)

    /** The signed-in user (a users entry), set for /api/ calls from the bearer token. */
    var user: JsonObject? = null

    val personId: String get() = user?.str("personId") ?: throw HttpError(401, "Not signed in")

    fun path(name: String): String = pathParams.getValue(name)

    fun q(name: String): String? = query[name]?.firstOrNull()

    fun qs(name: String): List<String> = query[name].orEmpty().flatMap { it.split(',') }.filter { it.isNotEmpty() }

    fun qInt(name: String): Int? = q(name)?.toIntOrNull()

    fun qBool(name: String): Boolean = q(name).toBoolean()

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun json(): JsonObject = runCatching { JsonParser.parseString(body).asJsonObject }
        .getOrElse { throw HttpError(400, "A JSON object body is expected") }

    fun form(): Map<String, List<String>> = parseForm(body)
}

/** An answer: a status and a JSON body, or other content with its type. */
class Reply(
    val status: Int,
    val body: ByteArray,
    val contentType: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap()
) {
    companion object {
        fun json(value: JsonElement, status: Int = 200) = Reply(status, gson.toJson(value).toByteArray(StandardCharsets.UTF_8))

        fun ok() = json(JsonObject())

        fun html(text: String, status: Int = 200) =
            Reply(status, text.toByteArray(StandardCharsets.UTF_8), "text/html; charset=utf-8")

        fun redirect(location: String) = Reply(302, ByteArray(0), "text/plain", mapOf("Location" to location))
    }
}

/** Ends a call with an error status and a JSON body {message} (or the given body). */
class HttpError(val status: Int, message: String, val body: JsonObject? = null) : Exception(message)

internal fun notFound(what: String): Nothing = throw HttpError(404, "$what not found")

class Router {
    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Reply)

    private val routes = mutableListOf<Route>()

    /**
     * Adds a route; the path is split at '/', a {name} segment takes any one segment, and a last
     * segment {name...} takes the rest of the path.
     */
    fun route(method: String, path: String, handler: (Call) -> Reply) {
        routes += Route(method, path.trim('/').split('/'), handler)
    }

    fun get(path: String, handler: (Call) -> Reply) = route("GET", path, handler)
    fun post(path: String, handler: (Call) -> Reply) = route("POST", path, handler)
    fun put(path: String, handler: (Call) -> Reply) = route("PUT", path, handler)
    fun delete(path: String, handler: (Call) -> Reply) = route("DELETE", path, handler)

    /** The handler for a method and path, with the path's {name} values. */
    fun match(method: String, path: String): Pair<(Call) -> Reply, Map<String, String>>? {
        val segments = path.trim('/').split('/').map { URLDecoder.decode(it, StandardCharsets.UTF_8) }
        for (route in routes) {
            if (route.method != method) continue
            val rest = route.segments.last().endsWith("...}")
            if (if (rest) segments.size < route.segments.size else segments.size != route.segments.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.segments.indices.all { i ->
                val pattern = route.segments[i]
                if (rest && i == route.segments.size - 1) {
                    params[pattern.substring(1, pattern.length - 4)] = segments.drop(i).joinToString("/")
                    true
                } else if (pattern.startsWith("{") && pattern.endsWith("}")) {
                    params[pattern.substring(1, pattern.length - 1)] = segments[i]
                    true
                } else {
                    pattern == segments[i]
                }
            }
            if (matches) return route.handler to params
        }
        return null
    }
}

internal fun parseForm(raw: String?): Map<String, List<String>> {
    if (raw.isNullOrEmpty()) return emptyMap()
    val result = linkedMapOf<String, MutableList<String>>()
    for (part in raw.split('&')) {
        if (part.isEmpty()) continue
        val key = URLDecoder.decode(part.substringBefore('='), StandardCharsets.UTF_8)
        val value = URLDecoder.decode(part.substringAfter('=', ""), StandardCharsets.UTF_8)
        result.getOrPut(key) { mutableListOf() } += value
    }
    return result
}
