/*
 * Root Dagger graph for the app: combines Android injection support, app-wide providers, activity
 * and worker injectors and view model bindings, and injects the application instance.
 */
package com.midelix.onapp.di

import android.app.Application
import com.midelix.onapp.LunchOnApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class, ActivityModule::class, ViewModelModule::class, WorkerModule::class])

@Singleton
interface AppComponent : AndroidInjector<LunchOnApplication> {

    override fun inject(app: LunchOnApplication)

    @Component.Builder
    interface Builder {

        // Puts the Application into the graph directly; AppModule is still passed separately
        // through appModule.
        @BindsInstance
        fun application(application: Application): AppComponent.Builder

        fun appModule(bm: AppModule): AppComponent.Builder


        fun build(): AppComponent
    }
}
