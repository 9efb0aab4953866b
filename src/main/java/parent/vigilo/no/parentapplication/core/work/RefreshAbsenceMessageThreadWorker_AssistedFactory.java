/*
 * Declares the Dagger assisted factory for RefreshAbsenceMessageThreadWorker, taking only the
 * Context and WorkerParameters from WorkManager while Dagger injects the refresh use case.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RefreshAbsenceMessageThreadWorker_AssistedFactory extends WorkerAssistedFactory<RefreshAbsenceMessageThreadWorker> {
  @NonNull
  @Override
  RefreshAbsenceMessageThreadWorker create(@NonNull Context context, @NonNull WorkerParameters workerParams);
}
