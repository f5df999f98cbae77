package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static stubs.server.ApiStub.first;
import static stubs.server.ApiStub.ok;
import static stubs.server.ApiStub.status;
import static stubs.server.ApiStub.str;

/** The server stand-in's operations beyond the generic list/detail/write ones: accounts, codes, favourites, likes, uploads, version, payment. */
final class Special {

    private Special() {
    }

    static JsonObject call(ApiStub db, ApiStub.Route r, String name, Map<String, String> p) {
        String phone = first(p, "userphone", "phone", "mobile");
        switch (r.op) {
            case "sms": {
                if (phone == null || !phone.matches("1\\d{10}")) return status(0, "请输入正确的手机号");
                boolean known = byPhone(db, phone) != null;
                boolean reset = "1".equals(p.get("type")) || name.startsWith("reset");
                if (reset && !known) return status(0, "该手机号未注册");
                if (!reset && known && !"2".equals(p.get("type"))) return status(0, "该手机号已注册");
                db.issueCode(phone);
                return status(1, "验证码已发送");
            }
            case "reg": {
                String pwd = first(p, "password");
                if (phone == null || pwd == null) return status(0, "手机号和密码不能为空");
                if (byPhone(db, phone) != null) return status(0, "该手机号已注册");
                if (!db.checkCode(phone, first(p, "msgver"))) return status(0, "验证码错误");
                JsonObject u = new JsonObject();
                u.addProperty("userId", db.newId());
                u.addProperty("userPhone", phone);
                u.addProperty("PASSWORD", pwd);
                u.addProperty("userName", "游客" + phone.substring(7));
                u.addProperty("isOk", "1");
                db.kind("user").add(u);
                return ok(db.view(r, u));
            }
            case "login": {
                JsonObject u = byPhone(db, phone);
                if (phone == null || first(p, "password") == null) return status(0, "手机号和密码不能为空");
                if (u == null || !p.get("password").equals(str(u, "PASSWORD"))) return status(0, "用户名或密码错误");
                return ok(db.view(r, u));
            }
            case "other": {
                String openid = first(p, "openid", "uid", "userid", "token");
                if (openid == null) return status(0, "授权信息不完整");
                for (JsonObject u : db.kind("user"))
                    if (openid.equals(str(u, "openid"))) return ok(db.view(r, u));
                JsonObject u = new JsonObject();
                u.addProperty("userId", db.newId());
                u.addProperty("openid", openid);
                u.addProperty("userName", first(p, "nickname", "username", "name") == null ? "游客" : first(p, "nickname", "username", "name"));
                u.addProperty("userIcon", first(p, "icon", "usericon", "headimgurl"));
                u.addProperty("isOk", "1");
                db.kind("user").add(u);
                return ok(db.view(r, u));
            }
            case "reset": {
                JsonObject u = byPhone(db, phone);
                if (u == null) return status(0, "该手机号未注册");
                String pwd = first(p, "newpassword", "password");
                if (pwd == null) return status(0, "新密码不能为空");
                if (!db.checkCode(phone, first(p, "msgver"))) return status(0, "验证码错误");
                u.addProperty("PASSWORD", pwd);
                return status(1, "密码重置成功");
            }
            case "bind": {
                JsonObject u = db.user(p);
                if (u == null) return status(2, "登陆过期");
                if (phone == null || first(p, "password") == null) return status(0, "手机号和密码不能为空");
                JsonObject other = byPhone(db, phone);
                if (other != null && other != u) return status(0, "该手机号已绑定其他账号");
                if (!db.checkCode(phone, first(p, "msgver"))) return status(0, "验证码错误");
                u.addProperty("userPhone", phone);
                u.addProperty("PASSWORD", p.get("password"));
                return status(1, "绑定成功");
            }
            case "modpw": {
                JsonObject u = db.user(p);
                if (u == null) return status(2, "登陆过期");
                if (!String.valueOf(p.get("password")).equals(str(u, "PASSWORD"))) return status(0, "原密码错误");
                if (first(p, "newpassword") == null) return status(0, "新密码不能为空");
                u.addProperty("PASSWORD", p.get("newpassword"));
                return ok(new JsonObject());
            }
            case "modacc": {
                JsonObject u = db.user(p);
                if (u == null) return status(2, "登陆过期");
                String[][] map = {{"mail", "mail"}, {"username", "userName"}, {"usericon", "userIcon"}, {"USERNAME", "userName"}, {"USERICON", "userIcon"}};
                boolean any = false;
                for (String[] m : map)
                    if (first(p, m[0]) != null) {
                        u.addProperty(m[1], p.get(m[0]));
                        any = true;
                    }
                return any ? ok(new JsonObject()) : status(0, "参数错误");
            }
            case "collect": {
                String uid = first(p, ApiStub.USER), mid = first(p, "m_id", "id", "pro_id", "M_ID", "S_ID", "PRO_ID");
                if (db.user(p) == null) return status(2, "登陆过期");
                if (mid == null) return status(0, "参数错误：缺少m_id");
                if (collected(db, r.kind, uid, mid) != null) return status(0, "已收藏");
                JsonObject thing = anywhere(db, mid);
                JsonObject c = new JsonObject();
                c.addProperty("id", db.newId());
                c.addProperty("m_id", mid);
                c.addProperty("id_user", uid);
                c.addProperty("type", first(p, "type", "TYPE") == null ? "1" : first(p, "type", "TYPE"));
                String title = thing == null ? null : str(thing, "title") != null ? str(thing, "title") : str(thing, "name");
                c.addProperty("name", title == null ? mid : title);
                c.addProperty("image", thing == null ? null : image(thing));
                c.addProperty("name_image", str(c, "name") + "," + (thing == null ? "" : image(thing)));
                c.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
                db.kind(r.kind).add(0, c);
                if (thing != null)
                    for (String f : new String[]{"pro_id", "s_id", "selling_price", "min_price", "price"})
                        if (thing.has(f)) c.add(f, thing.get(f).deepCopy());
                return status(1, "收藏成功");
            }
            case "iscollect":
                return collected(db, r.kind, first(p, ApiStub.USER), first(p, "m_id", "id", "M_ID")) != null ? status(1, "已收藏") : status(0, "未收藏");
            case "uncollect": {
                String uid = first(p, ApiStub.USER), mids = first(p, "m_id", "id", "M_ID", "ids", "IDS");
                if (db.user(p) == null) return status(2, "登陆过期");
                if (mids == null) return status(0, "参数错误：缺少id");
                for (String mid : mids.split(",")) {
                    JsonObject c = collected(db, r.kind, uid, mid);
                    if (c == null) return status(0, "未收藏");
                    db.kind(r.kind).remove(c);
                }
                return status(1, "已取消收藏");
            }
            case "good": {
                JsonObject s = db.find(r.kind, first(p, "share_id", "id", "SHARE_ID"));
                if (s == null) return status(0, "数据不存在");
                JsonObject u = db.user(p);
                if (u == null) return status(2, "登陆过期");
                String f = r.opt("c") == null ? "goodManList" : r.opt("c");
                JsonArray by = s.has(f) ? s.getAsJsonArray(f) : new JsonArray();
                for (JsonElement e : by) if (e.getAsString().equals(str(u, "userName"))) return status(0, "已点赞");
                by.add(str(u, "userName"));
                s.add(f, by);
                return status(1, "点赞成功");
            }
            case "upload": {
                int files = ApiStub.num(p.get("_files"), 0);
                if (files == 0) return status(0, "未收到图片");
                JsonArray urls = new JsonArray();
                for (int i = 0; i < files; i++) urls.add("http://203.0.113.10:9001/resources/upload_Images/" + db.newId() + ".png");
                if ("list".equals(r.opt("w"))) return ok(urls);
                JsonObject res = new JsonObject();
                res.add("url", urls.get(0));
                res.add("FILEURL", urls.get(0));
                return ok(res);
            }
            case "version": {
                JsonObject v = db.kind(r.kind).isEmpty() ? new JsonObject() : db.kind(r.kind).get(0).deepCopy();
                String mine = first(p, "appversion", "version");
                v.addProperty("UPDATE", mine != null && compare(str(v, "VERSION"), mine) > 0);
                return v;
            }
            case "claim": {
                JsonObject u = db.user(p), c = db.find(r.kind, first(p, "coupon_id", "id"));
                if (u == null) return status(2, "登陆过期");
                if (c == null) return status(0, "优惠券不存在");
                for (JsonObject x : db.kind(r.opt("to")))
                    if (str(c, "coupon_id").equals(str(x, "coupon_id")) && str(u, "userId").equals(str(x, "id_user"))) return status(0, "已领取");
                JsonObject mine = c.deepCopy();
                mine.addProperty("id_user", str(u, "userId"));
                mine.addProperty("ishave", "1");
                mine.addProperty("isuse", "0");
                db.kind(r.opt("to")).add(0, mine);
                return status(1, "领取成功");
            }
            case "price": {
                JsonObject thing = anywhere(db, first(p, "pro_id", "id", "PRO_ID"));
                int n = ApiStub.num(first(p, "order_count", "count", "num"), 0);
                if (thing == null || n <= 0) return status(0, "参数错误");
                java.math.BigDecimal each = unit(thing), total = each.multiply(new java.math.BigDecimal(n));
                JsonObject res = new JsonObject();
                JsonObject cp = db.find("coupon", first(p, "coupon_no"));
                java.math.BigDecimal cut = cp != null && total.compareTo(new java.math.BigDecimal(str(cp, "enough_money"))) >= 0
                        ? new java.math.BigDecimal(str(cp, "cut_money")) : java.math.BigDecimal.ZERO;
                res.addProperty("unit_price", each);
                res.addProperty("price", total.subtract(cut));
                res.addProperty("order_count", n);
                res.addProperty("total_price", total);
                res.addProperty("pay_price", total.subtract(cut));
                return ok(res);
            }
            case "trip": {
                JsonObject u = db.user(p);
                if (u == null) return status(2, "登陆过期");
                JsonArray cities = json(first(p, "cityjson"));
                if (cities == null || cities.size() == 0) return status(0, "请选择目的地");
                JsonObject t = new JsonObject();
                for (String f : new String[]{"tofrom", "togo_time", "people_num", "personnel", "all_day"}) t.addProperty(f, p.get(f));
                String id = db.newId();
                t.addProperty("id", id);
                t.addProperty("id_user", str(u, "userId"));
                t.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
                int day = 0;
                StringBuilder title = new StringBuilder();
                for (JsonElement e : cities) {
                    JsonObject c = e.getAsJsonObject();
                    String area = areaName(db, str(c, "thekey"));
                    title.append(title.length() > 0 ? "、" : "").append(area);
                    for (int i = 0; i < ApiStub.num(str(c, "theday"), 1); i++) db.kind("tripplan").add(day(db, id, str(c, "thekey"), ++day, new JsonArray()));
                }
                t.addProperty("trip_name", title + "" + day + "日游");
                db.kind(r.kind).add(0, t);
                JsonObject res = new JsonObject();
                res.addProperty("id", id);
                return ok(res);
            }
            case "plan": {
                String json = first(p, "json");
                if (json == null) {
                    JsonObject t = db.find("trip", first(p, "id"));
                    if (t == null) return status(0, "行程不存在");
                    t.addProperty("triptype", first(p, "triptype"));
                    return status(1, "行程已保存");
                }
                JsonObject j = new com.google.gson.JsonParser().parse(json).getAsJsonObject();
                String id = str(j, "id");
                if (db.find("trip", id) == null) return status(0, "行程不存在");
                db.kind(r.kind).removeIf(x -> id.equals(str(x, "trip_id")));
                for (JsonElement e : j.getAsJsonArray("dayinfo")) {
                    JsonObject d = e.getAsJsonObject();
                    JsonArray plan = new JsonArray();
                    for (JsonElement pe : d.getAsJsonArray("plan")) {
                        JsonObject thing = anywhere(db, str(pe.getAsJsonObject(), "m_id"));
                        if (thing == null) continue;
                        JsonObject item = new JsonObject();
                        item.addProperty("m_id", str(pe.getAsJsonObject(), "m_id"));
                        item.addProperty("type", str(pe.getAsJsonObject(), "m_type"));
                        item.addProperty("name", str(thing, "name") != null ? str(thing, "name") : str(thing, "title"));
                        item.addProperty("image", image(thing));
                        item.addProperty("address", str(thing, "address"));
                        item.addProperty("phone", str(thing, "phone"));
                        item.addProperty("settlement", unit(thing));
                        item.addProperty("score", str(thing, "score") == null ? "0" : str(thing, "score"));
                        plan.add(item);
                    }
                    db.kind(r.kind).add(day(db, id, str(d, "thekey"), ApiStub.num(str(d, "theday"), 1), plan));
                }
                JsonObject res = new JsonObject();
                res.addProperty("id", id);
                return ok(res);
            }
            case "odetail": {
                JsonObject o = db.find(r.kind, first(p, "order_no", "orderid"));
                if (o == null) return status(0, "订单不存在");
                JsonObject d = o.deepCopy(), shop = anywhere(db, str(o, "m_id") != null ? str(o, "m_id") : str(o, "s_id"));
                int n = Math.max(1, ApiStub.num(str(o, "order_count"), 1));
                java.math.BigDecimal total = new java.math.BigDecimal(str(o, "order_price") == null ? "0" : str(o, "order_price"));
                d.addProperty("m_name", shop == null ? str(o, "pro_name") : str(shop, "name") != null ? str(shop, "name") : str(shop, "title"));
                d.addProperty("order_num", n);
                d.addProperty("order_unit_price", total.divide(new java.math.BigDecimal(n), 2, java.math.RoundingMode.HALF_UP));
                d.addProperty("order_total_price", total);
                JsonElement c = o.get("contact");
                if (c != null && c.isJsonArray() && c.getAsJsonArray().size() > 0 && !"1".equals(str(o, "type")) && !"5".equals(str(o, "type"))) {
                    JsonObject who = c.getAsJsonArray().get(0).getAsJsonObject();
                    d.addProperty("contact", str(who, "name"));
                    d.addProperty("telphone", str(who, "telphone"));
                }
                JsonObject res = new JsonObject();
                res.addProperty("type", str(o, "type"));
                res.add("order", d);
                res.add("verifycode", new JsonArray());
                res.add("orderdiccount", new JsonArray());
                return ok(res);
            }
            case "refund": {
                JsonObject o = db.find(r.kind, first(p, "order_no"));
                if (o == null) return status(0, "订单不存在");
                if (!"2".equals(str(o, "status"))) return status(0, "订单未支付或不可退款");
                o.addProperty("status", "9");
                o.addProperty("STATUSVAL", "已全部退款");
                o.addProperty("flag", 0);
                return status(1, "退款成功");
            }
            case "comment": {
                if (first(p, "share_id") != null || first(p, "orderid") == null)
                    return db.run(new ApiStub.Route(name + " " + r.kind + " add u who r:share_id|content"), name, p);
                JsonObject u = db.user(p), o = db.find("order", first(p, "orderid"));
                if (u == null) return status(2, "登陆过期");
                if (o == null || !str(u, "userId").equals(str(o, "id_user"))) return status(0, "订单不存在");
                if (first(p, "description") == null) return status(0, "评价内容不能为空");
                JsonObject c = new JsonObject();
                for (String f : new String[]{"m_id", "s_id", "pro_id", "pro_type", "score", "description", "tags"}) c.addProperty(f, p.get(f));
                c.addProperty("id", db.newId());
                c.addProperty("id_user", str(u, "userId"));
                c.addProperty("username", str(u, "userName"));
                c.addProperty("usericon", str(u, "userIcon"));
                c.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
                JsonArray pics = new JsonArray();
                for (String f : String.valueOf(first(p, "fileurl")).split(",")) if (f.startsWith("http")) pics.add(f);
                c.add("commpic", pics);
                db.kind("comment").add(0, c);
                db.kind("evaluation").add(0, c.deepCopy());
                o.addProperty("ISCOMMENT", "1");
                return status(1, "评价成功");
            }
            case "clist": {
                String tag = first(p, "tag_id");
                java.util.List<JsonObject> all = db.select(r, r.kind, p);
                if ("have_img".equals(tag)) all.removeIf(o -> !o.has("commpic") || !o.get("commpic").isJsonArray() || o.getAsJsonArray("commpic").size() == 0);
                else if ("time_sort".equals(tag)) all.sort((a, b) -> String.valueOf(str(b, "create_time")).compareTo(String.valueOf(str(a, "create_time"))));
                else if (tag != null && !"all".equals(tag)) all.removeIf(o -> !tag.equals(str(o, "tag_id")));
                int page = Math.max(1, ApiStub.num(first(p, ApiStub.PAGE), 1)), size = ApiStub.num(first(p, ApiStub.SIZE), 10);
                int from = Math.min(all.size(), (page - 1) * Math.max(size, 0)), to = size <= 0 ? all.size() : Math.min(all.size(), from + size);
                JsonObject res = new JsonObject();
                res.addProperty("total", all.size());
                res.add("rows", db.array(r, all.subList(from, to)));
                return ok(res);
            }
            case "pay":
                return status(0, "订单未支付");
            case "ok":
                return status(1, "成功");
            default:
                return status(0, "接口不存在");
        }
    }

