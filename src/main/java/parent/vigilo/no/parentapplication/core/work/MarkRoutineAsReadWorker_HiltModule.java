/*
 * Adds MarkRoutineAsReadWorker's assisted factory to a string-keyed map of worker factories in the
 * singleton component. The key equals the worker's fully qualified class name, so it must change
 * if that class is renamed or moved.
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
    topLevelClass = MarkRoutineAsReadWorker.class
)
public interface MarkRoutineAsReadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("parent.vigilo.no.parentapplication.core.work.MarkRoutineAsReadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      MarkRoutineAsReadWorker_AssistedFactory factory);
}
