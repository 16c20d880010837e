/*
 * Builds the extras bundle for the authorisation screens from the current UserSession's user.
 */
package com.sylavel.pdl.utils;

import android.content.Context;
import android.os.Bundle;

import com.sylavel.pdl.mvp.data.remote.UserSession;
import com.sylavel.pdl.mvp.entry.HomeCardInfo;
import com.sylavel.pdl.mvp.entry.UserInfo;

/**
 * Builds the account extras that the operator and Zhima authorisation screens open with.
 */
public class AccountExtrasFactory {
    /**
     * Private, so the class is only used through its static method.
     */
    private AccountExtrasFactory() {
    }

    /**
     * "mobile", "session_token", "real_name" and "id_card_number" of the logged-in user; an empty
     * bundle when nobody is logged in.
     */
    public static Bundle buildExtras(Context context) {
        Bundle extras = new Bundle();
        UserInfo user = UserSession.getInstance().getUser();
        // With no user the bundle stays empty, so screens reading it get null for every key.
        if (user != null) {
            extras.putString("mobile", user.getMobile());
            extras.putString("session_token", user.getSession_token());
            HomeCardInfo card = user.getHomeCardInfo();
            // A user without card info gets only mobile and session_token.
            if (card != null) {
                extras.putString("real_name", card.real_name);
                extras.putString("id_card_number", card.id_card_number);
            }
        }
        return extras;
    }
}
