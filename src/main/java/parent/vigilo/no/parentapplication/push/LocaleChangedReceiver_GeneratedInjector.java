/*
 * Exposes the receiver injection method on the application-wide singleton component, so the
 * receiver's Hilt base class can cast that component and inject itself.
 */
package parent.vigilo.no.parentapplication.push;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

// Injection entry point for injecting into the receiver LocaleChangedReceiver
@OriginatingElement(
    topLevelClass = LocaleChangedReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LocaleChangedReceiver_GeneratedInjector {
  void injectLocaleChangedReceiver(LocaleChangedReceiver localeChangedReceiver);
}
