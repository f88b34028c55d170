/*
 * Stand-in for the tools API (unnamed/ApiService2 and the tools' own calls on the *.toolbox.example
 * hosts and the exchange-rate host): holidays, festivals (the lunar ones from the lunar calendar
 * library), jokes, gas price, today in history (the asked day's events), exchange rate, char convert
 * (simplified/traditional by opencc4j), phone/IP lookup, zodiac (matches by the branches' relations) and
 * constellation (the sign's tips), postcode, driving limits,
 * red packet rain, daily draw, prize tab, carve-up, lunch/sleep check-in, and the wallpaper host.
 * Part of the local server (LocalServer); items from data/tools.json; points go to the account of
 * the request's token (Api), else to one guest account.
 */
package localserver;

import com.github.houbb.opencc4j.util.ZhConverterUtil;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static localserver.LocalServer.fail;
import static localserver.LocalServer.num;
import static localserver.LocalServer.obj;
import static localserver.LocalServer.ok;

final class Tools {
    private static JsonObject data;
    private static Api.Account guest;
    private static int jokeIndex;

    static synchronized JsonObject data() {
        if (data == null) data = LocalServer.json("tools.json");
        return data;
    }

    static List<Map<String, Object>> items(String name) {
        return LocalServer.list(data().get(name).toString());
    }

    static synchronized Api.Account account(Map<String, String> p) {
        Api.Account a = Api.BY_TOKEN.get(p.get("token"));
        if (a == null) {
            if (guest == null) guest = Api.newAccount();
            a = guest;
        }
        return a.today();
    }

