/*
 * Shows balance detail entries, each with a title, a time and a signed amount. The constructor
 * reads a replacement commission word from configuration once, and bindDetail applies it to every
 * title. The amount's color depends on whether its text contains a plus sign.
 */
package com.norviro.app.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonlib.manager.TextCustomizedManager;
import com.commonlib.util.StringUtils;
import com.norviro.app.R;
import com.norviro.app.entity.mine.addsBalanceListEntity;

import java.util.List;

public class addsBalanceDetailsListAdapter extends BaseQuickAdapter<com.norviro.app.entity.mine.addsBalanceListEntity.BalanceItemEntity, BaseViewHolder> {
   private String highlightText;
   private Context context;

   public addsBalanceDetailsListAdapter(Context context, List<addsBalanceListEntity.BalanceItemEntity> data) {
      super(R.layout.addsitem_balance_detail, data);
      this.context = context;
      // The replacement is kept only when customization is on and its text is non-empty. Otherwise
      // highlightText stays null and titles are shown unchanged.
      if (TextCustomizedManager.isCustomized() && !TextUtils.isEmpty(TextCustomizedManager.getCommissionText())) {
         this.highlightText = TextCustomizedManager.getCommissionText();
      }

   }

   @Override
   protected void convert(BaseViewHolder helper, com.norviro.app.entity.mine.addsBalanceListEntity.BalanceItemEntity item) {

      this.bindDetail(helper, item);
   }

   protected void bindDetail(BaseViewHolder helper, com.norviro.app.entity.mine.addsBalanceListEntity.BalanceItemEntity item) {
      String title = StringUtils.nullToEmpty(item.getMsg());
      if (!TextUtils.isEmpty(this.highlightText)) {
         // Every occurrence of the commission word is swapped, so a message containing it twice
         // gets both replaced.
         title = title.replace("佣金", this.highlightText);
      }

      helper.setText(R.id.tv_detail_title, title);
      helper.setText(R.id.tv_detail_time, StringUtils.nullToEmpty(item.getCreatetime()));
      helper.setText(R.id.tv_detail_balance, StringUtils.nullToEmpty(item.getPrice()));
      // A plus sign anywhere in the price, as in "+1.50", turns it red. All other values,
      // including empty ones, are gray.
      if (StringUtils.nullToEmpty(item.getPrice()).contains("+")) {
         helper.setTextColor(R.id.tv_detail_balance, this.context.getResources().getColor(R.color.font_red));
      } else {
         helper.setTextColor(R.id.tv_detail_balance, this.context.getResources().getColor(R.color.font_gray444));
      }

   }
}
