package app.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import f.m0_2;
import f.o0_2;
import f.s0_2;

import java.io.File;
import java.net.URL;

/**
 * Request manager that hands out {@link GlideRequest}s and applies {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(@m0_2 Glide glide, @m0_2 com.bumptech.glide.manager.Lifecycle lifecycle,
                         @m0_2 com.bumptech.glide.manager.RequestManagerTreeNode treeNode, @m0_2 Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Wraps options that are not GlideOptions before applying them.
    @Override
    public void P(@m0_2 s8.i_2 options) {
        // A null argument fails this test and takes the wrapping branch. A GlideOptions instance
        // passes through unchanged.
        if (options instanceof GlideOptions) {
            super.P(options);
        } else {
            super.P(new GlideOptions().j(options));
        }
    }

    @Override
    @m0_2
    public GlideRequests j(s8.h_2<Object> listener) {
        return (GlideRequests) super.j(listener);
    }

    /**
     * synchronized is not inherited in Java. Dropping it here would make this call unsynchronized,
     * whatever the superclass method declares.
     */
    @m0_2
    @Override
    public synchronized GlideRequests k(@m0_2 s8.i_2 options) {
        return (GlideRequests) super.k(options);
    }

    /**
     * The typed methods below cast the superclass results to GlideRequest. Those casts hold only
     * while the superclass creates its builders through this override; a builder made any other
     * way fails them with ClassCastException.
     */
    @f.j_2
    @m0_2
    @Override
    public <ResourceType> GlideRequest<ResourceType> l(@m0_2 Class<ResourceType> resourceClass) {
        return new GlideRequest<>(a, this, resourceClass, b);
    }

    @f.j_2
    @m0_2
    @Override
    public GlideRequest<Bitmap> m() {
        return (GlideRequest<Bitmap>) super.m();
    }

    @f.j_2
    @m0_2
    @Override
    public GlideRequest<Drawable> n() {
        return (GlideRequest<Drawable>) super.n();
    }

    @f.j_2
    @m0_2
    @Override
    public GlideRequest<File> o() {
        return (GlideRequest<File>) super.o();
    }

    @f.j_2
    @m0_2
    @Override
    public GlideRequest<o8.c_2> p() {
        return (GlideRequest<o8.c_2>) super.p();
    }

    @f.j_2
    @m0_2
    @Override
    public GlideRequest<File> s(@o0_2 Object model) {
        return (GlideRequest<File>) super.s(model);
    }

    @f.j_2
    @m0_2
    @Override
    public GlideRequest<File> t() {
        return (GlideRequest<File>) super.t();
    }

    @f.j_2
    @m0_2
    @Override
    public GlideRequest<Drawable> f(@o0_2 Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.f(bitmap);
    }

    @f.j_2
    @m0_2
    @Override
    public GlideRequest<Drawable> e(@o0_2 Drawable drawable) {
        return (GlideRequest<Drawable>) super.e(drawable);
    }

    @f.j_2
    @m0_2
    @Override
    public GlideRequest<Drawable> b(@o0_2 Uri uri) {
        return (GlideRequest<Drawable>) super.b(uri);
    }

    @f.j_2
    @m0_2
    @Override
    public GlideRequest<Drawable> d(@o0_2 File file) {
        return (GlideRequest<Drawable>) super.d(file);
    }

    @f.j_2
    @m0_2
    @Override
    public GlideRequest<Drawable> h(@o0_2 @s0_2
    @f.u_2 Integer resourceId) {
        return (GlideRequest<Drawable>) super.h(resourceId);
    }

    @f.j_2
    @m0_2
    @Override
    public GlideRequest<Drawable> g(@o0_2 Object model) {
        return (GlideRequest<Drawable>) super.g(model);
    }

    @f.j_2
    @m0_2
    @Override
    public GlideRequest<Drawable> i(@o0_2 String string) {
        return (GlideRequest<Drawable>) super.i(string);
    }

    @Deprecated
    @Override
    @f.j_2
    public GlideRequest<Drawable> a(@o0_2 URL url) {
        return (GlideRequest<Drawable>) super.a(url);
    }

    @f.j_2
    @m0_2
    @Override
    public GlideRequest<Drawable> c(@o0_2 byte[] model) {
        return (GlideRequest<Drawable>) super.c(model);
    }

    /**
     * As with k, the override must repeat synchronized to hold the instance lock during this call.
     */
    @m0_2
    @Override
    public synchronized GlideRequests N(@m0_2 s8.i_2 options) {
        return (GlideRequests) super.N(options);
    }

}
