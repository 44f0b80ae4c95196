/*
 * Shows menu entries as a grid of icon and title cells, each with an animated tag label, and lets
 * the user reorder them by long-press drag. convert casts each item to an ExtendsBean and hands it
 * to bindItem, which also shows either the add marker or the delete marker depending on editMode.
 * The public itemTouchHelper field holds the drag callback, which reorders mData in place and
 * reports each move to the adapter. It only takes effect once a caller attaches it to the
 * RecyclerView that shows this adapter.
 */
package com.norviro.app.ui.homePage.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.entity.addsSlideEyeEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.util.StringUtils;
import com.commonlib.widget.AnimTextView;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;

import java.util.Collections;
import java.util.List;

public class addsCustomEyeItemGridAdapter_edit extends BaseQuickAdapter {
    /**
     * Only the two-argument constructor sets this. With the one-argument constructor it stays
     * false, so rows show the add marker and hide the delete marker.
     */
    boolean editMode = false;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        bindItem(helper, (addsSlideEyeEntity.ListBean.ExtendsBean) item);
    }

    public addsCustomEyeItemGridAdapter_edit(@Nullable List data) {
        super(R.layout.addsitem_grid_custom_eye_edit, data);
    }

    public addsCustomEyeItemGridAdapter_edit(@Nullable List<addsSlideEyeEntity.ListBean.ExtendsBean> data, boolean editMode) {
        super(R.layout.addsitem_grid_custom_eye_edit, data);
        this.editMode = editMode;
    }


    /**
     * Views are looked up by id in the row layout passed to super, so the layout must contain
     * every id used here.
     */
    protected void bindItem(@NonNull BaseViewHolder helper, addsSlideEyeEntity.ListBean.ExtendsBean item) {
        ImageView iv_image = helper.getView(R.id.ic_icon);
        TextView tv_name = helper.getView(R.id.tv_title);

        ImageLoader.loadImage(mContext, iv_image, StringUtils.nullToEmpty(item.getImage_full()));
        tv_name.setText(StringUtils.nullToEmpty(item.getName()));

        //子view 文字动画
        final AnimTextView animText = helper.getView(R.id.i_menu_anim1);
        String animTag = item.getAnimation_tag();
        animText.setAnimTxt(animTag, addsAppConstants.eyeSlideTagFontColor, addsAppConstants.eyeSlideTagBgColor, addsAppConstants.eyeSlideTagAnimOpen);

        // Rows are recycled, so the view's tag holds the listener added by the last bind. Removing
        // it first keeps listeners from piling up and stops a stale row from replaying another
        // item's tag.
        if (helper.itemView.getTag() != null) {
            helper.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) helper.itemView.getTag());
        }
        // The animation starts on attach, so a row scrolled back into the window replays it;
        // detaching does nothing.
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                animText.StartAnim(animTag);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
        // The listener is stored in the tag right after it is added so that the next bind of this
        // view can find and remove it.
        helper.itemView.addOnAttachStateChangeListener(listener);
        helper.itemView.setTag(listener);

        helper.setVisible(R.id.i_menu_edit_add, !editMode);
        helper.setVisible(R.id.i_menu_edit_del, editMode);
    }

    public ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {


        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            final int dragFlag;
            // A grid can drag in all four directions, while any other layout manager allows only
            // vertical drags.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else {
                dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            }
            // With swipe flags of zero, swiping is off, so onSwiped is not expected to run.
            final int swipeFlag = 0;

            return makeMovementFlags(dragFlag, swipeFlag);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            final int fromPos = viewHolder.getAdapterPosition();
            final int toPos = target.getAdapterPosition();
            // Adjacent swaps shift the items in between rather than exchanging only the two ends.
            // Example: a drag from 1 to 4 swaps (1,2), (2,3), (3,4), so the dragged item lands at
            // 4 and the old items 2 to 4 move down to 1 to 3 in the same order.
            if (fromPos < toPos) {
                for (int i = fromPos; i < toPos; i++) {
                    Collections.swap(mData, i, i + 1);
                }
            } else {
                for (int i = fromPos; i > toPos; i--) {
                    Collections.swap(mData, i, i - 1);
                }
            }
            // One move notification covers all of the swaps. Returning true tells ItemTouchHelper
            // that the move was applied, so the drag goes on from the new position.
            notifyItemMoved(fromPos, toPos);
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            Log.e("hsjkkk", "拖拽完成 方向" + direction);
        }

        // A long press starts the drag by itself, with no explicit startDrag call.
        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            Log.e("hsjkkk", "onSelectedChanged()");
            // When the state becomes idle, ItemTouchHelper passes a null holder, so this guard
            // also prevents a null dereference while it highlights the row being dragged.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                viewHolder.itemView.setBackgroundResource(R.drawable.round_shape_custom_type_bt_bg_yellow);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            Log.e("hsjkkk", "clearView()");
            // This runs after the drop and restores the white background set in place of the drag
            // highlight.
            viewHolder.itemView.setBackgroundResource(R.drawable.round_shape_custom_type_bt_bg_white);
        }
    });

}
