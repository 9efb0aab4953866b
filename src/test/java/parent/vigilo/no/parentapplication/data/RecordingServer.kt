/*
 * Requests are recorded in arrival order in requests, and Request offers parsed views of one of
 * them. Calling reply again for the same key replaces its answer. Tests get a client aimed at the
 * server through service and call stop in @After.
 */
package parent.vigilo.no.parentapplication.data

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import okhttp3.OkHttpClient
import parent.vigilo.no.parentapplication.core.api.ApiConfigFactoryImpl
import parent.vigilo.no.parentapplication.core.api.ApiProviderImpl
import parent.vigilo.no.parentapplication.core.di.module.AppModule
import parent.vigilo.no.parentapplication.core.work.AppPreferencesImpl

/**
 * A backend on 127.0.0.1 for the data tests: answers each "METHOD /path" with its canned reply
 * ({} when none is set) and records what every request sent. The app's setting
 * vigilo.server.url points at it while it runs.
 */
class RecordingServer {
    /**
     * Header names are stored in lower case, so tests look up headers such as "x-tenant-id" that
     * way. q returns null for a missing parameter and throws if the parameter was sent more than
     * once.
     */
    class Request(val method: String, val path: String, val query: Map<String, List<String>>, val headers: Map<String, String?>, val body: String) {
        fun q(name: String): String? = query[name]?.single()
        fun json(): JsonObject = JsonParser.parseString(body).asJsonObject
        fun form(): Map<String, List<String>> = decode(body)
    }

    /**
     * Port 0 lets the OS pick a free port; a backlog of 0 means the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Keyed by "METHOD /path" without the query; each value holds status, body and extra headers.
     */
    private val replies = mutableMapOf<String, Triple<Int, String, Map<String, String>>>()
    val requests = mutableListOf<Request>()

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.rawPath
            requests += Request(
                exchange.requestMethod, path, decode(exchange.requestURI.rawQuery),
                exchange.requestHeaders.keys.associate { it.lowercase() to exchange.requestHeaders.getFirst(it) },
                exchange.requestBody.reader().readText()
            )
            // The key uses the raw path, so query parameters never affect which reply is chosen;
            // keys with no reply set get 200 with {}.
            val (status, body, headers) = replies["${exchange.requestMethod} $path"] ?: Triple(200, "{}", emptyMap())
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            // A length of -1 tells HttpServer there is no body, which an empty reply such as the
            // 401 case needs; otherwise the exact byte count is sent.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Set after start so the URL carries the port actually bound.
        System.setProperty("vigilo.server.url", "http://127.0.0.1:${server.address.port}/")
    }

    fun reply(methodAndPath: String, body: String, status: Int = 200, headers: Map<String, String> = emptyMap()) {
        replies[methodAndPath] = Triple(status, body, headers)
    }

    /** The one request that was sent, checked against its method and path. */
    fun single(methodAndPath: String): Request = requests.single { "${it.method} ${it.path}" == methodAndPath }

    fun stop() {
        server.stop(0)
        System.clearProperty("vigilo.server.url")
    }

    /** The REST service as the app builds it: API provider, the app's Gson, the stored environment. */
    fun service(context: Context) = RxRestAPIService(
        ApiProviderImpl(ApiConfigFactoryImpl(), OkHttpClient(), AppModule().provideGson()),
        AppPreferencesImpl(context)
    )

    companion object {
        // Pieces without "=" get an empty value, a repeated name collects all its values in order,
        // and null or empty input yields an empty map.
        fun decode(raw: String?): Map<String, List<String>> = raw.orEmpty().split("&").filter { it.isNotEmpty() }
            .map { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }
            .groupBy({ it.first }, { it.second })
    }
}
