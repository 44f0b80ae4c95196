/*
 * Shows every comment for one goods item, identified by the origin id passed in the launch intent,
 * in a refreshable list. Above the list is a header of keyword tags. The anonymous
 * addsRecyclerViewHelper owns the list, adapter and header; its getData hook calls loadComments,
 * which returns the comments and keywords in a single response and then turns off load-more. Item
 * child views start the other paths: a long press on the text copies it, and the share view copies
 * the text and then runs share dialog, storage permission, and either shareToMedia or a save to
 * local storage. A progress dialog covers each share or save and is cleared when it finishes or
 * when the screen resumes.
 */
package com.norviro.app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.manager.addsBaseShareManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.manager.addsShareMedia;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.SharePicUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.addsGoodsDetailCommentListEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.manager.addsShareManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * <p>
 * 全部评论
 */
public class addsGoodsDetailCommentListActivity extends BaseActivity {
    /**
     * Intent key for the goods origin id; initView reads it once, and a missing value is sent to
     * the request as an empty string.
     */
    public static final String EXTRA_ORIGIN_ID = "ORIGIN_ID";
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds the comment rows in its dataList and reports load results back to the refresh layout;
     * loadComments feeds it through onDataLoaded and onDataLoadFailed.
     */
    addsRecyclerViewHelper<addsGoodsDetailCommentListEntity.CommentsBean> commentHelper;
    private String originId;

