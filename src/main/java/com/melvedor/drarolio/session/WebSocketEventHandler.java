/*
 * Socket.IO Emitter listener that turns each socket event into a coroutine on the
 * ChatSessionManager's scope. eventType picks the coroutine body; the manager supplies the scope
 * and is handed to that body together with the raw event arguments.
 */
package com.melvedor.drarolio.session;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import io.socket.emitter.Emitter;

import kotlinx.coroutines.CoroutineStart;
import serialization.ChatSessionManager;

public final class WebSocketEventHandler implements Emitter.Listener {
    // Selects which socket event this listener forwards.
    public final int eventType;
    public final ChatSessionManager service;

    public WebSocketEventHandler(ChatSessionManager chatSessionManager, int i) {
        this.eventType = i;
        this.service = chatSessionManager;
    }

    @Override
    public final void call(Object[] objArr) {
        // 0, 1 and 2 pick the member-added, member-left and new-conversation bodies; any other
        // value, negatives included, gets the incoming-message body.
        switch (this.eventType) {
            case 0:
                ChatSessionManager chatService = this.service;
                // call returns without waiting; the empty context adds nothing, so the scope's own
                // dispatcher and job govern the coroutine, and the returned Job is discarded.
                BuildersKt.launch(chatService.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebSocketService$onMemberAdded$1$1(objArr, chatService, null));
                return;
            case 1:
                ChatSessionManager chatService2 = this.service;
                BuildersKt.launch(chatService2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebSocketService$onMemberLeft$1$1(objArr, chatService2, null));
                return;
            case 2:
                ChatSessionManager chatService3 = this.service;
                BuildersKt.launch(chatService3.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebSocketService$onNewConversation$1$1(objArr, chatService3, null));
                return;
            default:
                ChatSessionManager chatService4 = this.service;
                BuildersKt.launch(chatService4.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebSocketService$onIncomingMessage$1$1(objArr, chatService4, null));
                return;
        }
    }
}
