/*
 * Part of the loan server stand-in: the home card with every certification state, the ID card
 * (one upload per side, then the stored info with its photos), the face upload and the stored
 * personal info (kept by InfoRoutes).
 * The ID reading (OCR) of the real server cannot be had: this stand-in does not look at the
 * picture. It stores it and "reads" fields made from the account and the picture's bytes: a name,
 * an ID number with a valid check digit, an issuer and twenty years of validity.
 */
package loanserver;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ProfileRoutes {
    /** One user's ID card: what was read and both photos; key names the photos' address. */
    static class IdCard {
        final String key = UUID.randomUUID().toString().replace("-", "");
        String name, number, issueBy, start, end;
        byte[] front, back;

        Map<String, Object> reading() {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("name", name);
            map.put("id_card_number", number);
            map.put("issue_by", issueBy);
            map.put("start_valid_date", start);
            map.put("end_valid_date", end);
            return map;
        }
    }

    /** Front uploaded, back not yet. */
    private static final Map<Account, IdCard> pending = new ConcurrentHashMap<>();
    /** The certified ID card of each account. */
    private static final Map<Account, IdCard> cards = new ConcurrentHashMap<>();
    private static final Map<Account, byte[]> faces = new ConcurrentHashMap<>();

    /** The account's certified ID card, or null. */
    static IdCard idCardOf(Account account) {
        return cards.get(account);
    }

    static void register(final LoanServer s) {
        s.on("user/home-card", req -> {
            Account account = req.requireAccount();
            Map<String, Object> certified = new LinkedHashMap<>();
            certified.put("user_info", account.user_info);
            certified.put("contacts", account.contacts);
            certified.put("id_card", account.id_card);
            certified.put("face_plus", account.face_plus);
            certified.put("zhima", account.zhima);
            certified.put("bank_card", account.bank_card);
            certified.put("yys_data", account.yys_data);
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("new_certified", certified);
            card.put("user_id", account.userId);
            card.put("bind_mobile", account.mobile);
            IdCard id = cards.get(account);
            if (id != null) {
                card.put("real_name", id.name);
                card.put("id_card_number", id.number);
            }
            CardRoutes.Card bank = CardRoutes.cardOf(s, account);
            if (bank != null) {
                card.put("bank_card_number", bank.bank_card_number);
                card.put("bank_name", bank.bank_name);
                // BaoFu sends its SMS to the mobile reserved at the bank.
                if (bank.mobile != null) {
                    card.put("bind_mobile", bank.mobile);
                }
            }
            card.put("success_loan_number", OrderRoutes.successLoanCount(account.mobile));
            return card;
        });

        s.on("user/auth-info", req -> InfoRoutes.userInfoOf(s, req.requireAccount()));

        s.on("user/id-card/upload", req -> {
            Account account = req.requireAccount();
            byte[] image = req.body();
            if (image.length == 0) {
                throw LoanServer.fail(1, "请上传身份证照片");
            }
            if ("front".equals(req.param("side"))) {
                IdCard id = new IdCard();
                id.front = image;
                readFront(id, account, image);
                pending.put(account, id);
                return id.reading();
            }
            if (!"back".equals(req.param("side"))) {
                throw LoanServer.fail(1, "未知的身份证面");
            }
            IdCard id = pending.remove(account);
            if (id == null) {
                throw LoanServer.fail(1, "请先上传身份证人像面");
            }
            id.back = image;
            readBack(id, image);
            cards.put(account, id);
            account.id_card = 1;
            return id.reading();
        });

        s.on("user/id-card/info", req -> {
            IdCard id = cards.get(req.requireAccount());
            if (id == null) {
                throw LoanServer.fail(1, "尚未完成身份认证");
            }
            String images = "http://127.0.0.1:" + s.port() + "/user/id-card/image/" + id.key;
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("real_name", id.name);
            info.put("id_card_number", id.number);
            info.put("issue_by", id.issueBy);
            info.put("start_valid_date", id.start);
            info.put("end_valid_date", id.end);
            info.put("id_card_front_url", images + "/front");
            info.put("id_card_back_url", images + "/back");
            return info;
        });

        // user/id-card/image/<key>/<front|back>: the photo as it was uploaded.
        s.on("user/id-card/image/", req -> {
            String[] parts = req.path.split("/");
            for (IdCard id : cards.values()) {
                if (parts.length == 5 && id.key.equals(parts[3])) {
                    return new LoanServer.Raw("image/jpeg", "back".equals(parts[4]) ? id.back : id.front);
                }
            }
            throw LoanServer.fail(404, "图片不存在");
        });

        s.on("user/face/upload", req -> {
            Account account = req.requireAccount();
            if (account.id_card != 1) {
                throw LoanServer.fail(1, "请先完成身份认证");
            }
            if (req.body().length == 0 || req.param("delta").isEmpty()) {
                throw LoanServer.fail(1, "请先完成人脸识别");
            }
            faces.put(account, req.body());
            account.face_plus = 1;
            return null;
        });
    }

    /** Stand-in reading of the front: a name and an ID number born of the account and picture. */
    private static void readFront(IdCard id, Account account, byte[] image) {
        String mobile = account.mobile;
        int hash = java.util.Arrays.hashCode(image) & 0x7fffffff;
        id.name = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        String base = String.format("110101%04d%02d%02d%03d", 1970 + hash % 30, 1 + hash % 12,
                1 + hash % 28, Integer.parseInt(mobile.substring(Math.max(0, mobile.length() - 3))));
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (base.charAt(i) - '0') * weights[i];
        }
        id.number = base + "10X98765432".charAt(sum % 11);
    }

    /** Stand-in reading of the back: the issuer of the number's region, valid twenty years. */
    private static void readBack(IdCard id, byte[] image) {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.YEAR, -((java.util.Arrays.hashCode(image) & 0x7fffffff) % 10));
        id.issueBy = "北京市公安局东城分局";
        id.start = String.format("%tF", start);
        start.add(Calendar.YEAR, 20);
        id.end = String.format("%tF", start);
    }
}
