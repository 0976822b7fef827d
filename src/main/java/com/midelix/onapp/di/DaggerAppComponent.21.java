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

/**
 * Root component. Every subcomponent nested here reaches the shared bindings through
 * DaggerAppComponent.this, so the view model factories and repositories handed to fragments come
 * from this object and not from the activity or fragment graphs.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Read with get() on each fragment injection and never cached in the subcomponents. Whether
     * two fragments receive the same ViewModelFactory depends on how this provider is built, not
     * on anything below.
     */
    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Graph for one SubscriptionDetailsActivity. Each fragment or dialog it hosts has a Factory
     * and Impl pair below. The Impl classes keep no state and only copy bindings into the instance
     * passed to inject.
     */
    private final class SubscriptionDetailsActivitySubcomponentImpl
            implements ActivityModule_ContributeSubscriptionDetailsActivity.SubscriptionDetailsActivitySubcomponent {

        /**
         * Factory the dispatching injector uses for a SampleMenuFragment. Every factory below has
         * the same shape: null check, then a new Impl for that one injection.
         */
        private final class SampleMenuFragmentSubcomponentFactory
                implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent.Factory {

            @Override
            public FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent create(SampleMenuFragment fragment) {
                // A null fragment fails here with a NullPointerException before any subcomponent
                // is built, so no Impl constructor ever receives null.
                Preconditions.checkNotNull(fragment);
                return new SampleMenuFragmentSubcomponentImpl(fragment);
            }
        }

        private final class SampleMenuFragmentSubcomponentImpl
                implements FragmentModule_SampleMenuFragment.SampleMenuFragmentSubcomponent {
            /**
             * The fragment is accepted but not stored. The same instance arrives again through
             * inject, so the subcomponent holds no reference to it once injection ends.
             */
            private SampleMenuFragmentSubcomponentImpl(SampleMenuFragment fragment) {

            }

            @Override
            public void inject(SampleMenuFragment fragment) {
                // Only the inherited androidInjector member is set. This fragment takes nothing
                // else from the graph.
                injectSampleMenuFragment(fragment);
            }

            /**
             * Returns the instance for chaining, but inject discards the result.
             */
            private SampleMenuFragment injectSampleMenuFragment(SampleMenuFragment instance) {
                // Hands the fragment this activity's dispatching injector. Fragments nested inside
                // it are then resolved against the activity's bindings, not the app's.
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class OrdersFragmentSubcomponentFactory
                implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_OrdersFragment.OrdersFragmentSubcomponent create(OrdersFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new OrdersFragmentSubcomponentImpl(fragment);
            }
        }

        private final class OrdersFragmentSubcomponentImpl
                implements FragmentModule_OrdersFragment.OrdersFragmentSubcomponent {
            private OrdersFragmentSubcomponentImpl(OrdersFragment fragment) {

            }

            @Override
            public void inject(OrdersFragment fragment) {
                injectOrdersFragment(fragment);
            }

            private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
                // Inherited DaggerFragment members are set before the fragment's own field,
                // following the class hierarchy. Both are plain assignments, so calling inject
                // again on the same instance just overwrites them.
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                // Fetched from the root provider at injection time. Each new fragment instance is
                // given a factory when it is injected, not when this subcomponent is created.
                OrdersFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class NoInternetFragmentSubcomponentFactory
                implements FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent create(
                    NoInternetFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new NoInternetFragmentSubcomponentImpl(fragment);
            }
        }

        private final class NoInternetFragmentSubcomponentImpl
                implements FragmentModule_NoInternetFragment.NoInternetFragmentSubcomponent {
            private NoInternetFragmentSubcomponentImpl(NoInternetFragment fragment) {

            }

            @Override
            public void inject(NoInternetFragment fragment) {
                injectNoInternetFragment(fragment);
            }

            private NoInternetFragment injectNoInternetFragment(NoInternetFragment instance) {

                // NoInternetFragment receives only the android injector. It has no view model
                // factory to set.
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class InactiveHomeFragmentSubcomponentFactory
                implements FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent
                        .Factory {
            @Override
            public FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent create(
                    InactiveHomeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new InactiveHomeFragmentSubcomponentImpl(fragment);
            }
        }

        private final class InactiveHomeFragmentSubcomponentImpl
                implements FragmentModule_InactiveHomeFragment.InactiveHomeFragmentSubcomponent {
            private InactiveHomeFragmentSubcomponentImpl(InactiveHomeFragment fragment) {

            }

            @Override
            public void inject(InactiveHomeFragment fragment) {
                injectInactiveHomeFragment(fragment);
            }

            /**
             * InactiveHomeFragment is given no injector call of its own here.
             */
            private InactiveHomeFragment injectInactiveHomeFragment(InactiveHomeFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                // The view model factory is set through the base class's injector, so this
                // fragment gets it only by inheriting InActiveAddressBaseFragment.
                InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class InactiveCompanyFragmentSubcomponentFactory
                implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent
                        .Factory {
            @Override
            public FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent
            create(InactiveCompanyFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new InactiveCompanyFragmentSubcomponentImpl(fragment);
            }
        }

        private final class InactiveCompanyFragmentSubcomponentImpl
                implements FragmentModule_InactiveCompanyFragment.InactiveCompanyFragmentSubcomponent {
            private InactiveCompanyFragmentSubcomponentImpl(InactiveCompanyFragment fragment) {

            }

            @Override
            public void inject(InactiveCompanyFragment fragment) {
                injectInactiveCompanyFragment(fragment);
            }

            private InactiveCompanyFragment injectInactiveCompanyFragment(
                    InactiveCompanyFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                // Same base-class injector as InactiveHomeFragment. Any member declared on
                // InactiveCompanyFragment itself would not be set by this call.
                InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class InActiveAddressBaseFragmentSubcomponentFactory
                implements
                FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent
                        .Factory {
            @Override
            public FragmentModule_InActiveAddressBaseFragment
                    .InActiveAddressBaseFragmentSubcomponent
            create(InActiveAddressBaseFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new InActiveAddressBaseFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The base class has its own subcomponent as well, so it can be injected directly. Its
         * subclasses still use their own subcomponents above.
         */
        private final class InActiveAddressBaseFragmentSubcomponentImpl
                implements
                FragmentModule_InActiveAddressBaseFragment.InActiveAddressBaseFragmentSubcomponent {
            private InActiveAddressBaseFragmentSubcomponentImpl(InActiveAddressBaseFragment fragment) {

            }

            @Override
            public void inject(InActiveAddressBaseFragment fragment) {
                injectInActiveAddressBaseFragment(fragment);
            }

            private InActiveAddressBaseFragment injectInActiveAddressBaseFragment(
                    InActiveAddressBaseFragment instance) {

                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                InActiveAddressBaseFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        /**
         * FavoriteRestaurantFragment and the fragments that follow use their own MembersInjector
         * for the view model factory, unlike the two inactive fragments.
         */
        private final class FavoriteRestaurantFragmentSubcomponentFactory
                implements FragmentModule_FavoriteRestaurantFragment
                        .FavoriteRestaurantFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent
                    create(FavoriteRestaurantFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FavoriteRestaurantFragmentSubcomponentImpl(fragment);
            }
        }

        private final class FavoriteRestaurantFragmentSubcomponentImpl
                implements
                FragmentModule_FavoriteRestaurantFragment.FavoriteRestaurantFragmentSubcomponent {
            private FavoriteRestaurantFragmentSubcomponentImpl(FavoriteRestaurantFragment fragment) {

            }

            @Override
            public void inject(FavoriteRestaurantFragment fragment) {
                injectFavoriteRestaurantFragment(fragment);
            }

            private FavoriteRestaurantFragment injectFavoriteRestaurantFragment(
                    FavoriteRestaurantFragment instance) {

                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                // Set after the android injector, like every other fragment that takes a view
                // model factory.
                FavoriteRestaurantFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class ConnectHRFragmentSubcomponentFactory
                implements FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent create(
                    ConnectHRFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ConnectHRFragmentSubcomponentImpl(fragment);
            }
        }

        private final class ConnectHRFragmentSubcomponentImpl
                implements FragmentModule_ConnectHRFragment.ConnectHRFragmentSubcomponent {
            private ConnectHRFragmentSubcomponentImpl(ConnectHRFragment fragment) {

            }

            @Override
            public void inject(ConnectHRFragment fragment) {
                injectConnectHRFragment(fragment);
            }

            private ConnectHRFragment injectConnectHRFragment(ConnectHRFragment instance) {

                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                // ConnectHRFragment's factory comes from the same root provider as the account and
                // region fragments, so all of them share one provider.
                ConnectHRFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class RegionAndLanguageFragmentSubcomponentFactory
                implements
                FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent
                        .Factory {
            @Override
            public FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent
            create(RegionAndLanguageFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new RegionAndLanguageFragmentSubcomponentImpl(fragment);
            }
        }

        private final class RegionAndLanguageFragmentSubcomponentImpl
                implements
                FragmentModule_RegionAndLanguageFragment.RegionAndLanguageFragmentSubcomponent {
            private RegionAndLanguageFragmentSubcomponentImpl(RegionAndLanguageFragment fragment) {

            }

            @Override
            public void inject(RegionAndLanguageFragment fragment) {
                injectRegionAndLanguageFragment(fragment);
            }

            private RegionAndLanguageFragment injectRegionAndLanguageFragment(
                    RegionAndLanguageFragment instance) {
                // Inherited member first, then the fragment's own view model factory.
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                RegionAndLanguageFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class MenuFragmentSubcomponentFactory
                implements FragmentModule_MenuFragment.MenuFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_MenuFragment.MenuFragmentSubcomponent create(MenuFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new MenuFragmentSubcomponentImpl(fragment);
            }
        }

        private final class MenuFragmentSubcomponentImpl
                implements FragmentModule_MenuFragment.MenuFragmentSubcomponent {
            private MenuFragmentSubcomponentImpl(MenuFragment fragment) {

            }

            @Override
            public void inject(MenuFragment fragment) {
                injectMenuFragment(fragment);
            }

            private MenuFragment injectMenuFragment(MenuFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                MenuFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class CommonCompanyHeaderFragmentSubcomponentFactory
                implements
                FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent
                        .Factory {
            @Override
            public FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent
            create(CommonCompanyHeaderFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CommonCompanyHeaderFragmentSubcomponentImpl(fragment);
            }
        }

        private final class CommonCompanyHeaderFragmentSubcomponentImpl
                implements
                FragmentModule_CommonCompanyHeaderFragment.CommonCompanyHeaderFragmentSubcomponent {
            private CommonCompanyHeaderFragmentSubcomponentImpl(CommonCompanyHeaderFragment fragment) {

            }

            @Override
            public void inject(CommonCompanyHeaderFragment fragment) {
                injectCommonCompanyHeaderFragment(fragment);
            }

            private CommonCompanyHeaderFragment injectCommonCompanyHeaderFragment(
                    CommonCompanyHeaderFragment instance) {
                // Only the android injector is set. This header fragment takes no view model
                // factory from the graph.
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        /**
         * The null check still runs, even though inject does nothing with the dialog.
         */
        private final class FavouriteMessageDialogSubcomponentFactory
                implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent
                        .Factory {
            @Override
            public FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent
            create(FavouriteMessageDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new FavouriteMessageDialogSubcomponentImpl(dialog);
            }
        }

        private final class FavouriteMessageDialogSubcomponentImpl
                implements FragmentModule_FavouriteMessageDialog.FavouriteMessageDialogSubcomponent {
            private FavouriteMessageDialogSubcomponentImpl(FavouriteMessageDialog dialog) {}

            // The dialog has no injected members.
            @Override
            public void inject(FavouriteMessageDialog dialog) {}
        }

        private final class MealRatingDialogSubcomponentFactory
                implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent.Factory {
            @Override
            public FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent create(
                    MealRatingDialog dialog) {
                Preconditions.checkNotNull(dialog);
                return new MealRatingDialogSubcomponentImpl(dialog);
            }
        }

        private final class MealRatingDialogSubcomponentImpl
                implements FragmentModule_MealRatingDialog.MealRatingDialogSubcomponent {
            private MealRatingDialogSubcomponentImpl(MealRatingDialog dialog) {

            }

            @Override
            public void inject(MealRatingDialog dialog) {
                injectMealRatingDialog(dialog);
            }

            /**
             * MealRatingDialog is a dialog fragment, so its android injector goes through
             * DaggerDialogFragment's injector.
             */
            private MealRatingDialog injectMealRatingDialog(MealRatingDialog instance) {
                // DaggerFragment_MembersInjector is written against DaggerFragment, so the two
                // injector classes cannot be swapped for one another.
                DaggerDialogFragment_MembersInjector.injectAndroidInjector(
                        instance, SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                // A dialog still receives the same root view model factory as the fragments.
                MealRatingDialog_MembersInjector.injectViewModelFactory(
                        instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class AccountFragmentSubcomponentFactory
                implements FragmentModule_AccountFragment.AccountFragmentSubcomponent.Factory {
            @Override
            public FragmentModule_AccountFragment.AccountFragmentSubcomponent create(
                    AccountFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AccountFragmentSubcomponentImpl(fragment);
            }
        }

        private final class AccountFragmentSubcomponentImpl
                implements FragmentModule_AccountFragment.AccountFragmentSubcomponent {
            private AccountFragmentSubcomponentImpl(AccountFragment fragment) {}

            @Override
            public void inject(AccountFragment fragment) {
                injectAccountFragment(fragment);
            }

            /**
             * Same two-step pattern as the other account fragments: android injector, then view
             * model factory.
             */
            private AccountFragment injectAccountFragment(AccountFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                AccountFragment_MembersInjector.injectViewModelFactory(
                        instance, DaggerAppComponent.this.viewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class UserDetailsFragmentSubcomponentFactory
                implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent
                        .Factory {
            @Override
            public FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent create(
                    UserDetailsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new UserDetailsFragmentSubcomponentImpl(fragment);
            }
        }

        private final class UserDetailsFragmentSubcomponentImpl
                implements FragmentModule_UserDetailsFragment.UserDetailsFragmentSubcomponent {
            private UserDetailsFragmentSubcomponentImpl(UserDetailsFragment fragment) {

            }

            @Override
            public void inject(UserDetailsFragment fragment) {
                injectUserDetailsFragment(fragment);
            }

            /**
             * UserDetailsFragment receives only the android injector, unlike
             * FragmentCompanySelect, which also takes two repositories.
             */
            private UserDetailsFragment injectUserDetailsFragment(UserDetailsFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class FragmentCompanySelectSubcomponentFactory
                implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent
                        .Factory {
            @Override
            public FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent create(
                    FragmentCompanySelect select) {
                // Same null check as the fragment factories. The parameter is named select, but
                // the rule is unchanged.
                Preconditions.checkNotNull(select);
                return new FragmentCompanySelectSubcomponentImpl(select);
            }
        }

        private final class FragmentCompanySelectSubcomponentImpl
                implements FragmentModule_FragmentCompanySelect.FragmentCompanySelectSubcomponent {
            private FragmentCompanySelectSubcomponentImpl(FragmentCompanySelect select) {}

            @Override
            public void inject(FragmentCompanySelect select) {
                injectFragmentCompanySelect(select);
            }

            /**
             * This is the only injection here that takes repositories instead of a view model
             * factory. Both come from methods on the root component.
             */
            private FragmentCompanySelect injectFragmentCompanySelect(
                    FragmentCompanySelect instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, SubscriptionDetailsActivitySubcomponentImpl.this.dispatchingAndroidInjectorOfObject());
                // companyRepository() is called once per injection. Whether it returns a shared
                // instance depends on the root component, not on this subcomponent.
                FragmentCompanySelect_MembersInjector.injectCompanyRepository(
                        instance, DaggerAppComponent.this.companyRepository());
                // No order between the two repositories matters here. Both are set before inject
                // returns, so the fragment never sees one without the other.
                FragmentCompanySelect_MembersInjector.injectHomeRepository(
                        instance, DaggerAppComponent.this.homeRepository());
                return instance;
            }
        }
    }
}
