package app.base;

import com.lanlalor.nft.AppApplication;

@cj.e_2(rj.a_2.class)
@qj.a_2(topLevelClass = AppApplication.class)
@sj.e_2
public interface AppComponent {

    /**
     * SingletonComponent implements this interface, so it must supply this method.
     */
    void inject(AppApplication application);

}
