/*
 * Builds ConvertPedagogicPlanToUiModelUseCase objects for Dagger from three separately provided
 * dependencies: the pedagogical plan repository, a resource provider and a date formatter. The
 * constructor only captures the three providers, and nothing is resolved until get() runs. Each
 * get() then pulls one value from every provider, in the fixed order repository, resources,
 * formatter. It passes them by position to newInstance, which forwards them in the same order to
 * the use case constructor. Because the three parameter types differ, an argument in the wrong
 * position fails to compile rather than silently swapping dependencies.
 */
package parent.vigilo.no.parentapplication.domain.plan.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.date.DateFormatter;
import parent.vigilo.no.parentapplication.domain.plan.PedagogicalPlanRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConvertPedagogicPlanToUiModelUseCase_Factory implements Factory<ConvertPedagogicPlanToUiModelUseCase> {
  private final Provider<PedagogicalPlanRepository> pedagogicalPlanRepositoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public ConvertPedagogicPlanToUiModelUseCase_Factory(
      Provider<PedagogicalPlanRepository> pedagogicalPlanRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.pedagogicalPlanRepositoryProvider = pedagogicalPlanRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public ConvertPedagogicPlanToUiModelUseCase get() {
    // Performs three provider lookups per call, evaluated left to right. If one throws, the later
    // ones are not reached and no use case is built.
    return newInstance(pedagogicalPlanRepositoryProvider.get(), resourceProviderProvider.get(), dateFormatterProvider.get());
  }

  public static ConvertPedagogicPlanToUiModelUseCase_Factory create(
      Provider<PedagogicalPlanRepository> pedagogicalPlanRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new ConvertPedagogicPlanToUiModelUseCase_Factory(pedagogicalPlanRepositoryProvider, resourceProviderProvider, dateFormatterProvider);
  }

  // Direct constructor path for callers that already hold all three dependencies.
  public static ConvertPedagogicPlanToUiModelUseCase newInstance(
      PedagogicalPlanRepository pedagogicalPlanRepository, ResourceProvider resourceProvider,
      DateFormatter dateFormatter) {
    return new ConvertPedagogicPlanToUiModelUseCase(pedagogicalPlanRepository, resourceProvider, dateFormatter);
  }
}
