/*
 * Wires the app's dependency graph as a tree of Hilt components: a singleton root, an
 * activity-retained child, and activity, fragment, view, view-with-fragment, view-model and
 * service components below it. Each child builder captures its parents' Impl objects, so lower
 * components reach shared objects through their singletonCImpl reference instead of owning copies.
 * Every singleton is made on first request by a SwitchingProvider whose integer id picks the
 * constructor, and is wrapped in DoubleCheck so later requests get the same object. View models
 * come from unwrapped providers and are built anew on each request. The activity and its fragments
 * receive one shared AppAction, and the application receives the cached AppRepositories.
 */
package app.base;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.action.AppAction;
import app.dialog.SetPasswordDialog;
import app.di.ApiCallModule;
import app.di.CoreServiceProvider;
import app.di.CoroutineScopeProvider;
import app.di.DataScopeModule;
import app.di.DatabaseModule;
import app.di.DatabaseProvider;
import app.di.RepositoryProvider;
import app.apicall.ApiCall;
import app.apicall.ApiRespHandlerImp;
import app.collect.CollectFragment;
import app.collect.ViewModelKeySetFactory;
import app.home.AppActionInjector_Factory;
import app.home.ViewModelKeySet_Factory;
import app.login.CaptchaDialog;
import app.login.FragmentLoginAccountMembersInjector;
import app.login.FragmentLoginMobileMembersInjector;
import app.login.FragmentRegisterMembersInjector;
import app.login.LoginViewModelKeySetProvider;
import app.mall.web.MallFragment;
import app.mall.web.MallFragmentMembersInjector;
import app.mall.web.MallViewModelKeySetProvider;
import app.network.AuthInterceptor;
import app.nft.resell.ResellAppActionInjector_Factory;
import app.nft.resell.ResellRecordListFragment;
import app.norbetor.AppWebViewDialogMembersInjector;
import app.norbetor.AppWebViewFragmentMembersInjector;
import app.norbetor.ViewModelKeySetProvider;
import app.order.OrderDetailFragmentMembersInjector;
import app.release.ReleaseCalendarFragment;
import app.repository.ApiRepositoryImpl;
import app.repository.ApiService;
import app.setting.DeleteAccountFragmentMembersInjector;
import app.setting.PersonalFragmentMembersInjector;
import app.setting.SettingFragmentMembersInjector;
import app.user.UserFragment;
import app.user.UserFragmentMembersInjector;
import app.user.dao.AccountDao;
import app.viewmodel.BaseApplicationInjector_Factory;
import prefs.NftDetailStore;
import prefs.PrefsRepository;
import account.AccountApi;
import account.AccountRepository;
import account.AccountRepositoryImpl;
import categoryfilter.CategoryFilterDialog;
import game.LongMaoRepository;
import home.HomeFragment;
import home.HomeFragmentMembersInjector;
import home.HomeViewModelKeySetProvider;
import kotlinx.coroutines.CoroutineScope;
import order.OrderListFragment;
import order.OrderListFragmentMembersInjector;
import repository.AppRepositories;

import com.melnorel.dxrepository.data.db.AppDatabase;
import com.lanlalor.nft.AppActivity;
import com.lanlalor.nft.AppApplication;
import com.lanlalor.nft.account.AccountViewModel;
import com.lanlalor.nft.account.FragmentLoginAccount;
import com.lanlalor.nft.account.FragmentLoginMobile;
import com.lanlalor.nft.account.FragmentRegister;
import com.lanlalor.nft.main.MainFragment;
import com.lanlalor.nft.main.MainViewModel;
import com.lanlalor.nft.main.collect.CollectViewModel;
import com.lanlalor.nft.main.collect.page.CollectPageFragment;
import com.lanlalor.nft.main.home.HomeViewModel;
import com.lanlalor.nft.main.mall.MallViewModel;
import com.lanlalor.nft.order.detail.OrderDetailFragment;
import com.lanlalor.nft.setting.DeleteAccountFragment;
import com.lanlalor.nft.setting.PersonalFragment;
import com.lanlalor.nft.setting.SettingFragment;
import com.lanlalor.nft.web.NorbeTorFragment;
import com.lanlalor.nft.web.WebFragment;
import com.lanlalor.nft.web.WebViewModel;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds the component and builder classes and has no state of its own; the static builder() starts
 * the chain, and each child component is then obtained from its parent's builder method.
 */
@DaggerGenerated
public final class HiltComponents2 {

    /**
     * This is the starting point for building the top-level component. The application context
     * module must be supplied before build().
     */
    public static ApplicationComponentBuilder builder() {
        // A fresh builder is returned on every call; nothing is shared between builders until
        // build() creates the singleton component.
        return new ApplicationComponentBuilder();
    }

