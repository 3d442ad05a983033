/*
 * Callback that ignores its argument, sets the view model's access-code loading state to false and
 * returns unit.
 */
package welnoro;

import com.melvedor.drarolio.onboarding.welnoro.WelnoRoViewModel;

import core.UnitValue;

import functions.UnaryFunction;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class WelnoRoLoadingReset implements UnaryFunction {
   // Selects which of the merged handlers runs.
   public final int variant;
   public final WelnoRoViewModel model;

   public WelnoRoLoadingReset(WelnoRoViewModel model, int variant) {
      this.variant = variant;
      this.model = model;
   }

   @Override
   public final Object invoke(Object error) {
      switch (this.variant) {
         case 0:
         // Case 0 and the default share one body, so every variant value behaves the same.
         default:
            StateFlowImpl loading = this.model.accessCodeLoading;
            Boolean value = Boolean.FALSE;
            loading.getClass();
            // A null expected value makes updateState set the state unconditionally; if it is
            // already false, collectors see no new emission.
            loading.updateState(null, value);
            return UnitValue.INSTANCE;
      }
   }
}
