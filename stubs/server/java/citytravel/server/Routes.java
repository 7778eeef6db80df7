// Stand-in server for the app's web hosts: the paths it answers and the data behind them (data.json, plus the
// users and reviews kept in memory), in the JSON shapes the app's models and parsers read.
package citytravel.server;

import citytravel.server.StandInServer.Req;
import citytravel.server.StandInServer.Resp;
import com.google.gson.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.regex.*;

final class Routes {
	static final String IMG = "http://imgcity.citytravel.example/";
	private static final String[] CATS = {"sight", "hotel", "dining", "malls", "relax"};
	/** search: sel_type → category, category → des_type; album dest_type codes (AppConfig.currentItemType) → kind */
	private static final Map<String, String> SEL = Map.of("景点", "sight", "酒店", "hotel", "餐饮", "dining", "购物", "malls", "休闲", "relax"),
			DES = Map.of("sight", "sightdata", "hotel", "hotel", "dining", "dinner", "malls", "malls", "relax", "relax"),
			CODE = Map.of("1", "hotel", "2", "sight", "3", "dining", "4", "relax", "5", "malls");
	private static final Pattern LIST = Pattern.compile("/(sight|hotel|dining|malls|relax)/list_p\\.html"),
			NEAR = Pattern.compile("/sight/sight_(hotel|dining|malls|bar)_p\\.html"),
			INFO = Pattern.compile("/(hotel|dining|malls|relax)/info_p\\.html"),
			COMMENT = Pattern.compile("/(sight|hotel|dining|dinning|malls|relax|city)/comment\\.html");
	private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	private static JsonObject data;
	private static final List<JsonObject> users = new ArrayList<>(), reviews = new ArrayList<>();
	private static int seq = 1000;

	static synchronized void load() throws IOException {
		if (data != null) return;
		String f = System.getProperty("standin.data", "stubs/server/data.json");
		try (Reader r = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
			data = JsonParser.parseReader(r).getAsJsonObject();
		}
		users.addAll(list("users"));
		int i = 1;
		for (JsonObject o : list("reviews")) { o = o.deepCopy(); o.addProperty("id", String.valueOf(i++)); reviews.add(o); }
	}

	static Resp handle(Req r) throws IOException {
		load();
		String p = r.path, act = r.param("act");
		if (r.host.startsWith("imgcity.") || p.matches("(?i).*\\.(jpe?g|png|gif)")) return StandInServer.image(p);
		if (p.toLowerCase().endsWith(".apk")) return StandInServer.apk(p);
		if (p.startsWith("/upload/version/")) return version(p.substring("/upload/version/".length()).replace(".html", ""));
		if (!act.isEmpty()) switch (act) { // t. host: app/mod/act query, whatever the path
			case "login_p": return login(r);
			case "register_p": return register(r);
			case "getPhotosByDest": case "getPhotosByCid": return photos(r);
			default: return notFound();
		}
		switch (p) {
			case "/public/hotcity_p.html": return hotCities();
			case "/city/citylist.html": return cityList(r);
			case "/city/info_p.html": return cityInfo(r);
			case "/public/getweather.html": return weather(r);
			case "/public/sugestall_p.html": return search(r);
			case "/public/comment_p.html": return postReview(r);
			case "/public/footprint_p.html": return footprint(r);
			case "/dest/index_p.html": return dests(r);
			case "/sight/sight_p.html": return detail("sight", r);
			case "/sight/sight_info_p.html": return sightOther(r);
			case "/sight/sight_sub_p.html": return subList(r);
			case "/sight/sight_sub_info_p.html": return subInfo(r);
			case "/sight/sight_sub_image_p.html": return subImages(r);
		}
		Matcher m;
		if ((m = LIST.matcher(p)).matches()) return list(m.group(1), r, false);
		if ((m = NEAR.matcher(p)).matches()) return list(kind(m.group(1)), r, true);
		if ((m = INFO.matcher(p)).matches()) return detail(m.group(1), r);
		if ((m = COMMENT.matcher(p)).matches()) return reviews(m.group(1), r);
		return notFound();
	}

