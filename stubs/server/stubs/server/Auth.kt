// Part of the backend stand-in server (see StubServer.kt): the sign-in stand-in (OpenID Connect
// authorization code flow, plain). connect/authorize shows the users of the data file; choosing or
// typing one (its username or personId) redirects to redirect_uri with a one-time code.
// connect/token answers grant_type authorization_code and refresh_token with a JWT access token
// (personId, firstName, lastName, tenantId, exp; HS256 with this server's own key) and a refresh
// token, and refuses unknown codes and refresh tokens with 400. connect/endsession goes back to
// post_logout_redirect_uri. /api/ calls need a valid, unexpired access token from this server.
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class Auth(private val store: Store) {
    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }

    private class Grant(val personId: String, val redirectUri: String)

    private val codes = mutableMapOf<String, Grant>()

    /** Refresh token -> person id. */
    private val refreshTokens = mutableMapOf<String, String>()

    /** Access token lifetime: the data file's auth.tokenLifetimeSeconds, else one hour. */
    private val lifetimeSeconds: Long
        get() = store.root.objOrNull("auth")?.get("tokenLifetimeSeconds")?.asLong ?: 3600L

    fun routes(router: Router) {
        router.get("connect/authorize") { authorize(it) }
        router.post("connect/token") { token(it) }
        router.get("connect/endsession") { endSession(it) }
        router.get("connect/userinfo") { call ->
            val user = userOf(call.header("Authorization")) ?: throw HttpError(401, "Not signed in")
            Reply.json(claims(user))
        }
    }

    /** Issues tokens for a user of the data file, as connect/token does. */
    fun issueTokens(personId: String): JsonObject {
        val user = store.user(personId) ?: notFound("User $personId")
        val refreshToken = newId()
        refreshTokens[refreshToken] = personId
        return tokenResponse(user, refreshToken)
    }

    /** The user a "Bearer <jwt>" header signs in, when the token is this server's and unexpired. */
    fun userOf(authorization: String?): JsonObject? {
        val token = authorization?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim() ?: return null
        val parts = token.split('.')
        if (parts.size != 3) return null
        val expected = sign("${parts[0]}.${parts[1]}")
        if (!MessageDigest.isEqual(expected.toByteArray(), parts[2].toByteArray())) return null
        val payload = runCatching {
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).asJsonObject
        }.getOrNull() ?: return null
        val exp = payload.get("exp")?.asLong ?: return null
        if (exp <= Instant.now().epochSecond) return null
        return store.user(payload.str("personId"))
    }

    private fun authorize(call: Call): Reply {
        // Only redirect_uri, state and user are read, so a request without response_type or
        // client_id is still served, unlike OAuth 2.0, where the authorization server answers such
        // a request with invalid_request.
        val redirectUri = call.q("redirect_uri") ?: throw HttpError(400, "redirect_uri is missing")
        val typed = call.q("user")?.trim()
        if (!typed.isNullOrEmpty()) {
            val user = store.all("users").firstOrNull {
                it.str("username").equals(typed, ignoreCase = true) || it.str("personId") == typed
            }
            if (user != null) {
                val code = newId()
                codes[code] = Grant(user.str("personId").orEmpty(), redirectUri)
                val state = call.q("state")?.let { "&state=" + enc(it) }.orEmpty()
                val separator = if ('?' in redirectUri) '&' else '?'
                return Reply.redirect("$redirectUri${separator}code=${enc(code)}$state")
            }
        }
        return Reply.html(signInPage(call, if (typed.isNullOrEmpty()) null else "No user \"$typed\"."))
    }

    private fun signInPage(call: Call, error: String?): String {
        val hidden = call.query.filterKeys { it != "user" }.flatMap { (k, values) ->
            values.map { "<input type=\"hidden\" name=\"${esc(k)}\" value=\"${esc(it)}\">" }
        }.joinToString("\n")
        val choices = store.all("users").joinToString("\n") { user ->
            val login = user.str("username") ?: user.str("personId").orEmpty()
            "<li><button type=\"submit\" name=\"user\" value=\"${esc(login)}\">" +
                "${esc(user.str("firstName").orEmpty())} ${esc(user.str("lastName").orEmpty())} (${esc(login)})</button></li>"
        }
        return """<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>Sign in</title></head><body>
<h1>Sign in</h1>
${error?.let { "<p>${esc(it)}</p>" }.orEmpty()}
<form method="get" action="/connect/authorize">
$hidden
<ul>
$choices
</ul>
</form>
<form method="get" action="/connect/authorize">
$hidden
<label>User <input type="text" name="user" autocomplete="username"></label>
<button type="submit">Sign in</button>
</form>
</body></html>"""
    }

    private fun token(call: Call): Reply {
        val form = call.form()
        fun field(name: String) = form[name]?.firstOrNull()
        // No client_id or client authentication is checked, so a code can be redeemed by any
        // caller, unlike OAuth 2.0, which requires the code to have been issued to the requesting
        // client.
        return when (field("grant_type")) {
            "authorization_code" -> {
                val grant = codes[field("code")]
                if (grant == null || grant.redirectUri != field("redirect_uri")) return invalidGrant()
                codes.remove(field("code"))
                val user = store.user(grant.personId) ?: return invalidGrant()
                val refreshToken = newId()
                refreshTokens[refreshToken] = grant.personId
                Reply.json(tokenResponse(user, refreshToken))
            }
            "refresh_token" -> {
                val refreshToken = field("refresh_token")
                val user = store.user(refreshTokens[refreshToken]) ?: return invalidGrant()
                Reply.json(tokenResponse(user, refreshToken!!))
            }
            else -> Reply.json(obj("error" to "unsupported_grant_type"), 400)
        }
    }

    private fun endSession(call: Call): Reply {
        // The state parameter is not passed back, unlike OpenID Connect RP-initiated logout, which
        // returns it on the redirect to post_logout_redirect_uri.
        val redirect = call.q("post_logout_redirect_uri")
        return if (redirect != null) Reply.redirect(redirect) else Reply.html("<!DOCTYPE html><html><body><p>Signed out.</p></body></html>")
    }

    private fun invalidGrant() = Reply.json(obj("error" to "invalid_grant"), 400)

    private fun claims(user: JsonObject) = obj(
        "sub" to user.str("personId"),
        "personId" to user.str("personId"),
        "firstName" to user.str("firstName"),
        "lastName" to user.str("lastName"),
        "tenantId" to user.str("tenantId")
    )

    private fun tokenResponse(user: JsonObject, refreshToken: String): JsonObject {
        val issuedAt = Instant.now().epochSecond
        val payload = claims(user).apply {
            addProperty("iat", issuedAt)
            addProperty("exp", issuedAt + lifetimeSeconds)
        }
        val unsigned = b64(obj("alg" to "HS256", "typ" to "JWT").toString()) + "." + b64(payload.toString())
        // No id_token is returned, unlike an OpenID Connect provider's answer to the authorization
        // code grant, which includes one.
        return obj(
            "access_token" to "$unsigned.${sign(unsigned)}",
            "refresh_token" to refreshToken,
            "token_type" to "Bearer",
            "expires_in" to lifetimeSeconds
        )
    }

    private fun sign(data: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(data.toByteArray(StandardCharsets.UTF_8)))
    }

    private fun b64(text: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray(StandardCharsets.UTF_8))

    private fun enc(value: String) = URLEncoder.encode(value, StandardCharsets.UTF_8)

    private fun esc(value: String) = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
}
