/*
 * Part of the loan server stand-in: bank cards, one bound card per account. The payment gateways
 * (BaoFu, LianLian) cannot be had, so this file is also their plain stand-in: the bank is read
 * from the card number's issuer prefix, BaoFu's bind SMS goes to the server log like every code,
 * and a LianLian agreement number is taken as signed by the app's LianLian SDK stand-in.
 */
package loanserver;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class CardRoutes {
    /** A bound (or about to be bound) card. */
    public static class Card {
        public String bank_card_number;
        public String bank_name;
        public String bank_code;
        /** The gateway it was bound through, "BaoFu" or "LianLian"; repayments go through it. */
        public String payment_type;
        /** BaoFu: the mobile reserved at the bank. LianLian: the signed agreement. */
        public String mobile;
        public String no_agree;
    }

    /** The gateway that binding goes through: 0 LianLian, 1 BaoFu. */
    public static volatile int paymentType = 1;
    static final String LIANLIAN_MERCHANT_ID = "201708000000001";

    /** Issuer prefixes of the banks the gateways take. */
    private static final String[][] BANKS = {
            {"622202", "中国工商银行", "ICBC"},
            {"621700", "中国建设银行", "CCB"},
            {"622848", "中国农业银行", "ABC"},
            {"621661", "中国银行", "BOC"},
            {"622588", "招商银行", "CMB"},
            {"622260", "交通银行", "COMM"},
    };

    private static final Map<Account, Card> cards = Collections.synchronizedMap(new WeakHashMap<Account, Card>());
    /** BaoFu binds waiting for their SMS code, by trans_id. */
    private static final Map<String, Object[]> pending = new ConcurrentHashMap<>();

    /** The account's bound card, or null. */
    public static Card cardOf(LoanServer s, Account account) {
        return cards.get(account);
    }

    static void register(final LoanServer s) {
        s.on("card/payment-channel", req -> {
            req.requireAccount();
            Map<String, Object> channel = new LinkedHashMap<>();
            channel.put("payment_type", paymentType);
            channel.put("lianlian", Collections.singletonMap("merchant_id", LIANLIAN_MERCHANT_ID));
            return channel;
        });
        s.on("card/check", req -> {
            req.requireAccount();
            return check(req.param("bank_card_number"));
        });
        s.on("card/baofu/send-msg", req -> {
            Account account = req.requireAccount();
            Card card = check(req.param("bank_card_number"));
            card.mobile = req.param("mobile");
            if (!card.mobile.matches("1[3-9]\\d{9}")) {
                throw LoanServer.fail(2103, "请输入正确的银行预留手机号");
            }
            card.payment_type = "BaoFu";
            String transId = UUID.randomUUID().toString().replace("-", "");
            pending.put(transId, new Object[]{account, card});
            s.sms.send("bindcard:" + card.mobile);
            return Collections.singletonMap("trans_id", transId);
        });
        s.on("card/baofu/bind", req -> {
            Account account = req.requireAccount();
            Object[] bind = pending.get(req.param("trans_id"));
            if (bind == null || bind[0] != account) {
                throw LoanServer.fail(2104, "绑卡请求已失效，请重新获取验证码");
            }
            Card card = (Card) bind[1];
            if (!s.sms.check("bindcard:" + card.mobile, req.param("code"))) {
                throw LoanServer.fail(2105, "验证码错误，请重新输入");
            }
            pending.remove(req.param("trans_id"));
            return bind(account, card);
        });
        s.on("card/lianlian/bind", req -> {
            Account account = req.requireAccount();
            Card card = check(req.param("bank_card_number"));
            card.no_agree = req.param("no_agree");
            if (card.no_agree.isEmpty()) {
                throw LoanServer.fail(2106, "银行卡签约失败，请重试");
            }
            card.payment_type = "LianLian";
            return bind(account, card);
        });
        s.on("card/change-check", req -> {
            Card card = cardOf(s, req.requireAccount());
            if (card == null) {
                throw LoanServer.fail(2107, "您还未绑定银行卡");
            }
            return card;
        });
    }

    /** The card with its bank; refused when the number cannot exist or no gateway takes its bank. */
    private static Card check(String number) {
        if (!luhn(number)) {
            throw LoanServer.fail(2101, "银行卡号不正确，请重新输入");
        }
        for (String[] bank : BANKS) {
            if (number.startsWith(bank[0])) {
                Card card = new Card();
                card.bank_card_number = number;
                card.bank_name = bank[1];
                card.bank_code = bank[2];
                return card;
            }
        }
        throw LoanServer.fail(2102, "暂不支持该银行，请更换银行卡");
    }

    /** Binds the card to the account, in place of any card bound before. */
    private static Card bind(Account account, Card card) {
        cards.put(account, card);
        account.bank_card = 1;
        return card;
    }

    /** 13 to 19 digits whose Luhn checksum is right. */
    static boolean luhn(String number) {
        if (!number.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? d : (d * 2 > 9 ? d * 2 - 9 : d * 2);
        }
        return sum % 10 == 0;
    }
}
