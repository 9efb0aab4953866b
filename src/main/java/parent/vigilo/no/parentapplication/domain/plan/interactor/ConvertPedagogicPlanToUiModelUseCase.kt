/*
 * Turns one pedagogic plan into the flat list of items shown on the plan screen. The list holds a
 * header item for the plan itself, then its year plans, framework plans and activity cards.
 * buildUseCase hands the params to processPedagogicPlan, which splits every attachment list into
 * non-image files and images. It maps each list through a helper for that kind of item, which
 * wraps every attachment with the plan and its owning entity. Each helper asks the repository,
 * through getAttachmentLoadStatus, whether the file is already stored, so the repository is
 * queried once per attachment. Only the first item of the section named by expandedType starts
 * expanded.
 */
package parent.vigilo.no.parentapplication.domain.plan.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.core.extensions.linkifyHtml
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.plan.PedagogicalPlanRepository
import parent.vigilo.no.parentapplication.domain.plan.model.ActivityCard
import parent.vigilo.no.parentapplication.domain.plan.model.FrameworkPlan
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicalPlanAttachment
import parent.vigilo.no.parentapplication.domain.plan.model.PlanItemType
import parent.vigilo.no.parentapplication.domain.plan.model.YearPlan
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.PedagogicPlanItemUiModel
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments.ActivityCardAttachmentUiModel
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments.FrameworkPlanAttachmentUiModel
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments.PedagogicPlanAttachmentUiModel
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments.YearPlanAttachmentUiModel
import parent.vigilo.no.parentapplication.widgets.attachment.AttachmentLoadStatus

