/*
 * Shows one consent form for one child and lets the current user tick their own answer, send it,
 * and see the status icon animate whenever the view model publishes a new UI model. The child,
 * user and form come from the arguments bundle made by buildArgs. onViewCreated wires the views,
 * and onContentReady asks the view model to load. The view model then pushes UI models to
 * onUiModelUpdated and side effects to onSideEffectReceived. Back presses and the toolbar's left
 * action both go to the view model, which answers with either a move back or an exit confirmation
 * dialog whose result comes back through onActivityResult.
 */
package parent.vigilo.no.parentapplication.ui.consents.details

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.extensions.linkifyHtml
import parent.vigilo.no.parentapplication.databinding.FragmentConsentDetailsBinding
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForm
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentFormStatus
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentStatus
import parent.vigilo.no.parentapplication.domain.routine.Employee
import parent.vigilo.no.parentapplication.ui.consents.details.adapter.ConsentDetailsAdapter
import parent.vigilo.no.parentapplication.ui.consents.details.dialog.ConsentExitConfirmationDialog
import parent.vigilo.no.parentapplication.ui.consents.details.viewmodel.ConsentDetailsSideEffects
import parent.vigilo.no.parentapplication.ui.consents.details.viewmodel.ConsentDetailsUiModel
import parent.vigilo.no.parentapplication.ui.consents.details.viewmodel.ConsentDetailsViewModel
import parent.vigilo.no.parentapplication.ui.consents.details.viewmodel.MoveBackSideEffect
import parent.vigilo.no.parentapplication.ui.consents.details.viewmodel.ShowExitConfirmationDialogSideEffect
import parent.vigilo.no.parentapplication.utils.formatConsentDate
import parent.vigilo.no.parentapplication.utils.toast
import parent.vigilo.no.parentapplication.utils.viewBinding

