/*
 * Stand-in for the AI coach service (the real one cannot be had), served by the stand-in server
 * under /prod-api/ (the app's setting velbevo.ai.server points elsewhere if wanted). It keeps
 * sessions and messages per user and composes each answer from the question: the stored courses
 * are scored by the two-character pieces they share with the question (and by the machine named),
 * the best ones are described in markdown with course cards ":::{name,tag,(id)}:::", and a BMI is
 * worked out when the question gives height and weight. The answer is streamed as text/event-stream
 * lines data: {"data":"<chunk>"}; chat/stop/{userId} ends a stream early. Envelope: {code, msg,
 * data} or, for lists, {code, msg, rows, total}.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.server.StubServer.*;

/**
 * Answers the AI chat routes from stored tables. serve strips the prefix, takes userId from the
 * App-Client-Info header when the request lacks one, and dispatches on the rest of the path; every
 * JSON reply has {base} replaced by the request's Host. stream builds the whole answer with
 * answer() first, then writes it in six-character chunks 15 ms apart until it ends or STOPPED
 * holds the user. In answer(), each course scores one point per question bigram it contains, plus
 * 3 for a matching machine. Whatever was actually sent is then kept by save as the session plus a
 * question and an answer message.
 */
final class AiRoutes {
    static final String PREFIX = "/prod-api/";
    /** Users whose running answer was asked to stop. */
    static final Set<String> STOPPED = ConcurrentHashMap.newKeySet();
    static final Map<String, String> MACHINES = Map.of("跑", "run", "椭圆", "ell", "划船", "row", "单车", "spin", "骑", "spin", "登山", "climb");

    private AiRoutes() {
    }

