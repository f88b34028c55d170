/*
 * Stand-in for the app's API host (`host`): accounts and tokens, gold points and their log,
 * sign-in, tasks, medals, red packets, new-user welfare, withdraw, news, collections, feedback.
 * Part of the local server (LocalServer); state is kept in memory while it runs.
 */
package localserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static localserver.LocalServer.fail;
import static localserver.LocalServer.num;
import static localserver.LocalServer.obj;
import static localserver.LocalServer.ok;

final class Api {
    /** Gold per yuan. */
    static final int RATE = 10000;
    static final int[] SIGN_POINTS = {100, 200, 300, 400, 500, 600, 1000};
    /** Daily tasks: type, title, desc, total, point (task types the task centre handles). */
    static final Object[][] TASKS = {
            {99, "每日签到", "每天签到领金币", 1, 100}, {2, "看视频", "观看10个短视频", 10, 300},
            {100, "看视频10分钟", "累计观看视频10分钟", 10, 300}, {4, "阅读新闻", "阅读5篇新闻", 5, 200},
            {5, "阅读小说", "阅读3章小说", 3, 200}, {6, "午餐打卡", "午餐时间打卡", 1, 100},
            {7, "睡觉打卡", "睡前打卡", 1, 100}, {103, "摇一摇", "摇一摇领红包3次", 3, 200},
            {1, "领取勋章", "领取1枚勋章", 1, 100}, {102, "绑定微信", "绑定微信领金币", 1, 500},
            {101, "额外奖励", "完成以上任务再领", 1, 300}};
    /** The lucky wheel's cells as LuckActivity's table: type (1 gold, 2 phone pieces), number, weight in %. */
    static final int[][] WHEEL = {{1, 1000, 30}, {2, 1, 30}, {1, 2000, 10}, {2, 2, 15}, {1, 3000, 5}, {2, 5, 5},
            {1, 4000, 3}, {2, 10, 2}};
    /** Withdraw tiers: uniqueCode, money, points, once only (1) or repeatable (0). */
    static final Object[][] WITHDRAW = {{"w0.3", "0.3", 3000, 1}, {"w1", "1", 10000, 1}, {"w5", "5", 50000, 0},
            {"w10", "10", 100000, 0}, {"w20", "20", 200000, 0}, {"w50", "50", 500000, 0}};

    static final Map<String, Account> BY_TOKEN = new HashMap<>();
    static final Map<String, Object[]> SECRETS = new HashMap<>();
    static final List<Map<String, Object>> FEEDBACK = new ArrayList<>();
    static final Map<String, Integer> SEARCHES = new LinkedHashMap<>();
    static final Map<String, String> SMS = new HashMap<>();
    static String lastSms; // the code sent last, to any mobile
    static List<Map<String, Object>> channels, news;
    static int nextId = 10000;
    static final Random RANDOM = new Random();

    static final class Account {
        int id;
        String token, nickname, headimgurl = "", mobile = "", inviteCode, realName = "", idCardNo = "";
        int bindWx, point, continuityDays, totalPoint;
        String lastSign = "", doubleSign = "", day = "", signSecret = "";
        boolean redPacket;
        final List<Map<String, Object>> log = new ArrayList<>(), withdraws = new ArrayList<>();
        final Map<Integer, Integer> progress = new HashMap<>();
        final Set<String> received = new HashSet<>(), medals = new HashSet<>(), usedCodes = new HashSet<>();
        final Set<Integer> welfare = new HashSet<>();
        List<String> channels;
        final LinkedHashMap<String, Map<String, Object>> collects = new LinkedHashMap<>();
        int videoRounds, floats, shake, shakeVideo, barrier, wheel, wheelVideo, todayPoint, mobileFragment;
        boolean withdrawVideo, scratchCooling;
        final Set<String> scratched = new HashSet<>();

        /** Starts a new day: the daily counters go back to zero. */
        Account today() {
            String d = LocalDate.now().toString();
            if (!d.equals(day)) {
                day = d;
                progress.clear();
                received.removeIf(s -> s.startsWith("task") || s.startsWith("today"));
                medals.removeIf(s -> s.startsWith("1-"));
                videoRounds = floats = shake = shakeVideo = barrier = wheel = wheelVideo = todayPoint = 0;
                withdrawVideo = false;
                scratched.clear();
            }
            return this;
        }
    }

