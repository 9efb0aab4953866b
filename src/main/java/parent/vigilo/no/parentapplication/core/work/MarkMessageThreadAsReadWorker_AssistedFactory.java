/*
 * Declares the factory through which HiltWorkerFactory makes a MarkMessageThreadAsReadWorker from
 * the Context and WorkerParameters that WorkManager supplies at run time.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface MarkMessageThreadAsReadWorker_AssistedFactory extends WorkerAssistedFactory<MarkMessageThreadAsReadWorker> {
  @Override
  @NonNull
  MarkMessageThreadAsReadWorker create(@NonNull Context appContext, @NonNull WorkerParameters params);
}
