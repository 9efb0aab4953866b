package parent.vigilo.no.parentapplication.widgets.wheel

/**
 * A scope for showing something for an item of [FWheelPicker].
 */
interface FWheelPickerContentScope {

    /**
     * The state that can be used to get a status of picker.
     */
    val state: FWheelPickerState
}