    static void load() {
        com.google.gson.JsonObject data = LocalServer.json("news.json");
        channels = LocalServer.list(data.get("channels").toString());
        news = LocalServer.list(data.get("news").toString());
    }

    static Map<String, Object> handle(String path, Map<String, String> p) {
        path = path.replaceFirst("^/", "");
        switch (path) {
            case "login/doRegisterTourist": return ok(loginInfo(newAccount(), true));
            case "common/initialize/info": return ok(obj("idiomExtraRewardParams", "", "idiomDailyLimit", 10,
                    "nextInsertDelaySeconds", 30, "nextInfoDelaySeconds", 30, "newGiftMoney", String.valueOf(money(3000)),
                    "serverTime", System.currentTimeMillis()));
            case "common/getWinUsers": return ok(winUsers());
            case "news/getNewsTypeAll": return ok(obj("records", channels));
            case "news/getMineNewsTypes": return ok(obj("records", mineChannels(BY_TOKEN.get(p.get("token")))));
            case "news/getNewsList": return ok(obj("records", LocalServer.page(newsOf(p.get("type"), p.get("areaName")),
                    num(p, "pageNo", 1), num(p, "pageSize", 30))));
            case "news/getNewsSearch": return ok(obj("records", LocalServer.page(search(p.get("title")),
                    num(p, "pageNo", 1), num(p, "pageSize", 30))));
            case "news/getHotSearch":
            case "news/v2/getHotSearch": return ok(obj("records", hotSearch()));
        }
        Account a = BY_TOKEN.get(p.get("token"));
        if (a == null) return fail(401, "登录已失效，请重新登录");
        a.today();
        switch (path) {
            case "login/sendMobileCode": {
                String mobile = p.getOrDefault("mobile", "");
                if (!mobile.matches("1\\d{10}")) return fail(500, "请输入正确的手机号");
                String code = String.valueOf(1000 + RANDOM.nextInt(9000));
                SMS.put(mobile, lastSms = code);
                System.out.println("[LocalServer] SMS " + mobile + ": " + code);
                return ok(code);
            }
            case "login/doMobileLogin": return mobileLogin(a, p);
            case "login/doBindWechat":
                a.bindWx = 1;
                if (a.nickname.startsWith("游客")) a.nickname = "微信用户" + a.id;
                return ok(loginInfo(a, false));
            case "center/centerInfo": return ok(obj("point", a.point, "money", money(a.point), "signed", signed(a),
                    "doubleSigned", doubled(a), "continuityDays", days(a)));
            case "center/pointInfo": return ok(pointInfo(a));
            case "center/unregister":
                BY_TOKEN.remove(a.token);
                return ok(loginInfo(newAccount(), true));
            case "center/queryWithdrawRecord": return ok(obj("isReceivePoint", !a.withdrawVideo,
                    "uniqueCodeList", new ArrayList<>(a.usedCodes)));
            case "center/applyWithdraw": return withdraw(a, p, false);
            case "point/doSign": return sign(a);
            case "point/receiveDoubleSignPoint": {
                if (!signed(a).equals(1) || a.doubleSign.equals(a.day)) return fail(500, "今日已翻倍");
                a.doubleSign = a.day;
                SECRETS.remove(a.signSecret);
                return ok(gold(a, SIGN_POINTS[(a.continuityDays - 1) % 7], "签到翻倍", false));
            }
            case "point/receiveDoublePoint": return doublePoint(a, p.get("doublePointSecret"));
            case "point/receiveRedPacketPoint":
                if (a.redPacket) return fail(500, "新人红包已领取");
                a.redPacket = true;
                return ok(gold(a, 3000, "新人红包", true));
            case "point/receiveSeeVideoPoint": {
                if (a.videoRounds >= 50) return fail(500, "今日视频红包已领完");
                a.videoRounds++;
                int amount = "2".equals(p.get("type")) ? 500 : 100 + RANDOM.nextInt(101);
                return ok(obj("nextReceive", a.videoRounds < 50, "pointInfo", gold(a, amount, "看视频红包", true)));
            }
            case "point/receiveRandomPoint": {
                if (a.floats >= 3) return fail(500, "今日悬浮红包已领完");
                a.floats++;
                // the asked amount: the app asks 1500-1999 (ReceiveFloatPackageAction)
                int amount = Math.max(1, Math.min(1999, num(p, "point", 100)));
                return ok(obj("nextReceive", a.floats < 3, "pointInfo", gold(a, amount, "悬浮红包", true)));
            }
            case "point/receiveWithdrawSeeVideoPoint":
                if (a.withdrawVideo) return fail(500, "今日已领取");
                a.withdrawVideo = true;
                return ok(gold(a, 500, "提现页看视频", true));
            case "point/barrierProgress": return ok(storm(a));
            case "point/barrier":
                if (a.barrier >= 5) return fail(500, "今日红包雨已结束");
                a.barrier++;
                return ok(gold(a, a.barrier == 5 ? 1000 : 200, "红包雨", true));
            case "point/getEarnPointInfo":
            case "v2/point/getEarnPointInfo":
            case "v3/point/getEarnPointInfo":
            case "v4/point/getEarnPointInfo": return ok(taskCenter(a));
            case "v4/point/dailyTaskPoint": {
                int type = num(p, "dailyType", -1);
                Object[] t = task(type);
                if (t == null) return fail(500, "任务不存在");
                a.progress.merge(type, 1, Integer::sum);
                return ok(obj("type", type, "completeNumber", Math.min(a.progress.get(type), (Integer) t[3]), "total", t[3]));
            }
            case "point/receiveDailyTaskPoint":
            case "v2/point/receiveDailyTaskPoint":
            case "v4/point/receiveDailyTaskPoint": {
                int type = num(p, "dailyType", num(p, "type", -1));
                Object[] t = task(type);
                if (t == null) return fail(500, "任务不存在");
                if (done(a, type) < (Integer) t[3]) return fail(500, "任务未完成");
                if (!a.received.add("task" + type)) return fail(500, "奖励已领取");
                return ok(gold(a, (Integer) t[4], "任务：" + t[1], true));
            }
            case "prize/addVideoRecord":
                a.progress.merge(1000 + num(p, "type", 0), 1, Integer::sum);
                return ok(obj("type", num(p, "type", 0), "count", a.progress.get(1000 + num(p, "type", 0))));
            case "prize/getPrizePoint": return ok(gold(a, 200, "奖品", true));
            case "medal/getMedalList": return ok(medals(a));
            case "medal/receiveMedal": {
                String key = num(p, "medalClassType", 0) + "-" + num(p, "number", 0);
                Map<String, Object> m = medal(a, key);
                if (m == null) return fail(500, "勋章不存在");
                if (m.get("receiveStatus").equals(1)) return fail(500, "勋章已领取");
                if ((Integer) m.get("progress") < (Integer) m.get("total")) return fail(500, "勋章未达成");
                a.medals.add(key);
                a.progress.merge(1, 1, Integer::sum);
                return ok(gold(a, (Integer) m.get("rewardPoint"), "勋章：" + m.get("title"), true));
            }
            case "newCustomerWelfare/getNewCustomerWelfareList": return ok(welfare(a));
            case "newCustomerWelfare/receiveNewCustomerWelfare": {
                int n = num(p, "number", 0);
                List<Map<String, Object>> list = welfare(a);
                if (n < 1 || n > list.size()) return fail(500, "福利不存在");
                if (!list.get(n - 1).get("receiveStatus").equals(1)) return fail(500, "福利不可领取");
                a.welfare.add(n);
                return ok(gold(a, (Integer) list.get(n - 1).get("rewardPoint"), "新人福利第" + n + "天", true));
            }
            case "redPacket/getRedPacketInfo": return ok(shakeInfo(a));
            case "redPacket/redPacketSeeVideo":
                if (a.shakeVideo >= 3) return fail(500, "今日次数已用完");
                a.shakeVideo++;
                return ok(shakeInfo(a));
            case "redPacket/getRedPacketReward":
                if (a.shake >= 3 + a.shakeVideo) return fail(500, "摇一摇次数已用完");
                a.shake++;
                a.progress.merge(103, 1, Integer::sum);
                return ok(gold(a, 100 + RANDOM.nextInt(201), "摇一摇红包", true));
            case "scratchCard/getScratchCardList": return ok(scratchCards(a));
            case "scratchCard/submitScratchCard": {
                String id = p.getOrDefault("id", "");
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> cards = (List<Map<String, Object>>) scratchCards(a).get("scratchCardParams");
                for (Map<String, Object> c : cards) {
                    if (c.get("id").equals(id) && c.get("status").equals(0)) {
                        a.scratched.add(id);
                        a.progress.merge(3, 1, Integer::sum);
                        return ok(gold(a, (Integer) c.get("rewardPoint"), "刮刮卡", true));
                    }
                }
                return fail(500, "刮刮卡不可用");
            }
            case "turntable/info": return ok(luck(a));
            case "turntable/draw": {
                // 10 draws a day; 3 free ones in hand, one more for each reward video (LuckActivity's counters)
                if (a.wheel >= 10) return fail(500, "今日抽奖次数已用完");
                if (a.wheel >= 3 + a.wheelVideo) return fail(500, "请观看视频获取抽奖次数");
                a.wheel++;
                // the cell's prize from LuckActivity's eight-cell table, drawn by its weights
                int index = 0;
                for (int r = RANDOM.nextInt(100); r >= WHEEL[index][2]; index++) r -= WHEEL[index][2];
                int fragments = WHEEL[index][0] == 2 ? WHEEL[index][1] : 0;
                a.mobileFragment += fragments;
                Map<String, Object> g = gold(a, fragments > 0 ? 0 : WHEEL[index][1], "幸运转盘", true);
                g.put("index", index);
                g.put("receiveMobileFragment", fragments);
                g.put("mobileFragment", a.mobileFragment);
                g.put("todayLeftNumber", 10 - a.wheel);
                return ok(g);
            }
            case "turntable/addVideoNumber":
                if (a.wheelVideo >= 7) return fail(500, "今日次数已用完");
                a.wheelVideo++;
                return ok(obj("todayLeftNumber", 10 - a.wheel, "remainNumber", 3 + a.wheelVideo - a.wheel));
            case "feedback/submit": {
                String content = p.getOrDefault("content", "").trim();
                if (content.isEmpty()) return fail(500, "请输入反馈内容");
                FEEDBACK.add(obj("customerId", a.id, "content", content, "contact", p.getOrDefault("contact", ""),
                        "createTime", System.currentTimeMillis()));
                return ok(FEEDBACK.size());
            }
            case "withdraw/getYzhApiUserSignContract":
                return ok(obj("title", "灵活就业合作伙伴协议", "url", LocalServer.base + "report-api/contract"));
            case "withdraw/submit": return withdraw(a, p, true);
            case "withdraw/edit": {
                Map<String, Object> w = withdrawLog(a, p.get("withdrawApplyId"));
                if (w == null) return fail(500, "提现申请不存在");
                if (!realName(a, p)) return fail(500, "请填写正确的实名信息");
                w.put("realName", a.realName);
                w.put("mobile", a.mobile);
                w.put("idCardNo", a.idCardNo);
                w.put("withdrawStatus", 1);
                w.put("status", 1);
                w.put("msg", "实名信息已更新，提现审核中");
                w.put("retryStatus", 0);
                return ok(gold(a, 0, null, false));
            }
            case "withdraw/queryResult": {
                // no withdrawal yet: no record (WithdrawActivity then tells nothing)
                return ok(a.withdraws.isEmpty() ? null : a.withdraws.get(a.withdraws.size() - 1));
            }
            case "news/changeMineNewsTypes": {
                List<String> mine = new ArrayList<>();
                for (String t : p.getOrDefault("newsTypes", "").split(",")) {
                    if (!t.trim().isEmpty() && channel(t.trim()) != null && !mine.contains(t.trim())) mine.add(t.trim());
                }
                a.channels = mine;
                return ok(mineChannels(a));
            }
            case "news/collect": {
                String id = p.getOrDefault("id", "");
                if (a.collects.remove(id) != null) return ok(obj("isCollect", false));
                Map<String, Object> n = newsItem(id);
                if (n == null) return fail(500, "新闻不存在");
                a.collects.put(id, obj("author", n.get("author"), "createTime", System.currentTimeMillis(),
                        "customerId", a.id, "id", a.collects.size() + 1, "newsId", Integer.parseInt(id),
                        "title", n.get("title"), "updateTime", System.currentTimeMillis(), "url", n.get("url")));
                return ok(obj("isCollect", true));
            }
            case "news/isCollect": return ok(obj("isCollect", a.collects.containsKey(p.getOrDefault("id", ""))));
            case "news/getCollectList": {
                List<Map<String, Object>> all = new ArrayList<>(a.collects.values());
                java.util.Collections.reverse(all);
                return ok(obj("records", LocalServer.page(all, num(p, "pageNo", 1), num(p, "pageSize", 20))));
            }
        }
        return null;
    }

