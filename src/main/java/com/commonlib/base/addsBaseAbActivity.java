package com.commonlib.base;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.commonlib.manager.SPManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.addsPermissionManager;
import com.commonlib.manager.addsRouterManager;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout from {@link #getLayoutId()}, binds the views, then runs
 * {@link #beforeInit()}, {@link #initView()} and {@link #initData()}. It keeps the status-bar mode, a
 * progress dialog and the screen's permission manager.
 */
public abstract class addsBaseAbActivity extends AppCompatActivity {

    /** Status bar in the page's colour: white bar, dark icons, content below it. */
    public static final int STATUS_BAR_NORMAL = 3;
    /** Transparent status bar over the content, dark icons. */
    public static final int STATUS_BAR_TRANSPARENT_DARK = 1;
    /** Transparent status bar over the content, light (white) icons. */
    public static final int STATUS_BAR_TRANSPARENT_LIGHT = 4;

    private static final String KEY_LAST_CLIP = "last_offered_clip";
    private static final String PATH_SEARCH_RESULT = "/android/CommoditySearchResultPage";

    protected Context mContext;
    /** Set by a screen that wants its next first-page load to show the loading skeleton. */
    protected boolean needShowSkeleton;
    private int statusBarMode = STATUS_BAR_NORMAL;
    private boolean clipSearchEnabled = true;
    private Boolean statusBarDarkFont;
    private Boolean fitsSystemWindows;
    private Dialog progressDialog;
    private TextView progressText;
    private addsPermissionManager permissionManager;

    protected abstract int getLayoutId();

    protected abstract void initView();

    /** Loads the screen's data once the views are set up; screens without data keep this default. */
    protected void initData() {
    }

    /** Runs after the views are bound and before {@link #initView()}. */
    protected void beforeInit() {
    }

    /**
     * Whether this screen offers to search for text the user copied elsewhere (see
     * {@link #onWindowFocusChanged}); screens with their own text input turn it off.
     */
    protected boolean isShowClip() {
        return clipSearchEnabled;
    }

    /** Lets a web page turn the clipboard search offer of its screen on or off. */
    public void setShowState(boolean show) {
        clipSearchEnabled = show;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
        }
        applyStatusBar();
        beforeInit();
        initView();
        initData();
    }

    /**
     * Coming to the front with new text on the clipboard (not offered before) offers to search the
     * goods for it; the clipboard can be read only while the window has focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus || !isShowClip()) return;
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip() || clipboard.getPrimaryClip() == null
                || clipboard.getPrimaryClip().getItemCount() == 0) {
            return;
        }
        CharSequence clip = clipboard.getPrimaryClip().getItemAt(0).getText();
        final String text = clip == null ? "" : clip.toString().trim();
        if (text.isEmpty() || text.equals(SPManager.getInstance().getString(KEY_LAST_CLIP, ""))) return;
        SPManager.getInstance().putString(KEY_LAST_CLIP, text);
        addsDialogManager.getInstance(this).showConfirmDialog("是否搜索以下内容", text, "取消", "搜索",
                new addsDialogManager.OnClickListener() {
                    @Override
                    public void onLeftClick() {
                    }

                    @Override
                    public void onRightClick() {
                        Bundle bundle = new Bundle();
                        bundle.putString("keyWord", text);
                        bundle.putBoolean("is_from_clipboard_copy", true);
                        addsRouterManager.getInstance().navigate(PATH_SEARCH_RESULT, bundle);
                    }
                });
    }

    public addsPermissionManager getPermissionManager() {
        if (permissionManager == null) permissionManager = new addsPermissionManager(this);
        return permissionManager;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getPermissionManager().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** Picks the status-bar mode: 1 transparent with dark icons, 3 normal, 4 transparent with white icons. */
    public void setStatusBarMode(int mode) {
        statusBarMode = mode;
        statusBarDarkFont = null;
        if (getWindow() != null && getWindow().peekDecorView() != null) applyStatusBar();
    }

    /** Overrides the icon colour of the current mode. */
    public void setStatusBarDarkFont(boolean dark) {
        statusBarDarkFont = dark;
        if (getWindow() != null && getWindow().peekDecorView() != null) applyStatusBar();
    }

    /** Whether the content root leaves room for the system bars. */
    public void setFitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        applyStatusBar();
    }

    /** Applies the status-bar settings made while the views were set up. */
    public void afterInitView() {
        applyStatusBar();
    }

    private void applyStatusBar() {
        Window window = getWindow();
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        boolean transparent = statusBarMode != STATUS_BAR_NORMAL;
        boolean dark = statusBarDarkFont != null ? statusBarDarkFont : statusBarMode != STATUS_BAR_TRANSPARENT_LIGHT;
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(transparent ? Color.TRANSPARENT : Color.WHITE);
        int flags = transparent ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE : 0;
        if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        ViewGroup content = findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows != null ? fitsSystemWindows : !transparent);
        }
    }

    public void showProgressDialog() {
        showProgressDialog(true);
    }

    /** Shows the loading dialog; a cancelable one closes on back. */
    public void showProgressDialog(boolean cancelable) {
        showProgress(null, cancelable);
    }

    /** Shows the loading dialog with a tip line and a message line under the spinner. */
    public void showProgressTip(String tip, String message) {
        StringBuilder text = new StringBuilder();
        if (tip != null) text.append(tip);
        if (message != null && message.length() > 0) {
            if (text.length() > 0) text.append('\n');
            text.append(message);
        }
        showProgress(text.toString(), true);
    }

    private void showProgress(String text, boolean cancelable) {
        if (isFinishing()) return;
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout box = new LinearLayout(this);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            box.addView(new ProgressBar(this));
            progressText = new TextView(this);
            progressText.setGravity(Gravity.CENTER);
            progressText.setTextColor(Color.WHITE);
            box.addView(progressText);
            progressDialog.setContentView(box);
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
            }
        }
        progressText.setText(text == null ? "" : text);
        progressText.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        progressDialog.setCancelable(cancelable);
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }
}
