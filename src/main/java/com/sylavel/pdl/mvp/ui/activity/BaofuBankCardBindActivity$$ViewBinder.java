/*
 * Binds the Baofu card binding screen after the base binder runs. Seven display and input views
 * are assigned into the activity's fields. The read toggle, the confirm button and the agreement
 * link each get a debouncing click listener that forwards to the activity's single onClick, which
 * tells them apart by view id, and these three views are also kept on the holder. findRequiredView
 * fails when any of these ids is absent from the layout.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;

public class BaofuBankCardBindActivity$$ViewBinder<T extends BaofuBankCardBindActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        BaofuBankCardBindActivity$$ViewBinder.BaofuBankCardBindViewHolder<T> unbinder = (BaofuBankCardBindActivity$$ViewBinder.BaofuBankCardBindViewHolder) super.bind(finder, target, source);
        target.tvUserName = finder.castView(finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'");
        target.tvIdCardNum = finder.castView(finder.findRequiredView(source, R.id.tv_id_card_num, "field 'tvIdCardNum'"), R.id.tv_id_card_num, "field 'tvIdCardNum'");
        target.tvBankCardNum = finder.castView(finder.findRequiredView(source, R.id.tv_bank_card_num, "field 'tvBankCardNum'"), R.id.tv_bank_card_num, "field 'tvBankCardNum'");
        target.tvBankName = finder.castView(finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'"), R.id.tv_bank_name, "field 'tvBankName'");
        target.etPhoneNumber = finder.castView(finder.findRequiredView(source, R.id.et_phone_num, "field 'etPhoneNumber'"), R.id.et_phone_num, "field 'etPhoneNumber'");
        target.etVerifyCode = finder.castView(finder.findRequiredView(source, R.id.et_verify_code, "field 'etVerifyCode'"), R.id.et_verify_code, "field 'etVerifyCode'");
        target.tvSendCode = finder.castView(finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode'"), R.id.tv_send_code, "field 'tvSendCode'");
        // This view serves both as a field and as a click target, so it is looked up once and
        // reused for the cast, the holder and the listener.
        View view = (View) finder.findRequiredView(source, R.id.iv_read, "field 'ivRead' and method 'onClick'");
        target.ivRead = finder.castView(view, R.id.iv_read, "field 'ivRead'");
        unbinder.ivReadView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks on any view using it that arrive
        // before its posted re-enable runs, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view_confirm = (View) finder.findRequiredView(source, R.id.bt_confirm_bind, "field 'btConfirmBind' and method 'onClick'");
        target.btConfirmBind = finder.castView(view_confirm, R.id.bt_confirm_bind, "field 'btConfirmBind'");
        unbinder.btConfirmBindView = view_confirm;
        view_confirm.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleBar = finder.castView(finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        // The agreement link has no field in the activity; only its click is bound, so the view is
        // kept solely on the holder.
        View view_agreement = (View) finder.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
        unbinder.agreementView = view_agreement;
        view_agreement.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        return unbinder;
    }

    @Override
    protected BaofuBankCardBindActivity$$ViewBinder.BaofuBankCardBindViewHolder<T> createUnbinder(T target) {
        return new BaofuBankCardBindActivity$$ViewBinder.BaofuBankCardBindViewHolder(target);
    }

    protected static class BaofuBankCardBindViewHolder<T extends BaofuBankCardBindActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {

        /**
         * Clickable views saved by bind so the holder keeps a reference to each view it gave a
         * listener.
         */
        View ivReadView;
        View btConfirmBindView;
        View agreementView;

        protected BaofuBankCardBindViewHolder(T target) {
            super(target);
        }
    }
}
