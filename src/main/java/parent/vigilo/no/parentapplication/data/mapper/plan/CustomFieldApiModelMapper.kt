/*
 * Copies a custom field's title and text between the API model and the domain model, in both
 * directions, without defaults or changes.
 */
package parent.vigilo.no.parentapplication.data.mapper.plan

import javax.inject.Inject

import parent.vigilo.no.parentapplication.data.plan.model.CustomFieldApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.plan.model.CustomField

/**
 * The empty injectable constructor lets the injector build this mapper with no dependencies.
 */
class CustomFieldApiModelMapper @Inject constructor(
) :
    Mapper<CustomFieldApiModel, CustomField> {

    override fun map(from: CustomFieldApiModel): CustomField {
        return CustomField(
            title = from.title,
            text = from.text
        )
    }

    override fun reverse(from: CustomField): CustomFieldApiModel {
        return CustomFieldApiModel(
            title = from.title,
            text = from.text
        )
    }
}
