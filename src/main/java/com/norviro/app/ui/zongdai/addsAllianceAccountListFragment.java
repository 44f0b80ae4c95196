/*
 * Shows the alliance accounts of one platform, chosen by the int argument: 0 is Taobao, 1 is JD
 * and 2 is PDD. Loading runs through addsRecyclerViewHelper, whose getData calls getHttpData; that
 * picks the matching list request and feeds the result back into the helper. Tapping a row opens
 * an edit dialog. On confirm it sends that platform's edit request, and on success it reloads the
 * list. The update button opens the same dialog for JD, but starts re-authorization for the other
 * two. The public `auth` method serves new and repeat authorization: Taobao and PDD fetch a URL,
 * post an event and open it in a web page, while JD collects fields in a dialog, asks for a second
 * confirmation, submits and reloads.
 */
package com.norviro.app.ui.zongdai;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonlib.base.addsBasePageFragment;
import com.commonlib.entity.BaseEntity;
import com.commonlib.entity.addsAllianceAccountEntity;
import com.commonlib.entity.eventbus.addsEventBusBean;
import com.commonlib.manager.UserManager;
import com.commonlib.manager.addsDialogManager;
import com.commonlib.manager.recyclerview.addsRecyclerViewHelper;
import com.commonlib.model.net.callback.SimpleHttpCallback;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;
import com.commonlib.util.ToastUtils;
import com.norviro.app.R;
import com.norviro.app.entity.zongdai.addsAgentAuthEntity;
import com.norviro.app.manager.addsPageManager;
import com.norviro.app.manager.addsRequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

