// Stand-in for the LianLian payment SDK (no registry serves it). The SDK signs a card agreement
// on LianLian's own screens; this one shows no screen and signs plainly: it checks the sign-card
// order and answers through the caller's handler with a JSON string, ret_code "0000" and the
// agreement number no_agree, "2008" with the existing agreement for a card already signed, or
// another ret_code with ret_msg ("1004" for a card number that cannot exist).
package com.yintong.secure;

import android.app.Activity;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class CardSigner {
    /** Agreements signed so far, by merchant and card number. */
    private static final Map<String, String> agreements = new ConcurrentHashMap<>();
    private static final Random random = new Random();

    /**
     * Signs the order (JSON: oid_partner, user_id, id_no, acct_name, card_no) and sends the
     * result as msg.obj of a message with the given what.
     */
    public static void signCard(Activity activity, String order, Handler handler, int what) {
        JSONObject result = new JSONObject();
        try {
            JSONObject json = new JSONObject(order);
            String cardNo = json.optString("card_no");
            String key = json.optString("oid_partner") + ":" + cardNo;
            if (json.optString("oid_partner").isEmpty()) {
                result.put("ret_code", "1001").put("ret_msg", "商户号不能为空");
            } else if (json.optString("acct_name").isEmpty() || json.optString("id_no").isEmpty()) {
                result.put("ret_code", "1002").put("ret_msg", "持卡人信息不完整");
            } else if (!isCardNumber(cardNo)) {
                result.put("ret_code", "1004").put("ret_msg", "卡号不正确");
            } else if (agreements.containsKey(key)) {
                result.put("ret_code", "2008").put("ret_msg", "该卡已签约").put("no_agree", agreements.get(key));
            } else {
                String agreement = String.format("%016d", Math.abs(random.nextLong() % 10000000000000000L));
                agreements.put(key, agreement);
                result.put("ret_code", "0000").put("ret_msg", "交易成功").put("no_agree", agreement);
            }
        } catch (JSONException e) {
            result = new JSONObject(java.util.Collections.singletonMap("ret_code", "1000"));
        }
        handler.obtainMessage(what, result.toString()).sendToTarget();
    }

    /** 13 to 19 digits with a right Luhn checksum. */
    private static boolean isCardNumber(String cardNo) {
        if (!cardNo.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < cardNo.length(); i++) {
            int d = cardNo.charAt(cardNo.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }
}
