/*
 * Part of the loan server stand-in: the endpoints of one area, with the state they keep.
 * Accounts: SMS codes (type 1 to register a new mobile, type 2 to reset or change a password),
 * registration, login with a session token (both keep the push client id sent with them), and new
 * passwords set with a code.
 */
package loanserver;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

public class LoginRoutes {
    private static final AtomicInteger lastUserId = new AtomicInteger(10000);

    static void register(LoanServer s) {
        s.on("user/send-code", req -> {
            String mobile = mobile(req);
            boolean taken = s.accounts.containsKey(mobile);
            if ("1".equals(req.param("type")) && taken) {
                throw LoanServer.fail(11, "该手机号已注册，请直接登录");
            }
            if ("2".equals(req.param("type")) && !taken) {
                throw LoanServer.fail(12, "该手机号未注册");
            }
            s.sms.send(mobile);
            return null;
        });
        // Only checks: the code stays valid for the registration or the new password that follows.
        s.on("user/check-code", req -> {
            if (!req.param("code").equals(s.sms.last(mobile(req)))) {
                throw LoanServer.fail(13, "验证码错误");
            }
            return null;
        });
        s.on("user/register", req -> {
            String mobile = mobile(req);
            if (s.accounts.containsKey(mobile)) {
                throw LoanServer.fail(11, "该手机号已注册，请直接登录");
            }
            String password = password(req);
            useCode(s, mobile, req);
            Account account = new Account(mobile, password, String.valueOf(lastUserId.incrementAndGet()));
            s.accounts.put(mobile, account);
            keepPushClient(req, mobile);
            return Collections.singletonMap("session_token", s.login(account));
        });
        s.on("user/login", req -> {
            Account account = s.accounts.get(req.param("mobile"));
            if (account == null || !account.password.equals(req.param("password"))) {
                throw LoanServer.fail(14, "手机号或密码错误");
            }
            keepPushClient(req, account.mobile);
            return Collections.singletonMap("session_token", s.login(account));
        });
        s.on("user/reset-password", req -> {
            Account account = s.accounts.get(mobile(req));
            if (account == null) {
                throw LoanServer.fail(12, "该手机号未注册");
            }
            String password = password(req);
            useCode(s, account.mobile, req);
            account.password = password;
            return null;
        });
        s.on("user/modify-password", req -> {
            Account account = req.requireAccount();
            String password = password(req);
            useCode(s, account.mobile, req);
            account.password = password;
            return null;
        });
    }

    private static String mobile(LoanServer.Req req) {
        String mobile = req.param("mobile");
        if (!mobile.matches("1[3-9]\\d{9}")) {
            throw LoanServer.fail(10, "请输入正确的手机号");
        }
        return mobile;
    }

    /** The app's rule: 6 to 16 letters and digits. */
    private static String password(LoanServer.Req req) {
        String password = req.param("password");
        if (!password.matches("[A-Za-z0-9]{6,16}")) {
            throw LoanServer.fail(15, "密码格式不正确，请重新输入");
        }
        return password;
    }

    /** A push client id sent with the call is kept for the account, as push/bind keeps it. */
    private static void keepPushClient(LoanServer.Req req, String mobile) {
        if (!req.param("client_id").isEmpty()) {
            MiscRoutes.PUSH_CLIENTS.put(mobile, req.param("client_id"));
        }
    }

    /** A right code is used up. */
    private static void useCode(LoanServer s, String mobile, LoanServer.Req req) {
        if (!s.sms.check(mobile, req.param("code"))) {
            throw LoanServer.fail(13, "验证码错误");
        }
    }
}
