/*
 * Shares a custom-shop goods item from a share dialog. Save-to-local and moments choices take the
 * poster path, and the friends choice takes the mini-program path. Both paths show the activity's
 * progress dialog. Each then reuses data in a static cache (sharePicList or shareInfo) if it is
 * present, or otherwise requests it from the server and stores it before saving or sharing.
 * clearCache empties both fields so the next share fetches again. The cache does not record a
 * goods id, so filled data is reused for any goodsId. shareLiveMini is a separate path that
 * fetches live share info and shares a mini program with caller-supplied text.
 */
package com.norviro.app.ui.customShop.utils;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.BaseActivity;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsBaseShareManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsShareMedia;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.SharePicUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.norviro.app.entity.addsLiveMIniShareEntity;
import com.norviro.app.entity.customShop.addsCustomShareInfoEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.manager.addsShareManager;

import java.util.ArrayList;
import java.util.List;

public class addsCustomGoodsShareUtils {
    /**
     * Poster URLs from the last successful poster request, reused by later save and moments shares
     * until clearCache.
     */
    public static List<String> sharePicList;
    /**
     * Mini-program share data from the last successful request, reused by later friends shares
     * until clearCache.
     */
    public static addsCustomShareInfoEntity shareInfo;

    /**
     * isHeadquarters is only used by the mini-program path. Share media other than the three
     * handled here do nothing.
     */
    public static void showShareDialog(final Context context, final String goodsId, final BaseActivity activity, final boolean isHeadquarters) {
        addsDialogManager.getInstance(context).showShareDialog("",  new addsDialogManager.OnShareDialogListener() {
            @Override
            public void onShare(addsShareMedia share_media) {
                if (share_media == addsShareMedia.SAVE_LOCAL) {
                    loadSharePicAndShare(context, activity, goodsId, true);
                } else if (share_media == addsShareMedia.WEIXIN_MOMENTS) {
                    loadSharePicAndShare(context, activity, goodsId, false);
                } else if (share_media == addsShareMedia.WEIXIN_FRIENDS) {
                    loadMiniShareAndShare(context, activity, goodsId, isHeadquarters);
                }
            }
        });
    }

    public static void clearCache() {
        sharePicList = null;
        shareInfo = null;
    }

    private static void loadSharePicAndShare(final Context context, final BaseActivity activity, String goodsId, final boolean isSave) {
        activity.showProgressDialog();
        // An empty cached list counts as a miss, so a previous poster-less response does not block
        // a new request.
        if (sharePicList != null && sharePicList.size() > 0) {
            saveOrShareSharePics(context, activity, isSave);
            return;
        }
        addsRequestManager.customSharePic(3, 0, goodsId, new SimpleHttpCallback<addsCustomShareInfoEntity>(context) {
            @Override
            public void success(addsCustomShareInfoEntity addsCustomShareInfoEntity) {
                super.success(addsCustomShareInfoEntity);
                // The list is created before the emptiness check. A response without a poster
                // leaves an empty, non-null list, which the size check above treats as uncached.
                sharePicList = new ArrayList<>();
                if (TextUtils.isEmpty(addsCustomShareInfoEntity.getLists())) {
                    activity.dismissProgressDialog();
                    ToastUtils.show(context, "海报不存在");
                    return;
                }
                // Only one URL, the lists string, is stored and then shared or saved.
                sharePicList.add(addsCustomShareInfoEntity.getLists());
                saveOrShareSharePics(context, activity, isSave);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(context, msg);
                activity.dismissProgressDialog();
            }
        });
    }