    /**
     * Builds a service-scoped child of the singleton component; service() must be called before
     * build().
     */
    public static final class ServiceComponentBuilder implements HiltComponents.ServiceComponent.Builder {

        public final SingletonComponentImpl singletonCImpl;

        public Service service;

        /**
         * The parent is fixed at construction, so every service component made from this builder
         * reaches the same singleton bindings.
         */
        public ServiceComponentBuilder(SingletonComponentImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            // checkNotNull rejects a null service here with a NullPointerException, so build()
            // only has to detect a setter that was never called.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public HiltComponents.ServiceComponent build() {
            // If service() was skipped, this throws an IllegalStateException instead of building a
            // component.
            Preconditions.checkBuilderRequirement(this.service, Service.class);
            return new ServiceComponentImpl(singletonCImpl, service);
        }
    }

    /**
     * Adds no bindings of its own; the Service argument is not kept, only the link back to the
     * singleton component.
     */
    public static final class ServiceComponentImpl extends HiltComponents.ServiceComponent {

        public final SingletonComponentImpl singletonCImpl;

        public final ServiceComponentImpl serviceComponentImpl = this;

        public ServiceComponentImpl(SingletonComponentImpl singletonCImpl,
                                    Service serviceParam) {
            this.singletonCImpl = singletonCImpl;


        }

    }

    /**
     * Builds the component for a view that lives inside a fragment; it is handed all four
     * ancestors so the view component can hold references to every level above it.
     */
    public static final class ViewWithFragmentComponentBuilder implements HiltComponents.ViewWithFragmentComponent.Builder {

        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final ActivityComponentImpl activityCImpl;

        public final FragmentComponentImpl fragmentCImpl;

        public View view;

        /**
         * The builder itself stores nothing but these parents until view() is called.
         */
        public ViewWithFragmentComponentBuilder(SingletonComponentImpl singletonCImpl,
                                                ActivityRetainedComponentImpl activityRetainedCImpl,
                                                ActivityComponentImpl activityCImpl,
                                                FragmentComponentImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public ViewWithFragmentComponentBuilder view(View view) {
            // A null view fails here with a NullPointerException rather than at build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public HiltComponents.ViewWithFragmentComponent build() {
            // A view that was never set makes build() throw an IllegalStateException rather than
            // create a component without one.
            Preconditions.checkBuilderRequirement(this.view, View.class);
            return new ViewWithFragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
                    fragmentCImpl, view);
        }
    }

    /**
     * Keeps references to its four ancestors and declares no bindings; the View argument is not
     * kept.
     */
    public static final class ViewWithFragmentComponentImpl extends HiltComponents.ViewWithFragmentComponent {

        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final ActivityComponentImpl activityCImpl;

        public final FragmentComponentImpl fragmentCImpl;

        public final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

        public ViewWithFragmentComponentImpl(SingletonComponentImpl singletonCImpl,
                                             ActivityRetainedComponentImpl activityRetainedCImpl,
                                             ActivityComponentImpl activityCImpl,
                                             FragmentComponentImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;


        }

    }

    /**
     * Builds the component for a view attached directly to an activity, so unlike the
     * view-with-fragment builder it carries no fragment parent.
     */
    public static final class ViewComponentBuilder implements HiltComponents.ViewComponent.Builder {

        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final ActivityComponentImpl activityCImpl;

        public View view;

        /**
         * Created by ActivityComponentImpl.viewComponentBuilder(), which passes itself as the
         * activity parent.
         */
        public ViewComponentBuilder(SingletonComponentImpl singletonCImpl,
                                    ActivityRetainedComponentImpl activityRetainedCImpl,
                                    ActivityComponentImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public ViewComponentBuilder view(View view) {
            // A null view is rejected here; a missing one is caught in build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public HiltComponents.ViewComponent build() {
            Preconditions.checkBuilderRequirement(this.view, View.class);
            return new ViewComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }
    }

    /**
     * Same shape as the view-with-fragment component but with three ancestors; it stores no view
     * and adds no bindings.
     */
    public static final class ViewComponentImpl extends HiltComponents.ViewComponent {

        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final ActivityComponentImpl activityCImpl;

        public final ViewComponentImpl viewComponentImpl = this;

        public ViewComponentImpl(SingletonComponentImpl singletonCImpl,
                                 ActivityRetainedComponentImpl activityRetainedCImpl,
                                 ActivityComponentImpl activityCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

    }

