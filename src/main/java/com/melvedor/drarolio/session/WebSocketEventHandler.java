package com.melvedor.drarolio.session;

import dd.A_2;
import io.socket.emitter.Emitter;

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
        // Event type 0 means member added, 1 member left, 2 new conversation, and any other value
        // an incoming message. The raw argument array is passed on unparsed, so each handler must
        // read it in the socket's own format.
        switch (this.eventType) {
            case 0:
                ChatSessionManager chatService = this.service;
                A_2.m(chatService.scope, null, null, new WebSocketService$onMemberAdded$1$1(objArr, chatService, null), 3);
                return;
            case 1:
                ChatSessionManager chatService2 = this.service;
                A_2.m(chatService2.scope, null, null, new WebSocketService$onMemberLeft$1$1(objArr, chatService2, null), 3);
                return;
            case 2:
                ChatSessionManager chatService3 = this.service;
                A_2.m(chatService3.scope, null, null, new WebSocketService$onNewConversation$1$1(objArr, chatService3, null), 3);
                return;
            default:
                ChatSessionManager chatService4 = this.service;
                A_2.m(chatService4.scope, null, null, new WebSocketService$onIncomingMessage$1$1(objArr, chatService4, null), 3);
                return;
        }
    }
}
