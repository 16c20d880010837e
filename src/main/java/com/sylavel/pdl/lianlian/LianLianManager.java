/*
 * Builds the signing request from the user's certified details and the typed card number, then
 * hands it to CardSigner, whose answer arrives later as a message on the given handler.
 */
package com.sylavel.pdl.lianlian;

import android.app.Activity;
import android.os.Handler;

import com.sylavel.pdl.mvp.entry.HomeCardInfo;
import com.yintong.secure.CardSigner;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 连连支付: signs the user's card with LianLian, which answers on the handler (what 1) with the
 * agreement number that the server binds.
 */
public class LianLianManager {

    public static void bindBankCard(Handler handler, Activity activity, HomeCardInfo info, String merchantId, String cardNo) {
        // LinkedHashMap keeps the fields in insertion order; info must be non-null because its
        // fields are read directly.
        Map<String, String> order = new LinkedHashMap<>();
        order.put("oid_partner", merchantId);
        order.put("user_id", info.user_id);
        order.put("id_no", info.id_card_number);
        order.put("acct_name", info.real_name);
        order.put("card_no", cardNo);
        CardSigner.signCard(activity, new JSONObject(order).toString(), handler, 1);
    }
}
