/*
 * Entry point in the fragment component that injects a ReportableExceptionDialogFragment; the Hilt
 * base class casts its component to this type to fill the fragment's fields.
 */
package parent.vigilo.no.parentapplication.ui.base.errors;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportableExceptionDialogFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ReportableExceptionDialogFragment_GeneratedInjector {
  void injectReportableExceptionDialogFragment(
      ReportableExceptionDialogFragment reportableExceptionDialogFragment);
}
