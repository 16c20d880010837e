/*
 * Turns a TextView into a verification-code button with a 60-second countdown. A click only
 * forwards to the registered listener, and the caller must call start() itself, which disables the
 * view and runs the ticks through a Handler. CountdownHandler holds the button weakly, updates the
 * label on message 1 and restores the button through reset() on message 0.
 */
package com.sylavel.pdl.util;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.sylavel.pdl.kuaikuaijie.R;

import java.lang.ref.WeakReference;

/**
 * 获取验证码按钮封装工具类
 */
public class VerifyCodeButton implements View.OnClickListener {
    /**
     * 剩余秒数，默认60秒
     */
    private int countdown = 60;

    private TextView textView;
    private OnButtonClickListener listener;
    /**
     * Handler() binds to the constructing thread's Looper, so the button must be created on a
     * thread that has one.
     */
    private Handler handler = new CountdownHandler(this);

    public VerifyCodeButton(TextView textView) {
        this.textView = textView;
        textView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Throws when no listener is set, so setOnButtonClickListener must run before the first
        // click.
        if (listener == null) {
            throw new RuntimeException("未设置OnButtonClickListener");
        }
        listener.onRequestCode();
    }

    /**
     * 开始倒计时
     */
    public void start() {
        textView.setEnabled(false);
        countdown = 60;
        tick();
    }

    /**
     * 重置控件
     */
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        textView.setText(textView.getContext().getString(R.string.get_verify_code));
        textView.setEnabled(true);
    }

    private void tick() {
        // start() always sets countdown to 60 first, so this branch runs and clears any running
        // countdown. The trace: the label shows 59 at once, then 58 down to 0 at one-second steps,
        // and at about 60 seconds message 0 resets the button.
        if (countdown == 60) {
            countdown--;
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(1);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        countdown--;
                        handler.sendEmptyMessage(1);
                        handler.postDelayed(this, 1000);
                    } else {
                        countdown = 60;
                        handler.sendEmptyMessage(0);
                    }
                }
            }, 1000);
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Call this when the owner is destroyed, because it removes pending ticks and drops
     * references; the instance must not be used afterwards.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
        textView = null;
        listener = null;
    }

    /**
     * 倒计时控件button点击事件
     */
    public interface OnButtonClickListener {
        void onRequestCode();
    }

    private static class CountdownHandler extends Handler {
        private final WeakReference<VerifyCodeButton> owner;

        public CountdownHandler(VerifyCodeButton owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            // The weak reference lets the button be collected while messages are still queued, and
            // any message for a collected button is ignored.
            VerifyCodeButton button = owner.get();
            if (button == null) {
                return;
            }
            if (msg.what == 0) {
                button.reset();
            } else if (msg.what == 1) {
                String curTime = button.countdown + "";
                button.textView.setText(button.textView.getContext().getString(R.string.repeat_post, curTime));
                com.d.a.a_2.a("当前时间:" + curTime);
            }
        }
    }
}
