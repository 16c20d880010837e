/*
 * Connects AuthInfoIdCardActivity's views to its fields and its click handler. bind runs the base
 * binding first. It then finds each view by id, casts it into the matching target field, and gives
 * the two ID card images and the re-authentication button a debounced listener that forwards to
 * target.onClick. Those three clickable views are also stored on the holder that createUnbinder
 * supplies, and bind returns that same holder.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;
import com.sylavel.pdl.widget.hjq.TitleBar;

public class AuthInfoIdCardActivity$$ViewBinder<T extends AuthInfoIdCardActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast works only when the base bind returns the object built by createUnbinder, which
        // this class overrides to make an IdCardViewBinderHolder. Any other Unbinder would throw
        // ClassCastException here.
        IdCardViewBinderHolder idCardViewBinderHolder = (IdCardViewBinderHolder) super.bind(finder, target, source);
        View view;
        // findRequiredView fails with an error that includes the description string when the id is
        // absent, so every listed view must exist in the bound layout. The one view local is
        // reused for each clickable view so it can be cast, stored on the holder and given a
        // listener.
        view = (View) finder.findRequiredView(source, R.id.iv_id_card_front, "field 'ivIdCardFront' and method 'onClick'");
        target.ivIdCardFront = (ImageView) finder.castView(view, R.id.iv_id_card_front, "field 'ivIdCardFront'");
        idCardViewBinderHolder.frontImageView = view;
        // DebouncingOnClickListener ignores clicks until the main thread runs the re-enable it
        // posts, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_id_card_back, "field 'ivIdCardBack' and method 'onClick'");
        target.ivIdCardBack = (ImageView) finder.castView(view, R.id.iv_id_card_back, "field 'ivIdCardBack'");
        idCardViewBinderHolder.backImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only views are found and cast in one step. They get no listener and are not kept
        // on the holder.
        target.tvUserName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'");
        target.tvIdCard = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_id_card, "field 'tvIdCard'"), R.id.tv_id_card, "field 'tvIdCard'");
        view = (View) finder.findRequiredView(source, R.id.bt_reauth, "field 'btReAuth' and method 'onClick'");
        target.btReAuth = (Button) finder.castView(view, R.id.bt_reauth, "field 'btReAuth'");
        idCardViewBinderHolder.reAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        target.tvIdIssued = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_id_issued, "field 'tvIdIssued'"), R.id.tv_id_issued, "field 'tvIdIssued'");
        target.tvValidTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_valid_time, "field 'tvValidTime'"), R.id.tv_valid_time, "field 'tvValidTime'");
        target.ivFrontWaterMark = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_front_watermark, "field 'ivFrontWaterMark'"), R.id.iv_front_watermark, "field 'ivFrontWaterMark'");
        target.ivBackWaterMark = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back_watermark, "field 'ivBackWaterMark'"), R.id.iv_back_watermark, "field 'ivBackWaterMark'");
        return idCardViewBinderHolder;
    }

    @Override
    protected AuthInfoIdCardActivity$$ViewBinder.IdCardViewBinderHolder<T> createUnbinder(T target) {
        return new AuthInfoIdCardActivity$$ViewBinder.IdCardViewBinderHolder<>(target);
    }

    /**
     * Holder that bind returns. Besides the base unbinder state, it keeps the three views that
     * were given click listeners.
     */
    protected static class IdCardViewBinderHolder<T extends AuthInfoIdCardActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {

        View frontImageView;
        View backImageView;
        View reAuthView;

        protected IdCardViewBinderHolder(T target) {
            super(target);
        }
    }
}
