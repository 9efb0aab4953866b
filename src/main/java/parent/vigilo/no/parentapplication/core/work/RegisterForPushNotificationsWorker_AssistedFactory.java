/*
 * Declares the factory Dagger implements for RegisterForPushNotificationsWorker, so a caller
 * supplies only Context and WorkerParameters and the push-related use cases are injected.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RegisterForPushNotificationsWorker_AssistedFactory extends WorkerAssistedFactory<RegisterForPushNotificationsWorker> {
  @NonNull
  @Override
  RegisterForPushNotificationsWorker create(@NonNull Context context, @NonNull WorkerParameters workerParams);
}
