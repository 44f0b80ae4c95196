package com.norviro.app.ui.homePage.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.entity.DiyTextCfgEntity;
import com.commonlib.entity.addsCommodityInfoBean;
import com.commonlib.entity.addsCommodityJDConfigEntity;
import com.commonlib.entity.addsCommodityKsConfigEntity;
import com.commonlib.entity.addsCommodityPddConfigEntity;
import com.commonlib.entity.addsCommodityPinduoduoUrlEntity;
import com.commonlib.entity.addsCommodityShareConfigUtil;
import com.commonlib.entity.addsCommodityShareEntity;
import com.commonlib.entity.addsCommodityTBConfigEntity;
import com.commonlib.entity.addsCommodityVipConfigEntity;
import com.commonlib.entity.addsCommoditydyConfigEntity;
import com.commonlib.manager.AppConfigManager;
import com.commonlib.manager.ReYunManager;
import com.commonlib.manager.TextCustomizedManager;
import com.commonlib.manager.addsBaseShareManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.manager.addsShareMedia;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.ClipBoardUtil;
import com.commonlib.util.ColorUtils;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.SharePicUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.commonlib.widget.RoundGradientTextView2;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.addsAppConstants;
import com.norviro.app.entity.addsShareBtnSelectEntity;
import com.norviro.app.entity.addsXcxGoodsDetailBean;
import com.norviro.app.entity.integral.addsIntegralTaskEntity;
import com.norviro.app.manager.addsCloudBillManager;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.norviro.app.manager.addsShareManager;
import com.norviro.app.ui.homePage.adapter.addsCommoditySharePicAdapter;
import com.norviro.app.ui.mine.adapter.addsShareBtnListAdapter;
import com.norviro.app.util.addsIntegralTaskUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened through the route path below; callers put the product under COMMODITY_SHARE_INFO. The
 * activity keeps one mutable shareEntity for its whole life: later network replies write the
 * picture list and the regenerated short URL into it, and every text rebuild reads from it, so a
 * rebuild after a reply always shows the newest values.
 */
