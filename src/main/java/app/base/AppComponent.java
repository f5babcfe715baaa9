/*
 * Entry point that HiltComponents.SingletonComponent implements, so the root singleton component
 * can inject AppApplication's fields through inject.
 */
package app.base;

import com.lanlalor.nft.AppApplication;

@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = AppApplication.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface AppComponent {

    void inject(AppApplication application);

}
