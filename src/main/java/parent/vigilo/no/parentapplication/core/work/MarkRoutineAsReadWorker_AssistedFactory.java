/*
 * Declares the factory through which HiltWorkerFactory makes a MarkRoutineAsReadWorker from the
 * Context and WorkerParameters that WorkManager supplies at run time.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface MarkRoutineAsReadWorker_AssistedFactory extends WorkerAssistedFactory<MarkRoutineAsReadWorker> {
  @Override
  @NonNull
  MarkRoutineAsReadWorker create(@NonNull Context appContext, @NonNull WorkerParameters params);
}