@AndroidEntryPoint
class ConsentDetailsFragment :
    Hilt_ConsentDetailsFragment<ConsentDetailsViewModel, ConsentDetailsUiModel, ConsentDetailsSideEffects>() {

    /**
     * Lazy because currentUser reads the arguments bundle on each access, so building the adapter
     * eagerly at construction would read the bundle before it is attached and throw.
     */
    private val consentsAdapter by lazy { ConsentDetailsAdapter(currentUser) }

    private val binding by viewBinding { FragmentConsentDetailsBinding.bind(it) }

    override val viewModel: ConsentDetailsViewModel by viewModels()

    override val contentView: Int =
        R.layout.fragment_consent_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tbConsentToolbar.apply {
            setLeftActionCallback(::navigateBack)
            setRightActionTitle(R.string.consent_details_send_action)
            setRightActionCallback(getString(R.string.send), ::sendAnswers)
        }

        binding.tvConsentDescription.text = consentForm.description.linkifyHtml()
        binding.tvConsentDescriptionShort.text = consentForm.description.linkifyHtml()

        binding.consentDetailsList.rvConsentAnswers.apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = consentsAdapter
        }

        // The listener also fires when onUiModelUpdated sets isChecked to a different value, so a
        // model update feeds the same answer back into setMyAnswer.
        binding.cbConsentAnswer.setOnCheckedChangeListener(::onAnswerChecked)

        binding.consentDetailsStatus.cavConsentChildAvatar.apply {
            setText(child.abbreviation)
            setColor(child.avatarColor)
        }
    }

    override fun onUiModelUpdated(newModel: ConsentDetailsUiModel) {
        // Only ACCEPTED ticks the box; every other status leaves it unticked.
        binding.cbConsentAnswer.isChecked = newModel.myAnswer == ConsentStatus.ACCEPTED
        consentsAdapter.submitList(newModel.consentForm.consents)

        // The when covers all three form statuses with no else branch, so a new ConsentFormStatus
        // value will not compile until it gets an icon here.
        @DrawableRes val consentStatusIcon = when (newModel.consentForm.status) {
            ConsentFormStatus.ALL_CONSENTS_ACCEPTED -> R.drawable.ic_consent_form_status_all_consents_accepted
            ConsentFormStatus.PARTLY_CONSENTS_ACCEPTED -> R.drawable.ic_consent_form_status_partly_consents_accepted
            ConsentFormStatus.NO_RESPONSE -> R.drawable.ic_consent_form_status_no_response
        }
        // Runs on every model update, even when the icon has not changed, so each update replays
        // the shrink and grow animation.
        animateStatusIcon(consentStatusIcon)

        // The read flag comes from the form in the arguments, while the date comes from the form
        // in the new model; an unread form shows the bare date with no label.
        binding.consentDetailsStatus.tvConsentUpdateDate.text =
            if (consentForm.isRead) {
                getString(R.string.consent_details_updated_date, newModel.consentForm.updatedAt.formatConsentDate())
            } else {
                newModel.consentForm.updatedAt.formatConsentDate()
            }
    }

    /**
     * The when has no else branch and is used as a value, so each ConsentDetailsSideEffects
     * subtype needs a branch here.
     */
    override fun onSideEffectReceived(sideEffect: ConsentDetailsSideEffects) = when (sideEffect) {
        is MoveBackSideEffect -> handleMoveBack(sideEffect.hasAnswerChanged)
        is ShowExitConfirmationDialogSideEffect -> showExitConfirmation()
    }

    /**
     * The view model decides whether to leave directly or to ask for confirmation first, using the
     * form and user from the arguments.
     */
    override fun onBackPressed() =
        viewModel.onBackPressed(consentForm, currentUser)

    /**
     * The toast shows only when the answer changed; the back stack is popped either way.
     */
    private fun handleMoveBack(hasAnswerChanged: Boolean) {
        if (hasAnswerChanged) {
            toast(R.string.consent_status_updated)
        }
        navController.popBackStack()
    }

    private fun navigateBack() =
        onBackPressed()

    private fun sendAnswers() =
        viewModel.sendAnswer(consentForm, currentUser, child)

    private fun onAnswerChecked(buttonView: CompoundButton, isChecked: Boolean) =
        viewModel.setMyAnswer(currentUser, isChecked)

    override fun onContentReady() =
        viewModel.initConsents(currentUser, consentForm, child)

    override val shouldHandleBackPress = true

    /**
     * AnimatorSet passes its duration and interpolator to both children, so the icon bounces from
     * scale 1 down to 0 over 1000 ms and then from 0 back to 1 over another 1000 ms, 2000 ms in
     * all.
     */
    private fun animateStatusIcon(@DrawableRes iconResId: Int) {
        val ivConsentStatusIcon = binding.consentDetailsStatus.ivConsentStatusIcon
        val startAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { updateIconScaleAndImage(ivConsentStatusIcon, iconResId, it) }
        }
        val endAnimator = ValueAnimator.ofFloat(0f, 1f)
        endAnimator.addUpdateListener { updateIconScale(ivConsentStatusIcon, it) }

        AnimatorSet().apply {
            duration = 1000
            interpolator = BounceInterpolator()
            playSequentially(startAnimator, endAnimator)
        }.start()
    }

    private fun updateIconScaleAndImage(
        ivConsentStatusIcon: ImageView, @DrawableRes iconResId: Int, animator: ValueAnimator
    ) {
        ivConsentStatusIcon.scaleX = animator.animatedValue as Float
        ivConsentStatusIcon.scaleY = animator.animatedValue as Float
        // The drawable is swapped only on a frame whose animated value has reached 0, which is
        // when the scale was just set to zero, so the change is not visible mid-size.
        if ((animator.animatedValue as Float) <= 0f) {
            ivConsentStatusIcon.setImageResource(iconResId)
        }
    }

    private fun updateIconScale(
        ivConsentStatusIcon: ImageView, animator: ValueAnimator
    ) {
        // For a 0 to 1 float animator the interpolated fraction equals the animated value, so this
        // matches reading animatedValue.
        ivConsentStatusIcon.scaleX = animator.animatedFraction
        ivConsentStatusIcon.scaleY = animator.animatedFraction
    }

    private fun showExitConfirmation() {
        // Passing this fragment and the request code sends the dialog's result to onActivityResult
        // below.
        ConsentExitConfirmationDialog.newInstance(this, EXIT_DIALOG_REQUEST_CODE)
            .show(requireFragmentManager(), "Consent exit dialog fragment")
    }

    /**
     * OK sends the answer, and CANCELED leaves without the updated toast; other result codes and
     * other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == EXIT_DIALOG_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> viewModel.sendAnswer(consentForm, currentUser, child)
                Activity.RESULT_CANCELED -> handleMoveBack(false)
            }
        }
    }

    companion object {
        private const val KEY_CHILD = "child"
        private const val KEY_USER = "current_user"
        private const val KEY_CONSENT = "consentForm"
        private const val EXIT_DIALOG_REQUEST_CODE = 666

        /**
         * The keys must match those the getters below read, and each object must be Parcelable to
         * go into the bundle.
         */
        fun buildArgs(child: Child, currentUser: Employee, consentForm: ConsentForm): Bundle =
            bundleOf(
                KEY_CHILD to child,
                KEY_USER to currentUser,
                KEY_CONSENT to consentForm
            )
    }

    /**
     * These getters read the bundle again on every access and throw if the arguments or the entry
     * are missing.
     */
    private val child: Child
        get() = arguments?.getParcelable<Child>(KEY_CHILD)
            ?: throw WhatTheHellException("Child is not provided", null)

    private val consentForm: ConsentForm
        get() = arguments?.getParcelable<ConsentForm>(KEY_CONSENT)
            ?: throw WhatTheHellException("Consent is null", null)

    private val currentUser: Employee
        get() = arguments?.getParcelable<Employee>(KEY_USER)
            ?: throw WhatTheHellException("Current user is null", null)
}
