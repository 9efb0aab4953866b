/*
 * Provides a toolbar view that inflates its own layout with a title, a left action button and a
 * right action shown as text or an icon. It is configured first from XML attributes in init and
 * then from code. Clicks go through two stored callbacks that are read at click time, so a
 * callback set later still applies to listeners wired earlier. Until a screen supplies them, both
 * callbacks only log that no listener was given.
 */
package parent.vigilo.no.parentapplication.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.databinding.VigiloToolbarBinding

import timber.log.Timber

class VigiloToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this Toolbar.
     */
    val binding: VigiloToolbarBinding = VigiloToolbarBinding.inflate(inflater(), this, true)

    private var leftActionCallback: () -> Unit
    private var rightActionCallback: () -> Unit

    /**
     * Defaults are set before any listener is wired. XML attributes are read only when attrs is
     * non-null, so a toolbar built in code keeps the layout's own state.
     */
    init {
            leftActionCallback = { logMissingLeftAction() }
            rightActionCallback = { logMissingRightAction() }

            binding.ibToolbarLeftAction.setOnClickListener { onLeftActionClick(it) }

            if (attrs != null) {
                val typedArray = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.VigiloToolbar
                )

                try {
                    val title = typedArray.getString(R.styleable.VigiloToolbar_toolbarTitle)

                    // Falls back to the back-arrow drawable, and the left button is shown unless
                    // the attribute says false.
                    val leftActionIcon = typedArray.getResourceId(
                        R.styleable.VigiloToolbar_toolbarLeftActionIcon,
                        R.drawable.ic_button_back
                    )
                    val showLeftAction =
                        typedArray.getBoolean(
                            R.styleable.VigiloToolbar_showToolbarLeftAction,
                            true
                        )


                    val rightActionTitle =
                        typedArray.getString(R.styleable.VigiloToolbar_toolbarRightActionTitle)
                    val rightActionIcon =
                        typedArray.getResourceId(R.styleable.VigiloToolbar_toolbarRightActionIcon, -1)
                    // Defaults to visible only when an icon attribute was given; with no icon,
                    // rightActionIcon stays -1.
                    val showRightAction =
                        typedArray.getBoolean(
                            R.styleable.VigiloToolbar_showToolbarRightAction,
                            rightActionIcon != -1
                        )
                    // Read in pixels and applied with COMPLEX_UNIT_PX, so the 18 fallback means 18
                    // px, not 18 sp.
                    val rightActionTextSize =
                        typedArray.getDimension(
                            R.styleable.VigiloToolbar_rightActionTextSize,
                            18f
                        )

                    setTitle(title)
                    binding.tvToolbarRightAction.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        rightActionTextSize
                    )

                    val leftAction = binding.ibToolbarLeftAction
                    leftAction.visibility = if (showLeftAction) View.VISIBLE else View.GONE
                    leftAction.setImageResource(leftActionIcon)

                    if (!rightActionTitle.isNullOrEmpty()) {
                        // Uses the title as its own content description.
                        setRightActionTitle(rightActionTitle, rightActionTitle)
                    }

                    // setRightActionIcon first shows the icon, then the XML flag sets the final
                    // visibility, so an icon can be assigned yet hidden.
                    if (rightActionIcon > 0) {
                        setRightActionIcon(rightActionIcon)
                        setRightActionIconVisible(showRightAction)
                    }
                } catch (e: Exception) {
                    // A failing attribute read is logged, and the setup steps after it are
                    // skipped.
                    Timber.e(e)
                } finally {
                    // Recycled in finally, so the TypedArray is released even when reading fails.
                    typedArray.recycle()
                }
            }
    }

    private fun onLeftActionClick(view: View) {
        leftActionCallback()
    }

    private fun logMissingLeftAction() {
        Timber.w("You haven`t provided onClick listener for left action")
        FirebaseCrashlytics.getInstance().log("You haven`t provided onClick listener for left action")
        PlutoLog.d("Pluto", "You haven`t provided onClick listener for left action")
    }

    private fun logMissingRightAction() {
        Timber.w("You haven`t provided onClick listener for rightAction")
        FirebaseCrashlytics.getInstance().log("You haven`t provided onClick listener for rightAction")
        PlutoLog.d("Pluto", "You haven`t provided onClick listener for rightAction")

    }

    /**
     * Writes into the inflated title view instead of the Toolbar's built-in title.
     */
    override fun setTitle(@StringRes resId: Int) {
        binding.tvToolbarTitle.setText(resId)

    }

    /**
     * A String overload, not an override of the CharSequence one; passing null clears the text.
     */
    fun setTitle(title: String?) {
        binding.tvToolbarTitle.text = title
       }

    fun setLeftActionCallback(callback: () -> Unit) {
        leftActionCallback = callback
    }

    /**
     * Also makes the button visible, which undoes a hidden state set from XML.
     */
    fun setLeftActionImageResource(@DrawableRes drawableResId: Int) {
        binding.ibToolbarLeftAction.setImageResource(drawableResId)
        setLeftActionVisible(true)
    }

    fun setLeftActionVisible(visible: Boolean) {
        binding.ibToolbarLeftAction.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun onRightTextActionClick(view: View) {
        rightActionCallback()
    }

    private fun onRightIconActionClick(view: View) {
        rightActionCallback()
    }

    /**
     * The content description goes to both the text and icon views, but only the text view gets
     * its click listener here. The icon's listener is wired in setRightActionIcon.
     */
    fun setRightActionCallback(contentDescription: String, callback: () -> Unit) {
        rightActionCallback = callback
        binding.ivToolbarRightActionIcon.contentDescription = contentDescription
        binding.textToolbarRightAction.contentDescription = contentDescription

        binding.textToolbarRightAction.setOnClickListener { onRightTextActionClick(it) }
    }

    fun setRightActionTitle(@StringRes titleRes: Int) {
        binding.tvToolbarRightAction.setText(titleRes)
        setRightTextActionVisible(true)
    }

    /**
     * The text action is shown only for a non-empty title, so null or an empty title hides it
     * while still keeping the given description.
     */
    fun setRightActionTitle(title: String?, contentDescription: String) {
        binding.textToolbarRightAction.contentDescription = contentDescription
        binding.tvToolbarRightAction.text = title
        setRightTextActionVisible(title.isNullOrEmpty().not())
    }

    /**
     * Routes icon clicks to rightActionCallback; visibility can be changed afterwards with
     * setRightActionIconVisible.
     */
    fun setRightActionIcon(@DrawableRes resId: Int) {
        binding.ivToolbarRightActionIcon.setImageResource(resId)
        setRightActionIconVisible(true)
        binding.ivToolbarRightActionIcon.setOnClickListener { onRightIconActionClick(it) }
    }

    fun setRightTextActionVisible(visible: Boolean) {
        binding.textToolbarRightAction.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRightActionIconVisible(visible: Boolean) {
        binding.ivToolbarRightActionIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
