package m8

import escalation.ActiveEscalation

/** Shows [escalations] as the list's rows (the list adapter's submitList, as the escalation sheet names it). */
fun ActorItemAdapter.setData(escalations: Collection<ActiveEscalation>) = submitList(escalations.toList())
