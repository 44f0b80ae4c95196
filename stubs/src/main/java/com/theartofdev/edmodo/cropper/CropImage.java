package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Replaces Android-Image-Cropper's CropImage: builds the request that opens CropImageActivity on
 * an image; the cropped image comes back under CROP_IMAGE_ACTIVITY_REQUEST_CODE as a file Uri.
 */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_TITLE = "CROP_IMAGE_EXTRA_TITLE";
    static final String EXTRA_BACKGROUND = "CROP_IMAGE_EXTRA_BACKGROUND";
    static final String EXTRA_ALLOW_ROTATION = "CROP_IMAGE_EXTRA_ALLOW_ROTATION";
    static final String EXTRA_ALLOW_FLIPPING = "CROP_IMAGE_EXTRA_ALLOW_FLIPPING";
    static final String EXTRA_GUIDELINES = "CROP_IMAGE_EXTRA_GUIDELINES";
    static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result CropImageActivity returned in data. */
    public static ActivityResult getActivityResult(Intent data) {
        return new ActivityResult(data == null ? null : (Uri) data.getParcelableExtra(EXTRA_RESULT));
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** The cropped image file's Uri, or null when there is none. */
        public Uri getUri() {
            return uri;
        }
    }

    public static final class ActivityBuilder {
        private final Intent options = new Intent();

        ActivityBuilder(Uri source) {
            options.putExtra(EXTRA_SOURCE, source);
            options.putExtra(EXTRA_ALLOW_ROTATION, true);
            options.putExtra(EXTRA_ALLOW_FLIPPING, true);
        }

        public ActivityBuilder setActivityTitle(CharSequence title) {
            options.putExtra(EXTRA_TITLE, title);
            return this;
        }

        /** The colour around the image. */
        public ActivityBuilder setBackgroundColor(int color) {
            options.putExtra(EXTRA_BACKGROUND, color);
            return this;
        }

        /** Offers a rotate button (on by default). */
        public ActivityBuilder setAllowRotation(boolean allow) {
            options.putExtra(EXTRA_ALLOW_ROTATION, allow);
            return this;
        }

        /** Offers a flip button (on by default). */
        public ActivityBuilder setAllowFlipping(boolean allow) {
            options.putExtra(EXTRA_ALLOW_FLIPPING, allow);
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.putExtra(EXTRA_GUIDELINES, guidelines.name());
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtras(options);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
