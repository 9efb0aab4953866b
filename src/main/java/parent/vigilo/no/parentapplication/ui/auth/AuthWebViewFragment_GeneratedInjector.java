/*
 * Declares the Hilt entry point, installed in the fragment component, that the component uses to
 * inject the dependencies of an AuthWebViewFragment.
 */
package parent.vigilo.no.parentapplication.ui.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AuthWebViewFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AuthWebViewFragment_GeneratedInjector {
  void injectAuthWebViewFragment(AuthWebViewFragment authWebViewFragment);
}
