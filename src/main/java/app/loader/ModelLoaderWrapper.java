/*
 * Serves loads for one model type chosen by kind, pairing each request's key or source with a
 * fetcher built around the stored delegate. handles screens models first; buildLoadData then casts
 * both the model and the delegate by kind, so both must have the types that kind expects.
 */
package app.loader;

import fetchers.SourceDataFetcher;

import http.OkHttpClient;

import modelloading.ByteArrayFetcher;
import modelloading.LoadData;
import modelloading.ModelKey;
import modelloading.ModelLoader;
import modelloading.ResourceEncoder;

import options.Options;

import sources.DirectDataFetcher;

import java.io.File;

public final class ModelLoaderWrapper implements ModelLoader {
    public final int kind;
    public final Object delegate;

    @Override
    public final boolean handles(Object model) {
        switch (kind) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                // The model must be non-null because its toString is called; e.g. a string
                // beginning "data:image/png" passes, "photo.png" does not.
                return model.toString().startsWith("data:image");
            default:
                return true;
        }
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        switch (kind) {
            case 0: {
                // Kind 0 keys the load by the model itself and fetches it through the stored HTTP
                // client.
                ModelKey key = (ModelKey) model;
                return new LoadData(key, new OkHttpFetcher((OkHttpClient) this.delegate, key));
            }

            case 1: {
                // Kind 1 and the later branches put the model in a DirectDataFetcher as the first
                // LoadData argument and hand the stored encoder to the second fetcher.
                byte[] b = (byte[]) model;
                return new LoadData(new DirectDataFetcher(b), new ByteArrayFetcher(1, b, (ResourceEncoder) this.delegate));
            }

            case 2: {
                // Kind 2 gives SourceDataFetcher the model's text with mode 1; the default branch
                // gives it the File with mode 2.
                return new LoadData(new DirectDataFetcher(model), new SourceDataFetcher(1, model.toString(), (ResourceEncoder) this.delegate));
            }

            default: {
                File file = (File) model;
                return new LoadData(new DirectDataFetcher(file), new SourceDataFetcher(2, file, (ResourceEncoder) this.delegate));
            }
        }
    }

    public ModelLoaderWrapper(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