    /** An address's province, city and county names, from the area records. */
    static void areaNames(ApiStub db, JsonObject o) {
        for (String f : new String[]{"province", "city", "county"})
            if (str(o, f) != null) o.addProperty(f + "name", areaName(db, str(o, f)));
    }

    /** A comma-joined list as an array. */
    static JsonArray split(String s) {
        JsonArray a = new JsonArray();
        if (s != null) for (String x : s.split(",")) if (!x.trim().isEmpty()) a.add(x.trim());
        return a;
    }

    /** Marks the rows the asking user wrote (own) and liked (good). */
    static void own(ApiStub db, JsonArray rows, JsonObject u) {
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            o.addProperty("own", u != null && str(u, "userId").equals(str(o, "id_user")));
            boolean good = false;
            if (u != null && o.has("goodManList"))
                for (JsonElement g : o.getAsJsonArray("goodManList")) good |= g.getAsString().equals(str(u, "userName"));
            o.addProperty("good", good);
        }
    }

    static JsonArray json(String s) {
        try {
            return s == null ? null : new com.google.gson.JsonParser().parse(s).getAsJsonArray();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String areaName(ApiStub db, String code) {
        for (JsonObject a : db.kind("area")) if (String.valueOf(code).equals(str(a, "code"))) return str(a, "name");
        return code;
    }

    static JsonObject day(ApiStub db, String trip, String key, int day, JsonArray plan) {
        JsonObject d = new JsonObject();
        d.addProperty("id", db.newId());
        d.addProperty("trip_id", trip);
        d.addProperty("thekey", key);
        d.addProperty("thevalue", areaName(db, key));
        d.addProperty("theday", day);
        d.add("plan", plan);
        return d;
    }

    static int compare(String a, String b) {
        String[] x = String.valueOf(a).split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = ApiStub.num(i < x.length ? x[i] : "0", 0) - ApiStub.num(i < y.length ? y[i] : "0", 0);
            if (d != 0) return d;
        }
        return 0;
    }

    static JsonObject byPhone(ApiStub db, String phone) {
        if (phone != null)
            for (JsonObject u : db.kind("user")) if (phone.equals(str(u, "userPhone"))) return u;
        return null;
    }

    static JsonObject collected(ApiStub db, String kind, String uid, String mid) {
        if (uid != null && mid != null)
            for (JsonObject c : db.kind(kind))
                if (uid.equals(str(c, "id_user")) && (mid.equals(str(c, "m_id")) || mid.equals(str(c, "id")))) return c;
        return null;
    }

    static String image(JsonObject o) {
        for (String f : new String[]{"image", "img", "icon", "pic", "name_image", "logo"})
            if (o.has(f) && o.get(f).isJsonPrimitive()) return o.get(f).getAsString();
        return null;
    }

    static java.math.BigDecimal unit(JsonObject thing) {
        for (String f : new String[]{"selling_price", "sale_price", "price", "min_price", "settlement"})
            if (str(thing, f) != null) return new java.math.BigDecimal(str(thing, f));
        return java.math.BigDecimal.ZERO;
    }

    static final java.util.List<String> OWN = java.util.Arrays.asList("collection", "user", "order", "coupon", "address", "trip", "tripplan",
            "msg", "evaluation", "share", "sharecomment", "complaint", "log", "foodinfo", "disportinfo", "specialinfo");

    /** The catalogue record (place, shop, product) with this id, in whatever kind it is kept. */
    static JsonObject anywhere(ApiStub db, String id) {
        JsonObject best = null;
        for (String k : db.kinds())
            if (!OWN.contains(k)) {
                JsonObject o = db.find(k, id);
                if (o != null && (best == null || o.size() > best.size())) best = o;
            }
        return best;
    }
}