    /**
     * Made by ActivityComponentImpl.fragmentComponentBuilder() for each fragment; fragment() must
     * be set before build().
     */
    public static final class FragmentComponentBuilder implements HiltComponents.FragmentComponent.Builder {

        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final ActivityComponentImpl activityCImpl;

        public Fragment fragment;

        /**
         * The three parents come from the activity component that created this builder.
         */
        public FragmentComponentBuilder(SingletonComponentImpl singletonCImpl,
                                        ActivityRetainedComponentImpl activityRetainedCImpl,
                                        ActivityComponentImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            // Null is rejected here with a NullPointerException.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public HiltComponents.FragmentComponent build() {
            // A fragment that was never set makes build() throw an IllegalStateException.
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Fragment-level component: it routes each fragment type's inject call to a helper that sets
     * the fragment's AppAction from the singleton component, and it shares the activity's
     * view-model factory.
     */
    public static final class FragmentComponentImpl extends HiltComponents.FragmentComponent {

        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final ActivityComponentImpl activityCImpl;

        public final FragmentComponentImpl fragmentComponentImpl = this;

        public FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
                                     ActivityRetainedComponentImpl activityRetainedCImpl,
                                     ActivityComponentImpl activityCImpl, Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;


        }

        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragments reuse the host activity's view-model key set and component builder, so a
            // fragment and its activity resolve the same view-model classes.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Passes this component as the fragment parent, which is what sets a
            // view-with-fragment component apart from a plain view component.
            return new ViewWithFragmentComponentBuilder(singletonCImpl, activityRetainedCImpl,
                    activityCImpl, fragmentComponentImpl);
        }

        /**
         * Each override below forwards to a final helper that does the field assignment; the
         * eleven types with empty bodies further down have nothing to set.
         */
        @Override
        public void injectMainFragment(MainFragment arg0) {
            // The helper carries a different name because a second
            // injectMainFragment(MainFragment) would have the same signature as this override,
            // which Java does not allow.
            injectMainFragment2(arg0);
        }

        @Override
        public void injectSetting(SettingFragment arg0) {
            injectSettingFragment(arg0);
        }

        @Override
        public void injectDeleteAccount(DeleteAccountFragment arg0) {
            injectDeleteAccountFragment(arg0);
        }

        @Override
        public void injectOrderList(OrderListFragment arg0) {
            injectOrderListFragment(arg0);
        }

        @Override
        public void injectResellRecordList(ResellRecordListFragment arg0) {
            injectResellRecordListFragment(arg0);
        }

        @Override
        public void injectOrderDetail(OrderDetailFragment arg0) {
            injectOrderDetailFragment(arg0);
        }

        @Override
        public void injectHome(HomeFragment arg0) {
            injectHomeFragment(arg0);
        }

        @Override
        public void injectMall(MallFragment arg0) {
            injectMallFragment(arg0);
        }

        @Override
        public void injectNorbeTor(NorbeTorFragment arg0) {
            injectNorbeTorFragment(arg0);
        }

        @Override
        public void injectWeb(WebFragment arg0) {
            injectWebFragment(arg0);
        }

        @Override
        public void injectUser(UserFragment arg0) {
            injectUserFragment(arg0);
        }

        @Override
        public void injectPersonal(PersonalFragment arg0) {
            injectPersonalFragment(arg0);
        }

        @Override
        public void injectLoginAccount(FragmentLoginAccount arg0) {
            injectFragmentLoginAccount(arg0);
        }

        @Override
        public void injectRegister(FragmentRegister arg0) {
            injectFragmentRegister(arg0);
        }

        @Override
        public void injectLoginMobile(FragmentLoginMobile arg0) {
            injectFragmentLoginMobile(arg0);
        }

        @Override
        public void injectCaptcha(CaptchaDialog arg0) {
            injectCaptchaDialog(arg0);
        }

        // These fragments have no members to inject.
        @Override
        public void injectReleaseCalendar(ReleaseCalendarFragment arg0) {
        }

        @Override
        public void injectCategoryFilter(CategoryFilterDialog arg0) {
        }

        @Override
        public void injectCollectPage(CollectPageFragment arg0) {
        }

        @Override
        public void injectSetPassword(SetPasswordDialog arg0) {
        }

        @Override
        public void injectCollect(CollectFragment arg0) {
        }

        /**
         * Every helper reads appActionProvider, which is DoubleCheck-wrapped, so all fragments,
         * dialogs and the activity receive one shared AppAction instance; whichever injection runs
         * first creates it.
         */
        public final FragmentLoginMobile injectFragmentLoginMobile(FragmentLoginMobile instance) {
            FragmentLoginMobileMembersInjector.injectAppAction(instance, singletonCImpl.appActionProvider.get());
            return instance;
        }

