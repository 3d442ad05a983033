package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.auth.HiltSignInActivityBase;
import app.ui.home.HiltPendingInviteActivityBase;

/**
 * The context-available hook that the sign-in (4) and pending-invite (5) Hilt bases register: on the first context it
 * marks the activity injected and creates its component, as ActivityInjectionListener does for activities whose graph
 * holds no injector.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
   public final AppCompatActivity activity;
   public final int index;

   public ContextAvailableListener(AppCompatActivity activity, int index) {
      this.activity = activity;
      this.index = index;
   }

   @Override
   public void onContextAvailable(Context context) {
      switch (index) {
         case 4: {
            HiltSignInActivityBase signIn = (HiltSignInActivityBase) activity;
            if (!signIn.injected) {
               signIn.injected = true;
               signIn.generatedComponent();
            }
            return;
         }
         case 5: {
            HiltPendingInviteActivityBase pendingInvite = (HiltPendingInviteActivityBase) activity;
            if (!pendingInvite.injected) {
               pendingInvite.injected = true;
               pendingInvite.generatedComponent();
            }
            return;
         }
         default:
            throw new AssertionError(index);
      }
   }
}
