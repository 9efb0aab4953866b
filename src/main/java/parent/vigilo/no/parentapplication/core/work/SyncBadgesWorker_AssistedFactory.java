/*
 * Declares the Dagger assisted factory for SyncBadgesWorker, through which a caller provides only
 * the Context and WorkerParameters and the rest is injected.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SyncBadgesWorker_AssistedFactory extends WorkerAssistedFactory<SyncBadgesWorker> {
  @NonNull
  @Override
  SyncBadgesWorker create(@NonNull Context context, @NonNull WorkerParameters workerParams);
}
