/*
 * Entry-point interface installed in the fragment component; Hilt's fragment base class casts the
 * component to it and calls injectMoreMenuFragment once when the fragment attaches.
 */
package parent.vigilo.no.parentapplication.ui.home.more;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MoreMenuFragment.class
)
@GeneratedEntryPoint
public interface MoreMenuFragment_GeneratedInjector {
  public void injectMoreMenuFragment(MoreMenuFragment fragment);
}
