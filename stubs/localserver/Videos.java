/*
 * Stand-in for the short-video host of com.alrafen.callshow (getRecommendVideos) and the Douyin
 * open API of com.bytedance.awemeopen (open.douyin.com/aweme/open/export_sdk: /feed, /comment/*,
 * /collect/item, /follow, /user/*, /mix/*, /dislike/item; the authorization-code exchange of
 * webcast-open.douyin.com/webcast/openapi/oauth/). Part of the local server (LocalServer);
 * videos and the authors (with the videos each likes) come from data/videos.json; likes, comments,
 * follows, collects and dislikes are kept.
 */
package localserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static localserver.LocalServer.num;
import static localserver.LocalServer.obj;
import static localserver.LocalServer.ok;

/**
 * Serves short-video data loaded once, on the first call to all(), from videos.json. The data
 * answers two APIs: callshow pages five videos at a time and wraps round the list, and douyin
 * picks a handler by path for the feed, comments, likes, collects, follows, dislikes, users and
 * mixes. Likes, follows, collects and dislikes live in static maps and sets keyed by "user/target"
 * strings, last for the life of the process and shape later answers: a like raises digg_count, and
 * a disliked video drops out of that user's feed. Comments and the one reply seeded on each
 * video's first comment are built during that first load, which is why the comment and reply
 * handlers call all() before reading COMMENTS or REPLIES.
 */
final class Videos {
    private static List<Map<String, Object>> videos, authors;
    static final Map<String, List<Map<String, Object>>> COMMENTS = new HashMap<>();
    static final Set<String> COLLECTED = new HashSet<>(), FOLLOWED = new HashSet<>(), DISLIKED = new HashSet<>(), DIGGED = new HashSet<>();
    static final Map<String, Integer> DIGGS = new HashMap<>();
    static final Map<String, List<Map<String, Object>>> REPLIES = new HashMap<>();
    /** Access tokens given for authorization codes: token -> the authorizing user's open id; the codes used. */
    static final Map<String, String> OPEN_IDS = new HashMap<>();
    static final Set<String> USED_CODES = new HashSet<>();

