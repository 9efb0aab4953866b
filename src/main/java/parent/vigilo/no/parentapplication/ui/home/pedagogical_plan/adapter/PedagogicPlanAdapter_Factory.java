/*
 * Builds PedagogicPlanAdapter from a differ and three click callbacks supplied by providers. Each
 * get() pulls a fresh value from all four providers and passes them to newInstance, so this
 * factory caches no adapter and every call yields a new one. create only wraps the providers,
 * while newInstance lets callers build the adapter directly from values they already have.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import parent.vigilo.no.parentapplication.ui.base.BaseDiffer;
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments.AttachmentUiModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PedagogicPlanAdapter_Factory implements Factory<PedagogicPlanAdapter> {
  private final Provider<BaseDiffer<PedagogicPlanItemUiModel>> differProvider;

  /**
   * Has the same type as the attachment action listener provider below, so the compiler cannot
   * catch the two being swapped; only the argument order keeps click and action handlers apart.
   */
  private final Provider<Function1<? super AttachmentUiModel<?>, Unit>> attachmentClickListenerProvider;

  private final Provider<Function1<? super AttachmentUiModel<?>, Unit>> attachmentActionListenerProvider;

  private final Provider<Function1<? super PedagogicPlanItemUiModel, Unit>> itemClickListenerProvider;

  public PedagogicPlanAdapter_Factory(
      Provider<BaseDiffer<PedagogicPlanItemUiModel>> differProvider,
      Provider<Function1<? super AttachmentUiModel<?>, Unit>> attachmentClickListenerProvider,
      Provider<Function1<? super AttachmentUiModel<?>, Unit>> attachmentActionListenerProvider,
      Provider<Function1<? super PedagogicPlanItemUiModel, Unit>> itemClickListenerProvider) {
    this.differProvider = differProvider;
    this.attachmentClickListenerProvider = attachmentClickListenerProvider;
    this.attachmentActionListenerProvider = attachmentActionListenerProvider;
    this.itemClickListenerProvider = itemClickListenerProvider;
  }

  @Override
  public PedagogicPlanAdapter get() {
    // Providers are read in the order of the adapter constructor's parameters; swapping the two
    // attachment listeners here would compile but route clicks to the action handler.
    return newInstance(differProvider.get(), attachmentClickListenerProvider.get(), attachmentActionListenerProvider.get(), itemClickListenerProvider.get());
  }

  public static PedagogicPlanAdapter_Factory create(
      Provider<BaseDiffer<PedagogicPlanItemUiModel>> differProvider,
      Provider<Function1<? super AttachmentUiModel<?>, Unit>> attachmentClickListenerProvider,
      Provider<Function1<? super AttachmentUiModel<?>, Unit>> attachmentActionListenerProvider,
      Provider<Function1<? super PedagogicPlanItemUiModel, Unit>> itemClickListenerProvider) {
    return new PedagogicPlanAdapter_Factory(differProvider, attachmentClickListenerProvider, attachmentActionListenerProvider, itemClickListenerProvider);
  }

  public static PedagogicPlanAdapter newInstance(
      BaseDiffer<PedagogicPlanItemUiModel> differ,
      Function1<? super AttachmentUiModel<?>, Unit> attachmentClickListener,
      Function1<? super AttachmentUiModel<?>, Unit> attachmentActionListener,
      Function1<? super PedagogicPlanItemUiModel, Unit> itemClickListener) {
    // All four arguments go straight to the constructor; this factory makes no null checks of its
    // own.
    return new PedagogicPlanAdapter(differ, attachmentClickListener, attachmentActionListener, itemClickListener);
  }
}
