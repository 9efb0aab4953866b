/*
 * Entry point installed in the fragment component. The base fragment casts its component to this
 * interface and calls injectSignInFragment to fill the fragment's injected fields.
 */
package parent.vigilo.no.parentapplication.ui.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
   topLevelClass = SignInFragment.class
)
@GeneratedEntryPoint
public interface SignInFragment_GeneratedInjector {
   void injectSignInFragment(SignInFragment fragment);
}
