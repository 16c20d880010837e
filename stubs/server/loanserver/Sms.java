/*
 * Part of the loan server stand-in: SMS codes. It cannot send an SMS, so each code is printed to
 * the server's log, where the user (or a test) reads it.
 */
package loanserver;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Sms {
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Issues a new six-digit code for the key (a mobile, or a mobile with a purpose). */
    public String send(String key) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(key, code);
        System.out.println("SMS to " + key + ": " + code);
        return code;
    }

    /** The last code issued for the key, as printed in the log. */
    public String last(String key) {
        return codes.get(key);
    }

    /** True when code is the last one issued for the key; a right code is used up. */
    public boolean check(String key, String code) {
        String expected = codes.get(key);
        if (expected != null && expected.equals(code)) {
            codes.remove(key);
            return true;
        }
        return false;
    }
}
