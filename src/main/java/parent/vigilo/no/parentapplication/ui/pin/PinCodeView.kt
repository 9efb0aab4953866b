/*
 * A four-digit pin entry widget that takes digits from an on-screen keypad or a text field, shows
 * progress as dots, and emits each completed pin. Every input path ends in setPinInput, which
 * stores the pin and redraws the dots. Once the length reaches exactly 4, setPinInput pushes the
 * pin into a shared flow, and getPinInputFlow pairs it with the current view state. Hosts switch
 * modes with setState, which changes the prompt, announces it in some modes and clears the field.
 * Hosts also register the biometrics and logout callbacks; until they do, those buttons only log.
 */
package parent.vigilo.no.parentapplication.ui.pin

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.databinding.ViewPincodeBinding
import parent.vigilo.no.parentapplication.utils.showKeyboard
import timber.log.Timber

@ExperimentalCoroutinesApi
@FlowPreview
class PinCodeView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, set, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as a child of this FrameLayout, so no separate
     * addView is needed.
     */
    private val binding = ViewPincodeBinding.inflate(LayoutInflater.from(context), this, true)

    // Buffers one completed pin so emitting without a waiting collector does not drop it
    private val pinInputEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /**
     * This is read inside the map of getPinInputFlow, so a pin is paired with the state current
     * when the collector processes it, not when it was emitted.
     */
    internal var viewState: PinViewState = PinViewState.NEW_PIN
    /**
     * Holds the entered digits. setPinInput is the only writer, and the keypad keeps it at four
     * digits or fewer.
     */
    private var pin = ""

    /**
     * Both callbacks start as logging-only defaults, so tapping the buttons before the host
     * registers a handler does nothing visible.
     */
    private var biometricsCallback: () -> Unit = ::biometricsNotHandled
    private var logoutCallback: () -> Unit = ::logoutNotHandled

    init {
        binding.logOutButton.setOnClickListener(::onLogoutClick)
        binding.dots.root.setOnClickListener(::onPinInputClick)

        binding.pinInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Text-field input replaces the whole pin with the field's content rather than
                // appending to it. This also runs when setState clears the field, which resets the
                // pin to empty.
                setPinInput(sequence.toString())
                announceProgress()
            }

            override fun afterTextChanged(editable: Editable?) = Unit
        })

        binding.fingerprint.setOnClickListener(::onFingerprintClick)

        binding.keyboard.run {
            oneButton.setOnClickListener(::onOneClick)
            twoButton.setOnClickListener(::onTwoClick)
            threeButton.setOnClickListener(::onThreeClick)
            fourButton.setOnClickListener(::onFourClick)
            fiveButton.setOnClickListener(::onFiveClick)
            sixButton.setOnClickListener(::onSixClick)
            sevenButton.setOnClickListener(::onSevenClick)
            eightButton.setOnClickListener(::onEightClick)
            nineButton.setOnClickListener(::onNineClick)
            zeroButton.setOnClickListener(::onZeroClick)
            buttonBiometric.setOnClickListener(::onBiometricsClick)
            deletePinImageView.setOnClickListener(::onDeleteClick)
        }

        // Draws the empty state: only the first frame is shown, and all dots are hidden.
        updateDots(pin)
    }

    private fun announceProgress() {
        // Formats the progress string with the current length and a fixed total. With two digits
        // entered it receives 2 and 4.
        binding.dots.enterPinTextView.announceForAccessibility(
            context.getString(R.string.pin_code_fill_progress_content_description, pin.length, 4)
        )
    }

    private fun onBiometricsClick(view: View) {
        biometricsCallback()
    }

    private fun onLogoutClick(view: View) {
        logoutCallback()
    }

    private fun onPinInputClick(view: View) {
        with(binding.pinInput) {
            requestFocus()
            showKeyboard()
        }
    }

    private fun onOneClick(view: View) {
        appendDigit("1")
    }

    private fun onTwoClick(view: View) {
        appendDigit("2")
    }

    private fun onThreeClick(view: View) {
        appendDigit("3")
    }

    private fun onFourClick(view: View) {
        appendDigit("4")
    }

    private fun onFiveClick(view: View) {
        appendDigit("5")
    }

    private fun onSixClick(view: View) {
        appendDigit("6")
    }

    private fun onSevenClick(view: View) {
        appendDigit("7")
    }

    private fun onEightClick(view: View) {
        appendDigit("8")
    }

    private fun onNineClick(view: View) {
        appendDigit("9")
    }

    private fun onZeroClick(view: View) {
        appendDigit("0")
    }

    private fun onFingerprintClick(view: View) {
        biometricsCallback()
    }

    private fun onDeleteClick(view: View) {
        // Deleting from an empty pin changes nothing but still announces progress, so the user
        // hears that zero digits are entered.
        if (pin.isNotEmpty()) {
            val newText = pin.substring(0, pin.length - 1)
            setPinInput(newText)
        }

        announceProgress()
    }

    private fun appendDigit(digit: String) {
        // A fifth keypad tap is logged and returns early, which also skips the progress
        // announcement.
        if (pin.length < 4) {
            val newText = pin + digit
            setPinInput(newText)
        } else {
            Timber.w("ignore input, pin length exceeded")
            PlutoLog.w("Pluto", "ignore input, pin length exceeded")
            return
        }

        announceProgress()
    }

    private fun setPinInput(value: String) {
        pin = value

        updateDots(value)

        // Emits only at exactly four digits. Deleting back to three and typing again emits the new
        // pin again.
        if (value.length == 4) {
            pinInputEvents.tryEmit(pin)
        }
    }

    /**
     * Each entered digit shows a filled dot, and a frame marks the next empty slot. At length 2,
     * dots one and two and frame three are visible and the rest are hidden. At length 4, all four
     * dots show and no frame does.
     */
    private fun updateDots(value: String) {
        with(binding.dots) {
            pinCodeDotOneImageView.visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
            pinCodeFrameOneImageView.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
            pinCodeDotTwoImageView.visibility = if (value.length > 1) View.VISIBLE else View.GONE
            pinCodeFrameTwoImageView.visibility = if (value.length == 1) View.VISIBLE else View.GONE
            pinCodeDotThreeImageView.visibility = if (value.length > 2) View.VISIBLE else View.GONE
            pinCodeFrameThreeImageView.visibility = if (value.length == 2) View.VISIBLE else View.GONE
            pinCodeDotFourImageView.visibility = if (value.length > 3) View.VISIBLE else View.GONE
            pinCodeFrameFourImageView.visibility = if (value.length == 3) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each collector gets its own mapped stream over the shared events.
     */
    fun getPinInputFlow(): Flow<PinInputData> = pinInputEvents.map { PinInputData(pin = it, viewState = viewState) }

    /**
     * The keypad's biometric button and the separate fingerprint button are toggled together.
     */
    fun setBiometricsEnabled(enabled: Boolean) {
        binding.keyboard.buttonBiometric.visibility = if (enabled) VISIBLE else GONE
        binding.fingerprint.visibility = if (enabled) VISIBLE else GONE
    }

    fun setOnBiometricsRequestedCallback(callback: () -> Unit) {
        biometricsCallback = callback
    }

    fun setOnLogoutRequestedCallback(callback: () -> Unit) {
        logoutCallback = callback
    }

    fun setState(viewState: PinViewState) {
        this.viewState = viewState
        // The when covers all four states, so a new PinViewState value will not compile until it
        // gets a prompt here.
        binding.dots.enterPinTextView.text = when (viewState) {
            PinViewState.NEW_PIN -> context.getString(R.string.enter_new_pin)
            PinViewState.CONFIRM_PIN -> context.getString(R.string.confirm_new_pin)
            PinViewState.RETRY_PIN -> context.getString(R.string.retry_pincode_message)
            PinViewState.UNLOCK -> context.getString(R.string.enter_pin)
        }

        // Only NEW_PIN and CONFIRM_PIN get an extra spoken hint. For NEW_PIN the description
        // becomes the prompt, a period, then the hint. The other states use the prompt text alone.
        val contentDescRes = when (viewState) {
            PinViewState.NEW_PIN -> R.string.enter_pin_content_description
            PinViewState.CONFIRM_PIN -> R.string.verify_pin_content_description
            else -> null
        }?.let { context.getString(it) }

        binding.dots.enterPinTextView.contentDescription = contentDescRes?.run { "${binding.dots.enterPinTextView.text}. $this" }
            ?: binding.dots.enterPinTextView.text

        // The new prompt is announced only when moving to confirm or retry.
        if (viewState == PinViewState.CONFIRM_PIN || viewState == PinViewState.RETRY_PIN) {
            binding.dots.enterPinTextView.announceForAccessibility(binding.dots.enterPinTextView.contentDescription)
        }
        // Clearing the field fires onTextChanged with empty text. That resets the pin and the
        // dots, so each state starts at zero digits, and it also triggers a progress announcement.
        binding.pinInput.setText(null)
    }

    /**
     * The default handlers log to Timber, Pluto and Crashlytics.
     */
    private fun biometricsNotHandled() {
        Timber.d("Pin biometrics requested but not handled")
        PlutoLog.d("Pluto", "Pin biometrics requested but not handled")
        FirebaseCrashlytics.getInstance().log("Pin biometrics requested but not handled")
    }

    private fun logoutNotHandled() {
        Timber.d("Pin logout requested but not handled")
        PlutoLog.d("Pluto", "Pin logout requested but not handled")
        FirebaseCrashlytics.getInstance().log("Pin logout requested but not handled")
    }

    /**
     * Carries a completed pin together with the mode it was entered for, so collectors can tell a
     * new pin from a confirmation or an unlock.
     */
    class PinInputData(val pin: String, val viewState: PinViewState)

    companion object
}
