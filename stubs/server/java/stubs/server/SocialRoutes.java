/*
 * Stand-in backend, social side: posts, comments and replies, likes, follows, topics, reports,
 * the user's messages and system notices, contests (sign-ups, players, rankings from the uploaded
 * results, rewards, certificates), teams and their chat, clock-ins. Part of the stand-in server
 * (see StubServer).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.server.AccountRoutes.fileUrl;
import static stubs.server.AccountRoutes.one2;
import static stubs.server.AccountRoutes.reversed;
import static stubs.server.AccountRoutes.seconds;
import static stubs.server.StubServer.*;

final class SocialRoutes {
    private SocialRoutes() {
    }

    /**
     * The dates below are computed once, when register runs, and written into the table rows as
     * yyyy-MM-dd HH:mm:ss text; stage, clockStage and inRange later compare them with now() as
     * plain strings, which orders them correctly as long as now() uses the same zero-padded
     * layout.
     */
    static void register() {
        // dates are days from today: clock-ins run from startDays for their days (else targetDays), contests
        // sign up and race on their stageDays [join start, join end, race start, race end]
        java.time.LocalDate today = java.time.LocalDate.now();
        // For a row with startDays 2 and days 3, calling the start day D: joinStartTime is D minus
        // 7 at midnight, raceStartTime is D at midnight and raceEndTime is D+2 at 23:59:59, since
        // the last day is start plus days minus one. A row without days uses targetDays for the
        // length.
        for (JsonObject a : table("clockActs")) {
            java.time.LocalDate start = today.plusDays((long) num(a, "startDays"));
            a.addProperty("joinStartTime", start.minusDays(7) + " 00:00:00");
            a.addProperty("raceStartTime", start + " 00:00:00");
            a.addProperty("raceEndTime", start.plusDays((long) num(a, a.has("days") ? "days" : "targetDays") - 1) + " 23:59:59");
            // Sign-up stays open for the whole run because joinEndTime repeats raceEndTime, so
            // this line must follow the one that writes it.
            a.addProperty("joinEndTime", str(a, "raceEndTime"));
        }
        for (JsonObject c : table("contests")) {
            JsonArray d = c.getAsJsonArray("stageDays");
            String[] keys = {"joinStartTime", "joinEndTime", "raceStartTime", "raceEndTime"};
            // stageDays needs at least four numbers; even indices open a day at midnight and odd
            // ones close it at 23:59:59. With stageDays [-3, 1, 2, 5], sign-up runs from three
            // days ago to the end of tomorrow, and the race runs from two days ahead to the end of
            // the fifth day.
            for (int i = 0; i < 4; i++) c.addProperty(keys[i], today.plusDays(d.get(i).getAsLong()) + (i % 2 == 0 ? " 00:00:00" : " 23:59:59"));
        }
        // Only sports rows with daysAgo are redated, to 08:00 that many days back; startTime is
        // copied from createTime, so the createTime line has to run first. Rows without daysAgo
        // keep their stored times.
        for (JsonObject s : table("sports")) {
            if (s.has("daysAgo")) s.addProperty("createTime", today.minusDays(s.get("daysAgo").getAsLong()) + " 08:00:00");
            if (s.has("daysAgo")) s.addProperty("startTime", str(s, "createTime"));
        }
        // ---- posts
        on("social/release", r -> {
            // A post is refused only when both content and title are empty, so either one alone is
            // enough; whitespace counts as content here, unlike comment/add, which uses isBlank.
            if (r.s("content").isEmpty() && r.s("title").isEmpty()) throw new Fail(500, "内容不能为空");
            JsonArray pics = new JsonArray();
            JsonElement ids = r.p.get("picUrl");
            // picUrl is optional: when it is absent or not an array the post gets an empty picture
            // list, otherwise each entry is passed through fileUrl before it is stored.
            if (ids != null && ids.isJsonArray()) ids.getAsJsonArray().forEach(e -> pics.add(fileUrl(e.getAsString())));
            JsonObject p = copy(r, obj("userId", r.uid(), "hitsNum", 0), "title", "content", "releaseAddr", "releaseRegion", "subjectId");
            // An absent or empty isOpen makes the post public ("1"); any other value is stored as
            // sent, and only "1" counts as open in visible.
            p.addProperty("isOpen", r.s("isOpen").isEmpty() ? "1" : r.s("isOpen"));
            p.add("picUrl", pics);
            return str(insert("posts", p), "id");
        });
        // The four feeds share visible and posts. Hot takes every visible post and ranks it by
        // likes plus comments, follow keeps authors the caller follows, user keeps one author (the
        // userId parameter, or the caller when it is empty), and topic keeps one subjectId,
        // ranking like hot only when queryType is "2".
        on("social/hotDynamicPage", r -> page(r, posts(r, visible(r, o -> true), true)));
        on("social/followDynamicPage", r -> page(r, posts(r, visible(r, o -> marked("follows", r.uid(), str(o, "userId"))), false)));
        on("social/userDynamicPage", r -> page(r, posts(r, visible(r, o -> str(o, "userId").equals(r.s("userId").isEmpty() ? r.uid() : r.s("userId"))), false)));
        on("social/topicDynamicPage", r -> page(r, posts(r, visible(r, o -> r.s("subjectId").equals(str(o, "subjectId"))), "2".equals(r.s("queryType")))));
        on("social/dynamicDetail", r -> {
            JsonObject p = must("posts", "id", r.s("id"), "动态不存在");
            // hitsNum is raised before the post is built, so the returned count already includes
            // this view: a stored 4 comes back as 5.
            p.addProperty("hitsNum", (int) num(p, "hitsNum") + 1);
            return obj("dynamicDetail", post(r, p));
        });
        on("social/like", r -> {
            JsonObject p = must("posts", "id", r.s("id"), "动态不存在");
            // The owner is notified (type 2) only when toggle reports true; liking one's own post
            // still toggles, but message stores nothing for it.
            if (toggle("likes", r.uid(), str(p, "id"), null)) message(r, str(p, "userId"), 2, str(p, "id"), str(p, "title"), "");
            return null;
        });
        // Both the id and the caller must match, so deleting someone else's post or a missing one
        // does nothing and still returns null rather than failing.
        on("social/delDynamic", r -> {
            delete("posts", o -> r.s("id").equals(str(o, "id")) && r.uid().equals(str(o, "userId")));
            return null;
        });
        on("social/hideDynamic", r -> {
            JsonObject p = must("posts", "id", r.s("id"), "动态不存在");
            // Each call flips isOpen between "1" and "0"; a call by anyone but the author leaves
            // the post unchanged and raises no error.
            if (r.uid().equals(str(p, "userId"))) p.addProperty("isOpen", "1".equals(str(p, "isOpen")) ? "0" : "1");
            return null;
        });
        on("social/follow", r -> {
            String uid = r.s("userId");
            // The self check runs before the user lookup, so following oneself is refused even
            // when the id names no user.
            if (uid.equals(r.uid())) throw new Fail(500, "不能关注自己");
            must("users", "id", uid, "用户不存在");
            // flag "0" passes false, and any other value, absent included, passes true; the new
            // fan is announced (type 3) only when toggle reports true.
            if (toggle("follows", r.uid(), uid, !"0".equals(r.s("flag")))) message(r, uid, 3, "", "", "");
            return null;
        });
        on("social/myFollowPage", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : reversed(where("follows", "userId", r.uid()))) {
                JsonObject u = one("users", "id", str(f, "targetId"));
                // Follows whose target user no longer exists are skipped. Every listed user gets
                // focusStatus 1, because the list holds only people the caller follows.
                if (u != null) rows.add(obj("id", str(u, "id"), "name", str(u, "name"), "signature", str(u, "signature"),
                        "avatarUrl", fileUrl(str(u, "avatar")), "roleType", (int) num(u, "roleType"), "focusStatus", 1));
            }
            return page(r, rows);
        });
        on("social/topicList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : table("topics")) out.add(topic(r, t));
            return out;
        });
        on("social/topicDetail", r -> topic(r, must("topics", "id", r.s("subjectId"), "话题不存在")));
        // Unlike follow and comment/like, no flag is read here: null is passed as the third
        // argument, and toggle's boolean is returned to the client as it is.
        on("social/followTopic", r -> toggle("topicFollows", r.uid(), r.s("id"), null));
        on("social/report", r -> {
            String post = r.s("dynamicId");
            JsonObject old = one2("reports", r.uid(), o -> post.equals(str(o, "dynamicId")));
            // The call both reads and creates. Without a type parameter it only returns an earlier
            // report; with one it inserts only when none exists. A second report on the same post
            // therefore returns the first one's type and content unchanged.
            if (r.p.has("type") && old == null) old = insert("reports", copy(r, obj("userId", r.uid()), "dynamicId", "content", "type"));
            return old == null ? null : obj("type", (int) num(old, "type"), "content", str(old, "content"));
        });
        on("dict/list", r -> {
            // An unknown typeCode gives an empty array, not an error.
            JsonElement d = data.getAsJsonObject("dict").get(r.s("typeCode"));
            return d == null ? new JsonArray() : d;
        });

        // ---- comments (relType 1 course, 4 post)
        on("comment/add", r -> {
            // isBlank refuses whitespace-only text. The post lookup below ignores relType, so the
            // post's author is notified whenever relId matches a post id, and a comment whose
            // relId matches no post notifies nobody.
            if (r.s("content").isBlank()) throw new Fail(500, "评论不能为空");
            JsonObject c = insert("comments", copy(r, obj("userId", r.uid()), "content", "relId", "relType"));
            JsonObject p = one("posts", "id", r.s("relId"));
            if (p != null) message(r, str(p, "userId"), 1, str(p, "id"), str(p, "title"), r.s("content"));
            return str(c, "id");
        });
        on("comment/reply", r -> {
            JsonObject c = must("comments", "id", r.s("commentId"), "评论不存在");
            insert("replies", copy(r, obj("userId", r.uid()), "commentId", "content"));
            // The reply notifies the comment's author, carrying the commented item's relId and the
            // comment's own text as relContent.
            message(r, str(c, "userId"), 1, str(c, "relId"), str(c, "content"), r.s("content"));
            return null;
        });
        // The flag rule is the same as in follow: only "0" passes false.
        on("comment/like", r -> toggle("commentLikes", r.uid(), r.s("commentId"), !"0".equals(r.s("flag"))));
        // Counts every comment with this relId whatever its relType, and returns the number as a
        // string.
        on("comment/count", r -> String.valueOf(where("comments", "relId", r.s("relId")).size()));
        on("comment/page", r -> {
            List<JsonObject> l = reversed(where("comments", "relId", r.s("relId")));
            // queryType "2" reorders the comments by like count, highest first. List.sort is
            // stable, so comments with equal likes keep their reversed table order.
            if ("2".equals(r.s("queryType"))) l.sort(Comparator.comparingInt(c -> -count("commentLikes", str(c, "id"))));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : l) {
                JsonObject u = one("users", "id", str(c, "userId"));
                List<JsonObject> replies = where("replies", "commentId", str(c, "id"));
                JsonArray first = new JsonArray();
                // At most the first two replies are embedded, while replyCount gives the full
                // total: a comment with five replies shows two and a replyCount of 5. Math.min
                // keeps subList valid when there are zero or one replies.
                for (JsonObject x : replies.subList(0, Math.min(2, replies.size()))) {
                    JsonObject ru = one("users", "id", str(x, "userId"));
                    first.add(obj("replyContent", str(x, "content"), "replyNickName", str(ru, "name"),
                            "replyUserAvatar", fileUrl(str(ru, "avatar")), "createTime", str(x, "createTime")));
                }
                JsonObject row = obj("id", str(c, "id"), "userAvatar", fileUrl(str(u, "avatar")), "nickName", str(u, "name"),
                        "createTime", str(c, "createTime"), "content", str(c, "content"), "praise", count("commentLikes", str(c, "id")),
                        "isUserPraise", marked("commentLikes", r.uid(), str(c, "id")) ? 1 : 0, "replyCount", replies.size());
                row.add("replyComments", first);
                rows.add(row);
            }
            return page(r, rows);
        });
        on("comment/replyPage", r -> {
            List<JsonObject> rows = new ArrayList<>();
            // Every reply to the comment is listed in table order, unlike comment/page, which
            // reverses the comments.
            for (JsonObject x : where("replies", "commentId", r.s("commentId"))) {
                JsonObject u = one("users", "id", str(x, "userId"));
                rows.add(obj("userAvatar", fileUrl(str(u, "avatar")), "userName", str(u, "name"), "createTime", str(x, "createTime"),
                        "content", str(x, "content")));
            }
            return page(r, rows);
        });

        // ---- messages: 1 comments, 2 likes, 3 new fans; system notices from data.json
        on("message/commentList", r -> messages(r, 1));
        // Each list holds the messages of one noticeType addressed to the caller; these numbers
        // must match those passed to message by like, follow, comment/add and comment/reply.
        on("message/likeList", r -> messages(r, 2));
        on("message/fansList", r -> messages(r, 3));
        on("message/noticeList", r -> {
            JsonArray out = new JsonArray();
            List<JsonObject> l = table("notices");
            if (!l.isEmpty()) {
                // Only the last notice in the table is summarised, with sysNoticeType fixed at 1
                // and unreadNum at 0; an empty table gives an empty array.
                JsonObject last = l.get(l.size() - 1);
                out.add(obj("content", str(last, "content"), "createTime", str(last, "createTime"), "sysNoticeType", 1, "unreadNum", 0));
            }
            return out;
        });
        // An empty sysNoticeType returns every notice; otherwise only notices whose type matches
        // as text are returned.
        on("message/noticeDetail", r -> where("notices", o -> r.s("sysNoticeType").isEmpty() || r.s("sysNoticeType").equals(str(o, "sysNoticeType"))));

        // ---- contests
        on("contest/page", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : table("contests")) {
                // isSelf "1" keeps only the contests the caller has signed up for; any other value
                // lists them all.
                if ("1".equals(r.s("isSelf")) && signUp(r, c) == null) continue;
                rows.add(contestRow(r, c));
            }
            return page(r, rows);
        });
        on("contest/signUpDetail", r -> {
            JsonObject c = contestRow(r, contest(r));
            // joinNumber is rewritten from contestRow's number to a string.
            c.addProperty("joinNumber", str(c, "joinNumber"));
            // hasRaceUser is 1 when the caller has any saved player at all, whichever contest the
            // player was added for.
            c.addProperty("hasRaceUser", where("players", "userId", r.uid()).isEmpty() ? 0 : 1);
            return c;
        });
        on("contest/playerList", r -> where("players", "userId", r.uid()));
        on("contest/addPlayer", r -> {
            if (r.s("userName").isEmpty() || r.s("idCard").isEmpty()) throw new Fail(500, "请填写完整信息");
            JsonObject p = insert("players", copy(r, obj("userId", r.uid()), "userName", "idCardType", "idCard", "phone"));
            // actRaceUserId is set to the row's own id right after the insert, because the id
            // exists only then.
            p.addProperty("actRaceUserId", str(p, "id"));
            return str(p, "id");
        });
        on("contest/editPlayer", r -> {
            // player throws when the id is unknown or belongs to another user, so only the
            // caller's own players are edited; the row it finds is passed to copy as the target.
            copy(r, player(r, r.s("actRaceUserId")), "userName", "idCardType", "idCard", "phone");
            return r.s("actRaceUserId");
        });
        on("contest/delPlayer", r -> {
            // ids is a comma-separated list; unknown ids and other users' players are skipped
            // silently.
            List<String> ids = List.of(r.s("ids").split(","));
            delete("players", o -> ids.contains(str(o, "id")) && r.uid().equals(str(o, "userId")));
            return null;
        });
        on("contest/signUp", r -> {
            JsonObject c = contest(r);
            // A second sign-up for the same contest is refused. raceUserId is optional, but when
            // it is given it must name one of the caller's players, which player checks by
            // throwing.
            if (signUp(r, c) != null) throw new Fail(500, "您已报名");
            if (!r.s("raceUserId").isEmpty()) player(r, r.s("raceUserId"));
            insert("signUps", copy(r, obj("userId", r.uid()), "actRecordId", "raceUserId"));
            return "报名成功";
        });
        on("contest/detail", r -> {
            JsonObject c = contest(r);
            // Every figure below comes from the caller's own results for this contest, summed over
            // all of them, with duration strings turned into seconds by seconds.
            List<JsonObject> mine = results(c, r.uid());
            JsonArray recs = new JsonArray();
            double cal = 0, km = 0, sec = 0;
            for (JsonObject s : mine) {
                cal += num(s, "calorie");
                km += num(s, "distance");
                sec += seconds(str(s, "duration"));
                recs.add(obj("calorie", (int) num(s, "calorie"), "distance", num(s, "distance"), "duration", seconds(str(s, "duration"))));
            }
            JsonObject my = obj("actRecordId", str(c, "actRecordId"), "calorieNum", (int) cal, "distanceClv", num(c, "sportClv"),
                    "distanceNum", km, "durationNum", (int) sec, "machineTypeCode", str(c, "machineTypeCode"),
                    "machineTypeId", str(c, "machineTypeId"), "sceneCode", str(c, "sceneCode"), "sportClv", (int) num(c, "sportClv"),
                    "sportNum", mine.size(), "sportType", (int) num(c, "sportType"));
            my.add("sportRecords", recs);
            // isSport: the user may race now (racing; a single race only once)
            boolean may = stage(r, c) == 4 && (num(c, "actMode") != 1 || mine.isEmpty());
            JsonObject o = obj("actName", str(c, "name"), "actStage", stage(r, c), "isSport", may ? 1 : 0,
                    "posterPicUrl", str(c, "coverUrl"), "raceStartTime", str(c, "raceStartTime"), "raceEndTime", str(c, "raceEndTime"));
            o.add("mySportDetailRep", my);
            o.add("userSportRankRep", rankRep(r, c));
            o.add("raceRewardRep", rewards(r, c));
            return o;
        });
        // rankType "3" ranks by calorie; every other value, empty included, ranks by distance.
        on("contest/rankPage", r -> page(r, ranking(r, contest(r), "3".equals(r.s("rankType")) ? "calorie" : "distance")));
        on("contest/settlement", r -> settlement(r, contest(r)));
        // Extends settlement with one entry per result and the summed stats; the pace, calorie and
        // step reward lists are always empty arrays.
        on("contest/repeatedlySettlement", r -> {
            JsonObject c = contest(r);
            JsonObject o = settlement(r, c);
            JsonArray sub = new JsonArray();
            double cal = 0, km = 0, sec = 0;
            for (JsonObject s : results(c, r.uid())) {
                cal += num(s, "calorie");
                km += num(s, "distance");
                sec += seconds(str(s, "duration"));
                sub.add(obj("calorie", num(s, "calorie"), "createTime", str(s, "createTime"), "distance", num(s, "distance"),
                        "duration", seconds(str(s, "duration")), "sportRecordId", str(s, "id"), "sportType", (int) num(c, "sportType")));
            }
            o.add("userSportRecordSub", sub);
            o.add("userSportStat", obj("calorie", cal, "distance", km, "duration", (int) sec, "sportNum", sub.size()));
            for (String k : new String[]{"paceRaceRewardRep", "calorieRaceRewardRep", "stepRaceRewardRep"}) o.add(k, new JsonArray());
            return o;
        });
        on("contest/acceptAward", r -> {
            JsonObject c = contest(r);
            JsonObject w = null;
            for (JsonElement e : rewards(r, c)) if (r.s("actRewardId").equals(str(e.getAsJsonObject(), "actRewardId"))) w = e.getAsJsonObject();
            // Rewards are recomputed here, so a reward can be claimed only while its status is 2,
            // that is, won and not yet claimed. After the insert below it reads 3, so a second
            // claim fails.
            if (w == null || num(w, "userRewardStatus") != 2) throw new Fail(500, "不可领取该奖励");
            // A type 2 reward needs an addressId, and a type 1 reward also writes a points row
            // worth its unitNum.
            if (num(w, "type") == 2 && r.s("addressId").isEmpty()) throw new Fail(500, "请选择收货地址");
            insert("awards", copy(r, obj("userId", r.uid()), "actRecordId", "actRewardId", "addressId"));
            if (num(w, "type") == 1) insert("points", obj("userId", r.uid(), "type", "1", "settleScore", (int) num(w, "unitNum"), "source", str(w, "name")));
            return "领取成功";
        });
        on("contest/certificateCount", r -> {
            int[] n = new int[4];
            // actMode picks the counter, and anything above 3 is folded into 3: modes 1, 2 and 4
            // give one association, one multiple and one team certificate. Mode 0 lands in n[0],
            // which is not returned.
            for (JsonObject c : certificates(r)) n[Math.min(3, (int) num(c, "actMode"))]++;
            return obj("associationNum", n[1], "multipleNum", n[2], "teamNum", n[3]);
        });
        on("contest/certificatePage", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : certificates(r)) {
                // An empty actMode lists every certificate; otherwise actMode is matched as text.
                if (r.s("actMode").isEmpty() || r.s("actMode").equals(str(c, "actMode"))) {
                    rows.add(obj("name", str(c, "name"), "certDesc", "完成" + str(c, "name"), "certUrl", str(c, "certUrl")));
                }
            }
            return page(r, rows);
        });

        // ---- teams
        on("contest/teamPage", r -> {
            List<JsonObject> rows = new ArrayList<>();
            // The name filter uses contains, so an empty name lists every team of the contest.
            for (JsonObject t : where("teams", o -> r.s("actRecordId").equals(str(o, "actRecordId")) && str(o, "name").contains(r.s("name")))) {
                JsonArray avatars = new JsonArray();
                members(t).forEach(u -> avatars.add(fileUrl(str(one("users", "id", u), "avatar"))));
                // isFull compares the member count with maxPeople. joinPeople is sent as a string
                // here but as a number in teamDetail.
                JsonObject row = obj("actTeamId", str(t, "id"), "name", str(t, "name"), "isFull", avatars.size() >= num(t, "maxPeople") ? 1 : 0,
                        "isPrivate", (int) num(t, "isPrivate"), "joinPeople", String.valueOf(avatars.size()), "maxPeople", str(t, "maxPeople"),
                        "shareLink", str(t, "shareLink"));
                row.add("avatarUrl", avatars);
                rows.add(row);
            }
            return page(r, rows);
        });
        on("contest/createTeam", r -> {
            JsonObject c = contest(r);
            if (myTeam(r, c) != null) throw new Fail(500, "您已加入队伍");
            if (r.s("name").isBlank()) throw new Fail(500, "请输入队伍名称");
            // A caller may be in only one team per contest. maxPeople is teamPeopleClv but never
            // below 2, so 0 gives 2 and 5 gives 5.
            JsonObject t = insert("teams", copy(r, obj("ownerId", r.uid(), "maxPeople", Math.max(2, (int) num(c, "teamPeopleClv"))),
                    "name", "actRecordId", "description", "isPrivate"));
            // shareLink is built from the new id, which is known only after the insert, so each
            // team's link differs and both contest/shareLink and team can find the team by it. The
            // creator starts as the only member.
            t.addProperty("shareLink", "$" + str(t, "id") + "^yifit");
            JsonArray m = new JsonArray();
            m.add(r.uid());
            t.add("members", m);
            return str(t, "id");
        });
        on("contest/teamDetail", r -> {
            JsonObject t = team(r);
            // The contest is found from the team's own actRecordId, not from the request's.
            JsonObject c = one("contests", "actRecordId", str(t, "actRecordId"));
            JsonArray users = new JsonArray();
            for (String u : members(t)) {
                JsonObject x = one("users", "id", u);
                users.add(obj("avatarUrl", fileUrl(str(x, "avatar")), "isOwner", u.equals(str(t, "ownerId")) ? 1 : 0, "userId", u, "userName", str(x, "name")));
            }
            JsonObject info = obj("actRecordId", str(t, "actRecordId"), "actTeamId", str(t, "id"), "isAdmin", r.uid().equals(str(t, "ownerId")) ? 1 : 0,
                    "isPrivate", (int) num(t, "isPrivate"), "joinPeople", users.size(), "maxPeople", (int) num(t, "maxPeople"), "name", str(t, "name"),
                    "raceStartTime", str(c, "raceStartTime"), "raceEndTime", str(c, "raceEndTime"), "shareLink", str(t, "shareLink"));
            info.add("teamUsers", users);
            JsonArray chat = new JsonArray();
            // Chat messages come in table order, each marked isSelf when the caller sent it.
            for (JsonObject m : where("teamMessages", "actTeamId", str(t, "id"))) {
                JsonObject u = one("users", "id", str(m, "userId"));
                chat.add(obj("avatarUrl", fileUrl(str(u, "avatar")), "content", str(m, "content"), "isSelf", r.uid().equals(str(m, "userId")) ? 1 : 0,
                        "sendTime", str(m, "createTime"), "userId", str(m, "userId"), "userName", str(u, "name")));
            }
            JsonObject o = new JsonObject();
            o.add("teamInfoSub", info);
            o.add("exchangeSub", chat);
            return o;
        });
        on("contest/joinTeam", r -> {
            JsonObject t = team(r);
            // The checks run in this order: already in a team of the same contest, team full, then
            // a private team joined without a shareLink parameter. Only after all of them pass is
            // the caller added to the stored members array.
            if (myTeam(r, one("contests", "actRecordId", str(t, "actRecordId"))) != null) throw new Fail(500, "您已加入队伍");
            if (members(t).size() >= num(t, "maxPeople")) throw new Fail(500, "队伍已满");
            if (num(t, "isPrivate") == 1 && r.s("shareLink").isEmpty()) throw new Fail(500, "该队伍需通过邀请加入");
            t.getAsJsonArray("members").add(r.uid());
            return str(t, "id");
        });
        on("contest/disbandTeam", r -> {
            JsonObject t = team(r);
            if (!r.uid().equals(str(t, "ownerId"))) throw new Fail(500, "只有队长可以解散队伍");
            // Matching by identity removes exactly this row, even when another row has equal
            // fields.
            delete("teams", o -> o == t);
            return "解散成功";
        });
        on("contest/openCall", r -> {
            JsonObject t = team(r);
            if (!r.uid().equals(str(t, "ownerId"))) throw new Fail(500, "只有队长可以设置");
            // A missing isPrivate parameter makes the team public (0).
            t.addProperty("isPrivate", r.i("isPrivate", 0));
            return "设置成功";
        });
        on("contest/sendMessage", r -> {
            JsonObject t = team(r);
            // Only members may post; the message row records the caller and the team id.
            if (!members(t).contains(r.uid())) throw new Fail(500, "您不是该队伍成员");
            insert("teamMessages", copy(r, obj("userId", r.uid(), "actTeamId", str(t, "id")), "actRecordId", "content"));
            return "发送成功";
        });
        on("contest/checkJoinTeam", r -> {
            JsonObject t = myTeam(r, contest(r));
            // Empty text means the caller has no team in this contest.
            return t == null ? "" : str(t, "id");
        });
        on("contest/teamSportData", r -> {
            JsonObject t = team(r), c = contest(r);
            JsonObject o = teamStat(r, t, c);
            o.addProperty("actStage", stage(r, c));
            o.addProperty("posterPicUrl", str(c, "coverUrl"));
            o.addProperty("raceStartTime", str(c, "raceStartTime"));
            o.addProperty("raceEndTime", str(c, "raceEndTime"));
            // teamStat's keys are renamed by removing each one and adding it back under a new
            // name: teamSportStat becomes teamRaceDetailSub and the members' ranking becomes
            // userSportRankList, while teamSportRankRep holds the contest-wide rankRep.
            o.add("teamRaceDetailSub", o.remove("teamSportStat"));
            o.add("teamSportRankRep", rankRep(r, c));
            o.add("userSportRankList", o.remove("userSportRankRep"));
            return o;
        });
        on("contest/teamSettlement", r -> {
            JsonObject t = team(r), c = contest(r);
            JsonObject o = teamStat(r, t, c);
            o.addProperty("actName", str(c, "name"));
            o.addProperty("actPosterPicUrl", str(c, "coverUrl"));
            o.addProperty("actSharePicUrl", str(c, "coverUrl"));
            o.add("actTags", c.get("actTags"));
            o.addProperty("actTime", str(c, "raceStartTime") + " - " + str(c, "raceEndTime"));
            o.add("raceRewardRep", rewards(r, c));
            // userSportStat is the same element as teamSportStat, added under a second key, so the
            // figures shown for the user are the team's totals.
            o.add("userSportStat", o.get("teamSportStat"));
            o.add("userSportRecordSub", new JsonArray());
            return o;
        });
        on("contest/shareLink", r -> {
            // The link is trimmed before the lookup, so pasted text with spaces around it still
            // matches; an unknown link fails.
            JsonObject t = one("teams", "shareLink", r.s("shareLink").trim());
            if (t == null) throw new Fail(500, "链接已失效");
            JsonObject c = one("contests", "actRecordId", str(t, "actRecordId"));
            return obj("type", 2, "teamName", str(t, "name"), "actRecordId", str(c, "actRecordId"), "actName", str(c, "name"),
                    "actPosterPicUrl", str(c, "coverUrl"), "actTeamId", str(t, "id"));
        });

        // ---- clock-ins: progress is counted from the results inside the activity's dates
        on("contest/clockDetail", r -> {
            JsonObject a = clock(r);
            // The stored activity is deep-copied, so the stage and time fields added for the reply
            // leave the table row unchanged.
            JsonObject info = a.deepCopy();
            info.addProperty("actStage", clockStage(a));
            info.addProperty("startTime", str(a, "raceStartTime"));
            info.addProperty("endTime", str(a, "raceEndTime"));
            JsonObject progress = clockProgress(r, a);
            // 1 target met, 2 ended unmet, 0 still running
            info.addProperty("completeStatus", num(progress, "qualified") >= num(progress, "count") ? 1 : clockStage(a) == 0 ? 2 : 0);
            JsonObject o = new JsonObject();
            o.add("actClockInfo", info);
            // remove moves the calendar out of progress, so targetProgress keeps only count and
            // qualified.
            o.add("calendarSportDataList", progress.remove("calendar"));
            o.add("targetList", a.get("targetList"));
            o.add("targetProgress", progress);
            return o;
        });
        on("contest/clockSignUpDetail", r -> {
            JsonObject a = clock(r).deepCopy();
            a.addProperty("actStage", clockStage(a));
            // joinNum counts refund submissions for this activity, not sign-ups.
            a.addProperty("joinNum", where("clockRefunds", "clockRecordId", str(a, "id")).size());
            return a;
        });
        on("contest/clockSettlement", r -> {
            JsonObject a = clock(r);
            JsonObject progress = clockProgress(r, a);
            double cal = 0, km = 0, sec = 0;
            List<JsonObject> l = inRange(r.uid(), a);
            for (JsonObject s : l) {
                cal += num(s, "calorie");
                km += num(s, "distance");
                sec += seconds(str(s, "duration"));
            }
            // The totals are cast to int, so 3.7 km is reported as 3. completeStatus here is only
            // ever 1 or 2; the 0 for a running activity appears only in clockDetail.
            JsonObject o = obj("actClockName", str(a, "name"), "calorie", (int) cal, "clockRecordId", str(a, "id"),
                    "completeStatus", num(progress, "qualified") >= num(progress, "count") ? 1 : 2, "distance", (int) km, "duration", (int) sec,
                    "isReceive", one2("clockRefunds", r.uid(), x -> str(a, "id").equals(str(x, "clockRecordId"))) == null ? 0 : 1,
                    "posterFileUrl", str(a, "posterFileUrl"), "rewardContent", str(a, "rewardContent"), "rewardName", str(a, "rewardName"),
                    "rewardPicUrl", str(a, "rewardPicUrl"), "sportNum", l.size());
            o.add("calendarSportDataList", progress.remove("calendar"));
            o.add("targetProgress", progress);
            return o;
        });
        on("contest/clockRefund", r -> {
            JsonObject a = clock(r);
            JsonObject p = clockProgress(r, a);
            // A refund needs the target to be met and no earlier submission from the caller for
            // this activity.
            if (num(p, "qualified") < num(p, "count")) throw new Fail(500, "未完成打卡目标");
            if (one2("clockRefunds", r.uid(), x -> str(a, "id").equals(str(x, "clockRecordId"))) != null) throw new Fail(500, "已提交");
            insert("clockRefunds", copy(r, obj("userId", r.uid()), "clockRecordId", "refundType", "refundAccount", "refundRealName"));
            return "提交成功";
        });
    }

    // ------------------------------------------------------------------ helpers

    /** Open posts, plus the user's own hidden ones. */
    static List<JsonObject> visible(StubServer.Req r, java.util.function.Predicate<JsonObject> test) {
        // The caller's test runs only on posts that pass the visibility check, and the list comes
        // back reversed.
        return reversed(where("posts", o -> ("1".equals(str(o, "isOpen")) || r.uid().equals(str(o, "userId"))) && test.test(o)));
    }

    static List<JsonObject> posts(StubServer.Req r, List<JsonObject> l, boolean hot) {
        // Hot ranking sorts by likes plus comments, highest first: a post with 3 likes and 2
        // comments (score 5) comes before one with 4. List.sort is stable, so equal scores keep
        // the incoming order.
        if (hot) l.sort(Comparator.comparingInt(p -> -(count("likes", str(p, "id")) + where("comments", "relId", str(p, "id")).size())));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : l) out.add(post(r, p));
        return out;
    }

    static JsonObject post(StubServer.Req r, JsonObject p) {
        JsonObject u = one("users", "id", str(p, "userId"));
        JsonObject t = one("topics", "id", str(p, "subjectId"));
        // picWidth and picHeight are always 0, and picUrl is the stored element itself rather than
        // a copy. commentNum counts comments by relId alone.
        JsonObject o = obj("id", str(p, "id"), "title", str(p, "title"), "content", str(p, "content"), "userId", str(p, "userId"),
                "userName", str(u, "name"), "userAvatarUrl", fileUrl(str(u, "avatar")), "releaseTime", str(p, "createTime"),
                "releaseAddr", str(p, "releaseAddr"), "subjectName", str(t, "name"), "commentNum", where("comments", "relId", str(p, "id")).size(),
                "praiseNum", count("likes", str(p, "id")), "hitsNum", (int) num(p, "hitsNum"), "isOpen", (int) num(p, "isOpen"),
                "isFollow", marked("follows", r.uid(), str(p, "userId")) ? 1 : 0, "isPraise", marked("likes", r.uid(), str(p, "id")) ? 1 : 0,
                "isReport", one2("reports", r.uid(), x -> str(p, "id").equals(str(x, "dynamicId"))) == null ? 0 : 1,
                "isSelf", r.uid().equals(str(p, "userId")) ? 1 : 0, "picWidth", 0, "picHeight", 0);
        o.add("picUrl", p.get("picUrl"));
        return o;
    }

    static JsonObject topic(StubServer.Req r, JsonObject t) {
        JsonObject o = t.deepCopy();
        o.addProperty("dynamicNum", where("posts", "subjectId", str(t, "id")).size());
        o.addProperty("isFollow", marked("topicFollows", r.uid(), str(t, "id")) ? 1 : 0);
        // lookNum adds the live follower count to the stored base, so a stored 100 with 3 follows
        // gives 103. The deep copy keeps these additions out of the table row.
        o.addProperty("lookNum", count("topicFollows", str(t, "id")) + (int) num(t, "lookNum"));
        return o;
    }

    /** Notes for the owner of what was commented, liked or followed (not for one's own acts). */
    static void message(StubServer.Req r, String to, int type, String relId, String relContent, String content) {
        // An empty recipient id also stores nothing, which covers content whose owner field is
        // empty.
        if (to.isEmpty() || to.equals(r.uid())) return;
        insert("messages", obj("toUserId", to, "fromUserId", r.uid(), "noticeType", type, "relId", relId, "relContent", relContent,
                "commentContent", content));
    }

    static List<JsonObject> messages(StubServer.Req r, int type) {
        List<JsonObject> out = new ArrayList<>();
        // commentId carries the message's own id. toUserName and relUserName are both the caller's
        // name, and relType is always 4 whatever was commented on.
        for (JsonObject m : reversed(where("messages", o -> r.uid().equals(str(o, "toUserId")) && num(o, "noticeType") == type))) {
            JsonObject from = one("users", "id", str(m, "fromUserId"));
            JsonObject x = m.deepCopy();
            x.addProperty("commentId", str(m, "id"));
            x.addProperty("fromUserName", str(from, "name"));
            x.addProperty("fromUserAvatarUrl", fileUrl(str(from, "avatar")));
            x.addProperty("toUserName", str(r.user, "name"));
            x.addProperty("toUserAvatarUrl", fileUrl(str(r.user, "avatar")));
            x.addProperty("relUserName", str(r.user, "name"));
            x.addProperty("relType", 4);
            x.addProperty("isFollow", marked("follows", r.uid(), str(m, "fromUserId")) ? 1 : 0);
            out.add(x);
        }
        return out;
    }

    static JsonObject contest(StubServer.Req r) {
        // Every contest route resolves its contest from the actRecordId parameter and fails when
        // none matches.
        return must("contests", "actRecordId", r.s("actRecordId"), "赛事不存在");
    }

    /** 1 not started, 2 signing up, 3 before the race, 4 racing, 5 ended (by the contest's dates). */
    static int stage(JsonObject c) {
        // The join end and race end are inclusive. With sign-up ending at 23:59:59 on day D and
        // the race starting at midnight two days later, any moment of the day in between gives 3.
        String now = now();
        return now.compareTo(str(c, "joinStartTime")) < 0 ? 1 : now.compareTo(str(c, "joinEndTime")) <= 0 ? 2
                : now.compareTo(str(c, "raceStartTime")) < 0 ? 3 : now.compareTo(str(c, "raceEndTime")) <= 0 ? 4 : 5;
    }

    /** For a user signed up, the race window counts first: 4 racing. */
    static int stage(StubServer.Req r, JsonObject c) {
        String now = now();
        // A signed-up caller inside the race window gets 4 even when the join window still covers
        // the same moment, where stage(c) would give 2; everyone else gets stage(c).
        boolean racing = now.compareTo(str(c, "raceStartTime")) >= 0 && now.compareTo(str(c, "raceEndTime")) <= 0;
        return racing && signUp(r, c) != null ? 4 : stage(c);
    }

    static JsonObject signUp(StubServer.Req r, JsonObject c) {
        // Returns the caller's sign-up row for this contest, or null when there is none.
        return one2("signUps", r.uid(), o -> str(c, "actRecordId").equals(str(o, "actRecordId")));
    }

    static JsonObject contestRow(StubServer.Req r, JsonObject c) {
        // Works on a deep copy so the added fields stay out of the table. isSport here is 1 once
        // the caller has any result in the contest, which is a different rule from
        // contest/detail's isSport.
        JsonObject o = c.deepCopy();
        JsonObject t = myTeam(r, c);
        o.addProperty("actStage", stage(r, c));
        o.addProperty("joinStatus", signUp(r, c) == null ? 0 : 1);
        o.addProperty("joinNumber", where("signUps", "actRecordId", str(c, "actRecordId")).size());
        o.addProperty("isJoinTeam", t == null ? 0 : 1);
        o.addProperty("actTeamId", t == null ? "" : str(t, "id"));
        o.addProperty("isSport", results(c, r.uid()).isEmpty() ? 0 : 1);
        return o;
    }

    static JsonObject player(StubServer.Req r, String id) {
        JsonObject p = must("players", "id", id, "参赛人不存在");
        // A player belonging to another user fails with the same message as a missing one.
        if (!r.uid().equals(str(p, "userId"))) throw new Fail(500, "参赛人不存在");
        return p;
    }

    static List<JsonObject> results(JsonObject c, String uid) {
        // A null uid returns every user's results for the contest.
        return where("sports", o -> str(c, "actRecordId").equals(str(o, "actRecordId")) && (uid == null || uid.equals(str(o, "userId"))));
    }

    /** One row per user with results in the contest, ordered by the field (more is better). */
    static List<JsonObject> ranking(StubServer.Req r, JsonObject c, String field) {
        // LinkedHashMap keeps users in the order their first result appears, and List.sort is
        // stable, so ties keep that order. A user completes at the first result that brings the
        // running distance up to sportClv: with sportClv 10 and results of 4 and 7 km,
        // completeTime is the second result's createTime. A sportClv of 0 means nobody completes.
        java.util.Map<String, JsonObject> byUser = new java.util.LinkedHashMap<>();
        for (JsonObject s : results(c, null)) {
            JsonObject u = one("users", "id", str(s, "userId"));
            JsonObject x = byUser.computeIfAbsent(str(s, "userId"), k -> obj("id", k, "name", str(u, "name"),
                    "userAvatarUrl", fileUrl(str(u, "avatar")), "distance", 0.0, "calorie", 0.0, "duration", 0, "tsNum", 0, "isComplete", 0,
                    "completeTime", "", "isSelf", k.equals(r.uid()) ? 1 : 0));
            x.addProperty("distance", num(x, "distance") + num(s, "distance"));
            x.addProperty("calorie", num(x, "calorie") + num(s, "calorie"));
            x.addProperty("duration", (int) num(x, "duration") + seconds(str(s, "duration")));
            x.addProperty("tsNum", (int) num(x, "tsNum") + 1);
            if (num(x, "isComplete") == 0 && num(x, "distance") >= num(c, "sportClv") && num(c, "sportClv") > 0) {
                x.addProperty("isComplete", 1);
                x.addProperty("completeTime", str(s, "createTime"));
            }
        }
        List<JsonObject> l = new ArrayList<>(byUser.values());
        l.sort(Comparator.comparingDouble(x -> -num(x, field)));
        for (int i = 0; i < l.size(); i++) {
            // orderNumber and rankVal are both the 1-based position, so tied users still get
            // different ranks.
            l.get(i).addProperty("orderNumber", i + 1);
            l.get(i).addProperty("rankVal", i + 1);
        }
        return l;
    }

    static JsonObject rankRep(StubServer.Req r, JsonObject c) {
        JsonObject o = new JsonObject();
        // Pace and Step rank by distance, as Comp does; only Calorie differs. The keys built are
        // myCompRank, compSub and so on.
        String[][] kinds = {{"Comp", "distance"}, {"Pace", "distance"}, {"Calorie", "calorie"}, {"Step", "distance"}};
        for (String[] k : kinds) {
            List<JsonObject> l = ranking(r, c, k[1]);
            JsonArray sub = new JsonArray();
            JsonObject mine = null;
            for (JsonObject x : l) {
                // sub holds the top three, while the caller's row is found anywhere in the list.
                if (sub.size() < 3) sub.add(x);
                if (num(x, "isSelf") == 1) mine = x;
            }
            // A caller with no results gets a placeholder with orderNumber -1 and rankVal "-".
            o.add("my" + k[0] + "Rank", mine != null ? mine : obj("id", r.uid(), "name", str(r.user, "name"), "orderNumber", -1, "rankVal", "-",
                    "userAvatarUrl", fileUrl(str(r.user, "avatar")), "isSelf", 1));
            o.add(k[0].toLowerCase() + "Sub", sub);
        }
        return o;
    }

    /** The contest's rewards with this user's state: 1 not won, 2 claimable, 3 claimed. */
    static JsonArray rewards(StubServer.Req r, JsonObject c) {
        JsonArray out = new JsonArray();
        int rank = -1;
        // rank stays -1 unless the caller completed the distance target, so only finishers can
        // win. A finisher ranked 2 wins a reward with startRank 1 and endRank 3, both ends
        // included; a recorded claim gives status 3 before winning is checked.
        for (JsonObject x : ranking(r, c, "distance")) if (num(x, "isSelf") == 1 && num(x, "isComplete") == 1) rank = (int) num(x, "orderNumber");
        JsonElement list = c.get("rewards");
        // A contest without rewards gives an empty array.
        if (list == null) return out;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            boolean claimed = one2("awards", r.uid(), a -> str(w, "actRewardId").equals(str(a, "actRewardId"))) != null;
            boolean won = rank > 0 && rank >= num(w, "startRank") && rank <= num(w, "endRank");
            w.addProperty("userRewardStatus", claimed ? 3 : won ? 2 : 1);
            out.add(w);
        }
        return out;
    }

    static JsonObject settlement(StubServer.Req r, JsonObject c) {
        double cal = 0, km = 0;
        int sec = 0, steps = 0;
        String start = "";
        for (JsonObject s : results(c, r.uid())) {
            cal += num(s, "calorie");
            km += num(s, "distance");
            sec += seconds(str(s, "duration"));
            steps += (int) num(s, "totalSteps");
            // start is taken from the first result in table order.
            if (start.isEmpty()) start = str(s, "startTime");
        }
        JsonObject o = obj("actName", str(c, "name"), "actPosterPicUrl", str(c, "coverUrl"), "actSharePicUrl", str(c, "coverUrl"),
                "actTime", str(c, "raceStartTime") + " - " + str(c, "raceEndTime"));
        o.add("actTags", c.get("actTags"));
        o.add("raceRewardRep", rewards(r, c));
        o.add("userSportRankRep", rankRep(r, c));
        // pace is seconds per km: 1800 s over 5 km gives 360, shown as 6'00", and avgSpeed is 5 ×
        // 3600 / 1800 = 10 km/h. duration is given in whole minutes and settleScore is a tenth of
        // the calories, both truncated.
        double pace = km > 0 ? sec / km : 0;
        o.add("sportDetailRep", obj("avgPace", String.format("%d'%02d\"", (int) pace / 60, (int) pace % 60), "avgSpeed", sec > 0 ? km * 3600 / sec : 0,
                "calorie", (int) cal, "distance", km, "duration", sec / 60, "durationSecond", sec, "settleScore", (int) (cal / 10),
                "startTime", start, "stepFreq", 0, "stepSpm", 0, "totalSteps", steps, "userAvatarUrl", fileUrl(str(r.user, "avatar")),
                "userId", r.uid(), "userName", str(r.user, "name")));
        return o;
    }

    static JsonObject team(StubServer.Req r) {
        // actTeamId is tried first, and shareLink only when that finds no team.
        JsonObject t = one("teams", "id", r.s("actTeamId"));
        if (t == null && !r.s("shareLink").isEmpty()) t = one("teams", "shareLink", r.s("shareLink"));
        if (t == null) throw new Fail(500, "队伍不存在");
        return t;
    }

    static List<String> members(JsonObject t) {
        List<String> l = new ArrayList<>();
        // Every team row needs a members array of ids.
        t.getAsJsonArray("members").forEach(e -> l.add(e.getAsString()));
        return l;
    }

    static JsonObject myTeam(StubServer.Req r, JsonObject c) {
        // Returns the first team of the contest whose members include the caller, or null.
        for (JsonObject t : where("teams", "actRecordId", str(c, "actRecordId"))) if (members(t).contains(r.uid())) return t;
        return null;
    }

    static JsonObject teamStat(StubServer.Req r, JsonObject t, JsonObject c) {
        List<String> ids = members(t);
        JsonArray users = new JsonArray();
        double cal = 0, km = 0;
        int sec = 0, n = 0;
        // The rows come from a fresh distance ranking, so adding userId and userName to them
        // changes no stored data. Members without results are absent from the list but still
        // counted in teamUserNum, and tarDistance is sportClv times all members: 5 with 3 members
        // gives 15. teamOrderNumber is always 1.
        for (JsonObject x : ranking(r, c, "distance")) {
            if (!ids.contains(str(x, "id"))) continue;
            x.addProperty("userId", str(x, "id"));
            x.addProperty("userName", str(x, "name"));
            users.add(x);
            cal += num(x, "calorie");
            km += num(x, "distance");
            sec += (int) num(x, "duration");
            n += (int) num(x, "tsNum");
        }
        JsonObject o = obj("teamName", str(t, "name"), "teamNum", n, "teamUserNum", ids.size(), "teamOrderNumber", 1);
        o.add("teamSportStat", obj("calorie", cal, "distance", km, "relDistance", km, "tarDistance", num(c, "sportClv") * ids.size(),
                "duration", sec, "sportNum", n));
        o.add("userSportRankRep", users);
        return o;
    }

    static List<JsonObject> certificates(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : table("contests")) {
            // A contest is added when the caller completed its distance target; since ranking has
            // one row per user, each contest appears at most once.
            for (JsonObject x : ranking(r, c, "distance")) if (num(x, "isSelf") == 1 && num(x, "isComplete") == 1) out.add(c);
        }
        return out;
    }

    /** As the clock-in screens read it: 1 not started, 2 running, 0 ended. */
    static int clockStage(JsonObject a) {
        String now = now();
        // raceEndTime is inclusive, and any time after it gives 0.
        return now.compareTo(str(a, "raceStartTime")) < 0 ? 1 : now.compareTo(str(a, "raceEndTime")) <= 0 ? 2 : 0;
    }

    static JsonObject clock(StubServer.Req r) {
        return must("clockActs", "id", r.s("clockRecordId"), "打卡活动不存在");
    }

    static List<JsonObject> inRange(String uid, JsonObject a) {
        // Both ends are inclusive, compared as text on createTime.
        return where("sports", s -> uid.equals(str(s, "userId")) && str(s, "createTime").compareTo(str(a, "raceStartTime")) >= 0
                && str(s, "createTime").compareTo(str(a, "raceEndTime")) <= 0);
    }

    /** Days qualified (results reaching the daily minutes) out of the days required, with a calendar. */
    static JsonObject clockProgress(StubServer.Req r, JsonObject a) {
        java.util.Map<String, Integer> minutes = new java.util.TreeMap<>();
        // Minutes are summed per calendar day from the first ten characters of createTime, and
        // each result's seconds are truncated to whole minutes first: two 90-second results on one
        // day count 1 + 1 = 2.
        for (JsonObject s : inRange(r.uid(), a)) minutes.merge(str(s, "createTime").substring(0, 10), seconds(str(s, "duration")) / 60, Integer::sum);
        int qualified = 0;
        java.util.Map<String, JsonArray> months = new java.util.TreeMap<>();
        java.time.LocalDate from = java.time.LocalDate.parse(str(a, "raceStartTime").substring(0, 10));
        java.time.LocalDate to = java.time.LocalDate.parse(str(a, "raceEndTime").substring(0, 10));
        for (java.time.LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            // Every day of the range appears in the calendar, and a day without results counts 0
            // minutes; with dailyMinutes 0 every day qualifies.
            boolean ok = minutes.getOrDefault(d.toString(), 0) >= num(a, "dailyMinutes");
            if (ok) qualified++;
            // The TreeMap's yyyy-MM keys keep the months in order; weekDate runs from Monday 1 to
            // Sunday 7.
            months.computeIfAbsent(d.toString().substring(0, 7), k -> new JsonArray())
                    .add(obj("dayDate", d.toString(), "isQualified", ok ? 1 : 0, "weekDate", d.getDayOfWeek().getValue()));
        }
        JsonArray cal = new JsonArray();
        months.forEach((m, days) -> {
            JsonObject x = obj("monthDate", m);
            x.add("dataQualifiedList", days);
            cal.add(x);
        });
        // count is targetDays while qualified counts every day of the range, so qualified can
        // exceed count when the range is longer than targetDays.
        JsonObject o = obj("count", (int) num(a, "targetDays"), "qualified", qualified);
        o.add("calendar", cal);
        return o;
    }
}
