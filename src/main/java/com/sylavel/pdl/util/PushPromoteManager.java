/*
 * Singleton that decides when to offer a promotion, as an in-app dialog or as a system
 * notification, and builds the extras for PromotionWebActivity. The dialog path waits for three
 * signals: last order set, promotion set and home ready. These can arrive in any order, because
 * each setter records its flag and calls tryShowPromote, so the last one to arrive triggers the
 * check. Once a dialog is shown, neither the dialog nor the notification can appear again.
 * notificationShown limits notifications to one. reset clears all of this so the whole cycle can
 * run again.
 */
package com.sylavel.pdl.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.sylavel.pdl.APP;
import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.entry.AppSatrtResult;
import com.sylavel.pdl.mvp.entry.HomeOrder;
import com.sylavel.pdl.mvp.ui.activity.PromotionWebActivity;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.util.Navigator;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 处理推广相关逻辑管理类，单例模式
 *
 */
public class PushPromoteManager {

    private static PushPromoteManager instance;
    /**
     * The cast keeps only the low 32 bits of the clock, so the id may be negative. The same id
     * serves as the notification id and as the PendingIntent request code.
     */
    private int notificationId = (int) System.currentTimeMillis(); // 消息通知id
    private AppSatrtResult.PromoteBean promote; // 推广的内容
    private HomeOrder homeOrder; // 最后一次借款订单

    private boolean homeOrderReady = false;
    private boolean promoteReady = false;
    private boolean homeReady = false;

    private boolean dialogShown = false;
    private boolean notificationShown = false;

    /**
     * Lazily creates the single instance, taking the lock only when none exists yet and checking
     * again inside it.
     */
    public static PushPromoteManager getInstance() {
        if (instance == null) {
            synchronized (PushPromoteManager.class) {
                if (instance == null) {
                    instance = new PushPromoteManager();
                }
            }
        }
        return instance;
    }

    /**
     * 记录弹窗已经展示过
     */
    public void markDialogShown() {
        // Lets outside code suppress both later dialogs and notifications, since canShowPromote
        // checks this flag.
        dialogShown = true;
    }

    /**
     * 设置最后一次借款订单
     */
    public void setHomeOrder(HomeOrder order) {
        // The ready flag is set even for a null order, and tryShowPromote treats a null order as
        // allowing the dialog.
        homeOrderReady = true;
        homeOrder = order;
        tryShowPromote();
    }

    /**
     * 保存推广的内容
     * @param promote
     */
    public void setPromote(AppSatrtResult.PromoteBean promote) {
        // The flag is set even for a null promote, in which case tryShowPromote shows nothing.
        promoteReady = true;
        this.promote = promote;
        tryShowPromote();
    }

    public AppSatrtResult.PromoteBean getPromote() {return promote;}

    /**
     * 首页已经准备好
     */
    public void setHomeReady() {
        homeReady = true;
        tryShowPromote();
    }

    /**
     * 尝试展示推广弹窗
     */
    public void tryShowPromote() {
        // Example: after setPromote and then setHomeReady, nothing appears until setHomeOrder
        // arrives, and only that third call can open the dialog.
        if (homeOrderReady && promoteReady && homeReady) {
            if (promote != null) {
                // The dialog shows only when there is no last order or when its status equals 2;
                // any other status suppresses it.
                if (homeOrder == null || homeOrder.status == 2) {
                    showPromoteDialog(); // 弹出推广对话框
                }
            }
        }
    }

    /**
     * 展示推广通知
     */
    public void showPromoteNotification() {
        // Returns early once a notification has been posted, so at most one is posted until reset.
        if (notificationShown) {
            return;
        }
        if (canShowPromote()) {
            showNotification(APP.getContext(), APP.getContext().getString(R.string.app_name),
                    APP.getContext().getString(R.string.promote_tip_info));
            notificationShown = true;
        }
    }

    /**
     * 是否允许展示推广
     */
    public boolean canShowPromote() {
        return !dialogShown && promote != null;
    }

    /**
     * 展示推广对话框
     */
    public void showPromoteDialog() {
        if (canShowPromote()) {
            final BaseActivity activity = (BaseActivity) APP.getInstance().currentActivity();
            if (!activity.isFinishing()) {
                // Set before the dialog appears, so canShowPromote returns false from now on,
                // whether or not the user taps the button.
                dialogShown = true; // 标记弹窗已经展示过
                activity.showDialog(APP.getContext().getString(R.string.prompt),
                        APP.getContext().getString(R.string.promote_tip_info),
                        APP.getContext().getString(R.string.now_view), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Starts from the notification's extras and adds jump_type; the
                                // next three puts write values buildPromoteBundle already set.
                                Bundle bundle = buildPromoteBundle();
                                bundle.putString("jump_type", "jump_type_dialog");
                                bundle.putString("promote_id", promote.promote_id);
                                bundle.putString("titleName", promote.product_name);
                                bundle.putString("webUrl", promote.promote_url);
                                Navigator.navigate(activity, 80, bundle, 0, null);
                            }
                        }, APP.getContext().getString(R.string.cancel), null);
            }
        }
    }

    /**
     * 显示自定义样式的通知
     *
     * @param context
     * @param title
     * @param content
     */
    private void showNotification(Context context, String title, String content) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.getui_notification_custom);
        rv.setImageViewResource(R.id.custom_notification_icon, R.drawable.push_icon);
        rv.setTextViewText(R.id.custom_notification_style1_title, title);
        rv.setTextViewText(R.id.custom_notification_style1_content, content);

        // Formats the posting time in the device's default time zone, for example 09:05.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        rv.setTextViewText(R.id.custom_notification_date, sdf.format(curDate));

        builder.setContentTitle(title);
        builder.setContentText(title);
        builder.setSmallIcon(R.drawable.push);
        builder.setContent(rv);
        builder.setAutoCancel(true);

        PendingIntent intent = createContentIntent(context);
        builder.setContentIntent(intent);
        Notification notification = builder.build();
        // DEFAULT_ALL turns on the default sound, vibration and lights.
        notification.defaults = Notification.DEFAULT_ALL;
        notificationManager.notify(notificationId, notification);
    }

    private PendingIntent createContentIntent(Context context) {
        Intent intent = new Intent(context, PromotionWebActivity.class);
        intent.putExtras(buildPromoteBundle()); // 额外数据，在通知点击之后使用
        // Starting an Activity from a non-Activity context needs NEW_TASK. CLEAR_TOP with
        // SINGLE_TOP reuses an existing PromotionWebActivity instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_UPDATE_CURRENT replaces the extras of a pending intent that has the same request
        // code, so a tap opens the current promotion.
        return PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 创建跳转推广页面的bundle
     */
    public Bundle buildPromoteBundle() {
        // Reads promote without a null check; on both shown paths canShowPromote has already made
        // sure it is set.
        Bundle bundle = new Bundle();
        bundle.putString("promote_id", promote.promote_id);
        bundle.putString("titleName", promote.product_name);
        bundle.putString("webUrl", promote.promote_url);
        return bundle;
    }

    /**
     * 重置数据
     */
    public void reset() {
        homeOrder = null;
        promote = null;
        homeOrderReady = false;
        promoteReady = false;
        homeReady = false;
        dialogShown = false;
        notificationShown = false;
    }
}
