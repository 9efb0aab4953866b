/*
 * Places PushMessageProcessingWorker's assisted factory into the singleton component's map of
 * worker factories under a string key. That key is the worker's fully qualified class name, so
 * moving or renaming the worker class needs the key updated too.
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
    topLevelClass = PushMessageProcessingWorker.class
)
public interface PushMessageProcessingWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("parent.vigilo.no.parentapplication.core.work.PushMessageProcessingWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PushMessageProcessingWorker_AssistedFactory factory);
}
