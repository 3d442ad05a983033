/*
 * Forwards the chain's stored request to chain.proceed and returns whatever HttpStatus the rest of
 * the chain produces.
 */
package app.net.interceptors;

import transport.HttpStatus;

import transport.RequestHandler;

import pipeline.HandlerChain;

/** Passes the chain's request on unchanged. */
public final class ProceedInterceptor implements RequestHandler {
    @Override
    public final HttpStatus handle(HandlerChain chain) {
        return chain.proceed(chain.request);
    }
}
