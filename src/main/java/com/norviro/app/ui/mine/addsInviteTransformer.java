package com.norviro.app.ui.mine;

import android.view.View;

/**
 * Shrinks and fades gallery items as they move away from the centre: full size in the centre,
 * 85% size and 60% opacity one item away and beyond.
 */
public class addsInviteTransformer implements addsGalleryLayoutManager.ItemTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.6f;

    @Override
    public void transformItem(addsGalleryLayoutManager layoutManager, View item, float fraction) {
        // Distance is capped at 1, so items further out keep the minimum size and opacity.
        float distance = Math.min(1f, Math.abs(fraction));
        // A fraction of 0.5 gives scale 1 - 0.15 * 0.5 = 0.925, and alpha 1 - 0.4 * 0.5 = 0.8.
        float scale = 1f - (1f - MIN_SCALE) * distance;
        // The pivot sits at the item's centre, so shrinking keeps the item centred in its slot
        // instead of pulling it toward a corner.
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        item.setScaleX(scale);
        item.setScaleY(scale);
        item.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