    // ---- accounts and gold

    static Account newAccount() {
        Account a = new Account();
        a.id = ++nextId;
        a.token = UUID.randomUUID().toString().replace("-", "");
        a.nickname = "游客" + a.id;
        a.inviteCode = Integer.toString(a.id * 7 + 100000, 36).toUpperCase();
        BY_TOKEN.put(a.token, a.today());
        return a;
    }

    static Map<String, Object> loginInfo(Account a, boolean isNew) {
        return obj("id", a.id, "token", a.token, "nickname", a.nickname, "headimgurl", a.headimgurl,
                "mobile", a.mobile, "bindWx", a.bindWx, "bindMobile", a.mobile.isEmpty() ? 0 : 1,
                "inviteCode", a.inviteCode, "point", a.point, "money", money(a.point),
                "continuityDays", days(a), "newUser", isNew ? 1 : 0, "hasWithdraw", a.withdraws.isEmpty() ? 0 : 1);
    }

    static Map<String, Object> mobileLogin(Account a, Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", "");
        String code = SMS.get(mobile);
        if (code == null || !code.equals(p.get("verifyCode"))) return fail(500, "验证码错误");
        SMS.remove(mobile);
        for (Account other : BY_TOKEN.values()) {
            if (mobile.equals(other.mobile)) return ok(loginInfo(other, false));
        }
        a.mobile = mobile;
        if (a.nickname.startsWith("游客")) a.nickname = "用户" + mobile.substring(7);
        return ok(loginInfo(a, false));
    }

