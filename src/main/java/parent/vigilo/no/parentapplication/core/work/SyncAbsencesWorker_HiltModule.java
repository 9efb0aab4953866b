/*
 * Adds SyncAbsencesWorker's assisted factory to the singleton component's string-keyed map of
 * worker factories. The key is the worker's fully qualified class name and has to track that class
 * if it moves.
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
    topLevelClass = SyncAbsencesWorker.class
)
public interface SyncAbsencesWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("parent.vigilo.no.parentapplication.core.work.SyncAbsencesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(SyncAbsencesWorker_AssistedFactory factory);
}
