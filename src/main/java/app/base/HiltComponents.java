package app.base;

import app.collect.CollectFragmentComponent;
import app.collect.CollectViewModelModule;
import order.FragmentInjector;
import app.di.AppModule;
import app.di.DatabaseModule;
import app.di.NetworkModule;
import app.di.RepositoryModule;
import app.di.StorageModule;
import app.dialog.DialogFragmentInjector;
import app.home.HomeFragmentInjector;
import app.home.HomeViewModelModule;
import app.login.LoginFragmentInjector;
import app.login.LoginViewModelModule;
import app.login.PasswordFragmentInjector;
import app.login.RegisterFragmentInjector;
import app.login.VerifyCodeFragmentInjector;
import app.home.MainFragmentComponent;
import app.home.MainViewModelModule;
import app.market.MarketFragmentInjector;
import app.mine.MineFragmentInjector;
import app.mine.MineViewModelModule;
import app.norbetor.NorbeTorFragmentInjector;
import app.norbetor.WebFragmentInjector;
import app.norbetor.WebViewModelModule;
import app.notice.NoticeFragmentInjector;
import app.order.OrderFragmentInjector;
import app.nft.resell.ResellRecordListFragmentComponent;
import app.search.SearchFragmentInjector;
import app.setting.DeleteAccountFragmentComponent;
import app.setting.PersonalFragmentComponent;
import app.setting.SettingFragmentComponent;
import app.wallet.WalletFragmentInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import javax.inject.Singleton;

/**
 * Declares the component tree. Each component's place follows from the SubcomponentModule listed
 * in its parent's modules.
 */
public final class HiltComponents {

    /**
     * Has no modules, so no component sits below it. FragmentComponent attaches it through
     * ViewWithFragmentSubcomponentModule.
     */
    @aj.k_2
    @pj.f_2
    public abstract static class ViewWithFragmentComponent implements ej.g_2, sj.b_2 {

        /**
         * Builder for {@link ViewWithFragmentComponent}.
         */
        @aj.k_2.a_2
        public interface Builder extends hj.g_2 {
        }

    }

    /**
     * Each listed injector interface becomes part of this component, which must supply all of
     * their methods. An interface left off this list is not part of it.
     */
    @aj.k_2(modules = ViewWithFragmentSubcomponentModule.class)
    @pj.c_2
    public abstract static class FragmentComponent
            implements
            LoginFragmentInjector,
            PasswordFragmentInjector,
            RegisterFragmentInjector,
            VerifyCodeFragmentInjector,
            DialogFragmentInjector,
            MainFragmentComponent,
            CollectFragmentComponent,
            MarketFragmentInjector,
            OrderFragmentInjector,
            MineFragmentInjector,
            NoticeFragmentInjector,
            HomeFragmentInjector,
            SearchFragmentInjector,
            FragmentInjector,
            WalletFragmentInjector,
            ResellRecordListFragmentComponent,
            DeleteAccountFragmentComponent,
            PersonalFragmentComponent,
            SettingFragmentComponent,
            NorbeTorFragmentInjector,
            WebFragmentInjector,
            ej.c_2,
            dagger.hilt.android.internal.lifecycle.a_2.c_2,
            ViewComponentManager.b_2,
            sj.b_2 {
        /**
         * Builder for {@link FragmentComponent}.
         */
        @aj.k_2.a_2
        public interface Builder extends hj.c_2 {
        }

    }

    /**
     * A leaf like ViewWithFragmentComponent; ActivityComponent attaches it through
     * ViewSubcomponentModule.
     */
    @aj.k_2
    @pj.f_2
    public abstract static class ViewComponent implements ej.e_2, sj.b_2 {

        /**
         * Builder for {@link ViewComponent}.
         */
        @aj.k_2.a_2
        public interface Builder extends hj.e_2 {
        }

    }

    /**
     * The features listed here through ViewModelBindingModule (ViewModelBindsModule for Main) also
     * appear in ActivityRetainedComponent through their ViewModelKeyModule. The two lists are kept
     * in step.
     */
    @aj.k_2(
            modules = {
                    LoginViewModelModule.ViewModelBindingModule.class,
                    CollectViewModelModule.ViewModelBindingModule.class,
                    dagger.hilt.android.internal.lifecycle.h_2.class,
                    MineViewModelModule.ViewModelBindingModule.class,
                    MainViewModelModule.ViewModelBindsModule.class,
                    HomeViewModelModule.ViewModelBindingModule.class,
                    WebViewModelModule.ViewModelBindingModule.class
            })
    @pj.e_2
    public abstract static class ViewModelComponent
            implements ej.f_2, dagger.hilt.android.internal.lifecycle.d_2.c_2, sj.b_2 {
        /**
         * Builder for {@link ViewModelComponent}.
         */
        @aj.k_2.a_2
        public interface Builder extends hj.f_2 {
        }

    }

    /**
     * Its modules attach FragmentComponent and ViewComponent below it.
     */
    @aj.k_2(
            modules = {
                    FragmentSubcomponentModule.class,
                    ViewSubcomponentModule.class,
                    lj.f_2.class,
                    dagger.hilt.android.internal.lifecycle.f_2.class
            })
    @pj.b_2
    public abstract static class ActivityComponent
            implements ActivityInjector,
            ej.a_2,
            dagger.hilt.android.internal.lifecycle.a_2.a_3,
            dagger.hilt.android.internal.lifecycle.g_2,
            dagger.hilt.android.internal.managers.g_2.a_2,
            ViewComponentManager.a_2,
            sj.b_2 {

        /**
         * Builder for {@link ActivityComponent}.
         */
        @aj.k_2.a_2
        public interface Builder extends hj.a_2 {
        }

    }

