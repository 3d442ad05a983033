/*
 * Lookup table indexed by WorkStatus ordinal that gives ACTIVE, BUSY, UNAVAILABLE and NONE the
 * numbers 1 to 4 for use in switch statements.
 */
package app.chatlist;

import com.melvedor.drarolio.users.models.WorkStatus;

public abstract class WorkStatusSwitchMap {
   public static final int[] $SwitchMap$com$melvedor$drarolio$users$models$WorkStatus;

   // Maps each WorkStatus ordinal to its switch case index.
   static {
      int[] map = new int[WorkStatus.values().length];
      // Each entry has its own try, so a constant missing from WorkStatus at run time leaves its
      // slot at 0 instead of failing class initialisation.
      try {
         map[WorkStatus.ACTIVE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[WorkStatus.BUSY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[WorkStatus.UNAVAILABLE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[WorkStatus.NONE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$melvedor$drarolio$users$models$WorkStatus = map;
   }
}
