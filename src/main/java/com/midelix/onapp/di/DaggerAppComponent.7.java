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

public final class DaggerAppComponent implements AppComponent {

    /**
     * This field is not final and is never assigned in this class body. Every injector below that
     * hands out a ViewModelFactory calls get() on it, so it must hold a provider before the first
     * such inject call, or that call fails with a NullPointerException.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;
    /**
     * This is a non-static inner class, so each instance is tied to its enclosing
     * DaggerAppComponent. All nested subcomponents read viewModelFactoryProvider from that one
     * component. Every fragment or dialog bound under this activity has its own factory class and
     * subcomponent class below.
     */
    private final class OrderCancellationActivitySubcomponentImpl implements ActivityModule_ContributeOrderCancellationActivity.OrderCancellationActivitySubcomponent {

        private final class SampleMenuFragmentSubcomponentImpl implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent {

            private SampleMenuFragmentSubcomponentImpl(SampleMenuFragment sampleMenuFragment) {
            }

            /**
             * inject delegates to the private method, and the instance that method returns is
             * discarded. Callers observe the effect only through the fields set on the argument.
             */
            @Override
            public void inject(SampleMenuFragment sampleMenuFragment) {
                injectSampleMenuFragment(sampleMenuFragment);
            }

            /**
             * Only the AndroidInjector is set here; SampleMenuFragment receives no
             * ViewModelFactory from this subcomponent.
             */
            private SampleMenuFragment injectSampleMenuFragment(
                    SampleMenuFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class SampleMenuFragmentSubcomponentFactory implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent create(
                    SampleMenuFragment sampleMenuFragment) {
                // A null fragment is rejected with a NullPointerException before any subcomponent
                // is built. Every factory in this class performs the same check before
                // constructing its subcomponent.
                Preconditions.checkNotNull(sampleMenuFragment);
                return new SampleMenuFragmentSubcomponentImpl(sampleMenuFragment);
            }
        }

        private final class OrdersFragmentSubcomponentImpl implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent {

            private OrdersFragmentSubcomponentImpl(OrdersFragment ordersFragment) {
            }

            @Override
            public void inject(OrdersFragment ordersFragment) {
                injectOrdersFragment(ordersFragment);
            }

            /**
             * Members are assigned superclass first: the AndroidInjector used by the Dagger
             * fragment base, then the field declared on OrdersFragment itself. The constructor
             * assigns nothing, so both fields stay null until inject returns.
             */
            private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                // get() runs on every injection, so each new OrdersFragment instance asks the
                // provider again. Whether two fragments end up sharing one factory is decided by
                // the binding's scope, not here.
                OrdersFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class OrdersFragmentSubcomponentFactory implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_OrdersFragment.OrdersFragmentSubcomponent create(
                    OrdersFragment ordersFragment) {
                Preconditions.checkNotNull(ordersFragment);
                return new OrdersFragmentSubcomponentImpl(ordersFragment);
            }
        }

        private final class NoInternetFragmentSubcomponentImpl implements FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent {

            private NoInternetFragmentSubcomponentImpl(NoInternetFragment noInternetFragment) {
            }

            @Override
            public void inject(NoInternetFragment noInternetFragment) {
                injectNoInternetFragment(noInternetFragment);
            }

            /**
             * Only the AndroidInjector is set; NoInternetFragment receives no ViewModelFactory
             * from this subcomponent.
             */
            private NoInternetFragment injectNoInternetFragment(NoInternetFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class NoInternetFragmentSubcomponentFactory implements FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent create(
                    NoInternetFragment noInternetFragment) {
                Preconditions.checkNotNull(noInternetFragment);
                return new NoInternetFragmentSubcomponentImpl(noInternetFragment);
            }
        }

        private final class InactiveHomeFragmentSubcomponentImpl implements FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent {

            private InactiveHomeFragmentSubcomponentImpl(InactiveHomeFragment inactiveHomeFragment) {
            }

            @Override
            public void inject(InactiveHomeFragment inactiveHomeFragment) {
                injectInactiveHomeFragment(inactiveHomeFragment);
            }

