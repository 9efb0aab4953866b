package parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.core.exceptions.ValidationError
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteConfiguration
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteErrors
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteRegistrationDeadlineConfiguration
import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.CreateCheckoutNoteUseCase
import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.GetCheckoutNoteDetailsUseCase
import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.GetCheckoutNoteTypesUseCase
import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.GetCheckoutNotesConfigurationUseCase
import parent.vigilo.no.parentapplication.domain.checkout_notes.interactor.UpdateCheckoutNoteToDateUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenPickerFlowUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitsUseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNotesCreateUiModel.ValidationErrors
import parent.vigilo.no.parentapplication.utils.maxWith
import parent.vigilo.no.parentapplication.utils.minWith
import parent.vigilo.no.parentapplication.widgets.calendar.DateSelectionType
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager
import parent.vigilo.no.parentapplication.widgets.childListView.selectedChild
import parent.vigilo.no.parentapplication.widgets.wheel.HoursTimeWheelConfig
import parent.vigilo.no.parentapplication.widgets.wheel.MinutesTimeWheelConfig
import timber.log.Timber

@HiltViewModel
class CheckoutNotesCreateViewModel @Inject constructor(
    private val childrenPickerFlowUseCase: GetChildrenPickerFlowUseCase,
    val orgUnitsUseCase: GetOrgUnitsUseCase,
    private val childSelectionManager: ChildSelectionManager,
    private val checkoutNoteTypesUseCase: GetCheckoutNoteTypesUseCase,
    private val checkoutNotesConfigurationUseCase: GetCheckoutNotesConfigurationUseCase,
    private val createCheckoutNoteUseCase: CreateCheckoutNoteUseCase,
    private val checkoutNoteDetailsUseCase: GetCheckoutNoteDetailsUseCase,
    private val updateCheckoutNoteToDateUseCase: UpdateCheckoutNoteToDateUseCase,
) : BaseViewModel<CheckoutNotesCreateUiModel, CheckoutNotesCreateSideEffect>() {

    companion object {
        val DEFAULT_HOURS_CONFIG = HoursTimeWheelConfig(6, 18)
    }

    private fun Throwable.logError() {
        Timber.e(this)

        if(this is CancellationException) {
            // Ignore CancellationException
            return
        }

        if (this is ReportableException && isServerError) {
            FirebaseCrashlytics.getInstance().apply {
                log("Server error ($code): $message")
                PlutoLog.c("Pluto", "Server error: $message", this@logError)
            }
        } else {
            FirebaseCrashlytics.getInstance().apply {
                log(message ?: "")
                recordException(this@logError)
                PlutoLog.c("Pluto", "",this@logError)
            }
        }
    }

    private fun handleValidationError(error: ValidationError) {
        val map = error.validationErrors
        if (map == null) {
            val message = error.message
            Timber.e(message)
            FirebaseCrashlytics.getInstance().log(message)
            PlutoLog.d("Pluto", message)
            return
        }

        if(map.isNotEmpty()) {
            for(entry in map.entries) {
                if(entry.value.code == ValidationErrors.RegistrationDeadlinePassed.errorCode) {
                    val orgUnit = uiModel?.selectedOrgUnit ?: return
                    val ouId = orgUnit.id ?: return
                    viewModelScope.launch {
                        try {
                            val childData = uiModel?.childrenData ?: run {
                                Log.w("CheckoutNotesCreateViewModel", "Selected child is null in error handling")
                                return@launch
                            }
                            val child = childData.selectedChild()
                            val childId = child?.id ?: run {
                                Log.w("CheckoutNotesCreateViewModel", "Selected child is null in error handling")
                                return@launch
                            }
                            val configuration = checkoutNotesConfigurationUseCase.execute(
                                GetCheckoutNotesConfigurationUseCase.Params(ouId, childId)
                            )

                            updateUiModel(
                                uiModel?.copy(
                                    configuration = configuration,
                                    dateValidationError = ValidationErrors.RegistrationDeadlinePassed
                                )
                            )
                        } catch (e: Throwable) {
                            e.logError()
                        }
                    }
                    return
                }
            }
        }

        if(error.type == ValidationErrors.EmptyReason.errorCode) {
            updateUiModel(uiModel?.copy(dateValidationError = ValidationErrors.EmptyReason))
        }
    }

    fun init(messageId: String?, initialDate: LocalDate?) {
        viewModelScope.launch {
            childrenPickerFlowUseCase.execute().collectLatest { childrenData ->
                val selectedChild = childrenData.selectedChild()
                val orgUnits = try {
                    selectedChild
                        ?.let { orgUnitsUseCase.execute(GetOrgUnitsUseCase.Params(it.id, true)).filter { it.isSfo } }
                        ?: emptyList()
                } catch (e: Throwable) {
                    if (e is CancellationException) throw e
                    e.logError()
                    emptyList()
                }
                val selectedOrgUnit = orgUnits.firstOrNull()

                val time = LocalTime.of(14, 0)

                // We set from Monday to Friday as default
                val repeatingDefaultDays = DayOfWeek.values()
                    .filter { it.value <= 5 }
                    .toSet()

                val defaultModel = CheckoutNotesCreateUiModel(
                    childrenData = childrenData,
                    selectedOrgUnit = selectedOrgUnit,
                    allOrgUnits = orgUnits,
                    time = time,
                    isRepeating = false,
                    repeatingDays = repeatingDefaultDays,
                    startDate = initialDate ?: LocalDate.now(),
                    endDate = initialDate ?: LocalDate.now(),
                    checkoutNoteTypeData = CheckoutNoteTypeData.empty,
                    configuration = null
                )
                updateUiModel(defaultModel)

                val childToUse = childrenData.selectedChild() ?: return@collectLatest
                initForChild(
                    child = childToUse,
                    messageId = messageId,
                    initialDate = initialDate
                )
            }
        }
    }

    private var initForChildJob: Job? = null

    private fun initForChild(
        child: Child,
        orgUnit: OrgUnit? = null,
        messageId: String? = null,
        initialDate: LocalDate? = null
    ) {
        initForChildJob?.cancel()
        initForChildJob = viewModelScope.launch {
            try {
                val orgUnits = orgUnitsUseCase.execute(GetOrgUnitsUseCase.Params(child.id, true)).filter { it.isSfo }
                val selectedOrgUnit = orgUnit ?: orgUnits.firstOrNull()
                val configuration = selectedOrgUnit?.let {
                    checkoutNotesConfigurationUseCase.execute(
                        GetCheckoutNotesConfigurationUseCase.Params(it.id, child.id)
                    )
                }

                val checkoutNoteTypes = checkoutNoteTypesUseCase.execute(
                    GetCheckoutNoteTypesUseCase.Params(null, child.id)
                )

                val checkoutNoteTypeData = CheckoutNoteTypeData(checkoutNoteTypes, null)
                val configurationsPerCategory = configuration?.getConfigurationForCategory(checkoutNoteTypeData.selectedType?.category)
                val time = configurationsPerCategory?.timeOfDay?.coerceIn(
                    LocalTime.of(DEFAULT_HOURS_CONFIG.startHour, 0),
                    LocalTime.of(DEFAULT_HOURS_CONFIG.endHour, 0)
                ) ?: LocalTime.of(14, 0)

                val message = if(messageId != null) {
                    checkoutNoteDetailsUseCase.execute(
                        GetCheckoutNoteDetailsUseCase.Params(child.id, messageId)
                    )
                } else {
                    null
                }

                updateUiModel(
                    uiModel?.let {
                        if(message == null) {
                            buildDefaultModel(
                                it,
                                initialDate,
                                selectedOrgUnit,
                                orgUnits,
                                time,
                                checkoutNoteTypeData,
                                configuration,
                                configurationsPerCategory
                            )
                        } else {
                            val selectedOrgUnit = orgUnits.firstOrNull {
                                it.id == message.orgUnitId
                            } ?: selectedOrgUnit
                            val selectedCheckoutNoteType = checkoutNoteTypeData.types.firstOrNull { it.id == message.type.id }
                            val data = checkoutNoteTypeData.copy(
                                selectedType = selectedCheckoutNoteType,
                                text = message.noteText
                            )

                            it.copy(
                                noteId = message.id,
                                selectedOrgUnit = selectedOrgUnit,
                                allOrgUnits = orgUnits,
                                time = message.time,
                                isRepeating = message.isRecurring,
                                repeatingDays = message.recurrencePattern.recurrenceDays,
                                startDate = message.startDate,
                                endDate = message.endDate,
                                checkoutNoteTypeData = data,
                                configuration = configuration,
                                repeatFrequency = if (message.recurrencePattern.interval > 1 && message.isRecurring) {
                                    CheckoutNoteRepeatFrequency.EVERY_TWO_WEEKS
                                } else {
                                    CheckoutNoteRepeatFrequency.EVERY_WEEK
                                }
                            )
                        }
                    }
                )
            } catch (e: Throwable) {
                e.logError()
            }
        }
    }

    fun selectChild(child: Child) {
        viewModelScope.launch {
            childSelectionManager.selectChild(child)
        }
    }

    fun updateDate(date: LocalDate, selectionType: DateSelectionType, isRangeSelection: Boolean, keepStartDate: Boolean = false, isFirstAvailableDate: Boolean = false) {
        val earliestData = uiModel?.currentConfiguration?.earliestAllowedDate?.toLocalDate()
        val currentStartDate = uiModel?.startDate ?: return
        val currentEndDate = uiModel?.endDate ?: return

        var startDate = if (keepStartDate) {
            currentStartDate
        } else {
            if (!isRangeSelection) {
                date.maxWith(earliestData)
            } else {
                if (selectionType == DateSelectionType.Start) {
                    date.maxWith(earliestData)
                } else if (selectionType == DateSelectionType.End) {
                    currentStartDate.minWith(date)
                } else {
                    date.maxWith(earliestData)
                }
            }
        }

        var endDate = if (keepStartDate) {
            date.maxWith(earliestData)
        } else {
            if (!isRangeSelection) {
                date.maxWith(earliestData)
            } else {
                if (selectionType == DateSelectionType.Start) {
                    currentEndDate.maxWith(date)
                } else if (selectionType == DateSelectionType.End) {
                    date.maxWith(earliestData)
                } else {
                    date.maxWith(earliestData)
                }
            }
        }

        updateUiModel(
            uiModel?.copy(
                startDate = startDate,
                endDate = endDate,
                dateValidationError = null,
                isFirstAvailableDate = isFirstAvailableDate
            )
        )
    }

    fun updateRepeatFrequency(repeatFrequency: CheckoutNoteRepeatFrequency) {
        updateUiModel(uiModel?.copy(repeatFrequency = repeatFrequency))
    }

    fun updateRepeatedDays(selectedDays: Set<DayOfWeek>) {
        updateUiModel(uiModel?.copy(repeatingDays = selectedDays))
    }

    fun onRepeatingChanged(newValue: Boolean) {
        updateUiModel(uiModel?.copy(isRepeating = newValue))
    }

    fun setCheckoutNoteType(newData: CheckoutNoteTypeData) {
        if (uiModel?.checkoutNoteTypeData?.selectedType == newData.selectedType &&
            uiModel?.checkoutNoteTypeData?.text == newData.text
        ) {
            return
        }
        updateUiModel(uiModel?.copy(checkoutNoteTypeData = newData.copy(text = newData.text)))
    }

    private fun buildDefaultModel(
        originalModel: CheckoutNotesCreateUiModel,
        initialDate: LocalDate?,
        selectedOrgUnit: OrgUnit?,
        orgUnits: List<OrgUnit>,
        time: LocalTime,
        checkoutNoteTypeData: CheckoutNoteTypeData,
        configuration: CheckoutNoteConfiguration?,
        configurationsPerCategory: CheckoutNoteRegistrationDeadlineConfiguration?
    ): CheckoutNotesCreateUiModel {
        val earliestAllowedDate = configurationsPerCategory?.earliestAllowedDate?.toLocalDate()
        val startDate = initialDate.maxWith(earliestAllowedDate ?: originalModel.startDate)
        val endDate = initialDate.maxWith(earliestAllowedDate ?: originalModel.endDate)

        return originalModel.copy(
            noteId = null,
            selectedOrgUnit = selectedOrgUnit,
            allOrgUnits = orgUnits,
            time = time,
            startDate = startDate,
            endDate = endDate,
            checkoutNoteTypeData = checkoutNoteTypeData,
            configuration = configuration
        )
    }

    fun createCheckoutNote() {
        val model = uiModel ?: return
        viewModelScope.launch {
            try {
                val child = model.childrenData.selectedChild()!!
                val selectedOrgUnit = model.selectedOrgUnit!!
                val startDate = model.startDate!!
                val endDate = model.endDate!!
                val time = model.time!!
                val selectedType = model.checkoutNoteTypeData.selectedType!!

                createCheckoutNoteUseCase.execute(CreateCheckoutNoteUseCase.Params(
                    noteId = model.noteId,
                    childId = child.id,
                    orgUnitId = selectedOrgUnit.id,
                    startDate = startDate,
                    endDate = endDate,
                    timeOfDay = time,
                    isRepeating = model.isRepeating,
                    repeatFrequency = model.repeatFrequency,
                    repeatingDays = model.repeatingDays,
                    isTextRequired = model.checkoutNoteTypeData.isTextRequired(),
                    note = model.checkoutNoteTypeData.text,
                    typeId = selectedType.id,
                    category = selectedType.category
                ))

                postNullableSideEffect(CheckoutNotesCreateSideEffect.CheckoutNoteCreatedSideEffect)
            } catch (e: CheckoutNoteErrors.MissingComment) {
                updateUiModel(
                    uiModel?.copy(checkoutNoteTypeData = model.checkoutNoteTypeData.copy(displayError = true))
                )
                Timber.e(e)
                FirebaseCrashlytics.getInstance().apply {
                    log(e.message ?: "")
                    recordException(e)
                    PlutoLog.c("Pluto", "", e)
                }
            } catch (reportableError: ReportableException) {
                reportableError.getSerializedError()?.let {
                    handleValidationError(it)
                }

                reportError(reportableError)
            } catch (e: Throwable) {
                e.logError()
            }
        }
    }

    fun updateCheckoutNoteEndDate(childId: String?,
                                  messageId: String?,
                                  orgUnitId: String?,
                                  newEndDate: LocalDate?,
                                  newTime: LocalTime?
    ) {
        viewModelScope.launch {
            try {
                val params = UpdateCheckoutNoteToDateUseCase.Params(
                    childId = childId!!,
                    noteId = messageId!!,
                    orgUnitId = orgUnitId!!,
                    toDate = newEndDate!!,
                    time = newTime!!
                )
                updateCheckoutNoteToDateUseCase.execute(params)
                postNullableSideEffect(CheckoutNotesCreateSideEffect.CheckoutNoteUpdatedSideEffect)
            } catch (error: Throwable) {
                error.logError()
            }
        }
    }

    fun setOrgUnit(newOrgUnit: OrgUnit?) {
        updateUiModel(uiModel?.copy(selectedOrgUnit = newOrgUnit, configuration = null))

        if(newOrgUnit != null) {
            viewModelScope.launch {
                try {
                    val ouId: String = newOrgUnit.id
                    val checkoutNotesConfiguration = checkoutNotesConfigurationUseCase.execute(
                        GetCheckoutNotesConfigurationUseCase.Params(
                            ouId,
                            childId = uiModel?.childrenData?.let {
                                it.selectedChild()
                            }?.id ?: run {
                                Log.w("CheckoutNotesCreateViewModel", "Child is null when setting org unit")
                                return@launch
                            }
                        )
                    )

                    val category = uiModel?.checkoutNoteTypeData?.selectedType?.category
                    val configuration = checkoutNotesConfiguration.getConfigurationForCategory(category)

                    var startDate = uiModel?.startDate
                    if (startDate != null) {
                        val earliestData = configuration?.earliestAllowedDate?.toLocalDate()

                        val minStartDate = earliestData ?: startDate
                        if (startDate < minStartDate) {
                            startDate = minStartDate
                        }
                    }

                    val allTypes = checkoutNotesConfiguration.categories.flatMap {
                        checkoutNoteTypesUseCase.execute(GetCheckoutNoteTypesUseCase.Params(
                            it,
                            childId = uiModel?.childrenData?.let {
                                it.selectedChild()
                            }?.id ?: run {
                                Log.w("CheckoutNotesCreateViewModel", "Child id is null when getting checkout note types")
                                return@launch
                            }
                        ))
                    }
                    val newCheckoutNoteTypeData = CheckoutNoteTypeData(allTypes, null, null)

                    var endDate = uiModel?.endDate
                    if (endDate != null) {
                        if (startDate != null && endDate < startDate) {
                            endDate = startDate
                        }
                    }

                    updateUiModel(
                        uiModel?.copy(
                            startDate = startDate,
                            endDate = endDate,
                            checkoutNoteTypeData = newCheckoutNoteTypeData,
                            configuration = checkoutNotesConfiguration
                        )
                    )
                } catch (e: Throwable) {
                    reportError(e)
                }
            }
        }
    }

    fun onSelectOrgUnitPressed(selectedOrgUnit: OrgUnit, orgUnits: List<OrgUnit>, selectedChild: Child) {
        if (orgUnits.size <= 1) return
        postNullableSideEffect(CheckoutNotesCreateSideEffect.SelectOrgUnitSideEffect(orgUnits, selectedOrgUnit, selectedChild))
    }

    fun setTime(time: LocalTime, hoursConfig: HoursTimeWheelConfig, minutesConfig: MinutesTimeWheelConfig) {
        val newHours: Int = time.hour

        val adjustedHours = when {
            newHours >= hoursConfig.endHour -> {
                hoursConfig.endHour
            }
            newHours < hoursConfig.startHour -> {
                hoursConfig.startHour
            }
            else -> {
                when (time.minute) {
                    in 46..59 -> minOf(newHours + 1, hoursConfig.endHour)
                    else -> newHours
                }
            }
        }

        // Minutes are rounded up to the next quarter hour, and to zero at the end hour
        val adjustedMinutes = when {
            newHours >= hoursConfig.endHour -> 0
            else -> {
                when (time.minute) {
                    in 1..15 -> 15
                    in 16..30 -> 30
                    in 31..45 -> 45
                    in 46..59 -> 0
                    else -> 0
                }
            }
        }
        updateUiModel(uiModel?.copy(time = LocalTime.of(adjustedHours, adjustedMinutes)))
    }
}
