/*
 * Adds the MarkPostAsReadWorker assisted factory to the app-wide map of worker factories, under a
 * string key.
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
    topLevelClass = MarkPostAsReadWorker.class
)
public interface MarkPostAsReadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("parent.vigilo.no.parentapplication.core.work.MarkPostAsReadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(MarkPostAsReadWorker_AssistedFactory factory);
}