    static double money(int point) {
        return Math.round(point * 100.0 / RATE) / 100.0;
    }

    /** Adds amount to the gold and the log; the answer is a ReceiveGoldData. */
    static Map<String, Object> gold(Account a, int amount, String reason, boolean canDouble) {
        if (amount != 0) {
            a.point += amount;
            a.todayPoint += Math.max(0, amount);
            if (amount > 0) a.totalPoint += amount;
            a.log.add(obj("title", reason, "point", amount, "createTime", System.currentTimeMillis()));
        }
        String secret = "";
        if (canDouble && amount > 0) {
            secret = UUID.randomUUID().toString().replace("-", "");
            SECRETS.put(secret, new Object[]{a, amount, reason});
        }
        return obj("receivePoint", amount, "point", a.point, "money", money(a.point), "doublePointSecret", secret,
                "accessDoublePoint", secret.isEmpty() ? 0 : 1, "continuityDays", days(a), "status", 0, "tips",
                amount < 0 ? "提现申请已提交，预计1-3个工作日到账" : "");
    }

    static Map<String, Object> doublePoint(Account a, String secret) {
        Object[] s = secret == null ? null : SECRETS.get(secret);
        if (s == null || s[0] != a) return fail(500, "奖励已翻倍或已失效");
        SECRETS.remove(secret);
        if (secret.equals(a.signSecret)) a.doubleSign = a.day;
        return ok(gold(a, (Integer) s[1], s[2] + "翻倍", false));
    }

