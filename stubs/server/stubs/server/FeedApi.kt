// Part of the backend stand-in server (see StubServer.kt): the news feed (collection newsFeed, each
// item with the childIds it is shown for), posts, routines, check-ins/outs, pedagogical plans,
// required actions (personIds: whom they are for) and the news badges. Marking posts and routines
// viewed sets isSeen on them and on their feed items, which the badges count. It also serves the web
// portal's allergy form that the app shows in a web view: sending it keeps the allergies on the child
// and ends the child's allergy required action.
package stubs.server

import com.google.gson.JsonObject

private fun markSeen(store: Store, collection: String, type: String, ids: List<String>) {
    store.all(collection).filter { it.str("id") in ids }.forEach { it.addProperty("isSeen", true) }
    store.all("newsFeed").filter { it.str("type") == type && it.str("id") in ids }.forEach { it.addProperty("isSeen", true) }
}

/** The feed items shown for a child, newest first. */
internal fun feedOf(store: Store, childId: String): List<JsonObject> =
    store.all("newsFeed").filter { childId in it.strings("childIds") }.sortedByDescending { it.str("createdAt").orEmpty() }

internal fun feedRoutes(router: Router, store: Store) {
    // Items created before lastDate (a day), newest first: at least minPageSize of them, plus the
    // rest of the last item's day, so a day is never split between pages.
    router.get("api/news-feed") { call ->
        val childId = call.q("childId") ?: throw HttpError(400, "childId is missing")
        val before = call.q("lastDate")
        val items = feedOf(store, childId).filter { before == null || it.str("createdAt").orEmpty() < before }
        val size = call.qInt("minPageSize") ?: items.size
        val taken = items.take(size).toMutableList()
        val lastDay = day(taken.lastOrNull()?.str("createdAt"))
        taken += items.drop(size).takeWhile { day(it.str("createdAt")) == lastDay }
        Reply.json(arr(taken.map { it.without("childIds") }))
    }

    router.get("api/posts/{postId}") { call ->
        Reply.json(store.find("posts", "id", call.path("postId")) ?: notFound("Post"))
    }

    router.post("api/post-viewings") { call ->
        markSeen(store, "posts", "post", call.form()["postIds"].orEmpty())
        Reply.ok()
    }

    router.get("api/routines/{id}") { call ->
        Reply.json(store.find("routines", "id", call.path("id")) ?: notFound("Routine"))
    }

    router.post("api/routine-viewings") { call ->
        markSeen(store, "routines", "routine", call.form()["routineIds"].orEmpty())
        Reply.ok()
    }

    router.get("api/check-ins/{id}") { call ->
        val type = call.q("checkInType")
        val checkIn = store.all("checkIns").firstOrNull {
            it.str("id") == call.path("id") && (type == null || it.str("checkInType") == type)
        } ?: notFound("Check-in")
        Reply.json(checkIn.without("childId", "checkInType"))
    }

    router.get("api/pedagogical-plans/{pedagogicalPlanId}") { call ->
        Reply.json(store.find("pedagogicalPlans", "id", call.path("pedagogicalPlanId")) ?: notFound("Pedagogical plan"))
    }

    router.get("api/required-actions") { call ->
        val items = store.all("requiredActions").filter { call.personId in it.strings("personIds") }
        Reply.json(obj("items" to arr(items.map { it.without("personIds") })))
    }

    router.get("allergies/{childId}/{orgUnitId}") { call ->
        val child = store.child(call.path("childId")) ?: notFound("Child")
        Reply.html("<form method=\"post\"><textarea name=\"allergies\">${child.str("allergies").orEmpty()}</textarea><button>Save</button></form>")
    }

    router.post("allergies/{childId}/{orgUnitId}") { call ->
        val child = store.child(call.path("childId")) ?: notFound("Child")
        child.addProperty("allergies", call.form()["allergies"]?.firstOrNull().orEmpty())
        store.all("requiredActions").filter {
            it.str("type") == "fillAllergies" && it.objOrNull("properties")?.str("childId") == call.path("childId") &&
                it.objOrNull("properties")?.str("organizationalUnitId") == call.path("orgUnitId")
        }.forEach { store.remove("requiredActions", it) }
        Reply.html("<p>Saved</p>")
    }

    // Per child: the unseen posts and routines of its feed, and its unread consent forms.
    router.get("api/news-feed-red-badges") { call ->
        val items = call.qs("childPersonIds").map { childId ->
            val unseen = feedOf(store, childId).filter { it.bool("isSeen") != true }
            obj(
                "childId" to childId,
                "redBadges" to arr(
                    listOf(
                        obj("type" to "post", "value" to unseen.count { it.str("type") == "post" }),
                        obj("type" to "routine", "value" to unseen.count { it.str("type") == "routine" }),
                        obj("type" to "consentForm", "value" to store.all("consentForms").count {
                            it.str("childPersonId") == childId && it.bool("isRead") != true
                        })
                    )
                )
            )
        }
        Reply.json(obj("items" to arr(items)))
    }
}
