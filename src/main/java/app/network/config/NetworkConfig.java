/*
 * Holds static network settings: a client built lazily, BASIC-level HTTP logging and a fixed list
 * of five host names.
 */
package app.network.config;

import okhttp3.logging.HttpLoggingInterceptor;

import java.util.List;

import api.interceptors.ConfigSupplier;

import kotlin.Lazy;

import util.collections.ListUtils;

public abstract class NetworkConfig {

    /**
     * kotlin.lazy runs the ConfigSupplier only on first read and, in its default synchronized
     * mode, at most once across threads.
     */
    public static final Lazy lazyClient = kotlin.LazyKt.lazy(new ConfigSupplier(8));

    public static final HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.BASIC;

    public static final List allowedHosts = ListUtils.listOf(new String[]{"app.example", "api-ca.app.example", "api-us.app.example", "api-eu.app.example", "pages.app.example"});
}
