/*
 * Entry point in the fragment component; its single method injects a MessageThreadsFragment, and
 * Hilt_MessageThreadsFragment reaches it by casting the generated component.
 */
package parent.vigilo.no.parentapplication.ui.home.messages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageThreadsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MessageThreadsFragment_GeneratedInjector {
  void injectMessageThreadsFragment(MessageThreadsFragment messageThreadsFragment);
}
