/*
 * Wraps a view-model source flow so that each downstream collector receives values through an
 * ArchivedConversationMessageMapper bound to the view model. The variant chosen at construction
 * selects the mapper's mode. collect hands the source's COROUTINE_SUSPENDED marker back unchanged,
 * letting the caller resume later, and reports any completed result as UnitValue.INSTANCE.
 */
package app.chatlist;

import app.hilt.fragment2.ViewModelFlowCollector;

import async.Continuation2;

import com.melvedor.drarolio.ui.home.chat.ArchivedConversationListVM;
import com.melvedor.drarolio.ui.home.chat.ArchivedConversationMessageMapper;

import core.UnitValue;

import flows.CollectableFlow;
import flows.FlowCollector2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ArchivedConversationsFlow implements CollectableFlow {
   // Selects the mapper variant applied to the source.
   public final int variant;
   public final ViewModelFlowCollector source;
   public final ArchivedConversationListVM viewModel;

   public ArchivedConversationsFlow(ViewModelFlowCollector source, ArchivedConversationListVM viewModel, int variant) {
      this.variant = variant;
      this.source = source;
      this.viewModel = viewModel;
   }

   @Override
   public final Object collect(FlowCollector2 collector, Continuation2 continuation) {
      ArchivedConversationMessageMapper mapper;
      Object outcome;
      // Variants 0 and 1 pass their own number to the mapper; every other value uses 2. For
      // example, variant 5 builds the same mapper as variant 2.
      switch (this.variant) {
         case 0:
            mapper = new ArchivedConversationMessageMapper(collector, this.viewModel, 0);
            // A fresh mapper is created for each collect call, so two collections never share a
            // mapper instance.
            outcome = this.source.collect(mapper, continuation);
            // Only the suspend marker passes through unchanged; a finished collection is reported
            // as unit whatever value the source returned.
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : outcome;
         case 1:
            mapper = new ArchivedConversationMessageMapper(collector, this.viewModel, 1);
            outcome = this.source.collect(mapper, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : outcome;
         default:
            mapper = new ArchivedConversationMessageMapper(collector, this.viewModel, 2);
            outcome = this.source.collect(mapper, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : outcome;
      }
   }
}
