/*
 * Single shared registry that owns the tools for reading libphonenumber metadata: a
 * MetadataReader, a MetadataResourceLoader and a ResourcePathProvider. The path provider is rooted
 * at the PhoneNumberMetadataProto resource path inside the bundled libphonenumber data.
 */
package phone.metadata;

import app.dispatch2.ResourcePathProvider;

import com.google.i18n.phonenumbers.metadata.source.MapBackedMetadataContainer;

import app.chat.member.PhoneNumberTypeAdapter;
import app.chat.member.ProfileMapper;

import java.util.concurrent.ConcurrentHashMap;

import phonedata.MetadataReader;
import phonedata.MetadataResourceLoader;

public final class PhoneMetadataRegistry {
    public final MetadataReader metadataParser = new MetadataReader();
    public final MetadataResourceLoader metadataLoader = new MetadataResourceLoader();
    public final ResourcePathProvider metadataSource = new ResourcePathProvider("/com/google/i18n/phonenumbers/data/PhoneNumberMetadataProto", 12);
    /**
     * Created eagerly during class initialization, after which every caller shares the same
     * reader, loader and path provider.
     */
    public static final PhoneMetadataRegistry INSTANCE = new PhoneMetadataRegistry();

    public PhoneMetadataRegistry() {
        new MapBackedMetadataContainer(new PhoneNumberTypeAdapter());
        new MapBackedMetadataContainer(new ProfileMapper(0));
        new ConcurrentHashMap();
        "/com/google/i18n/phonenumbers/data/ShortNumberMetadataProto".concat("_");
        new ConcurrentHashMap();
        new ConcurrentHashMap();
        "/com/google/i18n/phonenumbers/data/PhoneNumberAlternateFormatsProto".concat("_");
        new ConcurrentHashMap();
        new ConcurrentHashMap();
    }
}
