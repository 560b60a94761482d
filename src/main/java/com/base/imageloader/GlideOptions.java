package com.base.imageloader;

import com.bumptech.glide.request.RequestOptions;

/**
 * The request options type of the generated API: {@link GlideRequests} stores every default
 * option set as this type.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
