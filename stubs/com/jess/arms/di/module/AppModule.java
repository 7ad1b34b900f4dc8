// Stand-in for the MVP framework com.jess.arms (not served): Retrofit over OkHttp with Gson for the server.
package com.jess.arms.di.module;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import javax.inject.Qualifier;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public abstract class AppModule {
    @Qualifier
    public @interface BaseUrl {
    }

    @Singleton
    @Provides
    static Gson provideGson() {
        // A Gson with default settings only, while the framework lets the app adjust it before it
        // is built.
        return new Gson();
    }

    @Singleton
    @Provides
    static IRepositoryManager provideRepositoryManager(@BaseUrl String baseUrl, OkHttpClient client, Gson gson) {
        return new RepositoryManager(new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build());
    }
}