	// ---- helpers
	static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
	static List<JsonObject> list(String k) { List<JsonObject> l = new ArrayList<>(); for (JsonElement e : data.getAsJsonArray(k)) l.add(e.getAsJsonObject()); return l; }
	static JsonObject byId(String k, String id) { for (JsonObject o : list(k)) if (s(o, "id").equals(id)) return o; return null; }
	static JsonObject o(Object... kv) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) {
			Object v = kv[i + 1];
			if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
			else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
			else o.addProperty((String) kv[i], v == null ? "" : v.toString());
		}
		return o;
	}
	static Resp json(Object v) { return Resp.text(200, "application/json; charset=utf-8", GSON.toJson(v)); }
	/** A version file by its name: citytravel the app's, uctravel the travel-notes plugin's. */
	static Resp version(String name) {
		JsonElement v = data.getAsJsonObject("versions").get(name);
		return v == null ? notFound() : json(v);
	}

	static Resp notFound() { return Resp.text(404, "text/plain; charset=utf-8", "404 not found"); }
	static String kind(String t) { return t.equals("sightdata") ? "sight" : t.equals("bar") ? "relax" : t.equals("dinning") || t.equals("dinner") ? "dining" : t; }
	static double num(String v) { try { return Double.parseDouble(v); } catch (Exception e) { return 0; } }
	static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

	/** City by id, else by name (a trailing 市 ignored) or pinyin. */
	static JsonObject city(String cid, String cname) {
		JsonObject c = byId("cities", cid);
		String n = cname.replaceAll("市$", "");
		if (c == null && !n.isEmpty()) for (JsonObject x : list("cities")) if (s(x, "name").equals(n) || s(x, "pinyin").equalsIgnoreCase(n)) return x;
		return c;
	}

	/** The Data_Parent list envelope, paged. */
	static JsonObject page(List<JsonObject> rows, int page, int psize) {
		JsonArray a = new JsonArray();
		for (int i = (page - 1) * psize; i < Math.min(rows.size(), page * psize); i++) a.add(rows.get(i));
		return o("status", "1", "imgserver", IMG, "page", o("nowPage", "" + page, "totalPage", "" + (rows.size() + psize - 1) / psize, "totalRow", "" + rows.size()), "data", a);
	}

	// ---- home: hot cities, cities of a province, city hub, weather
	static Resp hotCities() {
		JsonArray a = new JsonArray();
		for (JsonElement e : data.getAsJsonArray("hotcities")) { JsonObject c = byId("cities", e.getAsString()); a.add(o("cid", s(c, "id"), "cname", s(c, "name"))); }
		return json(o("status", "1", "imgcity", IMG, "citys", a));
	}

	static Resp cityList(Req r) {
		String pn = r.param("pname").replaceAll("(省|市|自治区)$", "");
		JsonArray a = new JsonArray();
		for (JsonObject pv : list("provinces"))
			if (s(pv, "name").equals(pn) || s(pv, "id").equals(r.param("pid")))
				for (JsonObject c : list("cities")) if (s(c, "province").equals(s(pv, "id"))) a.add(o("city_id", s(c, "id"), "name", s(c, "name"), "pinyin", s(c, "pinyin")));
		return json(a);
	}

	static Resp cityInfo(Req r) {
		JsonObject c = city(r.param("cid"), r.param("cname"));
		if (c == null) return json(o("status", "0", "description", "城市不存在"));
		return json(o("status", "1", "price", s(c, "price"), "calc", o("city_id", s(c, "id")), "data", o("id", s(c, "id"), "name", s(c, "name"), "memo", s(c, "memo"),
				"lng", s(c, "lng"), "lat", s(c, "lat"), "def_pic", s(c, "pinyin") + ".jpg", "province", s(byId("provinces", s(c, "province")), "name"))));
	}

	static Resp weather(Req r) {
		JsonObject c = city(r.param("cid"), r.param("cname"));
		JsonArray a = new JsonArray();
		JsonArray w = c == null ? null : data.getAsJsonObject("weather").getAsJsonArray(s(c, "id"));
		LocalDate day;
		try { day = LocalDate.parse(r.param("sdate")); } catch (Exception e) { day = LocalDate.now(); }
		for (int i = 0; w != null && i < r.intParam("count", 3); i++) {
			JsonArray d = w.get(i % w.size()).getAsJsonArray();
			a.add(o("id", s(c, "id") + "0" + i, "status", "1", "city", s(c, "name"), "city_id", s(c, "id"), "city_refid", s(c, "pinyin"), "weather", d.get(0).getAsString(),
					"temp_lc", d.get(1).getAsString(), "temp_hc", d.get(2).getAsString(), "wdate", day.plusDays(i).toString(), "wicon", "weather/" + i + ".png", "icon", "weather/" + i + ".png",
					"last_update", LocalDate.now() + " 08:00:00", "wind", "微风", "fx", "南风", "fl", "2级", "humidity", "65%", "uv", "中等", "hot", "舒适", "suggest", "适宜出游"));
		}
		return json(a);
	}

	// ---- the five lists and their details
	static JsonObject row(String cat, JsonObject it, JsonObject c) {
		JsonObject o = o("id", s(it, "id"), "city", s(c, "name"), "city_id", s(c, "id"), "address", s(it, "address"), "price", s(it, "price"), "tpoint", s(it, "tpoint"));
		if (cat.equals("sight")) return merge(o, o("s_name", s(it, "name"), "rank", s(it, "rank"), "def_pic", "sight/" + s(it, "id") + ".jpg"));
		merge(o, o("name", s(it, "name"), "def_pic", IMG + cat + "/" + s(it, "id") + ".jpg"));
		if (cat.equals("hotel")) o.addProperty("hotel_name", s(it, "name"));
		return o;
	}
	static JsonObject merge(JsonObject a, JsonObject b) { for (Map.Entry<String, JsonElement> e : b.entrySet()) a.add(e.getKey(), e.getValue()); return a; }

	/** status=2: the hot ones only; otherwise all of the city; best rated first. near: the city of sight sid. */
	static Resp list(String cat, Req r, boolean near) {
		JsonObject sight = near ? byId("sight", r.param("sid")) : null, c = sight != null ? byId("cities", s(sight, "city")) : city(r.param("cid"), r.param("cname"));
		boolean hot = r.param("status").equals("2");
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject it : list(cat))
			if (c != null && s(it, "city").equals(s(c, "id")) && (!hot || s(it, "hot").equals("1"))) rows.add(it);
		rows.sort((x, y) -> Double.compare(num(s(y, "tpoint")), num(s(x, "tpoint"))));
		rows.replaceAll(it -> row(cat, it, c));
		return json(page(rows, r.intParam("page", 1), r.intParam("psize", 15)));
	}

	static Resp detail(String cat, Req r) {
		JsonObject it = byId(cat, r.param("id"));
		if (it == null) return json(o("status", "0", "description", "没有找到该信息"));
		JsonObject c = byId("cities", s(it, "city")), pv = byId("provinces", s(c, "province"));
		String id = s(it, "id"), name = s(it, "name"), price = s(it, "price");
		JsonObject d = o("id", id, "ids", id, "refid", id, "shop_id", "", "shop_code", "", "status", "1", "city", s(c, "name"), "city_id", s(c, "id"),
				"province", s(pv, "name"), "province_id", s(pv, "id"), "address", s(it, "address"), "price", price, "tpoint", s(it, "tpoint"),
				"memo", s(it, "memo"), "tel", s(it, "tel"), "website", s(it, "web"), "open_time", s(it, "open"), "bus", s(it, "bus"), "def_pic", IMG + cat + "/" + id + ".jpg");
		JsonElement data = d;
		if (cat.equals("sight")) merge(d, o("s_name", name, "rank", s(it, "rank"), "s_type", "1", "price_text", price + "元"));
		else if (cat.equals("hotel")) {
			merge(d, o("hotel_name", name, "ename", "", "hservice", "免费WiFi 停车场 叫醒服务", "meal", "中餐厅 西餐厅", "num_room", "180", "opening", "2008", "rank", "4", "relaxe", "游泳池 健身房"));
			int p = (int) num(price);
			JsonArray rooms = new JsonArray();
			rooms.add(o("type_name", "标准间", "room_type", "1", "bed_typename", "双床", "breakf", "含早", "net", "免费WiFi", "price", "" + p));
			rooms.add(o("type_name", "豪华大床房", "room_type", "2", "bed_typename", "大床", "breakf", "含双早", "net", "免费WiFi", "price", "" + p * 3 / 2));
			data = o("hotelindo", d, "roominfo", rooms);
		} else merge(d, o("name", name, "bname", name, "district", "", "nearby", "", "recomm", "", "special", "", "dtag", "", "usage", "", "fw", "", "hj", "", "kw", ""));
		return json(o("status", "1", "data", data));
	}

	// ---- sub-sights and the sight's "other" info
	static Resp sightOther(Req r) {
		JsonObject sg = byId("sight", r.param("sid"));
		JsonArray a = new JsonArray();
		if (sg != null) a.add(o("s_id", s(sg, "id"), "best_season", s(sg, "season").isEmpty() ? "四季皆宜" : s(sg, "season"),
				"best_travel", s(sg, "travel").isEmpty() ? "一日游" : s(sg, "travel"), "weather", "气候温和，注意防晒"));
		return json(o("status", "1", "data", a));
	}

	static JsonObject sub(JsonObject sb, boolean abs) {
		String id = s(sb, "id");
		return o("id", id, "s_id", s(sb, "sid"), "s_name", s(byId("sight", s(sb, "sid")), "name"), "sub_name", s(sb, "name"), "memo", s(sb, "memo"), "ref_id", id,
				"def_pic", (abs ? IMG : "") + "sub/" + id + ".jpg");
	}

	static Resp subList(Req r) {
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject sb : list("subs")) if (s(sb, "sid").equals(r.param("sid"))) rows.add(sub(sb, false));
		int page = r.intParam("page", 1), ps = r.intParam("psize", 10);
		JsonArray a = new JsonArray();
		for (int i = (page - 1) * ps; i < Math.min(rows.size(), page * ps); i++) a.add(rows.get(i));
		return json(o("status", "1", "total", "" + rows.size(), "page", "" + page, "imgserver", IMG, "data", a));
	}

	static Resp subInfo(Req r) {
		JsonObject sb = byId("subs", r.param("id"));
		return sb == null ? notFound() : json(sub(sb, true));
	}

	static Resp subImages(Req r) {
		JsonArray a = new JsonArray();
		if (byId("subs", r.param("id")) != null) for (int i = 1; i <= 3; i++) a.add(o("pic", "sub/" + r.param("id") + "_" + i + ".jpg"));
		return json(o("status", "1", "imgserver", IMG, "dataInfo", a));
	}

	// ---- search, destinations, album, map page
	static Resp search(Req r) {
		String kw = r.param("name").toLowerCase(), cat = SEL.get(r.param("sel_type"));
		JsonObject c = city(r.param("cid"), r.param("cname"));
		JsonArray a = new JsonArray();
		for (String k : cat == null ? CATS : new String[]{cat})
			for (JsonObject it : list(k))
				if ((c == null || s(it, "city").equals(s(c, "id"))) && s(it, "name").toLowerCase().contains(kw)) {
					JsonObject ic = byId("cities", s(it, "city"));
					a.add(o("id", s(it, "id"), "name", s(it, "name"), "cityid", s(ic, "id"), "cname", s(ic, "name"), "des_type", DES.get(k)));
				}
		return json(o("status", a.size() > 0 ? "1" : "0", "data", a));
	}

	static Resp dests(Req r) {
		Set<String> provs = new HashSet<>(Arrays.asList(r.param("provinces").split(",")));
		provs.remove("");
		int budget = r.intParam("budget", 0);
		long days = 0;
		try { days = ChronoUnit.DAYS.between(LocalDate.parse(r.param("sdate")), LocalDate.parse(r.param("edate"))) + 1; } catch (Exception ignored) { }
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject d : list("dests")) {
			JsonObject c = byId("cities", s(d, "city"));
			if (s(c, "id").equals(r.param("scity")) || !provs.isEmpty() && !provs.contains(s(c, "province"))) continue;
			if (!r.param("travtype").isEmpty() && !r.param("travtype").equals(s(d, "travtype")) || budget > 0 && num(s(d, "total")) > budget) continue;
			rows.add(o("id", s(c, "id"), "name", s(c, "name"), "lat", s(c, "lat"), "lng", s(c, "lng"), "province", s(byId("provinces", s(c, "province")), "name"),
					"tag", s(d, "tag"), "def_pic", IMG + "dest/" + s(c, "pinyin") + ".jpg", "cprice", s(d, "cprice"), "fprice", s(d, "fprice"), "hprice", s(d, "hprice"),
					"total_budget", s(d, "total"), "tpoint", s(d, "tpoint"), "days", days > 0 ? "" + days : s(d, "days"), "travtype", s(d, "travtype")));
		}
		rows.sort((x, y) -> Double.compare(num(s(y, "tpoint")), num(s(x, "tpoint"))));
		JsonArray a = new JsonArray();
		rows.forEach(a::add);
		return json(o("status", "1", "data", a));
	}

	/** dest_type 0 (or none): every photo of the city d_city_id (or dest_id); else the photos of that item. */
	static Resp photos(Req r) {
		String k = CODE.get(r.param("dest_type")), did = r.param("dest_id"), cid = !r.param("d_city_id").isEmpty() ? r.param("d_city_id") : !did.isEmpty() ? did : r.param("cid");
		List<JsonObject> rows = new ArrayList<>();
		for (JsonObject ph : list("photos")) {
			if (k == null ? !s(ph, "city").equals(cid) : !(s(ph, "kind").equals(k) && s(ph, "oid").equals(did))) continue;
			String id = s(ph, "id"), kd = s(ph, "kind"), code = "0";
			for (Map.Entry<String, String> e : CODE.entrySet()) if (e.getValue().equals(kd)) code = e.getKey();
			JsonObject dest = kd.equals("city") ? byId("cities", s(ph, "oid")) : byId(kd, s(ph, "oid"));
			rows.add(o("id", id, "albumId", s(ph, "city"), "savepath", IMG + "photo/" + id + ".jpg", "name", s(ph, "name"), "info", s(ph, "name"), "size", "20480",
					"order", "" + rows.size(), "cTime", "1367366400", "mTime", "1367366400", "isDel", "0", "privacy", "0", "readCount", "12", "commentCount", "0",
					"tags", "", "status", "1", "attachId", id, "userId", "1", "dest_type", code, "d_city_id", s(ph, "city"), "dest_name", s(dest, "name"), "dest_id", s(ph, "oid")));
		}
		return json(page(rows, r.intParam("p", 1), r.intParam("s", 10)));
	}

	static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

	static Resp footprint(Req r) {
		List<String> items = new ArrayList<>();
		try { for (JsonElement e : JsonParser.parseString(r.param("dnames")).getAsJsonArray()) items.add(e.getAsString()); } catch (Exception e) { items.add(r.param("dnames")); }
		StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>足迹</title></head><body><h3>我的足迹</h3><ul>");
		for (String it : items) {
			Matcher m = Pattern.compile("\\s*(-?[\\d.]+)\\|(-?[\\d.]+)\\s*").matcher(it);
			if (m.matches()) b.append("<li class=\"point\">经度 ").append(m.group(1)).append("，纬度 ").append(m.group(2)).append("</li>");
			else for (String n : new LinkedHashSet<>(Arrays.asList(it.split("_")))) if (!n.isEmpty()) b.append("<li class=\"place\">").append(esc(n)).append("</li>");
		}
		return Resp.text(200, "text/html; charset=utf-8", b.append("</ul></body></html>").toString());
	}

	// ---- reviews
	static Resp reviews(String path, Req r) {
		String k = kind(path), id = r.param("id").isEmpty() || r.param("id").equals("null") ? r.param("cid") : r.param("id");
		List<JsonObject> rows = new ArrayList<>();
		synchronized (reviews) {
			for (JsonObject rv : reviews) {
				if (!s(rv, "type").equals(k) || !s(rv, "oid").equals(id)) continue;
				String cid = s(rv, "cid").isEmpty() ? (k.equals("city") ? id : s(byId(k, id), "city")) : s(rv, "cid"), mid = s(rv, "uid").isEmpty() ? "0" : s(rv, "uid");
				JsonObject row = o("id", s(rv, "id"), "city_id", cid, "member_id", mid, "uname", s(rv, "uname"), "mcomment", s(rv, "com"), "mpoint", s(rv, "level"),
						"add_time", s(rv, "time"), "imgpath", IMG + "avatar/" + mid + ".png");
				if (k.equals("relax")) merge(row, o("cityId", cid, "memberId", mid, "userName", s(rv, "uname"), "addTime", s(rv, "time"), "barId", id));
				else if (!k.equals("city")) row.addProperty(k + "_id", id);
				rows.add(row);
			}
		}
		int page = r.intParam("page", 1), ps = r.intParam("psize", 10);
		JsonObject res = page(rows, page, ps);
		if (path.equals("dinning")) { res.addProperty("page", "" + page); res.addProperty("total", "" + rows.size()); } // CYPingJia: page is a plain value
		return json(res);
	}

	static Resp postReview(Req r) {
		String k = kind(r.param("type")), oid = r.param("oid"), com = r.param("com"), uname = r.param("uname"), level = r.param("level");
		if (oid.isEmpty() || com.isEmpty() || !Arrays.asList("sight", "hotel", "dining", "malls", "relax", "city").contains(k))
			return json(o("status", "0", "description", "评论内容或对象不能为空"));
		synchronized (users) { for (JsonObject u : users) if (s(u, "uid").equals(r.param("uid"))) uname = s(u, "uname"); }
		JsonObject rv;
		synchronized (reviews) {
			rv = o("id", "" + ++seq, "type", k, "oid", oid, "cid", r.param("cid"), "uid", r.param("uid"), "uname", uname.isEmpty() ? "游客" : uname, "com", com,
					"level", level.matches("\\d+(\\.\\d+)?") ? level : "0", "time", now());
			reviews.add(0, rv);
		}
		return json(o("status", "1", "description", "评论成功", "id", s(rv, "id")));
	}

	// ---- users
	static Resp login(Req r) {
		JsonObject u = null;
		synchronized (users) {
			for (JsonObject x : users) if (s(x, "email").equalsIgnoreCase(r.param("email")) && s(x, "password").equals(r.param("password"))) u = x;
		}
		Resp res = u == null ? json(o("status", 0, "description", "邮箱或密码错误"))
				: json(o("status", 1, "description", "登录成功", "ticket", UUID.randomUUID().toString().replace("-", ""), "uname", s(u, "uname"),
						"uid", s(u, "uid"), "email", s(u, "email"), "password", s(u, "password")));
		res.headers.add("Set-Cookie", "PHPSESSID=" + UUID.randomUUID().toString().replace("-", "") + "; path=/");
		return res;
	}

	static Resp register(Req r) {
		String name = r.param("username"), pw = r.param("password"), email = r.param("email");
		if (name.isEmpty() || pw.isEmpty() || email.isEmpty()) return json(o("status", "error", "description", "用户名、密码和邮箱都不能为空"));
		synchronized (users) {
			int uid = 0;
			for (JsonObject u : users) {
				if (s(u, "email").equalsIgnoreCase(email)) return json(o("status", "error", "description", "该邮箱已被注册"));
				if (s(u, "uname").equals(name)) return json(o("status", "error", "description", "该用户名已被使用"));
				uid = Math.max(uid, (int) num(s(u, "uid")));
			}
			users.add(o("uid", "" + (uid + 1), "uname", name, "email", email, "password", pw));
			return json(o("status", "success", "description", "注册成功", "uid", "" + (uid + 1)));
		}
	}
}
