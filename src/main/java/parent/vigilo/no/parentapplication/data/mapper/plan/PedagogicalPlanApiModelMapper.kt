/*
 * Converts between the pedagogical plan API model and the domain PedagogicPlan in both directions,
 * handing each nested section to its own mapper. The end date is shifted back one day when mapping
 * and forward one day when reversing, so the two directions undo each other. reverse throws
 * instead of writing a missing date.
 */
package parent.vigilo.no.parentapplication.data.mapper.plan

import java.time.ZonedDateTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.plan.model.PedagogicalPlanApiModel
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.utils.parseUTCTime
import parent.vigilo.no.parentapplication.utils.toServerFormat

class PedagogicalPlanApiModelMapper @Inject constructor(
    private val yearPlanMapper: YearPlanApiModelMapper,
    private val frameworkPlanMapper: FrameworkPlanApiModelMapper,
    private val activityCardMapper: ActivityCardApiModelMapper,
    private val publisherMapper: PublisherApiModelMapper,
    private val customFieldMapper: CustomFieldApiModelMapper,
    private val attachmentMapper: PedagogicalPlanAttachmentApiModelMapper
) : Mapper<PedagogicalPlanApiModel, PedagogicPlan> {

    override fun map(from: PedagogicalPlanApiModel): PedagogicPlan {
        return PedagogicPlan(
            id = from.id,
            title = from.title,
            startDate = from.startDate.parseUTCTime() ?: ZonedDateTime.now(),
            endDate = from.endDate.parseUTCTime()?.minusDays(1) ?: ZonedDateTime.now(),
            publisher = publisherMapper.map(from.publisher),
            createdAt = from.publishedAt.parseUTCTime() ?: ZonedDateTime.now(),
            customFields = customFieldMapper.map(from.customFields),
            attachments = attachmentMapper.mapNullableSafe(from.attachments),
            frameworkPlans = frameworkPlanMapper.map(from.frameworkPlans),
            yearPlans = yearPlanMapper.map(from.yearPlans),
            activityCards = activityCardMapper.map(from.activityCards)
        )
    }

    /**
     * Each date whose toServerFormat result is null raises WhatTheHellException, and nothing is
     * returned.
     */
    override fun reverse(from: PedagogicPlan): PedagogicalPlanApiModel {
        return PedagogicalPlanApiModel(
            id = from.id,
            startDate = from.startDate.toServerFormat() ?: throw WhatTheHellException("start date not provided", null),
            endDate = from.endDate.plusDays(1).toServerFormat() ?: throw WhatTheHellException("end date not provided", null),
            title = from.title,
            publisher = publisherMapper.reverse(from.publisher),
            publishedAt = from.createdAt.toServerFormat() ?: throw WhatTheHellException("published date not provided", null),
            customFields = customFieldMapper.reverse(from.customFields),
            attachments = attachmentMapper.reverseNullableSafe(from.attachments),
            frameworkPlans = frameworkPlanMapper.reverse(from.frameworkPlans),
            yearPlans = yearPlanMapper.reverse(from.yearPlans),
            activityCards = activityCardMapper.reverse(from.activityCards)
        )
    }
}
