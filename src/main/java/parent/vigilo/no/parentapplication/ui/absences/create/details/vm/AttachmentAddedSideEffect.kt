/*
 * A stateless singleton side effect whose only information is its type.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

object AttachmentAddedSideEffect : CreateAbsenceSideEffect()
