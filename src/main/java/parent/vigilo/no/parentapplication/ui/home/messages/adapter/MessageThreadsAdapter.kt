/*
 * Displays a paged list of message threads in a RecyclerView and picks one of three row holders
 * per thread from its org unit: SFO units, childcare units, and all others. getItemViewType maps
 * each item to 0, 1 or 2. onCreateViewHolder turns that number into the matching inner holder, and
 * onBindViewHolder fetches the item again and hands it, possibly null, to that holder's bindModel.
 * All three holders inflate the same item layout and fill in the avatar, title, preview, date and
 * read styling themselves. Clicks from every holder end in the single onThreadClicked callback,
 * and failures while counting or fetching items are logged and reported instead of thrown.
 */
package parent.vigilo.no.parentapplication.ui.home.messages.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import java.util.concurrent.CancellationException
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.FontProvider
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.core.extensions.inflater
import parent.vigilo.no.parentapplication.data.common.CommunicatorType
import parent.vigilo.no.parentapplication.data.model.response.RecipientUnit
import parent.vigilo.no.parentapplication.databinding.ItemMessageThreadBinding
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer
import parent.vigilo.no.parentapplication.ui.base.adapter.BaseViewHolder
import parent.vigilo.no.parentapplication.ui.home.models.MessageThread
import timber.log.Timber

/**
 * BaseDiffer compares items when new paging data arrives. The three injected providers are used
 * only by the holders, which is why the holders are inner classes.
 */