    static synchronized Object handle(String path, Map<String, String> p) {
        path = path.replaceFirst("^app/", "");
        LocalDate today = LocalDate.now();
        switch (path) {
            case "juhe/getYearHoliday": {
                String year = p.getOrDefault("year", String.valueOf(today.getYear()));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> h : items("holidays")) {
                    Map<String, Object> m = new java.util.LinkedHashMap<>(h);
                    LocalDate start = LocalDate.parse(year + "-" + h.get("start")), end = LocalDate.parse(year + "-" + h.get("end"));
                    m.put("startday", start.toString());
                    m.put("endday", end.toString());
                    m.put("holiday", start.toString());
                    m.put("startTime", start.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                    m.put("endTime", end.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
                    m.put("dayCount", h.get("days"));
                    m.put("tip", String.valueOf(h.get("rest")).isEmpty() ? "无" : h.get("rest"));
                    m.put("startDayWeek", "星期" + "一二三四五六日".charAt(start.getDayOfWeek().getValue() - 1));
                    list.add(m);
                }
                return ok(obj("year", Integer.parseInt(year), "items", list, "count", list.size()));
            }
            case "calendar/latelyFestival": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> f : items("festivals")) {
                    LocalDate d = LocalDate.parse(today.getYear() + "-" + f.get("date"));
                    if (d.isBefore(today)) d = d.plusYears(1);
                    list.add(obj("name", f.get("name"), "date", d.toString(), "days", java.time.temporal.ChronoUnit.DAYS.between(today, d)));
                }
                // the lunar festivals (春节, 元宵节, 端午节, 中秋节, 除夕...) move in the solar calendar: the next day of each from today on
                List<String> lunar = new ArrayList<>();
                for (int i = 0; i < 366; i++) {
                    LocalDate d = today.plusDays(i);
                    for (String name : com.nlf.calendar.Solar.fromYmd(d.getYear(), d.getMonthValue(), d.getDayOfMonth()).getLunar().getFestivals()) {
                        if (!lunar.contains(name) && lunar.add(name)) list.add(obj("name", name, "date", d.toString(), "days", (long) i));
                    }
                }
                list.sort((x, y) -> Long.compare((Long) x.get("days"), (Long) y.get("days")));
                return ok(list);
            }
            case "tools/randJoke": {
                List<Map<String, Object>> jokes = items("jokes");
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 0; i < Math.min(10, jokes.size()); i++) list.add(jokes.get(jokeIndex++ % jokes.size()));
                return ok(list);
            }
            case "tools/todayOilPrice": {
                String province = p.getOrDefault("province", p.getOrDefault("city", ""));
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> o : items("oil")) if (province.isEmpty() || province.contains(String.valueOf(o.get("city")))) list.add(o);
                return list.isEmpty() ? fail(500, "暂无该地区油价") : ok(list);
            }
            case "juhe/todayInHistory": {
                int month = num(p, "month", today.getMonthValue()), day = num(p, "day", today.getDayOfMonth());
                // the events of the asked day (history: "MM-DD" to [year, title] pairs)
                com.google.gson.JsonArray events = data().getAsJsonObject("history").getAsJsonArray(String.format("%02d-%02d", month, day));
                if (events == null) return fail(500, "日期不正确");
                List<Map<String, Object>> list = new ArrayList<>();
                for (com.google.gson.JsonElement e : events) list.add(obj("date", e.getAsJsonArray().get(0).getAsString(), "title", e.getAsJsonArray().get(1).getAsString()));
                return ok(java.util.Collections.singletonList(obj("dayMonth", month + "月" + day + "日", "list", list)));
            }
            case "tools/getMoneyExchangeRate": {
                Map<String, Object> rates = LocalServer.GSON.fromJson(data().get("rates"), Map.class);
                String from = p.getOrDefault("from", "CNY"), to = p.getOrDefault("to", "USD");
                if (!rates.containsKey(from) || !rates.containsKey(to)) return fail(500, "不支持的币种");
                double rate = ((Number) rates.get(to)).doubleValue() / ((Number) rates.get(from)).doubleValue();
                return ok(obj("from", from, "to", to, "rate", Math.round(rate * 10000) / 10000.0, "exchange", Math.round(rate * 10000) / 10000.0,
                        "updateTime", today.toString()));
            }
            case "tools/charConvert": {
                // type 0 to simplified, 1 to traditional (both by opencc4j), 2 to 火星文 (its own variants, else traditional)
                String text = p.getOrDefault("text", ""), type = p.getOrDefault("type", "0");
                Map<String, Object> martian = LocalServer.GSON.fromJson(data().get("martian"), Map.class);
                StringBuilder out = new StringBuilder();
                for (char c : text.toCharArray()) {
                    String s = String.valueOf(c);
                    if ("0".equals(type)) {
                        for (Map.Entry<String, Object> e : martian.entrySet()) if (e.getValue().equals(s)) s = e.getKey();
                    } else if ("2".equals(type)) s = martian.containsKey(s) ? String.valueOf(martian.get(s)) : ZhConverterUtil.toTraditional(s);
                    out.append(s);
                }
                String result = "0".equals(type) ? ZhConverterUtil.toSimple(out.toString()) : "2".equals(type) ? out.toString() : ZhConverterUtil.toTraditional(text);
                return ok(obj("text", text, "result", result, "outstr", result));
            }
            case "tools/getMobileInfo": {
                String mobile = p.getOrDefault("mobile", p.getOrDefault("phone", ""));
                if (!mobile.matches("1\\d{10}")) return fail(500, "请输入正确的手机号");
                Map<String, Object> seg = items("mobile").get(Integer.parseInt(mobile.substring(1, 3)) % items("mobile").size());
                String prefix = mobile.substring(0, 3); // the carrier goes by the number's first three digits
                String company = prefix.matches("13[4-9]|14[78]|15[0-27-9]|17[28]|18[2-478]|19[578]") ? "中国移动"
                        : prefix.matches("13[0-2]|14[56]|15[56]|16[67]|17[56]|18[56]|196") ? "中国联通" : "中国电信";
                return ok(obj("mobile", mobile, "province", seg.get("province"), "city", seg.get("city"), "company", company,
                        "areacode", seg.get("areacode"), "zip", seg.get("zip")));
            }
            case "tools/ipGetCity": {
                String ip = p.getOrDefault("ip", "127.0.0.1");
                boolean local = ip.startsWith("127.") || ip.startsWith("192.168.") || ip.startsWith("10.");
                return ok(obj("ip", ip, "country", local ? "局域网" : "中国", "province", local ? "" : "湖南", "city", local ? "本机地址" : "长沙"));
            }
            case "tools/postcodeQuery": {
                String code = p.getOrDefault("postcode", "");
                for (Map<String, Object> z : items("postcodes")) if (code.isEmpty() || z.get("postcode").equals(code)) return ok(obj("retdata", z));
                return fail(500, "未查到该邮编");
            }
            case "juhe/getLimitCity": return ok(items("limitCities"));
            case "juhe/getLimitCityInfo": {
                String city = p.getOrDefault("city", "beijing");
                int weekday = today.getDayOfWeek().getValue();
                String[] rules = {"1和6", "2和7", "3和8", "4和9", "5和0"};
                return ok(obj("city", city, "date", today.toString(), "week", "星期" + "一二三四五六日".charAt(weekday - 1),
                        "xxweihao", weekday <= 5 ? rules[weekday - 1] : "不限行", "summary", weekday <= 5 ? "工作日限行" : "周末不限行"));
            }
            case "constellation-api/constellation/zodiac": {
                String keyword = p.getOrDefault("keyword", "");
                for (Map<String, Object> z : items("zodiac")) if (keyword.isEmpty() || String.valueOf(z.get("name")).contains(keyword)) return ok(z);
                return fail(500, "未找到该生肖");
            }
            case "constellation-api/constellation/zodiacMatch": {
                String men = p.getOrDefault("men", "鼠"), women = p.getOrDefault("women", "牛");
                List<Object> animals = new ArrayList<>();
                for (Map<String, Object> z : items("zodiac")) animals.add(z.get("name"));
                int m = animals.indexOf(men), w = animals.indexOf(women);
                if (m < 0 || w < 0) return fail(500, "未找到该生肖");
                // the relations of the earthly branches, the animals in their order 鼠牛虎兔龙蛇马羊猴鸡狗猪
                String relation = (m + w) % 12 == 1 ? "六合" : m != w && m % 4 == w % 4 ? "三合" : Math.abs(m - w) == 6 ? "六冲"
                        : (m + w) % 12 == 7 ? "六害" : "一般";
                Map<?, ?> verdict = (Map<?, ?>) LocalServer.GSON.fromJson(data().get("zodiacRelations"), Map.class).get(relation);
                return ok(obj("men", men, "women", women, "score", verdict.get("score"), "title", men + "和" + women + "：" + relation,
                        "content", men + "和" + women + "：" + verdict.get("content")));
            }
            case "constellation-api/v2/constellation/list": return ok(items("constellations"));
            case "constellation-api/v2/constellation/information": {
                // the sign's (consName) tip of that name: 男生, 女生, 爱情, 优缺点, 事业
                String cons = p.getOrDefault("consName", "白羊座"), name = p.getOrDefault("name", "");
                JsonObject tips = data().getAsJsonObject("tips").getAsJsonObject(cons);
                if (tips == null || !tips.has(name)) return fail(500, "暂无" + cons + "的" + name);
                return ok(obj("content", tips.get(name).getAsString()));
            }
            case "constellation-api/v2/constellation/fate": {
                String name = p.getOrDefault("name", p.getOrDefault("consName", "白羊座")), type = p.getOrDefault("type", "today");
                // the period read: today, this week (from Monday), this month or this year
                LocalDate from = type.equals("week") ? today.minusDays(today.getDayOfWeek().getValue() - 1)
                        : type.equals("month") ? today.withDayOfMonth(1) : type.equals("year") ? today.withDayOfYear(1) : today;
                LocalDate to = type.equals("week") ? from.plusDays(6) : type.equals("month") ? from.plusMonths(1).minusDays(1)
                        : type.equals("year") ? from.plusYears(1).minusDays(1) : today;
                JsonObject text = data().getAsJsonObject("fateText");
                if (!text.getAsJsonObject("periods").has(type)) return fail(500, "不支持的运势类型");
                for (Map<String, Object> c : items("constellations")) {
                    if (String.valueOf(c.get("name")).equals(name)) {
                        int seed = Math.abs((name + type + from).hashCode());
                        int[] score = {60 + seed % 40, 60 + seed / 7 % 40, 60 + seed / 49 % 40, 60 + seed / 343 % 40}; // all, love, work, money
                        int best = score[1] >= score[2] && score[1] >= score[3] ? 0 : score[2] >= score[3] ? 1 : 2;
                        Map<String, Object> m = new java.util.LinkedHashMap<>(c);
                        m.put("date", from.equals(to) ? from.toString() : from + "至" + to);
                        m.put("all", score[0] + "%");
                        m.put("love", score[1] + "%");
                        m.put("work", score[2] + "%");
                        m.put("money", score[3] + "%");
                        m.put("health", 60 + seed / 2401 % 40 + "%");
                        m.put("number", String.valueOf(seed % 9 + 1));
                        m.put("color", new String[]{"红色", "金色", "蓝色", "绿色", "紫色"}[seed % 5]);
                        m.put("QFriend", items("constellations").get(seed % 12).get("name"));
                        m.put("summary", name + text.getAsJsonObject("periods").get(type).getAsString() + "整体运势"
                                + text.getAsJsonArray("levels").get((score[0] - 60) / 10).getAsString() + "，" + new String[]{"感情", "事业", "财运"}[best]
                                + "最旺。" + text.getAsJsonArray("advice").get(seed / 16807 % text.getAsJsonArray("advice").size()).getAsString());
                        return ok(m);
                    }
                }
                return fail(500, "未找到该星座");
            }
            case "constellation-api/v2/constellation/articleRandom":
            case "constellation-api/v2/constellation/article": {
                List<Map<String, Object>> articles = new ArrayList<>();
                for (Map<String, Object> a : items("articles")) if (!p.containsKey("type") || p.get("type").equals(a.get("type"))) articles.add(a);
                if (articles.isEmpty()) return fail(500, "暂无文章");
                // the asked page (from 1) of size articles; past the last one an empty page
                int size = Math.max(1, num(p, "size", articles.size())), from = Math.min(articles.size(), Math.max(0, num(p, "page", 1) - 1) * size);
                return ok(path.endsWith("Random") ? articles.get(Api.RANDOM.nextInt(articles.size())) : obj("list", articles.subList(from, Math.min(articles.size(), from + size))));
            }
            case "redPackageRain/index": {
                Api.Account a = account(p);
                return ok(obj("leftCount", 3 + a.progress.getOrDefault(2001, 0) - a.progress.getOrDefault(2000, 0),
                        "videoLeftCount", 3 - a.progress.getOrDefault(2001, 0), "point", a.point, "money", Api.money(a.point)));
            }
            case "redPackageRain/videoAddLeftCount": {
                Api.Account a = account(p);
                if (a.progress.getOrDefault(2001, 0) >= 3) return fail(500, "今日次数已用完");
                a.progress.merge(2001, 1, Integer::sum);
                return handle("redPackageRain/index", p);
            }
            case "redPackageRain/start": {
                Api.Account a = account(p);
                if (a.progress.getOrDefault(2000, 0) >= 3 + a.progress.getOrDefault(2001, 0)) return fail(500, "今日红包雨次数已用完");
                a.progress.merge(2000, 1, Integer::sum);
                return ok(Api.gold(a, 10 * Math.max(0, Math.min(50, num(p, "redPackageCount", 10))), "红包雨", true));
            }
            case "redPackageDailyDraw/index": {
                Api.Account a = account(p);
                return ok(obj("drawStatus", a.received.contains("todayDraw") ? 1 : 0, "point", a.point, "money", Api.money(a.point)));
            }
            case "redPackageDailyDraw/start": {
                Api.Account a = account(p);
                if (!a.received.add("todayDraw")) return fail(500, "今日已抽奖");
                return ok(Api.gold(a, 100 + Api.RANDOM.nextInt(400), "每日抽红包", true));
            }
            case "prize/prizeTab/getPrizeInfo": {
                Api.Account a = account(p);
                return ok(obj("dailyTaskCount", a.progress.getOrDefault(2010, 0), "total", 5, "prizeCount", a.progress.getOrDefault(2011, 0),
                        "point", a.point, "money", Api.money(a.point)));
            }
            case "prize/prizeTab/addDailyTaskCount":
                account(p).progress.merge(2010, 1, Integer::sum);
                return handle("prize/prizeTab/getPrizeInfo", p);
            case "prize/prizeTab/addPrizeTab": {
                Api.Account a = account(p);
                if (a.progress.getOrDefault(2010, 0) <= a.progress.getOrDefault(2011, 0)) return fail(500, "翻牌次数不足");
                a.progress.merge(2011, 1, Integer::sum);
                return ok(Api.gold(a, 50 + Api.RANDOM.nextInt(150), "翻牌", true));
            }
            case "carveUp/carveUpPoint/getCarveUpPointInfo": return ok(carveInfo(carve(account(p))));
            case "carveUp/carveUpPoint/carveUpPointSeeVideo": {
                Api.Account a = account(p);
                Carve c = carve(a);
                if (c.videos >= CARVE_VIDEOS) return fail(500, "今日已100%中奖");
                if (carveCooling(c) > 0) return fail(500, "冷却中，请稍后再看");
                c.videos++;
                c.last = System.currentTimeMillis();
                return ok(obj("type", 1, "checkSeeVideoVo", carveInfo(c), "pointInfoVo", Api.gold(a, 20 + Api.RANDOM.nextInt(61), "瓜分金币看视频", true)));
            }
            case "carveUp/carveUpPoint/yesterdayWining": {
                Api.Account a = account(p);
                Carve c = carve(a);
                if (c.won == 0) return ok(obj("receivePoint", 0, "point", a.point, "money", Api.money(a.point))); // no share won: nothing to receive
                int won = c.won;
                c.won = 0;
                return ok(Api.gold(a, won, "瓜分金币", false));
            }
            case "sign/EatSleepSign/getEatSing": return ok(obj("systemTime", System.currentTimeMillis()));
            case "sign/EatSleepSign/getEatList": {
                Api.Account a = account(p);
                List<Map<String, Object>> list = new ArrayList<>();
                String[] names = {"morning", "noon", "night", "midnight"}; // slot keys the app names (早饭/午饭/晚饭/宵夜)
                int[][] hours = {{5, 9}, {11, 14}, {17, 20}, {21, 24}};
                int h = LocalTime.now().getHour();
                for (int i = 0; i < 4; i++) {
                    int status = a.received.contains("todayEat" + (i + 1)) ? 1 : h >= hours[i][1] ? 0 : h >= hours[i][0] ? 2 : 3;
                    list.add(obj("type", i + 1, "filed", names[i], "startTime", String.format("%02d:00", hours[i][0]),
                            "endTime", String.format("%02d:00", hours[i][1] % 24), "point", 100, "status", status));
                }
                return ok(list);
            }
            case "sign/EatSleepSign/addEatInfo": {
                Api.Account a = account(p);
                int type = num(p, "type", 0);
                int[] start = {5, 11, 17, 21};
                if (type < 1 || type > 4) return fail(500, "打卡类型错误");
                if (LocalTime.now().getHour() < start[type - 1]) return fail(500, "还没到打卡时间");
                if (!a.received.add("todayEat" + type)) return fail(500, "已打卡");
                a.progress.merge(6, 1, Integer::sum);
                return ok(Api.gold(a, 100, "吃饭打卡", true));
            }
            case "sign/EatSleepSign/getSleepSing": {
                Api.Account a = account(p);
                int h = LocalTime.now().getHour();
                if ((h >= 20 || h < 2) && a.received.add("todaySleep")) {
                    a.progress.merge(7, 1, Integer::sum);
                    return ok(Api.gold(a, 100, "睡觉打卡", true));
                }
                return ok(obj("receivePoint", 0, "point", a.point, "money", Api.money(a.point), "accessDoublePoint", 0, "doublePointSecret", "",
                        "status", a.received.contains("todaySleep") ? 1 : 0));
            }
            case "point/receiveDoublePoint": return Api.doublePoint(account(p), p.get("doublePointSecret"));
            case "redPacket/redPacket/getRedPacketInfo": return Api.handle("redPacket/getRedPacketInfo", withToken(p));
            case "redPacket/redPacket/getRedPacketReward": return Api.handle("redPacket/getRedPacketReward", withToken(p));
            case "redPacket/redPacket/redPacketSeeVideo": return Api.handle("redPacket/redPacketSeeVideo", withToken(p));
        }
        return null;
    }

    /** One account's carve-up: the day it joined, the videos seen that day, the last one's time, a won share not yet told. */
    private static final class Carve {
        String day = "";
        int videos, won;
        long last;
    }

    private static final Map<Api.Account, Carve> CARVES = new java.util.HashMap<>();
    private static final int CARVE_POOL = 1000000, CARVE_VIDEOS = 5, CARVE_COOLDOWN = 30;

    /** The account's carve-up for today; first draws every earlier day: each joined account wins at its odds, the day's winners share the pool. */
    private static Carve carve(Api.Account a) {
        String today = LocalDate.now().toString();
        Map<String, List<Carve>> winners = new java.util.HashMap<>();
        for (Carve c : CARVES.values()) {
            if (c.videos > 0 && c.day.compareTo(today) < 0) {
                if (Api.RANDOM.nextInt(100) < carveOdds(c.videos)) winners.computeIfAbsent(c.day, d -> new ArrayList<>()).add(c);
                c.videos = 0;
            }
        }
        for (List<Carve> w : winners.values()) for (Carve c : w) c.won += CARVE_POOL / w.size();
        Carve c = CARVES.computeIfAbsent(a, k -> new Carve());
        if (!c.day.equals(today)) {
            c.day = today;
            c.last = 0;
        }
        return c;
    }

    private static int carveOdds(int videos) {
        return videos >= CARVE_VIDEOS ? 100 : 10 + 15 * videos;
    }

    private static long carveCooling(Carve c) {
        return Math.max(0, CARVE_COOLDOWN - (System.currentTimeMillis() - c.last) / 1000);
    }

    /** status 0 not joined, 2 joined (odds below 100%, burialTime the seconds until the next video), 1 sure to win. */
    private static Map<String, Object> carveInfo(Carve c) {
        int status = c.videos == 0 ? 0 : c.videos >= CARVE_VIDEOS ? 1 : 2;
        return obj("status", status, "jackpotPoint", CARVE_POOL, "seeVideoNumber", CARVE_VIDEOS - c.videos, "currentOdds", carveOdds(c.videos),
                "burialTime", status == 2 ? carveCooling(c) : 0, "type", 0);
    }

    private static Map<String, String> withToken(Map<String, String> p) {
        p.put("token", account(p).token);
        return p;
    }

    /** The wallpaper host (ContentListApi): v2/{wallpaper,emots,video}/getClassList and getList, by category, paged. */
    static Object wallpaper(String path, Map<String, String> p) {
        String[] parts = path.split("/");
        if (parts.length != 3 || !parts[0].equals("v2")) return null;
        List<Map<String, Object>> all = parts[1].equals("video") ? Videos.all() : items(parts[1].equals("emots") ? "emots" : "wallpapers");
        String category = p.getOrDefault("classId", p.getOrDefault("category", p.getOrDefault("type", "")));
        List<Object> names = new ArrayList<>();
        for (Map<String, Object> w : all) {
            Object c = w.containsKey("category") ? w.get("category") : ((List<?>) w.get("labels")).get(0);
            if (!names.contains(c)) names.add(c);
        }
        if (parts[2].equals("getClassList")) {
            // class ids are numbers (1, 2, ...); getList takes the id or the name as classId
            List<Map<String, Object>> classes = new ArrayList<>();
            for (Object n : names) classes.add(obj("id", names.indexOf(n) + 1, "name", n));
            return ok(classes);
        }
        if (category.matches("\\d+") && Integer.parseInt(category) >= 1 && Integer.parseInt(category) <= names.size()) {
            category = String.valueOf(names.get(Integer.parseInt(category) - 1));
        }
        if (!parts[2].equals("getList")) return null;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> w : all) {
            Object c = w.containsKey("category") ? w.get("category") : ((List<?>) w.get("labels")).get(0);
            if (category.isEmpty() || category.equals(c)) list.add(w);
        }
        if (parts[1].equals("video")) {
            // the live-wallpaper grid reads id, name, coverUrl, videoUrl, likeNum, videoClassId
            List<Map<String, Object>> shaped = new ArrayList<>();
            for (Map<String, Object> v : list) shaped.add(obj("id", all.indexOf(v) + 1, "name", v.get("nm"), "coverUrl", v.get("pvurl"),
                    "videoUrl", v.get("url"), "likeNum", String.valueOf(v.get("likeNum")), "videoClassId", String.valueOf(names.indexOf(category) + 1)));
            list = shaped;
        }
        return ok(obj("records", LocalServer.page(list, num(p, "page", num(p, "pageNo", 1)), num(p, "pageSize", 20)), "total", list.size()));
    }
}
