package app.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

import f.m0_2;
import f.o0_2;
import f.s0_2;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Request builder whose options all return {@link GlideRequest}, so calls keep chaining on the
 * application's type.
 */

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Takes an existing builder as other; t1 uses this to start a File-typed request from the
     * current one, with transcodeClass fixing the type the new request produces.
     */
    public GlideRequest(@m0_2 Class<TranscodeType> transcodeClass, @m0_2 RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * The File request is a new builder, so this builder keeps its own transcode type.
     * RequestBuilder.r1 is applied to the new builder through j, which hands it back as a
     * GlideRequest.
     */
    @Override
    @f.j_2
    @m0_2
    public GlideRequest<File> t1() {
        return new GlideRequest<>(File.class, this).j(RequestBuilder.r1);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> F1(@o0_2 s8.h_2<TranscodeType> targetListener) {
        // Like every override in this class, this only narrows the return type. The cast holds
        // only while the superclass method returns this builder or another GlideRequest. Anything
        // else fails with ClassCastException at this line.
        return (GlideRequest<TranscodeType>) super.F1(targetListener);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> f(@o0_2 Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.f(bitmap);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> e(@o0_2 Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.e(drawable);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> b(@o0_2 Uri uri) {
        return (GlideRequest<TranscodeType>) super.b(uri);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> d(@o0_2 File file) {
        return (GlideRequest<TranscodeType>) super.d(file);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> h(@o0_2 @s0_2
    @f.u_2 Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.h(resourceId);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> g(@o0_2 Object model) {
        return (GlideRequest<TranscodeType>) super.g(model);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> i(@o0_2 String string) {
        return (GlideRequest<TranscodeType>) super.i(string);
    }

    /**
     * Still overridden though deprecated, so callers chaining on a GlideRequest keep that type.
     */
    @Deprecated
    @Override
    @f.j_2
    public GlideRequest<TranscodeType> a(@o0_2 URL url) {
        return (GlideRequest<TranscodeType>) super.a(url);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> c(@o0_2 byte[] model) {
        return (GlideRequest<TranscodeType>) super.c(model);
    }

    @Override
    @m0_2
    public GlideRequest<TranscodeType> r0() {
        return (GlideRequest<TranscodeType>) super.r0();
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> s0(boolean disallowHardwareConfig) {
        return (GlideRequest<TranscodeType>) super.s0(disallowHardwareConfig);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> t0() {
        return (GlideRequest<TranscodeType>) super.t0();
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> u0() {
        return (GlideRequest<TranscodeType>) super.u0();
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> w0() {
        return (GlideRequest<TranscodeType>) super.w0();
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> x0() {
        return (GlideRequest<TranscodeType>) super.x0();
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> z0(@m0_2 a8.m_2<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.z0(transformation);
    }

    /**
     * Y ties the resource class to the transformation's type, so a mismatched pair does not
     * compile.
     */
    @Override
    @f.j_2
    @m0_2
    public <Y> GlideRequest<TranscodeType> C0(@m0_2 Class<Y> resourceClass, @m0_2 a8.m_2<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.C0(resourceClass, transformation);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> E0(int width) {
        return (GlideRequest<TranscodeType>) super.E0(width);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> F0(int width, int height) {
        return (GlideRequest<TranscodeType>) super.F0(width, height);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> H0(@f.u_2 int resourceId) {
        return (GlideRequest<TranscodeType>) super.H0(resourceId);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> I0(@o0_2 Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.I0(drawable);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> J0(@m0_2 Priority priority) {
        return (GlideRequest<TranscodeType>) super.J0(priority);
    }

    /**
     * Y binds the value to the option's type, so a value of another type is rejected at compile
     * time.
     */
    @Override
    @f.j_2
    @m0_2
    public <Y> GlideRequest<TranscodeType> P0(@m0_2 a8.h_2<Y> option, @m0_2 Y value) {
        return (GlideRequest<TranscodeType>) super.P0(option, value);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> Q0(@m0_2 a8.f_2 key) {
        return (GlideRequest<TranscodeType>) super.Q0(key);
    }

    /**
     * The annotation declares 0.0 to 1.0 as the allowed range; 0.5, for example, lies inside it.
     */
    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> R0(@f.v_2(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.R0(sizeMultiplier);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> S0(boolean useUnlimitedSourceGeneratorsPool) {
        return (GlideRequest<TranscodeType>) super.S0(useUnlimitedSourceGeneratorsPool);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> g1(@o0_2 s8.h_2<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.g1(requestListener);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> T0(@o0_2 Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.T0(theme);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> j(@m0_2 s8.a_2<?> other) {
        return (GlideRequest<TranscodeType>) super.j(other);
    }

    /**
     * Kept despite deprecation so chaining through it still yields a GlideRequest.
     */
    @Deprecated
    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> X1(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.X1(sizeMultiplier);
    }

    @Override
    @m0_2
    public GlideRequest<TranscodeType> k() {
        return (GlideRequest<TranscodeType>) super.k();
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> Y1(@o0_2 RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.Y1(thumbnailRequest);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> l() {
        return (GlideRequest<TranscodeType>) super.l();
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> Z1(@o0_2 List<RequestBuilder<TranscodeType>> thumbnailRequests) {
        return (GlideRequest<TranscodeType>) super.Z1(thumbnailRequests);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> m() {
        return (GlideRequest<TranscodeType>) super.m();
    }

    @Override
    @SafeVarargs
    @f.j_2
    @m0_2
    public final GlideRequest<TranscodeType> a2(@o0_2 RequestBuilder<TranscodeType>... thumbnailRequests) {
        return (GlideRequest<TranscodeType>) super.a2(thumbnailRequests);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> n() {
        return (GlideRequest<TranscodeType>) super.n();
    }

    /**
     * The declared range starts at 0, so negative values lie outside it.
     */
    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> U0(@f.e0_2(from = 0L) int value) {
        return (GlideRequest<TranscodeType>) super.U0(value);
    }

    /**
     * The cast depends on super.clone() returning an object of this runtime class. A copy created
     * as a plain RequestBuilder would throw ClassCastException here.
     */
    @Override
    @f.j_2
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> W0(@m0_2 a8.m_2<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.W0(transformation);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> p(@m0_2 Class<?> clazz) {
        return (GlideRequest<TranscodeType>) super.p(clazz);
    }

    @Override
    @f.j_2
    @m0_2
    public <Y> GlideRequest<TranscodeType> Y0(@m0_2 Class<Y> resourceClass, @m0_2 a8.m_2<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.Y0(resourceClass, transformation);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> q() {
        return (GlideRequest<TranscodeType>) super.q();
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> b1(@m0_2 a8.m_2<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.b1(transformations);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> r(@m0_2 c8.j_2 signature) {
        return (GlideRequest<TranscodeType>) super.r(signature);
    }

    /**
     * Same varargs rule as b1; it is also kept despite deprecation so its result stays a
     * GlideRequest.
     */
    @Deprecated
    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> c1(@m0_2 a8.m_2<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.c1(transformations);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> s() {
        return (GlideRequest<TranscodeType>) super.s();
    }

    /**
     * Accepts transition options declared for TranscodeType or for any supertype of it.
     */
    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> b2(@m0_2 TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.b2(transitionOptions);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> t() {
        return (GlideRequest<TranscodeType>) super.t();
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> d1(boolean flag) {
        return (GlideRequest<TranscodeType>) super.d1(flag);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> u(@m0_2 k8.p_2 strategy) {
        return (GlideRequest<TranscodeType>) super.u(strategy);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> f1(boolean doNotAnimate) {
        return (GlideRequest<TranscodeType>) super.f1(doNotAnimate);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> v(@m0_2 Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.v(format);
    }

    /**
     * The declared range is 0 to 100 inclusive; 101 or -1 lie outside it.
     */
    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> w(@f.e0_2(from = 0L, to = 100L) int value) {
        return (GlideRequest<TranscodeType>) super.w(value);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> x(@f.u_2 int resourceId) {
        return (GlideRequest<TranscodeType>) super.x(resourceId);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> y(@o0_2 Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.y(drawable);
    }

    @Override
    @m0_2
    public GlideRequest<TranscodeType> q1(@o0_2 RequestBuilder<TranscodeType> requestBuilder) {
        return (GlideRequest<TranscodeType>) super.q1(requestBuilder);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> s1(Object o) {
        return (GlideRequest<TranscodeType>) super.s1(o);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> z(@f.u_2 int resourceId) {
        return (GlideRequest<TranscodeType>) super.z(resourceId);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> A(@o0_2 Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.A(drawable);
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> B() {
        return (GlideRequest<TranscodeType>) super.B();
    }

    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> C(@m0_2 a8.b_2 transitionOptions) {
        return (GlideRequest<TranscodeType>) super.C(transitionOptions);
    }

    /**
     * The declared lower bound is 0, and the annotation sets no upper bound.
     */
    @Override
    @f.j_2
    @m0_2
    public GlideRequest<TranscodeType> D(@f.e0_2(from = 0L) long timeout) {
        return (GlideRequest<TranscodeType>) super.D(timeout);
    }

    /**
     * GlideRequests.l creates every one of its requests through this constructor, passing itself
     * as the request manager.
     */
    public GlideRequest(@m0_2 Glide glide, @m0_2 RequestManager requestManager,
            @m0_2 Class<TranscodeType> transcodeClass, @m0_2 Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
}
