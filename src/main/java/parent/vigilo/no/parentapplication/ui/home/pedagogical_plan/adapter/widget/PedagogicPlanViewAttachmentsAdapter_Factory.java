/*
 * Builds PedagogicPlanViewAttachmentsAdapter from one differ. get() asks the provider for a differ
 * on every call and passes it to newInstance, so each adapter comes new.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.widget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.ui.base.BaseDiffer;
import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.attachments.AttachmentUiModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PedagogicPlanViewAttachmentsAdapter_Factory implements Factory<PedagogicPlanViewAttachmentsAdapter> {
  /**
   * Whether adapters share one differ depends on how this provider is scoped, not on this factory.
   */
  private final Provider<BaseDiffer<AttachmentUiModel<?>>> differProvider;

  public PedagogicPlanViewAttachmentsAdapter_Factory(
      Provider<BaseDiffer<AttachmentUiModel<?>>> differProvider) {
    this.differProvider = differProvider;
  }

  @Override
  public PedagogicPlanViewAttachmentsAdapter get() {
    // No instance is kept, so two get() calls give two separate adapters.
    return newInstance(differProvider.get());
  }

  public static PedagogicPlanViewAttachmentsAdapter_Factory create(
      Provider<BaseDiffer<AttachmentUiModel<?>>> differProvider) {
    return new PedagogicPlanViewAttachmentsAdapter_Factory(differProvider);
  }

  public static PedagogicPlanViewAttachmentsAdapter newInstance(
      BaseDiffer<AttachmentUiModel<?>> differ) {
    return new PedagogicPlanViewAttachmentsAdapter(differ);
  }
}