    static Map<String, Object> pointInfo(Account a) {
        return obj("point", a.point, "money", money(a.point), "todayPoint", a.todayPoint, "totalPoint", a.totalPoint,
                "continuityDays", days(a), "signed", signed(a), "status", 1, "pointLog", a.log);
    }

    // ---- sign-in and tasks

    static Integer signed(Account a) {
        return a.lastSign.equals(a.day) ? 1 : 0;
    }

    static Integer doubled(Account a) {
        return a.doubleSign.equals(a.day) ? 1 : 0;
    }

    /** Days signed in a row, 0 once a day was missed. */
    static int days(Account a) {
        String yesterday = LocalDate.parse(a.day).minusDays(1).toString();
        return a.lastSign.equals(a.day) || a.lastSign.equals(yesterday) ? a.continuityDays : 0;
    }

    static Map<String, Object> sign(Account a) {
        if (signed(a).equals(1)) return fail(500, "今日已签到");
        a.continuityDays = days(a) + 1;
        a.lastSign = a.day;
        a.received.add("task99"); // signing in completes and pays 每日签到
        Map<String, Object> g = gold(a, SIGN_POINTS[(a.continuityDays - 1) % 7], "签到第" + a.continuityDays + "天", true);
        a.signSecret = (String) g.get("doublePointSecret");
        return ok(g);
    }

