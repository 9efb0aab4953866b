/*
 * Declares the factory through which HiltWorkerFactory makes a MarkAbsenceThreadAsReadWorker from
 * the Context and WorkerParameters that WorkManager supplies at run time.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface MarkAbsenceThreadAsReadWorker_AssistedFactory extends WorkerAssistedFactory<MarkAbsenceThreadAsReadWorker> {
  @Override
  @NonNull
  MarkAbsenceThreadAsReadWorker create(@NonNull Context appContext, @NonNull WorkerParameters params);
}
