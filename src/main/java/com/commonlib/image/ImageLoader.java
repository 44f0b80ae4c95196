package com.commonlib.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/** Image loading over Glide: plain, rounded-corner, circle, resource, and with a result listener. */
public class ImageLoader {

    /** Told when a listened load ends; a failure is optional to handle. */
    public abstract static class ImageLoadListener {
        public abstract void onLoadSuccess(ImageView imageView, String url, Bitmap bitmap);

        public void onLoadFailed(ImageView imageView, String url) {
        }
    }

    /**
     * Returns Glide's manager directly. Unlike the load methods, it does not check for a destroyed
     * activity.
     */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        // 0 for both ids means neither a placeholder nor an error image, because options() skips
        // zero ids.
        loadImage(context, imageView, url, 0, 0);
    }

    /** The placeholder also stands when the load fails. */
    public static void loadImage(Context context, ImageView imageView, String url, int placeholderRes) {
        loadImage(context, imageView, url, placeholderRes, placeholderRes);
    }

    public static void loadImage(Context context, ImageView imageView, String url, int placeholderRes, int errorRes) {
        if (!usable(context, imageView)) return;
        Glide.with(context).load(url).apply(options(placeholderRes, errorRes)).into(imageView);
    }

    /** Centre-cropped with corners rounded by radiusDp. */
    public static void loadRoundImage(Context context, ImageView imageView, String url, int radiusDp, int placeholderRes) {
        if (!usable(context, imageView)) return;
        // Rounds to the nearest pixel and never goes below 1. At density 2.75, 4 dp gives
        // (int)(11.0 + 0.5) = 11 px, and 0 dp gives 1 px.
        int radiusPx = Math.max(1, (int) (radiusDp * context.getResources().getDisplayMetrics().density + 0.5f));
        // CenterCrop runs before RoundedCorners. The corners are therefore cut from the cropped
        // image and stay visible at the view's edges.
        Glide.with(context).load(url)
                .apply(options(placeholderRes, placeholderRes).transform(new CenterCrop(), new RoundedCorners(radiusPx)))
                .into(imageView);
    }

    /** Cropped to a circle, as avatars are shown. */
    public static void loadCircleImage(Context context, ImageView imageView, String url, int placeholderRes) {
        if (!usable(context, imageView)) return;
        Glide.with(context).load(url)
                .apply(options(placeholderRes, placeholderRes).transform(new CircleCrop()))
                .into(imageView);
    }

    public static void loadImageRes(Context context, ImageView imageView, int res) {
        if (!usable(context, imageView)) return;
        // Resource loads get no placeholder or error image.
        Glide.with(context).load(res).into(imageView);
    }

    public static void loadImageWithListener(Context context, ImageView imageView, String url, int placeholderRes,
                                             int errorRes, ImageLoadListener listener) {
        loadImageWithListener(context, imageView, url, placeholderRes, errorRes, 0, 0, listener);
    }

    /** Loads a bitmap into the view (a width or height of 0 keeps the view's size) and tells the listener. */
    public static void loadImageWithListener(Context context, final ImageView imageView, final String url, int placeholderRes,
                                             int errorRes, int width, int height, final ImageLoadListener listener) {
        if (!usable(context, imageView)) return;
        RequestOptions options = options(placeholderRes, errorRes);
        // An override needs both sides above 0. If either is 0, the size comes from the view or
        // from the original.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        } else if (imageView.getWidth() == 0 && imageView.getLayoutParams() == null) {
            // A view that is never laid out (one made only to fetch a bitmap) gives no size to wait for.
            options = options.override(Target.SIZE_ORIGINAL);
        }
        // Both callbacks return false, so Glide still sets the bitmap or the error image on the
        // view after the listener runs.
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(url).apply(options)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        if (listener != null) listener.onLoadFailed(imageView, url);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) listener.onLoadSuccess(imageView, url, resource);
                        return false;
                    }
                });
        builder.into(imageView);
    }

    /**
     * A zero id means no resource, so that option is left unset.
     */
    private static RequestOptions options(int placeholderRes, int errorRes) {
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) options = options.placeholder(placeholderRes);
        if (errorRes != 0) options = options.error(errorRes);
        return options;
    }

    /** Glide refuses a destroyed activity; such loads are skipped. */
    private static boolean usable(Context context, ImageView imageView) {
        // A null context or view turns every load into a no-op.
        if (context == null || imageView == null) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Activity.isDestroyed needs API level 17.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // A context that is not an activity, such as the application, is always accepted.
        return true;
    }
}