class MessageThreadsAdapter @Inject constructor(
  private val resourceProvider: ResourceProvider,
  private val dateFormatter: DateFormatter,
  private val fontProvider: FontProvider
) : PagingDataAdapter<MessageThread, RecyclerView.ViewHolder>(BaseDiffer()) {

    /**
     * Holders never capture this field. They get function references to the adapter's
     * on…ThreadClicked methods, which read it on every click, so a callback set after holders
     * exist still takes effect. It defaults to a no-op.
     */
    private var onThreadClicked: (MessageThread) -> Unit = ::ignoreThreadClick

  /**
   * Returns 0 instead of throwing when the paging layer fails, so RecyclerView sees an empty list.
   * Cancellations go only to Timber. Server errors from ReportableException are logged to
   * Crashlytics with their code but not recorded as exceptions. Anything else is both logged and
   * recorded as a non-fatal.
   */
  override fun getItemCount(): Int =
    try {
      super.getItemCount()
    } catch (throwable: Exception) {
      Timber.e(throwable)
      if (throwable is CancellationException) {
        // Ignore
      } else if (throwable is ReportableException && throwable.isServerError) {
        FirebaseCrashlytics.getInstance()
          .log("Server error (${throwable.code}): ${throwable.message}")
        PlutoLog.c("Pluto", "Server error: ${throwable.message}", throwable)
      } else {
        FirebaseCrashlytics.getInstance().log("${throwable.message ?: ""}")
        FirebaseCrashlytics.getInstance().recordException(throwable)
        PlutoLog.c("Pluto", "", throwable)
      }

      0
    }

  /**
   * The range check uses itemCount, which goes through the guarded getItemCount above.
   * Out-of-range positions, null items and failed fetches all fall through to type 0, the plain
   * message layout.
   */
  override fun getItemViewType(position: Int): Int {
    return if (position >= 0 && position < itemCount) {
      var messageThread: MessageThread? = null

      try {
        // getItem returns null for a position Paging has not loaded yet. Reading the item also
        // tells Paging that the position was accessed, which can start a load.
        messageThread = getItem(position)
      } catch (throwable: IndexOutOfBoundsException) {
        Timber.e(throwable)

        val error: Throwable = throwable
        if (error is CancellationException) {
          // Ignore
        } else if (error is ReportableException && error.isServerError) {
          FirebaseCrashlytics.getInstance()
            .log("Server error (${error.code}): ${error.message}")
          PlutoLog.c("Pluto", "Server error: ${error.message}", throwable)
        } else {
          FirebaseCrashlytics.getInstance().log("${throwable.message ?: ""}")
          FirebaseCrashlytics.getInstance().recordException(throwable)
          PlutoLog.c("Pluto", "", throwable)
        }
      } catch (throwable: Exception) {
        Timber.e(throwable)

        if (throwable is CancellationException) {
          // Ignore
        } else if (throwable is ReportableException && throwable.isServerError) {
          FirebaseCrashlytics.getInstance()
            .log("Server error (${throwable.code}): ${throwable.message}")
          PlutoLog.c("Pluto", "Server error: ${throwable.message}", throwable)
        } else {
          FirebaseCrashlytics.getInstance().log("${throwable.message ?: ""}")
          FirebaseCrashlytics.getInstance().recordException(throwable)
          PlutoLog.c("Pluto", "", throwable)
        }
      }

      when {
        // Order matters here: a unit flagged as both SFO and childcare gets type 2. Example: isSfo
        // = true and isChildcare = true give 2, so the row becomes an SfoViewHolder.
        messageThread?.orgUnit?.isSfo == true -> 2
        messageThread?.orgUnit?.isChildcare == true -> 1
        else -> 0
      }
    } else {
      0
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Positions outside 0 until itemCount skip binding entirely, and the holder keeps whatever it
    // showed before.
    if (position >= 0 && position < itemCount) {
      var messageThread: MessageThread? = null

      try {
        // The item is fetched again instead of being reused from getItemViewType. If this fetch
        // fails, messageThread stays null and the holder hides its row.
        messageThread = getItem(position)
      } catch (throwable: IndexOutOfBoundsException) {
        Timber.e(throwable)

        val error: Throwable = throwable
        if (error is CancellationException) {
          // Ignore
        } else if (error is ReportableException && error.isServerError) {
          FirebaseCrashlytics.getInstance()
            .log("Server error (${error.code}): ${error.message}")
          PlutoLog.c("Pluto", "Server error: ${error.message}", throwable)
        } else {
          FirebaseCrashlytics.getInstance().log("${throwable.message ?: ""}")
          FirebaseCrashlytics.getInstance().recordException(throwable)
          PlutoLog.c("Pluto", "", throwable)
        }
      } catch (throwable: Exception) {
        Timber.e(throwable)

        if (throwable is CancellationException) {
          // Ignore
        } else if (throwable is ReportableException && throwable.isServerError) {
          FirebaseCrashlytics.getInstance()
            .log("Server error (${throwable.code}): ${throwable.message}")
          PlutoLog.c("Pluto", "Server error: ${throwable.message}", throwable)
        } else {
          FirebaseCrashlytics.getInstance().log("${throwable.message ?: ""}")
          FirebaseCrashlytics.getInstance().recordException(throwable)
          PlutoLog.c("Pluto", "", throwable)
        }
      }

      // Any other holder type is skipped. All three holders accept a null thread and hide the row
      // for it.
      when (holder) {
        is MessageViewHolder ->
          holder.bindModel(messageThread)
        is ChildcareViewHolder ->
          holder.bindModel(messageThread)
        is SfoViewHolder ->
          holder.bindModel(messageThread)
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    // These viewType numbers must stay in step with getItemViewType: 1 means childcare, 2 means
    // SFO, and anything else gets the plain message holder. Each branch passes attachToParent
    // false, so RecyclerView attaches the inflated root itself.
    return when (viewType) {
      1 -> {
        val binding =
          ItemMessageThreadBinding.inflate(parent.inflater(), parent, false)

        ChildcareViewHolder(binding, ::onChildcareThreadClicked)
      }
      2 -> {
        val binding =
          ItemMessageThreadBinding.inflate(parent.inflater(), parent, false)

        SfoViewHolder(binding, ::onSfoThreadClicked)
      }
      else -> {
        val binding =
                ItemMessageThreadBinding.inflate(parent.inflater(), parent, false)

        MessageViewHolder(binding, ::onMessageThreadClicked)
      }
    }
  }

  /**
   * Can be called at any time, and existing holders use the new callback on their next click.
   */
  fun setOnMessageThreadClickedCallback(callback: (MessageThread) -> Unit) {
    onThreadClicked = callback
  }

  /**
   * Row for threads whose unit is neither SFO nor childcare. It always shows the last sender's own
   * avatar. For school threads the user replied to last, it shows a recipient list instead of a
   * message preview.
   */
  inner class MessageViewHolder(
    private val binding: ItemMessageThreadBinding,
    val onMessageThreadClicked: (MessageThread) -> Unit
  ) : BaseViewHolder<MessageThread?>(binding.root) {

    override fun bindModel(thread: MessageThread?) {
      // Rows are recycled, so visibility and every view below are set again on each bind. A null
      // thread hides the row and returns before touching anything else.
      itemView.isVisible = thread != null

      if (thread == null) {
        return
      }

      // isInvisible keeps the pin's space in the layout, so the row does not shift when a thread
      // has no attachment.
      binding.pinIndicator.isInvisible = !thread.hasAttachment

      with(binding) {
        senderAvatarItem.setColor(
          thread.lastMessageSender.avatarColor
        )
        // The alias is shown when present, otherwise the abbreviation.
        senderAvatarItem.setText(thread.lastMessageSender.alias ?: thread.lastMessageSender.abbreviation)

        val title = if (thread.isDeleted)
          resourceProvider.get(R.string.message_thread_deleted)
        else
          thread.title

        // Example: for an SFO unit with title T, the text is the message_sfo string, then " - ",
        // then T. For a deleted thread, T is the deleted-thread string.
        threadTitle.text =
          if (thread.orgUnit?.isSfo == true) "${resourceProvider.getString(R.string.message_sfo)} - $title"
          else title

        messageBodyTextView.text =
          buildMessagePreview(thread)

        lastMessageDateTextView.text = dateFormatter.formatMessageThreadTime(
          thread.lastUpdate
        )

        // Both the seen and unseen branches set every style explicitly, so a recycled row never
        // keeps the previous thread's fonts or unread indicator.
        applyReadStyle(thread.isSeen)
        // The listener captures this bind's thread and replaces any listener set by an earlier
        // bind.
        threadItemContainer.setOnClickListener {
          onMessageThreadClicked.invoke(thread)
        }
        senderAvatarItem.load(
          thread.lastMessageSender.profilePictureUrl,
          thread.lastMessageSender.fullName,
        )
      }
    }

    private fun buildMessagePreview(thread: MessageThread): CharSequence =
      when {
        // The user wrote the last reply to a school: list the recipients instead of a preview.
        thread.isLastReplyAuthor && thread.orgUnit?.isSchool == true -> {
          // numberOfRecipients is the total, while recipients holds only those listed. Example: a
          // total of 5 with 2 listed gives an overflow of 3 and text like "X, Y (+3)". An overflow
          // of zero or less adds no suffix.
          val recipientsCount = thread.numberOfRecipients
          val displayedRecipients = thread.recipients.size
          val recipientsOverflow = recipientsCount - displayedRecipients
          val recipientOverflowSuffix = when {
            recipientsOverflow > 0 ->
              " (+$recipientsOverflow)"
            else -> ""
          }
            // joinToString uses its default ", " separator.
            val recipients = thread.recipients.joinToString { recipientName(it) }

          "$recipients$recipientOverflowSuffix"
        }
        else -> {
          // The sender name is truncated and colored black. The span covers only the name, and
          // TextUtils.concat keeps it when joining the name with the body part.
          val sender =
            SpannableString(truncateName(thread.lastMessageSender.fullName))
          sender.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            sender.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          )

          // A deleted last message shows the deleted-message string in place of the body.
          val name = SpannableString("- ${
            if (thread.isLastMessageDeleted) resourceProvider.get(R.string.message_deleted_text) else thread.body
          }")

          // concat Spannable
          TextUtils.concat(
            sender,
            name
          )
        }
      }

    private fun recipientName(it: RecipientUnit): CharSequence {
      return it.name
    }

    /**
     * Elvis binds tighter than >, so this compares (length or 0) with 25. Names longer than 25
     * characters become their first 24 plus "...". For example, a 30-character name turns into 27
     * characters, a 25-character name is left as is, and null stays null.
     */
    private fun truncateName(name: String?) =
      if (name?.length ?: 0 > 25) name?.substring(0, 24) + "..." else name

    /**
     * Seen threads get a bold title with a light body and date. Unseen threads get extra-bold on
     * all three plus the visible unread indicator.
     */
    private fun applyReadStyle(isSeen: Boolean) {
      with(binding) {
        if (isSeen) {
          threadTitle.typeface = fontProvider.carterOneFontBold
          messageBodyTextView.typeface = fontProvider.carterOneFontLight
          lastMessageDateTextView.typeface = fontProvider.carterOneFontLight
          imageViewUnreadMessagesIndicator.isVisible = false
        } else {
          threadTitle.typeface = fontProvider.carterOneFontExtraBold
          messageBodyTextView.typeface = fontProvider.carterOneFontExtraBold
          lastMessageDateTextView.typeface = fontProvider.carterOneFontExtraBold
          imageViewUnreadMessagesIndicator.isVisible = true
        }
      }
    }
  }
    /**
     * Passed to MessageViewHolder as a function reference. It forwards to whatever onThreadClicked
     * holds at click time.
     */
    private fun onMessageThreadClicked(thread: MessageThread) {
        onThreadClicked(thread)
    }
  /**
   * Row for childcare units. When the last message came from an EMPLOYEE or CHILDCARE
   * communicator, the avatar shows the unit instead of the person.
   */
  private inner class ChildcareViewHolder(
    private val binding: ItemMessageThreadBinding,
    val onMessageThreadClicked: (MessageThread) -> Unit
  ) : BaseViewHolder<MessageThread?>(binding.root) {
    override fun bindModel(thread: MessageThread?) {
      itemView.isVisible = thread != null

      if (thread == null) {
        return
      }

      binding.pinIndicator.isInvisible = !thread.hasAttachment

      if (thread.lastMessageSender.communicatorType in arrayOf(
          CommunicatorType.EMPLOYEE, CommunicatorType.CHILDCARE
        )
      ) {
        // Unit branch: uses the unit's avatarColor, falling back to a color that ResourceProvider
        // derives from the unit name. The text is the unit's alias or name. This branch calls
        // clear() where the sender branch calls load().
        binding.senderAvatarItem.setColor(
          thread.orgUnit?.avatarColor ?: resourceProvider.getAvatarColor(thread.orgUnit?.name)
        )
          binding.senderAvatarItem.setText(thread.orgUnit?.alias ?: thread.orgUnit?.name)

        binding.senderAvatarItem.clear()
      } else {
        binding.senderAvatarItem.setColor(
          thread.lastMessageSender.avatarColor
        )
          binding.senderAvatarItem.setText(thread.lastMessageSender.alias ?: thread.lastMessageSender.abbreviation)

        binding.senderAvatarItem.load(
          thread.lastMessageSender.profilePictureUrl,
          thread.lastMessageSender.fullName,
        )
      }

      // Unlike the other two holders, this one adds no SFO prefix to the title.
      val title = if (thread.isDeleted)
        resourceProvider.get(R.string.message_thread_deleted)
      else
        thread.title
        binding.threadTitle.text = title
        binding.messageBodyTextView.text = buildPreview(thread)
        binding.lastMessageDateTextView.text =
            dateFormatter.formatMessageThreadTime(thread.lastUpdate)

        applyReadStyle(thread.isSeen)
        binding.threadItemContainer.setOnClickListener {
          onMessageThreadClicked.invoke(thread)
        }
    }

    private fun buildPreview(thread: MessageThread): CharSequence {
      // Any sender other than LEGAL_GUARDIAN is labelled with the unit name, or "" when orgUnit is
      // null. Only guardians appear under their full name. The label is then truncated as in
      // MessageViewHolder.
      val sender = SpannableString(truncateName(
        if (thread.lastMessageSender.communicatorType != CommunicatorType.LEGAL_GUARDIAN)
            thread.orgUnit?.name ?: ""
        else
          thread.lastMessageSender.fullName
      ))

      sender.setSpan(ForegroundColorSpan(Color.BLACK), 0, sender.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

      val name = SpannableString("- ${
        if (thread.isLastMessageDeleted) resourceProvider.get(R.string.message_deleted_text) else thread.body
      }")

      // concat Spannable
      return TextUtils.concat(
        sender,
          name
      )
    }

    /**
     * Same rule as MessageViewHolder.truncateName: more than 25 characters become 24 plus "...".
     */
    private fun truncateName(name: String?) =
      if ((name?.length ?: 0) > 25) name?.substring(0, 24) + "..." else name

    private fun applyReadStyle(isSeen: Boolean) {
      with(binding) {
        if (isSeen) {
          threadTitle.typeface = fontProvider.carterOneFontBold
          messageBodyTextView.typeface = fontProvider.carterOneFontLight
          lastMessageDateTextView.typeface = fontProvider.carterOneFontLight
          imageViewUnreadMessagesIndicator.isVisible = false
        } else {
          threadTitle.typeface = fontProvider.carterOneFontExtraBold
          messageBodyTextView.typeface = fontProvider.carterOneFontExtraBold
          lastMessageDateTextView.typeface = fontProvider.carterOneFontExtraBold
          imageViewUnreadMessagesIndicator.isVisible = true
        }
      }
    }
  }
    /**
     * Passed to ChildcareViewHolder and forwards to the current onThreadClicked.
     */
    private fun onChildcareThreadClicked(thread: MessageThread) {
        onThreadClicked(thread)
    }
  /**
   * Row for SFO units. It matches ChildcareViewHolder except that AFTERSCHOOL replaces CHILDCARE
   * in the staff check and the title gets the message_sfo prefix.
   */
  private inner class SfoViewHolder(
    private val binding: ItemMessageThreadBinding,
    val onMessageThreadClicked: (MessageThread) -> Unit
  ) : BaseViewHolder<MessageThread?>(binding.root) {
    override fun bindModel(thread: MessageThread?) {
      itemView.isVisible = thread != null

      if (thread == null) {
        return
      }

      binding.pinIndicator.isInvisible = !thread.hasAttachment

      // EMPLOYEE or AFTERSCHOOL senders are shown under the unit's color and alias or name.
      // Everyone else keeps their own avatar and picture.
      if (thread.lastMessageSender.communicatorType in arrayOf(
          CommunicatorType.EMPLOYEE, CommunicatorType.AFTERSCHOOL
        )
      ) {
        binding.senderAvatarItem.setColor(
          thread.orgUnit?.avatarColor ?: resourceProvider.getAvatarColor(thread.orgUnit?.name)
        )
          binding.senderAvatarItem.setText(thread.orgUnit?.alias ?: thread.orgUnit?.name)

        binding.senderAvatarItem.clear()
      } else {
        binding.senderAvatarItem.setColor(
          thread.lastMessageSender.avatarColor
        )
          binding.senderAvatarItem.setText(thread.lastMessageSender.alias ?: thread.lastMessageSender.abbreviation)

        binding.senderAvatarItem.load(
          thread.lastMessageSender.profilePictureUrl,
          thread.lastMessageSender.fullName,
        )
      }

      val title = if (thread.isDeleted)
        resourceProvider.get(R.string.message_thread_deleted)
      else
        thread.title
        // Example: with title T, an SFO unit shows the message_sfo string, " - ", then T. This
        // holder is reached only through view type 2, yet the isSfo check is still repeated here.
        val displayTitle =
          if (thread.orgUnit?.isSfo == true) "${resourceProvider.getString(R.string.message_sfo)} - $title"
          else title

        binding.threadTitle.text = displayTitle
        binding.messageBodyTextView.text = buildPreview(thread)
        binding.lastMessageDateTextView.text =
            dateFormatter.formatMessageThreadTime(thread.lastUpdate)

        applyReadStyle(thread.isSeen)
        binding.threadItemContainer.setOnClickListener {
          onMessageThreadClicked.invoke(thread)
        }
    }

    private fun buildPreview(thread: MessageThread): CharSequence {
      // Non-guardian senders are shown by unit name, or "" with no orgUnit, and guardians by full
      // name, truncated to at most 24 characters plus "...".
      val sender = SpannableString(truncateName(
        if (thread.lastMessageSender.communicatorType != CommunicatorType.LEGAL_GUARDIAN)
            thread.orgUnit?.name ?: ""
        else
          thread.lastMessageSender.fullName
      ))
      sender.setSpan(ForegroundColorSpan(Color.BLACK), 0, sender.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

      val name = SpannableString("- ${
        if (thread.isLastMessageDeleted) resourceProvider.get(R.string.message_deleted_text) else thread.body
      }")

      // concat Spannable
      return TextUtils.concat(
        sender,
          name
      )
    }

    private fun truncateName(name: String?) =
      if ((name?.length ?: 0) > 25) name?.substring(0, 24) + "..." else name

    private fun applyReadStyle(isSeen: Boolean) {
      with(binding) {
        if (isSeen) {
          threadTitle.typeface = fontProvider.carterOneFontBold
          messageBodyTextView.typeface = fontProvider.carterOneFontLight
          lastMessageDateTextView.typeface = fontProvider.carterOneFontLight
          imageViewUnreadMessagesIndicator.isVisible = false
        } else {
          threadTitle.typeface = fontProvider.carterOneFontExtraBold
          messageBodyTextView.typeface = fontProvider.carterOneFontExtraBold
          lastMessageDateTextView.typeface = fontProvider.carterOneFontExtraBold
          imageViewUnreadMessagesIndicator.isVisible = true
        }
      }
    }
  }
    /**
     * Passed to SfoViewHolder and forwards to the current onThreadClicked.
     */
    private fun onSfoThreadClicked(thread: MessageThread) {
        onThreadClicked(thread)
    }
    /**
     * Default value for onThreadClicked, so clicks made before setOnMessageThreadClickedCallback
     * is called do nothing.
     */
    private fun ignoreThreadClick(messageThread: MessageThread): Unit = Unit

  companion object
}