    private static void loadMiniShareAndShare(final Context context, final BaseActivity activity, String goodsId, boolean isHeadquarters) {
        activity.showProgressDialog();
        // Any non-null shareInfo is reused without a request, whichever goods id is passed.
        if (shareInfo != null) {
            shareMiniProgram(context, activity);
            return;
        }
        String boutiqueId = "";
        // Headquarters shares send an empty boutique id. Other shares send the current user's
        // boutique id, and a null id is sent as an empty string.
        if (!isHeadquarters) {
            boutiqueId = UserManager.getInstance().getUserInfo().getBoutique_id();
        }
        addsRequestManager.customShareMini(StringUtils.nullToEmpty(boutiqueId), goodsId, new SimpleHttpCallback<addsCustomShareInfoEntity>(context) {
            @Override
            public void success(addsCustomShareInfoEntity addsCustomShareInfoEntity) {
                super.success(addsCustomShareInfoEntity);
                shareInfo = addsCustomShareInfoEntity;
                shareMiniProgram(context, activity);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                activity.dismissProgressDialog();
            }
        });
    }

    private static void saveOrShareSharePics(final Context context, final BaseActivity activity, final boolean isSave) {
        if (isSave) {
            // Downloads the cached poster URLs. The dialog is dismissed and the success toast
            // shown when the download listener reports back.
            SharePicUtils.getInstance(context).downloadPics(sharePicList, true, new SharePicUtils.PicDownSuccessListener() {
                @Override
                public void onSuccess(List<String> loadFailList) {
                    activity.dismissProgressDialog();
                    ToastUtils.show(context, "保存本地成功");
                }
            });
        } else {
            activity.showProgressDialog();
            // Shares the cached poster URLs to moments with an empty title and text, and dismisses
            // the progress dialog when sharing finishes.
            addsShareManager.shareImages(context, addsShareMedia.WEIXIN_MOMENTS, "", "", sharePicList, new addsBaseShareManager.ShareActionListener() {
                @Override
                public void onShareFinished() {
                    activity.dismissProgressDialog();
                }
            });
        }
    }

    private static void shareMiniProgram(final Context context, final BaseActivity activity) {
        // Needs shareInfo to be non-null. Both callers call this only after finding or storing it.
        // Every field is passed as an empty string when null.
        addsShareManager.shareMiniProgram(context,
                StringUtils.nullToEmpty(shareInfo.getMiniProgramType()),
                StringUtils.nullToEmpty(shareInfo.getTitle()),
                StringUtils.nullToEmpty(shareInfo.getDesc()),
                "",
                StringUtils.nullToEmpty(shareInfo.getMiniPath()),
                StringUtils.nullToEmpty(shareInfo.getMiniId()),
                StringUtils.nullToEmpty(shareInfo.getThum()),
                new addsBaseShareManager.ShareActionListener() {
                    @Override
                    public void onShareFinished() {
                        activity.dismissProgressDialog();
                    }
                });
    }

    /**
     * Copies the title to the clipboard and shows a toast. A null or empty title does nothing.
     */
    private static void copyTitle(Context context, String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        ClipBoardUtil.copyText(context, title);
        ToastUtils.show(context, "标题已复制");
    }

    /**
     * 分享小程序到微信
     */
    public static void shareLiveMini(final BaseActivity activity, final String title, final String desc, final String miniPath, final String thumbUrl) {
        // The mini-program type and id come from the server response. The title, description, path
        // and thumbnail come from the caller. This method never shows the progress dialog, but it
        // dismisses it on share finish and on error.
        addsRequestManager.getLiveShareInfo(new SimpleHttpCallback<addsLiveMIniShareEntity>(activity) {
            @Override
            public void success(addsLiveMIniShareEntity entity) {
                super.success(entity);
                addsShareManager.shareMiniProgram(activity,
                        StringUtils.nullToEmpty(entity.getMiniProgramType()),
                        StringUtils.nullToEmpty(title),
                        StringUtils.nullToEmpty(desc),
                        "",
                        StringUtils.nullToEmpty(miniPath),
                        StringUtils.nullToEmpty(entity.getMiniId()),
                        StringUtils.nullToEmpty(thumbUrl),
                        new addsBaseShareManager.ShareActionListener() {
                            @Override
                            public void onShareFinished() {
                                activity.dismissProgressDialog();
                            }
                        });
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                activity.dismissProgressDialog();
            }
        });

    }
}
