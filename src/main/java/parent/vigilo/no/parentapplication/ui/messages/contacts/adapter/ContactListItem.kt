/*
 * Marker type shared by contact rows and section headers, so one list can hold both.
 */
package parent.vigilo.no.parentapplication.ui.messages.contacts.adapter

import parent.vigilo.no.parentapplication.ui.base.BaseDifferItem

interface ContactListItem : BaseDifferItem
