/*
 * Declares Hilt's component tree for the app. SingletonComponent is the root Dagger component, and
 * each scoped subcomponent below it is reached through a module that lists it under subcomponents
 * and binds its Builder to a Hilt builder interface. The chain runs from singleton to
 * activity-retained, activity, fragment and view-with-fragment; activity-retained also holds the
 * view-model component, activity holds the view component, and singleton holds the service
 * component. Fragment and view-model components collect the app's injector interfaces and
 * view-model modules, so an injector's inject methods reach Dagger only once FragmentComponent
 * implements it.
 */
package app.base;

import app.collect.CollectFragmentComponent;
import app.collect.CollectViewModelModule;
import order.FragmentInjector;
import app.di.AppModule;
import app.di.DatabaseModule;
import app.di.ApiCallModule;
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
 * Has no members of its own; its nested components and modules are the types Dagger reads.
 */
public final class HiltComponents {

    /**
     * Uses the same ViewScoped annotation as ViewComponent. Dagger accepts this because neither
     * component is an ancestor of the other: this one hangs off FragmentComponent, the other off
     * ActivityComponent.
     */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public abstract static class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {

        /**
         * Builder for {@link ViewWithFragmentComponent}.
         */
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        }

    }

    /**
     * Each implemented injector interface adds its inject methods to this component, and
     * FragmentScoped bindings get one instance per fragment component. Its module lets fragments
     * build ViewWithFragmentComponent, and the FragmentEntryPoint lets Hilt's default view-model
     * factory reach this component.
     */
    @dagger.Subcomponent(modules = ViewWithFragmentSubcomponentModule.class)
    @dagger.hilt.android.scopes.FragmentScoped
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
            dagger.hilt.android.components.FragmentComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
        /**
         * Builder for {@link FragmentComponent}.
         */
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        }

    }

    /**
     * Lists no modules, so views get no child component and no extra bindings beyond those of its
     * ancestors.
     */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ViewScoped
    public abstract static class ViewComponent implements dagger.hilt.android.components.ViewComponent, dagger.hilt.internal.GeneratedComponent {

        /**
         * Builder for {@link ViewComponent}.
         */
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
        }

    }

    /**
     * Holds the view-model binding half of each app view-model module, together with Hilt's own
     * factory module. ViewModelFactoriesEntryPoint lets HiltViewModelFactory fetch the view models
     * from here. MainViewModelModule contributes its ViewModelBindsModule under that name.
     */
    @dagger.Subcomponent(
            modules = {
                    LoginViewModelModule.ViewModelBindingModule.class,
                    CollectViewModelModule.ViewModelBindingModule.class,
                    dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                    MineViewModelModule.ViewModelBindingModule.class,
                    MainViewModelModule.ViewModelBindsModule.class,
                    HomeViewModelModule.ViewModelBindingModule.class,
                    WebViewModelModule.ViewModelBindingModule.class
            })
    @dagger.hilt.android.scopes.ViewModelScoped
    public abstract static class ViewModelComponent
            implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
        /**
         * Builder for {@link ViewModelComponent}.
         */
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        }

    }

    /**
     * Its modules let activities build fragment and view components. The entry points give Hilt
     * access to default view-model factories and to the fragment and view builders, and
     * ActivityInjector adds the activity inject methods.
     */
    @dagger.Subcomponent(
            modules = {
                    FragmentSubcomponentModule.class,
                    ViewSubcomponentModule.class,
                    dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
                    dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class
            })
    @dagger.hilt.android.scopes.ActivityScoped
    public abstract static class ActivityComponent
            implements ActivityInjector,
            dagger.hilt.android.components.ActivityComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent {

        /**
         * Builder for {@link ActivityComponent}.
         */
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        }

    }

    /**
     * Holds the ViewModelKeyModule half of each app view-model module, while the binding halves
     * sit in ViewModelComponent. Keep the two lists in step when adding or removing a view model.
     * It also builds ActivityComponent and ViewModelComponent, and its retained lifecycle entry
     * point exposes the lifecycle object Hilt keeps across configuration changes.
     */
    @dagger.Subcomponent(
            modules = {
                    LoginViewModelModule.ViewModelKeyModule.class,
                    ActivitySubcomponentModule.class,
                    ViewModelSubcomponentModule.class,
                    CollectViewModelModule.ViewModelKeyModule.class,
                    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    MineViewModelModule.ViewModelKeyModule.class,
                    MainViewModelModule.ViewModelKeyModule.class,
                    HomeViewModelModule.ViewModelKeyModule.class,
                    WebViewModelModule.ViewModelKeyModule.class
            })
    @dagger.hilt.android.scopes.ActivityRetainedScoped
    public abstract static class ActivityRetainedComponent
            implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
        /**
         * Builder for {@link ActivityRetainedComponent}.
         */
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        }

    }

    /**
     * Lists no modules, so services see only bindings from SingletonComponent plus those Hilt
     * installs for the service scope.
     */
    @dagger.Subcomponent
    @dagger.hilt.android.scopes.ServiceScoped
    public abstract static class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {

        /**
         * Builder for {@link ServiceComponent}.
         */
        @dagger.Subcomponent.Builder
        public interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        }

    }

    /**
     * The only full Dagger component; every other one is reached from it through subcomponent
     * modules. Singleton-scoped bindings from the app modules get one instance per instance of
     * this component, and ApplicationContextModule supplies the application context. Implementing
     * AppComponent puts inject(AppApplication) on this root.
     */
    @dagger.Component(
            modules = {
                    AppModule.class,
                    ApiCallModule.class,
                    ActivityRetainedSubcomponentModule.class,
                    ServiceSubcomponentModule.class,
                    dagger.hilt.android.internal.modules.ApplicationContextModule.class,
                    DatabaseModule.class,
                    RepositoryModule.class,
                    StorageModule.class,
                    dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
            }
    )
    @Singleton
    public abstract static class SingletonComponent
            implements AppComponent,
            dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            dagger.hilt.components.SingletonComponent,
            dagger.hilt.internal.GeneratedComponent {
    }

    /**
     * Module that binds the builder of {@link ViewWithFragmentComponent}.
     */
    @dagger.Module(subcomponents = ViewWithFragmentComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ViewWithFragmentSubcomponentModule {

        /**
         * Returns the Builder as its dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder supertype. The mapping compiles only because
         * ViewWithFragmentComponent.Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder, and each bind method below follows the
         * same pairing.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bindViewWithFragmentBuilder(ViewWithFragmentComponent.Builder builder);
    }

    /**
     * Module that binds the builder of {@link FragmentComponent}.
     */
    @dagger.Module(subcomponents = FragmentComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface FragmentSubcomponentModule {

        /**
         * ActivityComponent installs this module, so each fragment component is created as a child
         * of an activity component and can use its bindings.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.FragmentComponentBuilder bindFragmentBuilder(FragmentComponent.Builder builder);
    }

    /**
     * Module that binds the builder of {@link ViewComponent}.
     */
    @dagger.Module(subcomponents = ViewComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ViewSubcomponentModule {

        /**
         * Installed in ActivityComponent, so view components see activity bindings but no fragment
         * bindings.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewComponentBuilder bindViewBuilder(ViewComponent.Builder builder);
    }

    /**
     * Module that binds the builder of {@link ViewModelComponent}.
     */
    @dagger.Module(subcomponents = ViewModelComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ViewModelSubcomponentModule {

        /**
         * Installed in ActivityRetainedComponent, so each view-model component can use retained
         * and singleton bindings but no activity bindings.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder bindViewModelBuilder(ViewModelComponent.Builder builder);
    }

    /**
     * Module that binds the builder of {@link ActivityComponent}.
     */
    @dagger.Module(subcomponents = ActivityComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ActivitySubcomponentModule {

        /**
         * Installed in ActivityRetainedComponent, which makes each activity component a child of a
         * retained component.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityComponentBuilder bindActivityBuilder(ActivityComponent.Builder builder);
    }

    /**
     * Module that binds the builder of {@link ActivityRetainedComponent}.
     */
    @dagger.Module(subcomponents = ActivityRetainedComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ActivityRetainedSubcomponentModule {

        /**
         * Installed in SingletonComponent, which links the retained component to the root.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bindActivityRetainedBuilder(ActivityRetainedComponent.Builder builder);
    }

    /**
     * Module that binds the builder of {@link ServiceComponent}.
     */
    @dagger.Module(subcomponents = ServiceComponent.class)
    @dagger.hilt.migration.DisableInstallInCheck
    public interface ServiceSubcomponentModule {

        /**
         * Installed in SingletonComponent beside the retained module, so services branch directly
         * off the root.
         */
        @dagger.Binds
        dagger.hilt.android.internal.builders.ServiceComponentBuilder bindServiceBuilder(ServiceComponent.Builder builder);
    }
}
