/*
 * Entry point installed in the fragment component. Hilt_MessageThreadFragment.injectFragment casts
 * its component to this type and calls the method below to fill the fragment's injected fields.
 */
package parent.vigilo.no.parentapplication.ui.messagethread;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MessageThreadFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MessageThreadFragment_GeneratedInjector {
  void injectMessageThreadFragment(MessageThreadFragment messageThreadFragment);
}
