/*
 * Lets the user pick one platform from a four-column grid and returns it to the caller. The
 * platform list arrives as a parcelable list extra under EXTRA_DATA_LIST; a tap puts the chosen
 * item under EXTRA_PLATFORM_DATA with RESULT_OK and closes the screen. Closing by the title bar
 * button or the back key sets no result.
 */
package com.norviro.app.ui.zongdai;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.BaseActivity;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentPlatformTypeEntity;

import java.util.List;

public class addsAgentOrderSelectActivity extends BaseActivity {
    /**
     * Extra keys shared with the caller: the list it sends in and the item it gets back.
     */
    public static final String EXTRA_DATA_LIST = "INTENT_DATA_LIST";
    public static final String EXTRA_PLATFORM_DATA = "PLATFORM_DATA";

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<addsAgentPlatformTypeEntity.DataBean> platformList;


    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_agent_order_select;
    }

    @Override
    protected void initView() {
        setStatusBarMode(1);
    }

    @Override
    protected void initData() {
        // Read before initRecyclerView, which hands this list to the adapter.
        platformList = getIntent().getParcelableArrayListExtra(EXTRA_DATA_LIST);

        mytitlebar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mytitlebar.setTitle("选择平台");
        mytitlebar.setLeftImgRes(R.drawable.addsic_close);

        initRecyclerView();

        initPlaceholders();


    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        final addsAgentOrderSelectPlatformAdapter adapter = new addsAgentOrderSelectPlatformAdapter(platformList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addsAgentPlatformTypeEntity.DataBean itemModel = (addsAgentPlatformTypeEntity.DataBean) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra(EXTRA_PLATFORM_DATA, itemModel);
                // The result is set before onBackPressed finishes the activity, so the caller
                // receives it.
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The close button, the back key and a selection all come through here, so every exit uses
        // the same out animation.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.anim_out);
    }

    private void initPlaceholders() {
        placeholderStep1();
        placeholderStep2();
        placeholderStep3();
        placeholderStep4();
    }
    private void placeholderStep1() {
    }
    private void placeholderStep2() {
    }
    private void placeholderStep3() {
    }
    private void placeholderStep4() {
    }
}
