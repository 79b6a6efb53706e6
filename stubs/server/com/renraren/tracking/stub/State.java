/* Stand-in backend state: the seed plus users, logins, SMS codes, cars, orders, coupons, wallet and uploads, in memory. */
package com.renraren.tracking.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.renraren.tracking.stub.StubServer.Fail;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

/** All mutable state; the server calls into it while holding its monitor. */
final class State {
    static final int PAGE_SIZE = 5;
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter COUPON_DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final DateTimeFormatter ORDER_NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    final JsonObject seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Set<String> qiniuTokens = new HashSet<>();
    final Set<String> baiduTokens = new HashSet<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<JsonObject> sellRequests = new ArrayList<>();
    final List<JsonObject> intentions = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    State(JsonObject seed) {
        this.seed = seed;
        JsonObject demo = seed.getAsJsonObject("demoUser");
        User u = addUser(demo.get("phoneNo").getAsString(), demo.get("password").getAsString());
        u.nickName = str(demo, "nickName");
        u.sex = demo.get("sex").getAsInt();
        u.birthday = str(demo, "birthday");
        topUp(u, demo.get("balance").getAsLong());
        for (JsonElement car : demo.getAsJsonArray("cars")) {
            JsonObject c = car.getAsJsonObject().deepCopy();
            c.addProperty("id", nextId());
            u.cars.add(c);
        }
        grantCoupons(u, demo.getAsJsonArray("coupons"));
    }

    /** A registered user with everything kept per user. */
    static final class User {
        final int id;
        String phone;
        String password;
        String nickName = "";
        String avatar = "";
        String birthday = "";
        int sex;
        /** Wallet balance and total recharged, in fen. */
        long balance;
        long totalMoney;
        int newPackageSta;
        String tuanYouCode;
        final List<JsonObject> cars = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();
        final List<JsonObject> trades = new ArrayList<>();
        JsonObject review;
        final Set<String> handledPlates = new HashSet<>();

        User(int id, String phone, String password) {
            this.id = id;
            this.phone = phone;
            this.password = password;
        }

        JsonObject firstCar() {
            return cars.isEmpty() ? null : cars.get(0);
        }

        /** The app's rule (CheckPresenter, WashCarPresenter): a member once totalMoney > 500. */
        boolean vip() {
            return totalMoney > 500;
        }
    }

