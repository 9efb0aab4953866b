// Part of the backend stand-in server (see StubServer.kt): consent forms. consentForms holds one form
// per child (childPersonId) and unit (organizationalUnitId) with the guardians' consents;
// consentInformation holds each unit's information text. Viewing marks a form read, which the counts
// follow; a confirmation sets the user's consent "accepted", a revocation sets it "revoked", and the
// form's status follows its consents.
package stubs.server

import com.google.gson.JsonObject

private fun updateStatus(form: JsonObject) {
    val consents = form.array("consents").objects()
    val accepted = consents.count { it.str("status") == "accepted" }
    form.addProperty(
        "status",
        when {
            consents.isNotEmpty() && accepted == consents.size -> "allConsentsAccepted"
            accepted > 0 -> "partlyConsentsAccepted"
            else -> "noResponse"
        }
    )
    form.addProperty("updatedAt", now())
}

private fun formView(form: JsonObject) = form.without("childPersonId", "organizationalUnitId")

internal fun consentRoutes(router: Router, store: Store) {
    router.get("api/consent-forms") { call ->
        val child = call.q("childPersonId")
        val unit = call.q("organizationalUnitId")
        val forms = store.all("consentForms").filter { it.str("childPersonId") == child && it.str("organizationalUnitId") == unit }
        val information = store.find("consentInformation", "organizationalUnitId", unit)?.without("organizationalUnitId")
            ?: obj("text" to null, "updatedAt" to null)
        Reply.json(obj("consentInformation" to information, "consentForms" to arr(forms.map { formView(it) })))
    }

    router.get("api/consents") { call ->
        val form = store.all("consentForms").firstOrNull {
            it.str("id") == call.q("consentFormId") && (call.q("childPersonId") == null || it.str("childPersonId") == call.q("childPersonId"))
        } ?: notFound("Consent form")
        Reply.json(formView(form))
    }

    // Per child and unit of the user's children: all and unread forms.
    router.get("api/consent-forms/counts") { call ->
        val children = store.childrenOf(call.personId).mapNotNull { it.str("childId") }
        val forms = store.all("consentForms").filter { it.str("childPersonId") in children }
        val groups = forms.groupBy { it.str("childPersonId") to it.str("organizationalUnitId") }.map { (key, group) ->
            obj(
                "clientPersonId" to key.first,
                "organizationalUnitId" to key.second,
                "totalConsentFormsCount" to group.size,
                "unreadConsentFormsCount" to group.count { it.bool("isRead") != true }
            )
        }
        Reply.json(
            obj(
                "totalConsentFormsCount" to forms.size,
                "unreadConsentFormsCount" to forms.count { it.bool("isRead") != true },
                "consentForms" to arr(groups)
            )
        )
    }

    router.post("api/consent-form-viewings") { call ->
        val body = call.json()
        val ids = body.strings("consentFormIds")
        store.all("consentForms").filter { it.str("id") in ids && it.str("childPersonId") == body.str("clientPersonId") }
            .forEach { it.addProperty("isRead", true) }
        Reply.ok()
    }

    router.post("api/consents") { call ->
        val body = call.json()
        val form = store.all("consentForms").firstOrNull {
            it.str("id") == body.str("consentFormId") && it.str("childPersonId") == body.str("childPersonId")
        } ?: notFound("Consent form")
        val user = call.user!!
        val consents = form.array("consents")
        val consent = consents.objects().firstOrNull { it.objOrNull("legalGuardian")?.objOrNull("person")?.str("id") == call.personId }
            ?: obj(
                "id" to null,
                "legalGuardian" to obj(
                    "person" to obj("id" to call.personId, "firstName" to user.str("firstName"), "lastName" to user.str("lastName"), "alias" to user.str("alias")),
                    "role" to user.str("role")
                )
            ).also { consents.add(it) }
        if (consent.str("id") == null) consent.addProperty("id", newId())
        consent.addProperty("status", "accepted")
        consent.addProperty("updatedAt", now())
        updateStatus(form)
        Reply.json(consent)
    }

    router.put("api/consents/{id}/revoke") { call ->
        val form = store.all("consentForms").firstOrNull { form -> form.array("consents").objects().any { it.str("id") == call.path("id") } }
            ?: notFound("Consent")
        val consent = form.array("consents").objects().first { it.str("id") == call.path("id") }
        consent.addProperty("status", "revoked")
        consent.addProperty("updatedAt", now())
        updateStatus(form)
        Reply.json(consent)
    }
}
