// Stand-in for the app's backend and its sign-in (OpenID Connect) server, which can't be had here.
// It serves every endpoint of data/RxRestAPI.kt and data/AuthApi.kt over HTTP on 127.0.0.1, keeping
// its data in memory: the JSON data file it is started with (stubs/sample-data.json is a small
// sample), changed as the app calls it. Each collection of the file holds objects in the shape the
// app's API models read, plus a few link fields of the server's own (guardianIds, childIds,
// childPersonId, personIds, messages, participants). "${server}" in the file stands for this
// server's address (e.g. in attachment and picture urls), "${server}/files/" for its file storage's.
//
// Start alone:  mvn -B -o -q test-compile exec:java -Dexec.classpathScope=test \
//                 -Dexec.mainClass=stubs.server.StubServerKt -Dexec.arguments=8080,stubs/sample-data.json
// (exec.arguments, not exec.args: the build's own exec:exec steps would take exec.args as theirs).
// Point the app at it with the system property vigilo.server.url=http://127.0.0.1:8080/ , and the
// LaunchDarkly client stand-in at its flags with vigilo.flags.url=http://127.0.0.1:8080/ .
// Tests start it in-process: StubServer.fromFile("stubs/sample-data.json").start(), read .url, .store and
// .requests (each request's method and path).
package stubs.server

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.charset.StandardCharsets
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StubServer(dataJson: String, port: Int = 0) {
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private var executor: ExecutorService? = null

    val port: Int get() = http.address.port

    /** The address the app's setting takes, e.g. http://127.0.0.1:8080/ */
    val url: String = "http://127.0.0.1:${http.address.port}/"

    /** Its files' address: the app passes a request without a session (a picture's) only to a "filestorage" host; stubs/hosts maps this one to 127.0.0.1. */
    val filesUrl: String = "http://filestorage.stub:${http.address.port}/"

    val store = Store(JsonParser.parseString(dataJson.replace("\${server}/files/", "${filesUrl}files/").replace("\${server}", url.trimEnd('/'))).asJsonObject)

    val auth = Auth(store)

    /** Each request's method and path, in the order they came. */
    val requests = java.util.concurrent.CopyOnWriteArrayList<String>()

    private val router = Router().also { router ->
        auth.routes(router)
        userRoutes(router, store, filesUrl)
        feedRoutes(router, store)
        messageRoutes(router, store, filesUrl)
        absenceRoutes(router, store, filesUrl)
        checkoutNoteRoutes(router, store)
        consentRoutes(router, store)
        formRoutes(router, store)
        flagRoutes(router, store)
    }

    fun start(): StubServer {
        executor = Executors.newFixedThreadPool(4)
        http.executor = executor
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        return this
    }

    fun stop() {
        http.stop(0)
        executor?.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val body = exchange.requestBody.readBytes().toString(StandardCharsets.UTF_8)
            val path = exchange.requestURI.rawPath
            requests += "${exchange.requestMethod} ${path.trimStart('/')}"
            val (handler, params) = router.match(exchange.requestMethod, path) ?: notFound("${exchange.requestMethod} $path")
            val call = Call(exchange, exchange.requestMethod, path, params, body)
            synchronized(store) {
                if (path.trimStart('/').startsWith("api/")) {
                    call.user = auth.userOf(call.header("Authorization")) ?: throw HttpError(401, "Not signed in")
                }
                handler(call)
            }
        } catch (e: HttpError) {
            Reply.json(e.body ?: obj("message" to e.message), e.status)
        } catch (e: Exception) {
            Reply.json(obj("message" to e.toString()), 500)
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        exchange.responseBody.use { if (reply.body.isNotEmpty()) it.write(reply.body) }
    }

    companion object {
        fun fromFile(path: String, port: Int = 0) = StubServer(File(path).readText(), port)
    }
}

/** Starts the server on 127.0.0.1: arguments PORT DATA_FILE (defaults 8080, stubs/sample-data.json). */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8080
    val file = args.getOrNull(1) ?: "stubs/sample-data.json"
    val server = StubServer.fromFile(file, port).start()
    println("Stand-in server on ${server.url} with $file (app settings: -Dvigilo.server.url=${server.url} -Dvigilo.flags.url=${server.url})")
    val stopped = CountDownLatch(1)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop(); stopped.countDown() })
    stopped.await()
}
