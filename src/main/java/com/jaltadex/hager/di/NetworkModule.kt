/*
 * Builds the app-wide networking stack as Hilt singletons. A logging interceptor goes into an
 * OkHttpClient. That client and a Gson converter then configure one Retrofit instance, which
 * creates the ApiService implementation. Hilt works out the build order from each provider's
 * parameters.
 */
package com.jaltadex.hager.di

import com.jaltadex.hager.data.remote.ApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Singleton
    @Provides
    fun provideOkHttpInterceptor() = HttpLoggingInterceptor().apply {
        // BODY logs request and response lines, headers and full bodies, so payloads appear in the
        // logs.
        level = HttpLoggingInterceptor.Level.BODY
        // Keep bearer tokens out of the logged headers
        redactHeader("Authorization")
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(interceptor: HttpLoggingInterceptor) = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .readTimeout(30, TimeUnit.SECONDS)
        .connectTimeout(30, TimeUnit.SECONDS)
        .build()

    @Singleton
    @Provides
    fun provideConverterFactory():GsonConverterFactory = GsonConverterFactory.create()

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient,converterFactory: GsonConverterFactory) : Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "https://api.example/v1/api/v1/"))
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()

    @Singleton
    @Provides
    fun provideApiService(retrofit: Retrofit) : ApiService = retrofit.create(ApiService::class.java)
}
