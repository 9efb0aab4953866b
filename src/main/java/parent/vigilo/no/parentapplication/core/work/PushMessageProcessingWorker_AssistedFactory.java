/*
 * Declares the factory Dagger implements for PushMessageProcessingWorker: callers pass only
 * Context and WorkerParameters, and Dagger supplies the worker's other constructor arguments
 * itself.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushMessageProcessingWorker_AssistedFactory extends WorkerAssistedFactory<PushMessageProcessingWorker> {
  @NonNull
  @Override
  PushMessageProcessingWorker create(@NonNull Context context, @NonNull WorkerParameters workerParams);
}
