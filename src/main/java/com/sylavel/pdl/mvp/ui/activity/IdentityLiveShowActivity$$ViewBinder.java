/*
 * Wires the face-capture screen. The preview image and the commit button both forward their clicks
 * to the activity's onClick, and the title bar is bound as a plain field. The holder keeps both
 * clickable views alongside what the base unbinder holds.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity$$ViewBinder;
import com.sylavel.pdl.widget.hjq.TitleBar;

public class IdentityLiveShowActivity$$ViewBinder<T extends com.sylavel.pdl.mvp.ui.activity.IdentityLiveShowActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The cast relies on super.bind returning the Holder made by createUnbinder below.
    IdentityLiveShowActivity$$ViewBinder.Holder<T> viewBinder = (IdentityLiveShowActivity$$ViewBinder.Holder<T>)super.bind(finder, target, source);

    View view;
    // The preview image is both a field and a click target, so one lookup serves the cast, the
    // holder reference and the listener. The description names both uses for the error message.
    view = finder.findRequiredView(source, R.id.iv_live_show, "field 'ivLive' and method 'onClick'");
    target.ivLive = finder.castView(view, R.id.iv_live_show, "field 'ivLive'");
    viewBinder.liveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    // The commit button has no activity field, so the holder is its only reference.
    view = finder.findRequiredView(source, R.id.bt_commit, "method 'onClick'");
    viewBinder.commitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return viewBinder;
  }

  @Override protected IdentityLiveShowActivity$$ViewBinder.Holder<T> createUnbinder(T target) {
    return new IdentityLiveShowActivity$$ViewBinder.Holder<T>(target);
  }

  protected static class Holder<T extends com.sylavel.pdl.mvp.ui.activity.IdentityLiveShowActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {
    View liveView;

    View commitButton;

    protected Holder(T target) {
      super(target);
    }
  }
}