            private InactiveHomeFragment injectInactiveHomeFragment(
                    InactiveHomeFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                // The base-class injector is used because the view model factory field is declared
                // on InActiveAddressBaseFragment. This line compiles only while
                // InactiveHomeFragment remains a subtype of that class.
                InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class InactiveHomeFragmentSubcomponentFactory implements FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent create(
                    InactiveHomeFragment inactiveHomeFragment) {
                Preconditions.checkNotNull(inactiveHomeFragment);
                return new InactiveHomeFragmentSubcomponentImpl(inactiveHomeFragment);
            }
        }

        private final class InactiveCompanyFragmentSubcomponentImpl implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent {

            private InactiveCompanyFragmentSubcomponentImpl(InactiveCompanyFragment inactiveCompanyFragment) {
            }

            @Override
            public void inject(InactiveCompanyFragment inactiveCompanyFragment) {
                injectInactiveCompanyFragment(inactiveCompanyFragment);
            }

            private InactiveCompanyFragment injectInactiveCompanyFragment(
                    InactiveCompanyFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                // The same rule applies as for InactiveHomeFragment: if InactiveCompanyFragment
                // stops extending InActiveAddressBaseFragment, this line no longer compiles.
                InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class InactiveCompanyFragmentSubcomponentFactory implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent create(
                    InactiveCompanyFragment inactiveCompanyFragment) {
                Preconditions.checkNotNull(inactiveCompanyFragment);
                return new InactiveCompanyFragmentSubcomponentImpl(inactiveCompanyFragment);
            }
        }

        private final class InActiveAddressBaseFragmentSubcomponentImpl implements FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent {

            private InActiveAddressBaseFragmentSubcomponentImpl(InActiveAddressBaseFragment inActiveAddressBaseFragment) {
            }

            @Override
            public void inject(InActiveAddressBaseFragment inActiveAddressBaseFragment) {
                injectInActiveAddressBaseFragment(inActiveAddressBaseFragment);
            }

            private InActiveAddressBaseFragment injectInActiveAddressBaseFragment(
                    InActiveAddressBaseFragment instance) {
                // InActiveAddressBaseFragment can itself be injected directly. Its subclasses
                // reuse the same factory setter through their own subcomponents.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class InActiveAddressBaseFragmentSubcomponentFactory implements FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent create(
                    InActiveAddressBaseFragment inActiveAddressBaseFragment) {
                Preconditions.checkNotNull(inActiveAddressBaseFragment);
                return new InActiveAddressBaseFragmentSubcomponentImpl(inActiveAddressBaseFragment);
            }
        }

        private final class FavoriteRestaurantFragmentSubcomponentImpl implements FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent {

            private FavoriteRestaurantFragmentSubcomponentImpl(FavoriteRestaurantFragment favoriteRestaurantFragment) {
            }

            @Override
            public void inject(FavoriteRestaurantFragment favoriteRestaurantFragment) {
                injectFavoriteRestaurantFragment(favoriteRestaurantFragment);
            }

            private FavoriteRestaurantFragment injectFavoriteRestaurantFragment(
                    FavoriteRestaurantFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                // The factory is fetched per injection, just as for OrdersFragment.
                // FavoriteRestaurantFragment has no access to it until inject has run.
                FavoriteRestaurantFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class FavoriteRestaurantFragmentSubcomponentFactory implements FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent create(
                    FavoriteRestaurantFragment favoriteRestaurantFragment) {
                Preconditions.checkNotNull(favoriteRestaurantFragment);
                return new FavoriteRestaurantFragmentSubcomponentImpl(favoriteRestaurantFragment);
            }
        }

        private final class ConnectHRFragmentSubcomponentImpl implements FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent {

            private ConnectHRFragmentSubcomponentImpl(ConnectHRFragment connectHRFragment) {
            }

            @Override
            public void inject(ConnectHRFragment connectHRFragment) {
                injectConnectHRFragment(connectHRFragment);
            }

