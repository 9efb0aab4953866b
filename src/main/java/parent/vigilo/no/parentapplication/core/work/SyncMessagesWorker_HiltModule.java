/*
 * Registers the messages worker's assisted factory in the singleton component's map of
 * WorkerAssistedFactory entries.
 */
package parent.vigilo.no.parentapplication.core.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SyncMessagesWorker.class
)
public interface SyncMessagesWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("parent.vigilo.no.parentapplication.core.work.SyncMessagesWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SyncMessagesWorker_AssistedFactory factory);
}