    /**
     * Attaches ActivityComponent and ViewModelComponent below it. SingletonComponent attaches this
     * component through ActivityRetainedSubcomponentModule.
     */
    @aj.k_2(
            modules = {
                    LoginViewModelModule.ViewModelKeyModule.class,
                    ActivitySubcomponentModule.class,
                    ViewModelSubcomponentModule.class,
                    CollectViewModelModule.ViewModelKeyModule.class,
                    dagger.hilt.android.internal.managers.j_2.class,
                    MineViewModelModule.ViewModelKeyModule.class,
                    MainViewModelModule.ViewModelKeyModule.class,
                    HomeViewModelModule.ViewModelKeyModule.class,
                    WebViewModelModule.ViewModelKeyModule.class
            })
    @pj.a_2
    public abstract static class ActivityRetainedComponent
            implements ej.b_2, dagger.hilt.android.internal.managers.a_2.a_3,
            dagger.hilt.android.internal.managers.i_2, sj.b_2 {
        /**
         * Builder for {@link ActivityRetainedComponent}.
         */
        @aj.k_2.a_2
        public interface Builder extends hj.b_2 {
        }

    }

    /**
     * A leaf with no modules; SingletonComponent attaches it through ServiceSubcomponentModule.
     */
    @aj.k_2
    @pj.d_2
    public abstract static class ServiceComponent implements ej.d_2, sj.b_2 {

        /**
         * Builder for {@link ServiceComponent}.
         */
        @aj.k_2.a_2
        public interface Builder extends hj.d_2 {
        }

    }

    /**
     * Root of the tree, with no Builder of its own. Through AppComponent it supplies
     * inject(AppApplication). Below it sit ActivityRetained, then Activity, then Fragment and
     * View, then ViewWithFragment; ViewModel hangs under ActivityRetained, and Service sits beside
     * it.
     */
    @aj.d_2(
            modules = {
                    AppModule.class,
                    NetworkModule.class,
                    ActivityRetainedSubcomponentModule.class,
                    ServiceSubcomponentModule.class,
                    lj.c_2.class,
                    DatabaseModule.class,
                    RepositoryModule.class,
                    StorageModule.class,
                    fj.b_2.class
            }
    )
    @Singleton
    public abstract static class SingletonComponent
            implements AppComponent,
            fj.a_2.b_2,
            dagger.hilt.android.internal.managers.h_2,
            dagger.hilt.android.internal.managers.k_2.a_2,
            rj.a_2,
            sj.b_2 {
    }

    /**
     * Module that binds the builder of {@link ViewWithFragmentComponent}.
     */
    @aj.h_2(subcomponents = ViewWithFragmentComponent.class)
    @bk.b_2
    public interface ViewWithFragmentSubcomponentModule {

        /**
         * Returns the Builder as its hj.g_2 supertype. The mapping compiles only because
         * ViewWithFragmentComponent.Builder extends hj.g_2, and each bind method below follows the
         * same pairing.
         */
        @aj.a_2
        hj.g_2 bindViewWithFragmentBuilder(ViewWithFragmentComponent.Builder builder);
    }

    /**
     * Module that binds the builder of {@link FragmentComponent}.
     */
    @aj.h_2(subcomponents = FragmentComponent.class)
    @bk.b_2
    public interface FragmentSubcomponentModule {

        @aj.a_2
        hj.c_2 bindFragmentBuilder(FragmentComponent.Builder builder);
    }

    /**
     * Module that binds the builder of {@link ViewComponent}.
     */
    @aj.h_2(subcomponents = ViewComponent.class)
    @bk.b_2
    public interface ViewSubcomponentModule {

        @aj.a_2
        hj.e_2 bindViewBuilder(ViewComponent.Builder builder);
    }

    /**
     * Module that binds the builder of {@link ViewModelComponent}.
     */
    @aj.h_2(subcomponents = ViewModelComponent.class)
    @bk.b_2
    public interface ViewModelSubcomponentModule {

        @aj.a_2
        hj.f_2 bindViewModelBuilder(ViewModelComponent.Builder builder);
    }

    /**
     * Module that binds the builder of {@link ActivityComponent}.
     */
    @aj.h_2(subcomponents = ActivityComponent.class)
    @bk.b_2
    public interface ActivitySubcomponentModule {

        @aj.a_2
        hj.a_2 bindActivityBuilder(ActivityComponent.Builder builder);
    }

    /**
     * Module that binds the builder of {@link ActivityRetainedComponent}.
     */
    @aj.h_2(subcomponents = ActivityRetainedComponent.class)
    @bk.b_2
    public interface ActivityRetainedSubcomponentModule {

        @aj.a_2
        hj.b_2 bindActivityRetainedBuilder(ActivityRetainedComponent.Builder builder);
    }

    /**
     * Module that binds the builder of {@link ServiceComponent}.
     */
    @aj.h_2(subcomponents = ServiceComponent.class)
    @bk.b_2
    public interface ServiceSubcomponentModule {

        @aj.a_2
        hj.d_2 bindServiceBuilder(ServiceComponent.Builder builder);
    }
}
