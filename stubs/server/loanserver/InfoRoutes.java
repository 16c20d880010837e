/*
 * Part of the loan server stand-in: personal, work and emergency contact info, saved with their
 * checks; saving the contacts after the other two marks the account's contacts and user_info
 * items certified. The mobile operator and Zhima credit authorisations cannot be had: each is a
 * plain stand-in page that the app opens in a WebView (the operator page asks for a 6-digit
 * service password, the Zhima page for consent); completing it marks the item certified and
 * leads to info/auth/done, which the app takes as the end.
 */
package loanserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class InfoRoutes {
    /** One user's saved info. */
    static class Info {
        Map<String, Object> person;
        Map<String, Object> work;
        Map<String, Object> contacts;
        String device;
        List<?> phoneBook;
    }

    /** An open authorisation page: whose it is and for which item ("yys" or "zhima"). */
    static class Ticket {
        final Account account;
        final String item;
        final String text;

        Ticket(Account account, String item, String text) {
            this.account = account;
            this.item = item;
            this.text = text;
        }
    }

    private static final Map<Account, Info> INFOS = Collections.synchronizedMap(new WeakHashMap<Account, Info>());
    private static final Map<String, Ticket> TICKETS = new ConcurrentHashMap<>();

    static Info infoOf(Account account) {
        synchronized (INFOS) {
            Info info = INFOS.get(account);
            if (info == null) {
                info = new Info();
                INFOS.put(account, info);
            }
            return info;
        }
    }

    /**
     * The saved info as the certification info screen reads it: user_info, user_work and
     * user_contacts (null where nothing is saved).
     */
    public static Map<String, Object> userInfoOf(LoanServer s, Account account) {
        Info info = infoOf(account);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("user_info", info.person);
        map.put("user_work", info.work);
        map.put("user_contacts", contactsOf(info));
        return map;
    }

    private static Map<String, Object> contactsOf(Info info) {
        if (info.contacts == null) {
            return null;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("user_contacts", Collections.singletonList(info.contacts));
        return map;
    }

    static void register(final LoanServer s) {
        s.on("info/person", req -> infoOf(req.requireAccount()).person);
        s.on("info/person/save", req -> {
            Info info = infoOf(req.requireAccount());
            Map<String, Object> person = fields(req, "marriage", "province", "city", "district", "address");
            check(req.param("marriage").isEmpty(), "请选择婚姻状况");
            check(req.param("province").isEmpty() || req.param("city").isEmpty() || req.param("district").isEmpty(), "请选择居住地区");
            check(req.param("address").trim().isEmpty(), "请填写详细地址");
            info.person = person;
            return null;
        });
        s.on("info/work", req -> infoOf(req.requireAccount()).work);
        s.on("info/work/save", req -> {
            Info info = infoOf(req.requireAccount());
            Map<String, Object> work = fields(req, "income", "industry", "job", "company_name", "company_address");
            check(info.person == null, "请先填写个人信息");
            check(req.param("income").isEmpty(), "请选择月收入");
            check(req.param("industry").isEmpty(), "请选择行业");
            check(req.param("job").isEmpty(), "请选择职位");
            check(req.param("company_name").trim().isEmpty(), "请填写单位名称");
            check(req.param("company_address").trim().isEmpty(), "请填写单位地址");
            info.work = work;
            info.device = req.param("device");
            return null;
        });
        s.on("info/contacts", req -> contactsOf(infoOf(req.requireAccount())));
        s.on("info/contacts/save", req -> {
            Account account = req.requireAccount();
            Info info = infoOf(account);
            String name1 = req.param("name_one"), name2 = req.param("name_two");
            String mobile1 = req.param("mobile_one"), mobile2 = req.param("mobile_two");
            int relation1 = number(req.param("for_user_relationship_one"));
            int relation2 = number(req.param("for_user_relationship_two"));
            check(info.person == null || info.work == null, "请先填写个人信息和工作信息");
            check(name1.isEmpty() || name2.isEmpty(), "联系人姓名不能为空");
            check(!isMobile(mobile1) || !isMobile(mobile2), "请输入有效的联系人手机号");
            check(mobile1.equals(account.mobile) || mobile2.equals(account.mobile), "联系人手机号不能是本人手机号");
            check(name1.equals(name2), "两位联系人的姓名不能相同");
            check(mobile1.equals(mobile2), "两位联系人的手机号不能相同");
            // the first contact is a close relative (1 to 3); key 4 is not offered for the second
            check(relation1 < 1 || relation1 > 3 || relation2 < 1 || relation2 > 8 || relation2 == 4
                    || relation1 == relation2, "请选择联系人关系");
            info.contacts = fields(req, "name_one", "mobile_one", "name_two", "mobile_two");
            info.contacts.put("for_user_relationship_one", relation1);
            info.contacts.put("for_user_relationship_two", relation2);
            String phoneBook = req.param("phone_book");
            info.phoneBook = phoneBook.isEmpty() ? new ArrayList<Object>() : s.gson.fromJson(phoneBook, List.class);
            account.contacts = 1;
            account.user_info = 1;
            return null;
        });

        s.on("info/yys/url", req -> {
            Account account = req.requireAccount();
            String ticket = open(new Ticket(account, "yys", ""));
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("yys_type", operatorOf(account.mobile));
            map.put("yys_url", "http://127.0.0.1:" + s.port() + "/info/yys/page?ticket=" + ticket);
            return map;
        });
        s.on("info/yys/page", req -> yysPage(ticket(req, "yys"), req.param("ticket"), ""));
        s.on("info/yys/submit", req -> {
            Ticket t = ticket(req, "yys");
            if (!req.param("password").matches("\\d{6}")) {
                return yysPage(t, req.param("ticket"), "服务密码为6位数字，请重新输入");
            }
            TICKETS.remove(req.param("ticket"));
            t.account.yys_data = 1;
            return done();
        });

        s.on("info/zhima/url", req -> {
            Account account = req.requireAccount();
            String name = req.param("real_name"), idCard = req.param("id_card_number");
            check(name.isEmpty() || idCard.length() < 8, "请先完成身份认证");
            String masked = "授权人：" + name.charAt(0) + "**，身份证号：" + idCard.substring(0, 4) + "**********" + idCard.substring(idCard.length() - 4);
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("zhima_url", "http://127.0.0.1:" + s.port() + "/info/zhima/page?ticket=" + open(new Ticket(account, "zhima", masked)));
            return map;
        });
        s.on("info/zhima/page", req -> page("芝麻信用授权", "<p>" + ticket(req, "zhima").text + "</p>"
                + "<p>同意授权查询您的芝麻信用分</p>" + form(req.param("ticket"), "", "同意授权")));
        s.on("info/zhima/submit", req -> {
            Ticket t = ticket(req, "zhima");
            TICKETS.remove(req.param("ticket"));
            t.account.zhima = 1;
            return done();
        });
        s.on("info/auth/done", req -> page("认证完成", "<p>认证完成，请返回</p>"));
    }

    private static void check(boolean refused, String message) {
        if (refused) {
            throw LoanServer.fail(2, message);
        }
    }

    private static Map<String, Object> fields(LoanServer.Req req, String... names) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String name : names) {
            map.put(name, req.param(name));
        }
        return map;
    }

    private static int number(String text) {
        return text.matches("\\d{1,2}") ? Integer.parseInt(text) : 0;
    }

    private static boolean isMobile(String mobile) {
        return mobile.matches("1[3-9]\\d{9}");
    }

    /** The operator of a mainland mobile by its first three digits. */
    static String operatorOf(String mobile) {
        String head = mobile.length() < 3 ? "" : mobile.substring(0, 3);
        if ("130 131 132 145 155 156 166 175 176 185 186".contains(head)) {
            return "中国联通";
        }
        if ("133 149 153 173 177 180 181 189 199".contains(head)) {
            return "中国电信";
        }
        return "中国移动";
    }

    private static String open(Ticket ticket) {
        String id = UUID.randomUUID().toString().replace("-", "");
        TICKETS.put(id, ticket);
        return id;
    }

    private static Ticket ticket(LoanServer.Req req, String item) {
        Ticket t = TICKETS.get(req.param("ticket"));
        if (t == null || !t.item.equals(item)) {
            throw LoanServer.fail(3, "授权链接已失效，请重新进入");
        }
        return t;
    }

    private static LoanServer.Raw yysPage(Ticket t, String ticket, String error) {
        return page("运营商认证", "<p>" + t.account.mobile + " " + operatorOf(t.account.mobile) + "</p>"
                + "<p style=\"color:red\">" + error + "</p>"
                + form(ticket, "<input name=\"password\" type=\"password\" placeholder=\"服务密码\">", "提交"));
    }

    private static String form(String ticket, String inputs, String button) {
        return "<form action=\"submit\" method=\"get\"><input type=\"hidden\" name=\"ticket\" value=\"" + ticket + "\">"
                + inputs + "<button type=\"submit\">" + button + "</button></form>";
    }

    /** After a completed authorisation the page moves on to info/auth/done. */
    private static LoanServer.Raw done() {
        return page("认证完成", "<meta http-equiv=\"refresh\" content=\"0;url=../auth/done\">");
    }

    private static LoanServer.Raw page(String title, String body) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
        return new LoanServer.Raw("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
