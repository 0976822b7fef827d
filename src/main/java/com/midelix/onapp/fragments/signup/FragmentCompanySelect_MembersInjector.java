/*
 * Injects a FragmentCompanySelect with the Android injector and two repositories, one for
 * companies and one for home data. The three providers are captured once and resolved in each
 * injectMembers call. The injector is handed to the base-fragment helper, and each repository is
 * assigned to its field. Separate static methods set either repository alone.
 */
package com.midelix.onapp.fragments.signup;

import com.midelix.onapp.repo.CompanyRepository;
import com.midelix.onapp.repo.HomeRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentCompanySelect_MembersInjector implements MembersInjector<FragmentCompanySelect> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public FragmentCompanySelect_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  public static MembersInjector<FragmentCompanySelect> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new FragmentCompanySelect_MembersInjector(androidInjectorProvider, companyRepositoryProvider, homeRepositoryProvider);
  }

  /**
   * Reads each provider during this call. If a repository binding creates a new object per
   * request, every injection gives the fragment its own repository rather than one shared with
   * other screens.
   */
  @Override
  public void injectMembers(FragmentCompanySelect instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.companyRepository = companyRepositoryProvider.get();
    instance.homeRepository = homeRepositoryProvider.get();
  }

  /**
   * Replaces only companyRepository and leaves homeRepository and the injector field unchanged.
   */
  public static void injectCompanyRepository(FragmentCompanySelect instance,
      CompanyRepository companyRepository) {
    instance.companyRepository = companyRepository;
  }

  /**
   * Replaces only homeRepository and leaves the company repository as it is.
   */
  public static void injectHomeRepository(FragmentCompanySelect instance,
      HomeRepository homeRepository) {
    instance.homeRepository = homeRepository;
  }
}