            private ConnectHRFragment injectConnectHRFragment(ConnectHRFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                // The factory is fetched per injection. ConnectHRFragment gets the AndroidInjector
                // before the factory.
                ConnectHRFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class ConnectHRFragmentSubcomponentFactory implements FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent create(
                    ConnectHRFragment connectHRFragment) {
                Preconditions.checkNotNull(connectHRFragment);
                return new ConnectHRFragmentSubcomponentImpl(connectHRFragment);
            }
        }

        private final class RegionAndLanguageFragmentSubcomponentImpl implements FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent {

            private RegionAndLanguageFragmentSubcomponentImpl(RegionAndLanguageFragment regionAndLanguageFragment) {
            }

            @Override
            public void inject(RegionAndLanguageFragment regionAndLanguageFragment) {
                injectRegionAndLanguageFragment(regionAndLanguageFragment);
            }

            private RegionAndLanguageFragment injectRegionAndLanguageFragment(
                    RegionAndLanguageFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                // The factory is fetched per injection. RegionAndLanguageFragment gets the
                // AndroidInjector before the factory.
                RegionAndLanguageFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class RegionAndLanguageFragmentSubcomponentFactory implements FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent create(
                    RegionAndLanguageFragment regionAndLanguageFragment) {
                Preconditions.checkNotNull(regionAndLanguageFragment);
                return new RegionAndLanguageFragmentSubcomponentImpl(regionAndLanguageFragment);
            }
        }

        private final class MenuFragmentSubcomponentImpl implements FragmentModule_MenuFragment.MenuFragmentSubcomponent {

            private MenuFragmentSubcomponentImpl(MenuFragment menuFragment) {
            }

            @Override
            public void inject(MenuFragment menuFragment) {
                injectMenuFragment(menuFragment);
            }

            private MenuFragment injectMenuFragment(MenuFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                // The factory is fetched per injection. MenuFragment gets the AndroidInjector
                // before the factory.
                MenuFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class MenuFragmentSubcomponentFactory implements FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_MenuFragment.MenuFragmentSubcomponent create(MenuFragment menuFragment) {
                Preconditions.checkNotNull(menuFragment);
                return new MenuFragmentSubcomponentImpl(menuFragment);
            }
        }

        private final class CommonCompanyHeaderFragmentSubcomponentImpl implements FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent {

            private CommonCompanyHeaderFragmentSubcomponentImpl(CommonCompanyHeaderFragment commonCompanyHeaderFragment) {
            }

            @Override
            public void inject(CommonCompanyHeaderFragment commonCompanyHeaderFragment) {
                injectCommonCompanyHeaderFragment(commonCompanyHeaderFragment);
            }

            /**
             * Only the AndroidInjector is set; CommonCompanyHeaderFragment receives no
             * ViewModelFactory from this subcomponent.
             */
            private CommonCompanyHeaderFragment injectCommonCompanyHeaderFragment(
                    CommonCompanyHeaderFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class CommonCompanyHeaderFragmentSubcomponentFactory implements FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent create(
                    CommonCompanyHeaderFragment commonCompanyHeaderFragment) {
                Preconditions.checkNotNull(commonCompanyHeaderFragment);
                return new CommonCompanyHeaderFragmentSubcomponentImpl(commonCompanyHeaderFragment);
            }
        }

        private final class FavouriteMessageDialogSubcomponentImpl implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent {

            private FavouriteMessageDialogSubcomponentImpl(FavouriteMessageDialog favouriteMessageDialog) {
            }

            /**
             * This method assigns nothing, so FavouriteMessageDialog receives neither an
             * AndroidInjector nor a ViewModelFactory through this subcomponent. Any field the
             * dialog reads has to be set by other means.
             */
            @Override
            public void inject(FavouriteMessageDialog favouriteMessageDialog) {
            }
        }

        private final class FavouriteMessageDialogSubcomponentFactory implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent.Factory {
            @Override
            public FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent create(
                    FavouriteMessageDialog favouriteMessageDialog) {
                Preconditions.checkNotNull(favouriteMessageDialog);
                return new FavouriteMessageDialogSubcomponentImpl(favouriteMessageDialog);
            }
        }

