/*
 * Declares the entry point, installed in the fragment component, that
 * Hilt_PostDetailsFragment.injectFragment casts the component to in order to inject a
 * PostDetailsFragment.
 */
package parent.vigilo.no.parentapplication.ui.posts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PostDetailsFragment.class
)
public interface PostDetailsFragment_GeneratedInjector {
  void injectPostDetailsFragment(PostDetailsFragment postDetailsFragment);
}
