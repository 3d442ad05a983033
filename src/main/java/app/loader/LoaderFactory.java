/*
 * Builds model loaders from one stored delegate whose type is set by kind at construction. The
 * client constructor sets kind 0 and keeps the HTTP client. The int constructor creates a
 * DelegatingHandler for kind 2 and a ResourceEncoder for any other kind.
 */
package app.loader;

import app.bridge.DelegatingHandler;

import decoders.DelegatingDecoder;

import http.OkHttpClient;

import modelloading.LoaderOptions;
import modelloading.ModelLoader;
import modelloading.ModelLoaderFactory;
import modelloading.ResourceEncoder;

public final class LoaderFactory implements ModelLoaderFactory {
    public final int kind;
    public final Object delegate;

    public LoaderFactory(OkHttpClient client) {
        this.kind = 0;
        this.delegate = client;
    }

    @Override
    public final ModelLoader build(LoaderOptions options) {
        // build casts the delegate by kind. Kind 0 yields a wrapper of kind 0 over the client,
        // kind 1 a wrapper of kind 2 over the encoder, and any other kind a DelegatingDecoder;
        // each call returns a new object.
        switch (this.kind) {
            case 0:
                return new ModelLoaderWrapper((OkHttpClient) this.delegate, 0);
            case 1:
                return new ModelLoaderWrapper((ResourceEncoder) this.delegate, 2);
            default:
                return new DelegatingDecoder((DelegatingHandler) this.delegate);
        }
    }

    public static volatile OkHttpClient sharedInstance;

    public LoaderFactory(int kind) {
        this.kind = kind;

        switch (kind) {
            case 2:
                this.delegate = new DelegatingHandler(4);
                break;

            default:
                this.delegate = new ResourceEncoder(3);
        }
    }
}
