package com.norviro.app.ui.mine.activity;

/**
 * 粉丝详情 opened from the new fans list: the same fan (the "FansItem" extra), the same team list
 * and income as {@link addsFansDetailActivity}, whose layout and view binding it uses.
 */
public class addsNewFansDetailActivity extends addsFansDetailActivity {
}
