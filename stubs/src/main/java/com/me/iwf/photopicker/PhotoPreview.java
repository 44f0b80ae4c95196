package com.me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces the PhotoPicker library's PhotoPreview: builds the request that opens
 * PhotoPreviewActivity on a list of image paths or urls. With the delete button on, the photos
 * left when it closes come back under PhotoPicker.KEY_SELECTED_PHOTOS.
 */
public final class PhotoPreview {

    static final String EXTRA_PHOTOS = "PHOTOS";
    static final String EXTRA_CURRENT_ITEM = "CURRENT_ITEM";
    static final String EXTRA_SHOW_DELETE = "SHOW_DELETE";
    static final String EXTRA_SHOW_SAVE = "SHOW_SAVE";

    private PhotoPreview() {
    }

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {
        private final Intent options = new Intent();

        PhotoPreviewBuilder() {
            options.putExtra(EXTRA_SHOW_DELETE, true);
        }

        /** The images (file paths or urls). */
        public PhotoPreviewBuilder setPhotos(List<String> photos) {
            options.putStringArrayListExtra(EXTRA_PHOTOS, new ArrayList<>(photos));
            return this;
        }

        /** The image shown first. */
        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            options.putExtra(EXTRA_CURRENT_ITEM, currentItem);
            return this;
        }

        /** Shows a button that removes the shown image from the list (on by default). */
        public PhotoPreviewBuilder setShowDeleteButton(boolean show) {
            options.putExtra(EXTRA_SHOW_DELETE, show);
            return this;
        }

        /** Shows a button that saves the shown image to the gallery. */
        public PhotoPreviewBuilder setShowSaveButton(boolean show) {
            options.putExtra(EXTRA_SHOW_SAVE, show);
            return this;
        }

        /**
         * This only starts the preview, so no result comes back, unlike the library, which starts
         * it for a result under its own request code.
         */
        public void start(Activity activity) {
            activity.startActivity(intent(activity));
        }

        /** Opens the preview; the photos left come back to activity under requestCode. */
        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(intent(activity), requestCode);
        }

        private Intent intent(Activity activity) {
            Intent intent = new Intent(activity, PhotoPreviewActivity.class);
            intent.putExtras(options);
            return intent;
        }
    }
}
