/*
 * Supplies, on each invoke, a new EscalationStatusViewModelFactory built around the fragment given
 * at construction, wherever a lazily called Function0 is expected.
 */
package ui.home.escalation;

import kotlin.jvm.functions.Function0;

import com.melvedor.drarolio.ui.home.escalation.status.EscalationStatusDialogFragment;

public final class EscalationStatusFactory
  implements Function0
{
  public final EscalationStatusDialogFragment fragment;
  
  public EscalationStatusFactory(EscalationStatusDialogFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke()
  {
    return new EscalationStatusViewModelFactory(fragment);
  }
}
