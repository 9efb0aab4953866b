// Part of the backend stand-in server (see StubServer.kt): message threads (collection
// messageThreads: each thread in the shape of the app's thread models, plus childIds, its messages
// and its participants {recipients, messageThreadStarter}) and the contact lists (contactLists: per
// childId and organizationalUnitId, teachers, administration and legalGuardians). Replies and new
// threads join the data; read marks set isSeen on the messages, which the unread counts follow.
package stubs.server

import com.google.gson.JsonObject

/** The signed-in user as a message sender. */
internal fun senderOf(user: JsonObject): JsonObject = obj(
    "id" to user.str("personId"),
    "firstName" to user.str("firstName"),
    "lastName" to user.str("lastName"),
    "alias" to user.str("alias"),
    "communicatorType" to "legalGuardian",
    "profilePicture" to user.objOrNull("profilePicture")
)

private fun personOf(user: JsonObject): JsonObject = obj(
    "id" to user.str("personId"),
    "firstName" to user.str("firstName"),
    "lastName" to user.str("lastName"),
    "profilePicture" to user.objOrNull("profilePicture"),
    "profilePictureUrl" to user.objOrNull("profilePicture")?.str("url")
)

private fun messagesOf(thread: JsonObject): List<JsonObject> =
    thread.array("messages").objects().sortedByDescending { it.str("timeCreated").orEmpty() }

private fun isUnread(thread: JsonObject) = thread.array("messages").objects().any { it.bool("isSeen") == false }

private fun thread(store: Store, threadUid: String): JsonObject = store.find("messageThreads", "threadUid", threadUid) ?: notFound("Message thread")

/** A thread as the thread list shows it. */
private fun listView(thread: JsonObject): JsonObject = thread.without("childIds", "participants", "messages").apply {
    val messages = messagesOf(thread)
    add("lastMessage", tree(messages.firstOrNull()))
    addProperty("hasAttachment", messages.any { it.array("attachments").size() > 0 })
    addProperty("isSeen", !isUnread(thread))
    addProperty("unreadMessageThreadsCount", if (isUnread(thread)) 1 else 0)
}

