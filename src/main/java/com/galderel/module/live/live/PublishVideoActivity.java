/*
 * Lets a user pick a local video and one goods item, upload the video, then register it with the
 * server. initView registers for events and loads an upload signature with duration and size
 * limits. The system picker returns in onActivityResult, which grabs a frame, checks the limits,
 * writes the cover file and keeps the path; the goods choice arrives as an event. onPublishClicked
 * validates the inputs, creates the publisher on first use with this activity as its listener, and
 * starts the upload. When it completes, the file id and URLs are stored and publishVideo posts
 * them with the title, description and goods; success broadcasts an event and finishes.
 */
package com.galderel.module.live.live;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.commonlib.BaseActivity;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.VideoInfoEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.entity.live.LiveGoodsTypeListEntity;
import com.commonlib.image.ImageLoader;
import com.commonlib.live.VideoFileUtils;
import com.commonlib.manager.LiveRequestManager;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsEventBusManager;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.FileSizeUtil;
import com.commonlib.util.ImageUtils;
import com.commonlib.util.LogUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.util.live.TXUGCPublishTypeDef;
import com.commonlib.widget.BaseEmptyView;
import com.commonlib.widget.EmptyView;
import com.commonlib.widget.TitleBar;
import com.galderel.module.live.R;
import com.galderel.module.live.live.impl.TXUGCPublish;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the publisher's listener, receiving its upload progress and completion callbacks.
 */
public class PublishVideoActivity extends BaseActivity implements TXUGCPublishTypeDef.ITXVideoPublishListener {

    TitleBar titleBar;
    EmptyView pageLoading;
    View noneGoodsLayout;
    View chooseGoodsLayout;
    ImageView goodsPic;
    TextView goodsTitle;
    TextView goodsBrokerage;
    TextView videoTitle;
    TextView videoDes;

    /**
     * Fixed cache path, so each accepted video overwrites the previous cover; the same path is sent
     * as coverPath on publish.
     */
    String coverCachePath = ImageUtils.getImageCacheDir() + "video_cover_cache.jpg";
    /**
     * Null until loadSignature succeeds; publishing proceeds with whatever value is present.
     */
    private String signature;
    /**
     * The limits default to 1000 until the server sends its values. A zero for either one skips
     * both checks in extractThumbnail.
     */
    private int maxSize = 1000;
    private int maxDuration = 1000;
    /**
     * goodsId and goodsType are set only by the goods-chosen event, and goodsId must be set before
     * publishing.
     */
    String goodsId;
    int goodsType;
    /**
     * fileId, coverUrl and videoUrl are filled from the upload result and then sent by
     * publishVideo.
     */
    String fileId;
    String coverUrl;
    String videoUrl;

