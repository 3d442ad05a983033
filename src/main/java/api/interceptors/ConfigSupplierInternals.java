package api.interceptors;

import app.api.errors.SpannableUtils;
import app.functions.Function0;
import app.serialization.ApiService;

import com.melvedor.drarolio.MelveDor;
import com.launchdarkly.sdk.android.N_2;

/**
 * Kind 7 of [ConfigSupplier], moved unchanged: it reads an ApiService, SpannableUtils.getServiceFactory
 * and MelveDor.initialized, which no file of the app holds, and no caller passes kind 7.
 */
public final class ConfigSupplierInternals
  implements Function0 {
  // selects which value invoke() supplies
  public final int kind;

  public ConfigSupplierInternals(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      default:
        // static read that forces the class to initialize
        boolean initialized = MelveDor.initialized;
        // Builds ApiService from the shared service factory. Each invoke creates a new instance.
        return (ApiService) N_2.e(SpannableUtils.getServiceFactory(), ApiService.class);
    }
  }
}