internal fun messageRoutes(router: Router, store: Store, filesUrl: String) {
    // Threads of the given children, the latest message first; fromDate and toDate bound the day of
    // the latest message; after-school threads only with includeAfterSchoolMessages.
    router.get("api/message-threads") { call ->
        val childIds = call.qs("childIds")
        val fromDate = call.q("fromDate")
        val toDate = call.q("toDate")
        val threads = store.all("messageThreads")
            .filter { thread -> thread.strings("childIds").any { it in childIds } }
            .filter { call.qBool("includeAfterSchoolMessages") || it.objOrNull("organizationalUnit")?.str("type") != "afterSchool" }
            .filter {
                val last = day(messagesOf(it).firstOrNull()?.str("timeCreated")) ?: day(it.str("createdAt")).orEmpty()
                (fromDate == null || last >= day(fromDate)!!) && (toDate == null || last <= day(toDate)!!)
            }
            .sortedByDescending { messagesOf(it).firstOrNull()?.str("timeCreated") ?: it.str("createdAt").orEmpty() }
        val pageId = call.qInt("pageId") ?: 1
        val shown = if (call.qBool("unreadMessageThreadsCountOnly")) emptyList() else page(threads, pageId, call.qInt("pageSize"))
        Reply.json(
            obj(
                "pageId" to pageId,
                "unreadMessageThreadsCount" to threads.count { isUnread(it) },
                "messageThreads" to arr(shown.map { listView(it) })
            )
        )
    }

    router.get("api/messages/threads/unread-threads/count") { call ->
        val childIds = call.qs("childIds").ifEmpty { store.childrenOf(call.personId).mapNotNull { it.str("childId") } }
        val unread = store.all("messageThreads").filter { isUnread(it) }
        Reply.json(
            obj(
                "unreadMessageThreadsCount" to unread.count { thread -> thread.strings("childIds").any { it in childIds } },
                "items" to arr(childIds.map { childId ->
                    obj("childId" to childId, "numberOfUnreadMessageThreads" to unread.count { childId in it.strings("childIds") })
                })
            )
        )
    }

    // One page of a thread's messages, the newest first.
    router.get("api/messages/threads/{threadUid}") { call ->
        val thread = thread(store, call.path("threadUid"))
        val pageId = call.qInt("pageId") ?: 1
        Reply.json(thread.without("childIds", "participants", "messages", "recipients", "sender").apply {
            addProperty("pageId", pageId)
            add("messages", arr(page(messagesOf(thread), pageId, call.qInt("pageSize"))))
        })
    }

    // A school absence's thread (its relatedMessageThreadId) keeps its participants on the absence
    router.get("api/message-threads/{id}/participants") { call ->
        val thread = store.find("studentAbsences", "relatedMessageThreadId", call.path("id")) ?: thread(store, call.path("id"))
        Reply.json(thread.objOrNull("participants") ?: obj("recipients" to arr(emptyList()), "messageThreadStarter" to null))
    }

    // isRead true marks every message seen; false marks the latest one unseen again.
    router.put("api/messages/threads/{threadUid}/read-status") { call ->
        val thread = thread(store, call.path("threadUid"))
        if (call.json().bool("isRead") == true) {
            thread.array("messages").objects().forEach { it.addProperty("isSeen", true) }
        } else {
            messagesOf(thread).firstOrNull()?.addProperty("isSeen", false)
        }
        Reply.json(listView(thread))
    }

    router.post("api/messages/{threadUid}/reply") { call ->
        val thread = thread(store, call.path("threadUid"))
        if (thread.bool("isReplyDisabled") == true) throw HttpError(403, "Replies to this thread are disabled")
        val body = call.json()
        val message = obj(
            "id" to newId(),
            "body" to body.str("body"),
            "timeCreated" to now(),
            "sender" to senderOf(call.user!!),
            "isSeen" to true,
            "attachments" to arr(storeAttachments(store, filesUrl, body)),
            "isDeleted" to false
        )
        thread.array("messages").add(message)
        Reply.json(message)
    }

    // A new thread to the chosen contacts of the unit, for the user's children in that unit.
    router.post("api/messages") { call ->
        val body = call.json()
        val user = call.user!!
        val orgUnitId = body.str("organizationalUnitId") ?: throw HttpError(400, "organizationalUnitId is missing")
        // The app names the child the message is about as a recipient of type client.
        val (clients, chosen) = body.array("recipients").objects().partition { it.str("type") == "client" }
        val children = store.childrenOf(call.personId).filter { child ->
            child.array("organizationalUnits").objects().any { it.str("id") == orgUnitId } &&
                (clients.isEmpty() || clients.any { it.str("externalId") == child.str("childId") })
        }
        if (children.isEmpty()) throw HttpError(403, "No child of yours is in unit $orgUnitId")
        val contacts = store.all("contactLists").filter { it.str("organizationalUnitId") == orgUnitId }
            .flatMap { list -> listOf("teachers", "administration", "legalGuardians").flatMap { group -> list.array(group).objects().map { group to it } } }
        val recipients = chosen.flatMap { recipient ->
            val externalId = recipient.str("externalId")
            // A childcare or after-school unit named as the recipient stands for all its employees
            if (externalId == orgUnitId && recipient.str("type") in setOf("childcare", "afterSchool")) {
                return@flatMap contacts.filter { it.first != "legalGuardians" }.map { (group, contact) -> Triple("employee", group, contact) }
            }
            val (group, contact) = contacts.firstOrNull { it.second.str("id") == externalId } ?: throw HttpError(400, "Unknown recipient $externalId")
            listOf(Triple(recipient.str("type"), group, contact))
        }
        val threadUid = newId()
        val message = obj(
            "id" to newId(),
            "body" to body.str("body"),
            "timeCreated" to now(),
            "sender" to senderOf(user),
            "isSeen" to true,
            "attachments" to arr(storeAttachments(store, filesUrl, body)),
            "isDeleted" to false
        )
        val starter = personOf(user)
        val thread = obj(
            "threadUid" to threadUid,
            "title" to body.str("title"),
            "childIds" to arr(children.map { it.str("childId") }),
            "organizationalUnit" to store.orgUnit(children.first().str("childId"), orgUnitId),
            "sender" to senderOf(user),
            "recipients" to arr(recipients.map { (type, _, contact) ->
                obj(
                    "id" to contact.str("id"),
                    "name" to listOfNotNull(contact.str("firstName"), contact.str("lastName")).joinToString(" "),
                    "communicatorType" to type
                )
            }),
            "numberOfRecipients" to recipients.size,
            "isReplyDisabled" to false,
            "isGroupMessageThread" to (recipients.size > 1),
            "messageThreadStarter" to starter,
            "createdAt" to message.str("timeCreated"),
            "isDeleted" to false,
            "participants" to obj(
                "recipients" to arr(recipients.map { (type, group, contact) ->
                    obj(
                        "id" to contact.str("id"),
                        "person" to obj(
                            "id" to contact.str("id"),
                            "firstName" to contact.str("firstName"),
                            "lastName" to contact.str("lastName"),
                            "profilePicture" to contact.objOrNull("profilePicture"),
                            "profilePictureUrl" to contact.objOrNull("profilePicture")?.str("url")
                        ),
                        "type" to type,
                        "jobTitle" to contact.str("jobTitle"),
                        "role" to contact.str("role"),
                        "disciplines" to contact.get("disciplines"),
                        "className" to contact.str("className"),
                        "isContactTeacher" to contact.bool("isContactTeacher"),
                        "alias" to contact.str("alias"),
                        "isMessageThreadStarter" to false,
                        "organizationalUnitType" to if (group == "legalGuardians") null else store.anyOrgUnit(orgUnitId)?.str("type")
                    )
                }),
                "messageThreadStarter" to obj(
                    "id" to user.str("personId"),
                    "person" to starter,
                    "type" to "legalGuardian",
                    "isMessageThreadStarter" to true
                )
            ),
            "messages" to arr(listOf(message))
        )
        store.list("messageThreads").add(thread)
        Reply.json(listView(thread))
    }

    router.get("api/messages/contact-list") { call ->
        val list = store.all("contactLists").firstOrNull {
            it.str("childId") == call.q("childId") && it.str("organizationalUnitId") == call.q("organizationalUnitId")
        }
        Reply.json(
            list?.without("childId", "organizationalUnitId")
                ?: obj("teachers" to arr(emptyList()), "administration" to arr(emptyList()), "legalGuardians" to arr(emptyList()))
        )
    }
}