class ConvertPedagogicPlanToUiModelUseCase @Inject constructor(
    private val pedagogicalPlanRepository: PedagogicalPlanRepository,
    private val resourceProvider: ResourceProvider,
    private val dateFormatter: DateFormatter
) : UseCase<List<PedagogicPlanItemUiModel>, ConvertPedagogicPlanToUiModelUseCase.Params>() {

    /**
     * expandedType picks the section whose first item opens; null, or PEDAGOGIC_PLAN, leaves every
     * item collapsed because no section compares equal to it.
     */
    class Params(val pedagogicPlan: PedagogicPlan, val expandedType: PlanItemType?)

    override suspend fun buildUseCase(params: Params): List<PedagogicPlanItemUiModel> {
        return processPedagogicPlan(params.pedagogicPlan, params.expandedType)
    }

    /**
     * Maps the repository's download check to a status: COMPLETED when a file with this id and
     * name is already stored, otherwise IDLE. No other status is produced here.
     */
    private suspend fun getAttachmentLoadStatus(attach: PedagogicalPlanAttachment): AttachmentLoadStatus {
        if (pedagogicalPlanRepository.checkAttachmentDownloaded(attach.id, attach.name)) {
            return AttachmentLoadStatus.COMPLETED
        }
        return AttachmentLoadStatus.IDLE
    }

    /**
     * Wraps each activity card attachment with the whole plan and the card it belongs to. Progress
     * starts at 0 even when the status is COMPLETED. The result keeps the input's order and count,
     * and an empty input gives an empty list.
     */
    private suspend fun processActivityCardAttachments(
        attachments: List<PedagogicalPlanAttachment>,
        plan: PedagogicPlan,
        activityCard: ActivityCard
    ): List<ActivityCardAttachmentUiModel> {
        // map is inline, so the suspend status check can run inside the lambda; attachments are
        // checked one after another, not in parallel.
        return attachments.map { pedagogicPlanAttach ->
            ActivityCardAttachmentUiModel(
                pedagogicPlan = plan,
                attachment = pedagogicPlanAttach,
                entity = activityCard,
                progress = 0,
                status = getAttachmentLoadStatus(pedagogicPlanAttach)
            )
        }
    }

    /**
     * Same wrapping as for activity cards, but tags each attachment with its framework plan so
     * later actions can find the owning entity.
     */
    private suspend fun processFrameworkPlanAttachments(
        attachments: List<PedagogicalPlanAttachment>,
        plan: PedagogicPlan,
        frameworkPlan: FrameworkPlan
    ): List<FrameworkPlanAttachmentUiModel> {
        return attachments.map { pedagogicPlanAttach ->
            FrameworkPlanAttachmentUiModel(
                attachment = pedagogicPlanAttach,
                pedagogicPlan = plan,
                entity = frameworkPlan,
                progress = 0,
                status = getAttachmentLoadStatus(pedagogicPlanAttach)
            )
        }
    }

    private suspend fun processPedagogicPlan(
        plan: PedagogicPlan,
        expandedType: PlanItemType?
    ): List<PedagogicPlanItemUiModel> {
        // The two filters are complements, so each attachment lands in exactly one list. Images go
        // to imageAttachments and other files to attachments.
        val pedagogicPlanAttachments = plan.attachments.filter { !it.mimeType.isImage }
        val yearPlanImages = plan.attachments.filter { it.mimeType.isImage }

        // The header item keeps the raw plan text for both description and shortText without
        // linkifying it, unlike the child items. It is never expanded, and only this item gets a
        // formatted period in dateText.
        val pedagogicPlanModel = PedagogicPlanItemUiModel(
            id = plan.id,
            title = plan.title,
            description = plan.text,
            shortText = plan.text,
            attachments = processPedagogicPlanAttachments(pedagogicPlanAttachments, plan),
            imageAttachments = processPedagogicPlanAttachments(yearPlanImages, plan),
            type = PlanItemType.PEDAGOGIC_PLAN,
            isExpanded = false,
            dateText = dateFormatter.formatPedagogicalPlanPeriod(plan)
        )

        // Only index 0 can be expanded. With three framework plans and expandedType FRAMEWORK_PLAN
        // this gives true, false, false; with expandedType ACTIVITY_CARD all three are false.
        val frameworkPlans = plan.frameworkPlans.mapIndexed { index, frameworkPlan ->
            val htmlText = frameworkPlan.description.linkifyHtml()
            val shortText = frameworkPlan.shortText.linkifyHtml()
            val frameworkPlanAttachments = frameworkPlan.attachments.filter { !it.mimeType.isImage }
            val attachmentImages = frameworkPlan.attachments.filter { it.mimeType.isImage }

            PedagogicPlanItemUiModel(
                id = frameworkPlan.id,
                title = frameworkPlan.title,
                description = htmlText,
                shortText = shortText,
                attachments = processFrameworkPlanAttachments(frameworkPlanAttachments, plan, frameworkPlan),
                imageAttachments = processFrameworkPlanAttachments(attachmentImages, plan, frameworkPlan),
                type = PlanItemType.FRAMEWORK_PLAN,
                isExpanded = index == 0 && expandedType == PlanItemType.FRAMEWORK_PLAN
            )
        }

        // Activity cards follow the same steps as framework plans, but tag their attachments with
        // the card and compare against ACTIVITY_CARD.
        val activityCards = plan.activityCards.mapIndexed { index, activityCard ->
            val htmlText = activityCard.description.linkifyHtml()
            val shortText = activityCard.shortText.linkifyHtml()
            val activityCardAttachments = activityCard.attachments.filter { !it.mimeType.isImage }
            val attachmentImages = activityCard.attachments.filter { it.mimeType.isImage }

            PedagogicPlanItemUiModel(
                id = activityCard.id,
                title = activityCard.title,
                description = htmlText,
                shortText = shortText,
                attachments = processActivityCardAttachments(activityCardAttachments, plan, activityCard),
                imageAttachments = processActivityCardAttachments(attachmentImages, plan, activityCard),
                type = PlanItemType.ACTIVITY_CARD,
                isExpanded = index == 0 && expandedType == PlanItemType.ACTIVITY_CARD
            )
        }

        // Year plans are built after the other sections, but they are placed right after the
        // header in the returned list.
        val yearPlans = plan.yearPlans.mapIndexed { index, yearPlan ->
            val htmlText = yearPlan.description.linkifyHtml()
            val shortText = yearPlan.shortText.linkifyHtml()
            val yearPlanAttachments = yearPlan.attachments.filter { !it.mimeType.isImage }
            val attachmentImages = yearPlan.attachments.filter { it.mimeType.isImage }
            PedagogicPlanItemUiModel(
                id = yearPlan.id,
                title = yearPlan.title,
                description = htmlText,
                shortText = shortText,
                attachments = processYearPlanAttachments(yearPlanAttachments, plan, yearPlan),
                imageAttachments = processYearPlanAttachments(attachmentImages, plan, yearPlan),
                type = PlanItemType.YEAR_PLAN,
                isExpanded = index == 0 && expandedType == PlanItemType.YEAR_PLAN
            )
        }

        // The list is built in a fixed order: header, year plans, framework plans, activity cards.
        // For example, one year plan, two framework plans and no activity cards give four items,
        // with the header at index 0 and the year plan at index 1.
        return listOf(pedagogicPlanModel) + yearPlans + frameworkPlans + activityCards
    }

    /**
     * Plan-level attachments carry only the plan and have no separate owning entity. They are used
     * for both the files and the images of the header item.
     */
    private suspend fun processPedagogicPlanAttachments(
        attachments: List<PedagogicalPlanAttachment>,
        plan: PedagogicPlan
    ): List<PedagogicPlanAttachmentUiModel> {
        return attachments.map { pedagogicPlanAttach ->
            PedagogicPlanAttachmentUiModel(
                attachment = pedagogicPlanAttach,
                pedagogicPlan = plan,
                progress = 0,
                status = getAttachmentLoadStatus(pedagogicPlanAttach)
            )
        }
    }

    /**
     * Year plan attachments are tagged with their year plan. Like the other helpers, they start at
     * progress 0 with a status taken from the repository check.
     */
    private suspend fun processYearPlanAttachments(
        attachments: List<PedagogicalPlanAttachment>,
        plan: PedagogicPlan,
        yearPlan: YearPlan
    ): List<YearPlanAttachmentUiModel> {
        return attachments.map { pedagogicPlanAttach ->
            YearPlanAttachmentUiModel(
                pedagogicPlan = plan,
                attachment = pedagogicPlanAttach,
                entity = yearPlan,
                progress = 0,
                status = getAttachmentLoadStatus(pedagogicPlanAttach)
            )
        }
    }

}