@Route(path = "/android/CommoditySharePage")
public class addsCommodityShareActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.commodity_share_pic_recyclerView)
    RecyclerView pic_recyclerView;
    @BindView(R.id.tv_pic_select_num)
    TextView tv_pic_select_num;
    @BindView(R.id.pop_share_save)
    RoundGradientTextView2 pop_share_save;
    @BindView(R.id.pop_all_select)
    RoundGradientTextView2 popAllSelect;
    /**
     * Editable copy field. Both refresh methods overwrite it with setText on every rebuild, so
     * text the user typed survives only until the next toggle, while pop_share_copy_text and
     * checkPicsSelected copy whatever the field holds at that moment.
     */
    @BindView(R.id.tv_share_copywriting)
    EditText tv_share_copywriting;
    @BindView(R.id.tv_share_copywriting_copy)
    RoundGradientTextView2 tvShareCopywritingCopy;

    /**
     * Intent extra key under which the launching page puts a Serializable
     * addsCommodityShareEntity; when the extra is missing, initView works on a new empty entity
     * instead of failing.
     */
    public static final String COMMODITY_SHARE_INFO = "commodity_share_info";
    /**
     * Page name sent to addsStatisticsManager from onResume and onPause, so the start and end
     * events pair up under the same name.
     */
    private static final String PAGE_NAME = "CommodityShareActivity";

    /**
     * Assigned in initView and replaced by a new empty entity when the extra is absent, so code
     * running after initView never sees it null; its getType value picks the button layout, the
     * config slot and the text builder used everywhere else.
     */
    private addsCommodityShareEntity shareEntity;

    @BindView(R.id.recycler_view_btn)
    RecyclerView recyclerViewBtn;

    @BindView(R.id.tv_get_commission)
    TextView tvGetCommission;

    /**
     * Mirrors which of buttons 6 and 7 is active, true meaning 6. setPddConfig always stores this
     * value as the single/pair choice, and taps on 6 or 7 compare against it to ignore a repeat
     * tap. It starts true and is overwritten only when a saved config exists.
     */
    private boolean pddSingleSelected = true;
    /**
     * The value the next tap on pop_all_select writes into every picture's checked flag; it flips
     * after each tap, so starting from true the first tap selects all pictures and the second
     * clears them.
     */
    private boolean allPicsSelected = true;
    /**
     * Last copy built by refreshTaobaoShareText or refreshOtherShareText and sent by
     * shareToCloudBill. It stays empty when getDes is empty, because both builders return before
     * assigning it.
     */
    private String shareCopyText = "";

    /**
     * Floating mini-program entry; when enabled it can be dragged vertically and a single tap
     * shares the product as a mini program through gestureDetector.
     */
    @BindView(R.id.share_mini_program)
    View share_mini_program;

    /**
     * The two award hints always receive the same '+score' text and are shown or hidden together
     * by requestDailyShareTask and completeShareTask.
     */
    @BindView(R.id.share_goods_award_hint_1)
    TextView share_goods_award_hint_1;

    @BindView(R.id.share_goods_award_hint_2)
    TextView share_goods_award_hint_2;

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_commodity_share;
    }

    @Override
    protected void initView() {

        titleBar.setFinishActivity(this);
        titleBar.setTitle("商品分享");

        // Gives the save button its red-tinted left icon before anything else is shown.
        setTintedIcon(pop_share_save, R.drawable.addsic_share_save_red);

        // Lets long copy scroll inside the field instead of stretching the layout.
        tv_share_copywriting.setMovementMethod(ScrollingMovementMethod.getInstance());
        //屏蔽长按事件
        tv_share_copywriting.setLongClickable(false);

        // Pictures scroll in one horizontal row; no adapter is attached yet, setupPicList installs
        // it once requestSharePics returns.
        pic_recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // A missing extra or one that deserialises to null falls back to an empty entity, so every
        // later getter runs against default values instead of a null reference.
        shareEntity = (addsCommodityShareEntity) getIntent().getSerializableExtra(COMMODITY_SHARE_INFO);
        if (shareEntity == null) {
            shareEntity = new addsCommodityShareEntity();
        }
        // The commission line is hidden when no commission is known. Otherwise the amount is
        // prefixed with the customized label from TextCustomizedManager when customization is on
        // and supplies one, else with 预估佣金 ￥; for commission "3.50" and no customization it reads
        // 预估佣金 ￥3.50 followed by the reminder to paste the copy after sharing.
        if (TextUtils.isEmpty(shareEntity.getCommission())) {
            tvGetCommission.setVisibility(View.GONE);
        } else {
            tvGetCommission.setVisibility(View.VISIBLE);
            if (TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getEstimatedCommissionLabel())) {
                tvGetCommission.setText(TextCustomizedManager.getEstimatedCommissionLabel() + shareEntity.getCommission() + ",分享后不要忘记粘贴分享文案！");
            } else {
                tvGetCommission.setText("预估佣金 ￥" + shareEntity.getCommission() + ",分享后不要忘记粘贴分享文案！");
            }
        }
        // Fake bold thickens the strokes without changing the font, and is applied whether the
        // line ends up visible or not.
        tvGetCommission.getPaint().setFakeBoldText(true);

        // Toggle buttons sit four per row; the adapter starts with an empty list that setNewData
        // fills in the type switch below.
        recyclerViewBtn.setLayoutManager(new GridLayoutManager(mContext,4));
        btnAdapter = new addsShareBtnListAdapter(new ArrayList<>());
        recyclerViewBtn.setAdapter(btnAdapter);

        // The mini-program entry appears only when the goods-info config flag is exactly the
        // string "1", and drag and tap handling is wired only in that case.
        if (TextUtils.equals("1", AppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_share_xcx())){
            share_mini_program.setVisibility(View.VISIBLE);
            setupMiniProgramDrag();
        }else {
            share_mini_program.setVisibility(View.GONE);
        }
        // Types 22 and 25 never show the entry, whatever the config flag says, because this check
        // runs after the one above.
        if (shareEntity.getType() == 22 || shareEntity.getType() == 25){
            share_mini_program.setVisibility(View.GONE);
        }

        // Every case below follows the same order: add a button for each tag the template holds,
        // install the list with setNewData, set the checked states from the saved per-type config
        // (or defaults when none is saved), notify the adapter, then rebuild the copy. The rebuild
        // reads isTypeChecked for each tag, so it has to come after the checked states are set.
        List<addsShareBtnSelectEntity> entityList = new ArrayList<>();
        //0:邀请码 1:自购佣金 2:个人店铺 3:下载地址 4:淘口令 5:短链接 6:单人拼团 7:双人拼团 8:PC端链接 9:直达链接
        // 10:快口令 11:小程序 12:抖口令

        switch (shareEntity.getType()) {
            // Only tags present in getDes produce buttons; a template without #邀请码# shows no
            // invite button, and since replaceShareTag finds no such tag either, that button's
            // saved state has no effect on the copy.
            case 3:/*京东商品*/
                //0:邀请码 1:自购佣金 2:个人店铺 3:下载地址
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    entityList.add(new addsShareBtnSelectEntity(0, "邀请码    ", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    entityList.add(new addsShareBtnSelectEntity(1, getCommissionLabel(), true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    entityList.add(new addsShareBtnSelectEntity(2, "个人店铺", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    entityList.add(new addsShareBtnSelectEntity(3, "下载地址", true));
                }

                btnAdapter.setNewData(entityList);
                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                // The extra copy button copies shareText, built by loadShareDiyText from the
                // type's order-link template, not the edited copy in the field.
                tvShareCopywritingCopy.setText("仅复制下单地址");

                // A null config means nothing has been saved for this type yet, so all four common
                // buttons start checked and every matching tag is filled in.
                addsCommodityJDConfigEntity jdConfig = addsCommodityShareConfigUtil.getJDConfig();
                if (jdConfig == null) {
                    btnAdapter.setTypeChecked(0, true);
                    btnAdapter.setTypeChecked(1, true);
                    btnAdapter.setTypeChecked(2, true);
                    btnAdapter.setTypeChecked(3, true);
                } else {
                    btnAdapter.setTypeChecked(0, jdConfig.isSelectInvite());
                    btnAdapter.setTypeChecked(1, jdConfig.isSelectCommission());
                    btnAdapter.setTypeChecked(2, jdConfig.isSelectCustomShop());
                    btnAdapter.setTypeChecked(3, jdConfig.isSelectAppUrl());
                }
                btnAdapter.notifyDataSetChanged();

                refreshOtherShareText();
                break;
            // Buttons 6 and 7 are added whatever the template holds, unlike the tag-driven buttons
            // after them.
            case 4:/*拼多多*/
                //6:单人拼团 7:双人拼团 0:邀请码 1:自购佣金 2:个人店铺 3:下载地址
                entityList.add(new addsShareBtnSelectEntity(6, "单人拼团", false));
                entityList.add(new addsShareBtnSelectEntity(7, "双人拼团", false));
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    entityList.add(new addsShareBtnSelectEntity(0, "邀请码    ", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    entityList.add(new addsShareBtnSelectEntity(1, getCommissionLabel(), false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    entityList.add(new addsShareBtnSelectEntity(2, "个人店铺", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    entityList.add(new addsShareBtnSelectEntity(3, "下载地址", false));
                }

                btnAdapter.setNewData(entityList);
                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                tvShareCopywritingCopy.setText("仅复制下单地址");

                addsCommodityPddConfigEntity pddConfig = addsCommodityShareConfigUtil.getPddConfig();
                // With no saved config only button 6 is set checked and pddSingleSelected keeps
                // its default true; a saved config checks exactly one of 6 and 7 and copies the
                // same choice into pddSingleSelected.
                if (pddConfig == null) {
                    btnAdapter.setTypeChecked(6, true);
                    btnAdapter.setTypeChecked(0, true);
                    btnAdapter.setTypeChecked(1, true);
                    btnAdapter.setTypeChecked(2, true);
                    btnAdapter.setTypeChecked(3, true);
                } else {
                    if (pddConfig.isSelectSingle()) {
                        btnAdapter.setTypeChecked(6, true);
                        btnAdapter.setTypeChecked(7, false);
                    } else {
                        btnAdapter.setTypeChecked(6, false);
                        btnAdapter.setTypeChecked(7, true);
                    }

                    btnAdapter.setTypeChecked(0, pddConfig.isSelectInvite());
                    // This assignment keeps the field in step with the restored buttons, since
                    // later taps on 6 and 7 compare against it and every setPddConfig call stores
                    // it.
                    pddSingleSelected = pddConfig.isSelectSingle();
                    btnAdapter.setTypeChecked(1, pddConfig.isSelectCommission());
                    btnAdapter.setTypeChecked(2, pddConfig.isSelectCustomShop());
                    btnAdapter.setTypeChecked(3, pddConfig.isSelectAppUrl());
                }
                btnAdapter.notifyDataSetChanged();

                refreshOtherShareText();
                break;
            // Button 10 exists only when the entity carries a token in getTbPwd and the template
            // holds #快口令#; with no token the copy-token button is made INVISIBLE, so it keeps its
            // space in the layout.
            case 22:/*快手商品*/
                if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                    tvShareCopywritingCopy.setVisibility(View.INVISIBLE);
                } else {
                    tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                    tvShareCopywritingCopy.setText("仅复制快口令");
                    //10:快口令
                    if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#快口令#")) {
                        entityList.add(new addsShareBtnSelectEntity(10, "快口令    ", false));
                    }
                }
                //5:短链接
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#短链接#")) {
                    entityList.add(new addsShareBtnSelectEntity(5, "短链接    ", false));
                }
                //0:邀请码 1:自购佣金 2:个人店铺 3:下载地址
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    entityList.add(new addsShareBtnSelectEntity(0, "邀请码    ", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    entityList.add(new addsShareBtnSelectEntity(1, getCommissionLabel(), true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    entityList.add(new addsShareBtnSelectEntity(2, "个人店铺", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    entityList.add(new addsShareBtnSelectEntity(3, "下载地址", true));
                }
                //11:小程序
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#小程序#")) {
                    entityList.add(new addsShareBtnSelectEntity(11, "小程序    ", true));
                }

                btnAdapter.setNewData(entityList);
                addsCommodityKsConfigEntity ksConfig = addsCommodityShareConfigUtil.getKSConfig();
                // Without a saved config the token button wins over the short-link button when a
                // token exists, and the short link is checked instead when it does not. For
                // example, an empty getTbPwd gives 10 unchecked and 5 checked, so the #短链接# line
                // is filled and any #快口令# line is removed.
                if (ksConfig == null) {
                    if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                        btnAdapter.setTypeChecked(10, false);
                        btnAdapter.setTypeChecked(5, true);
                    } else {
                        btnAdapter.setTypeChecked(10, true);
                        btnAdapter.setTypeChecked(5, false);
                    }
                    btnAdapter.setTypeChecked(0, true);
                    btnAdapter.setTypeChecked(1, true);
                    btnAdapter.setTypeChecked(2, true);
                    btnAdapter.setTypeChecked(3, true);
                } else {
                    // A saved config cannot switch the token on when there is no token to show;
                    // with a token the saved choice is used as is.
                    if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                        btnAdapter.setTypeChecked(10, false);
                    } else {
                        btnAdapter.setTypeChecked(10, ksConfig.isSelectKsToken());
                    }
                    btnAdapter.setTypeChecked(5, ksConfig.isSelectKsShortUrl());
                    btnAdapter.setTypeChecked(0, ksConfig.isSelectInvite());
                    btnAdapter.setTypeChecked(1, ksConfig.isSelectCommission());
                    btnAdapter.setTypeChecked(2, ksConfig.isSelectCustomShop());
                    btnAdapter.setTypeChecked(3, ksConfig.isSelectAppUrl());
                }
                btnAdapter.notifyDataSetChanged();

                refreshOtherShareText();
                break;
            // Same four-button layout and addsCommodityJDConfigEntity shape as type 3, but saved
            // and restored under its own getKaoLaConfig/setKaolaConfig slot, so settings chosen
            // for type 3 do not carry over.
            case 11:/*考拉的*/
                //0:邀请码 1:自购佣金 2:个人店铺 3:下载地址
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    entityList.add(new addsShareBtnSelectEntity(0, "邀请码    ", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    entityList.add(new addsShareBtnSelectEntity(1, getCommissionLabel(), true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    entityList.add(new addsShareBtnSelectEntity(2, "个人店铺", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    entityList.add(new addsShareBtnSelectEntity(3, "下载地址", true));
                }

                btnAdapter.setNewData(entityList);
                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                tvShareCopywritingCopy.setText("仅复制下单地址");
                addsCommodityJDConfigEntity kaoLaConfig = addsCommodityShareConfigUtil.getKaoLaConfig();
                if (kaoLaConfig == null) {
                    btnAdapter.setTypeChecked(0, true);
                    btnAdapter.setTypeChecked(1, true);
                    btnAdapter.setTypeChecked(2, true);
                    btnAdapter.setTypeChecked(3, true);
                } else {
                    btnAdapter.setTypeChecked(0, kaoLaConfig.isSelectInvite());
                    btnAdapter.setTypeChecked(1, kaoLaConfig.isSelectCommission());
                    btnAdapter.setTypeChecked(2, kaoLaConfig.isSelectCustomShop());
                    btnAdapter.setTypeChecked(3, kaoLaConfig.isSelectAppUrl());
                }
                btnAdapter.notifyDataSetChanged();
                refreshOtherShareText();
                break;
            // Same four-button layout as type 3, restored from and later saved to the
            // getSuningConfig/setSuningConfig slot.
            case 12:/*苏宁*/
                //0:邀请码 1:自购佣金 2:个人店铺 3:下载地址
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    entityList.add(new addsShareBtnSelectEntity(0, "邀请码    ", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    entityList.add(new addsShareBtnSelectEntity(1, getCommissionLabel(), false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    entityList.add(new addsShareBtnSelectEntity(2, "个人店铺", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    entityList.add(new addsShareBtnSelectEntity(3, "下载地址", false));
                }

                btnAdapter.setNewData(entityList);
                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                tvShareCopywritingCopy.setText("仅复制下单地址");

                addsCommodityJDConfigEntity suningConfig = addsCommodityShareConfigUtil.getSuningConfig();
                if (suningConfig == null) {
                    btnAdapter.setTypeChecked(0, true);
                    btnAdapter.setTypeChecked(1, true);
                    btnAdapter.setTypeChecked(2, true);
                    btnAdapter.setTypeChecked(3, true);
                } else {
                    btnAdapter.setTypeChecked(0, suningConfig.isSelectInvite());
                    btnAdapter.setTypeChecked(1, suningConfig.isSelectCommission());
                    btnAdapter.setTypeChecked(2, suningConfig.isSelectCustomShop());
                    btnAdapter.setTypeChecked(3, suningConfig.isSelectAppUrl());
                }
                btnAdapter.notifyDataSetChanged();
                refreshOtherShareText();
                break;
            // Built like type 22, but button 12 stands for the token, its buttons start checked,
            // and with no saved config both 12 and 5 are checked instead of one being chosen over
            // the other.
            case 25:/*抖音商品*/
                if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                    tvShareCopywritingCopy.setVisibility(View.INVISIBLE);
                } else {
                    tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                    tvShareCopywritingCopy.setText("仅复制抖口令");
                    //12:抖口令
                    if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#抖口令#")) {
                        entityList.add(new addsShareBtnSelectEntity(12, "抖口令    ", true));
                    }
                }
                //5:短链接
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#短链接#")) {
                    entityList.add(new addsShareBtnSelectEntity(5, "短链接    ", true));
                }
                //0:邀请码 1:自购佣金 2:个人店铺 3:下载地址
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    entityList.add(new addsShareBtnSelectEntity(0, "邀请码    ", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    entityList.add(new addsShareBtnSelectEntity(1, getCommissionLabel(), true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    entityList.add(new addsShareBtnSelectEntity(2, "个人店铺", true));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    entityList.add(new addsShareBtnSelectEntity(3, "下载地址", true));
                }

                btnAdapter.setNewData(entityList);
                // The saved DY config restores token and short link independently, so both may be
                // on or both off.
                addsCommoditydyConfigEntity dyConfig = addsCommodityShareConfigUtil.getDYConfig();
                if (dyConfig == null) {
                    btnAdapter.setTypeChecked(0, true);
                    btnAdapter.setTypeChecked(1, true);
                    btnAdapter.setTypeChecked(2, true);
                    btnAdapter.setTypeChecked(3, true);
                    btnAdapter.setTypeChecked(12, true);
                    btnAdapter.setTypeChecked(5, true);
                } else {
                    btnAdapter.setTypeChecked(0, dyConfig.isSelectInvite());
                    btnAdapter.setTypeChecked(1, dyConfig.isSelectCommission());
                    btnAdapter.setTypeChecked(2, dyConfig.isSelectCustomShop());
                    btnAdapter.setTypeChecked(3, dyConfig.isSelectAppUrl());
                    btnAdapter.setTypeChecked(12, dyConfig.isSelectToken());
                    btnAdapter.setTypeChecked(5, dyConfig.isSelectShortUrl());
                }
                btnAdapter.notifyDataSetChanged();

                refreshOtherShareText();
                break;
            // Same four-button layout as type 3, restored from and saved to the
            // getVipConfig/setVipConfig slot.
            case 9:/*唯品会*/
                //0:邀请码 1:自购佣金 2:个人店铺 3:下载地址
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    entityList.add(new addsShareBtnSelectEntity(0, "邀请码    ", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    entityList.add(new addsShareBtnSelectEntity(1, getCommissionLabel(), false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    entityList.add(new addsShareBtnSelectEntity(2, "个人店铺", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    entityList.add(new addsShareBtnSelectEntity(3, "下载地址", false));
                }

                btnAdapter.setNewData(entityList);
                tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                tvShareCopywritingCopy.setText("仅复制下单地址");

                addsCommodityVipConfigEntity vipConfig = addsCommodityShareConfigUtil.getVipConfig();
                if (vipConfig == null) {
                    btnAdapter.setTypeChecked(0, true);
                    btnAdapter.setTypeChecked(1, true);
                    btnAdapter.setTypeChecked(2, true);
                    btnAdapter.setTypeChecked(3, true);
                } else {
                    btnAdapter.setTypeChecked(0, vipConfig.isSelectInvite());
                    btnAdapter.setTypeChecked(1, vipConfig.isSelectCommission());
                    btnAdapter.setTypeChecked(2, vipConfig.isSelectCustomShop());
                    btnAdapter.setTypeChecked(3, vipConfig.isSelectAppUrl());
                }
                btnAdapter.notifyDataSetChanged();
                refreshOtherShareText();
                break;
            // Every type not listed above lands here. Button 4 is added whenever getTbPwd is
            // non-empty, without checking the template for #淘口令#, and this branch alone rebuilds
            // through refreshTaobaoShareText, which also handles the #PC端链接# and #直达链接# tags.
            default:/*淘宝 其他*/
                if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                    tvShareCopywritingCopy.setVisibility(View.INVISIBLE);
                } else {
                    tvShareCopywritingCopy.setVisibility(View.VISIBLE);
                    tvShareCopywritingCopy.setText("仅复制淘口令");
                    //4:淘口令
                    entityList.add(new addsShareBtnSelectEntity(4, "淘口令    ", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#短链接#")) {
                    //5:短链接
                    entityList.add(new addsShareBtnSelectEntity(5, "短链接    ", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#直达链接#")) {
                    //9:直达链接
                    entityList.add(new addsShareBtnSelectEntity(9, "直达链接", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#邀请码#")) {
                    //0:邀请码 1:自购佣金 2:个人店铺 3:下载地址
                    entityList.add(new addsShareBtnSelectEntity(0, "邀请码    ", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#自购佣金#")) {
                    entityList.add(new addsShareBtnSelectEntity(1, getCommissionLabel(), false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#个人店铺#")) {
                    entityList.add(new addsShareBtnSelectEntity(2, "个人店铺", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#下载地址#")) {
                    entityList.add(new addsShareBtnSelectEntity(3, "下载地址", false));
                }
                if (shareEntity != null && shareEntity.getDes() != null && shareEntity.getDes().contains("#PC端链接#")) {
                    //8:PC端链接
                    entityList.add(new addsShareBtnSelectEntity(8, "PC端链接", false));
                }
                btnAdapter.setNewData(entityList);

                addsCommodityTBConfigEntity taoBaoConfig = addsCommodityShareConfigUtil.getTaoBaoConfig();

                // Defaults mirror type 22: token (4) or short link (5) depending on whether a
                // token exists, never both, with the remaining buttons 0, 1, 2, 3, 8 and 9 all
                // checked.
                if (taoBaoConfig == null) {
                    if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                        btnAdapter.setTypeChecked(4, false);
                        btnAdapter.setTypeChecked(5, true);
                    } else {
                        btnAdapter.setTypeChecked(4, true);
                        btnAdapter.setTypeChecked(5, false);
                    }
                    // 0:邀请码 1:自购佣金 2:个人店铺 3:下载地址 8:PC端链接 9:直达链接
                    btnAdapter.setTypeChecked(0, true);
                    btnAdapter.setTypeChecked(1, true);
                    btnAdapter.setTypeChecked(2, true);
                    btnAdapter.setTypeChecked(3, true);
                    btnAdapter.setTypeChecked(8, true);
                    btnAdapter.setTypeChecked(9, true);
                } else {
                    // Without a token button 4 is forced off regardless of what was saved, while
                    // the short-link state always comes from the config.
                    if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                        btnAdapter.setTypeChecked(4, false);
                        btnAdapter.setTypeChecked(5, taoBaoConfig.isSelectShort());
                    } else {
                        btnAdapter.setTypeChecked(4, taoBaoConfig.isSelectTbPwd());
                        btnAdapter.setTypeChecked(5, taoBaoConfig.isSelectShort());
                    }

                    btnAdapter.setTypeChecked(0, taoBaoConfig.isSelectInvite());
                    btnAdapter.setTypeChecked(1, taoBaoConfig.isSelectCommission());
                    btnAdapter.setTypeChecked(2, taoBaoConfig.isSelectCustomShop());
                    btnAdapter.setTypeChecked(3, taoBaoConfig.isSelectAppUrl());
                    btnAdapter.setTypeChecked(8, taoBaoConfig.isSelectPcUrl());
                    btnAdapter.setTypeChecked(9, taoBaoConfig.isSelectTbUrl());
                }
                btnAdapter.notifyDataSetChanged();
                refreshTaobaoShareText();
                break;
        }

        // Handles a tap on a toggle button. Buttons 0 to 3 belong to every type, so their handlers
        // flip the state and then save the complete set for whichever type the entity is; the
        // other buttons belong to one type family and save straight into that family's config
        // before rebuilding its copy.
        btnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //0:邀请码 1:自购佣金 2:个人店铺 3:下载地址 4:淘口令 5:短链接 6:单人拼团 7:双人拼团 8:PC端链接 9:直达链接
                // 10:快口令 11:小程序 12:抖口令
                addsShareBtnSelectEntity entity = (addsShareBtnSelectEntity) adapter.getItem(position);
                // BaseQuickAdapter.getItem gives null for a position outside its data, in which
                // case the tap is ignored.
                if (entity == null) {
                    return;
                }
                switch (entity.getType()) {
                    // The new state goes into the adapter first, so the setter calls below read it
                    // back through isTypeChecked together with the untouched states of the other
                    // buttons.
                    case 2:
                        boolean shopChecked = !btnAdapter.isTypeChecked(2);
                        btnAdapter.setTypeChecked(2, shopChecked);
                        btnAdapter.notifyDataSetChanged();

                        // Types without their own case fall to default and are saved with
                        // setTaoBaoConfig; case 9 is written after default, but Java still selects
                        // it for type 9, since label order does not affect matching.
                        switch (shareEntity.getType()) {
                            case 3:
                                addsCommodityShareConfigUtil.setJDConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                            case 4:
                                addsCommodityShareConfigUtil.setPddConfig(pddSingleSelected, btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                            case 22:
                                addsCommodityShareConfigUtil.setKSConfig(btnAdapter.isTypeChecked(10), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(11));
                                refreshOtherShareText();
                                break;
                            case 11:
                                addsCommodityShareConfigUtil.setKaolaConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                            case 12:
                                addsCommodityShareConfigUtil.setSuningConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                            case 25:
                                addsCommodityShareConfigUtil.setDYConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(12), btnAdapter.isTypeChecked(5));
                                refreshOtherShareText();
                                break;
                            default:
                                addsCommodityShareConfigUtil.setTaoBaoConfig(btnAdapter.isTypeChecked(4), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(8), btnAdapter.isTypeChecked(9));
                                refreshTaobaoShareText();
                                break;
                            case 9:
                                addsCommodityShareConfigUtil.setVipConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                        }
                        break;
                    case 3:
                        boolean appUrlChecked = !btnAdapter.isTypeChecked(3);
                        btnAdapter.setTypeChecked(3, appUrlChecked);
                        btnAdapter.notifyDataSetChanged();

                        // Same per-type save and rebuild as for button 2, now carrying the flipped
                        // download-address state.
                        switch (shareEntity.getType()) {
                            case 3:
                                addsCommodityShareConfigUtil.setJDConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                            case 4:
                                addsCommodityShareConfigUtil.setPddConfig(pddSingleSelected, btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                            case 22:
                                addsCommodityShareConfigUtil.setKSConfig(btnAdapter.isTypeChecked(10), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(11));
                                refreshOtherShareText();
                                break;
                            case 11:
                                addsCommodityShareConfigUtil.setKaolaConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                            case 12:
                                addsCommodityShareConfigUtil.setSuningConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                            case 25:
                                addsCommodityShareConfigUtil.setDYConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(12), btnAdapter.isTypeChecked(5));
                                refreshOtherShareText();
                                break;
                            default:
                                addsCommodityShareConfigUtil.setTaoBaoConfig(btnAdapter.isTypeChecked(4), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(8), btnAdapter.isTypeChecked(9));
                                refreshTaobaoShareText();
                                break;
                            case 9:
                                addsCommodityShareConfigUtil.setVipConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                        }
                        break;
                    case 1:
                        boolean commissionChecked = !btnAdapter.isTypeChecked(1);
                        btnAdapter.setTypeChecked(1, commissionChecked);
                        btnAdapter.notifyDataSetChanged();

                        // Same per-type save and rebuild, now carrying the flipped commission
                        // state.
                        switch (shareEntity.getType()) {
                            case 3:
                                addsCommodityShareConfigUtil.setJDConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                            case 4:
                                addsCommodityShareConfigUtil.setPddConfig(pddSingleSelected, btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                            case 22:
                                addsCommodityShareConfigUtil.setKSConfig(btnAdapter.isTypeChecked(10), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(11));
                                refreshOtherShareText();
                                break;
                            case 11:
                                addsCommodityShareConfigUtil.setKaolaConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                            case 12:
                                addsCommodityShareConfigUtil.setSuningConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                            case 25:
                                addsCommodityShareConfigUtil.setDYConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(12), btnAdapter.isTypeChecked(5));
                                refreshOtherShareText();
                                break;
                            default:
                                addsCommodityShareConfigUtil.setTaoBaoConfig(btnAdapter.isTypeChecked(4), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(8), btnAdapter.isTypeChecked(9));
                                refreshTaobaoShareText();
                                break;
                            case 9:
                                addsCommodityShareConfigUtil.setVipConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                        }
                        break;
                    // Worked case: type 3 with invite saved as off. The tap turns button 0 on,
                    // setJDConfig stores true with the other three states, and
                    // refreshOtherShareText now replaces #邀请码# with getInviteCode() instead of
                    // deleting that line.
                    case 0:
                        boolean inviteChecked = !btnAdapter.isTypeChecked(0);
                        btnAdapter.setTypeChecked(0, inviteChecked);
                        btnAdapter.notifyDataSetChanged();
                        switch (shareEntity.getType()) {
                            case 3:
                                addsCommodityShareConfigUtil.setJDConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                            case 4:
                                addsCommodityShareConfigUtil.setPddConfig(pddSingleSelected, btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                            case 22:
                                addsCommodityShareConfigUtil.setKSConfig(btnAdapter.isTypeChecked(10), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(11));
                                refreshOtherShareText();
                                break;
                            case 11:
                                addsCommodityShareConfigUtil.setKaolaConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                            case 12:
                                addsCommodityShareConfigUtil.setSuningConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                            case 25:
                                addsCommodityShareConfigUtil.setDYConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(12), btnAdapter.isTypeChecked(5));
                                refreshOtherShareText();
                                break;
                            default:
                                addsCommodityShareConfigUtil.setTaoBaoConfig(btnAdapter.isTypeChecked(4), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(8), btnAdapter.isTypeChecked(9));
                                refreshTaobaoShareText();
                                break;
                            case 9:
                                addsCommodityShareConfigUtil.setVipConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                                refreshOtherShareText();
                                break;
                        }
                        break;
                    // Only type 22 adds button 10, so this always saves the KS config. The new
                    // value is passed explicitly and saved before setTypeChecked runs, which
                    // stores the same result as the flip-then-read order used for buttons 0 to 3.
                    case 10:
                        boolean ksTokenChecked = !btnAdapter.isTypeChecked(10);
                        addsCommodityShareConfigUtil.setKSConfig(ksTokenChecked, btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(11));
                        btnAdapter.setTypeChecked(10, ksTokenChecked);
                        btnAdapter.notifyDataSetChanged();
                        refreshOtherShareText();
                        break;
                    // Button 4 is only added by the default branch, so it saves the TaoBao config
                    // and rebuilds with refreshTaobaoShareText.
                    case 4:
                        boolean tbPwdChecked = !btnAdapter.isTypeChecked(4);
                        addsCommodityShareConfigUtil.setTaoBaoConfig(tbPwdChecked, btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(8), btnAdapter.isTypeChecked(9));
                        btnAdapter.setTypeChecked(4, tbPwdChecked);
                        btnAdapter.notifyDataSetChanged();
                        refreshTaobaoShareText();
                        break;
                    // Button 5 appears in several families. Type 22 and the default types save it
                    // into their configs; for types 3, 4, 11, 12 and 25 only the copy is rebuilt
                    // here, and type 25 stores button 5 the next time another of its toggles calls
                    // setDYConfig.
                    case 5:
                        boolean shortUrlChecked = !btnAdapter.isTypeChecked(5);
                        btnAdapter.setTypeChecked(5, shortUrlChecked);
                        btnAdapter.notifyDataSetChanged();

                        switch (shareEntity.getType()) {
                            case 22:
                                addsCommodityShareConfigUtil.setKSConfig(btnAdapter.isTypeChecked(10), shortUrlChecked, btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(11));
                                refreshOtherShareText();
                                break;
                            case 3:
                            case 4:
                            case 11:
                            case 12:
                            case 25:
                                refreshOtherShareText();
                                break;
                            default:
                                addsCommodityShareConfigUtil.setTaoBaoConfig(btnAdapter.isTypeChecked(4), shortUrlChecked, btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(8), btnAdapter.isTypeChecked(9));
                                refreshTaobaoShareText();
                                break;
                        }
                        break;
                    // A tap on the already active option returns at once. Otherwise the choice is
                    // saved, a new short URL is requested with 0 for single, and the two buttons
                    // swap; the copy itself is rebuilt by the request's callback, not here.
                    case 6:
                        if (pddSingleSelected)
                            return;
                        pddSingleSelected = true;
                        addsCommodityShareConfigUtil.setPddConfig(pddSingleSelected, btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                        requestPinduoduoUrl(0);
                        btnAdapter.setTypeChecked(6, true);
                        btnAdapter.setTypeChecked(7, false);
                        btnAdapter.notifyDataSetChanged();
                        break;
                    // Mirror of case 6 for the pair option, requesting the short URL with 1.
                    case 7:
                        if (!pddSingleSelected)
                            return;
                        pddSingleSelected = false;
                        addsCommodityShareConfigUtil.setPddConfig(pddSingleSelected, btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3));
                        requestPinduoduoUrl(1);
                        btnAdapter.setTypeChecked(6, false);
                        btnAdapter.setTypeChecked(7, true);
                        btnAdapter.notifyDataSetChanged();
                        break;
                    // Button 8 is only added by the default branch; its new state is saved first
                    // and then applied to the adapter.
                    case 8:
                        boolean pcUrlChecked = !btnAdapter.isTypeChecked(8);

                        addsCommodityShareConfigUtil.setTaoBaoConfig(btnAdapter.isTypeChecked(4), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), pcUrlChecked, btnAdapter.isTypeChecked(9));
                        btnAdapter.setTypeChecked(8, pcUrlChecked);
                        btnAdapter.notifyDataSetChanged();
                        refreshTaobaoShareText();
                        break;
                    case 9:
                        boolean tbUrlChecked = !btnAdapter.isTypeChecked(9);

                        addsCommodityShareConfigUtil.setTaoBaoConfig(btnAdapter.isTypeChecked(4), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), btnAdapter.isTypeChecked(8), tbUrlChecked);
                        btnAdapter.setTypeChecked(9, tbUrlChecked);
                        btnAdapter.notifyDataSetChanged();

                        refreshTaobaoShareText();
                        break;
                    // Button 11 is only built for type 22, so its state goes into the last
                    // argument of the KS config.
                    case 11:
                        boolean miniProgramChecked = !btnAdapter.isTypeChecked(11);
                        addsCommodityShareConfigUtil.setKSConfig(btnAdapter.isTypeChecked(10), btnAdapter.isTypeChecked(5), btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), miniProgramChecked);
                        btnAdapter.setTypeChecked(11, miniProgramChecked);
                        btnAdapter.notifyDataSetChanged();
                        refreshOtherShareText();
                        break;
                    // Only type 25 adds button 12; its state lands in the token slot of the DY
                    // config.
                    case 12:
                        //12:抖口令
                        boolean dyTokenChecked = !btnAdapter.isTypeChecked(12);
                        addsCommodityShareConfigUtil.setDYConfig(btnAdapter.isTypeChecked(0), btnAdapter.isTypeChecked(1), btnAdapter.isTypeChecked(2), btnAdapter.isTypeChecked(3), dyTokenChecked, btnAdapter.isTypeChecked(5));
                        btnAdapter.setTypeChecked(12, dyTokenChecked);
                        btnAdapter.notifyDataSetChanged();
                        refreshOtherShareText();
                        break;
                }
            }
        });

        // The title-bar action exists only while the global cloud-bill switch is on; it sends the
        // current copy and order-link text through shareToCloudBill.
        if (addsAppConstants.isCloudBillEnabled) {
            titleBar.setAction("一键发圈", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareToCloudBill();
                }
            });
        }

        // Pictures load asynchronously; until the callback runs, picAdapter is null and the
        // picture buttons stop early.
        requestSharePics(shareEntity.getId(), shareEntity.getSupplier_code(), shareEntity.getType(), shareEntity.getActivityId());

        initExtras();
    }

    /**
     * setCompoundDrawables draws nothing for a drawable whose bounds are still empty, so the
     * tinted icon is given its intrinsic size before being placed at the left of the view.
     */
    private void setTintedIcon(TextView view, int drawableRes) {
        Drawable d = getResources().getDrawable(drawableRes);
        d = CommonUtils.tintDrawable(d, ColorUtils.parseColor("#f73734"));
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        view.setCompoundDrawables(d, null, null, null);
    }

    /**
     * Builds the copy for the default family. Tags are handled in a fixed order, each either
     * filled with its value or having its whole line dropped; if two tags share a line and either
     * one is unchecked, the line disappears with both. An empty template leaves the field and
     * shareCopyText unchanged.
     */
    private void refreshTaobaoShareText() {
        String des = shareEntity.getDes();
        if (TextUtils.isEmpty(des)) {
            return;
        }
        des = replaceShareTag(des, 4, "#淘口令#", shareEntity.getTbPwd());
        des = replaceShareTag(des, 8, "#PC端链接#", shareEntity.getPcUrl());
        des = replaceShareTag(des, 5, "#短链接#", shareEntity.getShorUrl());
        des = replaceShareTag(des, 9, "#直达链接#", shareEntity.getTb_url());
        des = replaceShareTag(des, 0, "#邀请码#", shareEntity.getInviteCode());
        des = replaceShareTag(des, 1, "#自购佣金#", shareEntity.getCommission());
        des = replaceShareTag(des, 2, "#个人店铺#", shareEntity.getShopWebUrl());
        // The download address comes from the app config rather than the entity, so it is the same
        // for every product.
        des = replaceShareTag(des, 3, "#下载地址#", AppConfigManager.getInstance().getAppConfig().getApp_tencenturl());

        shareCopyText = des;
        tv_share_copywriting.setText(des);
    }

    /**
     * Builds the copy for types 3, 4, 9, 11, 12, 22 and 25 the same way as refreshTaobaoShareText,
     * with their own tag set; requestPinduoduoUrl also calls it after replacing the short URL.
     */
    private void refreshOtherShareText() {
        String des = shareEntity.getDes();
        if (TextUtils.isEmpty(des)) {
            return;
        }

        // The per-platform short-URL placeholders have no button: they are always filled with
        // getShorUrl, an absent URL written as empty, before any tag-driven line removal runs.
        des = des.replace("#京东短网址#", StringUtils.nullToEmpty(shareEntity.getShorUrl()))
                .replace("#拼多多短网址#", StringUtils.nullToEmpty(shareEntity.getShorUrl()))
                .replace("#唯品会短网址#", StringUtils.nullToEmpty(shareEntity.getShorUrl()))
                .replace("#苏宁短网址#", StringUtils.nullToEmpty(shareEntity.getShorUrl()))
                .replace("#考拉短网址#", StringUtils.nullToEmpty(shareEntity.getShorUrl()));

        // Both token tags take the same getTbPwd value; each is kept or dropped by its own button,
        // 12 or 10.
        des = replaceShareTag(des, 12, "#抖口令#", shareEntity.getTbPwd());
        des = replaceShareTag(des, 10, "#快口令#", shareEntity.getTbPwd());

        des = replaceShareTag(des, 5, "#短链接#", shareEntity.getShorUrl());
        des = replaceShareTag(des, 11, "#小程序#", shareEntity.getMinaShortLink());
        des = replaceShareTag(des, 0, "#邀请码#", shareEntity.getInviteCode());
        des = replaceShareTag(des, 1, "#自购佣金#", shareEntity.getCommission());
        des = replaceShareTag(des, 2, "#个人店铺#", shareEntity.getShopWebUrl());
        des = replaceShareTag(des, 3, "#下载地址#", AppConfigManager.getInstance().getAppConfig().getApp_tencenturl());

        shareCopyText = des;
        tv_share_copywriting.setText(des);
    }

    // Replaces the tag when its button is checked, otherwise removes the line containing it
    private String replaceShareTag(String msg, int tag, String tagStr, String content) {
        // An unchecked tag drops only the first line that holds it, while a checked tag replaces
        // every occurrence, with null content written as empty. Example: with button 0 checked and
        // invite code "AB12", "码:#邀请码#" becomes "码:AB12".
        if (!btnAdapter.isTypeChecked(tag)) {
            if (msg.contains(tagStr)) {
                msg = removeShareLine(msg, tagStr);
            }
        } else {
            msg = msg.replace(tagStr, StringUtils.nullToEmpty(content));
        }
        return msg;
    }

    /**
     * Cuts from the newline before the first match up to, but not including, the newline after it.
     * For "A\nB#邀请码#\nC" the tag starts at index 3, start is 1 and end is 8, giving "A\nC". On the
     * first line start becomes 0, so the remaining text keeps a leading newline; on the last line
     * end becomes the length and the preceding newline goes with the line.
     */
    private String removeShareLine(String text, String target) {
        if (!text.contains(target)) {
            return text;
        }
        int idx = text.indexOf(target);
        int start = text.lastIndexOf("\n", idx);
        int end = text.indexOf("\n", idx);
        if (start == -1) start = 0;
        if (end == -1) end = text.length();
        return text.substring(0, start) + text.substring(end);
    }

    /**
     * Order-link text built once by loadShareDiyText from a per-type template; copied by the
     * tv_share_copywriting_copy button and sent by shareToCloudBill. The refresh methods never
     * touch it.
     */
    private String shareText;

    @Override
    protected void initData() {
        // Both calls depend only on shareEntity and app config, so they run independently of the
        // picture request started in initView.
        requestDailyShareTask();
        loadShareDiyText();
    }

    /**
     * Picks the template for the entity's type from the app's DIY text config. A non-empty
     * template gets #换行# turned into newlines and its type's placeholders filled; an empty one is
     * replaced by a single value, the short URL for types 3, 4, 9, 11 and 12 and the token for 22,
     * 25 and the rest. Placeholders not listed for a type stay in the text as written.
     */
    private void loadShareDiyText() {
        DiyTextCfgEntity diyTextCfgEntity = AppConfigManager.getInstance().getDiyTextCfg();
        switch (shareEntity.getType()) {
            case 3://京东
                String jd_goods_share_diy = diyTextCfgEntity.getJd_goods_share_diy();
                shareText = !TextUtils.isEmpty(jd_goods_share_diy) ? jd_goods_share_diy
                        .replace("#换行#", "\n")
                        .replace("#京东短网址#", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShorUrl()))
                        .replace("#个人店铺#", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShopWebUrl())) :
                        com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShorUrl());
                break;
            case 4://拼多多
                String pdd_goods_share_diy = diyTextCfgEntity.getPdd_goods_share_diy();
                shareText = !TextUtils.isEmpty(pdd_goods_share_diy) ? pdd_goods_share_diy
                        .replace("#换行#", "\n")
                        .replace("#拼多多短网址#", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShorUrl()))
                        .replace("#个人店铺#", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShopWebUrl())) :
                        com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShorUrl());
                break;
            case 9://唯品会
                String vip_goods_share_diy = diyTextCfgEntity.getVip_goods_share_diy();
                shareText = !TextUtils.isEmpty(vip_goods_share_diy) ? vip_goods_share_diy
                        .replace("#换行#", "\n")
                        .replace("#唯品会短网址#", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShorUrl()))
                        .replace("#个人店铺#", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShopWebUrl())) :
                        com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShorUrl());
                break;
            case 11://考拉
                String kaola_goods_share_diy = diyTextCfgEntity.getKaola_goods_share_diy();
                shareText = !TextUtils.isEmpty(kaola_goods_share_diy) ? kaola_goods_share_diy
                        .replace("#换行#", "\n")
                        .replace("#考拉短网址#", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShorUrl()))
                        .replace("#个人店铺#", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShopWebUrl())) :
                        com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShorUrl());
                break;
            case 12://苏宁
                String sn_goods_share_diy = diyTextCfgEntity.getSn_goods_share_diy();
                shareText = !TextUtils.isEmpty(sn_goods_share_diy) ? sn_goods_share_diy
                        .replace("#换行#", "\n")
                        .replace("#苏宁短网址#", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShorUrl()))
                        .replace("#个人店铺#", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShopWebUrl())) :
                        com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShorUrl());
                break;
            case 22://快手
                String kuaishou_goods_share_diy = diyTextCfgEntity.getKuaishou_goods_share_diy();
                shareText = !TextUtils.isEmpty(kuaishou_goods_share_diy) ? kuaishou_goods_share_diy
                        .replace("#换行#", "\n")
                        .replace("#快口令#", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getTbPwd()))
                        .replace("#短链接#", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShorUrl()))
                        .replace("#个人店铺#", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShopWebUrl())) :
                        com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getTbPwd());
                break;
            case 25://抖音
                String douyin_goods_share_diy = diyTextCfgEntity.getDouyin_goods_share_diy();
                shareText = !TextUtils.isEmpty(douyin_goods_share_diy) ? douyin_goods_share_diy
                        .replace("#换行#", "\n")
                        .replace("#抖口令#", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getTbPwd()))
                        .replace("#短链接#", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShorUrl()))
                        .replace("#个人店铺#", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShopWebUrl())) :
                        com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getTbPwd());
                break;
            default:
                String taobao_goods_share_diy = diyTextCfgEntity.getTaobao_goods_share_diy();
                shareText = !TextUtils.isEmpty(taobao_goods_share_diy) ? taobao_goods_share_diy
                        .replace("#换行#", "\n")
                        .replace("#淘口令#", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getTbPwd()))
                        .replace("#个人店铺#", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getShopWebUrl()))
                        .replace("#直达链接#", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getTb_url())) :
                        com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getTbPwd());
                break;
        }

        // The fallback getters may return null, so the result is normalised before any copy uses
        // it.
        shareText = com.commonlib.util.StringUtils.nullToEmpty(shareText);
    }

    /**
     * Each share target first copies the edited copy to the clipboard inside checkPicsSelected,
     * then asks for storage permission and shares only once it is granted; only onGranted is
     * overridden, so a refusal leads to no share.
     */
    @OnClick({R.id.pop_share_weixin, R.id.pop_share_weixin_circle, R.id.pop_share_QQ, R.id.pop_share_QQZone, R.id.pop_share_save, R.id.pop_all_select, R.id.pop_share_copy_text, R.id.tv_share_copywriting_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pop_share_weixin:
                if (!canShare())
                    return;

                if (checkPicsSelected()) {
                    getPermissionManager().requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            // This path uses sharePicsToMedia, which reports the daily share task
                            // whatever media it was given.
                            sharePicsToMedia(picAdapter.getSelectedUrls(), addsShareMedia.WEIXIN_FRIENDS);
                        }
                    });
                }
                break;
            case R.id.pop_share_weixin_circle:
                if (!canShare())
                    return;
                if (checkPicsSelected()) {

                    getPermissionManager().requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {

                            if (picAdapter == null) {
                                return;
                            }

                            // One picture goes straight to WEIXIN_MOMENTS; two or more first show
                            // a tip dialog and then go to OPEN_WX, ignoring the media value the
                            // dialog passes back.
                            if (picAdapter.getSelectedUrls().size() == 1) {
                                sharePicsToPlatform(picAdapter.getSelectedUrls(), addsShareMedia.WEIXIN_MOMENTS);
                            } else {


                                addsDialogManager.getInstance(mContext).showShareWechatTipDialog(new addsDialogManager.OnShareDialogListener() {
                                    @Override
                                    public void onShare(addsShareMedia share_media) {
                                        sharePicsToPlatform(picAdapter.getSelectedUrls(), addsShareMedia.OPEN_WX);
                                    }
                                });

                            }


                        }
                    });
                }
                break;
            case R.id.pop_share_QQ:
                if (!canShare())
                    return;
                if (checkPicsSelected()) {
                    getPermissionManager().requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            // Goes through sharePicsToPlatform, whose finish callback reports the
                            // share task only for OPEN_WX and WEIXIN_MOMENTS, so this target does
                            // not complete it.
                            sharePicsToPlatform(picAdapter.getSelectedUrls(), addsShareMedia.QQ);
                        }
                    });
                }
                break;
            case R.id.pop_share_QQZone:
                if (!canShare())
                    return;

                if (checkPicsSelected()) {
                    getPermissionManager().requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            // This button shares through the SYSTEM_OS media value, so like the QQ
                            // target it does not complete the share task.
                            sharePicsToPlatform(picAdapter.getSelectedUrls(), addsShareMedia.SYSTEM_OS);
                        }
                    });
                }
                break;
            case R.id.pop_share_save:
                if (!canShare())
                    return;

                if (checkPicsSelected()) {
                    getPermissionManager().requestStoragePermission(new addsPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            // Saving downloads the selected pictures to the device and does not
                            // count toward the share task.
                            savePics(picAdapter.getSelectedUrls());
                        }
                    });
                }
                break;
            // Writes allPicsSelected into every picture, refreshes the count, then flips the flag
            // and the label. From the default true, the first tap checks all N pictures, shows
            // 已选择N张图片 and the label 取消全选; the next tap clears them and restores the label.
            case R.id.pop_all_select:
                if (picAdapter == null) {
                    return;
                }
                // The flags are set on the adapter's own item objects, so notifyDataSetChanged is
                // enough to redraw them; the count is then read back through countSelected.
                List<addsCommoditySharePicAdapter.SharePicInfo> picInfos = picAdapter.getDataList();

                if (picInfos != null) {
                    for (int i = 0; i < picInfos.size(); i++) {
                        addsCommoditySharePicAdapter.SharePicInfo sharePicInfo = picInfos.get(i);
                        sharePicInfo.setChecked(allPicsSelected);
                        picInfos.set(i, sharePicInfo);
                    }
                    picAdapter.notifyDataSetChanged();
                    int count = picAdapter.countSelected();
                    tv_pic_select_num.setText("已选择" + count + "张图片");
                }
                if (allPicsSelected) {
                    allPicsSelected = false;
                    popAllSelect.setText("取消全选");
                } else {
                    allPicsSelected = true;
                    popAllSelect.setText(" 全选 ");
                }
                break;
            case R.id.pop_share_copy_text:
                if (!canShare())
                    return;
                // Reads the field's current text, so manual edits are what gets copied.
                copyText(tv_share_copywriting.getText().toString());
                Toast.makeText(mContext, "文案已复制到剪贴板", Toast.LENGTH_SHORT).show();
                // After copying, a confirm dialog offers to open the messaging app through
                // addsPageManager.openWechatApp; the left button only closes the dialog.
                addsDialogManager.getInstance(mContext).showConfirmDialog("", "复制成功,是否打开微信？", "取消", "确认", new addsDialogManager.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        addsPageManager.openWechatApp(mContext);
                    }
                });
                break;
            case R.id.tv_share_copywriting_copy:
                // Copies shareText from loadShareDiyText, not the edited copy in the field.
                copyText(shareText);
                ToastUtils.show(mContext, "复制成功");
                break;
        }
    }

    /**
     * Returns false when the pictures have not loaded or none is selected. The clipboard copy and
     * its toast come before the selection check, so the text is copied even when the share then
     * stops with the 请选择图片 prompt.
     */
    private boolean checkPicsSelected() {
        if (picAdapter == null) {
            return false;
        }
        copyText(tv_share_copywriting.getText().toString());
        Toast.makeText(mContext, "文案已复制到剪贴板", Toast.LENGTH_SHORT).show();
        if (picAdapter.getSelectedUrls().size() == 0) {
            ToastUtils.show(mContext, "请选择图片");
            return false;
        }

        return true;
    }

    private void copyText(String text) {
        ClipBoardUtil.copyText(mContext, text);
    }

    /**
     * The empty-list check guards direct calls; the click path already rejected an empty selection
     * in checkPicsSelected. The progress tip is closed only in onSuccess, otherwise onResume
     * closes it later.
     */
    private void savePics(List<String> picUrls) {
        if (picUrls == null || picUrls.size() == 0) {
            ToastUtils.show(mContext, "没有图片");
            return;
        }

        showProgressTip("文案已复制...", "正在跳转中...");
        SharePicUtils.getInstance(mContext).downloadPics(picUrls, true, new SharePicUtils.PicDownSuccessListener() {
            @Override
            public void onSuccess(List<String> uris) {
                dismissProgressDialog();
                ToastUtils.show(mContext, "保存本地成功");
            }
        });
    }

    /**
     * Uses the shareImages overload that takes the boolean flag; on finish it closes the tip and
     * reports the share task for any media.
     */
    private void sharePicsToMedia(List<String> picUrls, final addsShareMedia media) {
        showProgressTip("文案已复制...", "正在跳转中...");
        addsShareManager.shareImages(mContext, true, media, "分享", "分享", picUrls,
                new addsBaseShareManager.ShareActionListener() {
                    @Override
                    public void onShareFinished() {
                        dismissProgressDialog();
                        completeShareTask();
                    }
                });
    }

    /**
     * Same as sharePicsToMedia but through the overload without the flag, and only OPEN_WX and
     * WEIXIN_MOMENTS count toward the share task.
     */
    private void sharePicsToPlatform(List<String> picUrls, final addsShareMedia media) {
        showProgressTip("文案已复制...", "正在跳转中...");
        addsShareManager.shareImages(mContext, media, "分享", "分享", picUrls,
                new addsBaseShareManager.ShareActionListener() {
                    @Override
                    public void onShareFinished() {
                        dismissProgressDialog();

                        if (media == addsShareMedia.OPEN_WX
                                || media == addsShareMedia.WEIXIN_MOMENTS) {
                            completeShareTask();
                        }
                    }
                });
    }

    /**
     * goodsShareType is 0 for single and 1 for pair, as passed from buttons 6 and 7. On success
     * the share is tracked with goods_sign when present, otherwise with the product id, and the
     * returned short URL replaces the entity's one before the copy is rebuilt; on error the copy
     * is rebuilt with the old URL.
     */
    private void requestPinduoduoUrl(int goodsShareType) {
        showProgressDialog();
        showProgressDialog();
        addsRequestManager.getPinduoduoUrl(shareEntity.getSearch_id(), shareEntity.getId(), goodsShareType, 0, new SimpleHttpCallback<addsCommodityPinduoduoUrlEntity>(mContext) {
            @Override
            public void success(addsCommodityPinduoduoUrlEntity commodityPinduoduoUrlEntity) {
                super.success(commodityPinduoduoUrlEntity);
                dismissProgressDialog();

                ReYunManager.getInstance().trackShareClick();

                String goods_sign = shareEntity.getGoods_sign();
                if (TextUtils.isEmpty(goods_sign)) {
                    ReYunManager.getInstance().trackGoodsShare(goodsShareType, shareEntity.getId(), shareEntity.getCommission());
                } else {
                    ReYunManager.getInstance().trackGoodsShare(goodsShareType, goods_sign, shareEntity.getCommission());
                }

                // Writing into shareEntity lets refreshOtherShareText fill #短链接# and every
                // platform short-URL placeholder with the new link.
                shareEntity.setShorUrl(commodityPinduoduoUrlEntity.getShort_url());

                refreshOtherShareText();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();

                refreshOtherShareText();
            }
        });
    }

    /**
     * Closes any progress tip still open when the page returns to the foreground, such as one
     * shown before jumping to a share target, and starts the page timing that onPause ends.
     */
    @Override
    protected void onResume() {
        super.onResume();
        addsStatisticsManager.onPageStart(mContext, PAGE_NAME);
        dismissProgressDialog();

    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    /**
     * initialY is where the current drag started and currentY where the last qualifying move left
     * the view, so the next drag continues from there instead of jumping back.
     */
    private float initialY;
    private float currentY;
    /**
     * Turns touches on the mini-program entry into a vertical drag or a tap. onScroll measures raw
     * Y from the down event, so the offset is total rather than incremental, and moves the view
     * only beyond 8dp. Example: down at raw Y 600, finger now at 640 and 8dp equal to 24px: 40
     * passes, so the view moves to initialY + 40 and currentY records it.
     */
    private GestureDetector gestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener(){


        @Override
        public boolean onDown(MotionEvent e) {
            // Each gesture starts from the position the previous drag left; returning true keeps
            // the detector receiving the rest of the gesture.
            initialY = currentY;
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Fires only for a tap confirmed as single, not part of a double tap, and starts the
            // mini-program share.
            shareMiniProgram();
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
            float deltaY = event2.getRawY() - event1.getRawY();
            if(Math.abs(deltaY) > CommonUtils.dp2px(mContext, 8f)) {
                currentY = initialY + deltaY;
                share_mini_program.setY(initialY + deltaY);
            }

            return super.onScroll(event1, event2, distanceX, distanceY);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    });

    /**
     * post defers the work until after layout, so getY returns the laid-out position and both drag
     * anchors start there; every touch on the entry is then handed to gestureDetector.
     */
    private void setupMiniProgramDrag() {
        share_mini_program.post(new Runnable() {
            @Override
            public void run() {
                initialY = share_mini_program.getY();
                currentY = share_mini_program.getY();
                share_mini_program.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return gestureDetector.onTouchEvent(event);
                    }
                });
            }
        });
    }

    /**
     * Type 2 is requested as type 1. requestType holds a copy because goodsType is reassigned and
     * therefore cannot be captured by the anonymous callback.
     */
    private void shareMiniProgram() {
        int goodsType = shareEntity.getType();
        if (goodsType == 2) {
            goodsType = 1;
        }
        showProgressDialog();
        int requestType = goodsType;
        addsRequestManager.getXcxGoodsDetailPage(goodsType, com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getId()), com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getSearch_id()), com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getActivityId()), "Android", com.commonlib.util.StringUtils.nullToEmpty(shareEntity.getSupplier_code()), new SimpleHttpCallback<addsXcxGoodsDetailBean>(mContext) {
            @Override
            public void success(addsXcxGoodsDetailBean detailBean) {
                super.success(detailBean);
                dismissProgressDialog();

                String altTitle = detailBean.getTitle();
                String cover = detailBean.getImage();

                // When the server gives no title, one is built from the entity's commodity info:
                // discount and 折 for request type 9, coupon and 元优惠券 otherwise. For real price
                // 19.9, original 29.9 and coupon 10 it ends in 券后￥19.9 原价￥29.9 限量  10元优惠券.
                if (TextUtils.isEmpty(altTitle)) {
                    addsCommodityInfoBean mcommodityInfoBean = shareEntity.getCommodityInfo();
                    altTitle = String.format("【%s】 券后￥%s 原价￥%s 限量  %s" + (requestType == 9 ? "折" : "元优惠券"), CommonUtils.getPlatformName(requestType), mcommodityInfoBean.getRealPrice(), mcommodityInfoBean.getOriginalPrice(), (requestType == 9 ? mcommodityInfoBean.getDiscount() : mcommodityInfoBean.getCoupon()));
                }

                // A missing cover falls back to the entity's own image.
                if (TextUtils.isEmpty(cover)) {
                    cover = shareEntity.getImg();
                }

                // The page path and the original id from the reply identify the target mini
                // program; null values are sent as empty strings.
                addsShareManager.shareMiniProgram(mContext, "", com.commonlib.util.StringUtils.nullToEmpty(altTitle), "", "1", com.commonlib.util.StringUtils.nullToEmpty(detailBean.getPage()), com.commonlib.util.StringUtils.nullToEmpty(detailBean.getSmall_original_id()), com.commonlib.util.StringUtils.nullToEmpty(cover), new addsBaseShareManager.ShareActionListener() {
                    @Override
                    public void onShareFinished() {
                        dismissProgressDialog();
                    }
                });
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });

    }

    /**
     * Forwards results to UMShareAPI so the share SDK can finish callbacks from platforms that
     * report back through an activity result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * True only after the server reports the daily share task unfinished; completeShareTask does
     * nothing while it is false.
     */
    private boolean integralTaskPending = false;

    /**
     * Skipped when the score feature is off or the static done flag is already set in this
     * process, in which case the hints keep their layout state and no share reports the task.
     */
    private void requestDailyShareTask() {
        if (!addsIntegralTaskUtils.isScoreSwitchOn()) {
            return;
        }

        if (addsAppConstants.isDailyShareDone) {
            return;
        }
        addsRequestManager.integralScoreTaskGet("daily_share", new SimpleHttpCallback<addsIntegralTaskEntity>(mContext) {
            @Override
            public void success(addsIntegralTaskEntity integralTaskEntity) {
                super.success(integralTaskEntity);
                // is_complete of 1 hides the hints; any other value marks the task pending, and
                // the hints show '+score' only when a score is given, so score 5 shows +5 on both.
                if (integralTaskEntity.getIs_complete() == 1) {
                    share_goods_award_hint_1.setVisibility(View.GONE);
                    share_goods_award_hint_2.setVisibility(View.GONE);
                } else {
                    integralTaskPending = true;

                    String score = StringUtils.nullToEmpty(integralTaskEntity.getScore());
                    if (TextUtils.isEmpty(score)) {
                        share_goods_award_hint_1.setVisibility(View.GONE);
                        share_goods_award_hint_2.setVisibility(View.GONE);
                    } else {
                        share_goods_award_hint_1.setVisibility(View.VISIBLE);
                        share_goods_award_hint_1.setText("+" + score);
                        share_goods_award_hint_2.setVisibility(View.VISIBLE);
                        share_goods_award_hint_2.setText("+" + score);
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

            }
        });
    }

    /**
     * Reports the shareGoods event while a task is pending. On success the pending flag is
     * cleared, the hints hidden and the global done flag set, so neither this page nor later ones
     * ask again; on failure nothing changes and the next finished share tries again.
     */
    private void completeShareTask() {
        if (!integralTaskPending) {
            return;
        }
        addsIntegralTaskUtils.doTask(mContext, addsIntegralTaskUtils.TaskEvent.shareGoods, new addsIntegralTaskUtils.OnTaskResultListener() {
            @Override
            public void onSuccess() {
                integralTaskPending = false;
                share_goods_award_hint_1.setVisibility(View.GONE);
                share_goods_award_hint_2.setVisibility(View.GONE);

                addsAppConstants.isDailyShareDone = true;
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Sends the built copy, the order-link text and the entity through addsCloudBillManager; its
     * listener shows the progress dialog in onFinish, hides it in onEnd and toasts any message
     * text.
     */
    private void shareToCloudBill() {
        new addsCloudBillManager(new addsCloudBillManager.OnCBStateListener() {
            @Override
            public void checkRecord(int type, addsCloudBillManager.OnBAListener listener) {

            }

            @Override
            public void onStart() {
                ToastUtils.show(mContext, "发圈成功");
            }

            @Override
            public void onMessage(String msg) {
                ToastUtils.show(mContext, com.commonlib.util.StringUtils.nullToEmpty(msg));
            }

            @Override
            public void onFinish() {
                showProgressDialog();
            }

            @Override
            public void onEnd() {
                dismissProgressDialog();
            }
        }).sendCommodityBill(mContext, shareCopyText, shareText, shareEntity);
    }

    private void initExtras() {
        initStatusHook();
        initEventHook();
        initLayoutHook();
        initDataHook();
        initListenerHook();
        initAdHook();
        initTrackingHook();
    }

    private void initStatusHook() {}
    private void initEventHook() {}
    private void initLayoutHook() {}
    private void initDataHook() {}
    private void initListenerHook() {}
    private void initAdHook() {}
    private void initTrackingHook() {}

    private boolean canShare() {
        return true;
    }

    /**
     * Asks the server for the product's share pictures with fixed extra arguments. Only the
     * picture list is copied from the reply into shareEntity before the strip is built; on error
     * only the base callback runs, leaving picAdapter null.
     */
    public void requestSharePics(String commodityId, String source, int type, String activityId) {
        addsRequestManager.commoditySharePics(commodityId, com.commonlib.util.StringUtils.nullToEmpty(source), type, "Android", 0,0, activityId, "1", new SimpleHttpCallback<addsCommodityShareEntity>(mContext) {
            @Override
            public void success(addsCommodityShareEntity entity) {
                super.success(entity);
                shareEntity.setUrl(entity.getUrl());
                setupPicList();

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * Wraps each URL in a SharePicInfo with only the first preselected, and installs a new adapter
     * whose click listener refreshes the selected count. The cast needs getUrl to return an
     * ArrayList or null; any other list type throws ClassCastException, while null becomes an
     * empty strip.
     */
    private void setupPicList(){
        ArrayList<String> paths = (ArrayList) shareEntity.getUrl();
        if(paths == null){
            paths = new ArrayList<>();
        }
        List<addsCommoditySharePicAdapter.SharePicInfo> picInfoList = new ArrayList<>();
        for (int i = 0;i < paths.size();i++){
            if(i == 0) {
                picInfoList.add(new addsCommoditySharePicAdapter.SharePicInfo(paths.get(i),true));
            }else {
                picInfoList.add(new addsCommoditySharePicAdapter.SharePicInfo(paths.get(i),false));
            }
        }
        picAdapter = new addsCommoditySharePicAdapter(mContext,picInfoList,paths);
        picAdapter.setOnPicClickListener(new addsCommoditySharePicAdapter.OnPicClickLisrener() {
            @Override
            public void onPicClick() {
                int count = picAdapter.countSelected();
                tv_pic_select_num.setText("已选择" + count + "张图片");
            }
        });
        pic_recyclerView.setAdapter(picAdapter);
    }

    /**
     * Label for button 1: 自购 followed by the customized commission name when customization
     * supplies one, otherwise the default 自购佣金.
     */
    private String getCommissionLabel() {
        if (TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getCommissionName())) {
            return "自购" + TextCustomizedManager.getCommissionName();
        }
        return "自购佣金";
    }

    /**
     * Null until setupPicList runs after requestSharePics succeeds; every picture action checks
     * this first.
     */
    private addsCommoditySharePicAdapter picAdapter;
    /**
     * Created in initView before any read; replaceShareTag and the toggle handler read all checked
     * states from it.
     */
    private addsShareBtnListAdapter btnAdapter;
}
