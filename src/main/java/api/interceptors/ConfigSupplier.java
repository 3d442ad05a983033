package api.interceptors;

import app.api.errors.SpannableUtils;
import app.collections.ArrayExtensions;
import app.functions.Function0;
import app.hashing.HashCombiner;
import app.http.MediaType;
import app.pipeline.MappingFunction;
import app.serialization.ApiService;

import com.melvedor.drarolio.MelveDor;
import com.melvedor.drarolio.common.models.AccessType;
import com.melvedor.drarolio.users.models.UserRegion;
import com.launchdarkly.sdk.android.N_2;

import java.util.regex.Pattern;

/**
 * One class serves several lazily computed values. kind 0 to 7 picks a case, and any other value,
 * including negatives, gives the JSON media type.
 */
public final class ConfigSupplier
  implements Function0 {
  // selects which value invoke() supplies
  public final int kind;

  public ConfigSupplier(int kind) {
    this.kind = kind;
  }
  
  @Override
  public final Object invoke() {
    switch (kind) {
      default:
        // static read that forces the class to initialize
        Pattern localPattern = MediaType.TYPE_PATTERN;
        return N_2.s("application/json; charset=utf-8");
      case 7:
        // static read that forces the class to initialize
        boolean initialized = MelveDor.initialized;
        // Builds ApiService from the shared service factory. Each invoke creates a new instance.
        return (ApiService) N_2.e(SpannableUtils.getServiceFactory(), ApiService.class);
      case 6:
        // Cases 6 and 5 both map every UserRegion, through MappingFunction 22 and 21 respectively.
        return kotlin.sequences.a_2.P(kotlin.sequences.a_2.C(ArrayExtensions.asSequence(UserRegion.values()), new MappingFunction(22)));
      case 5:
        return kotlin.sequences.a_2.P(kotlin.sequences.a_2.C(kotlin.collections.a_2.n0(UserRegion.getEntries()), new MappingFunction(21)));
      case 4:
        return AccessType.getMap();
      case 3:
        // Even kinds 0 and 2 give the US endpoints, and odd kinds 1 and 3 give the EU ones. Each
        // is passed through HashCombiner with a null first argument.
        return HashCombiner.combine(null, app.network.config.NetworkHosts.url("https://gateway.eu-west-1.service.example/prod")).result;
      case 2:
        return HashCombiner.combine(null, app.network.config.NetworkHosts.url("https://gateway.us-east-1.service.example/prod")).result;
      case 1:
        return HashCombiner.combine(null, app.network.config.NetworkHosts.url("https://notification.prod.eu.service.example/")).result;
      case 0:
        return HashCombiner.combine(null, app.network.config.NetworkHosts.url("https://notification.prod.us.service.example/")).result;
    }
  }
}