    /** Order types: 0 vehicle check, 1 annual review, 2 shop service, 3 new-user package, 4 coupon package, 99 recharge. */
    static final class Order {
        int id;
        int type;
        /** 0 unpaid, 1 paid, 2 completed, 3 cancelled. */
        int status;
        int mtcType;
        int payType;
        String title;
        String content;
        String licenseNum = "";
        String orderNo;
        String createDateStr;
        long money;
        long createdAt;
        Coupon coupon;
        /** What paying the order gives the user, run once when it is paid. */
        Consumer<Order> onPaid;

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("type", type);
            o.addProperty("status", status);
            o.addProperty("title", title);
            o.addProperty("content", content);
            o.addProperty("createDateStr", createDateStr);
            o.addProperty("licenseNum", licenseNum);
            o.addProperty("orderNo", orderNo);
            o.addProperty("money", money);
            return o;
        }
    }

    /** A coupon; type is the service type (2 wash, 3 wax, 4 engine, 5 paint), type2 0 any shop / 1 one shop, type3 0 free / 1 money off / 2 fixed price. */
    static final class Coupon {
        String code;
        String name;
        double money;
        int type;
        int type2;
        int type3;
        int mchId;
        LocalDate begin;
        LocalDate end;
        boolean used;

        /** searchId4 values: 2 unused, 1 used, 0 expired. */
        int state() {
            return used ? 1 : LocalDate.now().isAfter(end) ? 0 : 2;
        }

        boolean usableAt(int merchantId) {
            return type2 == 0 || mchId == merchantId;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("code", code);
            o.addProperty("name", name);
            o.addProperty("money", money);
            o.addProperty("type", type);
            o.addProperty("type2", type2);
            o.addProperty("type3", type3);
            o.addProperty("mchId", mchId);
            o.addProperty("effBeginDateStr", begin.format(COUPON_DAY));
            o.addProperty("effEndDateStr", end.format(COUPON_DAY));
            return o;
        }
    }

    int nextId() {
        return nextId++;
    }

    User addUser(String phone, String password) {
        User u = new User(nextId(), phone, password);
        users.put(phone, u);
        return u;
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String sixDigits() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    // ---- seed lookups ----

    JsonArray seedList(String name) {
        JsonArray a = seed.getAsJsonArray(name);
        return a == null ? new JsonArray() : a;
    }

    JsonObject findById(String list, int id) {
        return byId(seedList(list), id);
    }

    /** The object with this "id", or null. */
    static JsonObject byId(Iterable<? extends JsonElement> items, int id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The merchant of the given list ("checkStations" or "washShops") that has a service with this id. */
    JsonObject merchantOfService(String list, int serviceId) {
        for (JsonElement e : seedList(list)) {
            if (serviceOf(e.getAsJsonObject(), serviceId) != null) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject serviceOf(JsonObject merchant, int serviceId) {
        return byId(merchant.getAsJsonArray("services"), serviceId);
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** True when the keyword is absent or blank, or one of the fields contains it. */
    static boolean mentions(JsonObject o, String keyword, String... fields) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        for (String field : fields) {
            if (str(o, field).contains(keyword.trim())) {
                return true;
            }
        }
        return false;
    }

    // ---- user info (LoginResult) ----

    JsonObject userInfo(User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("avatar", u.avatar);
        o.addProperty("nickName", u.nickName);
        o.addProperty("sex", u.sex);
        o.addProperty("birthday", u.birthday);
        JsonObject car = u.firstCar();
        LocalDate insurance = car == null ? null : parseDay(str(car, "insuranceDate"));
        o.addProperty("insuranceDate", insurance == null ? "" : insuranceEnd(insurance).format(DAY));
        LocalDate registered = car == null ? null : parseDay(str(car, "registerDate"));
        o.addProperty("motDate", registered == null ? "" : nextAnniversary(registered).format(DAY));
        o.addProperty("newPackageSta", u.newPackageSta);
        JsonArray violations = violations(car == null ? "" : str(car, "licenseNum"));
        o.addProperty("violationNum", violations.size());
        o.addProperty("violationScore", sum(violations, "fen"));
        o.addProperty("violationMoney", sum(violations, "money"));
        o.addProperty("balance", u.balance);
        o.addProperty("totalMoney", u.totalMoney);
        o.addProperty("carWashCoupon", unusedCoupons(u, 2));
        o.addProperty("waxingCoupon", unusedCoupons(u, 3));
        o.addProperty("sprayLacquerCoupon", unusedCoupons(u, 5));
        return o;
    }

    /** The seed's violations of the plate; empty when it has none. */
    JsonArray violations(String plate) {
        JsonArray list = seed.getAsJsonObject("violations").getAsJsonArray(plate);
        return list == null ? new JsonArray() : list;
    }

    /** The sum of an int field over the rows. */
    static int sum(JsonArray rows, String field) {
        int n = 0;
        for (JsonElement e : rows) {
            n += e.getAsJsonObject().get(field).getAsInt();
        }
        return n;
    }

    int unusedCoupons(User u, int type) {
        int n = 0;
        for (Coupon c : u.coupons) {
            if (c.type == type && c.state() == 2) {
                n++;
            }
        }
        return n;
    }

    // ---- coupons ----

    /** Gives the user the coupons listed as {name,type,type2,type3,money,mchId,validDays,issuedDaysAgo,count}. */
    void grantCoupons(User u, JsonArray templates) {
        for (JsonElement e : templates) {
            JsonObject t = e.getAsJsonObject();
            int count = t.has("count") ? t.get("count").getAsInt() : 1;
            for (int i = 0; i < count; i++) {
                Coupon c = new Coupon();
                c.code = String.format("CP%08d", nextId());
                c.name = str(t, "name");
                c.money = t.has("money") ? t.get("money").getAsDouble() : 0;
                c.type = t.get("type").getAsInt();
                c.type2 = t.has("type2") ? t.get("type2").getAsInt() : 0;
                c.type3 = t.has("type3") ? t.get("type3").getAsInt() : 0;
                c.mchId = t.has("mchId") ? t.get("mchId").getAsInt() : 0;
                c.begin = LocalDate.now().minusDays(t.has("issuedDaysAgo") ? t.get("issuedDaysAgo").getAsInt() : 0);
                c.end = c.begin.plusDays((t.has("validDays") ? t.get("validDays").getAsInt() : 30) - 1);
                u.coupons.add(c);
            }
        }
    }

    // ---- orders and payment ----

    Order newOrder(User u, int type, String title, String content, long money) {
        Order o = new Order();
        LocalDateTime now = LocalDateTime.now();
        o.id = nextId();
        o.type = type;
        o.title = title;
        o.content = content;
        o.money = money;
        o.createdAt = System.currentTimeMillis();
        o.createDateStr = now.format(TIME);
        o.orderNo = now.format(ORDER_NO) + String.format("%04d", o.id % 10000);
        JsonObject car = u.firstCar();
        o.licenseNum = car == null ? "" : str(car, "licenseNum");
        return o;
    }

    /**
     * Places the order and pays it: payType 3 takes the money from the wallet (refused when short), a zero
     * amount is paid at once; payType 1 (WeChat) and 2 (Alipay) leave it unpaid and return the data the app
     * hands to the pay SDK (WeChat Pay's notice pays it later). onPaid runs when the order is paid. The result
     * is the PayOrderResult or null.
     */
    JsonElement placeAndPay(User u, Order o, int payType, Consumer<Order> onPaid) {
        if (payType < 1 || payType > 3) {
            throw new Fail("不支持的支付方式");
        }
        if (payType == 3 && u.balance < o.money) {
            throw new Fail("余额不足");
        }
        o.payType = payType;
        o.onPaid = onPaid;
        u.orders.add(o);
        if (o.coupon != null) {
            o.coupon.used = true;
        }
        if (payType == 3 || o.money == 0) {
            if (o.money > 0) {
                u.balance -= o.money;
                u.trades.add(trade(o.title, o.content, String.valueOf(o.type), "1", o.money));
            }
            paid(o);
            return JsonNull.INSTANCE;
        }
        return payOrderResult(o);
    }

    /** Money into the wallet: balance, total recharged and a money-in record. */
    void topUp(User u, long money) {
        u.balance += money;
        u.totalMoney += money;
        u.trades.add(trade("余额充值", "钱包充值", "99", "0", money));
    }

    void paid(Order o) {
        o.status = 1;
        if (o.onPaid != null) {
            o.onPaid.accept(o);
        }
    }

    /** The order with this number, of any user, or null. */
    Order orderByNo(String orderNo) {
        for (User u : users.values()) {
            for (Order o : u.orders) {
                if (o.orderNo.equals(orderNo)) {
                    return o;
                }
            }
        }
        return null;
    }

    /** The PayOrderResult for an order paid outside (made from the order; nothing is signed). */
    JsonObject payOrderResult(Order o) {
        JsonObject pay = seed.getAsJsonObject("pay");
        String timestamp = String.valueOf(o.createdAt / 1000);
        String nonce = digest("MD5", o.orderNo + o.createdAt);
        JsonObject r = new JsonObject();
        r.addProperty("appid", str(pay, "wxAppId"));
        r.addProperty("partnerid", str(pay, "wxPartnerId"));
        r.addProperty("prepayid", "wx" + o.orderNo);
        r.addProperty("noncestr", nonce);
        r.addProperty("timestamp", timestamp);
        r.addProperty("paySign", digest("SHA-256", "appid=" + str(pay, "wxAppId") + "&noncestr=" + nonce
                + "&package=Sign=WXPay&partnerid=" + str(pay, "wxPartnerId") + "&prepayid=wx" + o.orderNo
                + "&timestamp=" + timestamp).toUpperCase());
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", o.orderNo);
        biz.addProperty("total_amount", String.format("%.2f", o.money / 100.0));
        biz.addProperty("subject", o.title);
        r.addProperty("orderStr", "app_id=" + str(pay, "aliAppId") + "&biz_content=" + urlEncode(biz.toString())
                + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + urlEncode(o.createDateStr) + "&version=1.0");
        return r;
    }

    /** An ExpenseDetailResult row; type "0" is money in, "1" money out. */
    static JsonObject trade(String title, String content, String orderType, String type, long money) {
        JsonObject t = new JsonObject();
        t.addProperty("title", title);
        t.addProperty("content", content);
        t.addProperty("createDateStr", LocalDateTime.now().format(TIME));
        t.addProperty("orderType", orderType);
        t.addProperty("type", type);
        t.addProperty("money", money);
        return t;
    }

    // ---- lists ----

    /** One 1-based page of a list (the app's models send their 0-based page + 1): {"pages": n, "dataList": [...]}; past the end the list is empty. */
    static JsonObject page(List<? extends JsonElement> all, int pageNo) {
        JsonObject o = new JsonObject();
        o.addProperty("pages", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray data = new JsonArray();
        int from = Math.max(pageNo - 1, 0) * PAGE_SIZE;
        for (int i = from; i < Math.min(from + PAGE_SIZE, all.size()); i++) {
            data.add(all.get(i));
        }
        o.add("dataList", data);
        return o;
    }

    /** Kilometres between two points, to two decimals. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 100) / 100.0;
    }

    // ---- dates and text ----

    /** Reads yyyy/MM/dd, yyyy-MM-dd or yyyyMMdd; null if it is none of them. */
    static LocalDate parseDay(String s) {
        if (s == null || s.trim().isEmpty()) {
            return null;
        }
        String t = s.trim().replace('/', '-');
        if (t.matches("\\d{8}")) {
            t = t.substring(0, 4) + "-" + t.substring(4, 6) + "-" + t.substring(6);
        }
        try {
            return LocalDate.parse(t, DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** The last day of the yearly cover that runs today (cover renewed every year from the start day). */
    static LocalDate insuranceEnd(LocalDate start) {
        LocalDate end = start.plusYears(1).minusDays(1);
        for (int years = 2; end.isBefore(LocalDate.now()); years++) {
            end = start.plusYears(years).minusDays(1);
        }
        return end;
    }

    /** The next anniversary of the day, today included (the yearly inspection date). */
    static LocalDate nextAnniversary(LocalDate day) {
        LocalDate today = LocalDate.now();
        LocalDate next = day.withYear(today.getYear());
        return next.isBefore(today) ? next.plusYears(1) : next;
    }

    /** Refuses a phone number that is not a mainland mobile number. */
    static void checkMobile(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail("手机号格式有误");
        }
    }

    /** The digest in lower-case hex. */
    static String digest(String algorithm, String text) {
        StringBuilder sb = new StringBuilder();
        for (byte b : hash(algorithm, text.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    static byte[] hash(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