    static synchronized List<Map<String, Object>> all() {
        if (videos == null) {
            com.google.gson.JsonObject data = LocalServer.json("videos.json");
            videos = LocalServer.list(data.get("videos").toString());
            authors = LocalServer.list(data.get("authors").toString());
            for (Map<String, Object> v : videos) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Object text : (List<?>) v.get("comments")) list.add(comment(v, String.valueOf(text), (list.size() % authors.size())));
                COMMENTS.put(String.valueOf(v.get("id")), list);
                if (!list.isEmpty()) { // the first comment of a video has one reply
                    list.get(0).put("reply_comment_total", 1);
                    REPLIES.put(String.valueOf(list.get(0).get("cid")), java.util.Collections.singletonList(comment(v, "同感，收藏了", 1)));
                }
            }
        }
        return videos;
    }

    /** The callshow short-video host: getRecommendVideos?page=n, 5 videos a page, round and round. */
    static Object callshow(String path, Map<String, String> p) {
        if (!path.equals("getRecommendVideos")) return null;
        List<Map<String, Object>> list = new ArrayList<>();
        int page = Math.max(1, num(p, "page", 1)), size = 5;
        for (int i = 0; i < size; i++) {
            Map<String, Object> v = all().get(((page - 1) * size + i) % all().size());
            String id = String.valueOf(v.get("id"));
            list.add(obj("id", id, "labels", v.get("labels"), "nm", v.get("nm"), "pvurl", v.get("pvurl"), "url", v.get("url"),
                    "likeNum", ((Number) v.get("likeNum")).intValue() + DIGGS.getOrDefault(id, 0), "isLike", DIGGS.containsKey(id),
                    "heatValue", ((Number) v.get("heatValue")).intValue(), "heatValueRanking", all().indexOf(v) + 1));
        }
        return ok(list);
    }

    /** The Douyin open API (export_sdk paths after aweme/open/export_sdk/). */
    static Object douyin(String path, Map<String, String> p, String accessToken) {
        path = path.replaceFirst("^aweme/open/export_sdk/", "");
        // An access token that no code exchange produced is taken as the user's id as it stands,
        // so any string works as a signed-in user; the real open API rejects an unknown token
        // instead.
        String me = accessToken == null ? "guest" : OPEN_IDS.getOrDefault(accessToken, accessToken);
        switch (path) {
            case "webcast/openapi/oauth/": return accessToken(p.get("client_key"), p.get("code"));
            case "feed": {
                List<Map<String, Object>> list = new ArrayList<>();
                long cursor = num(p, "max_cursor", 0);
                int count = Math.max(1, num(p, "count", 6));
                for (int i = 0; list.size() < count && i < all().size() * 2; i++) {
                    Map<String, Object> v = all().get((int) ((cursor + i) % all().size()));
                    if (!DISLIKED.contains(me + "/" + v.get("id"))) list.add(aweme(v, me));
                }
                return feedPage(list, cursor + count, true);
            }
            case "comment/comment_list": {
                all();
                List<Map<String, Object>> all = COMMENTS.getOrDefault(p.getOrDefault("aweme_id", ""), new ArrayList<>());
                return comments(all, num(p, "cursor", 0), num(p, "count", 20));
            }
            case "comment/reply_list": all(); return comments(REPLIES.getOrDefault(p.getOrDefault("comment_id", ""), new ArrayList<>()), num(p, "cursor", 0), num(p, "count", 20));
            case "collect/item": {
                String key = me + "/" + p.getOrDefault("item_id", p.getOrDefault("aweme_id", ""));
                String action = p.getOrDefault("action", p.getOrDefault("type", "1"));
                boolean collect = !"0".equals(action) && !"false".equals(action); // CollectRequester sends a JSON boolean
                if (collect) COLLECTED.add(key); else COLLECTED.remove(key);
                return douyinOk(obj("is_collected", collect));
            }
            case "follow": {
                String key = me + "/" + p.getOrDefault("to_sec_uid", p.getOrDefault("to_user_id", p.getOrDefault("open_id", p.getOrDefault("sec_uid", ""))));
                boolean follow = !"0".equals(p.getOrDefault("action_type", p.getOrDefault("type", p.getOrDefault("action", "1")))); // FollowApi: to_sec_uid, action_type 1/0
                if (follow) FOLLOWED.add(key); else FOLLOWED.remove(key);
                return douyinOk(obj("is_follow", follow ? 1 : 0));
            }
            case "digg/item": {
                String id = p.getOrDefault("item_id", p.getOrDefault("aweme_id", ""));
                boolean digg = !"0".equals(p.getOrDefault("action", p.getOrDefault("type", "1")));
                if (digg ? DIGGED.add(me + "/" + id) : DIGGED.remove(me + "/" + id)) DIGGS.merge(id, digg ? 1 : -1, Integer::sum);
                return douyinOk(obj("user_digged", digg ? 1 : 0, "digg_count", DIGGS.getOrDefault(id, 0)));
            }
            case "dislike/item":
                DISLIKED.add(me + "/" + p.getOrDefault("item_id", p.getOrDefault("aweme_id", "")));
                return douyinOk(obj("status", 1, "saved", true));
            case "user/info": // the signed-in user: the one the access token was given to
                return douyinOk(obj("user", obj("uid", me, "sec_uid", me, "open_id", me, "nickname", "抖音用户"), "open_id", me, "nickname", "抖音用户"));
            case "user/profile": {
                all();
                String uid = p.getOrDefault("to_sec_uid", p.getOrDefault("sec_uid", p.getOrDefault("open_id", String.valueOf(authors.get(0).get("uid")))));
                for (Map<String, Object> a : authors) if (String.valueOf(a.get("uid")).equals(uid) || String.valueOf(a.get("sec_uid")).equals(uid)) return douyinOk(obj("user", user(a, me)));
                return douyinOk(obj("user", user(authors.get(0), me)));
            }
            case "user/published_video":
            case "user/favourite": {
                List<Map<String, Object>> list = new ArrayList<>();
                String uid = p.getOrDefault("to_sec_uid", p.getOrDefault("sec_uid", p.getOrDefault("open_id", "")));
                for (Map<String, Object> v : all()) {
                    boolean mine = path.endsWith("favourite") ? liked(uid.isEmpty() ? me : uid, v)
                            : uid.isEmpty() || String.valueOf(author(v).get("sec_uid")).equals(uid) || String.valueOf(author(v).get("uid")).equals(uid);
                    if (mine) list.add(aweme(v, me));
                }
                return feedPage(list, list.size(), false);
            }
            case "mix/detail": return douyinOk(obj("mix_info", mix(p.getOrDefault("mix_id", "mix1"), null)));
            case "mix/aweme": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> v : all()) if (p.getOrDefault("mix_id", "mix1").equals(v.get("mix"))) list.add(aweme(v, me));
                int cursor = num(p, "cursor", 0), count = num(p, "count", 10);
                List<Map<String, Object>> page = LocalServer.page(list, cursor / Math.max(1, count) + 1, count);
                return douyinOk(obj("aweme_list", page, "cursor", cursor + page.size(), "has_more", cursor + page.size() < list.size()));
            }
        }
        return null;
    }

    /** The authorization-code exchange: each code once, for a new access token of the user who agreed. */
    static Map<String, Object> accessToken(String clientKey, String code) {
        if (clientKey == null || clientKey.isEmpty() || code == null || code.isEmpty() || !USED_CODES.add(code)) {
            return obj("message", "error", "data", obj("error_code", 10007L, "description", "授权码无效或已使用"));
        }
        String token = "act." + java.util.UUID.randomUUID().toString().replace("-", "");
        OPEN_IDS.put(token, "dy-" + Integer.toHexString(code.hashCode()));
        // expires_in is reported, but a token given here never expires, unlike the real API, where
        // a token stops working once that time has passed.
        return obj("message", "success", "data", obj("error_code", 0L, "description", "", "access_token", token,
                "open_id", OPEN_IDS.get(token), "expires_in", 1296000L, "scope", "user_info"));
    }

    static Map<String, Object> douyinOk(Map<String, Object> data) {
        Map<String, Object> m = new LinkedHashMap<>(data);
        m.put("status_code", 0);
        m.put("status_msg", "");
        m.put("err_no", 0);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> feedPage(List<Map<String, Object>> list, long cursor, boolean more) {
        return obj("status_code", 0, "aweme_list", list, "has_more", more ? 1 : 0, "max_cursor", cursor, "min_cursor", 0,
                "cursor", cursor, "log_pb", obj("impr_id", "local-" + cursor), "rid", "local-" + cursor);
    }

    static Map<String, Object> comments(List<Map<String, Object>> all, int cursor, int count) {
        List<Map<String, Object>> page = LocalServer.page(all, cursor / Math.max(1, count) + 1, count);
        return douyinOk(obj("comments", page, "cursor", cursor + page.size(), "has_more", cursor + page.size() < all.size() ? 1 : 0,
                "total", all.size()));
    }

    static Map<String, Object> author(Map<String, Object> v) {
        return authors.get(((Number) v.get("author")).intValue() % authors.size());
    }

    static Map<String, Object> user(Map<String, Object> a, String me) {
        Map<String, Object> u = new LinkedHashMap<>(a);
        u.put("avatar_thumb", obj("url_list", java.util.Collections.singletonList(a.get("avatar"))));
        u.put("avatar_medium", u.get("avatar_thumb"));
        u.put("avatar_larger", u.get("avatar_thumb"));
        u.put("follow_status", FOLLOWED.contains(me + "/" + a.get("uid")) || FOLLOWED.contains(me + "/" + a.get("sec_uid")) ? 1 : 0);
        int fans = ((Number) a.get("fan_count")).intValue(); // the data's fans and each follow kept here
        for (String f : FOLLOWED) if (f.endsWith("/" + a.get("uid")) || f.endsWith("/" + a.get("sec_uid"))) fans++;
        u.put("fan_count", fans);
        int works = 0;
        for (Map<String, Object> v : all()) if (author(v) == a) works++;
        u.put("aweme_count", works);
        int likes = 0;
        for (Map<String, Object> v : all()) if (liked(String.valueOf(a.get("sec_uid")), v)) likes++;
        u.put("favoriting_count", likes);
        u.put("show_favorite_list", true);
        return u;
    }

    /** Whether the user (uid or sec_uid) likes the video: an author's likes from the data, and each like given here. */
    static boolean liked(String uid, Map<String, Object> v) {
        if (DIGGED.contains(uid + "/" + v.get("id"))) return true;
        for (Map<String, Object> a : authors) {
            if (uid.equals(a.get("uid")) || uid.equals(a.get("sec_uid"))) return ((List<?>) a.get("likes")).contains(v.get("id"));
        }
        return false;
    }

    static Map<String, Object> aweme(Map<String, Object> v, String me) {
        String id = String.valueOf(v.get("id"));
        return obj("aweme_id", id, "group_id", id, "desc", v.get("nm"), "create_time", 1700000000L + ((Number) v.get("heatValue")).longValue(),
                "author", user(author(v), me), "aweme_type", 0,
                "video", obj("play_addr", obj("url_list", java.util.Collections.singletonList(v.get("url"))),
                        "cover", obj("url_list", java.util.Collections.singletonList(v.get("pvurl"))),
                        "duration", ((Number) v.get("duration")).intValue() * 1000, "width", 720, "height", 1280),
                "statistics", obj("aid", id, "digg_count", ((Number) v.get("likeNum")).intValue() + DIGGS.getOrDefault(id, 0),
                        "comment_count", COMMENTS.get(id).size(), "play_count", ((Number) v.get("heatValue")).intValue(), "share_count", 0,
                        "collect_count", COLLECTED.contains(me + "/" + id) ? 1 : 0),
                "collect_stat", COLLECTED.contains(me + "/" + id) ? 1 : 0, "user_digged", DIGGED.contains(me + "/" + id) ? 1 : 0, "mix_info", v.get("mix") == null ? null : mix((String) v.get("mix"), id));
    }

    /** A mix as a video of it carries it (current_episode: that video's, from 1), or as its detail (the latest episode). */
    static Map<String, Object> mix(String id, String video) {
        int n = 0, episode = 0;
        for (Map<String, Object> v : all()) {
            if (id.equals(v.get("mix")) && v.get("id").equals(video)) episode = n + 1;
            if (id.equals(v.get("mix"))) n++;
        }
        return obj("mix_id", id, "mix_name", "合集" + id.replace("mix", ""), "statis", obj("current_episode", video == null ? n : episode, "updated_to_episode", n, "play_vv", 1000 * n));
    }

    static Map<String, Object> comment(Map<String, Object> v, String text, int author) {
        return obj("cid", v.get("id") + "-" + COMMENTS.size() + "-" + text.hashCode(), "aweme_id", v.get("id"), "text", text,
                "create_time", 1700000000L, "digg_count", 0, "user_digged", 0, "reply_comment_total", 0, "status", 1,
                "user", user(authors.get(author), "guest"));
    }
}
