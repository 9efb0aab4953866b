/*
 * Throwable whose message is passed straight to the Throwable constructor.
 */
package parent.vigilo.no.parentapplication.domain

class WhatTheHellException(
    message: String,
    details: Any? = null,
) : Throwable(message)
