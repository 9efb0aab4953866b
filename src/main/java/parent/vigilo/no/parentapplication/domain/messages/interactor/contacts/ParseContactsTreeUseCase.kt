/*
 * Declares an injectable class with an empty constructor and no members.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor.contacts

import javax.inject.Inject

class ParseContactsTreeUseCase
@Inject
constructor()
