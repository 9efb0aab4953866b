/*
 * Registers RefreshAbsenceMessageThreadWorker's assisted factory in the singleton component's
 * string-keyed map of worker factories. The key is the worker's fully qualified class name and
 * must be kept equal to it if the class is moved or renamed.
 */
package parent.vigilo.no.parentapplication.core.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = RefreshAbsenceMessageThreadWorker.class
)
public interface RefreshAbsenceMessageThreadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("parent.vigilo.no.parentapplication.core.work.RefreshAbsenceMessageThreadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      RefreshAbsenceMessageThreadWorker_AssistedFactory factory);
}
