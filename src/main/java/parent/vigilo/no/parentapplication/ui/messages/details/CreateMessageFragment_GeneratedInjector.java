/*
 * Entry point in the fragment component exposing one method that fills CreateMessageFragment's
 * injected fields. Hilt_CreateMessageFragment casts its component to this type in order to call
 * it.
 */
package parent.vigilo.no.parentapplication.ui.messages.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateMessageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateMessageFragment_GeneratedInjector {
  void injectCreateMessageFragment(CreateMessageFragment createMessageFragment);
}
