/*
 * Converts Android manifest permission strings to the app's Permission values and back, with both
 * directions covering the same three pairs.
 */
package parent.vigilo.no.parentapplication.domain.permissions

import android.Manifest
import javax.inject.Inject
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.permissions.models.Permission

/**
 * Maps Android permission names to application permissions and back.
 */
class PermissionsMapper @Inject constructor() : Mapper<String, Permission> {

    /**
     * Any other permission string throws WhatTheHellException rather than returning a default, so
     * callers may only pass names listed here.
     */
    override fun map(from: String): Permission = when (from) {
        Manifest.permission.CAMERA -> Permission.CAMERA
        Manifest.permission.WRITE_EXTERNAL_STORAGE -> Permission.WRITE_STORAGE
        Manifest.permission.POST_NOTIFICATIONS -> Permission.POST_NOTIFICATIONS

        else -> throw WhatTheHellException("failed to map permission $from", null)
    }

    /**
     * This when has no else branch, so adding a Permission value stops compilation here until it
     * is given a platform name.
     */
    override fun reverse(from: Permission): String = when (from) {
        Permission.CAMERA -> Manifest.permission.CAMERA
        Permission.WRITE_STORAGE -> Manifest.permission.WRITE_EXTERNAL_STORAGE
        Permission.POST_NOTIFICATIONS -> Manifest.permission.POST_NOTIFICATIONS
    }

    companion object
}
