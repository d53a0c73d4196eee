/*
 * Stand-in backend, account side: app start, SMS sign-in, profile, devices, sports results and
 * statistics, week targets, weight, points, orders, badges, VIP (never paid, codes refused),
 * settings. Part of the stand-in server (see StubServer).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import static stubs.server.StubServer.*;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register() {
        // ---- app start
        open("log/appStart", r -> insert("appStarts", copy(r, new JsonObject(), "appVersion", "phoneModel", "sysVersion", "osType")).get("id"));
        open("log/errorUpload", r -> insert("errors", copy(r, new JsonObject(), "errMsg", "param", "reqMethod", "url")).get("id"));
        open("version/latest", r -> cat("appVersion"));

        // ---- sign-in
        open("login/sendSms", r -> {
            String phone = r.s("phoneNumbers");
            if (!phone.matches("1\\d{10}")) throw new Fail(500, "手机号格式不正确");
            // The app signs the request: md5(salt + phone digits 4..10 + the timestamp it sends).
            JsonElement params = r.p.get("params");
            String time = params != null && params.isJsonObject() && params.getAsJsonObject().has("timestamp")
                    ? params.getAsJsonObject().get("timestamp").getAsString() : "";
            if (!md5(SMS_SALT + phone.substring(3, 10) + time).equals(r.s("secretCode"))) throw new Fail(500, "签名错误");
            String code = code6();
            SMS.put(phone, code);
            // The code is only kept in SMS and printed to standard output; no text message is
            // sent, so the code for sign-in has to be read from the server console.
            System.out.println("SMS code for " + phone + ": " + code);
            return "验证码已发送";
        });
        open("login/smsLogin", r -> {
            String phone = r.s("account");
            String code = SMS.get(phone);
            if (code == null || !code.equals(r.s("captcha"))) throw new Fail(500, "验证码错误");
            SMS.remove(phone);
            JsonObject u = one("users", "account", phone);
            if (u == null) {
                u = insert("users", obj("account", phone, "phone", phone, "tel", phone, "username", phone,
                        "name", "用户" + phone.substring(7), "nickName", "", "avatar", "", "isNew", "0", "isVip", 0,
                        "adminType", 2, "roleType", 1, "sex", 0, "age", 0, "birthday", "", "prov", "", "city", "",
                        "country", "", "signature", "", "height", 0, "weight", 0, "preventAddiction", 0));
            }
            if (r.p.has("oauthId")) u.add("oauthId", r.p.get("oauthId"));
            String token = newToken();
            TOKENS.put(token, str(u, "id"));
            return token;
        });
        on("login/logout", r -> {
            TOKENS.values().removeIf(r.uid()::equals);
            return null;
        });
        on("login/scanLogin", r -> insert("scanLogins", obj("userId", r.uid(), "code", r.s("code"))).get("id"));
        on("user/cancelAccount", r -> {
            String uid = r.uid();
            TOKENS.values().removeIf(uid::equals);
            delete("users", o -> uid.equals(str(o, "id")));
            return null;
        });

        // ---- profile
        on("/api/main/getLoginUser", r -> userInfo(r.user));
        on("user/checkName", r -> {
            String name = r.s("nickName").trim();
            if (name.isEmpty()) return name; // the app then makes a default name
            if (!where("users", o -> name.equals(str(o, "nickName")) && !str(o, "id").equals(r.uid())).isEmpty()) {
                throw new Fail(500, "昵称已被使用");
            }
            return name;
        });
        on("user/edit", r -> {
            copy(r, r.user, "prov", "city", "country", "height", "weight", "sex", "birthday", "avatar", "nickName", "signature");
            if (!r.s("birthday").isEmpty()) r.user.addProperty("age", java.time.Period.between(LocalDate.parse(r.s("birthday")), LocalDate.now()).getYears());
            if (r.p.has("nickName")) r.user.addProperty("name", r.s("nickName"));
            if (r.p.has("weight")) insert("weights", obj("userId", r.uid(), "weight", num(r.p, "weight"), "measureDate", LocalDate.now().toString()));
            return null;
        });
        on("user/runSuggestion", r -> {
            copy(r, r.user, "sex", "age", "height", "weight", "birthday", "nickName", "avatar");
            r.user.addProperty("name", r.s("nickName"));
            r.user.addProperty("isNew", "1");
            double h = num(r.p, "height") / 100, w = num(r.p, "weight"), bmi = h > 0 ? w / (h * h) : 0;
            String sport = bmi >= 24 ? "建议每周进行4-5次、每次40分钟以上的中低强度有氧运动" : "建议每周进行3次、每次30分钟的有氧运动，配合力量训练";
            String diet = bmi >= 24 ? "控制总热量，减少高油高糖食物，多吃蔬菜和优质蛋白" : "均衡饮食，保证蛋白质摄入";
            JsonObject o = copy(r, new JsonObject(), "nickName", "birthday", "height", "weight");
            o.addProperty("avatar", fileUrl(r.s("avatar")));
            o.addProperty("sex", r.i("sex", 0));
            o.addProperty("sportAdvice", sport);
            o.addProperty("dietAdvice", diet);
            return o;
        });
        on("user/physique", r -> obj("height", num(r.user, "height"), "weight", num(r.user, "weight")));
        on("user/preventAddiction", r -> r.user.get("preventAddiction").getAsInt());
        on("user/setPreventAddiction", r -> {
            int v = 1 - r.user.get("preventAddiction").getAsInt();
            r.user.addProperty("preventAddiction", v);
            return v;
        });
        on("user/homePage", r -> homePage(r, r.s("otherUserId").isEmpty() ? r.uid() : r.s("otherUserId")));
        on("user/getMachineType", r -> {
            JsonObject t = one("machineTypes", "id", str(r.user, "machineTypeId"));
            if (t == null) t = table("machineTypes").get(0); // none chosen yet: the first type
            return obj("machineTypeId", str(t, "id"), "machineTypeCode", str(t, "code"));
        });
        on("user/setMachineType", r -> {
            r.user.addProperty("machineTypeId", r.s("machineTypeId"));
            return r.s("machineTypeId");
        });
        on("common/areaList", r -> {
            String code = r.s("code").isEmpty() ? "0" : r.s("code");
            return where("areas", "parentCode", code);
        });
        on("address/list", r -> obj("prov", str(r.user, "prov"), "city", str(r.user, "city"), "country", str(r.user, "country"),
                "regionCode", ""));
        on("address/default", r -> {
            List<JsonObject> l = where("addresses", "userId", r.uid());
            for (JsonObject a : l) if (num(a, "isDefault") == 1) return a;
            return l.isEmpty() ? null : l.get(l.size() - 1);
        });
        // the farm address book; one default per user
        on("address/myList", r -> where("addresses", "userId", r.uid()));
        on("address/add", r -> {
            if (r.s("cneeName").isEmpty() || r.s("cneePhone").isEmpty()) throw new Fail(500, "请填写收货人和电话");
            JsonObject a = insert("addresses", copy(r, obj("userId", r.uid(), "isDefault", 0), "cneeName", "cneePhone", "prov", "city", "country", "addrDetail", "isDefault"));
            a.addProperty("addrId", str(a, "id"));
            return defaultAddress(r, a);
        });
        on("address/edit", r -> {
            JsonObject a = must("addresses", "addrId", r.s("addrId"), "地址不存在");
            if (!r.uid().equals(str(a, "userId"))) throw new Fail(500, "地址不存在");
            return defaultAddress(r, copy(r, a, "cneeName", "cneePhone", "prov", "city", "country", "addrDetail", "isDefault"));
        });
        on("address/delete", r -> {
            delete("addresses", a -> r.uid().equals(str(a, "userId")) && r.s("addrId").equals(str(a, "addrId")));
            return r.s("addrId");
        });
        on("/api/main/common/file/uploadFile", r -> {
            byte[] bytes = r.parts.get("file");
            if (bytes == null) throw new Fail(500, "没有文件");
            String id = id();
            FILES.put(id, bytes);
            insert("files", obj("id", id, "userId", r.uid(), "bucketName", r.s("bucketName"), "docName", r.s("docName"), "size", bytes.length));
            return obj("id", id, "url", "{base}/files/" + id, "fileUrl", "{base}/files/" + id);
        });

        // ---- devices
        on("machine/getMachineTypeList", r -> table("machineTypes"));
        on("machine/getMachineModelList", r -> where("machineModels", "machineTypeId", r.s("machineTypeId")));
        on("machine/connectTipList", r -> where("connectTips", o -> r.s("tipType").equals(str(o, "tipType"))));
        on("machine/getMachineInfoByName", r -> {
            String bt = r.s("bluetoothName"), model = r.s("name"), type = r.s("machineTypeId");
            List<JsonObject> l = where("machines", o -> (!model.isEmpty() && model.equals(str(o, "name")))
                    || (!bt.isEmpty() && bt.startsWith(str(o, "bluetoothPrefix"))));
            if (l.isEmpty() && !type.isEmpty()) l = where("machines", "machineTypeId", type);
            if (l.isEmpty()) throw new Fail(500, "未找到该设备信息");
            return l.get(0);
        });
        on("machine/relationMachine", r -> {
            String mac = r.s("macAddr"), bt = r.s("bluetooth");
            JsonObject d = one2("devices", r.uid(), o -> mac.equals(str(o, "macAddr")) && bt.equals(str(o, "bluetooth")));
            if (d == null) d = insert("devices", obj("userId", r.uid()));
            copy(r, d, "machineId", "machineTypeId", "bluetooth", "controlCode", "macAddr", "hasPaddle");
            return obj("id", str(d, "id"));
        });
        on("machine/myMachineList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : where("devices", "userId", r.uid())) out.add(device(d));
            return out;
        });
        on("machine/userMachineDetail", r -> device(must("devices", "id", r.s("id"), "设备不存在")));
        on("machine/unbind", r -> {
            delete("devices", o -> r.s("id").equals(str(o, "id")) && r.uid().equals(str(o, "userId")));
            return null;
        });
        on("machine/softwareVersion", r -> {
            JsonObject v = one("firmware", "machineName", r.s("machineName"));
            return v != null ? v : obj("factoryName", "", "fileUrl", "", "fmwVersion", r.s("mcuName"), "isWifi", 0,
                    "machineModel", r.s("machineName"), "machineName", r.s("machineName"));
        });

        // ---- sports results and statistics
        on("sport/uploadResult", AccountRoutes::sportResult);
        on("sport/uploadContestResult", AccountRoutes::sportResult);
        on("sport/page", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : reversed(where("sports", "userId", r.uid()))) {
                JsonObject t = one("machineTypes", "id", str(s, "machineTypeId"));
                rows.add(obj("id", str(s, "id"), "typeCode", (int) num(s, "type"), "typeName", typeName(str(s, "type")),
                        "createTime", str(s, "createTime"), "duration", str(s, "duration"), "fatVal", str(s, "fatVal"),
                        "score", str(s, "score"), "calorie", str(s, "calorie"), "machineTypeCode", str(t, "code"),
                        "sportMode", str(s, "sportMode")));
            }
            return page(r, rows);
        });
        on("sport/detail", AccountRoutes::sportDetail);
        on("sport/detailPower", AccountRoutes::sportDetail);
        on("stats/sportIntegrateStatsInfo", r -> sportStats(r.s("userId").isEmpty() ? r.uid() : r.s("userId")));
        on("stats/fatData", r -> {
            LocalDate from = LocalDate.parse(r.s("startTime").substring(0, 10)), to = LocalDate.parse(r.s("endTime").substring(0, 10));
            List<JsonObject> days = new ArrayList<>();
            for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) days.add(statsOf(r.uid(), d.toString()));
            return statsBody(days);
        });
        on("stats/yearFatData", r -> {
            List<JsonObject> months = new ArrayList<>();
            for (int m = 1; m <= 12; m++) {
                JsonObject o = statsOf(r.uid(), YearMonth.of(r.i("year", LocalDate.now().getYear()), m).toString());
                o.add("statsSub", byMachine(o.getAsJsonArray("statsSub")));
                months.add(o);
            }
            return statsBody(months);
        });

        // ---- week target, weight
        on("target/setWeekTarget", r -> {
            JsonObject t = target(r.uid());
            copy(r, t, "machineTypeCodes", "targetDuration", "targetCalorie");
            return null;
        });
        on("target/myWeekTarget", r -> {
            JsonObject o = new JsonObject();
            o.add("physicalData", obj("height", num(r.user, "height"), "weigh", num(r.user, "weight"), "recordDate", LocalDate.now().toString()));
            o.add("sportData", sportStats(r.uid()));
            o.add("sportTarget", weekTarget(r.uid()));
            o.add("userData", homePage(r, r.uid()));
            return o;
        });
        on("target/weekTargetData", r -> {
            JsonObject o = new JsonObject();
            o.add("sportTarget", weekTarget(r.uid()));
            JsonArray courses = new JsonArray();
            table("courses").stream().limit(4).forEach(courses::add);
            o.add("targetCourse", courses);
            JsonArray week = new JsonArray();
            LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
            for (int i = 0; i < 7; i++) {
                JsonObject day = statsOf(r.uid(), monday.plusDays(i).toString());
                week.add(obj("calorie", num(day, "fatCount"), "duration", num(day, "durationCount"),
                        "showToday", monday.plusDays(i).equals(LocalDate.now()), "weekList", String.valueOf(i), "select", false));
            }
            o.add("userSportData", week);
            return o;
        });
        on("user/editWeight", r -> {
            String date = r.s("measureDate").isEmpty() ? LocalDate.now().toString() : r.s("measureDate");
            insert("weights", obj("userId", r.uid(), "weight", num(r.p, "weight"), "measureDate", date));
            if (date.equals(LocalDate.now().toString()) || r.user.get("weight").getAsDouble() == 0) r.user.addProperty("weight", num(r.p, "weight"));
            return "保存成功";
        });
        on("stats/weightInfo", r -> {
            List<JsonObject> w = where("weights", "userId", r.uid());
            w.sort(java.util.Comparator.comparing(o -> str(o, "measureDate"))); // the latest by date, same-day by entry
            double last = w.isEmpty() ? num(r.user, "weight") : num(w.get(w.size() - 1), "weight");
            double prev = w.size() < 2 ? last : num(w.get(w.size() - 2), "weight");
            return obj("weight", last, "weightStatus", last > prev ? 1 : last < prev ? 2 : 0, "measureNumber", w.size(),
                    "bodyFat", 0, "bodyFatStatus", 0, "muscle", 0, "muscleStatus", 0);
        });
        on("stats/weightChart", r -> {
            List<String> keys = new ArrayList<>();
            if (!r.s("year").isEmpty()) for (int m = 1; m <= 12; m++) keys.add(YearMonth.of(r.i("year", 2025), m).toString());
            else for (LocalDate d = LocalDate.parse(r.s("startTime").substring(0, 10)); !d.isAfter(LocalDate.parse(r.s("endTime").substring(0, 10))); d = d.plusDays(1)) keys.add(d.toString());
            JsonArray out = new JsonArray();
            double max = 0;
            for (String k : keys) {
                double v = 0;
                for (JsonObject w : where("weights", "userId", r.uid())) if (str(w, "measureDate").startsWith(k)) v = num(w, "weight");
                max = Math.max(max, v);
                out.add(obj("weight", v, "measureDate", k));
            }
            JsonObject o = obj("max", max);
            o.add("data", out);
            return o;
        });

        // ---- points, orders
        on("farm/score", r -> String.valueOf(score(r.uid())));
        on("farm/scoreRecordPage", r -> {
            String month = monthOf(r.s("date"));
            List<JsonObject> l = reversed(where("points", o -> r.uid().equals(str(o, "userId")) && str(o, "createTime").startsWith(month)
                    && (r.s("type").isEmpty() || r.s("type").equals(str(o, "type")))));
            return page(r, l);
        });
        on("farm/scoreRecordStats", r -> {
            String month = monthOf(r.s("date"));
            int add = 0, sub = 0;
            for (JsonObject p : where("points", "userId", r.uid())) {
                if (!str(p, "createTime").startsWith(month)) continue;
                if ("1".equals(str(p, "type"))) add += (int) num(p, "settleScore");
                else sub += (int) num(p, "settleScore");
            }
            return obj("addScore", add, "subScore", sub);
        });
        on("mall/exchange", r -> {
            JsonObject g = must("goods", "integralGoodsId", r.s("integralGoodsId"), "商品不存在");
            int cost = (int) num(g, "relCost");
            if (num(g, "stock") <= 0) throw new Fail(500, "商品已兑完");
            if (score(r.uid()) < cost) throw new Fail(500, "积分不足");
            if ("1".equals(str(g, "goodsType")) && r.s("addrId").isEmpty()) throw new Fail(500, "请选择收货地址");
            g.addProperty("stock", (int) num(g, "stock") - 1);
            insert("points", obj("userId", r.uid(), "type", "2", "settleScore", cost, "source", "兑换" + str(g, "name")));
            JsonObject o = insert("orders", obj("userId", r.uid(), "goodsId", str(g, "integralGoodsId"), "addrId", r.s("addrId"),
                    "status", "1".equals(str(g, "goodsType")) ? "1" : "0", "orderType", 1, "orderNo", "NO" + id()));
            o.addProperty("orderId", str(o, "id"));
            return obj("orderId", str(o, "id"));
        });
        on("order/page", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : reversed(where("orders", "userId", r.uid()))) {
                if (!r.s("status").isEmpty() && !r.s("status").equals(str(o, "status"))) continue;
                JsonObject g = one("goods", "integralGoodsId", str(o, "goodsId"));
                rows.add(obj("orderId", str(o, "id"), "createTime", str(o, "createTime"), "goodsNum", 1, "goodsPicUrl", str(g, "picUrl"),
                        "goodsName", str(g, "name"), "relPay", str(g, "relCost"), "orderType", 1, "status", str(o, "status")));
            }
            return page(r, rows);
        });
        on("order/detail", r -> {
            JsonObject o = order(r);
            JsonObject g = one("goods", "integralGoodsId", str(o, "goodsId"));
            JsonObject a = one("addresses", "addrId", str(o, "addrId"));
            JsonObject d = obj("orderId", str(o, "id"), "orderNo", str(o, "orderNo"), "orderType", 1, "status", str(o, "status"),
                    "createTime", str(o, "createTime"), "courierName", "", "deliveryNo", "", "deliveryTime", "", "finallyTime", str(o, "finallyTime"));
            d.add("goodsInfo", obj("goodsId", str(g, "integralGoodsId"), "goodsNum", 1, "goodsType", (int) num(g, "goodsType"),
                    "goodsPicUrl", str(g, "picUrl"), "goodsName", str(g, "name"), "relPay", str(g, "relCost")));
            d.add("addrInfo", a == null ? null : obj("addrId", str(a, "addrId"), "addrDetail", str(a, "addrDetail"), "cneeName", str(a, "cneeName"),
                    "cneePhone", str(a, "cneePhone"), "region", str(a, "prov") + str(a, "city") + str(a, "country")));
            return d;
        });
        on("order/changeAddress", r -> {
            order(r).addProperty("addrId", r.s("addrId"));
            return "修改成功";
        });
        on("order/confirmReceipt", r -> {
            JsonObject o = order(r);
            o.addProperty("status", "0");
            o.addProperty("finallyTime", now());
            return null;
        });

        // ---- badges
        on("badge/getBadgeCount", r -> String.valueOf(where("userBadges", "userId", r.uid()).size()));
        on("badge/list", r -> {
            String uid = r.s("userId").isEmpty() ? r.uid() : r.s("userId");
            JsonArray list = new JsonArray();
            for (JsonObject b : table("badges")) {
                JsonObject got = one2("userBadges", uid, o -> str(b, "badgeId").equals(str(o, "badgeId")));
                if ("1".equals(r.s("isHas")) && got == null) continue;
                JsonObject x = b.deepCopy();
                x.addProperty("isHas", got == null ? 0 : 1);
                x.addProperty("getTime", str(got, "createTime"));
                list.add(x);
            }
            JsonObject o = obj("badgeCount", where("userBadges", "userId", uid).size());
            o.add("badgeList", list);
            return o;
        });
        on("badge/listV2", r -> {
            JsonArray cats = new JsonArray();
            List<String> names = new ArrayList<>();
            for (JsonObject b : table("badges")) if (!names.contains(str(b, "category"))) names.add(str(b, "category"));
            for (String c : names) {
                JsonArray types = new JsonArray();
                List<String> tn = new ArrayList<>();
                for (JsonObject b : where("badges", "category", c)) if (!tn.contains(str(b, "type"))) tn.add(str(b, "type"));
                for (String t : tn) {
                    JsonArray infos = new JsonArray();
                    int has = 0;
                    for (JsonObject b : where("badges", o -> c.equals(str(o, "category")) && t.equals(str(o, "type")))) {
                        JsonObject got = one2("userBadges", r.uid(), o -> str(b, "badgeId").equals(str(o, "badgeId")));
                        JsonObject x = b.deepCopy();
                        x.addProperty("isHas", got == null ? "0" : "1");
                        x.addProperty("getTime", str(got, "createTime"));
                        if (got != null) has++;
                        infos.add(x);
                    }
                    JsonObject ty = obj("type", t, "hasNum", has, "allNum", infos.size());
                    ty.add("badgeInfos", infos);
                    types.add(ty);
                }
                JsonObject co = obj("category", c);
                co.add("badgeTypes", types);
                cats.add(co);
            }
            JsonObject o = obj("badgeCount", where("userBadges", "userId", r.uid()).size());
            o.add("badgeList", cats);
            return o;
        });

        // ---- VIP and pay: billing answers unpaid, activation codes are licence keys and always refused
        // VIP comes only from orders the billing side marked paid (orderStatus 1, payTime); its stand-in never does
        on("user/isVip", r -> {
            String exp = vipExpire(r.uid());
            return obj("isVip", exp.isEmpty() ? "0" : "1", "expireTime", exp);
        });
        on("vip/packageInfo", r -> {
            JsonObject o = cat("vipBuy").getAsJsonObject();
            String exp = vipExpire(r.uid());
            o.add("userInfo", obj("avatarUrl", fileUrl(str(r.user, "avatar")), "expireTime", exp, "id", r.uid(), "isVip", exp.isEmpty() ? 0 : 1, "name", str(r.user, "name")));
            return o;
        });
        on("pay/wxPrepay", r -> {
            JsonObject pkg = null;
            for (JsonElement e : data.getAsJsonObject("vipBuy").getAsJsonArray("vipPackageList")) {
                if (str(e.getAsJsonObject(), "id").equals(r.s("goodsId"))) pkg = e.getAsJsonObject();
            }
            if (pkg == null) throw new Fail(500, "套餐不存在");
            JsonObject o = insert("payOrders", obj("userId", r.uid(), "goodsId", r.s("goodsId"), "orderSource", r.s("orderSource"), "orderStatus", 0,
                    "name", str(pkg, "name"), "vipDay", (int) num(pkg, "vipDay"), "payTime", ""));
            // appid, partnerid and sign come back empty, and WeChat Pay's app payment needs all
            // three, so this answer cannot open a real payment.
            return obj("appid", "", "noncestr", newToken(), "orderId", str(o, "id"), "package", "Sign=WXPay", "partnerid", "",
                    "prepayid", "prepay" + str(o, "id"), "sign", "", "signType", "MD5", "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        });
        on("pay/orderState", r -> obj("orderStatus", (int) num(must("payOrders", "id", r.s("orderId"), "订单不存在"), "orderStatus")));
        on("vip/subRecordPage", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : paidOrders(r.uid())) {
                rows.add(obj("id", str(o, "id"), "createTime", str(o, "createTime"), "name", str(o, "name"), "openChannel", "微信支付",
                        "openTime", str(o, "payTime"), "outTradeNo", str(o, "id")));
            }
            return page(r, rows);
        });
        on("vip/activate", r -> {
            throw new Fail(500, "激活码无效");
        });

        // ---- share texts, effects
        on("share/config", r -> cat("shareConfig"));
        on("share/encouragePhrases", r -> {
            JsonObject s = cat("shareConfig").getAsJsonObject();
            return obj("brandDescList", s.get("brandDescList"), "incentiveList", s.get("incentiveList"));
        });
        on("effect/versionInfo", r -> cat("specialEffectVersion"));
        on("effect/videoEffect", r -> cat("videoSpecialEffect"));
        // the effects pack the catalogue names: a small zip served under /files/
        java.io.ByteArrayOutputStream pack = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(pack)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("effects.json"));
            zip.write("{\"effectVersion\":0,\"data\":[]}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        FILES.put("fx_v1.zip", pack.toByteArray());
    }

    // ------------------------------------------------------------------ helpers

    static List<JsonObject> paidOrders(String uid) {
        List<JsonObject> l = where("payOrders", o -> uid.equals(str(o, "userId")) && num(o, "orderStatus") == 1);
        l.sort(java.util.Comparator.comparing(o -> str(o, "payTime")));
        return l;
    }

    /** The day the user's VIP ends (each paid order adds its days from its pay day or the running end), or "" when none. */
    static String vipExpire(String uid) {
        LocalDate end = null;
        for (JsonObject o : paidOrders(uid)) {
            LocalDate paid = LocalDate.parse(str(o, "payTime").substring(0, 10));
            end = (end == null || end.isBefore(paid) ? paid : end).plusDays((long) num(o, "vipDay"));
        }
        return end == null || end.isBefore(LocalDate.now()) ? "" : end.toString();
    }

    static String fileUrl(String idOrUrl) {
        return FILES.containsKey(idOrUrl) ? "{base}/files/" + idOrUrl : idOrUrl;
    }

    /** The salt the app signs SMS requests with (LoginActivity). */
    static final String SMS_SALT = "YOUR_SECRET_SALT";

    static String md5(String text) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject userInfo(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.addProperty("avatar", fileUrl(str(u, "avatar")));
        o.remove("preventAddiction");
        return o;
    }

    /** The user's public page: counts of follows, fans, badges, score. */
    static JsonObject homePage(StubServer.Req r, String uid) {
        JsonObject u = must("users", "id", uid, "用户不存在");
        return obj("id", uid, "isSelf", uid.equals(r.uid()) ? 1 : 0, "name", str(u, "name"), "avatarUrl", fileUrl(str(u, "avatar")),
                "isVip", 0, "signature", str(u, "signature"), "prov", str(u, "prov"), "city", str(u, "city"), "sex", (int) num(u, "sex"),
                "followNum", where("follows", "userId", uid).size(), "fansNum", count("follows", uid), "score", score(uid),
                "isFollow", marked("follows", r.uid(), uid) ? 1 : 0, "roleType", str(u, "roleType"),
                "badgeCount", where("userBadges", "userId", uid).size(), "noticeNum", where("messages", "toUserId", uid).size(),
                "profile", str(u, "profile"), "homeUrl", "");
    }

    static JsonObject one2(String table, String uid, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> l = where(table, o -> uid.equals(str(o, "userId")) && test.test(o));
        return l.isEmpty() ? null : l.get(0);
    }

    static <T> List<T> reversed(List<T> l) {
        java.util.Collections.reverse(l);
        return l;
    }

    static JsonObject device(JsonObject d) {
        JsonObject m = one("machines", "id", str(d, "machineId"));
        JsonObject t = one("machineTypes", "id", str(d, "machineTypeId"));
        double dur = 0, dist = 0, cal = 0;
        for (JsonObject s : where("sports", o -> str(d, "userId").equals(str(o, "userId")) && str(d, "machineId").equals(str(o, "machineId")))) {
            dur += seconds(str(s, "duration"));
            dist += num(s, "distance");
            cal += num(s, "calorie");
        }
        JsonObject o = d.deepCopy();
        o.addProperty("deviceUuid", str(d, "macAddr"));
        o.addProperty("goodsName", str(m, "name"));
        o.addProperty("machineName", str(m, "name"));
        o.addProperty("machineTypeName", str(t, "name"));
        o.addProperty("machineTypeCode", str(t, "code"));
        o.addProperty("picUrl", m == null ? str(t, "picUrl") : str(m, "picUrl"));
        o.addProperty("guideUrl", "{base}/h5/guide");
        o.addProperty("isScreen", "0");
        o.addProperty("slope", (int) num(m, "slope"));
        o.addProperty("speed", (int) num(m, "speed"));
        o.addProperty("isWire", (int) num(m, "isWire"));
        o.addProperty("sportDuration", (int) (dur / 60));
        o.addProperty("sportDistance", dist);
        o.addProperty("sportCalorie", (int) cal);
        o.addProperty("connectStatus", 0);
        return o;
    }

    static int seconds(String hms) {
        int s = 0;
        for (String p : hms.split(":")) {
            try {
                s = s * 60 + Integer.parseInt(p.trim());
            } catch (NumberFormatException e) {
                return s;
            }
        }
        return s;
    }

    static String typeName(String type) {
        switch (type) {
            case "1": case "3": return "计划训练";
            case "2": return "自由训练";
            case "4": return "场景运动";
            case "6": return "实景运动";
            case "7": return "心率训练";
            case "8": return "目标训练";
            default: return "课程训练";
        }
    }

    /** Stores a result; points = one per 10 kcal; badges whose sport count is reached are awarded. */
    static Object sportResult(StubServer.Req r) {
        JsonObject s = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject().deepCopy() : new JsonObject();
        s.remove("id");
        s.addProperty("userId", r.uid());
        int points = (int) (num(s, "calorie") / 10);
        s.addProperty("fatVal", points);
        s.addProperty("score", points);
        insert("sports", s);
        if (points > 0) insert("points", obj("userId", r.uid(), "type", "1", "settleScore", points, "source", typeName(str(s, "type"))));
        int n = where("sports", "userId", r.uid()).size();
        JsonArray badges = new JsonArray();
        for (JsonObject b : table("badges")) {
            if (num(b, "sportCount") > 0 && num(b, "sportCount") <= n && one2("userBadges", r.uid(), o -> str(b, "badgeId").equals(str(o, "badgeId"))) == null) {
                JsonObject got = insert("userBadges", obj("userId", r.uid(), "badgeId", str(b, "badgeId")));
                JsonObject x = b.deepCopy();
                x.addProperty("getTime", str(got, "createTime"));
                badges.add(x);
            }
        }
        JsonObject o = obj("recordId", str(s, "id"));
        o.add("badges", badges);
        return o;
    }

    static Object sportDetail(StubServer.Req r) {
        JsonObject s = must("sports", "id", r.s("sportId"), "运动记录不存在");
        JsonObject t = one("machineTypes", "id", str(s, "machineTypeId"));
        JsonObject m = one("machines", "id", str(s, "machineId"));
        JsonObject o = s.deepCopy();
        int sec = seconds(str(s, "duration"));
        o.addProperty("recordId", str(s, "id"));
        o.addProperty("durationSecond", sec);
        o.addProperty("type", (int) num(s, "type"));
        o.addProperty("machineTypeCode", str(t, "code"));
        o.addProperty("machineGoodsName", str(m, "name"));
        o.addProperty("machinePicUrl", m == null ? str(t, "picUrl") : str(m, "picUrl"));
        o.addProperty("avgSpeed", sec > 0 ? num(s, "distance") * 3600 / sec : 0);
        o.addProperty("avgRelSpeed", sec > 0 ? num(s, "distance") * 3600 / sec : 0);
        o.addProperty("baseScore", (int) num(s, "score"));
        o.addProperty("settleScore", (int) num(s, "score"));
        o.addProperty("title", typeName(str(s, "type")));
        o.addProperty("subTitle", str(s, "createTime"));
        o.addProperty("shareTitle", typeName(str(s, "type")));
        o.add("bonusDescList", new JsonArray());
        o.add("matchList", new JsonArray());
        o.add("shareTags", new JsonArray());
        JsonArray speeds = new JsonArray(), hr = new JsonArray(), xs = new JsonArray();
        JsonElement match = s.get("sportMatch");
        if (match != null && match.isJsonArray() && match.getAsJsonArray().size() > 0) {
            JsonObject mm = match.getAsJsonArray().get(0).getAsJsonObject();
            if (mm.has("speedPoint")) speeds = mm.getAsJsonArray("speedPoint");
            if (mm.has("heartRatePoint")) hr = mm.getAsJsonArray("heartRatePoint");
        }
        for (int i = 0; i < speeds.size(); i++) xs.add(String.valueOf(i));
        o.add("speedChartPointList", chart(xs, speeds));
        JsonArray hx = new JsonArray();
        for (int i = 0; i < hr.size(); i++) hx.add(String.valueOf(i));
        o.add("heartRateChartPointList", chart(hx, hr));
        return o;
    }

    static JsonObject chart(JsonArray x, JsonArray y) {
        double max = 0, sum = 0;
        for (JsonElement e : y) {
            max = Math.max(max, e.getAsDouble());
            sum += e.getAsDouble();
        }
        JsonObject o = obj("avg", y.size() == 0 ? 0 : sum / y.size(), "max", max);
        o.add("x", x);
        o.add("y", y);
        return o;
    }

    static JsonObject sportStats(String uid) {
        List<JsonObject> l = where("sports", "userId", uid);
        double cal = 0, sec = 0;
        java.util.Set<String> days = new java.util.HashSet<>();
        for (JsonObject s : l) {
            cal += num(s, "calorie");
            sec += seconds(str(s, "duration"));
            days.add(str(s, "createTime").substring(0, 10));
        }
        return obj("calorieCount", String.valueOf((int) cal), "dayCount", String.valueOf(days.size()),
                "duration", String.valueOf((int) (sec / 60)), "sportCount", String.valueOf(l.size()));
    }

    /** Calories and minutes of one day (yyyy-MM-dd) or month (yyyy-MM), with one entry per result. */
    static JsonObject statsOf(String uid, String prefix) {
        double fat = 0, dur = 0;
        JsonArray sub = new JsonArray();
        for (JsonObject s : where("sports", o -> uid.equals(str(o, "userId")) && str(o, "createTime").startsWith(prefix))) {
            JsonObject t = one("machineTypes", "id", str(s, "machineTypeId"));
            fat += num(s, "calorie");
            dur += seconds(str(s, "duration")) / 60.0;
            sub.add(obj("sportTime", str(s, "createTime"), "machineName", str(t, "name"), "machineCode", str(t, "code"),
                    "sportType", str(s, "type"), "fatVal", num(s, "calorie"), "duration", seconds(str(s, "duration")) / 60));
        }
        JsonObject o = obj("fatCount", fat, "durationCount", (int) dur, "sportDate", prefix);
        o.add("statsSub", sub);
        return o;
    }

    /** A month's results grouped by machine, as the year statistics list them. */
    static JsonArray byMachine(JsonArray sub) {
        java.util.Map<String, JsonObject> g = new java.util.LinkedHashMap<>();
        for (JsonElement e : sub) {
            JsonObject o = e.getAsJsonObject();
            JsonObject m = g.computeIfAbsent(str(o, "machineCode"), k -> {
                JsonObject x = obj("machineCode", k, "machineName", str(o, "machineName"));
                x.add("machineSport", new JsonArray());
                return x;
            });
            m.getAsJsonArray("machineSport").add(obj("duration", str(o, "duration"), "fatVal", str(o, "fatVal"), "sportType", str(o, "sportType")));
        }
        JsonArray out = new JsonArray();
        g.values().forEach(out::add);
        return out;
    }

    static JsonObject statsBody(List<JsonObject> entries) {
        double max = 0, maxDur = 0;
        JsonArray a = new JsonArray();
        for (JsonObject e : entries) {
            max = Math.max(max, num(e, "fatCount"));
            maxDur = Math.max(maxDur, num(e, "durationCount"));
            a.add(e);
        }
        JsonObject o = obj("max", max, "maxDuration", (int) maxDur);
        o.add("data", a);
        return o;
    }

    static JsonObject target(String uid) {
        JsonObject t = one("weekTargets", "userId", uid);
        return t != null ? t : insert("weekTargets", obj("userId", uid, "machineTypeCodes", "run", "targetDuration", 150, "targetCalorie", 1000));
    }

    /** The week's target with what this week's results reached. */
    static JsonObject weekTarget(String uid) {
        JsonObject t = target(uid);
        LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
        double cal = 0, min = 0;
        for (int i = 0; i < 7; i++) {
            JsonObject d = statsOf(uid, monday.plusDays(i).toString());
            cal += num(d, "fatCount");
            min += num(d, "durationCount");
        }
        return obj("machineTypeCodes", str(t, "machineTypeCodes"), "targetDuration", (int) num(t, "targetDuration"),
                "targetCalorie", (int) num(t, "targetCalorie"), "relDuration", (int) min, "relCalorie", (int) cal);
    }

    static int score(String uid) {
        int s = 0;
        for (JsonObject p : where("points", "userId", uid)) s += ("1".equals(str(p, "type")) ? 1 : -1) * (int) num(p, "settleScore");
        return s;
    }

    /** "MM/yyyy" as the "yyyy-MM" prefix of creation times; empty means all. */
    static String monthOf(String date) {
        String[] p = date.split("/");
        return p.length == 2 ? p[1] + "-" + p[0] : "";
    }

    /** A default address clears the user's other defaults. */
    static JsonObject defaultAddress(StubServer.Req r, JsonObject a) {
        if (num(a, "isDefault") == 1)
            for (JsonObject o : where("addresses", "userId", r.uid())) if (o != a) o.addProperty("isDefault", 0);
        return a;
    }

    static JsonObject order(StubServer.Req r) {
        JsonObject o = must("orders", "id", r.s("orderId"), "订单不存在");
        if (!r.uid().equals(str(o, "userId"))) throw new Fail(500, "订单不存在");
        return o;
    }
}
