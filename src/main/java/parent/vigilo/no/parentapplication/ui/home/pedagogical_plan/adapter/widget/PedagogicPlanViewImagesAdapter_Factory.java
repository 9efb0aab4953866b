/*
 * Builds PedagogicPlanViewImagesAdapter from one differ. get() asks the provider for a differ on
 * every call and passes it to newInstance, so each adapter comes new.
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
public final class PedagogicPlanViewImagesAdapter_Factory implements Factory<PedagogicPlanViewImagesAdapter> {
  /**
   * Same differ type as the attachments adapter factory, so both can be fed from one binding.
   */
  private final Provider<BaseDiffer<AttachmentUiModel<?>>> differProvider;

  public PedagogicPlanViewImagesAdapter_Factory(
      Provider<BaseDiffer<AttachmentUiModel<?>>> differProvider) {
    this.differProvider = differProvider;
  }

  @Override
  public PedagogicPlanViewImagesAdapter get() {
    // Nothing is cached here; repeated get() calls each construct a separate adapter.
    return newInstance(differProvider.get());
  }

  public static PedagogicPlanViewImagesAdapter_Factory create(
      Provider<BaseDiffer<AttachmentUiModel<?>>> differProvider) {
    return new PedagogicPlanViewImagesAdapter_Factory(differProvider);
  }

  public static PedagogicPlanViewImagesAdapter newInstance(
      BaseDiffer<AttachmentUiModel<?>> differ) {
    return new PedagogicPlanViewImagesAdapter(differ);
  }
}
