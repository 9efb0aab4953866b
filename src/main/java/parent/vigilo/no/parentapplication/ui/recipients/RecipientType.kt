/*
 * Recipient categories, each with an orderWeight; FAMILY and LEGAL_GUARDIAN share weight 5.
 */
package parent.vigilo.no.parentapplication.ui.recipients

enum class RecipientType(val orderWeight: Int) {
    THREAD_STARTER(10),
    EMPLOYEE(8),
    ORGANIZATION(7),
    TEACHER(9),
    ADMINISTRATION(6),
    FAMILY(5),
    LEGAL_GUARDIAN(5),
    PERSON(3),
    CHILD(2),
    UNDEFINED(1),
}
