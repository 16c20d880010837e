/*
 * Binds the confirm-borrow screen's text views, title bar, read toggle and submit button on top of
 * the base activity binder. It also routes clicks on the toggle, the submit button and the
 * agreement text to the activity's single onClick. Each clicked view is kept in the holder that
 * the base bind returns. The listeners are ButterKnife DebouncingOnClickListener instances, which
 * ignore a repeat click that arrives in quick succession.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;
import com.sylavel.pdl.widget.hjq.TitleBar;

public class ConfirmBorrowActivity$$ViewBinder<T extends ConfirmBorrowActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        ConfirmBorrowActivity$$ViewBinder.ConfirmBorrowViewHolder unbinder = (ConfirmBorrowActivity$$ViewBinder.ConfirmBorrowViewHolder) super.bind(finder, target, source);
        target.tvBorrowAccount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_borrow_account, "field 'tvBorrowAccount'"), R.id.tv_borrow_account, "field 'tvBorrowAccount'");
        target.tvBorrowDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_borrow_date, "field 'tvBorrowDate'"), R.id.tv_borrow_date, "field 'tvBorrowDate'");
        target.tvFeeAccount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fee_account, "field 'tvFeeAccount'"), R.id.tv_fee_account, "field 'tvFeeAccount'");
        target.tvArrivalAccount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_arrival_account, "field 'tvArrivalAccount'"), R.id.tv_arrival_account, "field 'tvArrivalAccount'");
        target.tvBankCardNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_withdrawal_card_num, "field 'tvBankCardNum'"), R.id.tv_withdrawal_card_num, "field 'tvBankCardNum'");
        target.tvBorrowTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_borrow_tip, "field 'tvBorrowTip'"), R.id.tv_borrow_tip, "field 'tvBorrowTip'");
        // One lookup serves both the field and the click listener, so the failure message names
        // both.
        View resource = (View) finder.findRequiredView(source, R.id.iv_read, "field 'ivRead' and method 'onClick'");
        target.ivRead = (ImageButton) finder.castView(resource, R.id.iv_read, "field 'ivRead'");
        // The clicked view is also stored in the holder, so it stays reachable from the Unbinder
        // after bind returns.
        unbinder.ivReadView = resource;
        resource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All three listeners forward to the same onClick, which tells them apart by view
                // ID.
                target.onClick(view);
            }
        });
        resource = (View) finder.findRequiredView(source, R.id.bt_request_borrow, "field 'btCommit' and method 'onClick'");
        target.btCommit = (Button) finder.castView(resource, R.id.bt_request_borrow, "field 'btCommit'");
        unbinder.btCommitView = resource;
        resource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvBankName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'"), R.id.tv_bank_name, "field 'tvBankName'");
        target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        // tv_agreement has no field on the activity; it is looked up only to attach the click
        // listener.
        resource = (View) finder.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
        unbinder.agreementView = resource;
        resource.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        return unbinder;
    }

    @Override
    protected ConfirmBorrowActivity$$ViewBinder.ConfirmBorrowViewHolder<T> createUnbinder(T target) {
        return new ConfirmBorrowActivity$$ViewBinder.ConfirmBorrowViewHolder<>(target);
    }

    /**
     * Holds the three clickable views; every other bound view is set directly on the activity.
     */
    protected static class ConfirmBorrowViewHolder<T extends ConfirmBorrowActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {
        View ivReadView;
        View btCommitView;
        View agreementView;

        protected ConfirmBorrowViewHolder(T target) {
            super(target);
        }
    }
}
