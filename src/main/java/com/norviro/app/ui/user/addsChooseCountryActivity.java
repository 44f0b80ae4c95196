/*
 * Shows a vertical list of countries read from the countryList.json asset and returns the tapped
 * entry to the caller as a result. initView sets the close icon on the title bar and attaches a
 * linear layout manager before initData parses the asset with Gson and attaches the adapter. A row
 * click puts the chosen CountryInfo under EXTRA_COUNTRY_INFO with RESULT_OK and finishes, so
 * callers start this page for a result with REQUEST_CODE and read that extra. The page start and
 * end are reported to the statistics manager on resume and pause.
 */
package com.norviro.app.ui.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.commonlib.BaseActivity;
import com.commonlib.manager.addsStatisticsManager;
import com.commonlib.widget.TitleBar;
import com.norviro.app.R;
import com.norviro.app.entity.comm.addsCountryEntity;
import com.norviro.app.ui.user.adapter.addsChooseCountryAdapter;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

public class addsChooseCountryActivity extends BaseActivity {

    /**
     * Request code callers use when starting this page for a result; the chosen country comes back
     * under EXTRA_COUNTRY_INFO.
     */
    public static final int REQUEST_CODE = 121;
    public static final String EXTRA_COUNTRY_INFO = "COUNTRY_INFO";
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;

    @BindView(R.id.choose_country_recyclerView)
    RecyclerView recyclerView;
    /**
     * Page name reported to the statistics manager in onResume and onPause.
     */
    private static final String TAG = "ChooseCountryActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.addsactivity_choose_country;
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }


    @Override
    protected void initView() {
        titleBar.setLeftImgRes(R.drawable.addsic_close);
        titleBar.setFinishActivity(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        initSteps();
    }

    @Override
    protected void initData() {
        // readCountryList returns null when the asset is missing or the JSON fails to parse; the
        // list then stays empty with no adapter.
        if(readCountryList(mContext) == null){
            return;
        }
        // The adapter's data is the getCitys list from a parse of the same asset.
        List<addsCountryEntity.CountryInfo> citys = readCountryList(mContext).getCitys();
        final  addsChooseCountryAdapter adapter = new addsChooseCountryAdapter(mContext,citys);
        recyclerView.setAdapter(adapter);
        // A tap ends the page at once: the result carries exactly the tapped CountryInfo.
        adapter.setItemClickListener(new addsChooseCountryAdapter.ItemClickListener() {
            @Override
            public void onItemClick(final addsCountryEntity.CountryInfo countryInfo) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_COUNTRY_INFO,countryInfo);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }


    /**
     * 读取json 类型的城市数据
     */
    public addsCountryEntity readCountryList(Context context) {
        // Lines are joined without separators, which keeps valid JSON intact, since a line break
        // there can only be whitespace.
        StringBuilder sb = new StringBuilder();
        try {
            InputStreamReader inputStreamReader = new InputStreamReader(context.getResources().getAssets().open("countryList.json"));
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }
            return new Gson().fromJson(sb.toString(), addsCountryEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visible stretch of the page is reported as one
        // session.
        addsStatisticsManager.onPageStart(mContext, TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        addsStatisticsManager.onPageEnd(mContext, TAG);
    }

    /**
     * 初始化步骤
     */
    private void initSteps() {
        setupStep1();
        setupStep2();
        setupStep3();
        setupStep4();
        setupStep5();
        setupStep6();
        setupStep7();
        setupStep8();
        setupStep9();
        setupStep10();
    }

    private void setupStep1() {
    }

    private void setupStep2() {
    }

    private void setupStep3() {
    }

    private void setupStep4() {
    }

    private void setupStep5() {
    }

    private void setupStep6() {
    }

    private void setupStep7() {
    }

    private void setupStep8() {
    }

    private void setupStep9() {
    }

    private void setupStep10() {
    }

}
