/*
 * Reports clearing the token from preferences, with an empty parameter bundle.
 */
package parent.vigilo.no.parentapplication.utils.answers

import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_CLEAR_TOKEN_PREFS

class ClearTokenPrefsEvent() : AnswerEvent(EVENT_CLEAR_TOKEN_PREFS)