    static Object[] task(int type) {
        for (Object[] t : TASKS) if ((Integer) t[0] == type) return t;
        return null;
    }

    static int done(Account a, int type) {
        if (type == 99) return signed(a);
        if (type == 102) return a.bindWx;
        if (type == 101) {
            int n = 0;
            for (Object[] t : TASKS) if ((Integer) t[0] != 101 && a.received.contains("task" + t[0])) n++;
            return n >= 3 ? 1 : 0;
        }
        return a.progress.getOrDefault(type, 0);
    }

    static Map<String, Object> taskCenter(Account a) {
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (Object[] t : TASKS) {
            int type = (Integer) t[0];
            tasks.add(obj("type", type, "title", t[1], "desc", t[2], "total", t[3], "point", t[4],
                    "completeNumber", Math.min(done(a, type), (Integer) t[3]), "received", a.received.contains("task" + type)));
        }
        List<Map<String, Object>> signs = new ArrayList<>();
        for (int i = 0; i < 7; i++) signs.add(obj("days", i + 1, "point", SIGN_POINTS[i]));
        return obj("continuityDays", days(a), "signed", signed(a), "doubleSigned", doubled(a),
                "doubleSignedSecret", signed(a).equals(1) && doubled(a).equals(0) ? a.signSecret : "",
                "point", a.point, "money", money(a.point), "pointDailyTaskList", tasks, "signTaskList", signs);
    }

    static Map<String, Object> storm(Account a) {
        return obj("continuityNumber", a.barrier, "total", 5, "status", a.barrier >= 5 ? 2 : 1, "point", a.point,
                "money", money(a.point));
    }

    // ---- medals and welfare

