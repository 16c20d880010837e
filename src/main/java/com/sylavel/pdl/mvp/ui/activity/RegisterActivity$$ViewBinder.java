/*
 * Binds RegisterActivity's widgets and click handling to its layout with ButterKnife. bind first
 * lets the base binder do its own binding, then looks up each view by id in source, casts it and
 * assigns it to the matching field on target. Four clickable views get a DebouncingOnClickListener
 * that forwards to target.onClick. Those four views are also recorded on the ViewHolder, which is
 * returned as the Unbinder.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;
import com.sylavel.pdl.widget.hjq.TitleBar;

/**
 * The type bound T lets bind assign RegisterActivity's package-private fields directly, while
 * super.bind handles whatever the base activity declares.
 */
public class RegisterActivity$$ViewBinder<T extends RegisterActivity> extends BaseActivity$$ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, final T target, Object source)
  {
    // super.bind obtains its unbinder from this class's createUnbinder, which is why the result
    // can be cast to ViewHolder.
    ViewHolder unbinder = (ViewHolder)super.bind(finder, target, source);
    // findRequiredView fails when the id is absent from source, and the description string names
    // the missing member in that failure. castView then checks that the view has the expected
    // widget type.
    View view = (View)finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'");
    target.etPhoneNumber = ((EditText)finder.castView(view, R.id.et_phone_number, "field 'etPhoneNumber'"));
    view = (View)finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = ((EditText)finder.castView(view, R.id.et_password, "field 'etPassword'"));
    view = (View)finder.findRequiredView(source, R.id.et_verify_code, "field 'etVerifyCode'");
    target.etVerifyCode = ((EditText)finder.castView(view, R.id.et_verify_code, "field 'etVerifyCode'"));
    view = (View)finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode'");
    target.tvSendCode = ((TextView)finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'"));
    // This description names both the field and the method because one lookup feeds the
    // tvAgreement field and the click listener.
    view = (View)finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = ((TextView)finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'"));
    unbinder.agreementView = view;
    // The listener ignores the view argument's identity; RegisterActivity.onClick tells the clicks
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p1)
      {
        target.onClick(p1);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.iv_read, "field 'ivRead' and method 'onClick'");
    target.ivRead = ((ImageButton)finder.castView(view, R.id.iv_read, "field 'ivRead'"));
    unbinder.readView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p1)
      {
        target.onClick(p1);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'onClick'");
    target.btRegister = ((Button)finder.castView(view, R.id.bt_register, "field 'btRegister'"));
    unbinder.registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p1)
      {
        target.onClick(p1);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = ((TitleBar)finder.castView(view, R.id.title_bar, "field 'titleBar'"));
    // tv_has_account has no field on the activity, so it is only looked up for its listener and
    // kept on the holder.
    view = (View)finder.findRequiredView(source, R.id.tv_has_account, "method 'onClick'");
    unbinder.hasAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p1)
      {
        target.onClick(p1);
      }
    });
    return unbinder;
  }

  @Override
  protected ViewHolder<T> createUnbinder(T target)
  {
    return new ViewHolder(target);
  }

  /**
   * Holds the four views that were given click listeners, next to whatever the base unbinder
   * keeps.
   */
  protected static class ViewHolder<T extends RegisterActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T>
  {
    View agreementView;
    View readView;
    View registerView;
    View hasAccountView;

    protected ViewHolder(T target)
    {
      super(target);
    }
  }
}