    static void serve(HttpExchange ex, String path) throws IOException {
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        Req r = request(ex, path);
        String app = ex.getRequestHeaders().getFirst("App-Client-Info");
        if (r.s("userId").isEmpty() && app != null && app.startsWith("userId=")) r.p.addProperty("userId", app.substring(7));
        String p = path.substring(PREFIX.length());
        JsonObject reply;
        if (p.equals("chat/stream/flux")) {
            stream(ex, r, base);
            return;
        } else if (p.equals("app/aiRole/list")) {
            reply = ok(cat("aiRole"));
        } else if (p.equals("user/session/newSessionId")) {
            reply = ok(obj("sessionId", id()));
        } else if (p.equals("user/session/list")) {
            List<JsonObject> rows = where("aiSessions", "userId", r.s("userId"));
            rows.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
            reply = rows(rows);
        } else if (p.equals("user/msg/list")) {
            reply = rows(where("aiMessages", o -> r.s("sessionId").equals(str(o, "sessionId")) && r.s("userId").equals(str(o, "userId"))));
        } else if (p.startsWith("user/session/") && "DELETE".equals(r.method)) {
            String[] parts = p.substring("user/session/".length()).split("/");
            String uid = parts[0], sid = parts.length > 1 ? parts[1] : "";
            delete("aiSessions", o -> uid.equals(str(o, "userId")) && sid.equals(str(o, "sessionId")));
            delete("aiMessages", o -> uid.equals(str(o, "userId")) && sid.equals(str(o, "sessionId")));
            reply = ok(GSON.toJsonTree("删除成功"));
        } else if (p.startsWith("chat/stop/")) {
            STOPPED.add(p.substring("chat/stop/".length()));
            reply = ok(GSON.toJsonTree("已停止"));
        } else {
            reply = envelope(404, "接口不存在: " + path, null);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject ok(com.google.gson.JsonElement data) {
        JsonObject o = envelope(200, "操作成功", data);
        o.addProperty("msg", "操作成功");
        return o;
    }

    static JsonObject rows(List<JsonObject> rows) {
        JsonObject o = ok(null);
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        o.add("rows", a);
        o.addProperty("total", rows.size());
        return o;
    }

    /** Streams the composed answer in small chunks, then stores the exchange in the session. */
    static void stream(HttpExchange ex, Req r, String base) throws IOException {
        String uid = r.s("userId"), sid = r.s("sessionId"), question = r.s("question");
        JsonObject role = cat("aiRole").getAsJsonObject();
        if (question.isEmpty() && !r.s("phraseCode").isEmpty()) {
            for (var e : role.getAsJsonArray("phraseList")) {
                if (str(e.getAsJsonObject(), "code").equals(r.s("phraseCode"))) question = str(e.getAsJsonObject(), "msg");
            }
        }
        String answer = answer(question);
        STOPPED.remove(uid);
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        StringBuilder sent = new StringBuilder();
        try (OutputStream out = ex.getResponseBody()) {
            for (int i = 0; i < answer.length() && !STOPPED.remove(uid); i += 6) {
                String chunk = answer.substring(i, Math.min(answer.length(), i + 6));
                out.write(("data: " + GSON.toJson(obj("data", chunk)) + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                sent.append(chunk);
                Thread.sleep(15);
            }
        } catch (InterruptedException | IOException e) {
            // the client went away or stopped: keep what was sent
        } finally {
            save(uid, sid, question, sent.toString(), role, base);
        }
    }

    static void save(String uid, String sid, String question, String answer, JsonObject role, String base) {
        if (uid.isEmpty() || sid.isEmpty() || question.isEmpty()) return;
        if (where("aiSessions", o -> uid.equals(str(o, "userId")) && sid.equals(str(o, "sessionId"))).isEmpty()) {
            insert("aiSessions", obj("userId", uid, "sessionId", sid, "title", question.length() > 20 ? question.substring(0, 20) : question));
        }
        JsonObject user = one("users", "id", uid);
        String avatar = str(user, "avatar");
        insert("aiMessages", obj("userId", uid, "sessionId", sid, "msgType", 1, "msgContent", question,
                "userAvatarUrl", avatar.isEmpty() || avatar.startsWith("http") ? avatar : base + "/files/" + avatar, "aiAvatarUrl", ""));
        insert("aiMessages", obj("userId", uid, "sessionId", sid, "msgType", 2, "msgContent", answer,
                "userAvatarUrl", "", "aiAvatarUrl", str(role, "picUrl").replace("{base}", base)));
    }

    /** The markdown answer to a question, from the stored courses. */
    static String answer(String question) {
        String q = question.toLowerCase();
        String machine = null;
        for (var e : MACHINES.entrySet()) if (q.contains(e.getKey())) machine = e.getValue();
        List<JsonObject> courses = new ArrayList<>(table("courses"));
        List<double[]> scores = new ArrayList<>();
        for (int i = 0; i < courses.size(); i++) {
            JsonObject c = courses.get(i);
            JsonObject tag = c.has("tagProp") ? c.getAsJsonObject("tagProp") : new JsonObject();
            String text = str(c, "name") + str(c, "description") + str(tag, "subjectTag") + str(tag, "diffTag") + str(tag, "machineName");
            double s = 0;
            for (String bigram : bigrams(q)) if (text.contains(bigram)) s++;
            if (machine != null && machine.equals(str(c, "machineTypeCode"))) s += 3;
            scores.add(new double[]{s, i});
        }
        scores.sort((a, b) -> Double.compare(b[0], a[0]));
        StringBuilder md = new StringBuilder();
        md.append("## 训练建议\n\n你问的是：").append(question.isEmpty() ? "（无）" : question).append("\n\n");
        Matcher h = Pattern.compile("(\\d{3})\\s*(cm|厘米)").matcher(q);
        Matcher w = Pattern.compile("(\\d{2,3}(?:\\.\\d)?)\\s*(kg|公斤|斤)").matcher(q);
        if (h.find() && w.find()) {
            double m = Integer.parseInt(h.group(1)) / 100.0;
            double kg = Double.parseDouble(w.group(1)) / ("斤".equals(w.group(2)) ? 2 : 1);
            double bmi = Math.round(kg / (m * m) * 10) / 10.0;
            md.append("你的 BMI 约为 **").append(bmi).append("**，")
                    .append(bmi >= 24 ? "建议以燃脂有氧为主，每周训练 4-5 次。" : bmi < 18.5 ? "建议以力量塑形为主，注意补充蛋白质。" : "体重正常，可以有氧与力量交替训练。")
                    .append("\n\n");
        }
        List<JsonObject> picked = new ArrayList<>();
        for (double[] s : scores) if (s[0] > 0 && picked.size() < 3) picked.add(courses.get((int) s[1]));
        if (picked.isEmpty()) {
            md.append("没有找到与问题直接相关的课程，先从这节热门课程开始吧：\n\n");
            courses.sort(Comparator.comparingDouble(c -> -num(c, "hitsNum")));
            if (!courses.isEmpty()) picked.add(courses.get(0));
        } else {
            md.append("为你推荐以下课程：\n\n");
        }
        for (JsonObject c : picked) {
            JsonObject tag = c.has("tagProp") ? c.getAsJsonObject("tagProp") : new JsonObject();
            md.append("- **").append(str(c, "name")).append("**（").append(str(tag, "machineName")).append("·")
                    .append(str(tag, "diffTag")).append("·").append(str(c, "videoTime")).append("分钟）")
                    .append(str(c, "description")).append("\n")
                    .append(":::{").append(str(c, "name")).append(",").append(str(tag, "subjectTag")).append(",(")
                    .append(str(c, "id")).append(")}:::\n");
        }
        md.append("\n训练前请充分热身，量力而行。");
        return md.toString();
    }

    static Set<String> bigrams(String s) {
        Set<String> out = new LinkedHashSet<>();
        String t = s.replaceAll("[\\s\\p{Punct}，。？！、：；（）]", "");
        for (int i = 0; i + 2 <= t.length(); i++) out.add(t.substring(i, i + 2));
        return out;
    }
}
