/*
 * Dagger members injector that sets CircleAvatarView's resourceProvider field from a
 * ResourceProvider provider.
 */
package parent.vigilo.no.parentapplication.widgets.circleavatar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@QualifierMetadata
@DaggerGenerated
public final class CircleAvatarView_MembersInjector implements MembersInjector<CircleAvatarView> {
    private final Provider<ResourceProvider> resourceProviderProvider;

    public CircleAvatarView_MembersInjector(Provider<ResourceProvider> provider) {
        this.resourceProviderProvider = provider;
    }

    public static MembersInjector<CircleAvatarView> create(Provider<ResourceProvider> provider) {
        return new CircleAvatarView_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(CircleAvatarView circleAvatarView) {
        // The provider is queried on every injectMembers call, so whether each injection gets a
        // new ResourceProvider depends on how that provider is bound.
        injectResourceProvider(circleAvatarView, this.resourceProviderProvider.get());
    }

    @InjectedFieldSignature("parent.vigilo.no.parentapplication.widgets.circleavatar.CircleAvatarView.resourceProvider")
    public static void injectResourceProvider(CircleAvatarView circleAvatarView, ResourceProvider resourceProvider) {
        circleAvatarView.resourceProvider = resourceProvider;
    }
}
