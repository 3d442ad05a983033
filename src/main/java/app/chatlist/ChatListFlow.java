/*
 * Wraps a view-model source flow so that each downstream collector receives values through a
 * ChatListFlowMapper bound to the chat list view model. The mode given to the mapper comes from
 * the variant. collect returns COROUTINE_SUSPENDED unchanged and UnitValue.INSTANCE for any
 * completed result.
 */
package app.chatlist;

import app.hilt.fragment2.ViewModelFlowCollector;

import async.Continuation2;

import com.melvedor.drarolio.ui.home.chat.ChatListFlowMapper;
import com.melvedor.drarolio.ui.home.chat.ChatListVM;

import core.UnitValue;

import flows.CollectableFlow;
import flows.FlowCollector2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChatListFlow implements CollectableFlow {
   // Selects the mapper variant applied to the source.
   public final int variant;
   public final ViewModelFlowCollector source;
   public final ChatListVM viewModel;

   public ChatListFlow(ViewModelFlowCollector source, ChatListVM viewModel, int variant) {
      this.variant = variant;
      this.source = source;
      this.viewModel = viewModel;
   }

   @Override
   public final Object collect(FlowCollector2 collector, Continuation2 continuation) {
      ChatListFlowMapper mapper;
      Object outcome;
      // The mode passed on is not the variant itself: 0 gives 0, 1 gives 2, and any other variant
      // gives 4. For example, variant 3 builds the same mapper as variant 9.
      switch (this.variant) {
         case 0:
            mapper = new ChatListFlowMapper(collector, this.viewModel, 0);
            outcome = this.source.collect(mapper, continuation);
            // Keeping the suspend marker lets the caller's continuation be resumed when the source
            // finishes later.
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : outcome;
         case 1:
            mapper = new ChatListFlowMapper(collector, this.viewModel, 2);
            outcome = this.source.collect(mapper, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : outcome;
         default:
            mapper = new ChatListFlowMapper(collector, this.viewModel, 4);
            outcome = this.source.collect(mapper, continuation);
            return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : outcome;
      }
   }
}
