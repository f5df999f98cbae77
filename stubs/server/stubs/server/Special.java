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
                String openid = first(p, "bindid", "openid", "uid", "userid", "token"), style = String.valueOf(first(p, "style"));
                if (openid == null) return status(0, "授权信息不完整");
                for (JsonObject u : db.kind("user"))
                    if (openid.equals(str(u, "openid")) && style.equals(String.valueOf(str(u, "style")))) return ok(db.view(r, u));
                JsonObject u = new JsonObject();
                u.addProperty("userId", db.newId());
                u.addProperty("openid", openid);
                u.addProperty("style", first(p, "style"));
                String nick = first(p, "nickname", "username", "useraccount", "name");
                u.addProperty("userName", nick == null ? "游客" : nick);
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
                JsonObject c = new JsonObject();
                c.addProperty("id", db.newId());
                c.addProperty("m_id", mid);
                c.addProperty("id_user", uid);
                c.addProperty("type", first(p, "type", "TYPE") == null ? "1" : first(p, "type", "TYPE"));
                c.addProperty("create_time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
                db.kind(r.kind).add(0, c);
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
                mine.remove("isuse");
                db.kind(r.opt("to")).add(0, mine);
                return status(1, "领取成功");
            }
            case "price": {
                JsonObject q = quote(db, p);
                if (q.has("msg")) return status(0, str(q, "msg"));
                q.remove("thing");
                q.remove("coupon");
                q.add("pay_price", q.get("price"));
                q.addProperty("mail_price", 0);
                return ok(q);
            }
            case "offer": {
                JsonObject u = db.user(p), thing = product(db, first(p, "pro_id", "m_id"));
                if (u == null) return status(2, "登陆过期");
                if (thing == null) return status(0, "参数错误");
                double price = ApiStub.num2(first(p, "orderprice"));
                JsonArray list = new JsonArray();
                for (JsonObject c : db.kind("coupon"))
                    if (str(u, "userId").equals(str(c, "id_user")) && shop(thing).equals(str(c, "s_id")) && usable(c)) {
                        JsonObject x = c.deepCopy();
                        x.addProperty("isuse", price >= ApiStub.num2(str(c, "enough_money")) ? "1" : "0");
                        list.add(x);
                    }
                JsonObject res = new JsonObject();
                res.add("coupon", list);
                return ok(res);
            }
            case "coupons": {
                JsonObject u = db.user(p);
                JsonArray list = new JsonArray();
                for (JsonObject c : db.select(r, r.kind, p)) {
                    JsonObject x = c.deepCopy();
                    x.addProperty("ishave", u != null && db.kind("coupon").stream().anyMatch(m -> str(u, "userId").equals(str(m, "id_user"))
                            && String.valueOf(str(c, "coupon_id")).equals(str(m, "coupon_id"))) ? "1" : "0");
                    list.add(x);
                }
                return ok(list);
            }
            case "hotelinfo": {
                JsonObject room = room(db, first(p, "product_id"));
                if (room == null || !String.valueOf(first(p, "hotel_id")).equals(str(room, "m_id"))) return status(0, "房型不存在");
                JsonObject res = db.kind(r.kind).isEmpty() ? new JsonObject() : db.kind(r.kind).get(0).deepCopy();
                res.addProperty("checkInDays", nights(p).size());
                res.addProperty("roomInfo", str(room, "roomInfo"));
                res.addProperty("ratePlanName", str(room, "ratePlanName") != null ? str(room, "ratePlanName") : str(room, "sName"));
                return ok(res);
            }
            case "rooms": {
                JsonObject h = db.find(r.kind, first(p, r.opt("i")));
                if (h == null) return status(0, "数据不存在");
                JsonObject res = db.view(r, h);
                for (JsonElement re : res.has("rooms") ? res.getAsJsonArray("rooms") : new JsonArray())
                    for (JsonElement pe : re.getAsJsonObject().has("products") ? re.getAsJsonObject().getAsJsonArray("products") : new JsonArray())
                        pe.getAsJsonObject().add("dailyPrices", daily(pe.getAsJsonObject(), p));
                return ok(res);
            }
            case "ticketdate": {
                String id = first(p, "productid", "pro_id");
                JsonObject thing = anywhere(db, id), res = null;
                if (thing == null) return status(0, "门票不存在");
                for (JsonObject x : db.kind(r.kind))
                    if (id.equals(str(x, "pro_id")) || res == null && !x.has("pro_id")) res = x;
                if (res == null) return status(0, "暂无数据");
                res = res.deepCopy();
                for (String f : new java.util.ArrayList<>(res.keySet())) if (thing.has(f)) res.add(f, thing.get(f).deepCopy());
                return ok(res);
            }
            case "tags": {
                JsonArray list = db.tags(db.kind("comment"), first(p, "pro_type") == null ? "" : first(p, "pro_type"));
                return ok(ApiStub.wrap(r.opt("w"), list));
            }
            case "feature": {
                JsonObject dish = db.find(r.kind, first(p, "featureproid"));
                if (dish == null) return status(0, "数据不存在");
                JsonObject info = dish.deepCopy();
                if (!info.has("image")) info.addProperty("image", image(dish) != null ? image(dish) : str(dish, "images"));
                JsonArray shops = new JsonArray();
                for (JsonObject s : sellers(db, dish)) shops.add(s.deepCopy());
                JsonObject res = new JsonObject();
                res.add("featureInfo", info);
                res.add("meachList", shops);
                return ok(res);
            }
            case "shareadd": {
                if (first(p, "content") == null && first(p, "COMMENT") != null) p.put("content", p.get("COMMENT"));
                if (first(p, "image") == null && first(p, "FILEURL") != null) p.put("image", p.get("FILEURL"));
                String on = first(p, "PID");
                if (on == null || "0".equals(on)) return db.run(new ApiStub.Route(name + " " + r.kind + " add u who d:type=1 ls:image=images"), name, p);
                if (db.find(r.kind, on) == null) return status(0, "分享不存在");
                p.put("share_id", on);
                return db.run(new ApiStub.Route(name + " sharecomment add u who r:share_id|content"), name, p);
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
                JsonArray days = new JsonArray();
                for (JsonElement e : cities) {
                    JsonObject c = e.getAsJsonObject();
                    for (int i = 0; i < ApiStub.num(str(c, "theday"), 1); i++) {
                        days.add(day(db, id, str(c, "thekey"), ++day, new JsonArray()));
                        db.kind("tripplan").add(days.get(days.size() - 1).getAsJsonObject());
                    }
                }
                name(db, t, days);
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
                name(db, db.find("trip", id), j.getAsJsonArray("dayinfo"));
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
                d.addProperty("m_name", shop == null ? str(o, "pro_name") : str(shop, "name") != null ? str(shop, "name")
                        : str(shop, "title") != null ? str(shop, "title") : str(shop, "s_name"));
                d.addProperty("order_num", n);
                d.addProperty("order_unit_price", total.divide(new java.math.BigDecimal(n), 2, java.math.RoundingMode.HALF_UP));
                d.add("unit_price", d.get("order_unit_price"));
                d.addProperty("order_total_price", total);
                JsonObject thing = product(db, str(o, "pro_id"));
                if (thing != null) {
                    for (String f : new String[]{"pro_text", "reserve_notice"}) if (!d.has(f) && thing.has(f)) d.add(f, thing.get(f).deepCopy());
                    d.addProperty("get_ticket_way", str(thing, "use_des"));
                    d.addProperty("get_ticket_time", shop == null ? null : str(shop, "open_time"));
                    d.addProperty("get_ticket_place", shop == null ? null : str(shop, "address"));
                }
                if (thing != null && o.has("adlut_count")) {
                    d.addProperty("adlut_price", unit(thing));
                    d.addProperty("children_price", 0);
                    for (JsonObject cal : db.kind("calendar"))
                        if (String.valueOf(str(o, "pro_id")).equals(str(cal, "pro_id")) && String.valueOf(str(o, "use_time")).equals(str(cal, "use_time"))) {
                            d.add("adlut_price", cal.get("adult_price"));
                            d.add("children_price", cal.get("childer_price"));
                        }
                }
                JsonElement c = o.get("contact");
                if (c != null && c.isJsonArray() && c.getAsJsonArray().size() > 0 && !"1".equals(str(o, "type")) && !"5".equals(str(o, "type"))) {
                    JsonObject who = c.getAsJsonArray().get(0).getAsJsonObject();
                    d.addProperty("contact", str(who, "name"));
                    d.addProperty("telphone", str(who, "telphone"));
                    d.addProperty("phone", str(who, "telphone"));
                }
                if (o.has("arrivalDate")) {
                    JsonObject room = room(db, str(o, "ratePlanId"));
                    StringBuilder guests = new StringBuilder();
                    for (JsonElement g : o.has("orderRooms") ? o.getAsJsonArray("orderRooms") : new JsonArray())
                        guests.append(guests.length() > 0 ? "、" : "").append(str(g.getAsJsonObject(), "name"));
                    d.addProperty("orderNo", str(o, "order_no"));
                    d.addProperty("hName", str(d, "m_name"));
                    d.addProperty("imgUrl", str(o, "image_url"));
                    d.addProperty("roomName", room == null ? str(o, "pro_name") : str(room, "room"));
                    d.addProperty("roomBaseInfo", room == null ? null : str(room, "roomInfo"));
                    d.addProperty("rules", db.kind("hotelorderinfo").isEmpty() ? null : str(db.kind("hotelorderinfo").get(0), "changeRules"));
                    d.addProperty("address", shop == null ? null : str(shop, "address"));
                    d.addProperty("customer", guests.toString());
                    d.addProperty("nights", nights(fields(o)).size());
                    d.add("totalPrice", o.get("order_total_price"));
                    d.add("price", o.get("order_price"));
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

    /**
     * The price of an order as the screens send it: the product (a hotel room's rate plan, or any catalogue record), the
     * count (rooms and nights, adults and children on the day's prices, or pieces of the chosen standard), and the
     * coupon taken off where the order reaches its threshold: the asking user's unused one, or the shop's own coupon
     * where no user is sent. Fields thing, order_count, unit_price, total_price, price, ratesMap, coupon_info, coupon
     * (the user's coupon taken), or msg.
     */
    static JsonObject quote(ApiStub db, Map<String, String> p) {
        JsonObject q = new JsonObject(), thing = product(db, first(p, "pro_id", "product_id", "ratePlanId", "PRO_ID"));
        if (thing == null) return msg(q, "参数错误：pro_id");
        java.math.BigDecimal total = java.math.BigDecimal.ZERO;
        int n;
        JsonArray rates = new JsonArray();
        if (thing.has("relateProductId")) {
            n = ApiStub.num(first(p, "room_amount", "numberOfRooms", "ticket_count"), 1);
            rates = daily(thing, p);
            total = unit(thing).multiply(new java.math.BigDecimal(n * rates.size()));
        } else if (ApiStub.num(first(p, "adlut_count"), 0) + ApiStub.num(first(p, "children_count"), 0) > 0) {
            int adults = ApiStub.num(first(p, "adlut_count"), 0), children = ApiStub.num(first(p, "children_count"), 0);
            n = adults + children;
            java.math.BigDecimal adult = unit(thing), child = java.math.BigDecimal.ZERO;
            for (JsonObject c : db.kind("calendar"))
                if (String.valueOf(str(thing, "id")).equals(str(c, "pro_id")) && String.valueOf(first(p, "use_time")).equals(str(c, "use_time"))) {
                    adult = new java.math.BigDecimal(str(c, "adult_price"));
                    child = new java.math.BigDecimal(str(c, "childer_price"));
                }
            total = adult.multiply(new java.math.BigDecimal(adults)).add(child.multiply(new java.math.BigDecimal(children)));
        } else {
            n = ApiStub.num(first(p, "order_count", "order_num", "ticket_count", "count", "num"), 0);
            java.math.BigDecimal each = unit(thing);
            for (JsonElement e : thing.has("standard") ? thing.getAsJsonArray("standard") : new JsonArray())
                if (String.valueOf(first(p, "stand_id")).equals(str(e.getAsJsonObject(), "id"))) each = unit(e.getAsJsonObject());
            total = each.multiply(new java.math.BigDecimal(Math.max(n, 0)));
        }
        if (n <= 0) return msg(q, "参数错误");
        JsonObject u = db.user(p), cp = first(p, "coupon_no") == null ? null : u != null ? coupon(db, p, first(p, "coupon_no"))
                : db.find("coupontpl", first(p, "coupon_no"));
        java.math.BigDecimal cut = java.math.BigDecimal.ZERO;
        JsonArray info = new JsonArray();
        if (cp != null && shop(thing).equals(str(cp, "s_id")) && total.compareTo(new java.math.BigDecimal(str(cp, "enough_money"))) >= 0) {
            cut = new java.math.BigDecimal(str(cp, "cut_money"));
            JsonObject sale = new JsonObject();
            sale.addProperty("type", "1");
            sale.addProperty("name", str(cp, "coupon_name"));
            sale.addProperty("value", cut.toPlainString());
            info.add(sale);
            if (u != null) q.addProperty("coupon", str(cp, "coupon_id"));
        }
        q.add("thing", thing);
        q.addProperty("order_count", n);
        q.addProperty("unit_price", new java.math.BigDecimal(total.divide(new java.math.BigDecimal(n), 2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()));
        q.addProperty("total_price", total);
        q.addProperty("price", total.subtract(cut).max(java.math.BigDecimal.ZERO));
        q.add("ratesMap", rates);
        q.add("coupon_info", info);
        return q;
    }

    /** A stored record's fields as request parameters. */
    static Map<String, String> fields(JsonObject o) {
        Map<String, String> m = new java.util.HashMap<>();
        for (String k : o.keySet()) m.put(k, str(o, k));
        return m;
    }

    private static JsonObject msg(JsonObject q, String msg) {
        q.addProperty("msg", msg);
        return q;
    }

    /** A user's coupon is usable while it is in date (today from its start to its end date) and no order used it. */
    static boolean usable(JsonObject c) {
        String today = java.time.LocalDate.now().toString();
        return str(c, "order_no") == null && today.compareTo(String.valueOf(str(c, "start_date"))) >= 0 && today.compareTo(String.valueOf(str(c, "end_date"))) <= 0;
    }

    /** The asking user's usable coupon of that number, or null. */
    static JsonObject coupon(ApiStub db, Map<String, String> p, String id) {
        String uid = first(p, ApiStub.USER);
        for (JsonObject c : db.kind("coupon"))
            if (String.valueOf(id).equals(str(c, "coupon_id")) && String.valueOf(uid).equals(str(c, "id_user")) && usable(c)) return c;
        return null;
    }

    /** An order's contacts as the order details read them: a list of name (also as contact) and telphone, from what was posted. */
    static void contact(JsonObject o) {
        JsonElement c = o.get("contact");
        JsonArray list = c != null && c.isJsonArray() ? c.getAsJsonArray() : new JsonArray();
        if (list.size() == 0) {
            JsonObject who = new JsonObject();
            JsonElement rooms = o.get("orderRooms");
            String name = str(o, "name") != null ? str(o, "name") : str(o, "consignee") != null ? str(o, "consignee")
                    : rooms != null && rooms.isJsonArray() && rooms.getAsJsonArray().size() > 0 ? str(rooms.getAsJsonArray().get(0).getAsJsonObject(), "name") : null;
            String phone = str(o, "telphone") != null ? str(o, "telphone") : str(o, "phone") != null ? str(o, "phone")
                    : c != null && c.isJsonObject() ? str(c.getAsJsonObject(), "mobile") : null;
            if (name == null && phone == null) return;
            who.addProperty("name", name);
            who.addProperty("telphone", phone);
            list.add(who);
        }
        for (JsonElement e : list)
            if (e.isJsonObject() && !e.getAsJsonObject().has("contact")) e.getAsJsonObject().addProperty("contact", str(e.getAsJsonObject(), "name"));
        o.add("contact", list);
    }

    /** The product an order or price is for: a hotel room's rate plan, or the catalogue record with that id. */
    static JsonObject product(ApiStub db, String id) {
        JsonObject room = room(db, id);
        return room != null ? room : anywhere(db, id);
    }

    /** The shop a product is sold by (a shop is its own). */
    static String shop(JsonObject thing) {
        for (String f : new String[]{"s_id", "m_id", "id"}) if (str(thing, f) != null) return str(thing, f);
        return "";
    }

    /** A hotel room's rate plan with that id, with its hotel and room: null if no hotel has it. */
    static JsonObject room(ApiStub db, String id) {
        if (id == null) return null;
        for (JsonObject h : db.kind("hotel"))
            for (JsonElement re : h.has("rooms") ? h.getAsJsonArray("rooms") : new JsonArray())
                for (JsonElement pe : re.getAsJsonObject().has("products") ? re.getAsJsonObject().getAsJsonArray("products") : new JsonArray()) {
                    JsonObject room = re.getAsJsonObject(), x = pe.getAsJsonObject().deepCopy();
                    if (!id.equals(str(x, "relateProductId"))) continue;
                    x.addProperty("id", id);
                    x.addProperty("m_id", str(h, "id"));
                    x.addProperty("room", str(room, "name"));
                    x.addProperty("pro_name", str(h, "name") + " " + str(room, "name"));
                    x.addProperty("image_url", str(h, "thumbNailUrl"));
                    StringBuilder info = new StringBuilder(String.valueOf(str(room, "name")));
                    for (String[] f : new String[][]{{"bedType", ""}, {"area", "㎡"}, {"floor", "层"}, {"wifi", "WiFi"}})
                        if (str(room, f[0]) != null) info.append(" ").append(str(room, f[0])).append(f[1]);
                    x.addProperty("roomInfo", info.toString());
                    return x;
                }
        return null;
    }

    /** A rate plan's price on each night of the request's stay: its base price. */
    static JsonArray daily(JsonObject plan, Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (String day : nights(p)) {
            JsonObject d = new JsonObject();
            d.addProperty("date", day);
            d.addProperty("sellPrice", unit(plan));
            out.add(d);
        }
        return out;
    }

    /** The nights between the request's check-in (today if none) and check-out days (at least one). */
    static java.util.List<String> nights(Map<String, String> p) {
        java.util.List<String> out = new java.util.ArrayList<>();
        String in = first(p, "check_in_date", "arrivalDate", "checkin", "use_time"), to = first(p, "check_out_date", "departureDate", "checkout");
        try {
            java.time.LocalDate a = in == null ? java.time.LocalDate.now() : java.time.LocalDate.parse(in.substring(0, 10)), b = to == null ? a.plusDays(1) : java.time.LocalDate.parse(to.substring(0, 10));
            for (java.time.LocalDate d = a; d.isBefore(b) || out.isEmpty(); d = d.plusDays(1)) out.add(d.toString());
        } catch (RuntimeException e) {
            for (int i = 0; i < Math.max(1, ApiStub.num(first(p, "use_day"), 1)); i++) out.add(String.valueOf(in));
        }
        return out;
    }

    /** A favourite's row from the favourited record: its name, picture, price and shop. */
    static void favourite(ApiStub db, JsonObject c) {
        JsonObject thing = anywhere(db, str(c, "m_id"));
        if (thing == null) return;
        String name = str(thing, "title") != null ? str(thing, "title") : str(thing, "name") != null ? str(thing, "name") : str(thing, "pro_name");
        String pic = image(thing) != null ? image(thing) : str(thing, "image_url");
        JsonObject shop = anywhere(db, shop(thing));
        c.addProperty("name", name);
        c.addProperty("image", pic);
        c.addProperty("name_image", name + "," + pic);
        c.addProperty("pro_name", name);
        c.addProperty("pro_id", str(thing, "pro_id"));
        c.addProperty("s_id", shop(thing));
        c.addProperty("s_name", shop == null ? name : str(shop, "name"));
        c.addProperty("selling_price", unit(thing));
    }

    /** The name, address, phone, distance (from the asking point) and coupons of a product's shop, at the top of its answer. */
    static void seller(ApiStub db, JsonObject res, String id, double[] at) {
        JsonObject s = anywhere(db, id);
        if (s == null) return;
        res.addProperty("S_NAME", str(s, "name"));
        res.addProperty("ADDRESS", str(s, "address"));
        res.addProperty("TELPHONE", str(s, "phone"));
        res.addProperty("DISTANCE", Math.max(0, Math.round(ApiStub.distance(s, at))));
        JsonArray coupons = new JsonArray();
        for (JsonObject c : db.kind("coupontpl")) if (id.equals(str(c, "s_id"))) coupons.add(c.deepCopy());
        res.add("COUPON", coupons);
    }

    /** The food shops that sell a dish: those whose record or products name it. */
    static java.util.List<JsonObject> sellers(ApiStub db, JsonObject dish) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        String name = str(dish, "name");
        for (JsonObject s : db.kind("foodshop")) {
            boolean sells = name != null && s.toString().contains(name);
            for (JsonObject x : db.kind("foodproduct")) sells |= name != null && String.valueOf(str(s, "id")).equals(str(x, "m_id")) && String.valueOf(str(x, "pro_name")).contains(name);
            if (sells) out.add(s);
        }
        return out;
    }

    /** A trip's name and length from its days: the areas in the order visited and the number of days. */
    static void name(ApiStub db, JsonObject trip, JsonArray days) {
        if (trip == null) return;
        java.util.LinkedHashSet<String> areas = new java.util.LinkedHashSet<>();
        for (JsonElement e : days) areas.add(areaName(db, str(e.getAsJsonObject(), "thekey")));
        trip.addProperty("trip_name", String.join("、", areas) + days.size() + "日游");
        trip.addProperty("all_day", days.size());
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

    /** The catalogue record (place, shop, product) with this id, in whatever kind it is kept: one whose own id it is first. */
    static JsonObject anywhere(ApiStub db, String id) {
        JsonObject best = null;
        for (String k : db.kinds())
            if (!OWN.contains(k)) {
                JsonObject o = db.find(k, id);
                boolean own = o != null && id.equals(str(o, "id")), bestOwn = best != null && id.equals(str(best, "id"));
                if (o != null && (best == null || own && !bestOwn || own == bestOwn && o.size() > best.size())) best = o;
            }
        return best;
    }
}