        private final class MealRatingDialogSubcomponentImpl implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent {

            private MealRatingDialogSubcomponentImpl(MealRatingDialog mealRatingDialog) {
            }

            @Override
            public void inject(MealRatingDialog mealRatingDialog) {
                injectMealRatingDialog(mealRatingDialog);
            }

            private MealRatingDialog injectMealRatingDialog(MealRatingDialog instance) {
                // MealRatingDialog takes the dialog variant of the AndroidInjector setter, which
                // accepts only a DaggerDialogFragment. Moving the dialog onto a fragment base
                // class would require DaggerFragment_MembersInjector here instead.
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                MealRatingDialog_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class MealRatingDialogSubcomponentFactory implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory {
            @Override
            public FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent create(
                    MealRatingDialog mealRatingDialog) {
                Preconditions.checkNotNull(mealRatingDialog);
                return new MealRatingDialogSubcomponentImpl(mealRatingDialog);
            }
        }

        private final class AccountFragmentSubcomponentImpl implements FragmentModule_AccountFragment.AccountFragmentSubcomponent {

            private AccountFragmentSubcomponentImpl(AccountFragment accountFragment) {
            }

            @Override
            public void inject(AccountFragment accountFragment) {
                injectAccountFragment(accountFragment);
            }

            private AccountFragment injectAccountFragment(AccountFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                // The factory is fetched per injection. AccountFragment gets the AndroidInjector
                // before the factory.
                AccountFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelFactory) viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class AccountFragmentSubcomponentFactory implements FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_AccountFragment.AccountFragmentSubcomponent create(
                    AccountFragment accountFragment) {
                Preconditions.checkNotNull(accountFragment);
                return new AccountFragmentSubcomponentImpl(accountFragment);
            }
        }

        private final class UserDetailsFragmentSubcomponentImpl implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent {

            private UserDetailsFragmentSubcomponentImpl(UserDetailsFragment userDetailsFragment) {
            }

            @Override
            public void inject(UserDetailsFragment userDetailsFragment) {
                injectUserDetailsFragment(userDetailsFragment);
            }

            /**
             * Only the AndroidInjector is set; UserDetailsFragment receives no ViewModelFactory
             * from this subcomponent.
             */
            private UserDetailsFragment injectUserDetailsFragment(UserDetailsFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class UserDetailsFragmentSubcomponentFactory implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent create(
                    UserDetailsFragment userDetailsFragment) {
                Preconditions.checkNotNull(userDetailsFragment);
                return new UserDetailsFragmentSubcomponentImpl(userDetailsFragment);
            }
        }

        private final class FragmentCompanySelectSubcomponentImpl implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent {

            private FragmentCompanySelectSubcomponentImpl(FragmentCompanySelect fragmentCompanySelect) {
            }

            @Override
            public void inject(FragmentCompanySelect fragmentCompanySelect) {
                injectFragmentCompanySelect(fragmentCompanySelect);
            }

            /**
             * Unlike the other screens in this activity, this one is injected with repositories
             * rather than a view model factory. Adding a field to FragmentCompanySelect means
             * adding its setter call here.
             */
            private FragmentCompanySelect injectFragmentCompanySelect(
                    FragmentCompanySelect instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                // This fragment gets the two repositories directly instead of a ViewModelFactory,
                // company repository first and then home repository. Each injection calls
                // companyRepository() and homeRepository() again, so whether screens share an
                // instance depends on how those bindings are scoped.
                FragmentCompanySelect_MembersInjector.injectCompanyRepository(instance, companyRepository());
                FragmentCompanySelect_MembersInjector.injectHomeRepository(instance, homeRepository());
                return instance;
            }
        }

        private final class FragmentCompanySelectSubcomponentFactory implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent.Factory {
            @Override
            public FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent create(
                    FragmentCompanySelect fragmentCompanySelect) {
                Preconditions.checkNotNull(fragmentCompanySelect);
                return new FragmentCompanySelectSubcomponentImpl(fragmentCompanySelect);
            }
        }
    }
}
