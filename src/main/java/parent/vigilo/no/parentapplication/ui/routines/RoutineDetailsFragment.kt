/*
 * Shows one routine's details. When content is ready it reads the routine id, type and child id
 * from its arguments and asks the view model to load them. The view model then drives the screen
 * in two ways: side effects toggle the loader, and UI model updates fill the card and mark an
 * unseen routine as read. Errors hide the content and offer a snackbar retry that repeats the same
 * load. Arguments must come from buildArgs or newInstance, because each argument getter throws
 * when its key is absent.
 */
package parent.vigilo.no.parentapplication.ui.routines

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.base.BaseFragment
import parent.vigilo.no.parentapplication.databinding.FragmentRoutineDetailsBinding
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.routine.Routine
import parent.vigilo.no.parentapplication.ui.routines.vm.HideLoaderSideEffect
import parent.vigilo.no.parentapplication.ui.routines.vm.RoutineDetailsSideEffect
import parent.vigilo.no.parentapplication.ui.routines.vm.RoutineDetailsUiModel
import parent.vigilo.no.parentapplication.ui.routines.vm.RoutineDetailsViewModel
import parent.vigilo.no.parentapplication.ui.routines.vm.ShowLoaderSideEffect
import parent.vigilo.no.parentapplication.utils.viewBinding

@AndroidEntryPoint
class RoutineDetailsFragment :
    Hilt_RoutineDetailsFragment<RoutineDetailsViewModel, RoutineDetailsUiModel, RoutineDetailsSideEffect>() {

    @Inject
    lateinit var dateFormatter: DateFormatter

    override val viewModel: RoutineDetailsViewModel by viewModels()

    private val timeTemplate by lazy {
        resources.getString(R.string.routine_details_time_template)
    }

    private val durationFormat by lazy {
        getString(R.string.routine_details_duration_format)
    }

    private val binding by viewBinding<FragmentRoutineDetailsBinding>(
        FragmentRoutineDetailsBinding::bind
    )

    /**
     * Loads the routine using the three argument values. handleError's retry repeats this exact
     * call, so both paths always request the same routine.
     */
    override fun onContentReady() {
        viewModel.initRoutine(getRoutineId(), getRoutineType(), getChildId())
    }

    override val contentView: Int = R.layout.fragment_routine_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setLeftActionCallback { activity?.onBackPressed() }
    }

    /**
     * Content is hidden before the snackbar appears, so details from an earlier load are not left
     * beside the error.
     */
    override fun handleError(error: Throwable): Boolean {
        setContentVisible(false)
        showSnackbar(R.string.feed_loading_state_error_text) {
            viewModel.initRoutine(getRoutineId(), getRoutineType(), getChildId())
        }
        return true
    }

    override fun onSideEffectReceived(sideEffect: RoutineDetailsSideEffect) {
        when (sideEffect) {
            // Showing the loader also hides the content. Hiding the loader does not bring the
            // content back; it reappears only when the next UI model arrives and onUiModelUpdated
            // calls setContentVisible(true).
            ShowLoaderSideEffect -> {
                setContentVisible(false)
                binding.progressBar.show()
            }
            HideLoaderSideEffect -> binding.progressBar.hide()
        }
    }

    override fun onUiModelUpdated(newModel: RoutineDetailsUiModel) {
        setContentVisible(true)
        val routine = newModel.routine
        binding.apply {
            cvRoutineDetailsCard.isVisible = true
            tvRoutineDetailsTitle.text = routine.title
            tvRoutineDetailsDescription.text = routine.comment
            // The name prefers the editor over the employee and is followed by the formatted
            // creation date.
            tvRoutineDetailsSubtitle.text = "${routine.editedBy?.fullName ?: routine.employee?.fullName} - ${
                dateFormatter.formatRoutineDate(
                    routine.createdAt
                )
            }"
            ivRoutineDetailsIcon.setImageResource(routine.iconRes)
            tvRoutineDetailsTime.text = formatTimeRange(routine)
            formatDurationText(routine).also { duration ->
                tvRoutineDetailsDuration.text = duration
                // This runs after setContentVisible(true), so it overrides that call and hides the
                // duration view when the routine has no duration.
                tvRoutineDetailsDuration.isGone = duration.isNullOrEmpty()
            }
        }

        // markAsRead is called only for an unseen routine, so a later update for a routine already
        // seen does not mark it again.
        if (newModel.routine.isSeen.not()) {
            viewModel.markAsRead(newModel.routine, newModel.child)
        }
    }

    /**
     * Returns null when the routine has no duration, which hides the duration view in
     * onUiModelUpdated.
     */
    private fun formatDurationText(routine: Routine) = routine.duration
        ?.let { dateFormatter.formatDuration(it, durationFormat) }

    /**
     * The start falls back to createdAt when startTime is null. With an end time, timeTemplate
     * receives the start and then the end. Without one, only the start is shown. For example, if
     * startTime is null and endTime is set, the result is the formatted createdAt followed by the
     * formatted endTime.
     */
    private fun formatTimeRange(routine: Routine): String? {
        val startTime = routine.startTime
            ?.let { dateFormatter.formatRoutineTime(it) }
            ?: dateFormatter.formatRoutineTime(routine.createdAt)
        val endTime = routine.endTime?.let { dateFormatter.formatRoutineTime(it) }
        return endTime?.let { String.format(timeTemplate, startTime, it) } ?: startTime
    }

    private fun setContentVisible(isVisible: Boolean) {
        binding.apply {
            ivRoutineDetailsIcon.isVisible = isVisible
            tvRoutineDetailsDescription.isVisible = isVisible
            tvRoutineDetailsDuration.isVisible = isVisible
            tvRoutineDetailsTime.isVisible = isVisible
            tvRoutineDetailsSubtitle.isVisible = isVisible
            tvRoutineDetailsTitle.isVisible = isVisible
            cvRoutineDetailsCard.isVisible = isVisible
        }
    }

    /**
     * The keys read here must match those written in buildArgs. The "routine" key holds the
     * routine id.
     */
    private fun getRoutineId() =
        arguments?.getString("routine")
            ?: throw WhatTheHellException("RoutineId is null", null)

    private fun getRoutineType() =
        arguments?.getString("routine_type")
            ?: throw WhatTheHellException("RoutineType is null", null)

    private fun getChildId() =
        arguments?.getString("child_id")
            ?: throw WhatTheHellException("ChildId is null", null)

    companion object {
        // These keys are the ones read back by getRoutineId, getChildId and getRoutineType. A
        // bundle missing any of them makes onContentReady throw.
        fun buildArgs(routineId: String, childId: String, routineFeedType: String) = bundleOf(
            "routine" to routineId,
            "child_id" to childId,
            "routine_type" to routineFeedType
        )

        fun newInstance(
            routineId: String,
            childId: String,
            routineType: String
        ) = RoutineDetailsFragment().apply {
            arguments = buildArgs(routineId, childId, routineType)
        }
    }
}
