/*
 * Lists four plan kinds, each paired with the camel-case string held in type.
 */
package parent.vigilo.no.parentapplication.data.plan.model

enum class PedagogicPlanAttachmentType(
    val type: String
) {
    PEDAGOGIC_PLAN("pedagogicalPlan"),
    YEAR_PLAN("yearPlan"),
    FRAMEWORK_PLAN("frameworkPlan"),
    ACTIVITY_CARD("activityCard")
}
