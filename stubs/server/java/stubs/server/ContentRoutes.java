/*
 * Stand-in backend, catalogue side: bottom-nav tabs, start ad, home sections, courses (with
 * collects and play counts), training plans (system ones from data.json, the user's own stored),
 * themes and their unlocks, scenes, points mall, run club. Part of the stand-in server (see
 * StubServer).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.server.AccountRoutes.score;
import static stubs.server.StubServer.*;

/**
 * register binds every catalogue route to a handler over the shared tables, and at that time also
 * places each theme's generated zip into FILES. Course lists pass through courseCards, which adds
 * this user's collect mark. Plans come either from the plans table or, for a course id, from
 * coursePlan. Themes and series get a lock status from locked, computed from the user's unlocks,
 * points and total distance. unlock recomputes that status, charges points by inserting a points
 * row when needed, and then records the unlock. The run club ranks users by distance summed since
 * Monday.
 */
final class ContentRoutes {
    private ContentRoutes() {
    }

    static void register() {
        // ---- start and home
        open("ad/startAd", r -> cat("startAd"));
        on("home/navList", r -> table("navTabs"));
        on("home/ad", r -> cat("homeAd"));
        on("home/float", r -> cat("homeFloat"));
        on("farm/props", r -> table("farmProps"));
        on("home/content", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : table("homeSections")) {
                JsonObject x = s.deepCopy();
                if ("target".equals(str(s, "code"))) x.add("detailList", AccountRoutes.weekTarget(r.uid()));
                if (x.has("courses")) {
                    JsonArray data = courseCards(r, courses(r.s("machineTypeId")));
                    JsonObject block = obj("name", str(s, "name"), "code", str(s, "code"), "pageConfigId", str(s, "id"), "pageType", 1,
                            "picUrl", str(s, "picUrl"), "listPicUrl", str(s, "picUrl"), "sort", 1, "totalNum", data.size(),
                            "backField", LocalDate.now().plusDays(30).toString());
                    block.add("data", data);
                    block.add("sub", new JsonArray());
                    JsonArray list = new JsonArray();
                    list.add(block);
                    x.add("detailList", list);
                    x.remove("courses");
                }
                out.add(x);
            }
            return out;
        });

        // ---- courses
        on("course/filterList", r -> table("courseFilters"));
        on("course/page", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : courses(r.s("machineId"))) {
                JsonObject tags = c.getAsJsonObject("tags");
                boolean ok = true;
                for (String k : new String[]{"diff", "fat", "dur"}) ok &= r.s(k).isEmpty() || r.s(k).equals(str(tags, k));
                ok &= r.s("sub").isEmpty() || List.of(r.s("sub").split(",")).contains(str(tags, "sub"));
                if (ok) l.add(c);
            }
            if ("1".equals(r.s("hot")) || "1".equals(r.s("quick"))) l.sort(Comparator.comparingDouble(c -> -num(c, "hitsNum")));
            return page(r, toList(courseCards(r, l)));
        });
        on("course/detail", r -> {
            JsonObject c = must("courses", "id", r.s("courseId"), "课程不存在").deepCopy();
            c.addProperty("isCollect", marked("collects", r.uid(), str(c, "id")) ? "1" : "0");
            c.addProperty("isCoachFollow", marked("follows", r.uid(), str(c, "coachId")) ? "1" : "0");
            return c;
        });
        on("course/recommendList", r -> {
            JsonObject c = must("courses", "id", r.s("courseId"), "课程不存在");
            List<JsonObject> l = courses(str(c, "machineTypeId"));
            l.removeIf(x -> str(x, "id").equals(str(c, "id")));
            return courseCards(r, l);
        });
        on("course/collect", r -> toggle("collects", r.uid(), r.s("courseId"), !"0".equals(r.s("flag"))));
        on("course/recordPlay", r -> {
            JsonObject c = must("courses", "id", r.s("courseId"), "课程不存在");
            c.addProperty("hitsNum", (int) num(c, "hitsNum") + 1);
            return null;
        });
        on("feedback/getCourseFeedbackList", r -> table("courseFeedbacks"));
        on("feedback/userCourseFeedback", r -> insert("userFeedbacks",
                obj("userId", r.uid(), "courseId", r.s("courseId"), "feedbackId", r.s("feedbackId"))).get("id"));
        on("social/myLikePage", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : where("collects", "userId", r.uid())) {
                JsonObject c = one("courses", "id", str(m, "targetId"));
                if (c != null) rows.add(obj("courseId", str(c, "id"), "courseName", str(c, "name"), "coachName", str(c, "coachName"),
                        "courseDur", str(c, "videoTime"), "coverUrl", str(c, "coverUrl"), "isVip", (int) num(c, "isVip"),
                        "releaseTime", str(c, "releaseTime"), "tagProp", c.get("tagProp")));
            }
            return page(r, rows);
        });
        on("home/moduleCoursePage", r -> page(r, toList(courseCards(r, courses(r.s("machineTypeId"))))));
        on("coach/photoList", r -> where("coachPhotos", "userId", r.s("userId")));
        on("coach/coursePage", r -> {
            List<JsonObject> l = where("courses", "coachId", r.s("userId"));
            l.sort(Comparator.comparing(c -> "1".equals(r.s("quick")) ? String.format("%012d", (long) (1e11 - num(c, "hitsNum"))) : str(c, "releaseTime")));
            if (!"1".equals(r.s("quick"))) java.util.Collections.reverse(l);
            return page(r, toList(courseCards(r, l)));
        });

        // ---- training plans: system plans come from data.json, the user's own are stored
        on("plan/getSportPlanPage", r -> {
            boolean sys = "1".equals(r.s("isSys"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : where("plans", o -> (sys ? str(o, "userId").isEmpty() : r.uid().equals(str(o, "userId")))
                    && (r.s("machineTypeId").isEmpty() || r.s("machineTypeId").equals(str(o, "machineTypeId"))))) {
                int sec = 0;
                for (JsonElement s : p.getAsJsonArray("planStage")) sec += (int) num(s.getAsJsonObject(), "duration");
                rows.add(obj("id", str(p, "id"), "planName", str(p, "planName"), "stageCount", String.valueOf(p.getAsJsonArray("planStage").size()),
                        "durationCount", String.valueOf(sec / 60), "durationSecondCount", String.valueOf(sec),
                        "calorie", String.valueOf(sec / 6), "isVip", (int) num(p, "isVip"), "bgurl", str(p, "bgurl")));
            }
            return page(r, rows);
        });
        on("plan/addSportPlan", r -> {
            JsonObject p = insert("plans", copy(r, obj("userId", r.uid()), "planName", "machineTypeId", "planStage"));
            return str(p, "id");
        });
        on("plan/editSportPlanStage", r -> {
            copy(r, myPlan(r, r.s("planId")), "machineTypeId", "planStage", "planName");
            return r.s("planId");
        });
        on("plan/editSportPlanName", r -> {
            myPlan(r, r.s("id")).addProperty("planName", r.s("planName"));
            return null;
        });
        on("plan/delSportPlanBatch", r -> {
            List<String> ids = List.of(r.s("ids").split(","));
            delete("plans", o -> ids.contains(str(o, "id")) && r.uid().equals(str(o, "userId")));
            return null;
        });
        on("plan/getSportPlanStage", r -> {
            JsonObject p = one("plans", "id", r.s("planId"));
            if (p == null) p = coursePlan(must("courses", "id", r.s("planId"), "计划不存在"));
            JsonArray stages = new JsonArray();
            int total = 0, i = 0;
            for (JsonElement e : p.getAsJsonArray("planStage")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                int sec = (int) num(s, "duration");
                total += sec;
                s.addProperty("id", str(p, "id") + "_" + i++);
                s.addProperty("durationSecond", String.valueOf(sec));
                s.addProperty("durationMinute", String.valueOf(sec / 60));
                s.addProperty("code", str(one("machineTypes", "id", str(p, "machineTypeId")), "code"));
                stages.add(s);
            }
            JsonObject o = obj("secondCount", total);
            o.add("sportPlanStage", stages);
            return o;
        });

        // ---- themes: unlocked by points (lockType 1) or by distance run (lockType 2); VIP ones (9) stay locked
        on("theme/seriesList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : table("themeSeries")) out.add(locked(r, s, "series"));
            return out;
        });
        on("theme/list", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : where("themes", o -> str(o, "seriesId").equals(r.s("seriesId"))
                    && (r.s("machineTypeCode").isEmpty() || str(o, "machineTypeCode").contains(r.s("machineTypeCode"))))) {
                out.add(locked(r, t, "theme"));
            }
            return out;
        });
        // one small pack per theme under /files/: its art and sound by the names the theme gives, placeholders
        for (JsonObject t : table("themes")) {
            String url = str(t, "versionZipUrl");
            if (url.startsWith("{base}/files/")) FILES.put(url.substring(url.lastIndexOf('/') + 1), themePack(t));
        }
        on("theme/unlockSeries", r -> unlock(r, must("themeSeries", "id", r.s("seriesThemeId"), "系列不存在"), "series"));
        on("theme/unlock", r -> unlock(r, must("themes", "sportThemeId", r.s("sportThemeId"), "主题不存在"), "theme"));

        // ---- scenes
        on("scene/list", r -> where("scenes", o -> r.s("machineTypeId").isEmpty() || r.s("machineTypeId").equals(str(o, "machineTypeId"))));
        on("scene/realList", r -> where("reals", o -> r.s("machineTypeCode").isEmpty() || r.s("machineTypeCode").equals(str(o, "machineTypeCode"))));
        on("scene/realDetail", r -> withHistory(r, must("reals", "realId", r.s("realId"), "实景不存在"), "realId"));
        on("scene/detail", r -> withHistory(r, must("scenes", "sceneId", r.s("sceneId"), "场景不存在"), "sceneCode"));

        // ---- points mall
        on("mall/labelList", r -> table("mallLabels"));
        on("mall/goodsList", r -> where("goods", o -> r.s("tags").isEmpty() || "all".equals(r.s("tags"))
                || List.of(str(o, "goodsTags").split(",")).contains(r.s("tags"))));
        on("mall/goodsDetail", r -> {
            JsonObject g = must("goods", "integralGoodsId", r.s("integralGoodsId"), "商品不存在").deepCopy();
            int bought = where("orders", o -> r.uid().equals(str(o, "userId")) && str(g, "integralGoodsId").equals(str(o, "goodsId"))).size();
            // as the app labels them: 1 not enough points, 2 sold out, 3 limit reached
            g.addProperty("userExchangeStatus", num(g, "stock") <= 0 ? 2 : score(r.uid()) < num(g, "relCost") ? 1
                    : num(g, "isRestrict") == 1 && bought >= num(g, "restrictNum") ? 3 : 0);
            return g;
        });

        // ---- run club: week ranking from the stored running results
        on("runClub/home", r -> {
            LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
            java.util.Map<String, Double> km = new java.util.HashMap<>();
            for (JsonObject s : where("sports", o -> str(o, "createTime").compareTo(monday.toString()) >= 0)) {
                km.merge(str(s, "userId"), num(s, "distance"), Double::sum);
            }
            List<String> ids = new ArrayList<>(km.keySet());
            ids.sort(Comparator.comparingDouble(k -> -km.get(k)));
            JsonArray rank = new JsonArray();
            JsonObject mine = null;
            for (int i = 0; i < ids.size(); i++) {
                JsonObject u = one("users", "id", ids.get(i));
                JsonObject x = obj("rankVal", i + 1, "userId", ids.get(i), "isCaptain", 0, "avatar", AccountRoutes.fileUrl(str(u, "avatar")),
                        "nickName", str(u, "name"), "userNumber", str(u, "id"), "distance", km.get(ids.get(i)));
                if (i < 10) rank.add(x);
                if (ids.get(i).equals(r.uid())) mine = x;
            }
            JsonObject o = new JsonObject();
            o.add("runClubRankRep", obj("isJoin", 0, "runClubName", "", "userNumber", "", "rankVal", 0, "distance", 0, "sportNum", 0));
            o.add("runClubWeekRankRep", rank);
            o.add("runClubMyWeekRankRep", mine);
            o.add("runClubMonthUserStoryList", cat("runClubMonthStories"));
            return o;
        });
        on("runClub/storyPage", r -> page(r, where("runClubStories", o -> r.s("type").isEmpty() || r.s("type").equals(str(o, "type")))));
    }

    // ------------------------------------------------------------------ helpers

    static List<JsonObject> courses(String machineTypeId) {
        return where("courses", o -> machineTypeId.isEmpty() || machineTypeId.equals(str(o, "machineTypeId")));
    }

    /** Course rows as the lists show them, with the user's collect mark. */
    static JsonArray courseCards(StubServer.Req r, List<JsonObject> l) {
        JsonArray out = new JsonArray();
        for (JsonObject c : l) {
            JsonObject x = obj("id", str(c, "id"), "name", str(c, "name"), "coachId", str(c, "coachId"), "coachName", str(c, "coachName"),
                    "coachAvatar", str(c, "coachAvatar"), "coverUrl", str(c, "coverUrl"), "releaseTime", str(c, "releaseTime"),
                    "videoTime", str(c, "videoTime"), "isVip", (int) num(c, "isVip"), "hitsNum", (int) num(c, "hitsNum"),
                    "isCollect", marked("collects", r.uid(), str(c, "id")) ? "1" : "0");
            x.add("tagProp", c.get("tagProp"));
            out.add(x);
        }
        return out;
    }

    static List<JsonObject> toList(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    /** A course's own stages (its plans) in the form of a plan's. */
    static JsonObject coursePlan(JsonObject c) {
        JsonArray stages = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("plans")) {
            JsonObject x = e.getAsJsonObject();
            JsonObject st = obj("stageName", str(x, "name"), "duration", (int) num(x, "durationSecond"));
            for (String k : new String[]{"speed", "slope", "ellSlope", "sort"}) st.add(k, x.get(k));
            stages.add(st);
        }
        JsonObject p = obj("id", str(c, "id"), "machineTypeId", str(c, "machineTypeId"));
        p.add("planStage", stages);
        return p;
    }

    /** A theme's zip: Lottie files (one empty layer-less animation each) and a silent MP3 frame. */
    static byte[] themePack(JsonObject t) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] lottie = "{\"v\":\"5.5.2\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":48,\"h\":48,\"layers\":[]}"
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] mp3 = new byte[417]; // MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, all side info zero: silence
        mp3[0] = (byte) 0xFF;
        mp3[1] = (byte) 0xFB;
        mp3[2] = (byte) 0x90;
        mp3[3] = (byte) 0x64;
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            for (String k : new String[]{"bgAnsFileName", "referAnsFileName", "vehicleAnsFileName", "audioFileName"}) {
                zip.putNextEntry(new java.util.zip.ZipEntry(str(t, k)));
                zip.write(k.startsWith("audio") ? mp3 : lottie);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static JsonObject myPlan(StubServer.Req r, String id) {
        JsonObject p = must("plans", "id", id, "计划不存在");
        if (!r.uid().equals(str(p, "userId"))) throw new Fail(500, "系统计划不能修改");
        return p;
    }

    static String key(JsonObject o, String kind) {
        return kind + ":" + str(o, "series".equals(kind) ? "id" : "sportThemeId");
    }

    static double distance(String uid) {
        double d = 0;
        for (JsonObject s : where("sports", "userId", uid)) d += num(s, "distance");
        return d;
    }

    /** The row with this user's lock state: 0 open, 1 points needed, 2 distance reached, 3 not yet, 9 VIP. */
    static JsonObject locked(StubServer.Req r, JsonObject o, String kind) {
        JsonObject x = o.deepCopy();
        String type = str(o, "lockType");
        int status = "0".equals(type) || type.isEmpty() || marked("unlocks", r.uid(), key(o, kind)) ? 0
                : "9".equals(type) ? 9 : "1".equals(type) ? 1 : distance(r.uid()) >= num(o, "lockDistanceVal") ? 2 : 3;
        x.addProperty("lockStatus", status);
        x.addProperty("userCompleteDistance", distance(r.uid()));
        return x;
    }

    static Object unlock(StubServer.Req r, JsonObject o, String kind) {
        int status = locked(r, o, kind).get("lockStatus").getAsInt();
        if (status == 0) return null;
        if (status == 9) throw new Fail(500, "开通会员后解锁");
        if (status == 3) throw new Fail(500, "累计里程未达到解锁条件");
        if (status == 1) {
            int cost = (int) num(o, "lockScoreVal");
            if (score(r.uid()) < cost) throw new Fail(500, "积分不足");
            insert("points", obj("userId", r.uid(), "type", "2", "settleScore", cost, "source", "解锁" + str(o, "name")));
        }
        toggle("unlocks", r.uid(), key(o, kind), true);
        return null;
    }

    static JsonObject withHistory(StubServer.Req r, JsonObject o, String field) {
        JsonObject x = o.deepCopy();
        String v = str(o, "realId".equals(field) ? "realId" : "sceneCode");
        x.addProperty("historyNum", where("sports", s -> v.equals(str(s, "realId".equals(field) ? "relId" : "sceneCode"))).size());
        return x;
    }
}
