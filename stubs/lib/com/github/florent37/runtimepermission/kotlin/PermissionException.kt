// Stand-in for runtime-permission's Kotlin exception (com.github.florent37.runtimepermission.kotlin
// .PermissionException, served by no registry here), thrown when not every asked permission was
// granted. Shrunk names the app calls: a() the granted ones, b() the ones denied for good, c() the
// denied ones.
package com.github.florent37.runtimepermission.kotlin

import com.github.florent37.runtimepermission.PermissionResult

class PermissionException(val permissionResult: PermissionResult) : Exception() {

    fun a(): List<String> = permissionResult.accepted

    fun b(): List<String> = permissionResult.foreverDenied

    fun c(): List<String> = permissionResult.denied
}
