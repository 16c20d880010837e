/*
 * Reuses the bank card manager screen for changing a card: after the parent's setup it always
 * shows the bind page under a modify title, and on completion it returns RESULT_OK and finishes
 * instead of refreshing.
 */
package com.sylavel.pdl.mvp.ui.activity;

import butterknife.BindView;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.widget.hjq.TitleBar;

public class BankCardModifyActivity extends BankCardManagerActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @Override
    public void initData() {
        super.initData();

        showBindFragment();
        titleBar.setTitle(R.string.bank_card_modify).setLeftClickListener(finishListener);
    }

    @Override
    public void onComplete() {
        setResult(RESULT_OK);
        finish();
    }
}
