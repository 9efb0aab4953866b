/*
 * Shows a swipeable full-screen gallery of the images listed in the fragment arguments, with the
 * caption and accessibility text following the current page. A result from a child fragment shows
 * or hides the top and bottom controls. The download button saves the current image: on Android 11
 * and above it saves at once, and on older versions it first asks for the storage permission.
 * Glide loads the bitmap, FileUtils writes it on the io scheduler, and the save observer passes
 * the file to fileManager.makeDiscoverable. A loading dialog covers the whole save, and every
 * failure goes to logError.
 */
package parent.vigilo.no.parentapplication.ui.photogallery

import android.Manifest
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.base.SideEffect
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.files.FileManager
import parent.vigilo.no.parentapplication.databinding.FragmentPhotoGalleryBinding
import parent.vigilo.no.parentapplication.ui.photogallery.vm.PhotoGalleryViewModel
import parent.vigilo.no.parentapplication.utils.FileUtils
import parent.vigilo.no.parentapplication.utils.PermissionsUtils
import parent.vigilo.no.parentapplication.utils.viewBinding
import timber.log.Timber

@AndroidEntryPoint
class PhotoGalleryFragment :
	Hilt_PhotoGalleryFragment<PhotoGalleryViewModel, Unit, SideEffect>() {

	override val contentView: Int = R.layout.fragment_photo_gallery

	/**
	 * Hilt injects this, and it is read only in the save observer's onNext, after a file has been
	 * written.
	 */
	@Inject
	lateinit var fileManager: FileManager

	override fun onContentReady() {

	}

	override val viewModel: PhotoGalleryViewModel by viewModels()

	/**
	 * Built once, on first use, from the arguments, so titles[i] is the caption of page i.
	 */
	private val titles by lazy { buildTitles() }

	companion object {
		/**
		 * The bundle keys must match the ones read by the params and selectedPosition getters. A
		 * mismatch gives an empty gallery opened at position 0. newInstance writes the same two
		 * keys.
		 */
		fun buildArgs(
			items: List<GalleryParams>,
			selectedPosition: Int = 0
		): Bundle {
			return bundleOf(
				"params" to items,
				"selected attachment position key" to selectedPosition
			)
		}

		fun newInstance(params: List<GalleryParams>, selectedPosition: Int) =
			PhotoGalleryFragment().apply {
				arguments = bundleOf(
					"params" to params,
					"selected attachment position key" to selectedPosition
				)
			}
	}

	private fun buildTitles() = params.map {
		it.title
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The listener is registered on childFragmentManager, so it gets results set by fragments
		// hosted in this fragment's pager.
		childFragmentManager.setFragmentResultListener(
			"photo_click_result", this
		) { _, b -> onPhotoClickResult(b) }
	}

	private fun onPhotoClickResult(b: Bundle) {
		// Only a bundle holding the "click" key toggles the controls, and any other result is
		// ignored.
		if (b.containsKey("click")) toggleControls()
	}

	override fun onUiModelUpdated(newModel: Unit) {

	}

	private val binding by viewBinding(FragmentPhotoGalleryBinding::bind)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The selected position must be a valid index into params; with an empty list this
		// indexing throws.
		binding.textViewCaption.text = titles[selectedPosition]

		binding.viewPager.adapter =
			GalleryPagerAdapter(childFragmentManager, params.map { it.url })
		// Passing false jumps straight to the first page shown, with no scroll animation.
		binding.viewPager.setCurrentItem(selectedPosition, false)
		// The positions are 1-based here: index 2 of 5 images is passed as 3 and 5.
		binding.viewPager.contentDescription =
			getString(
				R.string.image_multipage_content_description,
				selectedPosition + 1,
				params.size
			)
		binding.viewPager.addOnPageChangeListener(object :
			ViewPager.SimpleOnPageChangeListener() {
			override fun onPageSelected(position: Int) {
				binding.viewPager.contentDescription = getString(
					R.string.image_multipage_content_description,
					position + 1,
					params.size
				)
				// The same text is announced so that screen readers report the page change.
				binding.viewPager.announceForAccessibility(
					getString(
						R.string.image_multipage_content_description,
						position + 1,
						params.size
					)
				)
				binding.textViewCaption.text = titles[position]
			}

		})

		binding.imageViewDownload.setOnClickListener {
			downloadImage()
		}

		binding.imageViewClose.setOnClickListener {
			onBackPressed()
		}
	}

	private fun toggleControls() {
		// Only closeContainer is checked, because both containers are always set together and stay
		// in step.
		val controlsVisible = binding.closeContainer.visibility == View.VISIBLE

		binding.closeContainer.visibility = if (controlsVisible) View.GONE else View.VISIBLE
		binding.bottomContainer.visibility = if (controlsVisible) View.GONE else View.VISIBLE
	}

	private val params: List<GalleryParams>
		get() = arguments?.getParcelableArrayList<GalleryParams>("params") ?: emptyList()
	private val selectedPosition: Int
		get() = arguments?.getInt("selected attachment position key") ?: 0

	private fun downloadImage() {
		// R is API 30, from which the save runs without requesting WRITE_EXTERNAL_STORAGE.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			try {
				// The pager's current item picks both the title and the URL, so the file is named
				// after the image on screen.
				saveImageToDisk(
					title = titles[binding.viewPager.currentItem],
					url = params[binding.viewPager.currentItem].url
				)
			} catch (t: Throwable) {
				logError(t)
			}
		} else {
			// Before Android 11 writing to shared storage needs the storage permission
			RxPermissions(requireActivity())
				.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.subscribe({ granted ->
					if (granted) {
						saveImageToDisk(
							title = titles[binding.viewPager.currentItem],
							url = params[binding.viewPager.currentItem].url
						)
					} else {
						val message =
							getString(
								R.string.permission_dialog_message,
								getString(R.string.permission_name_storage)
							)

						PermissionsUtils.showSettingsDialog(requireActivity(), message, true)
					}
				}, { error ->
					logError(error)
				})
		}
	}

	private fun saveImageToDisk(title: String, url: String) {
		// The dialog is dismissed by the save observer, in onComplete or onError, or by the target
		// when the image load fails or is cleared.
		loadingDialog.show()

		// Glide.with(this) ties the load to this fragment's lifecycle. If the request is cleared,
		// onLoadCleared dismisses the dialog.
		Glide.with(this)
			.asBitmap()
			.load(url)
			.into(object : SimpleTarget<Bitmap>() {
				override fun onResourceReady(
					bitmap: Bitmap,
					transition: Transition<in Bitmap>?
				) {
					// The bitmap is written off the main thread, and the result comes back on the
					// main thread to touch the dialog and the UI.
					FileUtils.saveBitmapToDiskRx(bitmap, title, requireActivity())
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(createSaveObserver())
				}

				override fun onLoadFailed(errorDrawable: Drawable?) {
					loadingDialog.dismiss()
				}

				override fun onLoadCleared(placeholder: Drawable?) {
					loadingDialog.dismiss()
				}
			})
	}

	/**
	 * Each save gets a new observer. onComplete and onError both dismiss the dialog, so it closes
	 * whether the write succeeds or fails.
	 */
	private fun createSaveObserver() = object : Observer<File> {
		override fun onComplete() {
			loadingDialog.dismiss()
		}

		override fun onSubscribe(disposable: Disposable) {

		}

		override fun onNext(file: File) {
			// The coroutine is bound to the fragment's lifecycle. If it is cancelled, the
			// CancellationException is caught below and only logged locally.
			lifecycleScope.launch {
				try {
					fileManager.makeDiscoverable(Uri.fromFile(file), requireActivity())

				} catch (t: Throwable) {
					logError(t)
				}
			}
		}

		// The error is logged before the dialog is dismissed.
		override fun onError(throwable: Throwable) {
			logError(throwable)

			loadingDialog.dismiss()
		}
	}

	// Logs to Timber, Crashlytics and Pluto; cancellations are only logged locally
	private fun logError(throwable: Throwable?) {
		if (throwable != null) {
			Timber.e(throwable)
			if (throwable !is CancellationException) {
				// Server errors go to Crashlytics as a log line with their code, and are not
				// recorded as exceptions.
				if (throwable is ReportableException && throwable.isServerError) {
					FirebaseCrashlytics.getInstance()
						.log("Server error (" + throwable.code + "): " + throwable.message)
					PlutoLog.e("Pluto", "Server error: " + throwable.message, throwable)
				} else {
					// Every other error is both logged and recorded as a non-fatal exception. A
					// null message is logged as an empty string.
					val crashlytics = FirebaseCrashlytics.getInstance()
					crashlytics.log(throwable.message ?: "")
					crashlytics.recordException(throwable)
					PlutoLog.e("Pluto", "", throwable)
				}
			}
		} else {
			// A null throwable is still noted in all three logs, so the call leaves a trace.
			Timber.d("Logging null value")
			PlutoLog.d("Pluto", "Logging null value")

			FirebaseCrashlytics.getInstance()
				.log("Logging null value")
		}
	}
}
