/*
 * Part of the loan server stand-in: the endpoints of one area, with the state they keep.
 * App start and promotions, the agreement and fee-rate pages (plain HTML under contract/),
 * uploaded page statistics, the version check and push client ids. What the operators publish
 * (the current promotion, the latest release) is set with publishPromote / publishRelease; at
 * first there is no promotion and the latest release is the app's own (code 1).
 */
package loanserver;

import com.google.gson.JsonParseException;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MiscRoutes {
    /** A promotion as the start result carries it. */
    public static class Promote {
        public String promote_id;
        public String product_name;
        public String promote_url;
    }

    /** One stay on a page of the app, as uploaded, with the uploader's mobile ("" logged out). */
    public static class PageStay {
        public String mobile;
        public String page;
        public long start_time;
        public long end_time;
    }

    private static volatile Promote promote;
    private static volatile Object[] release = {1, "1.0", "", ""};

    /** Uploaded page stays, oldest first. */
    public static final List<PageStay> STATISTICS = new CopyOnWriteArrayList<>();
    /** Opened promotions: mobile, promote id, jump type. */
    public static final List<String[]> PROMOTE_VISITS = new CopyOnWriteArrayList<>();
    /** Push client id of each mobile. */
    public static final Map<String, String> PUSH_CLIENTS = new ConcurrentHashMap<>();

    private static final Map<String, String[]> CONTRACTS = new LinkedHashMap<>();

    static {
        CONTRACTS.put("register-xieyi.html", new String[]{"注册协议",
                "用户注册即表示同意本平台的服务条款，并保证所填手机号为本人所有。"});
        CONTRACTS.put("loan-xieyi.html", new String[]{"借款协议",
                "借款人按约定的期限和金额还款；逾期将按费率说明收取逾期费用。"});
    }

    /** Offers a promotion in every start result from now on; a null id withdraws it. */
    public static void publishPromote(LoanServer s, String id, String name) {
        if (id == null) {
            promote = null;
            return;
        }
        Promote p = new Promote();
        p.promote_id = id;
        p.product_name = name;
        p.promote_url = "http://127.0.0.1:" + s.port() + "/promote/" + id + ".html";
        promote = p;
    }

    /** Makes this the latest release that the version check compares with. */
    public static void publishRelease(int code, String name, String downloadUrl, String content) {
        release = new Object[]{code, name, downloadUrl, content};
    }

    static void register(final LoanServer s) {
        s.on("app/start", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("promote", promote);
            return data;
        });
        s.on("app/version", req -> {
            int code;
            try {
                code = Integer.parseInt(req.param("version_code"));
            } catch (NumberFormatException e) {
                throw LoanServer.fail(10, "版本号不正确");
            }
            Object[] latest = release;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("update", (Integer) latest[0] > code);
            data.put("version_code", latest[0]);
            data.put("version_name", latest[1]);
            data.put("download_url", latest[2]);
            data.put("content", latest[3]);
            return data;
        });
        s.on("contract/", req -> {
            String name = req.path.substring("contract/".length());
            if (name.equals("rate-description.html")) {
                return page("费率说明", "借款日费率 " + OrderRoutes.FEE_RATE * 100 + "%，每笔服务费 " + OrderRoutes.MANAGER_FEE
                        + " 元；逾期后每日收取剩余本金 " + OrderRoutes.DUE_RATE * 100 + "% 的逾期费。");
            }
            String[] contract = CONTRACTS.get(name);
            if (contract == null) {
                throw LoanServer.fail(404, "页面不存在");
            }
            return page(contract[0], contract[1]);
        });
        s.on("promote/report", req -> {
            Account account = req.requireAccount();
            Promote current = promote;
            if (current == null || !current.promote_id.equals(req.param("promote_id"))) {
                throw LoanServer.fail(20, "推广已结束");
            }
            PROMOTE_VISITS.add(new String[]{account.mobile, current.promote_id, req.param("jump_type")});
            return null;
        });
        s.on("promote/", req -> {
            Promote current = promote;
            if (current == null || !req.path.equals("promote/" + current.promote_id + ".html")) {
                throw LoanServer.fail(20, "推广已结束");
            }
            return page(current.product_name, current.product_name + "：新用户专享，快来申请吧。");
        });
        s.on("statistics/upload", req -> {
            PageStay[] stays;
            try {
                stays = s.gson.fromJson(req.param("records"), PageStay[].class);
            } catch (JsonParseException e) {
                stays = null;
            }
            if (stays == null || stays.length == 0) {
                throw LoanServer.fail(30, "统计数据格式不正确");
            }
            for (PageStay stay : stays) {
                if (stay == null || stay.page == null || stay.page.isEmpty() || stay.end_time < stay.start_time) {
                    throw LoanServer.fail(30, "统计数据格式不正确");
                }
            }
            Account account = req.account();
            for (PageStay stay : stays) {
                stay.mobile = account == null ? "" : account.mobile;
                STATISTICS.add(stay);
            }
            return stays.length;
        });
        s.on("push/bind", req -> {
            Account account = req.requireAccount();
            if (req.param("client_id").isEmpty()) {
                throw LoanServer.fail(40, "推送标识为空");
            }
            PUSH_CLIENTS.put(account.mobile, req.param("client_id"));
            return null;
        });
    }

    private static LoanServer.Raw page(String title, String text) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text + "</p></body></html>";
        return new LoanServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
