/*
 * Binds the login screen's two text fields and its title bar. It also wires three click targets,
 * the login button and the forgot-password and register texts, which are fields on the activity
 * and also route taps to its onClick. The holder keeps the three clickable views next to what the
 * base unbinder holds. All three listeners call the same onClick, which tells them apart by view
 * id.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;
import com.sylavel.pdl.widget.hjq.TitleBar;

public class LoginActivity$$ViewBinder<T extends com.sylavel.pdl.mvp.ui.activity.LoginActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast relies on super.bind returning the Holder made by createUnbinder below.
    LoginActivity$$ViewBinder.Holder<T> viewBinder = (LoginActivity$$ViewBinder.Holder<T>)super.bind(finder, target, source);

    View view;
    // Each findRequiredView fails at bind time if the layout lacks the id, so the activity's
    // fields are never left null.
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_user_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_user_psw, "field 'etPsw'");
    target.etPsw = finder.castView(view, R.id.et_user_psw, "field 'etPsw'");
    // For a view that is both a field and a click target, one lookup serves the cast, the holder
    // reference and the listener. The description names both uses so a missing id is reported for
    // both.
    view = finder.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = finder.castView(view, R.id.bt_login, "field 'btLogin'");
    viewBinder.loginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Same pattern as the login button: field, holder reference and debounced listener from a
    // single lookup.
    view = finder.findRequiredView(source, R.id.tv_forget_psw, "field 'tvForget' and method 'onClick'");
    target.tvForget = finder.castView(view, R.id.tv_forget_psw, "field 'tvForget'");
    viewBinder.forgetButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The register text follows the same pattern, and its tap opens registration for a result in
    // the activity.
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    viewBinder.registerButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The title bar is bound last and gets no listener, because the activity only sets its title.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    return viewBinder;
  }

  @Override protected LoginActivity$$ViewBinder.Holder<T> createUnbinder(T target) {
    return new LoginActivity$$ViewBinder.Holder<T>(target);
  }

  protected static class Holder<T extends com.sylavel.pdl.mvp.ui.activity.LoginActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {
    View loginButton;

    View forgetButton;

    View registerButton;

    protected Holder(T target) {
      super(target);
    }
  }
}
