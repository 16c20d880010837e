/*
 * Never throws for bad input: a JSON syntax error and a null text both fall back to a new empty
 * JSONObject.
 */
package com.sylavel.pdl.lianlian;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 连连支付工具类
 */
public class LianLianHelper {

    /**
     * The SDK's answers are JSON strings; one that does not parse gives an empty object, whose
     * ret_code is "".
     */
    public static JSONObject string2JSON(String jsonText) {
        try {
            return new JSONObject(jsonText);
        } catch (JSONException | NullPointerException e) {
            return new JSONObject();
        }
    }
}
