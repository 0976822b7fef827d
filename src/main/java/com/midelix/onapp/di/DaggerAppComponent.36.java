package com.midelix.onapp.di;

import com.midelix.account.fragments.AccountFragment;
import com.midelix.account.fragments.AccountFragment_MembersInjector;
import com.midelix.account.fragments.ConnectHRFragment;
import com.midelix.account.fragments.ConnectHRFragment_MembersInjector;
import com.midelix.account.fragments.RegionAndLanguageFragment;
import com.midelix.account.fragments.RegionAndLanguageFragment_MembersInjector;
import com.midelix.lib.ViewModelFactory;
import com.midelix.munchonlib.customviews.FavouriteMessageDialog;
import com.midelix.munchonlib.customviews.MealRatingDialog;
import com.midelix.munchonlib.customviews.MealRatingDialog_MembersInjector;
import com.midelix.onapp.fragments.CommonCompanyHeaderFragment;
import com.midelix.onapp.fragments.FavoriteRestaurantFragment;
import com.midelix.onapp.fragments.FavoriteRestaurantFragment_MembersInjector;
import com.midelix.onapp.fragments.InActiveAddressBaseFragment;
import com.midelix.onapp.fragments.InActiveAddressBaseFragment_MembersInjector;
import com.midelix.onapp.fragments.NoInternetFragment;
import com.midelix.onapp.fragments.SampleMenuFragment;
import com.midelix.onapp.fragments.SavedAddressesFragment;
import com.midelix.onapp.fragments.inactive.InactiveCompanyFragment;
import com.midelix.onapp.fragments.inactive.InactiveHomeFragment;
import com.midelix.onapp.fragments.menu.MenuFragment;
import com.midelix.onapp.fragments.menu.MenuFragment_MembersInjector;
import com.midelix.onapp.fragments.signup.FragmentCompanySelect;
import com.midelix.onapp.fragments.signup.FragmentCompanySelect_MembersInjector;
import com.midelix.onapp.fragments.signup.UserDetailsFragment;
import com.midelix.order.fragments.OrdersFragment;
import com.midelix.order.fragments.OrdersFragment_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Every fragment subcomponent below reads its view-model factory from this class's
 * viewModelFactoryProvider. The repositories come from this class's own accessors, so all of them
 * share one source for these bindings.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Read through get() once per injection, each time a fragment is injected. Whether fragments
     * share one ViewModelFactory depends on how this provider is bound, not on the code below.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Activity-level subcomponent. Every fragment subcomponent is an inner class so it can reach
     * this activity's dispatchingAndroidInjectorOfObject(). That ties each fragment's
     * AndroidInjector to this activity rather than to the root component.
     */
    private final class AddCardActivitySubcomponentImpl implements ActivityModule_ContributeAddCardActivity.AddCardActivitySubcomponent {
        /**
         * Each Factory follows the same rule. It rejects a null fragment up front and only then
         * builds the subcomponent, so create never returns a subcomponent for null.
         */
        private final class SavedAddressesFragmentSubcomponentFactory implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent create(SavedAddressesFragment instance) {
                // Throws NullPointerException on null. This is the only use of the instance at
                // creation time, because the constructor below keeps no reference to it.
                Preconditions.checkNotNull(instance);
                return new SavedAddressesFragmentSubcomponentImpl(instance);
            }
        }
        /**
         * Holds no state. The fragment passed to the constructor is dropped, and only the instance
         * given to inject() is populated.
         */
        private final class SavedAddressesFragmentSubcomponentImpl implements FragmentModule_SavedAddressesFragment.SavedAddressesFragmentSubcomponent{
            private SavedAddressesFragmentSubcomponentImpl(SavedAddressesFragment instance) {

            }

            /**
             * Entry point used by the Android injector. It delegates to the private method and
             * ignores the returned instance.
             */
            @Override
            public void inject(SavedAddressesFragment fragment) {
                injectSavedAddressesFragment(fragment);
            }

            /**
             * Sets only the AndroidInjector. This fragment gets no view-model factory or
             * repository from this subcomponent.
             */
            private SavedAddressesFragment injectSavedAddressesFragment(
                    SavedAddressesFragment instance) {
                // The injector comes from the enclosing activity subcomponent. Any child fragment
                // of this one is therefore resolved through the same activity-level dispatcher.
                DaggerFragment_MembersInjector.<Object>injectAndroidInjector(
                        instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }


        private final class SampleMenuFragmentSubcomponentFactory implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent create(SampleMenuFragment instance) {
                Preconditions.checkNotNull(instance);
                return new SampleMenuFragmentSubcomponentImpl(instance);
            }
        }
        private final class SampleMenuFragmentSubcomponentImpl implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent{
            private SampleMenuFragmentSubcomponentImpl(SampleMenuFragment instance) {

            }

            @Override
            public void inject(SampleMenuFragment fragment) {
                injectSampleMenuFragment(fragment);
            }

            /**
             * Same shape as the saved-addresses subcomponent: only the AndroidInjector is set.
             */
            private SampleMenuFragment injectSampleMenuFragment(
                    SampleMenuFragment instance) {
                DaggerFragment_MembersInjector.<Object>injectAndroidInjector(
                        instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }


        private final class OrdersFragmentSubcomponentFactory implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_OrdersFragment.OrdersFragmentSubcomponent create(OrdersFragment instance) {
                Preconditions.checkNotNull(instance);
                return new OrdersFragmentSubcomponentImpl(instance);
            }
        }
        private final class OrdersFragmentSubcomponentImpl implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent{
            private OrdersFragmentSubcomponentImpl(OrdersFragment instance) {

            }

            @Override
            public void inject(OrdersFragment fragment) {
                injectOrdersFragment(fragment);
            }

            /**
             * Sets the AndroidInjector first and then the view-model factory. Both writes happen
             * before inject() returns.
             */
            private OrdersFragment injectOrdersFragment(
                    OrdersFragment instance) {
                DaggerFragment_MembersInjector.<Object>injectAndroidInjector(
                        instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                // A fresh get() on each injection. Two OrdersFragment instances each receive
                // whatever the provider yields at that moment.
                OrdersFragment_MembersInjector.injectViewModelFactory(
                        instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class NoInternetFragmentSubcomponentFactory implements FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory{

            @Override
            public FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent create(NoInternetFragment instance) {
                Preconditions.checkNotNull(instance);
                return new NoInternetFragmentSubcomponentImpl(instance);
            }
        }
        private final class NoInternetFragmentSubcomponentImpl implements FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent{
            private NoInternetFragmentSubcomponentImpl(NoInternetFragment instance) {

            }

            @Override
            public void inject(NoInternetFragment fragment) {
                injectNoInternetFragment(fragment);
            }

            /**
             * Sets only the AndroidInjector. No view-model factory is supplied here.
             */
            private NoInternetFragment injectNoInternetFragment(
                    NoInternetFragment instance) {
                DaggerFragment_MembersInjector.<Object>injectAndroidInjector(
                        instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }


        private final class InactiveHomeFragmentSubcomponentFactory implements FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory{
            @Override
            public FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent create(InactiveHomeFragment instance) {
                Preconditions.checkNotNull(instance);
                return new InactiveHomeFragmentSubcomponentImpl(instance);
            }
        }
        private final class InactiveHomeFragmentSubcomponentImpl implements FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent{

            private InactiveHomeFragmentSubcomponentImpl(InactiveHomeFragment instance) {
            }

            @Override
            public void inject(InactiveHomeFragment fragment) {
                injectInactiveHomeFragment(fragment);
            }

            /**
             * Uses InActiveAddressBaseFragment's members injector, not one of its own. The factory
             * lands in the member that injector writes, shared with the other inactive fragments.
             */
            private InactiveHomeFragment injectInactiveHomeFragment(
                    InactiveHomeFragment instance) {
                DaggerFragment_MembersInjector.<Object>injectAndroidInjector(
                        instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                // The same static injector serves InactiveHomeFragment, InactiveCompanyFragment
                // and InActiveAddressBaseFragment. Changing its signature affects all three
                // subcomponents.
                InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(
                        instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class InactiveCompanyFragmentSubcomponentFactory implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory{
            @Override
            public FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent create(InactiveCompanyFragment instance) {
                Preconditions.checkNotNull(instance);
                return new InactiveCompanyFragmentSubcomponentImpl(instance);
            }
        }

        private final class InactiveCompanyFragmentSubcomponentImpl implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent{

            private InactiveCompanyFragmentSubcomponentImpl(InactiveCompanyFragment instance) {
            }

            @Override
            public void inject(InactiveCompanyFragment fragment) {
                injectInactiveCompanyFragment(fragment);
            }

            /**
             * Same two steps as the inactive home fragment, through the base-class injector.
             */
            private InactiveCompanyFragment injectInactiveCompanyFragment(
                    InactiveCompanyFragment instance) {
                DaggerFragment_MembersInjector.<Object>injectAndroidInjector(
                        instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(
                        instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class InActiveAddressBaseFragmentSubcomponentFactory implements FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory{
            @Override
            public FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent create(InActiveAddressBaseFragment instance) {
                Preconditions.checkNotNull(instance);
                return new InActiveAddressBaseFragmentSubcomponentImpl(instance);
            }
        }
        private final class InActiveAddressBaseFragmentSubcomponentImpl implements FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent{

            private InActiveAddressBaseFragmentSubcomponentImpl(InActiveAddressBaseFragment instance) {
            }

            @Override
            public void inject(InActiveAddressBaseFragment fragment) {
                injectInActiveAddressBaseFragment(fragment);
            }

            /**
             * Subcomponent for the base fragment type itself. It uses the same injector calls as
             * its two subclasses above.
             */
            private InActiveAddressBaseFragment injectInActiveAddressBaseFragment(
                    InActiveAddressBaseFragment instance) {
                DaggerFragment_MembersInjector.<Object>injectAndroidInjector(
                        instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(
                        instance, viewModelFactoryProvider.get());
                return instance;
            }
        }


        private final class FavoriteRestaurantFragmentSubcomponentFactory implements FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory{
            @Override
            public FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent create(FavoriteRestaurantFragment instance) {
                Preconditions.checkNotNull(instance);
                return new FavoriteRestaurantFragmentSubcomponentImpl(instance);
            }
        }

        private final class FavoriteRestaurantFragmentSubcomponentImpl implements FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent{

            private FavoriteRestaurantFragmentSubcomponentImpl(FavoriteRestaurantFragment instance) {
            }

            @Override
            public void inject(FavoriteRestaurantFragment fragment) {
                injectFavoriteRestaurantFragment(fragment);
            }

            /**
             * Sets the AndroidInjector, then the view-model factory from the root provider.
             */
            private FavoriteRestaurantFragment injectFavoriteRestaurantFragment(
                    FavoriteRestaurantFragment instance) {
                DaggerFragment_MembersInjector.<Object>injectAndroidInjector(
                        instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                FavoriteRestaurantFragment_MembersInjector.injectViewModelFactory(
                        instance, viewModelFactoryProvider.get());
                return instance;
            }
        }


        private final class ConnectHRFragmentSubcomponentFactory implements FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory{
            @Override
            public FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent create(ConnectHRFragment instance) {
                Preconditions.checkNotNull(instance);
                return new ConnectHRFragmentSubcomponentImpl(instance);
            }
        }

        private final class ConnectHRFragmentSubcomponentImpl implements FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent {

            private ConnectHRFragmentSubcomponentImpl(ConnectHRFragment instance) {
            }

            @Override
            public void inject(ConnectHRFragment fragment) {
                injectConnectHRFragment(fragment);
            }

            /**
             * Sets the AndroidInjector, then the view-model factory from the root provider.
             */
            private ConnectHRFragment injectConnectHRFragment(
                    ConnectHRFragment instance) {
                DaggerFragment_MembersInjector.<Object>injectAndroidInjector(
                        instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                ConnectHRFragment_MembersInjector.injectViewModelFactory(
                        instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class RegionAndLanguageFragmentSubcomponentFactory implements FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory{
            @Override
            public FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent create(RegionAndLanguageFragment instance) {
                Preconditions.checkNotNull(instance);
                return new RegionAndLanguageFragmentSubcomponentImpl(instance);
            }
        }

        private final class RegionAndLanguageFragmentSubcomponentImpl implements FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent{

            private RegionAndLanguageFragmentSubcomponentImpl(RegionAndLanguageFragment instance) {
            }

            @Override
            public void inject(RegionAndLanguageFragment fragment) {
                injectRegionAndLanguageFragment(fragment);
            }

            /**
             * Sets the AndroidInjector, then the view-model factory from the root provider.
             */
            private RegionAndLanguageFragment injectRegionAndLanguageFragment(
                    RegionAndLanguageFragment instance) {
                DaggerFragment_MembersInjector.<Object>injectAndroidInjector(
                        instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                RegionAndLanguageFragment_MembersInjector.injectViewModelFactory(
                        instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class MenuFragmentSubcomponentFactory implements FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_MenuFragment.MenuFragmentSubcomponent create(MenuFragment instance) {
                Preconditions.checkNotNull(instance);
                return new MenuFragmentSubcomponentImpl(instance);
            }
        }


        private final class MenuFragmentSubcomponentImpl implements FragmentModule_MenuFragment.MenuFragmentSubcomponent{

            private MenuFragmentSubcomponentImpl(MenuFragment instance) {
            }

            @Override
            public void inject(MenuFragment fragment) {
                injectMenuFragment(fragment);
            }

            /**
             * Sets the AndroidInjector, then the view-model factory from the root provider.
             */
            private MenuFragment injectMenuFragment(
                    MenuFragment instance) {
                DaggerFragment_MembersInjector.<Object>injectAndroidInjector(
                        instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                MenuFragment_MembersInjector.injectViewModelFactory(
                        instance, viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class CommonCompanyHeaderFragmentSubcomponentFactory implements FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory{

            @Override
            public FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent create(CommonCompanyHeaderFragment instance) {
                Preconditions.checkNotNull(instance);
                return new CommonCompanyHeaderFragmentSubcomponentImpl(instance);
            }
        }



        private final class CommonCompanyHeaderFragmentSubcomponentImpl implements FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent{

            private CommonCompanyHeaderFragmentSubcomponentImpl(CommonCompanyHeaderFragment instance) {
            }

            @Override
            public void inject(CommonCompanyHeaderFragment fragment) {
                injectCommonCompanyHeaderFragment(fragment);
            }

            /**
             * Sets only the AndroidInjector. No view-model factory is supplied here.
             */
            private CommonCompanyHeaderFragment injectCommonCompanyHeaderFragment(
                    CommonCompanyHeaderFragment instance) {
                DaggerFragment_MembersInjector.<Object>injectAndroidInjector(
                        instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class FavouriteMessageDialogSubcomponentFactory implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory {
            @Override
            public FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent create(FavouriteMessageDialog instance) {
                Preconditions.checkNotNull(instance);
                return new FavouriteMessageDialogSubcomponentImpl(instance);
            }
        }

        /**
         * Unlike every other subcomponent here, inject() below writes nothing. The dialog receives
         * neither an AndroidInjector nor a view-model factory from it.
         */
        private final class FavouriteMessageDialogSubcomponentImpl implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent{

            private FavouriteMessageDialogSubcomponentImpl(FavouriteMessageDialog instance) {
            }

            @Override
            public void inject(FavouriteMessageDialog fragment) {
            }
        }

        private final class MealRatingDialogSubcomponentFactory implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory {
            @Override
            public FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent create(MealRatingDialog instance) {
                Preconditions.checkNotNull(instance);
                return new MealRatingDialogSubcomponentImpl(instance);
            }
        }

        private final class MealRatingDialogSubcomponentImpl implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent{
            private MealRatingDialogSubcomponentImpl(MealRatingDialog instance) {
            }

            @Override
            public void inject(MealRatingDialog fragment) {
                injectMealRatingDialog(fragment);
            }

            /**
             * The dialog is injected through DaggerDialogFragment_MembersInjector rather than
             * DaggerFragment_MembersInjector. That injector accepts the dialog base type that
             * MealRatingDialog is passed as.
             */
            private MealRatingDialog injectMealRatingDialog(
                    MealRatingDialog instance) {
                // The AndroidInjector is set before the view-model factory, the same order as the
                // fragment subcomponents.
                DaggerDialogFragment_MembersInjector.<Object>injectAndroidInjector(
                        instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                MealRatingDialog_MembersInjector.injectViewModelFactory(
                        instance, viewModelFactoryProvider.get());
                return instance;
            }
        }


        private final class AccountFragmentSubcomponentFactory implements FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_AccountFragment.AccountFragmentSubcomponent create(AccountFragment instance) {
                Preconditions.checkNotNull(instance);
                return new AccountFragmentSubcomponentImpl(instance);
            }
        }

        private final class AccountFragmentSubcomponentImpl implements FragmentModule_AccountFragment.AccountFragmentSubcomponent{
            private AccountFragmentSubcomponentImpl(AccountFragment instance) {
            }

            @Override
            public void inject(AccountFragment fragment) {
                injectAccountFragment(fragment);
            }

            /**
             * Sets the AndroidInjector, then the view-model factory from the root provider.
             */
            private AccountFragment injectAccountFragment(
                    AccountFragment instance) {
                DaggerFragment_MembersInjector.<Object>injectAndroidInjector(
                        instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                AccountFragment_MembersInjector.injectViewModelFactory(
                        instance, viewModelFactoryProvider.get());
                return instance;
            }
        }


        private final class UserDetailsFragmentSubcomponentFactory implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent create(UserDetailsFragment instance) {
                Preconditions.checkNotNull(instance);
                return new UserDetailsFragmentSubcomponentImpl(instance);
            }
        }

        private final class UserDetailsFragmentSubcomponentImpl implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent{
            private UserDetailsFragmentSubcomponentImpl(UserDetailsFragment instance) {

            }

            @Override
            public void inject(UserDetailsFragment fragment) {
                injectUserDetailsFragment(fragment);
            }

            /**
             * Sets only the AndroidInjector. No view-model factory is supplied here.
             */
            private UserDetailsFragment injectUserDetailsFragment(
                    UserDetailsFragment instance) {
                DaggerFragment_MembersInjector.<Object>injectAndroidInjector(
                        instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        /**
         * The only subcomponent here that injects repositories instead of a view-model factory.
         * Both come from DaggerAppComponent, not from this activity subcomponent.
         */
        private final class FragmentCompanySelectSubcomponentImpl implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent{
            private FragmentCompanySelectSubcomponentImpl(FragmentCompanySelect instance) {
            }

            @Override
            public void inject(FragmentCompanySelect fragment) {
                injectFragmentCompanySelect(fragment);
            }

            private FragmentCompanySelect injectFragmentCompanySelect(
                    FragmentCompanySelect instance) {
                DaggerFragment_MembersInjector.<Object>injectAndroidInjector(
                        instance, AddCardActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                // companyRepository() is called on the root component for every injection. The
                // fragment gets whatever that accessor returns on each call.
                FragmentCompanySelect_MembersInjector.injectCompanyRepository(
                        instance, DaggerAppComponent.this.companyRepository());
                // Injected after the company repository. Both are set before inject() returns, so
                // the fragment can rely on both once injection completes.
                FragmentCompanySelect_MembersInjector.injectHomeRepository(
                        instance, DaggerAppComponent.this.homeRepository());
                return instance;
            }
        }

    }
}
