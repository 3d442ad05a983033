package api.interceptors;

import kotlin.jvm.functions.Function0;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import app.pipeline.MappingFunction;

import com.melvedor.drarolio.common.models.AccessType;
import com.melvedor.drarolio.users.models.UserRegion;

/**
 * One class serves several lazily computed values. kind 0 to 6 picks a case, and any other value,
 * including negatives, gives the JSON media type. Kind 7 (an ApiService from a service factory and
 * a MelveDor flag that no file holds; nothing passes kind 7) stands unchanged in
 * ConfigSupplierInternals beside it.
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
        return MediaType.get("application/json; charset=utf-8");
      case 6:
        // Cases 6 and 5 both list every UserRegion but UNKNOWN__, through MappingFunction 22 and 21 respectively.
        return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filterNot(kotlin.collections.ArraysKt.asSequence(UserRegion.values()), (kotlin.jvm.functions.Function1) new MappingFunction(22)));
      case 5:
        return kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filterNot(kotlin.collections.CollectionsKt.asSequence(UserRegion.getEntries()), (kotlin.jvm.functions.Function1) new MappingFunction(21)));
      case 4:
        return AccessType.Companion.getMap();
      case 3:
        // Even kinds 0 and 2 give the US endpoints, and odd kinds 1 and 3 give the EU ones, each
        // parsed as an HttpUrl.
        return HttpUrl.get(app.network.config.NetworkHosts.url("https://gateway.eu-west-1.service.example/prod"));
      case 2:
        return HttpUrl.get(app.network.config.NetworkHosts.url("https://gateway.us-east-1.service.example/prod"));
      case 1:
        return HttpUrl.get(app.network.config.NetworkHosts.url("https://notification.prod.eu.service.example/"));
      case 0:
        return HttpUrl.get(app.network.config.NetworkHosts.url("https://notification.prod.us.service.example/"));
    }
  }
}
