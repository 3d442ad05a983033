/*
 * Configures Glide for the whole app. applyOptions sets ARGB_8888 decoding, automatic disk caching
 * and a size-limited disk cache in internal storage. registerComponents sends GlideUrl loads
 * through the OkHttp client from the Hilt singleton graph. Glide creates this module itself, so
 * the client is read through an entry point.
 */
package com.melvedor.drarolio.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.io.InputStream
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory as LoaderFactory
import okhttp3.OkHttpClient

@GlideModule
class HCGlideModule : AppGlideModule() {
  @EntryPoint
  @InstallIn(SingletonComponent::class)
  interface GlideEntryPoint {
    val okHttpClient: OkHttpClient
  }

  override fun applyOptions(
    context: Context,
    builder: GlideBuilder
  ) {
    val requestOptions: RequestOptions = RequestOptions()
      .format(DecodeFormat.PREFER_ARGB_8888)
      .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

    // The factory lambda returns the same options instance on each call.
    builder.setDefaultRequestOptions {
      requestOptions
    }

    // 300 * 1024 * 1024 = 314,572,800 bytes, kept in the "hc-images-cache" directory of the
    // internal cache.
    val diskCacheFactory = InternalCacheDiskCacheFactory(context, "hc-images-cache", 300 * 1024 * 1024L)
    builder.setDiskCache(diskCacheFactory)
  }

  override fun registerComponents(
    context: Context,
    glide: Glide,
    registry: Registry
  ) {
    val appComponent = EntryPointAccessors.fromApplication<GlideEntryPoint>(context)

    val httpClient: OkHttpClient = appComponent.okHttpClient
    val factory = LoaderFactory(httpClient)
    // replace removes the existing GlideUrl-to-InputStream loaders, so network image fetches use
    // this client.
    registry.replace(GlideUrl::class.java, InputStream::class.java, factory)
  }

}
