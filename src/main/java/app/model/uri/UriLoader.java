/*
 * Glide loading for local Uris. handles admits only the file, android.resource and content
 * schemes; buildLoadData then pairs a cache key made from the Uri with a fetcher from a UriOpener.
 * Each nested factory is both the ModelLoaderFactory Glide asks for a loader and the UriOpener
 * that loader uses, so the factory picks the data type: an InputStream, a ParcelFileDescriptor or
 * an AssetFileDescriptor, all read through its ContentResolver.
 */
package app.model.uri;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.signature.ObjectKey;

/**
 * A generic {@link ModelLoader} for {@link Uri}s with the "file", "android.resource" or
 * "content" scheme.
 *
 * @param <Data> The type of data that will be retrieved (InputStream or FileDescriptor, for
 *               example).
 */
public class UriLoader<Data> implements ModelLoader<Uri, Data> {

    /**
     * Lookup is exact and case-sensitive; a Uri without a scheme gives null, which the HashSet
     * does not contain, so it is not handled. Example: a Uri whose scheme is content is accepted,
     * one whose scheme is http is rejected.
     */
    public static final Set<String> SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(
                            Arrays.asList(
                                    ContentResolver.SCHEME_FILE,
                                    ContentResolver.SCHEME_ANDROID_RESOURCE,
                                    ContentResolver.SCHEME_CONTENT)));

    /**
     * Chooses the fetcher and so the data type; set once by the factory.
     */
    public final UriOpener<Data> resolver;


    public UriLoader(UriOpener<Data> resolver) {
        this.resolver = resolver;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height,
                                                    @NonNull Options options) {
        // Width, height and options are ignored; the ObjectKey compares by the Uri's equality, so
        // equal Uris share one cache key. Nothing is opened here: the fetcher reads only when
        // Glide runs it.
        return new ModelLoader.LoadData<>(new ObjectKey(model), resolver.open(model));
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return SCHEMES.contains(model.getScheme());
    }

    /**
     * A factory for producing loaders that translate {@link Uri} models into
     * {@link InputStream} data.
     */
    public static class InputStreamFactory
            implements ModelLoaderFactory<Uri, InputStream>, UriOpener<InputStream> {
        public final ContentResolver resolver;

        public InputStreamFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public com.bumptech.glide.load.data.DataFetcher<InputStream> open(Uri uri) {
            // Streams the Uri's content through the resolver when loaded.
            return new com.bumptech.glide.load.data.StreamLocalUriFetcher(resolver, uri);
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
            // The registry is unused; the factory itself becomes the opener.
            return new UriLoader<>(this);
        }

        /**
         * Nothing to release: the factory keeps only its ContentResolver.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * A factory for producing loaders that translate {@link Uri} models into
     * {@link ParcelFileDescriptor} data.
     */
    public static class ParcelFileDescriptorFactory
            implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            UriOpener<ParcelFileDescriptor> {
        public final ContentResolver resolver;

        public ParcelFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public com.bumptech.glide.load.data.DataFetcher<ParcelFileDescriptor> open(Uri uri) {
            // Same path, but yields a ParcelFileDescriptor.
            return new com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher(resolver, uri);
        }

        @NonNull
        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory registry) {
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * A factory for producing loaders that translate {@link Uri} models into
     * {@link AssetFileDescriptor} data.
     */
    public static final class AssetFileDescriptorFactory
            implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
            UriOpener<AssetFileDescriptor> {
        public final ContentResolver resolver;

        public AssetFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public com.bumptech.glide.load.data.DataFetcher<AssetFileDescriptor> open(Uri uri) {
            // Same path, yielding an AssetFileDescriptor.
            return new com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher(resolver, uri);
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory registry) {
            return new UriLoader<>(this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * Bridge between a loader and its factory: maps a Uri to the DataFetcher that will read it.
     */
    public interface UriOpener<Data> {
        com.bumptech.glide.load.data.DataFetcher<Data> open(Uri uri);
    }

}