    /**
     * Set only inside getHeaderView and read in loadComments, which ignores a whole response while
     * this is still null.
     */
    private TagFlowLayout tagLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_goods_detail_comment_list;
    }

    @Override
    protected void initView() {

        // Read before the helper is built, so getData already sees the id.
        originId = getIntent().getStringExtra(EXTRA_ORIGIN_ID);


        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("全部评论");


        commentHelper = new addsRecyclerViewHelper<addsGoodsDetailCommentListEntity.CommentsBean>(refreshLayout) {
            @Override
            protected View getHeaderView() {
                // The header holds the comment tag layout, filled once the tags arrive.
                View headerToken = getViewByLayId(R.layout.addsitem_head_goods_detail_comment_list_head);
                tagLayout = headerToken.findViewById(R.id.tag_comment);

                return headerToken;
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                // The adapter shows the helper's list of comments.
                return new addsGoodsDetailCommentAdapter(dataList);
            }

            @Override
            protected boolean getShowHeadWithEmpty() {
                return false;
            }

            @Override
            protected boolean getShowFullEmpty() {
                return false;
            }

            @Override
            protected void getData() {
                loadComments();
            }

            // Returns true to consume the long press only for the comment text view; any other
            // child view goes to the helper's default handling.
            @Override
            protected boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                addsGoodsDetailCommentListEntity.CommentsBean itemEntity = (addsGoodsDetailCommentListEntity.CommentsBean) adapter.getItem(position);
                if (itemEntity == null) {
                    return false;
                }
                if (view.getId() == R.id.comment_info) {//文本
                    // Copies the comment text; false skips the follow-up WeChat prompt, leaving
                    // only the toast.
                    copyText(StringUtils.nullToEmpty(itemEntity.getHotComment()), false);
                    return true;
                } else {
                    return super.onItemChildLongClick(adapter, view, position);
                }
            }

            @Override
            protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                addsGoodsDetailCommentListEntity.CommentsBean itemEntity = (addsGoodsDetailCommentListEntity.CommentsBean) adapter.getItem(position);
                if (itemEntity == null) {
                    return;
                }
                if (view.getId() == R.id.view_share) {
                    shareComment(itemEntity);
                }
            }
        };

        // Runs only after commentHelper is assigned.
        initSteps();


    }

    /**
     * 分享评论
     */
    private void shareComment(addsGoodsDetailCommentListEntity.CommentsBean itemEntity) {
        copyText(StringUtils.nullToEmpty(itemEntity.getHotComment()), false);
        shareImages(itemEntity.getImages());
    }

    /**
     * The clipboard copy and toast always happen; showDialog only decides whether a confirm dialog
     * that can open WeChat follows.
     */
    private void copyText(String content, boolean showDialog) {
        ClipBoardUtil.copyText(mContext, content);
        Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
        if (!showDialog) {
            return;
        }
        addsDialogManager.getInstance(mContext).showConfirmDialog("", "复制成功,是否打开微信？", "取消", "确认", new addsDialogManager.OnClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
                addsPageManager.openWechatApp(mContext);
            }
        });
    }

    /**
     * The chosen media reaches shareToMedia only after storage permission is granted, since
     * sharing or saving images needs local files.
     */
    private void shareImages(final List<String> images) {
        addsDialogManager.getInstance(mContext).showShareDialog(new addsDialogManager.OnShareDialogListener() {
            @Override
            public void onShare(final addsShareMedia media) {
                getPermissionManager().requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        shareToMedia(media, images);
                    }
                });
            }
        });
    }

    /**
     * Routes each share choice to a share target: moments with exactly one image shares directly,
     * but zero or several images first show a tip dialog and then use OPEN_WX; QQZONE goes through
     * the system share sheet; SAVE_LOCAL downloads instead of sharing; any other media value does
     * nothing.
     */
    public void shareToMedia(addsShareMedia shareMedia, List<String> images) {
        switch (shareMedia) {
            case WEIXIN_MOMENTS:
                // Example: a comment with three images gives size 3, so it goes to the tip dialog
                // rather than a direct moments share.
                if (images.size() == 1) {
                    doShare(images, addsShareMedia.WEIXIN_MOMENTS);
                } else {
                    addsDialogManager.getInstance(mContext).showShareWechatTipDialog(new addsDialogManager.OnShareDialogListener() {
                        @Override
                        public void onShare(addsShareMedia shareMedia) {
                            doShare(images, addsShareMedia.OPEN_WX);
                        }
                    });
                }
                break;
            case WEIXIN_FRIENDS:
                doShare(images, addsShareMedia.WEIXIN_FRIENDS);
                break;
            case QQZONE:
                doShare(images, addsShareMedia.SYSTEM_OS);
                break;
            case QQ:
                doShare(images, addsShareMedia.QQ);
                break;

            case SAVE_LOCAL:
                saveImagesToLocal(images);
                break;
        }
    }


    @Override
    protected void initData() {
    }

    /**
     * Clears any progress dialog left by doShare or saveImagesToLocal when the user returns from
     * another app, even if the finish callback has not yet fired.
     */
    @Override
    protected void onResume() {
        super.onResume();
        dismissProgressDialog();
    }

    /**
     * Title and text are empty because only the images are shared; the progress dialog stays up
     * until onShareFinished.
     */
    private void doShare(List<String> images, addsShareMedia shareMedia) {
        showProgressDialog();
        addsShareManager.shareImages(mContext, shareMedia, "", "", images, new addsBaseShareManager.ShareActionListener() {
            @Override
            public void onShareFinished() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Downloads every image to device storage; the dialog is dismissed and the toast shown only in
     * onSuccess, and no failure path is handled here.
     */
    private void saveImagesToLocal(List<String> images) {
        showProgressDialog();
        SharePicUtils.getInstance(mContext).downloadPics(images, true, new SharePicUtils.PicDownSuccessListener() {
            @Override
            public void onSuccess(List<String> paths) {
                dismissProgressDialog();
                ToastUtils.show(mContext, "保存本地成功");
            }
        });
    }


    /**
     * 加载评论
     */
    private void loadComments() {
        // Sends one request for the whole list with no page parameter, so each refresh replaces
        // the comments and load-more is switched off after success and after failure.
        addsRequestManager.getGoodsCommentList(StringUtils.nullToEmpty(originId), new SimpleHttpCallback<addsGoodsDetailCommentListEntity>(mContext) {
            @Override
            public void success(addsGoodsDetailCommentListEntity addsGoodsDetailCommentListEntity) {
                super.success(addsGoodsDetailCommentListEntity);

                // With no header yet, both the comments and the tags from this response are
                // dropped.
                if (tagLayout == null) {
                    return;
                }

                commentHelper.onDataLoaded(addsGoodsDetailCommentListEntity.getComments());
                // Set after onDataLoaded, so load-more stays off whatever the helper sets while it
                // handles the data.
                refreshLayout.setEnableLoadMore(false);

                List<addsGoodsDetailCommentListEntity.KeywordsBean> keywords = addsGoodsDetailCommentListEntity.getKeywords();
                // A null or empty keyword list hides the whole tag area; the comments are already
                // shown by this point.
                if (keywords == null || keywords.size() == 0) {
                    tagLayout.setVisibility(View.GONE);
                    return;
                }

                // Builds one tag view per keyword, using the captured keywords list rather than
                // the item argument o.
                tagLayout.setAdapter(new TagAdapter(keywords) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object o) {
                        addsGoodsDetailCommentListEntity.KeywordsBean keywordsBean = keywords.get(position);

                        View token = LayoutInflater.from(mContext).inflate(R.layout.addsitem_goods_detail_comment_hot, parent, false);
                        ((TextView) token.findViewById(R.id.tv_comment_tag)).setText(keywordsBean.getWord() + "(" + keywordsBean.getCount() + ")");
                        return token;
                    }
                });


            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // Lets the helper show its failure state and end the refresh.
                commentHelper.onDataLoadFailed(code, msg);
                refreshLayout.setEnableLoadMore(false);
            }
        });
    }


    private void initSteps() {
        initStepOne();
        initStepTwo();
        initStepThree();
        initStepFour();
        initStepFive();
        initStepSix();
        initStepSeven();
        initStepEight();
        initStepNine();
        initStepTen();
        initStepEleven();
        initStepTwelve();
        initStepThirteen();
        initStepFourteen();
    }

    private void initStepOne() {
    }

    private void initStepTwo() {
    }

    private void initStepThree() {
    }

    private void initStepFour() {
    }

    private void initStepFive() {
    }

    private void initStepSix() {
    }

    private void initStepSeven() {
    }

    private void initStepEight() {
    }

    private void initStepNine() {
    }

    private void initStepTen() {
    }

    private void initStepEleven() {
    }

    private void initStepTwelve() {
    }

    private void initStepThirteen() {
    }

    private void initStepFourteen() {
    }
}