        public final FragmentRegister injectFragmentRegister(FragmentRegister instance) {
            FragmentRegisterMembersInjector.injectAppAction(instance, singletonCImpl.appActionProvider.get());
            return instance;
        }

        public final HomeFragment injectHomeFragment(HomeFragment instance) {
            HomeFragmentMembersInjector.injectAppAction(instance, singletonCImpl.appActionProvider.get());
            return instance;
        }

        public final MainFragment injectMainFragment2(MainFragment instance) {
            // MainFragment is filled through AppActionInjector_Factory rather than a
            // MembersInjector class; the value is still the shared AppAction.
            AppActionInjector_Factory.injectAppAction(instance, singletonCImpl.appActionProvider.get());
            return instance;
        }

        public final MallFragment injectMallFragment(MallFragment instance) {
            MallFragmentMembersInjector.injectAppAction(instance, singletonCImpl.appActionProvider.get());
            return instance;
        }

        public final NorbeTorFragment injectNorbeTorFragment(NorbeTorFragment instance) {
            // NorbeTorFragment and WebFragment both go through AppWebViewFragmentMembersInjector,
            // so the two screens share one injection routine.
            AppWebViewFragmentMembersInjector.injectAppAction(instance, singletonCImpl.appActionProvider.get());
            return instance;
        }

        public final OrderDetailFragment injectOrderDetailFragment(OrderDetailFragment instance) {
            OrderDetailFragmentMembersInjector.injectAppAction(instance, singletonCImpl.appActionProvider.get());
            return instance;
        }

        public final OrderListFragment injectOrderListFragment(OrderListFragment instance) {
            OrderListFragmentMembersInjector.injectAppAction(instance, singletonCImpl.appActionProvider.get());
            return instance;
        }

        public final PersonalFragment injectPersonalFragment(PersonalFragment instance) {
            PersonalFragmentMembersInjector.injectAppAction(instance, singletonCImpl.appActionProvider.get());
            return instance;
        }

        public final ResellRecordListFragment injectResellRecordListFragment(ResellRecordListFragment instance) {
            // ResellRecordListFragment uses its own ResellAppActionInjector_Factory but receives
            // the same AppAction as the other screens.
            ResellAppActionInjector_Factory.injectAppAction(instance, singletonCImpl.appActionProvider.get());
            return instance;
        }

        public final SettingFragment injectSettingFragment(SettingFragment instance) {
            SettingFragmentMembersInjector.injectAppAction(instance, singletonCImpl.appActionProvider.get());
            return instance;
        }

        public final UserFragment injectUserFragment(UserFragment instance) {
            UserFragmentMembersInjector.injectAppAction(instance, singletonCImpl.appActionProvider.get());
            return instance;
        }

        public final WebFragment injectWebFragment(WebFragment instance) {
            AppWebViewFragmentMembersInjector.injectAppAction(instance, singletonCImpl.appActionProvider.get());
            return instance;
        }

        public final CaptchaDialog injectCaptchaDialog(CaptchaDialog instance) {
            // The captcha dialog is filled by the web-view dialog injector, not by a login-package
            // injector like the other login screens.
            AppWebViewDialogMembersInjector.injectAppAction(instance, singletonCImpl.appActionProvider.get());
            return instance;
        }

        public final DeleteAccountFragment injectDeleteAccountFragment(DeleteAccountFragment instance) {
            DeleteAccountFragmentMembersInjector.injectAppAction(instance, singletonCImpl.appActionProvider.get());
            return instance;
        }

        public final FragmentLoginAccount injectFragmentLoginAccount(FragmentLoginAccount instance) {
            FragmentLoginAccountMembersInjector.injectAppAction(instance, singletonCImpl.appActionProvider.get());
            return instance;
        }

    }

