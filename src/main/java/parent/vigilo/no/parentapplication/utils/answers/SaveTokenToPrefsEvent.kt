/*
 * Reports saving the token to preferences, with no parameters attached.
 */
package parent.vigilo.no.parentapplication.utils.answers

import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_SAVE_TOKEN_PREFS

class SaveTokenToPrefsEvent() : AnswerEvent(EVENT_SAVE_TOKEN_PREFS)
