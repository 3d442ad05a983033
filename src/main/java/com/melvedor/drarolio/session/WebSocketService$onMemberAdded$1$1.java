/*
 * Carries one socket event's raw arguments and the chat session manager into a coroutine, then
 * forwards both with the coroutine's continuation to onMemberAdded when the body runs.
 */
package com.melvedor.drarolio.session;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import serialization.ChatSessionManager;

/**
 * The coroutine body launched for one socket event: it hands the raw arguments to onMemberAdded.
 */
public final class WebSocketService$onMemberAdded$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Object[] args;
    public final ChatSessionManager service;

    public WebSocketService$onMemberAdded$1$1(Object[] args, ChatSessionManager service, Continuation<?> completion) {
        this.args = args;
        this.service = service;
    }

    /**
     * The continuation goes through so onMemberAdded can suspend, and its return value becomes
     * this body's result.
     */
    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return OnMemberAddedKt.onMemberAdded(this.args, this.service, continuation);
    }
}
