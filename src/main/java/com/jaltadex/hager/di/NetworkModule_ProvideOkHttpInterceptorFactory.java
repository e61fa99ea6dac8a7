/*
 * Supplies an OkHttp HttpLoggingInterceptor to Dagger by delegating to NetworkModule.INSTANCE.
 * Both get() and the static provideOkHttpInterceptor() take that same path, and create() hands
 * back one shared factory.
 */
package com.jaltadex.hager.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideOkHttpInterceptor();
  }

  public static NetworkModule_ProvideOkHttpInterceptorFactory create() {
    // InstanceHolder is loaded only on the first call here, so the shared factory is built lazily,
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideOkHttpInterceptor() {
    // Throws instead of passing on a null from the module method.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpInterceptor());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideOkHttpInterceptorFactory INSTANCE = new NetworkModule_ProvideOkHttpInterceptorFactory();
  }
}
