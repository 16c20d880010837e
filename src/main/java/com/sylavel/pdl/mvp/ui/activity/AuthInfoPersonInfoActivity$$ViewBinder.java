/*
 * Connects AuthInfoPersonInfoActivity's three info sections, title bar and re-authentication
 * button to their fields. Only the button gets a debounced listener, which forwards to
 * target.onClick. The button is also stored on the holder that bind returns.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;
import com.sylavel.pdl.widget.hjq.EmergencyInfoShowLayout;
import com.sylavel.pdl.widget.hjq.PersonInfoShowLayout;
import com.sylavel.pdl.widget.hjq.TitleBar;
import com.sylavel.pdl.widget.hjq.WorkInfoShowLayout;

public class AuthInfoPersonInfoActivity$$ViewBinder<T extends AuthInfoPersonInfoActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast works only when the base bind returns the holder built by createUnbinder below;
        // any other Unbinder throws ClassCastException.
        PersonInfoViewBinderHolder personInfoViewBinderHolder = (PersonInfoViewBinderHolder) super.bind(finder, target, source);
        View view;
        // Each findRequiredView fails, with the description string in its message, when the id is
        // absent, so all five views must exist in the bound layout.
        target.llUserInfo = (PersonInfoShowLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_user_info, "field 'llUserInfo'"), R.id.ll_user_info, "field 'llUserInfo'");
        target.llWorkInfo = (WorkInfoShowLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_work_info, "field 'llWorkInfo'"), R.id.ll_work_info, "field 'llWorkInfo'");
        target.llContactsInfo = (EmergencyInfoShowLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_contacts_info, "field 'llContactsInfo'"), R.id.ll_contacts_info, "field 'llContactsInfo'");
        view = (View) finder.findRequiredView(source, R.id.bt_reauth, "field 'btReAuth' and method 'onClick'");
        target.btReAuth = (Button) finder.castView(view, R.id.bt_reauth, "field 'btReAuth'");
        personInfoViewBinderHolder.reAuthView = view;
        // Debounced, so a fast second tap is ignored until the main thread has handled the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        return personInfoViewBinderHolder;
    }

    @Override
    protected AuthInfoPersonInfoActivity$$ViewBinder.PersonInfoViewBinderHolder<T> createUnbinder(T target) {
        return new AuthInfoPersonInfoActivity$$ViewBinder.PersonInfoViewBinderHolder<>(target);
    }

    /**
     * Holder that keeps the one clickable view alongside the base unbinder state.
     */
    protected static class PersonInfoViewBinderHolder<T extends AuthInfoPersonInfoActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {

        View reAuthView;

        protected PersonInfoViewBinderHolder(T target) {
            super(target);
        }
    }
}
