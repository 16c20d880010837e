/*
 * Binds each view of the repayment screen onto the matching RepaymentActivity field by resource
 * id, and wires the three clickable views to its onClick. bind lets the base binder run first,
 * which builds the holder through createUnbinder. It then looks up each required view, casts it to
 * the field's type and stores it on the target. The three click views are also kept on the holder,
 * and their clicks pass through DebouncingOnClickListener before reaching target.onClick, so a
 * burst of taps in one frame counts once. The finished holder is returned as the Unbinder.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;
import com.sylavel.pdl.widget.hjq.TitleBar;

public class RepaymentActivity$$ViewBinder<T extends RepaymentActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast holds only because createUnbinder below returns a RepaymentViewHolder.
        RepaymentViewHolder<T> unbinder = (RepaymentViewHolder) super.bind(finder, target, source);
        // findRequiredView fails with an error naming the description string when the id is absent
        // from the layout, and castView fails the same way when the view is not the field's type,
        // so a layout change surfaces here at bind time rather than as a null later.
        View view = (View) finder.findRequiredView(source, R.id.tv_repay_tip, "field 'tvRepayTip'");
        target.tvRepayTip = (TextView) finder.castView(view, R.id.tv_repay_tip, "field 'tvRepayTip'");
        view = (View) finder.findRequiredView(source, R.id.tv_repay_date, "field 'tvRepayDate'");
        target.tvRepayDate = (TextView) finder.castView(view, R.id.tv_repay_date, "field 'tvRepayDate'");
        view = (View) finder.findRequiredView(source, R.id.ll_dedit, "field 'llDedit'");
        target.llDedit = (LinearLayout) finder.castView(view, R.id.ll_dedit, "field 'llDedit'");
        view = (View) finder.findRequiredView(source, R.id.tv_unrepay_dedit, "field 'tvUnrepayDedit'");
        target.tvUnrepayDedit = (TextView) finder.castView(view, R.id.tv_unrepay_dedit, "field 'tvUnrepayDedit'");
        view = (View) finder.findRequiredView(source, R.id.tv_borrow_amount, "field 'tvBorrowAmount'");
        target.tvBorrowAmount = (TextView) finder.castView(view, R.id.tv_borrow_amount, "field 'tvBorrowAmount'");
        view = (View) finder.findRequiredView(source, R.id.tv_borrow_date, "field 'tvBorrowDate'");
        target.tvBorrowDate = (TextView) finder.castView(view, R.id.tv_borrow_date, "field 'tvBorrowDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_unrepay_principal, "field 'tvUnrepayPrincipal'");
        target.tvUnrepayPrincipal = (TextView) finder.castView(view, R.id.tv_unrepay_principal, "field 'tvUnrepayPrincipal'");
        view = (View) finder.findRequiredView(source, R.id.tv_should_repay_all, "field 'tvShouldRepayAll'");
        target.tvShouldRepayAll = (TextView) finder.castView(view, R.id.tv_should_repay_all, "field 'tvShouldRepayAll'");
        view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = (TitleBar) finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, R.id.ll_error_tip, "field 'llErrorTip'");
        target.llErrorTip = (LinearLayout) finder.castView(view, R.id.ll_error_tip, "field 'llErrorTip'");
        view = (View) finder.findRequiredView(source, R.id.tv_error_tip, "field 'tvErrorTip'");
        target.tvErrorTip = (TextView) finder.castView(view, R.id.tv_error_tip, "field 'tvErrorTip'");
        view = (View) finder.findRequiredView(source, R.id.tv_bank_phone, "field 'tvBankPhone'");
        target.tvBankPhone = (TextView) finder.castView(view, R.id.tv_bank_phone, "field 'tvBankPhone'");
        view = (View) finder.findRequiredView(source, R.id.ll_baofu_mobile, "field 'llBaoFuMobile'");
        target.llBaoFuMobile = (LinearLayout) finder.castView(view, R.id.ll_baofu_mobile, "field 'llBaoFuMobile'");
        view = (View) finder.findRequiredView(source, R.id.ll_baofu_sms_code, "field 'llBaoFuSmsCode'");
        target.llBaoFuSmsCode = (LinearLayout) finder.castView(view, R.id.ll_baofu_sms_code, "field 'llBaoFuSmsCode'");
        view = (View) finder.findRequiredView(source, R.id.et_verify_code, "field 'etVerifyCode'");
        target.etVerifyCode = (EditText) finder.castView(view, R.id.et_verify_code, "field 'etVerifyCode'");
        view = (View) finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode'");
        target.tvSendCode = (TextView) finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'");
        // The description names both the field and the click method because this one lookup serves
        // both, so a missing bt_repay1 reports both uses.
        view = (View) finder.findRequiredView(source, R.id.bt_repay1, "field 'btRepay' and method 'onClick'");
        target.btRepay = (Button) finder.castView(view, R.id.bt_repay1, "field 'btRepay'");
        // Stored on the holder so the returned Unbinder keeps its own reference to the view that
        // carries the listener, alongside the target field.
        unbinder.repayButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // bt_repay2 is wired exactly like bt_repay1 and reaches the same onClick, which treats
        // both ids as one case.
        view = (View) finder.findRequiredView(source, R.id.bt_repay2, "field 'btRepayPromote' and method 'onClick'");
        target.btRepayPromote = (Button) finder.castView(view, R.id.bt_repay2, "field 'btRepayPromote'");
        unbinder.repayPromoteButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_recommand, "field 'llRecommandPromote'");
        target.llRecommandPromote = (LinearLayout) finder.castView(view, R.id.ll_recommand, "field 'llRecommandPromote'");
        // bt_more_recommand has no field on the target; the holder is its only stored reference,
        // and onClick tells it apart from the repay buttons by view id.
        view = (View) finder.findRequiredView(source, R.id.bt_more_recommand, "method 'onClick'");
        unbinder.recommendButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        return unbinder;
    }

    /**
     * Overridden so the base bind constructs this subclass holder, which is what makes the cast at
     * the top of bind valid.
     */
    @Override
    protected RepaymentViewHolder<T> createUnbinder(T target) {
        return new RepaymentViewHolder(target);
    }

    /**
     * Extends the base unbinder with one slot per clickable view that bind sets up.
     */
    protected static class RepaymentViewHolder<T extends RepaymentActivity> extends BaseActivityUnbinder<T> {
        View repayButton;
        View repayPromoteButton;
        View recommendButton;

        protected RepaymentViewHolder(T target) {
            super(target);
        }
    }
}
