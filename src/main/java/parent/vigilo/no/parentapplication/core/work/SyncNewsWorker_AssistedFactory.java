/*
 * Declares the creation method for SyncNewsWorker from a non-null Context and WorkerParameters,
 * with the other constructor arguments injected.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncNewsWorker_AssistedFactory extends WorkerAssistedFactory<SyncNewsWorker> {
  @Override
  @NonNull
  SyncNewsWorker create(@NonNull Context appContext, @NonNull WorkerParameters params);
}
