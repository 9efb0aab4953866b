/*
 * Binds RegisterForPushNotificationsWorker's assisted factory into the singleton component's map
 * of worker factories, keyed by string. The key must equal the worker's fully qualified class
 * name, since that name is what a lookup for this worker uses.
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
    topLevelClass = RegisterForPushNotificationsWorker.class
)
public interface RegisterForPushNotificationsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("parent.vigilo.no.parentapplication.core.work.RegisterForPushNotificationsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      RegisterForPushNotificationsWorker_AssistedFactory factory);
}