public class addsAllianceAccountListFragment extends addsBasePageFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initView; the network callbacks below call into it, so they rely on initView
     * having run first.
     */
    addsRecyclerViewHelper helper;
    private static final String ARG_PARAM1 = "param1";
    /**
     * Stays 0, the Taobao path, when no arguments were set.
     */
    private int mIntentType;


    /**
     * The type travels in the arguments bundle rather than a field, so onCreate can read it back
     * whenever the fragment is created.
     */
    public static addsAllianceAccountListFragment newInstance( int type) {
        addsAllianceAccountListFragment fragment = new addsAllianceAccountListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, type);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read here so the adapter and every request and dispatch switch below see the same
            // platform type.
            mIntentType = getArguments().getInt(ARG_PARAM1);

        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.addsfragment_alliance_account_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    protected void initView(View view) {
        // dataList is the helper's own list; handing it to the adapter means onDataLoaded results
        // show up in the rows.
        helper = new addsRecyclerViewHelper<addsAllianceAccountEntity.ListBean>(refreshLayout) {
            @Override
            protected void beforeInit() {
                super.beforeInit();
                // the helper's own list view
                recyclerView.setPadding(0, CommonUtils.dp2px(mContext, 10.0f), 0, 0);
                recyclerView.setClipToPadding(false);
            }

            @Override
            protected addsRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
                // Shown when a load succeeds with no accounts.
                return new addsRecyclerViewHelper.EmptyDataBean(5015, "目前还没有添加联盟账号\n快去添加吧~");
            }

            @Override
            protected BaseQuickAdapter getAdapter() {
                //注意展示头像
                return new addsAllianceAccountListAdapter(dataList, UserManager.getInstance().getUserInfo(),mIntentType);
            }

            @Override
            protected void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                addsAllianceAccountEntity.ListBean item = (addsAllianceAccountEntity.ListBean) adapter.getItem(position);

                // The dialog receives the result of copyBean rather than the list item, and the
                // two false flags differ from the isNew and true that the JD authorization path
                // passes.
                addsDialogManager.getInstance(mContext).showEditAllianceAccountDialog(mIntentType,false,false, addsAllianceAccountEntity.ListBean.copyBean(item), new addsDialogManager.OnEditAllianceAccountListener() {
                    @Override
                    public void onConfirm(addsAllianceAccountEntity.ListBean bean, Dialog dialog) {
                        // A type outside 0 to 2 leaves the dialog open and sends nothing.
                        switch (mIntentType) {
                            case 0://淘宝
                                dialog.dismiss();
                                editTB(bean);
                                break;
                            case 1://京东
                                dialog.dismiss();
                                editJd(bean);
                                break;
                            case 2://拼多多
                                dialog.dismiss();
                                editPdd(bean);
                                break;
                        }
                    }
                });
            }

            @Override
            protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                addsAllianceAccountEntity.ListBean item = (addsAllianceAccountEntity.ListBean) adapter.getItem(position);

                switch (view.getId()) {
                    case R.id.ll_default:
                        break;
                    case R.id.tv_update:

                        // For JD, update edits the stored fields, while the other platforms re-run
                        // authorization with isNew false, which sends 2 instead of 1.
                        if (mIntentType==1) {//京东授权
                            addsDialogManager.getInstance(mContext).showEditAllianceAccountDialog(mIntentType,false,false, addsAllianceAccountEntity.ListBean.copyBean(item), new addsDialogManager.OnEditAllianceAccountListener() {
                                @Override
                                public void onConfirm(addsAllianceAccountEntity.ListBean bean, Dialog dialog) {
                                    dialog.dismiss();
                                    editJd(bean);
                                }
                            });
                        } else {
                            auth(item,false);
                        }

                        break;
                }
            }

            @Override
            protected void getData() {
                // The helper calls this whenever it needs data, so all loads go through the type
                // dispatch below.
                getHttpData();
            }
        };
    }


    /**
     * Public so that edits and JD authorization can reload the list after they succeed; a type
     * outside 0 to 2 loads nothing.
     */
    public void getHttpData() {
        switch (mIntentType) {
            case 0://淘宝
                getTaoBaoList();
                break;
            case 1://京东
                getJdList();
                break;
            case 2://拼多多
                getPddList();
                break;
        }
    }

    private void getTaoBaoList() {
        addsRequestManager.getAliConfigList(new SimpleHttpCallback<addsAllianceAccountEntity>(mContext) {
            @Override
            public void success(addsAllianceAccountEntity addsAllianceAccountEntity) {
                super.success(addsAllianceAccountEntity);
                // The whole list arrives in one response, so load-more is switched off after each
                // result or error.
                helper.onDataLoaded(addsAllianceAccountEntity.getList());
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void error(int code, String msg) {
                // The code and message go to the helper, which decides how to show the failure.
                helper.onDataLoadFailed(code, msg);
                refreshLayout.setEnableLoadMore(false);
            }
        });
    }

    private void getJdList() {
        addsRequestManager.getJdConfigList(new SimpleHttpCallback<addsAllianceAccountEntity>(mContext) {
            @Override
            public void success(addsAllianceAccountEntity addsAllianceAccountEntity) {
                super.success(addsAllianceAccountEntity);
                helper.onDataLoaded(addsAllianceAccountEntity.getList());
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void error(int code, String msg) {
                helper.onDataLoadFailed(code, msg);
                refreshLayout.setEnableLoadMore(false);
            }
        });
    }

    private void getPddList() {
        addsRequestManager.getPddConfigList(new SimpleHttpCallback<addsAllianceAccountEntity>(mContext) {
            @Override
            public void success(addsAllianceAccountEntity addsAllianceAccountEntity) {
                helper.onDataLoaded(addsAllianceAccountEntity.getList());
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void error(int code, String msg) {
                helper.onDataLoadFailed(code, msg);
                refreshLayout.setEnableLoadMore(false);
            }
        });
    }

    private void getTBAuth(boolean isNew) {
        // A new authorization sends 1 and a repeat sends 2; the event is posted before the
        // returned URL, empty if null, is opened in a web page.
        addsRequestManager.getAliAuthorize("wap", isNew?1:2, new SimpleHttpCallback<addsAgentAuthEntity>(mContext) {
            @Override
            public void success(addsAgentAuthEntity addsAgentAuthEntity) {
                EventBus.getDefault().post(new addsEventBusBean("EVENT_ADD_ALLIANCE"));
                addsPageManager.openH5(mContext,StringUtils.nullToEmpty(addsAgentAuthEntity.getUrl()),"授权");
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext,msg);
            }
        });
    }

    private void getJdAuth(addsAllianceAccountEntity.ListBean bean) {
        // JD authorization sends the five fields the user confirmed in the dialog, and on success
        // reloads the list instead of opening a page.
        addsRequestManager.getJDAuthorize(StringUtils.nullToEmpty(bean.getUnion_id()),StringUtils.nullToEmpty(bean.getUnion_key()),StringUtils.nullToEmpty(bean.getDefault_pid()),StringUtils.nullToEmpty(bean.getJd_ext_time()),StringUtils.nullToEmpty(bean.getSyn_start_text()),new SimpleHttpCallback<addsAgentAuthEntity>(mContext) {
            @Override
            public void success(addsAgentAuthEntity addsAgentAuthEntity) {
                getHttpData();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext,msg);
            }
        });
    }

    private void getPddAuth(boolean isNew) {
        addsRequestManager.getPDDAuthorize("wap", isNew?1:2, new SimpleHttpCallback<addsAgentAuthEntity>(mContext) {
            @Override
            public void success(addsAgentAuthEntity addsAgentAuthEntity) {
                EventBus.getDefault().post(new addsEventBusBean("EVENT_ADD_ALLIANCE"));
                addsPageManager.openH5(mContext,StringUtils.nullToEmpty(addsAgentAuthEntity.getUrl()),"授权");
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext,msg);
            }
        });
    }


    private void editTB(addsAllianceAccountEntity.ListBean bean) {
        // Sends the id along with the name, both PIDs and the sync text; on success it shows a
        // toast and reloads.
        addsRequestManager.editAliConfig(
                StringUtils.nullToEmpty(bean.getId()),
                StringUtils.nullToEmpty(bean.getName()),
                StringUtils.nullToEmpty(bean.getPid_android()),
                StringUtils.nullToEmpty(bean.getPid_relation()),
                StringUtils.nullToEmpty(bean.getSyn_start_text()),
                new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                ToastUtils.show(mContext, "编辑成功");

                getHttpData();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void editJd(addsAllianceAccountEntity.ListBean bean) {
        // The argument order differs from getJDAuthorize, with the expiry last here, so it must
        // follow editJdAuthorize's own parameter order.
        addsRequestManager.editJdAuthorize(StringUtils.nullToEmpty(bean.getId()), StringUtils.nullToEmpty(bean.getUnion_key()), StringUtils.nullToEmpty(bean.getDefault_pid()), StringUtils.nullToEmpty(bean.getSyn_start_text()), StringUtils.nullToEmpty(bean.getJd_ext_time()), new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                ToastUtils.show(mContext, "编辑成功");

                getHttpData();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void editPdd(addsAllianceAccountEntity.ListBean bean) {
        // PDD edits send only the id, the default PID and the sync text.
        addsRequestManager.editPDDAuthorize(StringUtils.nullToEmpty(bean.getId()), StringUtils.nullToEmpty(bean.getDefault_pid()), StringUtils.nullToEmpty(bean.getSyn_start_text()), new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                ToastUtils.show(mContext, "编辑成功");

                getHttpData();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }


    /**
     * The bean is used only for JD; isNew picks between new and repeat authorization.
     */
    public void auth(addsAllianceAccountEntity.ListBean bean,boolean isNew) {
        switch (mIntentType) {
            case 0://淘宝
                getTBAuth(isNew);
                break;
            case 1://京东
                addsDialogManager.getInstance(mContext).showEditAllianceAccountDialog(mIntentType,isNew,true, addsAllianceAccountEntity.ListBean.copyBean(bean), new addsDialogManager.OnEditAllianceAccountListener() {
                    @Override
                    public void onConfirm(addsAllianceAccountEntity.ListBean account, Dialog dialog) {
                        // A second confirmation is needed because its message says the account
                        // cannot be changed after submitting; cancel closes only this alert and
                        // leaves the edit dialog open.
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setMessage("请确认账号信息无误，提交后不支持修改哦~");
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface di, int i) {
                                di.dismiss();
                            }
                        });
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The edit dialog from onConfirm is closed before submitting, so a
                                // failure shows only a toast.
                                dialog.dismiss();
                                getJdAuth(account);
                            }
                        });
                        builder.create().show();
                    }
                });
                break;
            case 2://拼多多
                getPddAuth(isNew);
                break;
        }
    }


}
