// Stand-in for runtime-permission's result (com.github.florent37.runtimepermission.PermissionResult,
// served by no registry here): which of the asked permissions were granted, denied, or denied for good
// (the system no longer asks).
package com.github.florent37.runtimepermission

class PermissionResult(
    val accepted: List<String>,
    val denied: List<String>,
    val foreverDenied: List<String>
) {
    val isAccepted: Boolean
        get() = denied.isEmpty() && foreverDenied.isEmpty()
}