    /**
     * Made from the activity-retained component for each activity instance; activity() is
     * required.
     */
    public static final class ActivityComponentBuilder
            implements HiltComponents.ActivityComponent.Builder {

        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public Activity activity;

        /**
         * Stores the two parents so the activity component it builds can pass them on to fragment,
         * view and view-model builders.
         */
        public ActivityComponentBuilder(SingletonComponentImpl singletonCImpl,
                                        ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // A null activity fails here with a NullPointerException.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public HiltComponents.ActivityComponent build() {
            // A skipped activity() call makes build() throw an IllegalStateException.
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Activity-level component: injects AppActivity, supplies the set of view-model keys and the
     * view-model factory, and hands out fragment and view builders that carry it as parent.
     */
    public static final class ActivityComponentImpl extends HiltComponents.ActivityComponent {

        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final ActivityComponentImpl activityComponentImpl = this;

        public ActivityComponentImpl(SingletonComponentImpl singletonCImpl,
                                     ActivityRetainedComponentImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


        }

        @Override
        public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
            // Passing activityComponentImpl lets fragments built here call back into this
            // activity's getHiltInternalFactoryFactory.
            return new FragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityComponentImpl);
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
            // A view-model builder needs only the singleton and retained parents, so the view
            // models it produces hold no reference to this activity's component.
            return new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
            return new ViewComponentBuilder(singletonCImpl, activityRetainedCImpl, activityComponentImpl);
        }

        @Override
        public void injectAppActivity(AppActivity arg0) {
            injectActivity(arg0);
        }

        @Override
        public Set<String> getViewModelKeys() {
            // Gathers one key from each of six providers into an immutable set; ImmutableSet drops
            // duplicates, so two providers returning the same string would leave five entries. The
            // set is rebuilt on every call.
            return ImmutableSet.of(LoginViewModelKeySetProvider.provideKeySet(),
                    ViewModelKeySetFactory.provideKeySet(), HomeViewModelKeySetProvider.provideKeySet(),
                    ViewModelKeySet_Factory.provideKeySet(), MallViewModelKeySetProvider.provideKeySet(),
                    ViewModelKeySetProvider.provideKeySet());
        }

        @Override
        public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds a new factory on every call, each paired with a fresh
            // ViewModelComponentBuilder and a freshly built key set.
            return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
                    new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl));
        }

