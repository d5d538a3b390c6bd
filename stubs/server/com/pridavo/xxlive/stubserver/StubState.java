// Stands for the app's backend data: users, sessions, hotels, orders and the SMS gateway, kept in
// memory and seeded from stubs/server/seed.json.
package com.pridavo.xxlive.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class StubState {
    // 支付状态 (Order.payStatus, as the app's order list reads it)
    public static final int UNPAID = 0, PAID = 1, CANCELLED = 3, REFUNDING = 5;

    public final JsonObject seed;
    final List<JsonObject> cities = new ArrayList<>();
    final List<JsonObject> hotels = new ArrayList<>();
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<Integer, String> luckDrawDay = new HashMap<>();
    final Random random = new Random();
    boolean channelIsHotel;
    private int nextId = 9000;

    public StubState(Reader seedJson) {
        seed = JsonParser.parseReader(seedJson).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("cities")) cities.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("hotels")) hotels.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(u.get("id").getAsInt(), u);
            for (JsonElement o : u.getAsJsonArray("orders")) {
                JsonObject s = o.getAsJsonObject();
                JsonObject order = newOrder(u, room(s.get("salePriceId").getAsInt()), s.get("checkin").getAsString(),
                        s.get("checkout").getAsString(), s.get("roomNum").getAsInt(), null);
                order.addProperty("id", s.get("id").getAsInt());
                order.addProperty("orderNo", "XX" + s.get("id").getAsInt());
                order.addProperty("payStatus", s.get("payStatus").getAsInt());
                if (s.has("payType")) order.addProperty("payType", s.get("payType").getAsInt());
                order.addProperty("checkinPerson", s.get("checkinPerson").getAsString());
                order.addProperty("checkinPersonPhone", s.get("checkinPersonPhone").getAsString());
            }
            u.remove("orders");
        }
    }

    /** Reads the seed from xxlive.stub.seed, stubs/server/seed.json or the class path. */
    public static StubState load() {
        try {
            File f = new File(System.getProperty("xxlive.stub.seed", "stubs/server/seed.json"));
            if (f.exists()) return new StubState(Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8));
            InputStream in = StubState.class.getResourceAsStream("/seed.json");
            return new StubState(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("stub seed not readable", e);
        }
    }

    synchronized int newId() {
        return ++nextId;
    }

    // ---- 短信网关 ----

    /** Makes and "sends" a six-digit code to the mobile. */
    public synchronized String sendCode(String mobile) {
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        // The code is only stored in smsCodes for lastCode and codeOk to read, and no message
        // leaves the process, unlike a real SMS gateway, which delivers the code to the phone.
        smsCodes.put(mobile, code);
        return code;
    }

    /** The last code the gateway sent to this mobile, or null. */
    public synchronized String lastCode(String mobile) {
        return smsCodes.get(mobile);
    }

    boolean codeOk(String mobile, String code) {
        return code != null && !code.isEmpty() && code.equals(lastCode(mobile));
    }

    // ---- 用户与会话 ----

    public synchronized JsonObject user(String mobile) {
        for (JsonObject u : users.values()) if (mobile != null && mobile.equals(str(u, "mobile"))) return u;
        return null;
    }

    /** Adds a user (password in plain text, stored as the app sends it: MD5 hex). */
    public synchronized JsonObject addUser(String mobile, String password, String name) {
        JsonObject u = new JsonObject();
        u.addProperty("id", newId());
        u.addProperty("mobile", mobile);
        u.addProperty("password", password == null ? "" : md5(password));
        u.addProperty("userName", name == null ? mobile : name);
        u.addProperty("face", "");
        u.addProperty("inviteCode", "IV" + u.get("id").getAsInt());
        JsonObject c = new JsonObject();
        c.addProperty("totalSum", "0.00");
        c.addProperty("applySum", "0.00");
        c.addProperty("totalUser", "0");
        c.add("list", new JsonArray());
        u.add("commission", c);
        u.add("favours", new JsonArray());
        u.add("coupons", new JsonArray());
        u.add("history", new JsonArray());
        users.put(u.get("id").getAsInt(), u);
        return u;
    }

    /** Opens a session for the user with this mobile and returns its key. */
    public synchronized String login(String mobile) {
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, user(mobile).get("id").getAsInt());
        return key;
    }

    synchronized boolean hasSession(int userId) {
        return sessions.containsValue(userId);
    }

    public synchronized void logout(int userId) {
        sessions.values().removeIf(v -> v == userId);
    }

    /** The user as NewUser: without password and the lists kept beside it. */
    JsonObject userView(JsonObject u, String sessionKey) {
        JsonObject v = u.deepCopy();
        for (String k : new String[]{"password", "commission", "favours", "coupons", "history"}) v.remove(k);
        if (sessionKey != null) v.addProperty("sessionkey", sessionKey);
        return v;
    }

    // ---- 订单 ----

    public synchronized List<JsonObject> ordersOf(String mobile) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject u = user(mobile);
        for (JsonObject o : orders) if (u != null && o.get("userId").getAsInt() == u.get("id").getAsInt()) list.add(o);
        return list;
    }

    public synchronized JsonObject order(String idOrNo) {
        for (JsonObject o : orders)
            if (String.valueOf(o.get("id").getAsInt()).equals(idOrNo) || idOrNo != null && idOrNo.equals(str(o, "orderNo"))) return o;
        return null;
    }

    /** created (unpaid), paid, cancelled, refunded (refund asked) or deleted. */
    public static String stateOf(JsonObject order) {
        if (order.has("deleted")) return "deleted";
        switch (order.get("payStatus").getAsInt()) {
            case PAID: return "paid";
            case CANCELLED: return "cancelled";
            case REFUNDING: return "refunded";
            default: return "created";
        }
    }

    /** Adds an order of the user with this mobile for a sale price (see seed.json), e.g. for a test. */
    public synchronized JsonObject addOrder(String mobile, int salePriceId, String checkin, String checkout, int payStatus) {
        JsonObject o = newOrder(user(mobile), room(salePriceId), checkin, checkout, 1, null);
        o.addProperty("payStatus", payStatus);
        return o;
    }

    synchronized JsonObject newOrder(JsonObject user, Room room, String checkin, String checkout, int roomNum, String unitPrice) {
        JsonObject o = new JsonObject();
        int id = newId();
        o.addProperty("id", id);
        o.addProperty("userId", user.get("id").getAsInt());
        o.addProperty("orderNo", "XX" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new java.util.Date()) + id);
        o.addProperty("addTime", System.currentTimeMillis() / 1000);
        Long in = seconds(checkin), out = seconds(checkout);
        if (in != null) o.addProperty("checkinTime", in);
        if (out != null) o.addProperty("checkoutTime", out);
        int nights = in != null && out != null ? (int) Math.max(1, (out - in) / 86400) : 1;
        o.addProperty("nightAmount", nights);
        o.addProperty("roomNum", Math.max(1, roomNum));
        o.addProperty("payStatus", UNPAID);
        o.addProperty("status", 0);
        o.addProperty("source", 1);
        o.addProperty("isGrab", 0);
        o.addProperty("isGrabOrder", 0);
        if (room != null) assignRoom(o, room, unitPrice == null ? num(room.price, "normalPrice") : Double.parseDouble(unitPrice));
        else if (unitPrice != null) setPrice(o, Double.parseDouble(unitPrice));
        orders.add(o);
        return o;
    }

    /** Puts the hotel and room on the order and prices it: unit price × rooms × nights. */
    void assignRoom(JsonObject o, Room r, double unit) {
        o.addProperty("hotelId", r.hotel.get("id").getAsInt());
        o.addProperty("chnName", str(r.hotel, "chnName"));
        o.addProperty("starLevel", r.hotel.get("starLevel").getAsInt());
        o.addProperty("roomtypeId", r.type.get("id").getAsInt());
        o.addProperty("roomTitle", str(r.type, "roomTitle"));
        o.addProperty("comboId", r.price.get("id").getAsInt());
        o.add("hotel", hotelView(r.hotel, null, null));
        o.add("roomtype", roomView(r));
        setPrice(o, unit);
    }

    static void setPrice(JsonObject o, double unit) {
        double total = unit * o.get("roomNum").getAsInt() * o.get("nightAmount").getAsInt();
        o.addProperty("price", money(unit));
        o.addProperty("originalTotalPrice", money(total));
        o.addProperty("totalPrice", money(total));
    }

    void addHistory(JsonObject user, String person, String phone) {
        if (person == null || person.isEmpty()) return;
        JsonArray h = user.getAsJsonArray("history");
        for (JsonElement e : h) if (person.equals(str(e.getAsJsonObject(), "checkinPerson"))) return;
        JsonObject c = new JsonObject();
        c.addProperty("historyCheckinId", newId());
        c.addProperty("userId", user.get("id").getAsInt());
        c.addProperty("checkinPerson", person);
        c.addProperty("checkinMobile", phone);
        h.add(c);
    }

    // ---- 酒店、房型、售价 ----

    /** A sale price with its room type and hotel. */
    static class Room {
        final JsonObject hotel, type, price;

        Room(JsonObject hotel, JsonObject type, JsonObject price) {
            this.hotel = hotel;
            this.type = type;
            this.price = price;
        }
    }

    List<Room> rooms(JsonObject hotel) {
        List<Room> list = new ArrayList<>();
        for (JsonElement t : hotel.getAsJsonArray("roomTypes"))
            for (JsonElement p : t.getAsJsonObject().getAsJsonArray("salePrices"))
                list.add(new Room(hotel, t.getAsJsonObject(), p.getAsJsonObject()));
        return list;
    }

    Room room(int salePriceId) {
        for (JsonObject h : hotels) for (Room r : rooms(h)) if (r.price.get("id").getAsInt() == salePriceId) return r;
        return null;
    }

    JsonObject hotel(String id) {
        for (JsonObject h : hotels) if (String.valueOf(h.get("id").getAsInt()).equals(id)) return h;
        return null;
    }

    Room cheapest(JsonObject hotel) {
        Room best = null;
        for (Room r : rooms(hotel)) if (best == null || num(r.price, "normalPrice") < num(best.price, "normalPrice")) best = r;
        return best;
    }

    /** Roomtype as the app reads it: one sale price in salePrice. */
    JsonObject roomView(Room r) {
        JsonObject v = r.type.deepCopy();
        v.remove("salePrices");
        v.addProperty("hotelId", r.hotel.get("id").getAsInt());
        JsonObject sp = r.price.deepCopy();
        sp.addProperty("hotelId", r.hotel.get("id").getAsInt());
        sp.addProperty("roomtypeId", r.type.get("id").getAsInt());
        sp.addProperty("roomTitle", str(r.type, "roomTitle"));
        sp.addProperty("status", num(r.price, "roomSurplusNum") > 0 ? 1 : 0);
        v.add("salePrice", sp);
        List<JsonElement> imgs = new ArrayList<>();
        for (JsonElement i : r.hotel.getAsJsonArray("hotelImgs"))
            if (str(r.type, "roomTitle").equals(str(i.getAsJsonObject(), "roomName"))) imgs.add(i);
        JsonArray a = new JsonArray();
        imgs.forEach(a::add);
        v.add("hotelImgs", a);
        return v;
    }

    /** Hotel as the app reads it; with a point, juli is the distance to it in metres. */
    JsonObject hotelView(JsonObject h, Double lng, Double lat) {
        JsonObject v = h.deepCopy();
        v.remove("comments");
        JsonArray types = new JsonArray();
        for (Room r : rooms(h)) types.add(roomView(r));
        v.add("roomTypes", types);
        v.addProperty("hotelCommentsCount", h.getAsJsonArray("comments").size());
        v.addProperty("imgCount", h.getAsJsonArray("hotelImgs").size());
        Room c = cheapest(h);
        if (c != null) {
            v.addProperty("normalPrice", num(c.price, "normalPrice"));
            v.add("salePrice", roomView(c).get("salePrice"));
        }
        if (lng != null && lat != null) v.addProperty("juli", Math.round(distance(h, lng, lat)));
        return v;
    }

    static double distance(JsonObject h, double lng, double lat) {
        return haversine(lat, lng, Double.parseDouble(str(h, "latitude")), Double.parseDouble(str(h, "longitude")));
    }

    /** Great-circle distance in metres. */
    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Whether the sale price has a room for the stay (dates as sent; its own window when it has one). */
    static boolean available(Room r, String start, String end) {
        if (num(r.price, "roomSurplusNum") <= 0) return false;
        Long in = seconds(start), out = seconds(end);
        Long from = seconds(str(r.price, "startDate")), to = seconds(str(r.price, "endDate"));
        if (in != null && out != null && out < in) return false;
        return (from == null || in == null || in >= from) && (to == null || out == null || out <= to);
    }

    /**
     * Hotels that take a grab: the star level (0 = any) and bed type, a room whose lowest grab
     * price is within the offered price and free for the dates, within maxMetres of the point.
     * Each carries that room in roomtype and the offer in uGrabPrice; nearest first.
     */
    List<JsonObject> grab(int star, Double lng, Double lat, double offer, String start, String end, String bedType, double maxMetres) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : hotels) {
            if (star > 0 && h.get("starLevel").getAsInt() != star) continue;
            if (lng != null && lat != null && distance(h, lng, lat) > maxMetres) continue;
            Room best = null;
            for (Room r : rooms(h)) {
                if (bedType != null && !bedType.isEmpty() && !bedType.equals(str(r.type, "bedType"))) continue;
                if (num(r.price, "grabPrice") > offer || !available(r, start, end)) continue;
                if (best == null || num(r.price, "normalPrice") > num(best.price, "normalPrice")) best = r;
            }
            if (best == null) continue;
            JsonObject v = hotelView(h, lng, lat);
            v.add("roomtype", roomView(best));
            v.addProperty("uGrabPrice", Math.round(offer));
            list.add(v);
        }
        list.sort(Comparator.comparingDouble(v -> v.has("juli") ? v.get("juli").getAsDouble() : 0));
        return list;
    }

    /** Hotel search: star (0 = any), highest and lowest price, dates, distance (km), city, key; sorted by orderType. */
    List<JsonObject> search(Map<String, String> p) {
        Double lng = dbl(p.get("longitude")), lat = dbl(p.get("latitude"));
        int star = (int) num(p.get("starLevel"));
        double price = num(p.get("price")), lowest = num(p.get("priceLowest")), top = num(p.get("distanceTop"));
        String city = trimCity(p.get("cityName")), key = p.get("key");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : hotels) {
            if (star > 0 && h.get("starLevel").getAsInt() != star) continue;
            if (!city.isEmpty() && !trimCity(str(h, "city")).equals(city)) continue;
            if (key != null && !key.isEmpty() && !str(h, "chnName").contains(key) && !str(h, "address").contains(key)) continue;
            double min = Double.MAX_VALUE;
            for (Room r : rooms(h)) if (available(r, p.get("startDate"), p.get("endDate"))) min = Math.min(min, num(r.price, "normalPrice"));
            if (min == Double.MAX_VALUE || price > 0 && min > price || lowest > 0 && min < lowest) continue;
            if (top > 0 && lng != null && lat != null && distance(h, lng, lat) > (top < 100 ? top * 1000 : top)) continue;
            list.add(hotelView(h, lng, lat));
        }
        String order = p.getOrDefault("orderType", "");
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(v -> v.get("normalPrice").getAsDouble());
        if ("1".equals(order)) list.sort(byPrice.reversed());
        else if ("2".equals(order)) list.sort(Comparator.comparingDouble((JsonObject v) -> v.get("totalScore").getAsDouble()).reversed());
        else if ("3".equals(order)) list.sort(byPrice);
        else list.sort(Comparator.comparingDouble(v -> v.has("juli") ? v.get("juli").getAsDouble() : 0));
        return list;
    }

    JsonObject city(String name) {
        String n = trimCity(name);
        for (JsonObject c : cities) if (!n.isEmpty() && trimCity(str(c, "cityName")).equals(n)) return c;
        return null;
    }

    // ---- 工具 ----

    static String trimCity(String s) {
        return s == null ? "" : s.trim().replaceAll("市$", "");
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double num(JsonObject o, String k) {
        return num(str(o, k));
    }

    static double num(String s) {
        Double d = dbl(s);
        return d == null ? 0 : d;
    }

    static Double dbl(String s) {
        try {
            return s == null || s.trim().isEmpty() ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String money(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    /** Epoch seconds of a date as the app sends it (yyyy-MM-dd, yyyy/MM/dd, yyyyMMdd, yyyy年MM月dd日, MM月dd日, seconds, ms). */
    static Long seconds(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        s = s.trim();
        if (s.matches("\\d{10}")) return Long.parseLong(s);
        if (s.matches("\\d{13}")) return Long.parseLong(s) / 1000;
        if (s.matches("\\d{1,2}月\\d{1,2}日")) s = Calendar.getInstance().get(Calendar.YEAR) + "年" + s;
        for (String f : new String[]{"yyyy-MM-dd", "yyyy/MM/dd", "yyyyMMdd", "yyyy年MM月dd日", "yyyy.MM.dd"}) {
            try {
                SimpleDateFormat df = new SimpleDateFormat(f, Locale.US);
                df.setLenient(false);
                return df.parse(s).getTime() / 1000;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : java.security.MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x & 0xff));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new object with src's fields under other names: "to=from,same,...". */
    static JsonObject rename(JsonObject src, String pairs) {
        JsonObject d = new JsonObject();
        for (String pair : pairs.split(",")) {
            String[] kv = pair.split("=");
            if (src.has(kv[kv.length - 1])) d.addProperty(kv[0], str(src, kv[kv.length - 1]));
        }
        return d;
    }

    static JsonObject merge(JsonObject a, JsonObject b) {
        b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        return a;
    }

    static <T> List<T> page(List<T> list, String from, String to) {
        int a = (int) Math.max(0, num(from)), b = to == null || to.isEmpty() ? list.size() : (int) num(to);
        if (a >= list.size()) return Collections.emptyList();
        return list.subList(a, Math.min(list.size(), Math.max(a, b)));
    }
}
