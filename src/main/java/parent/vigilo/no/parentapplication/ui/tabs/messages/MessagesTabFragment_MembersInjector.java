/*
 * Sets the mapper field of MessagesTabFragment from a provider. injectMembers asks the provider
 * for one MessageThreadToUiMapper per call and writes it through injectMapper, which can also be
 * called directly with a ready mapper.
 */
package parent.vigilo.no.parentapplication.ui.tabs.messages;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.ui.tabs.messages.mapper.MessageThreadToUiMapper;

@QualifierMetadata
@DaggerGenerated
public final class MessagesTabFragment_MembersInjector implements MembersInjector<MessagesTabFragment> {
   /**
    * Raw Provider, so injectMembers casts the value; a provider of another type fails there with
    * ClassCastException.
    */
   private final Provider mapperProvider;

   public MessagesTabFragment_MembersInjector(Provider<MessageThreadToUiMapper> mapperProvider) {
      this.mapperProvider = mapperProvider;
   }

   @Override
   public void injectMembers(MessagesTabFragment instance) {
      injectMapper(instance, (MessageThreadToUiMapper)this.mapperProvider.get());
   }

   public static MembersInjector<MessagesTabFragment> create(Provider<MessageThreadToUiMapper> mapperProvider) {
      return new MessagesTabFragment_MembersInjector(mapperProvider);
   }

   /**
    * Writes the field directly, so mapper in MessagesTabFragment must stay accessible from this
    * package. The annotation records that field's full name.
    */
   @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.tabs.messages.MessagesTabFragment.mapper")
   public static void injectMapper(MessagesTabFragment instance, MessageThreadToUiMapper mapper) {
      instance.mapper = mapper;
   }
}
