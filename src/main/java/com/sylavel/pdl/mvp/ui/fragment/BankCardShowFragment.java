/*
 * Shows the user's bound bank card: bank name, formatted number and holder name come from the
 * session's home card info, and the background and name colours come from a fixed bank-name table.
 * refreshView renders the card, and initView, onActivityCreated and refreshData each call it, so
 * the card matches the session at the moment of each call.
 */
package com.sylavel.pdl.mvp.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.utils.MoneyUtils;
import com.sylavel.pdl.utils.StringUtils;
import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.HomeCardInfo;
import com.sylavel.pdl.mvp.ui.fragment.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class BankCardShowFragment extends BaseFragment {
    @BindView(R.id.rl_bind_bank)
    RelativeLayout rlBindBank;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_card_num)
    TextView tvBankCardNum;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;

    /**
     * Injected by initInjector; must hold a user with home card info before any render.
     */
    UserSession userSession;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bank_card_show;
    }

    @Override
    public void initInjector() {
        fragmentComponent.injectBankCardShow(this);
    }

    @Override
    public void initView(View rootView) {
        refreshView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Renders again after initView; renderBankCard rereads the session each time, so a repeat
        // call only redraws the current card.
        refreshView();
    }

    @Override
    protected void refreshData() {
        // Shown again after a change of card: render the card now in the session.
        refreshView();
    }

    /**
     * 刷新界面
     */
    public void refreshView() {
        renderBankCard();
    }

    /**
     * 设置银行信息
     */
    public void renderBankCard() {
        // The cast requires the layout's background to be a GradientDrawable; setColor then
        // recolours it in place.
        GradientDrawable drawable = (GradientDrawable) rlBindBank.getBackground();
        HomeCardInfo bankCardInfo = userSession.getUser().getHomeCardInfo();
        String colors = getBankColors(bankCardInfo.bank_name);
        // A bank missing from the table gets the placeholder name string and the app's default
        // colours instead of its own.
        if (StringUtils.isEmpty(colors)) {
            tvBankName.setText(R.string.wz);
            drawable.setColor(getResources()
                    .getColor(R.color.main_color));
            tvRealName.setTextColor(getResources()
                    .getColor(R.color.color_bank_real_name));
        } else {
            tvBankName.setText(bankCardInfo.bank_name);
            // Each table value is "background,text"; e.g. "#1778ce,#115ea2" paints the card
            // #1778ce and the name text #115ea2.
            String[] colorPair = colors.split(",");
            String backgroundColor = colorPair[0];
            String textColor = colorPair[1];
            drawable.setColor(Color.parseColor(backgroundColor));
            tvRealName.setTextColor(Color.parseColor(textColor));
        }
        tvRealName.setText("姓名：" + bankCardInfo.real_name);
        tvBankCardNum.setText(MoneyUtils.formatBankCardNum(bankCardInfo.bank_card_number));
    }

    /**
     * Builds the table anew on every call and returns the colour pair for an exact name match, or
     * null; 中国邮政储蓄银行 and 邮政储蓄银行 are both listed with the same pair.
     */
    public String getBankColors(String bankName) {
        Map<String, String> bankNameColorsMap = new HashMap<>();
        bankNameColorsMap.put("中国工商银行", "#ed4842,#b03733");
        bankNameColorsMap.put("中国银行", "#c43333,#8d2525");
        bankNameColorsMap.put("中国建设银行", "#1778ce,#115ea2");
        bankNameColorsMap.put("中国农业银行", "#06a795,#048375");
        bankNameColorsMap.put("交通银行", "#004d91,#f1423c");
        bankNameColorsMap.put("中信银行", "#f24838,#bc291b");
        bankNameColorsMap.put("中国光大银行", "#8834b4,#69298a");
        bankNameColorsMap.put("中国民生银行", "#00a395,#008075");
        bankNameColorsMap.put("兴业银行", "#3058a7,#25427b");
        bankNameColorsMap.put("中国广发银行", "#f04c4f,#bf2b2d");
        bankNameColorsMap.put("招商银行", "#f44a41,#c42d25");
        bankNameColorsMap.put("上海银行", "#314797,#1f2f67");
        bankNameColorsMap.put("中国邮政储蓄银行", "#0fa339,#047725");
        bankNameColorsMap.put("北京银行", "#e54537,#b52b1f");
        bankNameColorsMap.put("南京银行", "#f65639,#bf3b23");
        bankNameColorsMap.put("广东发展银行", "#3e4e8b,#2d3967");
        bankNameColorsMap.put("平安银行", "#ec6821,#b44f18");
        bankNameColorsMap.put("青岛银行", "#f24b2f,#b73823");
        bankNameColorsMap.put("潍坊银行", "#de393a,#a32b2c");
        bankNameColorsMap.put("浦发银行", "#37559e,#2a4178");
        bankNameColorsMap.put("交通银行", "#186cb6,#125188");
        bankNameColorsMap.put("华夏银行", "#f24f40,#b23a2f");
        bankNameColorsMap.put("邮政储蓄银行", "#0fa339,#047725");
        return bankNameColorsMap.get(bankName);
    }
}