    static Map<String, Object> medals(Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String[] group : new String[][]{{"1", "today"}, {"2", "days"}, {"3", "newCustomer"}}) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int n = 1; medal(a, group[0] + "-" + n) != null; n++) list.add(medal(a, group[0] + "-" + n));
            m.put(group[1], list);
        }
        return m;
    }

    /** Medal classType-number: 1 today's challenge, 2 gold balance, 3 new user. */
    static Map<String, Object> medal(Account a, String key) {
        String[] k = key.split("-");
        int n = Integer.parseInt(k[1]);
        String title;
        int total, progress, reward;
        switch (k[0]) {
            case "1": {
                int[] goal = {5, 10, 20};
                if (n < 1 || n > 3) return null;
                total = goal[n - 1];
                progress = a.progress.getOrDefault(2, 0);
                title = "今日看" + total + "个视频";
                reward = 100 * n;
                break;
            }
            case "2": {
                // measured against the gold balance (MedalAdapter: PointHolder's point)
                int[] goal = {1000, 5000, 10000, 50000};
                if (n < 1 || n > 4) return null;
                total = goal[n - 1];
                progress = a.point;
                title = "金币达到" + total;
                reward = 200 * n;
                break;
            }
            case "3": {
                if (n < 1 || n > 3) return null;
                // new-user medals can be received at once (MedalAdapter: type 3 is always claimable)
                String[] titles = {"新人报到", "新人礼包", "新人福利"};
                total = 1;
                progress = 1;
                title = titles[n - 1];
                reward = 300;
                break;
            }
            default: return null;
        }
        // receiveStatus as MedalAdapter reads it: 1 received, 0 not yet (reachable is worked out by the app)
        int status = a.medals.contains(key) ? 1 : 0;
        return obj("icon", LocalServer.base + "media/medal_" + key + ".png", "iconGrey", LocalServer.base + "media/medal_" + key + "_grey.png", "receiveStatus", status,
                "rewardPoint", reward, "title", title, "total", total, "progress", Math.min(progress, total));
    }

    /** Seven days of new-user welfare: day n can be taken once the account is n days old in sign-ins. */
    static List<Map<String, Object>> welfare(Account a) {
        List<Map<String, Object>> list = new ArrayList<>();
        int[] reward = {1000, 1200, 1500, 1800, 2000, 2500, 3000};
        for (int n = 1; n <= 7; n++) {
            int status = a.welfare.contains(n) ? 2 : (n == 1 || a.welfare.contains(n - 1)) && a.continuityDays >= n ? 1 : 0;
            list.add(obj("receiveStatus", status, "rewardPoint", reward[n - 1], "seeVideo", 30 * n));
        }
        return list;
    }

    static Map<String, Object> shakeInfo(Account a) {
        int left = 3 + a.shakeVideo - a.shake;
        // The app reads status 0 = can shake, 1 = a video adds chances, 2 = used up; videoStatus 0 = video available.
        return obj("status", left > 0 ? 0 : a.shakeVideo < 3 ? 1 : 2, "count", left, "videoCount", 3 - a.shakeVideo,
                "videoStatus", a.shakeVideo < 3 ? 0 : 1);
    }

    static Map<String, Object> scratchCards(Account a) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            String id = "card" + i;
            cards.add(obj("id", id, "img", "scratch_card_" + i, "rewardPoint", 100 * i, "rewardType", 1,
                    "status", a.scratched.contains(id) ? 1 : 0, "extraRewardRandomInterval", Arrays.asList(10, 50)));
        }
        return obj("scratchCardCountdown", 0, "scratchCardParams", cards);
    }

    static Map<String, Object> luck(Account a) {
        List<Map<String, Object>> prizes = new ArrayList<>();
        for (int i = 0; i < 8; i++) prizes.add(obj("index", i, "point", WHEEL[i][0] == 1 ? WHEEL[i][1] : 0));
        return obj("todayLeftNumber", 10 - a.wheel, "remainNumber", 3 + a.wheelVideo - a.wheel,
                "timeSlot", 0, "mobileFragment", a.mobileFragment, "list", prizes, "point", a.point, "money", money(a.point));
    }

    static List<Map<String, Object>> winUsers() {
        List<Map<String, Object>> users = new ArrayList<>();
        List<Account> all = new ArrayList<>(BY_TOKEN.values());
        for (Account a : all) {
            if (!a.withdraws.isEmpty()) users.add(obj("headImageUrl", a.headimgurl, "userName", a.nickname));
        }
        return users;
    }

    // ---- withdraw

    static boolean realName(Account a, Map<String, String> p) {
        String name = p.getOrDefault("realName", a.realName).trim();
        String mobile = p.getOrDefault("mobile", a.mobile).trim();
        String card = p.getOrDefault("idCardNo", a.idCardNo).trim().toUpperCase();
        if (name.length() < 2 || !mobile.matches("1\\d{10}") || !card.matches("\\d{17}[\\dX]")) return false;
        a.realName = name;
        a.mobile = mobile;
        a.idCardNo = card;
        return true;
    }

    static Map<String, Object> withdraw(Account a, Map<String, String> p, boolean needRealName) {
        Object[] tier = null;
        for (Object[] t : WITHDRAW) if (t[0].equals(p.get("uniqueCode"))) tier = t;
        if (tier == null) return fail(500, "请选择提现金额");
        if (tier[3].equals(1) && a.usedCodes.contains(tier[0])) return fail(500, "该档位只能提现一次");
        if (a.point < (Integer) tier[2]) return fail(500, "金币不足");
        if (needRealName && !realName(a, p)) return fail(500, "请填写正确的实名信息");
        if (tier[3].equals(1)) a.usedCodes.add((String) tier[0]);
        Map<String, Object> g = gold(a, -(Integer) tier[2], "提现" + tier[1] + "元", false);
        a.withdraws.add(obj("id", String.valueOf(a.withdraws.size() + 1), "withdrawApplyId", String.valueOf(a.withdraws.size() + 1),
                "withdrawMoney", tier[1], "withdrawMethod", num(p, "withdrawMethod", 1), "withdrawStatus", 1,
                "retryStatus", 0, "hasWithdraw", 1, "status", 1, "amount", tier[1], "msg", "提现审核中，预计1-3个工作日到账",
                "realName", a.realName, "mobile", a.mobile, "idCardNo", a.idCardNo,
                "createTime", System.currentTimeMillis()));
        return ok(g);
    }

    static Map<String, Object> withdrawLog(Account a, String id) {
        for (Map<String, Object> w : a.withdraws) if (w.get("withdrawApplyId").equals(id)) return w;
        return null;
    }

    // ---- news

    static Map<String, Object> channel(String type) {
        for (Map<String, Object> c : channels) if (c.get("type").equals(type)) return c;
        return null;
    }

    static List<Map<String, Object>> mineChannels(Account a) {
        if (a == null || a.channels == null) {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> c : channels) if (Boolean.TRUE.equals(c.get("default"))) mine.add(bare(c));
            return mine;
        }
        List<Map<String, Object>> mine = new ArrayList<>();
        for (String t : a.channels) mine.add(bare(channel(t)));
        return mine;
    }

    static Map<String, Object> bare(Map<String, Object> c) {
        return obj("name", c.get("name"), "type", c.get("type"));
    }

    /** The news of a channel ("tuijian": all); the region channel "diqu" by areaName. */
    static List<Map<String, Object>> newsOf(String type, String area) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> n : news) {
            boolean inArea = area == null || !"diqu".equals(type) || String.valueOf(n.get("areaName")).equals(area);
            if ((type == null || type.isEmpty() || "tuijian".equals(type) || type.equals(n.get("type"))) && inArea) list.add(item(n));
        }
        return list;
    }

    static Map<String, Object> newsItem(String id) {
        for (Map<String, Object> n : news) if (String.valueOf(n.get("id")).equals(id)) return item(n);
        return null;
    }

    /** The page of a news item (page/news/<id>), what ArticleDetailsActivity shows. */
    static String page(String path) {
        Map<String, Object> n = path.startsWith("news/") ? newsItem(path.substring(5)) : null;
        if (n == null) return null;
        return "<html><head><meta charset=\"utf-8\"><title>" + n.get("title") + "</title></head><body><h2>" + n.get("title")
                + "</h2><p>" + n.get("author") + "</p><p>" + n.get("contentt") + "</p></body></html>";
    }

    static Map<String, Object> item(Map<String, Object> n) {
        Map<String, Object> m = new LinkedHashMap<>(n);
        m.put("url", LocalServer.base + "page/news/" + n.get("id"));
        m.put("createTime", ((Number) n.get("createTime")).longValue());
        if (!m.containsKey("picUrls")) m.put("picUrls", new ArrayList<>());
        return m;
    }

    static List<Map<String, Object>> search(String title) {
        String q = title == null ? "" : title.trim();
        if (!q.isEmpty()) SEARCHES.merge(q, 1, Integer::sum);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> n : news) {
            if (!q.isEmpty() && (String.valueOf(n.get("title")).contains(q) || String.valueOf(n.get("contentt")).contains(q))) {
                list.add(item(n));
            }
        }
        return list;
    }

    /** Hot words: what was searched most here, then the newest headlines. */
    static List<Map<String, Object>> hotSearch() {
        List<Map.Entry<String, Integer>> words = new ArrayList<>(SEARCHES.entrySet());
        words.sort((x, y) -> y.getValue() - x.getValue());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> w : words) {
            List<Map<String, Object>> hits = search0(w.getKey());
            list.add(obj("title", w.getKey(), "url", hits.isEmpty() ? "" : hits.get(0).get("url"),
                    "digest", hits.isEmpty() ? "" : hits.get(0).get("title"), "hotnum", 10000 + w.getValue() * 1000));
        }
        for (Map<String, Object> n : news) {
            if (list.size() >= 20) break;
            list.add(obj("title", n.get("title"), "url", item(n).get("url"), "digest", n.get("author"), "hotnum", 5000 - list.size() * 100));
        }
        return list;
    }

    static List<Map<String, Object>> search0(String q) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> n : news) if (String.valueOf(n.get("title")).contains(q)) list.add(item(n));
        return list;
    }
}
