package app.base;

import com.bumptech.glide.request.RequestOptions;

/**
 * The application's request options; GlideRequests wraps any other options in it.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
