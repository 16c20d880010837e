package com.sylavel.pdl.mvp.data.remote;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sylavel.pdl.APP;
import com.sylavel.pdl.mvp.api.UserStore;
import com.sylavel.pdl.mvp.entry.HomeCardInfo;
import com.sylavel.pdl.mvp.entry.UserInfo;
import com.sylavel.pdl.mvp.model.LoginState;

/**
 * The logged-in user, kept in SharedPreferences as JSON so it outlasts a restart, and the rules
 * read from its certification states. A state is 1 certified, 2 not certified, 3 in review and 4
 * rejected; the four items in order are id card, personal info, mobile operator and Zhima.
 */
public class UserSession implements UserStore, LoginState {
    private static final String PREFS = "user_session";
    private static final String KEY_USER = "user";
    private static UserSession instance;

    private final Gson gson = new Gson();
    private UserInfo user;

    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return APP.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public UserInfo getUser() {
        if (user == null) {
            String json = prefs().getString(KEY_USER, null);
            user = json == null ? null : gson.fromJson(json, UserInfo.class);
        }
        return user;
    }

    @Override
    public void saveUser(UserInfo userInfo) {
        user = userInfo;
        prefs().edit().putString(KEY_USER, gson.toJson(userInfo)).apply();
    }

    public void logout() {
        user = null;
        prefs().edit().remove(KEY_USER).apply();
    }

    public String getToken() {
        UserInfo info = getUser();
        return info == null ? null : info.getSession_token();
    }

    @Override
    public boolean isLoggedIn() {
        String token = getToken();
        return token != null && token.length() > 0;
    }

    @Override
    public boolean isLogin() {
        return isLoggedIn();
    }

    private HomeCardInfo.CertifiedBean certified() {
        UserInfo info = getUser();
        HomeCardInfo card = info == null ? null : info.getHomeCardInfo();
        return card == null ? null : card.new_certified;
    }

    public boolean hasBankCard() {
        HomeCardInfo.CertifiedBean certified = certified();
        return certified != null && certified.bank_card == 1;
    }

    /**
     * The step reached in the certification order: 1 before the id card, up to 5 once all four
     * items in order are certified.
     */
    public int getIdCardStatus(HomeCardInfo.CertifiedBean certified) {
        int[] items = {certified.id_card, certified.user_info, certified.yys_data, certified.zhima};
        int step = 1;
        for (int state : items) {
            if (state != 1) {
                break;
            }
            step++;
        }
        return step;
    }

    /**
     * 1 some item not certified, 2 some item rejected, 3 some item in review, 4 all certified.
     */
    public int getCertifyStatus() {
        HomeCardInfo.CertifiedBean certified = certified();
        if (certified == null) {
            return 1;
        }
        int[] items = {certified.id_card, certified.user_info, certified.yys_data, certified.zhima};
        int[] order = {2, 4, 3};
        for (int i = 0; i < order.length; i++) {
            for (int state : items) {
                if (state == order[i]) {
                    return i + 1;
                }
            }
        }
        return 4;
    }

    public int countCertified(HomeCardInfo cardInfo) {
        HomeCardInfo.CertifiedBean certified = cardInfo.new_certified;
        int count = 0;
        for (int state : new int[]{certified.id_card, certified.user_info, certified.yys_data, certified.zhima}) {
            if (state == 1) {
                count++;
            }
        }
        return count;
    }

    public boolean isAllCertified(HomeCardInfo cardInfo) {
        return countCertified(cardInfo) == 4;
    }

    /**
     * Why item (1 id card, 2 personal info, 3 operator, 4 Zhima) cannot be certified again: the
     * items after it in the order are already certified on top of it. Empty when nothing blocks.
     */
    public String getCertifyTip(int item) {
        HomeCardInfo.CertifiedBean certified = certified();
        if (certified == null) {
            return "";
        }
        int[] items = {certified.id_card, certified.user_info, certified.yys_data, certified.zhima};
        String[] names = {"身份认证", "个人信息", "运营商认证", "芝麻信用"};
        StringBuilder later = new StringBuilder();
        for (int i = item; i < items.length; i++) {
            if (items[i] == 1) {
                later.append(later.length() == 0 ? "" : "、").append(names[i]);
            }
        }
        return later.length() == 0 ? "" : later + "已在此认证之后完成，暂不能重新认证";
    }
}