        public final AppActivity injectActivity(AppActivity instance) {
            // AppActivity receives the same shared AppAction as the fragments.
            ActivityInjector_Factory.injectAppAction(instance, singletonCImpl.appActionProvider.get());
            return instance;
        }

    }

    /**
     * Needs both a SavedStateHandle and a ViewModelLifecycle before build(); Hilt's view-model
     * factory supplies them when it creates a view model.
     */
    public static final class ViewModelComponentBuilder implements HiltComponents.ViewModelComponent.Builder {

        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public SavedStateHandle savedStateHandle;

        public ViewModelLifecycle viewModelLifecycle;

        /**
         * Holds only the two parents until the handle and lifecycle are supplied.
         */
        public ViewModelComponentBuilder(SingletonComponentImpl singletonCImpl,
                                         ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // Null is rejected at once, so build() only sees handles that were never set.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public HiltComponents.ViewModelComponent build() {
            // Each input is checked on its own, so a builder given only the handle still throws,
            // naming ViewModelLifecycle.
            Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Holds one provider per view-model class and exposes them as a map keyed by fully qualified
     * class name, which Hilt's factory looks up when a view model is requested.
     */
    public static final class ViewModelComponentImpl extends HiltComponents.ViewModelComponent {

        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedCImpl;

        public final ViewModelComponentImpl viewModelComponentImpl = this;

        public Provider<AccountViewModel> accountViewModelProvider;

        public Provider<CollectViewModel> collectViewModelProvider;

        public Provider<HomeViewModel> homeViewModelProvider;

        public Provider<MainViewModel> mainViewModelProvider;

        public Provider<MallViewModel> mallViewModelProvider;

        public Provider<WebViewModel> webViewModelProvider;

        /**
         * The handle and lifecycle are handed to initialize() but not stored in any field.
         */
        public ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
                                      ActivityRetainedComponentImpl activityRetainedCImpl,
                                      SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;


            // Providers are assigned after the parent fields above because each SwitchingProvider
            // resolves its dependencies through singletonCImpl when get() runs.
            initialize(savedStateHandleParam, viewModelLifecycleParam);
        }

        @SuppressWarnings("unchecked")
        public final void initialize(final SavedStateHandle savedStateHandleParam,
                                     final ViewModelLifecycle viewModelLifecycleParam) {
            // None of these providers is wrapped in DoubleCheck, so every get() constructs a new
            // view model; the ids 0 to 5 select the matching case in SwitchingProvider.get().
            this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 0);
            this.collectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 1);
            this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 2);
            this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 3);
            this.mallViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 4);
            this.webViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelComponentImpl, 5);
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // The six entries match builderWithExpectedSize(6). Each key is a class name held as a
            // string, so moving or renaming a view-model class means changing its key here too, or
            // the factory will not find it. A repeated key would make build() throw. The raw
            // Provider casts widen each typed provider to Provider<ViewModel>.
            return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(6).put("com.lanlalor.nft.account.AccountViewModel", ((Provider) accountViewModelProvider)).put("com.lanlalor.nft.main.collect.CollectViewModel", ((Provider) collectViewModelProvider)).put("com.lanlalor.nft.main.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.lanlalor.nft.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.lanlalor.nft.main.mall.MallViewModel", ((Provider) mallViewModelProvider)).put("com.lanlalor.nft.web.WebViewModel", ((Provider) webViewModelProvider)).build();
        }

        /**
         * Hilt 2.50 also asks for the assisted-injection view models; none are assisted here.
         */
        @Override
        public Map<String, Object> getHiltViewModelAssistedMap() {
            return ImmutableMap.of();
        }

        /**
         * Dispatches on id to build one view-model type; each provider's id is fixed in
         * initialize().
         */
        public static final class SwitchingProvider<T> implements Provider<T> {

            public final SingletonComponentImpl singletonCImpl;

            public final ActivityRetainedComponentImpl activityRetainedCImpl;

            public final ViewModelComponentImpl viewModelComponentImpl;

            public final int id;

            /**
             * Keeps all three components so any case can reach bindings at the level it needs; the
             * cases below only read singletonCImpl.
             */
            public SwitchingProvider(SingletonComponentImpl singletonCImpl,
                                     ActivityRetainedComponentImpl activityRetainedCImpl,
                                     ViewModelComponentImpl viewModelComponentImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelComponentImpl = viewModelComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Example: webViewModelProvider holds id 5, so its get() reaches case 5, which
                // also pulls the cached preferences repository.
                switch (id) {
                    case 0:
                        // The casts to AccountRepository, ApiService and NftDetailStore are checked at
                        // runtime. The cached repository objects must be those types, or this
                        // throws a ClassCastException when the view model is requested.
                        return (T) new AccountViewModel((AccountRepository) singletonCImpl.accountRepositoryProvider.get(), (ApiService) singletonCImpl.apiRepositoryProvider.get());

                    // Cases 1 to 4 pass the same two cached singletons, so these view models share
                    // one account repository instance and one API repository instance.
                    case 1:
                        return (T) new CollectViewModel((AccountRepository) singletonCImpl.accountRepositoryProvider.get(), (ApiService) singletonCImpl.apiRepositoryProvider.get());

                    case 2:
                        return (T) new HomeViewModel((AccountRepository) singletonCImpl.accountRepositoryProvider.get(), (ApiService) singletonCImpl.apiRepositoryProvider.get());

                    case 3:
                        return (T) new MainViewModel((AccountRepository) singletonCImpl.accountRepositoryProvider.get(), (ApiService) singletonCImpl.apiRepositoryProvider.get());

                    case 4:
                        return (T) new MallViewModel((AccountRepository) singletonCImpl.accountRepositoryProvider.get(), (ApiService) singletonCImpl.apiRepositoryProvider.get());

                    case 5:
                        return (T) new WebViewModel((AccountRepository) singletonCImpl.accountRepositoryProvider.get(), (ApiService) singletonCImpl.apiRepositoryProvider.get(), (NftDetailStore) singletonCImpl.prefsRepositoryProvider.get());

                    default:
                        // Reached only if a provider is built with an id outside 0 to 5; the id is
                        // carried in the error.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Builds the component that Hilt keeps across configuration changes of an activity; it needs
     * only the singleton parent.
     */
    public static final class ActivityRetainedComponentBuilder implements HiltComponents.ActivityRetainedComponent.Builder {

        public final SingletonComponentImpl singletonCImpl;


        /**
         * The singleton parent is the only state this builder holds.
         */
        public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        /**
         * Hilt 2.50 hands the retained component the activity's saved-state holder; no binding
         * here reads it.
         */
        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // A null holder is still rejected with a NullPointerException.
            Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public HiltComponents.ActivityRetainedComponent build() {
            // No requirement check is needed, since the builder has nothing beyond its parent to
            // supply.
            return new ActivityRetainedComponentImpl(singletonCImpl);
        }
    }

    /**
     * Owns one ActivityRetainedLifecycle, created on first request and reused for the component's
     * life, and creates activity component builders.
     */
    public static final class ActivityRetainedComponentImpl extends HiltComponents.ActivityRetainedComponent {

        public final SingletonComponentImpl singletonCImpl;

        public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

        public Provider<ActivityRetainedLifecycle> activityRetainedProvider;

        public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;


            // Runs in the constructor so activityRetainedProvider is set before any caller can ask
            // for the lifecycle.
            initialize();

        }

        @SuppressWarnings("unchecked")
        public final void initialize() {
            // DoubleCheck makes getActivityRetainedLifecycle() return the same object each time
            // for this retained component, while a new retained component gets its own.
            this.activityRetainedProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedComponentImpl, 0));
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // Each activity built from here shares this retained component as its parent.
            return new ActivityComponentBuilder(singletonCImpl, activityRetainedComponentImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return activityRetainedProvider.get();
        }

        public static final class SwitchingProvider<T> implements Provider<T> {

            public final SingletonComponentImpl singletonCImpl;

            public final ActivityRetainedComponentImpl activityRetainedCImpl;

            public final int id;

            /**
             * Stores the retained component as well, though the single case reads neither parent.
             */
            public SwitchingProvider(SingletonComponentImpl singletonCImpl,
                                     ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Only id 0 exists; any other id throws AssertionError.
                switch (id) {
                    case 0:
                        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Root component: owns the application context module and nine singletons that are built on
     * first request and then cached, and injects the application.
     */
    public static final class SingletonComponentImpl extends HiltComponents.SingletonComponent {

        /**
         * The only source of the application Context, read by the database and preferences cases.
         */
        public final ApplicationContextModule applicationContextModuleParam;

        public final SingletonComponentImpl singletonComponentImpl = this;

        public Provider<AppDatabase> appDatabaseProvider;

        public Provider<AuthInterceptor> authInterceptorProvider;

        public Provider<ApiCall> apiCallProvider;

        /**
         * Yields the CoroutineScope handed to AccountRepositoryImpl.
         */
        public Provider<CoroutineScope> httpClientProvider;

        /**
         * Typed as the implementation class; the view models and AppRepositories cast its value to
         * AccountRepository.
         */
        public Provider<AccountRepositoryImpl> accountRepositoryProvider;

        public Provider<ApiRepositoryImpl> apiRepositoryProvider;

        public Provider<PrefsRepository> prefsRepositoryProvider;

        public Provider<AppRepositories> appRepositoriesProvider;

        public Provider<AppAction> appActionProvider;

        public SingletonComponentImpl(ApplicationContextModule applicationContextModuleParam) {

            this.applicationContextModuleParam = applicationContextModuleParam;
            // initialize must run before any provider is used: the SwitchingProvider cases read
            // sibling provider fields through singletonCImpl, and those fields are null until this
            // call.
            initialize(applicationContextModuleParam);

        }

        public final AccountApi createAccountApi() {
            // Not cached: each call makes a new AccountApi around the single cached ApiCall.
            return new AccountApi(apiCallProvider.get());
        }

        public final AccountDao createAccountDao() {
            // The DAO is requested again on each call, while the database it comes from is cached;
            // both the account repository and the response handler call this.
            return RepositoryProvider.provideInstance(appDatabaseProvider.get());

        }

        @SuppressWarnings("unchecked")
        public final void initialize(final ApplicationContextModule applicationContextModuleParam) {
            // Assignment order does not follow the ids because no provider resolves anything until
            // get(); by the time any get() runs, all nine fields are set.
            this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonComponentImpl, 3));
            this.authInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonComponentImpl, 4));
            this.apiCallProvider = DoubleCheck.provider(new SwitchingProvider<ApiCall>(singletonComponentImpl, 2));
            this.httpClientProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonComponentImpl, 5));
            this.accountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AccountRepositoryImpl>(singletonComponentImpl, 1));
            this.apiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ApiRepositoryImpl>(singletonComponentImpl, 6));
            this.prefsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PrefsRepository>(singletonComponentImpl, 7));
            this.appRepositoriesProvider = DoubleCheck.provider(new SwitchingProvider<AppRepositories>(singletonComponentImpl, 0));
            this.appActionProvider = DoubleCheck.provider(new SwitchingProvider<AppAction>(singletonComponentImpl, 8));
        }

        @Override
        public void inject(AppApplication appApplication) {
            // Delegates to injectApp, which does the field assignment.
            injectApp(appApplication);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // No module contributes a value to this flag set, so it is empty and Hilt keeps its
            // default handling of the fragment context.
            return ImmutableSet.of();
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call returns a new retained-component builder tied to this singleton.
            return new ActivityRetainedComponentBuilder(singletonComponentImpl);
        }

        @Override
        public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
            // Services get their own builder on each call, always parented by this singleton.
            return new ServiceComponentBuilder(singletonComponentImpl);
        }

        public final AppApplication injectApp(AppApplication instance) {
            // Gives the application the cached AppRepositories; the first call here builds the
            // whole chain of repositories it depends on.
            BaseApplicationInjector_Factory.injectDataManager(instance, appRepositoriesProvider.get());

            return instance;
        }

        /**
         * One provider class serves all nine singletons: the id chosen in initialize() selects the
         * case, and the DoubleCheck around each instance keeps the result.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {

            public final SingletonComponentImpl singletonCImpl;

            public final int id;

            public SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Ids are fixed in initialize(): 0 AppRepositories, 1 account repository, 2
                // ApiCall, 3 database, 4 interceptor, 5 coroutine scope, 6 API repository, 7
                // preferences, 8 AppAction.
                switch (id) {
                    case 0:
                        // createLongMaoRepository() is not cached itself, but case 0 runs only
                        // once under DoubleCheck, so AppRepositories holds a single instance of
                        // it.
                        return (T) new AppRepositories((AccountRepository) singletonCImpl.accountRepositoryProvider.get(),
                                (ApiService) singletonCImpl.apiRepositoryProvider.get(),
                                (NftDetailStore) singletonCImpl.prefsRepositoryProvider.get(),
                                singletonCImpl.createLongMaoRepository());

                    case 1:
                        // Example of a first call: case 1 builds an AccountApi, which triggers
                        // case 2 for ApiCall; that in turn calls createApiRespHandler and case 4.
                        // It then calls createAccountDao, which triggers case 3 for the database,
                        // and case 5 for the scope. Each provider result in that chain is then
                        // cached.
                        return (T) new AccountRepositoryImpl(singletonCImpl.createAccountApi(), singletonCImpl.createAccountDao(), singletonCImpl.httpClientProvider.get());

                    case 2:
                        // ApiCall takes a newly made response handler and the cached interceptor;
                        // the handler reads account data through its own DAO.
                        return (T) new ApiCall(singletonCImpl.createApiRespHandler(), singletonCImpl.authInterceptorProvider.get());

                    case 3:
                        // The database needs the application Context. That Context comes only from
                        // the ApplicationContextModule given to build(), so the database cannot
                        // be built without it.
                        return (T) DatabaseProvider.provideInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModuleParam));

                    case 4:
                        // Takes no arguments, so the interceptor depends on no other binding.
                        return (T) CoreServiceProvider.provideInstance();

                    case 5:
                        return (T) CoroutineScopeProvider.provideInstance();

                    case 6:
                        // Shares the cached ApiCall with the account API and the LongMao
                        // repository.
                        return (T) new ApiRepositoryImpl(singletonCImpl.apiCallProvider.get());

                    case 7:
                        // Uses the same application Context as the database.
                        return (T) new PrefsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModuleParam));

                    case 8:
                        // Plain construction; the DoubleCheck wrapper does the caching, and that
                        // is what makes one AppAction shared across all injected screens.
                        return (T) new AppAction();

                    default:
                        // Reached only for an id outside 0 to 8.
                        throw new AssertionError(id);
                }
            }
        }

        public final LongMaoRepository createLongMaoRepository() {
            // Each call builds a new repository around the shared ApiCall.
            return new LongMaoRepository(apiCallProvider.get());

        }

        public final ApiRespHandlerImp createApiRespHandler() {
            // Gets its own DAO through createAccountDao() on every call.
            return new ApiRespHandlerImp(createAccountDao());
        }
    }

    /**
     * Accepts the application context module, which is required, plus module setters that take an
     * argument but keep nothing.
     */
    public static final class ApplicationComponentBuilder {
        public ApplicationContextModule applicationContextModule;

        public ApplicationComponentBuilder() {
        }

        /**
         * Each deprecated setter below only null-checks its argument and returns the builder; the
         * component never stores or reads these modules.
         */
        @Deprecated
        public ApplicationComponentBuilder apiCallModule(ApiCallModule apiCallModule) {
            Preconditions.checkNotNull(apiCallModule);
            return this;
        }

        @Deprecated
        public ApplicationComponentBuilder databaseModule(DatabaseModule databaseModule) {
            Preconditions.checkNotNull(databaseModule);
            return this;
        }

        @Deprecated
        public ApplicationComponentBuilder fragmentGetContextFixModule(
                HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
            Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
            return this;
        }

        @Deprecated
        public ApplicationComponentBuilder dataScopeModule(DataScopeModule dataScopeModule) {
            Preconditions.checkNotNull(dataScopeModule);
            return this;
        }

        public ApplicationComponentBuilder applicationContextModule(
                ApplicationContextModule applicationContextModule) {
            // A null module fails here at once with a NullPointerException instead of later in
            // build().
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public HiltComponents.SingletonComponent build() {
            // The application context module is the only required input. Without it, build()
            // throws an IllegalStateException, because both the database and the preferences need
            // its Context.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // The root runs initialize() in its constructor, but no singleton is built until
            // something first requests it.
            return new SingletonComponentImpl(applicationContextModule);
        }
    }
}
