/*
 * Base for the app's screens. onCreate installs a view factory that swaps eight standard widget
 * tags for Hth counterparts and builds the injection component. It then calls getLayoutId,
 * initViews, ButterKnife binding and initData, and starts a presenter if one was set by then. The
 * class wraps DialogHelper for dialogs, toasts and loading, and drives the optional
 * MultipleStatusView. It holds back soft-keyboard requests until the window has focus, and reports
 * page start and end to two statistics services. onDestroy tears down the presenter and the
 * collected Rx subscriptions, and dispatchTouchEvent hides the keyboard when a tap lands outside
 * getExcludedViews while a listed EditText has focus.
 */
package com.sylavel.pdl.mvp.ui.activity.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v4.view.LayoutInflaterFactory;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.sylavel.pdl.APP;
import com.sylavel.pdl.di.component.ActivityComponent;
import com.sylavel.pdl.di.component.ActivityInjector;
import com.sylavel.pdl.di.module.ActivityModule;
import com.sylavel.pdl.di.module.RepositoryModule;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.utils.KeyboardUtils;
import com.sylavel.pdl.util.Navigator;
import com.sylavel.pdl.utils.SubscriptionUtils;
import com.sylavel.pdl.mvp.presenter.base.BasePresenter;
import com.sylavel.pdl.statistics.PageStatistics;
import com.sylavel.pdl.statistics.UploadBiService;
import com.sylavel.pdl.util.PushPromoteManager;
import com.sylavel.pdl.widget.DialogHelper;
import com.sylavel.pdl.widget.hth.HthButton;
import com.sylavel.pdl.widget.hth.HthEditText;
import com.sylavel.pdl.widget.hth.HthImageView;
import com.sylavel.pdl.widget.hth.HthLinearLayout;
import com.sylavel.pdl.widget.hth.HthListView;
import com.sylavel.pdl.widget.hth.HthRadioButton;
import com.sylavel.pdl.widget.hth.HthRelativeLayout;
import com.sylavel.pdl.widget.hth.HthTextView;
import com.sylavel.pdl.widget.multiplestatus.MultipleStatusView;

import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseActivity
 *
 * @param <T> BasePresenter
 */
