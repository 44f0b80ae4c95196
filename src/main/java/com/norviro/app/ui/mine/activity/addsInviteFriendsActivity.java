package com.norviro.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.commonlib.BaseActivity;
import com.commonlib.entity.UserEntity;
import com.commonlib.manager.UserManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.mine.addsInvitePosterEntity;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.ui.mine.addsGalleryLayoutManager;
import com.norviro.app.ui.mine.addsInviteTransformer;
import com.norviro.app.ui.mine.adapter.addsInviteListAdapter;

import java.util.List;

/**
 * 邀请好友: the user's invite posters in a gallery (a tap previews them with save), and the invite
 * code (the custom code when set, else the generated one, as the mine page does), copied for the
 * user to send.
 */
public class addsInviteFriendsActivity extends BaseActivity {

    private TextView tvInviteCode;
    private RecyclerView listPoster;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_invite_friends;
    }

    @Override
    protected void initView() {
        setStatusBarMode(3);
        TitleBar titleBar = (TitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("邀请好友");
        titleBar.setFinishActivity(this);
        tvInviteCode = (TextView) findViewById(R.id.tv_invite_code);
        listPoster = (RecyclerView) findViewById(R.id.list_poster);
        findViewById(R.id.tv_copy_invite_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipBoardUtil.copyText(mContext, inviteCode());
                ToastUtils.show(mContext, "邀请码复制成功");
            }
        });
    }

    @Override
    protected void initData() {
        // Filled from the cached user info right away, without waiting for the poster request.
        tvInviteCode.setText("邀请码：" + inviteCode());
        addsRequestManager.getInvitePoster(new SimpleHttpCallback<addsInvitePosterEntity>(mContext) {
            @Override
            public void success(addsInvitePosterEntity entity) {
                super.success(entity);
                final List<String> posters = entity.getList();
                // A null or empty list leaves the gallery without an adapter. A failed request
                // also leaves it that way, since only success is handled.
                if (posters != null && posters.size() > 0) {
                    // Posted so the list's width and height are read after layout. Read
                    // immediately they can still be 0.
                    listPoster.post(new Runnable() {
                        @Override
                        public void run() {
                            // Each item is 60% of the list's width and 20dp shorter than its
                            // height. For example, a 1000px-wide list gives 600px-wide posters.
                            int width = (int) (listPoster.getWidth() * 0.6);
                            int height = listPoster.getHeight() - CommonUtils.dp2px(mContext, 20);
                            setupGallery(posters, width, height);
                        }
                    });
                }
            }
        });
    }

    /**
     * The posters laid out as the wake-up page lays out its templates: the second one centred when
     * there are two or more.
     */
    private void setupGallery(List<String> posters, int itemWidth, int itemHeight) {
        addsGalleryLayoutManager manager = new addsGalleryLayoutManager(RecyclerView.HORIZONTAL);
        manager.attach(listPoster, posters.size() > 1 ? 1 : 0);
        manager.setItemTransformer(new addsInviteTransformer());
        listPoster.setAdapter(new addsInviteListAdapter(this, posters, itemWidth, itemHeight));
    }

    /**
     * The custom code is preferred, with a fallback to the generated one. Null becomes "", so
     * neither the label nor the clipboard ever gets "null".
     */
    private String inviteCode() {
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        String code = userInfo.getCustom_invite_code();
        if (TextUtils.isEmpty(code)) {
            code = userInfo.getInvite_code();
        }
        return StringUtils.nullToEmpty(code);
    }
}
