/*
 * Collector for three kinds of events on the onboarding activity, chosen by the variant. The first
 * shows a message from an integer. The second opens email verification and closes this screen. The
 * third finishes the activity with a joined organization id as its result. Every branch returns
 * Unit.INSTANCE, so emission completes immediately.
 */
package welnoro;

import android.content.Intent;

import app.hilt.fragment2.UiCallback;

import kotlin.coroutines.Continuation;

import com.melvedor.drarolio.common.Email;
import com.melvedor.drarolio.common.types.ChallengeId;
import com.melvedor.drarolio.common.types.OrganizationId;
import com.melvedor.drarolio.onboarding.welnoro.WelnoRoActivity;
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationActivity;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Pair;

import kotlin.reflect.KProperty;

import util.CursorUtil;

public final class WelnoRoEventHandler implements FlowCollector {
   // Selects which of the merged collectors runs.
   public final int variant;
   public final WelnoRoActivity activity;

   public WelnoRoEventHandler(WelnoRoActivity activity, int variant) {
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit result = Unit.INSTANCE;
      WelnoRoActivity activity = this.activity;
      switch (this.variant) {
         case 0:
            // The value must be a Number; its int value is passed straight to showMessage.
            CursorUtil.showMessage(activity, ((Number)value).intValue());
            return result;
         case 1:
            Pair pair = (Pair)value;
            // The pair's first item is a ChallengeId unwrapped to its raw string, and its second
            // is the Email; any other types throw ClassCastException.
            String challengeId = ((ChallengeId)pair.getFirst()).getRawValue();
            Email email = (Email)pair.getSecond();
            activity.getClass();
            // The callback, built from the email and the challenge id, is applied to the new
            // intent before it is started. Finishing afterwards removes this activity from the
            // back stack.
            UiCallback callback = new UiCallback(17, email, challengeId);
            Intent verificationIntent = new Intent(activity, EmailVerificationActivity.class);
            callback.invoke(verificationIntent);
            activity.startActivity(verificationIntent, null);
            activity.finish();
            return result;
         default:
            int organizationId = ((OrganizationId)value).getRawValue();
            activity.getClass();
            Intent resultIntent = new Intent();
            // The raw id is stored as an int extra under the result key string; -1 is
            // Activity.RESULT_OK, and the result is set before finish so the caller receives it.
            resultIntent.putExtra("melvedor:result-key:joined-organization-id", organizationId);
            activity.setResult(-1, resultIntent);
            activity.finish();
            return result;
      }
   }
}