public abstract class BaseActivity<T extends BasePresenter>
        extends AppCompatActivity {
    /**
     * This class never assigns it. If it is set by the end of initData, onCreate calls start() on
     * it and onDestroy calls destroy().
     */
    protected T mPresenter;//Presenter
    protected ActivityInjector activityComponent;//组件注入器接口

    /**
     * Created in onCreate, so the dialog, toast and loading methods below must not be called
     * before onCreate has run.
     */
    private DialogHelper dialogHelper;//对话框的帮助类，用于show dialog

    /**
     * Created lazily by addSubscription, so it is still null when onDestroy passes it to
     * SubscriptionUtils.unsubscribe if nothing was ever added.
     */
    private List<Subscription> subscriptions; //所有订阅

    @BindView(R.id.main_multiplestatusview)
    MultipleStatusView mMultipleStatusView;//用于显示loading，empty，content,error的view

    /**
     * 处理imm来源
     * Activity使用时调用showInputMethodPannel
     * 如果窗体没有焦点，pendingInputMethod=true；并记录view
     * 如果activity调用onWindowFocusChanged函数，检查activity是否获得焦点hasWindowFocus，
     * 如果此时pendingInputMethod为true，则获取焦点
     */
    private boolean hasWindowFocus;
    /**
     * Set by showInputMethodPannel while the window is unfocused. It is cleared by the posted
     * runnable in requestFocusAndShowInput or by showInputImmidiatelly.
     */
    private boolean pendingInputMethod;
    /**
     * Only the last view passed while the window was unfocused is kept; earlier ones are
     * overwritten.
     */
    private View pendingInputView;
    /**
     * 点击后关闭当前Activity的监听器
     */
    protected FinishClickListener finishListener = new FinishClickListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate. A LayoutInflater accepts only one factory, and
        // AppCompatActivity installs its own during onCreate only if none is set yet.
        this.initLayoutFactory();
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        dialogHelper = new DialogHelper(this);
        // Built before the subclass hooks below so they can use activityComponent, for example to
        // inject mPresenter.
        initActivityComponent();//初始化组件注入器
        // setContentView must come first so the views exist. ButterKnife.bind runs after
        // initViews, so @BindView fields, mMultipleStatusView included, are still null inside
        // initViews and usable from initData on.
        setContentView(getLayoutId());
        initViews();
        ButterKnife.bind(this);
        initData();
        if (mPresenter != null) {
            mPresenter.start();
        }

        // The retry button of the status view is routed to onRetry, which subclasses override.
        if (mMultipleStatusView != null) {
            mMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetry();
                }
            });
        }
    }


    /**
     * 初始化LayoutFactory
     */
    private void initLayoutFactory() {
        // Matching uses the bare tag name. A tag such as android.widget.TextView, or any custom
        // class, does not match, and returning null for it lets the inflater create the view
        // normally. Example: a plain <TextView> becomes an HthTextView built with the activity and
        // its XML attributes.
        LayoutInflaterCompat.setFactory(LayoutInflater.from(this), new LayoutInflaterFactory() {
            @Override
            public View onCreateView(final View parent, final String name, final Context context, final AttributeSet attrs) {
                View view = null;
                switch (name) {
                    case "TextView":
                        view = new HthTextView(BaseActivity.this, attrs);
                        break;
                    case "Button":
                        view = new HthButton(BaseActivity.this, attrs);
                        break;
                    case "RadioButton":
                        view = new HthRadioButton(BaseActivity.this, attrs);
                        break;
                    case "ImageView":
                        view = new HthImageView(BaseActivity.this, attrs);
                        break;
                    case "ListView":
                        view = new HthListView(BaseActivity.this, attrs);
                        break;
                    case "LinearLayout":
                        view = new HthLinearLayout(BaseActivity.this, attrs);
                        break;
                    case "RelativeLayout":
                        view = new HthRelativeLayout(BaseActivity.this, attrs);
                        break;
                    case "EditText":
                        view = new HthEditText(BaseActivity.this, attrs);
                        break;
                    default:
                        break;
                }
                return view;
            }
        });
    }

    /**
     * 获取组件注入器接口实例
     */
    private void initActivityComponent() {
        // Requires the Application to be APP, or the cast throws ClassCastException. Each activity
        // gets a fresh component built from the app-wide component plus its own activity and
        // repository modules.
        activityComponent = ActivityComponent.builder()
                .setContextComponent(((APP) getApplication()).getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setRepositoryModule(new RepositoryModule())
                .build();
    }

    /**
     * 显示对话框弹框
     */
    public void showDialog(String title, String content, String rightText,
                           View.OnClickListener rightListenner, String leftText, View.OnClickListener leftListenner) {
        // Defaults isTwoButton to false; all other arguments pass through unchanged.
        this.showDialog(title, content, rightText, rightListenner, leftText, leftListenner, false);
    }

    public void showDialog(String title, String content, String rightText,
                           View.OnClickListener rightListenner, String leftText,
                           View.OnClickListener leftListenner, Boolean isTwoButton) {
        dialogHelper.showDialog(title, content, rightText, rightListenner, leftText, leftListenner, isTwoButton);
    }

    /**
     * @param msg int的话就是资源的id
     *            String的话就是直接的内容
     *            这里不知道那些数字是属于resId的，所以还是用instanceOf来判断比较好。
     */
    public void showToast(Object msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * An Integer is treated as a string resource id and resolved with getString, so an invalid id
     * throws Resources.NotFoundException. A String is shown as-is, and any other type or null
     * shows nothing. Example: showToast(R.string.x) and showToast("done") both toast, while
     * showToast(5L) is a Long and does nothing.
     */
    public void showToast(Object msg, int duration) {
        String text = null;
        if (msg instanceof Integer) {
            text = getString((int) msg);
        } else if (msg instanceof String) {
            text = (String) msg;
        }
        if (text != null) {
            dialogHelper.showToast(text, duration);
        }
    }

    public void hideLoadingDialog() {
        dialogHelper.hideLoading();
    }

    public void showLoading(String msg) {
        // No cancel listener and no cancel on outside touch.
        this.showLoading(msg, null, false);
    }

    public void showLoading(String msg, DialogInterface.OnCancelListener cancelListener, boolean cancelOutside) {
        // DialogHelper takes cancelOutside before the listener, the reverse of this method's
        // parameter order.
        dialogHelper.showLoading(msg, cancelOutside, cancelListener);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Records focus so that showInputMethodPannel knows whether it can act at once. On gaining
        // focus, a deferred request is replayed for pendingInputView.
        this.hasWindowFocus = hasFocus;
        if (hasWindowFocus && pendingInputMethod) {
            requestFocusAndShowInput(pendingInputView);
        }
    }

    /**
     * 显示输入法面板
     * 考虑到窗口获取焦点
     */
    public void showInputMethodPannel(View view) {
        if (hasWindowFocus) {
            requestFocusAndShowInput(view);
        } else {
            pendingInputMethod = true;
            pendingInputView = view;
        }
    }

    private void requestFocusAndShowInput(final View view) {
        // Posting to the decor view runs the request later from the message queue, after the
        // current focus handling finishes. pendingInputMethod is cleared only when the runnable
        // runs, so a focus change before then can post a second request.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                view.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, 0);
                pendingInputMethod = false;
            }
        });
    }

    /**
     * Same steps as the posted runnable, but run at once with no focus check. Clearing
     * pendingInputMethod also stops a deferred request from being replayed on the next focus gain.
     */
    public void showInputImmidiatelly(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
        pendingInputMethod = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        /** baidu **/
        StatService.onPageStart(this, getPageName());
        // Registers this screen as the app's current activity on every resume.
        APP.getInstance().setCurrentActivity(this);
        PageStatistics.onPageStart(this, getClass().getSimpleName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        /** baidu **/
        StatService.onPageEnd(this, getPageName());
        PageStatistics.onPageEnd(this, getClass().getSimpleName());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        // Checked before super.onStop. When another package's activity is on top, it shows the
        // promote notification and starts UploadBiService with service_type 1.
        if (isAppInBackground()) {
            PushPromoteManager.getInstance().showPromoteNotification();
            Intent service = new Intent(this, UploadBiService.class);
            service.putExtra("service_type", 1);
            startService(service);
        }
        super.onStop();
    }

    /**
     * 判断App是否在后台运行中
     */
    public boolean isAppInBackground() {
        // Only the top activity of the first running task is examined. The result is false when
        // that activity belongs to this package, and true when it belongs to another package or
        // when no task info comes back.
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos != null && runningTaskInfos.size() != 0) {
            return !runningTaskInfos.get(0).topActivity.getPackageName().equals(getApplicationInfo().packageName);
        } else {
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // The presenter is destroyed before the subscriptions are released.
            mPresenter.destroy();
        }
        SubscriptionUtils.unsubscribe(subscriptions);
    }

    public void addSubscription(Subscription subscription) {
        // Duplicates are not filtered, and the list only grows until onDestroy releases it.
        if (subscriptions == null) {
            subscriptions = new ArrayList<>();
        }
        subscriptions.add(subscription);
    }

    public void openAppSettings() {
        Intent appSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects this app's own details page in system settings.
        appSettings.setData(Uri.parse("package:" + getPackageName()));
        startActivity(appSettings);
    }

    public String getPageName() {
        // Delegates to Navigator using the runtime subclass, so each screen reports its own name.
        return Navigator.getPageName(this.getClass());
    }

    /**
     * 空白多状态页面点击重试时回调,子类可重写处理重试事件
     */
    protected void onRetry() {
    }

    /**
     * 显示加载中
     */
    protected void showLoadingView() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showLoading();
        }
    }

    /**
     * 显示加载错误
     *
     * @param msg 可以是错误信息的字符串，也可以是错误信息的stringId
     */
    protected void showError(Object msg) {
        // Uses the same Integer/String rule as showToast. Nothing changes when the status view is
        // absent or msg is neither type.
        if (mMultipleStatusView != null) {
            String text = null;
            if (msg instanceof Integer) {
                text = getString((int) msg);
            } else if (msg instanceof String) {
                text = (String) msg;
            }
            if (text != null) {
                mMultipleStatusView.showError(text);
            }
        }
    }

    /**
     * 显示空空如也
     *
     * @param msg 空页面提示信息
     */
    protected void showEmpty(String msg) {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showEmpty(msg);
        }
    }

    /**
     * 显示内容
     */
    protected void showContent() {
        if (mMultipleStatusView != null) {
            mMultipleStatusView.showContent();
        }
    }

    /**
     * 根据给定的ids把view中对应的发起焦点给clear
     */
    public void clearFocusByIds(View view, int... ids) {
        // Clears focus only when the view's own id is in ids. Children are not searched, and the
        // loop stops at the first match.
        if (view == null || ids == null || ids.length <= 0) {
            return;
        }
        for (int id : ids) {
            if (view.getId() == id) {
                view.clearFocus();
                return;
            }
        }
    }

    /**
     * 判断view是否为给定id的EditText
     */
    public boolean isEditTextWithIds(View view, int... ids) {
        // A null view fails instanceof and returns false. When the view is an EditText, ids must
        // be non-null because the loop reads it.
        if ((view instanceof EditText)) {
            EditText editText = (EditText) view;
            for (int id : ids) {
                if (editText.getId() == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断所首次点击的位置是在views范围内
     */
    public boolean isTouchInsideViews(View[] views, MotionEvent event) {
        // Bounds are tested with strict inequalities, so a touch exactly on an edge counts as
        // outside. Example: a view at screen (100,200) sized 50x40 accepts x strictly between 100
        // and 150 and y strictly between 200 and 240.
        if (views == null || views.length == 0) return false;
        int[] location = new int[2];
        for (View view : views) {
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * 手动控制非EditText以外的其他所有区域点击要收起输入法的HOOK
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is inspected, and every branch still calls super.dispatchTouchEvent, so
        // this method never consumes a touch itself. The keyboard is hidden and focus cleared only
        // when the touch is outside the excluded views, the excluded ids are non-empty, and the
        // focused view is an EditText with one of those ids.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchInsideViews(getExcludedViews(), ev)) {
                //返回给定范围内的就不用特殊处理了，直接交给子view或者activity自己去处理
                return super.dispatchTouchEvent(ev);
            } else {
                //不在给定范围内的
                if (getExcludedIds() == null || getExcludedIds().length == 0) return super.dispatchTouchEvent(ev);
                //当前焦点是给定的EditText时，收起输入法并清除焦点
                View v = getCurrentFocus();
                if (isEditTextWithIds(v, getExcludedIds())) {
                    KeyboardUtils.hideSoftInput(this);
                    clearFocusByIds(v, getExcludedIds());
                }
            }

        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 返回点击外部区域时需要收起输入法并清除焦点的EditText的id，返回null或空数组则不处理
     */
    public int[] getExcludedIds() {
        return null;
    }

    /**
     * Views in which a touch-down skips the keyboard check. The default null makes every
     * touch-down count as outside.
     */
    public View[] getExcludedViews() {
        return null;
    }

    /**
     * Passed to setContentView in onCreate; a layout that includes main_multiplestatusview enables
     * the status-view helpers.
     */
    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    /**
     * View.OnClickListener that finishes this Activity.
     */
    public class FinishClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }
}
