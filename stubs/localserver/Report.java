/*
 * Stand-in for the report host (report-api.example): report config and events, IP lookup, the
 * withdraw method and countdown, server time (/currentTime), the withdraw contract page, and the
 * ad service of com.ralterix.android.ad (switches with business id and blacklist, local ads and
 * their landing pages, attribution reports). Part of the local server (LocalServer); plain JSON.
 */
package localserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static localserver.LocalServer.obj;
import static localserver.LocalServer.ok;

final class Report {
    static final List<Map<String, String>> EVENTS = new ArrayList<>();
    static final Set<String> BLACK = new HashSet<>();
    static final Map<String, String> BUSINESS = new HashMap<>();

    static Object handle(String path, Map<String, String> p) {
        switch (path) {
            case "currentTime": return ok(String.valueOf(System.currentTimeMillis()));
            case "contract": return "<html><body><h3>灵活就业合作伙伴协议</h3><p>本地服务器提供的协议文本。</p></body></html>";
            case "report/getReportConfig": return ok(obj("reportId", EVENTS.size(), "businessId", business(p),
                    "reportPlan", 1, "videoEventInterval", 60));
            case "report/reportVideoEvent": EVENTS.add(p); return ok(EVENTS.size());
            case "reportIp/report": return ok(obj("ip", "127.0.0.1", "province", "湖南", "city", "长沙"));
            case "withdrawApply/getWithdrawMethod": return ok(obj("withdrawMethod", 1, "countdown", 0,
                    "testWithdrawCountdown", 0, "countdownLimitTime", 15 * 60));
        }
        if (path.startsWith("ad/landing/")) return landing(path.substring(11));
        if (path.startsWith("ad/")) return ad(path.substring(3), p);
        return null;
    }

    /** The landing page of a self-served ad (its jumpUrl): what the ad shows, as a web page. */
    static String landing(String id) {
        for (Map<String, Object> v : Videos.all()) {
            if (!String.valueOf(v.get("id")).equals(id)) continue;
            return "<html><head><meta charset=\"utf-8\"><title>" + v.get("nm") + "</title></head><body><h2>" + v.get("nm")
                    + "</h2><img src=\"" + v.get("pvurl") + "\"/><p>本地广告的落地页。</p></body></html>";
        }
        return null;
    }

    /** One business id per device (oaid / model / token). */
    static String business(Map<String, String> p) {
        String device = p.getOrDefault("oaid", "") + p.getOrDefault("model", "") + p.getOrDefault("token", "");
        return BUSINESS.computeIfAbsent(device, d -> String.valueOf(100000 + BUSINESS.size()));
    }

    /** The ad service (unnamed.AdApi: ad/reportLaunch, loadAdSwitchV4/V5, loadAdLoopConfig, loadRandom*, report*, updateBlackId). */
    static Object ad(String name, Map<String, String> p) {
        String id = p.containsKey("businessId") && BUSINESS.containsValue(p.get("businessId")) ? p.get("businessId") : business(p);
        Map<String, String> e = new HashMap<>(p);
        e.put("event", name);
        EVENTS.add(e);
        switch (name) {
            case "reportLaunch":
                return ok(obj("businessId", id, "lowSplashCpmFilter", 0, "activatePlan", 1, "cpmComplete", 0,
                        "splashCpmValue", 0, "videoCpmValue", 0, "insertCpmValue", 0, "feedCpmValue", 0));
            case "updateBlackId":
                if ("1".equals(p.get("isBlack"))) BLACK.add(id); else BLACK.remove(id);
                // fall through: the answer is the device's switches
            case "loadAdSwitchV4":
            case "loadAdSwitchV5":
                return ok(obj("businessId", id, "isBlack", BLACK.contains(id) ? "1" : "0",
                        "blackType", BLACK.contains(id) ? p.getOrDefault("blackType", "1") : "0", "compliant", 0, "compliantAdInit", 1));
            case "loadAdLoopConfig": return ok(obj("loopInterval", 30, "loopCount", 3));
            case "loadRandomFeed":
            case "loadRandomInsert":
            case "loadRandomSplash":
            case "loadRandomVideo": {
                Map<String, Object> v = Videos.all().get(EVENTS.size() % Videos.all().size());
                return ok(obj("id", v.get("id"), "title", v.get("nm"), "intro", "本地广告", "topUrl", v.get("pvurl"), "logoUrl", v.get("pvurl"), "url", v.get("pvurl"),
                        "videoUrl", v.get("url"), "buttonText", "查看详情", "adPlatform", "1", "jumpType", "1", "jumpUrl", LocalServer.base + "report-api/ad/landing/" + v.get("id")));
            }
            case "reportEvent":
            case "reportSysInfo":
            case "reportCpm":
            case "reportAdEvent":
                return ok(obj("businessId", id, "count", EVENTS.size()));
        }
        return null;
    }
}
