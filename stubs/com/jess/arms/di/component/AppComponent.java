// Stand-in for the MVP framework com.jess.arms (not served): the app-wide Dagger component.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import okhttp3.OkHttpClient;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    Application application();

    IRepositoryManager repositoryManager();

    Gson gson();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        /**
         * The base URL and client are bound directly here, while the framework takes them through
         * its GlobalConfigModule.
         */
        @BindsInstance
        Builder baseUrl(@AppModule.BaseUrl String baseUrl);

        @BindsInstance
        Builder okHttpClient(OkHttpClient client);

        AppComponent build();
    }
}
