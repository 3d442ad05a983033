/*
 * Collects Unit signals from a flow and shows one of three timed banners on the
 * archived-conversation screen. Which banner is shown depends on the variant fixed at
 * construction. emit takes nothing from the emitted value and casts it only to check its type. It
 * loads a colour resource, and in one branch an icon, from the activity. It then calls show on the
 * bound banner view with a 2000 ms duration and returns Unit.INSTANCE in every branch.
 */
package app.chatlist;

import android.graphics.drawable.Drawable;

import app.databinding.BannerBinding;

import kotlin.coroutines.Continuation;

import com.melvedor.drarolio.ui.home.chat.ArchivedConversationListActivity;
import com.melvedor.drarolio.ui.widget.HCBannerView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.reflect.KProperty;

public final class ArchivedConversationBannerHandler implements FlowCollector {
   // Selects which banner this collector shows.
   public final int variant;
   public final ArchivedConversationListActivity activity;

   public ArchivedConversationBannerHandler(ArchivedConversationListActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final Object emit(Object unit, Continuation continuation) {
      Unit result = Unit.INSTANCE;
      ArchivedConversationListActivity activity = this.activity;
      // Each branch casts the emitted value to Unit, so emitting any other type throws
      // ClassCastException before anything is shown.
      switch (this.variant) {
         case 0:
            Unit unused = (Unit)unit;
            KProperty[] properties = ArchivedConversationListActivity.bindingProperties;
            BannerBinding binding = activity.getBinding();
            int color = ContextCompat.getColor(activity, 2131099829);
            // The banner shows for 2000 ms, with no text string, text colour, action or icon.
            binding.banner.show(2132018569, null, 0, null, color, null, 2000L);
            return result;
         case 1:
            unused = (Unit)unit;
            properties = ArchivedConversationListActivity.bindingProperties;
            binding = activity.getBinding();
            color = ContextCompat.getColor(activity, 2131100559);
            // This is the one branch that passes a non-null drawable; the other two pass null in
            // the same slot.
            Drawable icon = ContextCompat.getDrawable(activity, 2131230848);
            // The icon passed here is shown with the text.
            binding.banner.show(2132017876, null, 0, null, color, icon, 2000L);
            return result;
         default:
            unused = (Unit)unit;
            properties = ArchivedConversationListActivity.bindingProperties;
            binding = activity.getBinding();
            color = ContextCompat.getColor(activity, 2131099812);
            // Same call shape as case 0, differing only in its text resource and colour.
            binding.banner.show(2132018571, null, 0, null, color, null, 2000L);
            return result;
      }
   }
}
