/*
 * Declares the Dagger assisted factory for SyncAbsencesWorker: callers give Context and
 * WorkerParameters, and the absence sync and child lookup use cases are injected.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncAbsencesWorker_AssistedFactory extends WorkerAssistedFactory<SyncAbsencesWorker> {
  @NonNull
  @Override
  SyncAbsencesWorker create(@NonNull Context context, @NonNull WorkerParameters workerParams);
}
