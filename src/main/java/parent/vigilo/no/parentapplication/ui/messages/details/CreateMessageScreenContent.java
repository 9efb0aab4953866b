/*
 * Captures every argument of the create-message screen so the screen can be invoked again later
 * with identical inputs. The stored arguments are the org unit, children, sending state, selected
 * contacts, draft title and text, attachments, seven event callbacks and two flag words. invoke
 * receives only a Composer and a changed value and forwards them, together with the stored fields
 * in their constructor order, to CreateMessageScreenKt.invokeScreenContent.
 */
package parent.vigilo.no.parentapplication.ui.messages.details;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit;

/**
 * The raw Function2 type lets invoke accept any two objects, but callers must pass a Composer and
 * an Integer.
 */
public final class CreateMessageScreenContent implements Function2 {
   public final OrgUnit orgUnit;
   public final List children;
   public final boolean isSending;
   public final List selectedContacts;
   public final String title;
   public final String message;
   public final List attachments;
   public final Function1 onRecipientClick;
   public final Function1 onTitleChange;
   public final Function1 onMessageChange;
   public final Function1 onAddAttachment;
   public final Function0 onNavigateBack;
   public final Function0 onSendMessage;
   public final Function0 onClearError;
   /**
    * changedFlags and defaultFlags are stored as given and passed through untouched; this class
    * never reads or alters their bits.
    */
   public final int changedFlags;
   public final int defaultFlags;

   public CreateMessageScreenContent(OrgUnit orgUnit, List children, boolean isSending, List selectedContacts, String title, String message, List attachments, Function1 onRecipientClick, Function1 onTitleChange, Function1 onMessageChange, Function1 onAddAttachment, Function0 onNavigateBack, Function0 onSendMessage, Function0 onClearError, int changedFlags, int defaultFlags) {
      this.orgUnit = orgUnit;
      this.children = children;
      this.isSending = isSending;
      this.selectedContacts = selectedContacts;
      this.title = title;
      this.message = message;
      this.attachments = attachments;
      this.onRecipientClick = onRecipientClick;
      this.onTitleChange = onTitleChange;
      this.onMessageChange = onMessageChange;
      this.onAddAttachment = onAddAttachment;
      this.onNavigateBack = onNavigateBack;
      this.onSendMessage = onSendMessage;
      this.onClearError = onClearError;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The casts throw ClassCastException if composer is not a Composer or changed is not an
      // Integer. The result is whatever invokeScreenContent returns.
      return CreateMessageScreenKt.invokeScreenContent(this.orgUnit, this.children, this.isSending, this.selectedContacts, this.title, this.message, this.attachments, this.onRecipientClick, this.onTitleChange, this.onMessageChange, this.onAddAttachment, this.onNavigateBack, this.onSendMessage, this.onClearError, this.changedFlags, this.defaultFlags, (Composer)composer, (Integer)changed);
   }
}
