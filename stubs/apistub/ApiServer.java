// Stand-in for the app's REST server (the paths under .../api/v1/ that ApiMethods calls): a small
// loopback HTTP server that answers from its own seed data (seed.json beside this class), keeps
// what the app creates while it runs, prints one-time codes instead of sending SMS and serves a
// generated placeholder PNG for every image. Alone: java -cp <classes>:<gson.jar> apistub.ApiServer [port]
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    private static final String PREFIX = "/api/v1/";
    private static final ZoneId ZONE = ZoneId.of("Asia/Riyadh");
    private static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final double LAT = 24.675805364780715, LNG = 46.42318909179687;
    private static final String[] STATUS_EN = {"", "Pending", "Accepted", "Ready", "Completed", "Canceled"};
    private static final String[] STATUS_AR = {"", "قيد الانتظار", "مقبول", "جاهز", "مكتمل", "ملغي"};

    private final HttpServer http;
    private final JsonObject db;
    private final Map<Integer, JsonObject> commodities = new HashMap<>();
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    /** mobile -> {code, id of the user changing to this mobile or "0" for sign-in} */
    private final Map<String, String[]> otps = new ConcurrentHashMap<>();
    private final Set<String> verified = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private int nextId = 1000;

    public ApiServer(int port) throws IOException {
        db = JsonParser.parseReader(new InputStreamReader(
                ApiServer.class.getResourceAsStream("/apistub/seed.json"), UTF_8)).getAsJsonObject();
        for (JsonObject m : all("merchants"))
            for (JsonElement s : m.getAsJsonArray("menu"))
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject c = e.getAsJsonObject(), prices = c.getAsJsonObject("prices");
                    int id = i(c, "id"), k = 0;
                    JsonArray types = new JsonArray();
                    for (String name : prices.keySet())
                        types.add(obj("id", id * 10 + ++k, "name", name, "price", prices.get(name)));
                    c.add("types", types);
                    c.addProperty("merchant_id", i(m, "id"));
                    c.add("classification", obj("id", i(s.getAsJsonObject(), "id"), "name", s(s.getAsJsonObject(), "name")));
                    commodities.put(id, c);
                }
        Req seed = new Req();
        JsonArray orders = new JsonArray();
        for (JsonObject o : all("orders")) {
            List<int[]> lines = new ArrayList<>();
            for (JsonElement l : o.getAsJsonArray("lines"))
                lines.add(new int[]{l.getAsJsonArray().get(0).getAsInt(), l.getAsJsonArray().get(1).getAsInt(), l.getAsJsonArray().get(2).getAsInt()});
            JsonObject order = order(seed, i(o, "id"), find("users", i(o, "user_id")), find("merchants", i(o, "merchant_id")),
                    quote(seed, find("merchants", i(o, "merchant_id")), lines, s(o, "coupon")), s(o, "paid_type"),
                    s(o, "pick_up_time"), s(o, "note"), find("addresses", i(o, "address_id")), s(o, "created_at"));
            order.addProperty("status", s(o, "status"));
            order.add("rated", o.get("rated"));
            orders.add(order);
        }
        db.add("orders", orders);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public ApiServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** Ends with /api/v1/, like the app's BASE_URL. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + PREFIX;
    }

    /** The one-time code last made for a mobile (in any of the app's forms), or null. */
    public String getOtp(String mobile) {
        String[] otp = otps.get(Objects.toString(norm(mobile), ""));
        return otp == null ? null : otp[0];
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("API stand-in at " + server.getBaseUrl());
    }

    // ---- HTTP ----

    private static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private class Req {
        String method = "GET", path = "", lang = "en", token, msg;
        JsonObject user;
        final Map<String, String> q = new HashMap<>(), form = new HashMap<>(), fileNames = new HashMap<>();
        final Map<String, byte[]> fileData = new HashMap<>();

        String t(String en, String ar) {
            return lang.equals("ar") ? ar : en;
        }

        Fail no(String en, String ar) {
            return new Fail(422, t(en, ar));
        }

        /** A form or query value, "" when absent or sent as the text "null". */
        String p(String k) {
            String v = form.containsKey(k) ? form.get(k) : q.get(k);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        int i(String k) {
            try {
                return Integer.parseInt(p(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(p(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** Stores the uploaded file part and returns its image path, or null when none was sent. */
        String keep(String part) {
            if (!fileData.containsKey(part)) return null;
            String name = fileNames.get(part), ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
            String stored = "upload_" + nextId++ + ext.toLowerCase();
            files.put(stored, fileData.get(part));
            return "/images/" + stored;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = Objects.toString(ex.getRequestHeaders().getFirst("Host"), "127.0.0.1:" + getPort());
            if (path.startsWith("/images/")) {
                String name = path.substring(8);
                byte[] b = files.get(name);
                send(ex, 200, b != null && !name.endsWith(".png") ? "image/jpeg" : "image/png", b != null ? b : png(name.hashCode()));
                return;
            }
            int status = 200;
            Req r = new Req();
            JsonElement data = null;
            try {
                parse(ex, r);
                if (!path.startsWith(PREFIX)) throw new Fail(404, r.t("Not found", "غير موجود"));
                r.msg = r.t("Done successfully", "تمت العملية بنجاح");
                data = route(r);
            } catch (Fail f) {
                status = f.status;
                r.msg = f.getMessage();
            } catch (Exception e) {
                e.printStackTrace();
                status = 500;
                r.msg = r.t("Something went wrong", "حدث خطأ ما");
            }
            System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
            JsonObject env = obj("success", status == 200, "status", status, "message", r.msg, "data", data);
            send(ex, status, "application/json; charset=utf-8",
                    env.toString().replace("\"/images/", "\"http://" + host + "/images/").getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    private void parse(HttpExchange ex, Req r) throws IOException {
        r.method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        r.path = path.startsWith(PREFIX) ? path.substring(PREFIX.length()).replaceAll("/+$", "") : path;
        String lang = ex.getRequestHeaders().getFirst("Accept-Language");
        r.lang = lang != null && lang.startsWith("ar") ? "ar" : "en";
        decode(ex.getRequestURI().getRawQuery(), r.q);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
        String text = new String(body, ISO_8859_1);
        // A multipart body may come labelled as a form (the app sets that header on uploads too).
        if (type.startsWith("multipart/")) multipart(text, type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"), r);
        else if (text.startsWith("--") && text.contains("\r\n")) multipart(text, text.substring(2, text.indexOf("\r\n")), r);
        else decode(new String(body, UTF_8), r.form);
        String auth = Objects.toString(ex.getRequestHeaders().getFirst("Authorization"), "")
                .trim().replaceAll("(?i)^(bearer\\s+)+", "");
        Integer uid = tokens.get(auth);
        r.token = uid == null ? null : auth;
        r.user = uid == null ? null : find("users", uid);
    }

    private static void decode(String s, Map<String, String> into) {
        if (s == null) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int e = pair.indexOf('=');
            into.put(URLDecoder.decode(e < 0 ? pair : pair.substring(0, e), UTF_8),
                    e < 0 ? "" : URLDecoder.decode(pair.substring(e + 1), UTF_8));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?<![a-z])name=\"([^\"]*)\""), FILE = Pattern.compile("filename=\"([^\"]*)\"");

    private static void multipart(String body, String boundary, Req r) {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), value = part.substring(h + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            Matcher n = NAME.matcher(head), f = FILE.matcher(head);
            if (!n.find()) continue;
            if (f.find()) {
                r.fileNames.put(n.group(1), f.group(1));
                r.fileData.put(n.group(1), value.getBytes(ISO_8859_1));
            } else {
                r.form.put(n.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
            }
        }
    }

    /** A plain 64x64 PNG in a colour taken from the seed. */
    private static byte[] png(int seed) throws IOException {
        int w = 64;
        byte[] raw = new byte[w * (1 + 3 * w)];
        for (int p = 0; p < raw.length; p++) {
            int x = p % (1 + 3 * w);
            raw[p] = x == 0 ? 0 : (byte) (0x60 + ((seed >> (8 * ((x - 1) % 3))) & 0x7f));
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        }
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(ISO_8859_1));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- routes ----

    private JsonElement route(Req r) {
        Matcher num = Pattern.compile("/(\\d+)").matcher(r.path);
        int id = num.find() ? Integer.parseInt(num.group(1)) : 0;
        if (r.path.startsWith("user/") && !r.path.equals("user/logout") && r.user == null)
            throw new Fail(401, r.t("Please sign in first", "الرجاء تسجيل الدخول أولاً"));
        JsonObject u = r.user;
        switch (r.method + " " + r.path.replaceAll("/\\d+", "/#")) {
            case "POST login":
                otp(mobile(r, r.p("mobile")), "0");
                r.msg = r.t("The code has been sent to your mobile", "تم إرسال رمز التحقق إلى جوالك");
                return null;
            case "POST verified_code":
                return verify(r);
            case "POST register": {
                String mobile = mobile(r, r.p("mobile"));
                if (byMobile(mobile) != null) throw r.no("This mobile is already registered", "رقم الجوال مسجل مسبقاً");
                if (!verified.contains(mobile)) throw r.no("Verify your mobile first", "تحقق من رقم جوالك أولاً");
                if (r.p("name").isEmpty()) throw r.no("Enter your name", "أدخل اسمك");
                verified.remove(mobile);
                JsonObject user = obj("id", nextId++, "name", r.p("name"), "email", "", "mobile", mobile,
                        "gender", r.p("gender").equals("female") ? "female" : "male", "city_id", 0, "image", null,
                        "wallet_balance", 0, "language", r.lang, "notification", 1);
                db.getAsJsonArray("users").add(user);
                r.msg = r.t("Welcome!", "أهلاً بك!");
                return user(r, user, issue(user));
            }
            case "POST user/logout":
                if (r.token != null) tokens.remove(r.token);
                r.msg = r.t("Signed out", "تم تسجيل الخروج");
                return null;
            case "POST user/update_language":
                if (!r.p("language").matches("ar|en")) throw r.no("Unknown language", "لغة غير معروفة");
                u.addProperty("language", r.p("language"));
                return null;
            case "POST user/update_notification":
                u.addProperty("notification", r.i("notification") == 1 ? 1 : 0);
                return null;
            case "POST user/update_mobile": {
                String mobile = mobile(r, r.p("mobile"));
                if (mobile.equals(s(u, "mobile"))) throw r.no("This is already your mobile", "هذا رقم جوالك الحالي");
                if (byMobile(mobile) != null) throw r.no("This mobile is already registered", "رقم الجوال مسجل مسبقاً");
                otp(mobile, "" + i(u, "id"));
                r.msg = r.t("The code has been sent to your new mobile", "تم إرسال رمز التحقق إلى جوالك الجديد");
                return user(r, u, r.token);
            }
            case "POST user/update_profile": {
                if (r.p("name").isEmpty()) throw r.no("Enter your name", "أدخل اسمك");
                if (!r.p("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw r.no("Enter a valid email", "أدخل بريداً إلكترونياً صحيحاً");
                if (r.i("city_id") != 0 && find("cities", r.i("city_id")) == null) throw r.no("Choose a city", "اختر المدينة");
                u.addProperty("name", r.p("name"));
                u.addProperty("email", r.p("email"));
                if (r.i("city_id") != 0) u.addProperty("city_id", r.i("city_id"));
                if (r.p("gender").matches("male|female")) u.addProperty("gender", r.p("gender"));
                String image = r.keep("image");
                if (image != null) u.addProperty("image", image);
                r.msg = r.t("Your profile has been updated", "تم تحديث ملفك الشخصي");
                return user(r, u, r.token);
            }
            case "GET user/profile":
                return user(r, u, r.token);
            case "POST join_us":
                return joinUs(r);
            case "GET cities":
            case "GET banks":
            case "GET merchant_types": {
                JsonArray a = new JsonArray();
                for (JsonObject o : all(r.path)) a.add(named(r, o));
                return a;
            }
            case "GET home": {
                JsonArray slides = new JsonArray(), categories = new JsonArray();
                for (JsonObject s : all("slides"))
                    slides.add(obj("id", i(s, "id"), "image", "/images/slide_" + i(s, "id") + ".png",
                            "merchant", branch(r, find("merchants", i(s, "merchant_id")))));
                for (JsonObject c : all("categories")) categories.add(named(r, c));
                return obj("slides", slides, "categories", categories);
            }
            case "GET settings":
                return db.get("settings");
            case "GET page/terms&conditions":
                return obj("title", r.t("Terms and conditions", "الشروط والأحكام"), "content", s(db.getAsJsonObject("terms"), r.lang));
            case "GET merchants":
                return merchants(r);
            case "GET merchant/#":
            case "GET merchant/#/info":
            case "GET merchant/#/ratings":
                return details(r, merchant(r, id));
            case "GET commodity/#": {
                JsonObject c = commodities.get(id);
                if (c == null) throw new Fail(404, r.t("This item is not available", "هذا الصنف غير متوفر"));
                return commodity(r, c, c.getAsJsonArray("types").get(0));
            }
            case "GET merchant_commodities/#": {
                merchant(r, id);
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : commodities.values())
                    if (i(c, "merchant_id") == id && s(c, "name").toLowerCase().contains(r.p("search").toLowerCase()))
                        list.add(item(c));
                list.sort(Comparator.comparingInt(c -> i(c, "id")));
                return page(r, list);
            }
            case "POST user/favorite/#": {
                JsonObject m = merchant(r, id);
                JsonObject fav = favorite(u, id);
                if (fav != null) db.getAsJsonArray("favorites").remove(fav);
                else db.getAsJsonArray("favorites").add(obj("user_id", i(u, "id"), "merchant_id", id));
                r.msg = fav != null ? r.t("Removed from favourites", "تمت الإزالة من المفضلة") : r.t("Added to favourites", "تمت الإضافة إلى المفضلة");
                return branch(r, m);
            }
            case "GET user/favorites": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject f : all("favorites"))
                    if (i(f, "user_id") == i(u, "id")) list.add(0, branch(r, find("merchants", i(f, "merchant_id"))));
                return page(r, list);
            }
            case "POST user/address":
                return addAddress(r);
            case "GET user/address": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject o : all("addresses"))
                    if (i(o, "user_id") == i(u, "id") && !o.has("deleted")) list.add(address(r, o));
                list.sort(Comparator.comparingInt((JsonObject o) -> -i(o, "is_default")).thenComparingInt(o -> -i(o, "id")));
                JsonArray a = new JsonArray();
                list.forEach(a::add);
                return a;
            }
            case "DELETE user/address/#": {
                JsonObject a = find("addresses", id);
                if (a == null || i(a, "user_id") != i(u, "id") || a.has("deleted"))
                    throw new Fail(404, r.t("Address not found", "العنوان غير موجود"));
                a.addProperty("deleted", true);
                if (i(a, "is_default") == 1) {
                    a.addProperty("is_default", 0);
                    for (JsonObject o : all("addresses"))
                        if (i(o, "user_id") == i(u, "id") && !o.has("deleted")) {
                            o.addProperty("is_default", 1);
                            break;
                        }
                }
                r.msg = r.t("Address deleted", "تم حذف العنوان");
                return address(r, a);
            }
            case "POST check_coupon": {
                JsonObject c = coupon(r, merchant(r, r.i("merchant_id")), r.p("coupon"));
                r.msg = r.t("Coupon applied", "تم تطبيق الكوبون");
                JsonObject out = c.deepCopy();
                out.add("amount", c.get("value"));
                return out;
            }
            case "POST check_order": {
                JsonObject t = quote(r, merchant(r, r.i("merchant_id")), lines(r), r.p("coupon"));
                t.remove("lines");
                t.remove("items");
                t.remove("coupon");
                return t;
            }
            case "POST user/checkout":
                return checkout(r);
            case "GET user/orders/current":
            case "GET user/orders/history": {
                String statuses = r.path.endsWith("current") ? "123" : "45", search = r.p("search").toLowerCase();
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject o : all("orders"))
                    if (i(o, "user_id") == i(u, "id") && statuses.contains(s(o, "status"))) {
                        JsonObject out = orderOut(r, o);
                        if (search.isEmpty() || (s(o, "uuid") + " " + s(out.getAsJsonObject("merchant"), "name") + " "
                                + o.get("commodities")).toLowerCase().contains(search))
                            list.add(0, out);
                    }
                return page(r, list);
            }
            case "GET user/order/#":
                return orderOut(r, myOrder(r, id));
            case "POST user/cancel_order/#": {
                JsonObject o = myOrder(r, id);
                if (!s(o, "status").equals("1")) throw r.no("Only a pending order can be canceled", "يمكن إلغاء الطلب قيد الانتظار فقط");
                o.addProperty("status", "5");
                if (s(o, "payment_status").equals("paid") && s(o, "paid_type").equals("wallet"))
                    u.add("wallet_balance", num(round(d(u, "wallet_balance") + d(o, "total"))));
                notice(u, "CancelOrder", r.t("Order ", "الطلب ") + s(o, "uuid"), r.t("Your order has been canceled.", "تم إلغاء طلبك."), id);
                r.msg = r.t("Your order has been canceled", "تم إلغاء طلبك");
                return orderOut(r, o);
            }
            case "POST user/rate_order/#": {
                JsonObject o = myOrder(r, id);
                if (!s(o, "status").equals("4")) throw r.no("Only a completed order can be rated", "يمكن تقييم الطلب المكتمل فقط");
                if (o.get("rated").getAsBoolean()) throw r.no("You can't rate an order twice", "لا يمكنك تقييم الطلب مرتين");
                if (r.i("rate") < 1 || r.i("rate") > 5) throw r.no("Choose a rating from 1 to 5", "اختر تقييماً من 1 إلى 5");
                db.getAsJsonArray("reviews").add(obj("id", nextId++, "merchant_id", i(o, "merchant_id"), "user_id", i(u, "id"),
                        "order_id", id, "username", s(u, "name"), "rate", r.i("rate"), "comment", r.p("comment"), "created_at", now()));
                o.addProperty("rated", true);
                r.msg = r.t("Thank you for your rating", "شكراً لتقييمك");
                return null;
            }
            case "GET user/re_order/#": {
                JsonObject o = myOrder(r, id);
                if (!"45".contains(s(o, "status"))) throw r.no("This order is still in progress", "هذا الطلب ما زال قيد التنفيذ");
                JsonArray a = new JsonArray();
                for (JsonElement e : o.getAsJsonArray("commodities")) {
                    JsonObject c = commodities.get(i(e.getAsJsonObject(), "id"));
                    JsonElement type = price(c, i(e.getAsJsonObject().getAsJsonObject("type"), "id"));
                    if (type != null) a.add(commodity(r, c, type));
                }
                if (a.size() == 0) throw r.no("These items are no longer available", "هذه الأصناف لم تعد متوفرة");
                r.msg = r.t("The items of this order are ready to add to your cart", "أصناف هذا الطلب جاهزة للإضافة إلى سلتك");
                return a;
            }
            case "POST user/confirm_order/#": {
                JsonObject o = myOrder(r, id);
                if (r.p("payment_id").isEmpty()) throw r.no("Missing payment", "الدفع غير مكتمل");
                o.addProperty("payment_status", "paid");
                o.addProperty("payment_id", r.p("payment_id"));
                r.msg = r.t("Payment confirmed", "تم تأكيد الدفع");
                return orderOut(r, o);
            }
            case "GET user/notifications": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject n : all("notifications"))
                    if (i(n, "user_id") == 0 || i(n, "user_id") == i(u, "id")) {
                        JsonObject out = n.deepCopy();
                        out.addProperty("icon", "/images/notification.png");
                        list.add(0, out);
                    }
                return page(r, list);
            }
            default:
                throw new Fail(404, r.t("Not found", "غير موجود"));
        }
    }

    // ---- account ----

    private static String norm(String raw) {
        String s = Objects.toString(raw, "").replaceAll("\\D", "").replaceFirst("^00", "").replaceFirst("^966", "").replaceFirst("^0", "");
        return s.matches("5\\d{8}") ? "+966" + s : null;
    }

    private String mobile(Req r, String raw) {
        String m = norm(raw);
        if (m == null) throw r.no("Enter a valid mobile number", "أدخل رقم جوال صحيحاً");
        return m;
    }

    private void otp(String mobile, String userId) {
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(mobile, new String[]{code, userId});
        System.out.println("OTP for " + mobile + ": " + code);
    }

    private JsonElement verify(Req r) {
        String mobile = mobile(r, r.p("mobile"));
        String[] otp = otps.get(mobile);
        if (otp == null || !otp[0].equals(r.p("code"))) throw r.no("The code is not correct", "رمز التحقق غير صحيح");
        otps.remove(mobile);
        JsonObject u = otp[1].equals("0") ? byMobile(mobile) : find("users", Integer.parseInt(otp[1]));
        if (u == null) {
            verified.add(mobile);
            r.msg = r.t("Verified, please complete your registration", "تم التحقق، أكمل تسجيلك");
            return null;
        }
        u.addProperty("mobile", mobile);
        r.msg = r.t("Welcome back!", "أهلاً بعودتك!");
        return user(r, u, issue(u));
    }

    private String issue(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, i(u, "id"));
        return token;
    }

    private JsonObject byMobile(String mobile) {
        for (JsonObject u : all("users")) if (s(u, "mobile").equals(mobile)) return u;
        return null;
    }

    private JsonObject user(Req r, JsonObject u, String token) {
        JsonObject o = u.deepCopy();
        JsonObject city = find("cities", i(u, "city_id"));
        o.add("city", named(r, city));
        o.addProperty("access_token", token);
        o.addProperty("token_type", "Bearer");
        return o;
    }

    private JsonElement joinUs(Req r) {
        if (r.p("name").isEmpty() || r.p("merchant_name").isEmpty()) throw r.no("Enter your name and the store name", "أدخل اسمك واسم المتجر");
        if (!r.p("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw r.no("Enter a valid email", "أدخل بريداً إلكترونياً صحيحاً");
        mobile(r, r.p("mobile"));
        if (find("cities", r.i("city_id")) == null) throw r.no("Choose a city", "اختر المدينة");
        if (find("merchant_types", r.i("merchant_type_id")) == null) throw r.no("Choose the store type", "اختر نوع المتجر");
        if (r.d("lat") == 0 || r.d("lng") == 0) throw r.no("Pick the store location on the map", "حدد موقع المتجر على الخريطة");
        JsonObject request = new JsonObject();
        r.form.forEach(request::addProperty);
        request.addProperty("id_file", r.keep("id_file"));
        request.addProperty("comm_registration_file", r.keep("comm_registration_file"));
        request.addProperty("status", "pending");
        db.getAsJsonArray("join_requests").add(request);
        r.msg = r.t("Your request has been sent, we will contact you soon", "تم إرسال طلبك وسنتواصل معك قريباً");
        return null;
    }

    private JsonElement addAddress(Req r) {
        if (r.p("name").isEmpty() || r.p("address").isEmpty()) throw r.no("Enter the address name and address", "أدخل اسم العنوان والعنوان");
        if (r.d("lat") == 0 || r.d("lng") == 0) throw r.no("Pick the location on the map", "حدد الموقع على الخريطة");
        if (!r.p("type").matches("home|work|other")) throw r.no("Choose the address type", "اختر نوع العنوان");
        if (find("cities", r.i("city_id")) == null) throw r.no("Choose a city", "اختر المدينة");
        for (JsonObject o : all("addresses")) if (i(o, "user_id") == i(r.user, "id")) o.addProperty("is_default", 0);
        JsonObject a = obj("id", nextId++, "user_id", i(r.user, "id"), "name", r.p("name"), "address", r.p("address"),
                "lat", r.d("lat"), "lng", r.d("lng"), "type", r.p("type"), "city_id", r.i("city_id"), "is_default", 1);
        db.getAsJsonArray("addresses").add(a);
        r.msg = r.t("Address added", "تمت إضافة العنوان");
        return address(r, a);
    }

    private JsonObject address(Req r, JsonObject a) {
        JsonObject o = a.deepCopy();
        o.add("city", named(r, find("cities", i(a, "city_id"))));
        return o;
    }

    // ---- merchants ----

    private JsonObject merchant(Req r, int id) {
        JsonObject m = find("merchants", id);
        if (m == null) throw new Fail(404, r.t("Store not found", "المتجر غير موجود"));
        return m;
    }

    private JsonElement merchants(Req r) {
        String search = r.p("search").toLowerCase();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : all("merchants")) {
            JsonObject type = find("merchant_types", i(m, "merchant_type_id"));
            if (r.i("category_id") != 0 && i(type, "category_id") != r.i("category_id")
                    || r.i("sub_category_id") != 0 && i(m, "merchant_type_id") != r.i("sub_category_id")
                    || !(s(m, "name") + " " + s(m, "name_ar")).toLowerCase().contains(search)) continue;
            list.add(branch(r, m));
        }
        Comparator<JsonObject> by;
        switch (r.p("filter")) {
            case "orders": by = Comparator.comparingDouble(b -> -d(b, "orders_count")); break;
            case "rating": by = Comparator.comparingDouble(b -> -d(b, "rate")); break;
            case "a-z": by = Comparator.comparing(b -> s(b, "name").toLowerCase()); break;
            case "price": by = Comparator.comparingDouble(b -> d(b, "min_price")); break;
            default: by = Comparator.comparingDouble(b -> d(b, "distance"));
        }
        list.sort(by);
        return page(r, list);
    }

    private JsonObject branch(Req r, JsonObject m) {
        int id = i(m, "id");
        String[] hours = s(m, "hours").split("-");
        LocalTime now = LocalTime.now(ZONE), from = LocalTime.parse(hours[0]), to = LocalTime.parse(hours[1]);
        boolean open = from.isBefore(to) ? !now.isBefore(from) && now.isBefore(to) : !now.isBefore(from) || now.isBefore(to);
        double lat = LAT, lng = LNG, sum = 0;
        if (r.q.containsKey("lat")) {
            lat = r.d("lat");
            lng = r.d("lng");
        } else if (r.user != null) {
            for (JsonObject a : all("addresses"))
                if (i(a, "user_id") == i(r.user, "id") && i(a, "is_default") == 1) {
                    lat = d(a, "lat");
                    lng = d(a, "lng");
                }
        }
        int reviews = 0, orders = i(m, "orders_count");
        for (JsonObject v : all("reviews")) if (i(v, "merchant_id") == id) { sum += d(v, "rate"); reviews++; }
        for (JsonObject o : all("orders")) if (i(o, "merchant_id") == id) orders++;
        JsonObject type = find("merchant_types", i(m, "merchant_type_id"));
        boolean fav = r.user != null && favorite(r.user, id) != null;
        return obj("id", id, "name", loc(r, m, "name"), "address", s(m, "address"), "mobile", s(m, "mobile"),
                "image", "/images/merchant_" + id + ".png", "cover", "/images/cover_" + id + ".png",
                "lat", d(m, "lat"), "lng", d(m, "lng"), "distance", round(distance(lat, lng, d(m, "lat"), d(m, "lng"))),
                "min_price", m.get("min_price"), "rate", reviews == 0 ? 0 : Math.round(sum / reviews * 10) / 10.0,
                "orders_count", orders, "open", open, "is_open", open, "favorited", fav, "is_favorited", fav,
                "work_hour_today", hours[0] + " - " + hours[1], "merchant_type", named(r, type),
                "merchant_type_id", i(m, "merchant_type_id"), "category_id", i(type, "category_id"));
    }

    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject favorite(JsonObject u, int merchantId) {
        for (JsonObject f : all("favorites"))
            if (i(f, "user_id") == i(u, "id") && i(f, "merchant_id") == merchantId) return f;
        return null;
    }

    /** Merchant details; the info and ratings calls get the same object (all lists present). */
    private JsonObject details(Req r, JsonObject m) {
        JsonArray menu = new JsonArray(), ratings = new JsonArray(), hours = new JsonArray(), galleries = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("menu")) {
            JsonArray items = new JsonArray();
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("items")) items.add(item(c.getAsJsonObject()));
            menu.add(obj("id", i(e.getAsJsonObject(), "id"), "name", s(e.getAsJsonObject(), "name"), "commodity", items));
        }
        for (JsonObject v : all("reviews")) if (i(v, "merchant_id") == i(m, "id")) ratings.add(v);
        JsonArray newest = new JsonArray();
        for (int k = ratings.size() - 1; k >= 0; k--) newest.add(ratings.get(k));
        String[] h = s(m, "hours").split("-");
        for (int k = 0; k < 7; k++) {
            DayOfWeek day = DayOfWeek.SUNDAY.plus(k);
            hours.add(obj("day", k, "name", day.getDisplayName(TextStyle.FULL, new Locale(r.lang)), "from", h[0], "to", h[1]));
        }
        for (int k = 1; k <= 3; k++) galleries.add(obj("id", k, "image", "/images/gallery_" + i(m, "id") + "_" + k + ".png"));
        return obj("merchant", branch(r, m), "classifications", menu, "ratings", newest,
                "reviews", obj("data", newest, "total", newest.size()), "work_hors", hours, "galleries", galleries);
    }

    /** A commodity as listed: types is its first price. */
    private static JsonObject item(JsonObject c) {
        return obj("id", i(c, "id"), "name", s(c, "name"), "image", "/images/commodity_" + i(c, "id") + ".png",
                "quantity", 0, "types", c.getAsJsonArray("types").get(0), "merchant_id", i(c, "merchant_id"));
    }

    private JsonObject commodity(Req r, JsonObject c, JsonElement type) {
        JsonObject o = item(c);
        JsonArray images = new JsonArray();
        for (int k = 1; k <= 2; k++) images.add(obj("id", k, "image", "/images/commodity_" + i(c, "id") + "_" + k + ".png"));
        o.addProperty("branch_id", i(c, "merchant_id"));
        o.add("description", c.get("description"));
        o.add("classification", c.get("classification"));
        o.add("merchant", branch(r, find("merchants", i(c, "merchant_id"))));
        o.add("type", type);
        o.add("types", c.get("types"));
        o.add("images", images);
        return o;
    }

    private static JsonObject price(JsonObject c, int priceId) {
        if (c != null) for (JsonElement p : c.getAsJsonArray("types")) if (i(p.getAsJsonObject(), "id") == priceId) return p.getAsJsonObject();
        return null;
    }

    // ---- cart and orders ----

    private JsonObject coupon(Req r, JsonObject m, String code) {
        for (JsonObject c : all("coupons"))
            if (s(c, "code").equalsIgnoreCase(code)) {
                if (i(c, "merchant_id") != 0 && i(c, "merchant_id") != i(m, "id")) throw r.no("This coupon is not valid for this store", "هذا الكوبون غير صالح لهذا المتجر");
                if (s(c, "expires_at").compareTo(now()) < 0) throw r.no("This coupon has expired", "انتهت صلاحية هذا الكوبون");
                return c;
            }
        throw r.no("This coupon is not valid", "هذا الكوبون غير صالح");
    }

    private static List<int[]> lines(Req r) {
        List<int[]> lines = new ArrayList<>();
        for (int k = 0; r.form.containsKey("commodities[" + k + "][id]"); k++)
            lines.add(new int[]{r.i("commodities[" + k + "][id]"), r.i("commodities[" + k + "][price]"), r.i("commodities[" + k + "][quantity]")});
        return lines;
    }

    /** The cart total of {commodity id, price id, quantity} lines, plus the order lines, item count and coupon. */
    private JsonObject quote(Req r, JsonObject m, List<int[]> lines, String code) {
        if (lines.isEmpty()) throw r.no("Your cart is empty", "سلتك فارغة");
        double sub = 0, discount = 0;
        int count = 0;
        JsonArray out = new JsonArray();
        for (int[] l : lines) {
            JsonObject c = commodities.get(l[0]), p = price(c, l[1]);
            if (p == null || i(c, "merchant_id") != i(m, "id") || l[2] < 1) throw r.no("An item in your cart is not available", "أحد أصناف سلتك غير متوفر");
            double amount = d(p, "price") * l[2];
            out.add(obj("id", l[0], "name", s(c, "name"), "image", "/images/commodity_" + l[0] + ".png", "type", p,
                    "price", p.get("price"), "quantity", l[2], "amount", amount));
            sub += amount;
            count += l[2];
        }
        JsonObject c = code.isEmpty() ? null : coupon(r, m, code);
        if (c != null) {
            if (sub < d(c, "min_order")) throw r.no("The order is below this coupon's minimum of " + s(c, "min_order"), "الطلب أقل من الحد الأدنى لهذا الكوبون " + s(c, "min_order"));
            discount = s(c, "type").equals("percent") ? sub * d(c, "value") / 100 : Math.min(d(c, "value"), sub);
            if (d(c, "max_discount") > 0) discount = Math.min(discount, d(c, "max_discount"));
        }
        JsonObject settings = db.getAsJsonObject("settings");
        double tax = round((sub - discount) * d(settings, "vat_percent") / 100), delivery = d(settings, "delivery_price");
        return obj("sub_total", round(sub), "discount", round(discount), "tax", tax, "delivery_price", delivery,
                "total", round(sub - discount + tax + delivery), "wallet_balance", r.user == null ? 0 : d(r.user, "wallet_balance"),
                "lines", out, "items", count, "coupon", c == null ? null : obj("code", s(c, "code"), "amount", round(discount)));
    }

    private JsonObject order(Req r, int id, JsonObject u, JsonObject m, JsonObject t, String paid, String pickUp,
                             String note, JsonObject address, String created) {
        return obj("id", id, "uuid", "" + (100000 + id), "user_id", i(u, "id"), "merchant_id", i(m, "id"), "status", "1",
                "paid_type", paid, "payment_status", paid.equals("wallet") ? "paid" : "unpaid", "payment_id", null,
                "coupon", t.get("coupon"), "discount", t.get("discount"), "amount", t.get("sub_total"), "tax", t.get("tax"),
                "delivery_price", t.get("delivery_price"), "total", t.get("total"), "pick_up_items", s(t, "items"),
                "pick_up_time", pickUp, "note", note, "rated", false, "created_at", created,
                "address", address == null ? null : address(r, address), "commodities", t.get("lines"));
    }

    private JsonElement checkout(Req r) {
        JsonObject u = r.user, m = merchant(r, r.i("merchant_id"));
        JsonObject t = quote(r, m, lines(r), r.p("coupon"));
        String paid = r.p("paid_type").isEmpty() ? "visa" : r.p("paid_type"), pickUp = r.p("pick_up_time");
        if (!paid.matches("visa|wallet|cash")) throw r.no("Choose a payment method", "اختر طريقة الدفع");
        if (pickUp.isEmpty()) pickUp = LocalDateTime.now(ZONE).plusMinutes(30).format(FMT);
        else if (!pickUp.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) throw r.no("Choose a valid pick-up time", "اختر وقت استلام صحيحاً");
        if (paid.equals("wallet")) {
            if (d(u, "wallet_balance") < d(t, "total")) throw r.no("Your wallet balance is not enough", "رصيد محفظتك غير كافٍ");
            u.add("wallet_balance", num(round(d(u, "wallet_balance") - d(t, "total"))));
        }
        JsonObject a = find("addresses", r.i("address_id"));
        int id = nextId++;
        JsonObject o = order(r, id, u, m, t, paid, pickUp, r.p("note"), a != null && i(a, "user_id") == i(u, "id") ? a : null, now());
        db.getAsJsonArray("orders").add(o);
        notice(u, "UsersNotification", r.t("Order ", "الطلب ") + s(o, "uuid"),
                r.t("Your order has been sent to ", "تم إرسال طلبك إلى ") + loc(r, m, "name"), id);
        r.msg = r.t("Your order has been placed", "تم إرسال طلبك");
        return orderOut(r, o);
    }

    private JsonObject myOrder(Req r, int id) {
        JsonObject o = find("orders", id);
        if (o == null || i(o, "user_id") != i(r.user, "id")) throw new Fail(404, r.t("Order not found", "الطلب غير موجود"));
        return o;
    }

    private JsonObject orderOut(Req r, JsonObject o) {
        JsonObject out = o.deepCopy();
        int status = Integer.parseInt(s(o, "status"));
        out.add("merchant", branch(r, find("merchants", i(o, "merchant_id"))));
        out.addProperty("status_name", r.t(STATUS_EN[status], STATUS_AR[status]));
        out.add("is_rated", o.get("rated"));
        return out;
    }

    private void notice(JsonObject u, String type, String title, String message, int orderId) {
        db.getAsJsonArray("notifications").add(obj("id", nextId++, "user_id", i(u, "id"), "type", type, "title", title,
                "message", message, "created_at", now(), "others", obj("id", orderId)));
    }

    // ---- JSON helpers ----

    private JsonObject page(Req r, List<JsonObject> all) {
        int per = r.i("perPage") > 0 ? Math.min(100, r.i("perPage")) : 15, page = Math.max(1, r.i("page"));
        JsonArray items = new JsonArray();
        for (int k = (page - 1) * per; k < Math.min(all.size(), page * per); k++) items.add(all.get(k));
        return obj("items", items);
    }

    private List<JsonObject> all(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject find(String table, int id) {
        for (JsonObject o : all(table)) if (i(o, "id") == id) return o;
        return null;
    }

    private static JsonElement named(Req r, JsonObject o) {
        if (o == null) return JsonNull.INSTANCE;
        JsonObject n = obj("id", i(o, "id"), "name", loc(r, o, "name"));
        if (o.has("category_id")) n.add("category_id", o.get("category_id"));
        return n;
    }

    private static String loc(Req r, JsonObject o, String key) {
        return r.lang.equals("ar") && o.has(key + "_ar") ? s(o, key + "_ar") : s(o, key);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            String key = (String) kv[k];
            if (v instanceof JsonElement) o.add(key, (JsonElement) v);
            else if (v instanceof Number) o.add(key, num(((Number) v).doubleValue()));
            else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
            else if (v != null) o.addProperty(key, v.toString());
            else o.add(key, JsonNull.INSTANCE);
        }
        return o;
    }

    /** Whole numbers as integers, so that int fields in the app's models parse them. */
    private static JsonElement num(double v) {
        return new com.google.gson.JsonPrimitive(v == Math.rint(v) ? (Number) (long) v : (Number) v);
    }

    private static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    private static String s(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsString() : "";
    }

    private static int i(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsInt() : 0;
    }

    private static double d(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsDouble() : 0;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String now() {
        return LocalDateTime.now(ZONE).format(FMT);
    }
}
