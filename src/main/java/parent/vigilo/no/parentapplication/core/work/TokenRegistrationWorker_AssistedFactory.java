/*
 * Declares the creation method for TokenRegistrationWorker from a non-null Context and
 * WorkerParameters, with its push registration use case injected.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface TokenRegistrationWorker_AssistedFactory extends WorkerAssistedFactory<TokenRegistrationWorker> {
  @Override
  @NonNull
  TokenRegistrationWorker create(@NonNull Context appContext, @NonNull WorkerParameters params);
}
