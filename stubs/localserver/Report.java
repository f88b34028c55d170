/*
 * Stand-in for the report host (report-api.example): report config and events, IP lookup, the
 * withdraw method and countdown, server time (/currentTime), the withdraw contract page, and the
 * ad service of com.ralterix.android.ad (switches with business id and blacklist, local ads,
 * attribution reports). Part of the local server (LocalServer); plain JSON.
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
        if (path.startsWith("ad/")) return ad(path.substring(3), p);
        return null;
    }

    /** One business id per device (oaid / model / token). */
    static String business(Map<String, String> p) {
        String device = p.getOrDefault("oaid", "") + p.getOrDefault("model", "") + p.getOrDefault("token", "");
        return BUSINESS.computeIfAbsent(device, d -> String.valueOf(100000 + BUSINESS.size()));
    }

    /** The ad service: path = the repository call (adSwitchV4, randomSplash, reportCpm, updateBlackId...). */
    static Object ad(String name, Map<String, String> p) {
        String id = business(p);
        String n = name.toLowerCase();
        if (n.contains("switch")) {
            return ok(obj("businessId", id, "isBlack", BLACK.contains(id) ? 1 : 0, "blackType", BLACK.contains(id) ? 1 : 0,
                    "compliant", 0, "compliantAdInit", 1, "adSwitch", 1));
        }
        if (n.contains("loop")) return ok(obj("loopInterval", 30, "loopCount", 3));
        if (n.contains("random")) {
            Map<String, Object> v = Videos.all().get(EVENTS.size() % Videos.all().size());
            return ok(obj("id", v.get("id"), "title", v.get("nm"), "desc", "本地广告", "imgUrl", v.get("pvurl"),
                    "videoUrl", v.get("url"), "adPlatform", "1", "linkUrl", ""));
        }
        if (n.contains("black")) {
            BLACK.add(id);
            return ok(obj("businessId", id, "isBlack", 1));
        }
        Map<String, String> e = new HashMap<>(p);
        e.put("event", name);
        EVENTS.add(e);
        return ok(obj("businessId", id, "count", EVENTS.size()));
    }
}