    /**
     * Created on the first publish and reused for later attempts.
     */
    TXUGCPublish publisher;
    /**
     * Set only when a picked video passes the limits, so a rejected pick keeps the earlier path.
     */
    private String localVideoPath;
    ImageView thumbView;
    // false when the picked video exceeds the duration or size limit
    private boolean isDurationValid = true;
    ProgressBar progressBar;
    TextView resultMsg;
    ImageView thumbIconView;




    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_video;
    }

    @Override
    protected void initView() {
        setStatusBarMode(4);

        // Paired with the unregister call in onDestroy; onEventChange receives the events.
        addsEventBusManager.getInstance().register(this);


        titleBar = findViewById(R.id.mytitlebar);
        pageLoading = findViewById(R.id.pageLoading);
        chooseGoodsLayout = (RelativeLayout) findViewById(R.id.video_choose_goods);
        goodsPic = findViewById(R.id.goods_pic);
        goodsTitle = findViewById(R.id.goods_title);
        goodsBrokerage = findViewById(R.id.goods_brokerage);
        noneGoodsLayout = (RelativeLayout) findViewById(R.id.layout_none_goods);
        videoTitle = (EditText) findViewById(R.id.video_title);
        videoDes = (EditText) findViewById(R.id.video_des);
        LinearLayout checkVideo = findViewById(R.id.check_video);
        thumbView = findViewById(R.id.video_thumb);
        thumbIconView = findViewById(R.id.video_thumb_icon);
        resultMsg = findViewById(R.id.video_resultMsg);
        progressBar = findViewById(R.id.video_progressBar);
        View releaseVideo = findViewById(R.id.bt_publish);


        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("视频发布");
        titleBar.setFinishActivity(this);

        // Starts with the empty goods placeholder until a goods item is chosen.
        noneGoodsLayout.setVisibility(View.VISIBLE);
        chooseGoodsLayout.setVisibility(View.GONE);

        // Reload on the loading page retries the signature request.
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadSignature();
            }
        });

        loadSignature();


        releaseVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPublishClicked();
            }
        });


        checkVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens only after storage permission is granted; request code 1000 is
                // matched in onActivityResult.
                getPermissionManager().requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent();
                        intent.setType("video/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, 1000);
                    }
                });
            }
        });
        // The chosen-goods card and the empty placeholder open the same chooser, whose result
        // comes back as an event.
        chooseGoodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveCommonUtil.goToChooseGoods(mContext);
            }
        });
        noneGoodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveCommonUtil.goToChooseGoods(mContext);
            }
        });

    }

    /**
     * Success stores the signature and limits and hides the loading page; an error shows the code
     * there and offers reload.
     */
    private void loadSignature() {
        LiveRequestManager.videoSignature(new SimpleHttpCallback<VideoInfoEntity>(mContext) {
            @Override
            public void success(VideoInfoEntity videoInfoEntity) {
                super.success(videoInfoEntity);
                signature = videoInfoEntity.getSignature();
                maxDuration = videoInfoEntity.getMaxDuration();
                maxSize = videoInfoEntity.getMaxSize();
                pageLoading.setVisibility(View.GONE);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                pageLoading.setErrorCode(code, msg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if(event instanceof addsEventBusBean){
            addsEventBusBean bean = (addsEventBusBean)event;
            String type = bean.getType();

            // Only the goods-chosen type is handled; other event types are ignored.
            switch (type){
                case "VIDEO_goods_choose_success":
                    LiveGoodsTypeListEntity.GoodsInfoBean goodsInfoBean =
                        (LiveGoodsTypeListEntity.GoodsInfoBean) bean.getBean();
                    if (goodsInfoBean == null) {
                        return;
                    }
                    noneGoodsLayout.setVisibility(View.GONE);
                    chooseGoodsLayout.setVisibility(View.VISIBLE);
                    goodsId = goodsInfoBean.getId();
                    goodsType = goodsInfoBean.getLive_goods_type();
                    ImageLoader.loadImage(mContext, goodsPic, goodsInfoBean.getImage(), R.drawable.ic_pic_default);
                    goodsTitle.setText(StringUtils.nullToEmpty(goodsInfoBean.getSubject()));
                    // Goods type 3 shows the sale price; any other type shows the user commission
                    // with an earning prefix.
                    if (goodsInfoBean.getLive_goods_type() == 3) {
                        goodsBrokerage.setText("￥" + StringUtils.nullToEmpty(goodsInfoBean.getSalePrice()));
                    } else {
                        goodsBrokerage.setText("赚￥" + StringUtils.nullToEmpty(goodsInfoBean.getUserCommission()));
                    }
                    break;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // Resolves the returned content URI to a file path.
            String file = VideoFileUtils.getPath(this, data.getData());
            Bitmap bitmap = extractThumbnail(file);
            // A video over the limits returns here, keeping the earlier selection and thumbnail.
            if (!isDurationValid) return;
            // A null frame still lets the path be accepted, but no thumbnail is shown.
            if (bitmap != null) {
                thumbView.setImageBitmap(bitmap);
                thumbView.setVisibility(View.VISIBLE);
                thumbIconView.setVisibility(View.VISIBLE);
            }
            localVideoPath = file;
        }
    }



    /**
     * Zero means the upload started; the outcome then arrives through the listener callbacks. Any
     * other code, from publish or from the listener, ends the attempt here.
     */
    private void handleUploadResult(int errorCode) {
        if(errorCode != 0) {
            dismissProgressDialog();
            resultMsg.setText("上传失败，错误码：" + errorCode);
        }
    }


    private void cancelPublish() {
        if (publisher != null) {
            publisher.cancelPublish();
        }
    }


    private void startPublish() {
        if (publisher != null) {
            TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();

            param.signature = signature;
            param.videoPath = localVideoPath;

            // Unlike onPublishClicked, this sends no coverPath.
            handleUploadResult(publisher.publish(param));
        }
    }

    private void onPublishClicked() {
        String title = videoTitle.getText().toString().trim();
        String des = videoDes.getText().toString().trim();
        // Checks run in order (goods, title, description, video); the first one that fails shows a
        // toast and stops.
        if(TextUtils.isEmpty(goodsId)){
            ToastUtils.show(mContext,"请选择商品");
            return;
        }
        if(TextUtils.isEmpty(title)){
            ToastUtils.show(mContext,"请输入标题");
            return;
        }
        if(TextUtils.isEmpty(des)){
            ToastUtils.show(mContext,"请输入描述信息");
            return;
        }
        if(TextUtils.isEmpty(localVideoPath)){
            ToastUtils.show(mContext,"请选择视频");
            return;
        }

        // The dialog stays up until an upload error or the publishVideo callback dismisses it.
        showProgressDialog(false);
        resultMsg.setText("");
        progressBar.setProgress(0);

        if (publisher == null) {
            String userID = StringUtils.nullToEmpty(UserManager.getInstance().getUserInfo().getUser_id());

            publisher = new TXUGCPublish(getApplicationContext(), userID);

            // Set once, when the publisher is created, so progress and completion always reach
            // this activity.
            publisher.setListener(this);
        }

        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();

        param.signature = signature;

        param.videoPath = localVideoPath;

        // Points at the file extractThumbnail last wrote for the selected video.
        param.coverPath = coverCachePath;

        int result = publisher.publish(param);

        handleUploadResult(result);
    }


    /**
     * Grabs a frame and, when both limits are non-zero, checks the limits. Milliseconds are
     * divided by 1000 with truncation: 61500 ms gives 61 s, which passes a limit of 61. The size
     * is cast to int, so a fractional overage is dropped.
     */
    private Bitmap extractThumbnail(String videoPath) {
        Bitmap bitmap = null;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            bitmap = retriever.getFrameAtTime();

            if(maxDuration != 0 && maxSize != 0) {
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                int millSecond = StringUtils.parseInt(duration, 0);
                int duration2s = millSecond / 1000;
                // size type 3 gives the size in MB
                int fileSize = (int)FileSizeUtil.getFileSize(videoPath, 3);
                if(duration2s > maxDuration) {
                    isDurationValid = false;
                    ToastUtils.show(mContext, "视频时长不能超过" + maxDuration + "秒");
                    return null;
                }
                if(fileSize > maxSize) {
                    isDurationValid = false;
                    ToastUtils.show(mContext, "视频大小不能超过" + maxSize + "Mb");
                    return null;
                }
            }

            // The cover is written after the limit checks, so an oversized video leaves the
            // cached cover of the video still selected.
            ImageUtils.saveBitmap(mContext, coverCachePath,
                bitmap, 100, false);
        } catch (Exception e) {
            // An exception is only logged; execution falls through, marks the video valid and
            // returns whatever frame was obtained.
            LogUtils.d(e.toString());
        }
        isDurationValid = true;
        return bitmap;
    }



    /**
     * Title and description are read again when the upload finishes, so edits made during the
     * upload are sent.
     */
    private void publishVideo() {
        String title = videoTitle.getText().toString().trim();
        String des = videoDes.getText().toString().trim();
        LiveRequestManager.videoAdd(fileId,title,des,coverUrl,videoUrl,goodsId,goodsType, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                ToastUtils.show(mContext,"发布成功");
                addsEventBusManager.getInstance().post(new addsEventBusBean("video_publish_success"));
                finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext,msg);
            }
        });
    }


    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        // Percentage of bytes sent: 512 of 2048 bytes gives 25.
        progressBar.setProgress((int) (uploadBytes * 100 / totalBytes));
    }

    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        // A non-zero return code goes through handleUploadResult, which dismisses the dialog and
        // shows the code.
        if (result.retCode != 0) {
            handleUploadResult(result.retCode);
            return;
        }
        fileId = result.videoId;
        coverUrl = result.coverURL;
        videoUrl = result.videoURL;
        resultMsg.setText("上传成功");

        publishVideo();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends event delivery registered in initView.
        addsEventBusManager.getInstance().unregister(this);
    }
}
