// Part of the backend stand-in server (see StubServer.kt): the signed-in user, push registration and
// notification settings, tenants, children, and files (attachments, pictures) under files/.
package stubs.server

import com.google.gson.JsonObject
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Base64

/** Keeps an uploaded file (base64 data) under files/ and answers its attachment {id, name, mimeType, url}. */
internal fun storeFile(store: Store, filesUrl: String, name: String?, mimeType: String?, dataBase64: String?): JsonObject {
    val id = newId()
    val fileName = name?.takeIf { it.isNotBlank() } ?: id
    val path = "files/uploads/$id/" + URLEncoder.encode(fileName, StandardCharsets.UTF_8).replace("+", "%20")
    store.list("files").add(obj("path" to path, "mimeType" to mimeType, "dataBase64" to dataBase64.orEmpty()))
    return obj("id" to id, "name" to fileName, "mimeType" to mimeType, "url" to filesUrl + path)
}

/** Stores each attachment of a request body ({name, mimeType, dataBase64}). */
internal fun storeAttachments(store: Store, filesUrl: String, body: JsonObject): List<JsonObject> =
    body.array("attachments").objects().map {
        storeFile(store, filesUrl, it.str("name"), it.str("mimeType"), it.str("dataBase64"))
    }

internal fun userRoutes(router: Router, store: Store, filesUrl: String) {
    router.get("api/current-user") { call ->
        val user = call.user!!
        val deviceId = call.q("deviceId")
        val settings = user.array("pushNotificationSettings").objects()
            .filter { deviceId == null || it.str("deviceId") == null || it.str("deviceId") == deviceId }
        Reply.json(obj("user" to user.without("pushNotificationSettings", "username"), "pushNotificationSettings" to arr(settings)))
    }

    router.post("api/current-user/profile-picture") { call ->
        val body = call.json()
        val image = body.objOrNull("croppedImage") ?: body.objOrNull("originalImage") ?: throw HttpError(400, "No image")
        val file = storeFile(store, filesUrl, image.str("name"), image.str("mimeType"), image.str("dataBase64"))
        val user = call.user!!
        val picture = obj("name" to file.str("name"), "mimeType" to file.str("mimeType"), "url" to file.str("url"))
        user.add("profilePicture", picture)
        user.addProperty("avatarUrl", file.str("url"))
        Reply.json(picture)
    }

    router.post("api/push/notification-settings") { call ->
        val setting = call.json()
        val settings = call.user!!.array("pushNotificationSettings")
        settings.objects().filter {
            it.str("messageType") == setting.str("messageType") && it.str("deviceId") == setting.str("deviceId")
        }.forEach { settings.remove(it) }
        settings.add(setting)
        Reply.json(setting)
    }

    router.post("api/push/recipient") { call ->
        val recipients = store.list("pushRecipients")
        recipients.objects().filter { it.str("deviceId") == call.q("deviceId") }.forEach { recipients.remove(it) }
        val recipient = obj(
            "personId" to call.personId,
            "deviceId" to call.q("deviceId"),
            "registrationToken" to call.q("registrationToken"),
            "platform" to call.q("platform")
        )
        recipients.add(recipient)
        Reply.json(recipient)
    }

    router.delete("api/push/recipient") { call ->
        val recipients = store.list("pushRecipients")
        val gone = recipients.objects().filter { it.str("deviceId") == call.q("deviceId") }
        gone.forEach { recipients.remove(it) }
        if (gone.isEmpty()) notFound("Push recipient")
        Reply.ok()
    }

    router.get("api/tenants/{id}") { call ->
        Reply.json(store.find("tenants", "id", call.path("id")) ?: notFound("Tenant"))
    }

    router.get("api/graphical-profiles") { call ->
        val tenantId = call.header("X-Tenant-Id") ?: call.user!!.str("tenantId")
        Reply.json(store.find("tenants", "id", tenantId) ?: notFound("Tenant"))
    }

    router.get("api/children") { call ->
        Reply.json(obj("items" to arr(store.childrenOf(call.personId).map { it.without("guardianIds") })))
    }

    router.get("files/{path...}") { call ->
        val path = "files/" + call.path("path")
        val file = store.all("files").firstOrNull {
            java.net.URLDecoder.decode(it.str("path").orEmpty(), StandardCharsets.UTF_8) == path
        } ?: notFound("File")
        val bytes = file.str("dataBase64")?.let { Base64.getMimeDecoder().decode(it) }
            ?: file.str("text").orEmpty().toByteArray(StandardCharsets.UTF_8)
        Reply(200, bytes, file.str("mimeType") ?: "application/octet-stream")
    }
}
