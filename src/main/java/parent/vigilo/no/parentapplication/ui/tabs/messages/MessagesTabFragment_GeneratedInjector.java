/*
 * Entry point through which the fragment component injects MessagesTabFragment.
 */
package parent.vigilo.no.parentapplication.ui.tabs.messages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = MessagesTabFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MessagesTabFragment_GeneratedInjector {
   /**
    * Hilt_MessagesTabFragment.injectFragment casts its component to this interface and calls this
    * at most once per fragment instance, on first attach.
    */
   void injectMessagesTabFragment(MessagesTabFragment fragment);
}
