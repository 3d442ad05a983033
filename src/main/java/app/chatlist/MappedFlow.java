/*
 * Wraps a flow so that each collector receives values through a MappingFlowCollector whose mode is
 * chosen by the variant. collect passes the source's COROUTINE_SUSPENDED marker back unchanged and
 * reports any completed collection as Unit.INSTANCE.
 */
package app.chatlist;

import app.flow2.MappingFlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedFlow implements Flow {
   // Selects the mapping collector variant.
   public final int variant;
   public final Flow flow;

   public MappedFlow(Flow flow, int variant) {
      this.variant = variant;
      this.flow = flow;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      MappingFlowCollector mapping;
      Object outcome;
      // Variant to mode: 0 gives 19, 1 gives 20, 2 gives 21, 3 gives 24, and any other value gives
      // 26. For example, variant 7 behaves like variant 4.
      switch (this.variant) {
         case 0:
            // A new mapping collector is made per collect call, so concurrent collections of the
            // same MappedFlow do not share one.
            mapping = new MappingFlowCollector(collector, 19);
            outcome = this.flow.collect(mapping, continuation);
            // Only the suspend marker is forwarded; the source's own completion value is discarded
            // in favour of Unit.
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         case 1:
            mapping = new MappingFlowCollector(collector, 20);
            outcome = this.flow.collect(mapping, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         case 2:
            mapping = new MappingFlowCollector(collector, 21);
            outcome = this.flow.collect(mapping, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         case 3:
            mapping = new MappingFlowCollector(collector, 24);
            outcome = this.flow.collect(mapping, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
         default:
            mapping = new MappingFlowCollector(collector, 26);
            outcome = this.flow.collect(mapping, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
      }
   }
}
