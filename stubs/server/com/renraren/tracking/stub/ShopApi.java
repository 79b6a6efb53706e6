/* Stand-in backend: check stations, wash shops, annual review, orders, packages, coupons and wallet. */
package com.renraren.tracking.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.renraren.tracking.stub.StubServer.Fail;
import com.renraren.tracking.stub.StubServer.Handler;
import com.renraren.tracking.stub.StubServer.Reply;
import com.renraren.tracking.stub.StubServer.Req;
import com.renraren.tracking.stub.State.Coupon;
import com.renraren.tracking.stub.State.Order;
import com.renraren.tracking.stub.State.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ShopApi {
    private final State s;

    ShopApi(State state) {
        this.s = state;
    }

    void addTo(Map<String, Handler> routes) {
        routes.put("mchcheck/list.do", (r, u) -> Reply.ok(merchants("checkStations", r, 0)));
        routes.put("mchcheck/listMot.do", (r, u) -> Reply.ok(checkServices(r)));
        routes.put("mchcheck/buy.do", this::buyCheck);
        routes.put("mchreview/get.do", (r, u) -> Reply.ok(u.review == null ? JsonNull.INSTANCE : review(u)));
        routes.put("mchreview/save.do", this::saveReview);
        routes.put("mchreview/buy.do", this::buyReview);
        routes.put("mchmtc/list.do", (r, u) -> Reply.ok(merchants("washShops", r, r.integer("mtcTypeId", 0))));
        routes.put("mchmtc/listMtc.do", (r, u) -> Reply.ok(washServices(r)));
        routes.put("mchmtc/detail.do", (r, u) -> Reply.ok(washShopDetail(r)));
        routes.put("mchmtc/buy.do", this::buyWash);
        routes.put("newpackage/buy.do", this::buyNewPackage);
        routes.put("activity/activity/list.do", (r, u) -> Reply.ok(activities()));
        routes.put("activity/activity/buy.do", this::buyActivity);
        routes.put("order/page.do", this::orderPage);
        routes.put("order/cancel.do", this::cancelOrder);
        routes.put("order/complete.do", this::completeOrder);
        routes.put("coupon/coupon/typeList.do", this::couponTypes);
        routes.put("coupon/coupon/count.do", this::couponCount);
        routes.put("coupon/coupon/page.do", this::couponPage);
        routes.put("account/pageTradeRecord.do", (r, u) -> Reply.ok(State.page(reversed(u.trades), r.integer("pageNo", 0))));
        routes.put("account/recharge.do", this::recharge);
    }

    // ---- merchants ----

    /** A page of merchants (MerchantListResult) matching name and service type, nearest first when lat/lng are given. */
    private JsonObject merchants(String list, Req r, int mtcTypeId) {
        String name = r.str("name");
        Double lat = r.dbl("lat");
        Double lng = r.dbl("lng");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.seedList(list)) {
            JsonObject m = e.getAsJsonObject();
            if (!State.mentions(m, name, "mchName", "mchAddress")) {
                continue;
            }
            if (mtcTypeId != 0 && !offers(m, mtcTypeId)) {
                continue;
            }
            JsonObject o = merchantJson(m, list.equals("washShops"));
            if (lat != null && lng != null) {
                o.addProperty("distanceUm", State.distanceKm(lat, lng, m.get("mchlat").getAsDouble(), m.get("mchLng").getAsDouble()));
            }
            found.add(o);
        }
        if (lat != null && lng != null) {
            found.sort(Comparator.comparingDouble(o -> o.get("distanceUm").getAsDouble()));
        }
        return State.page(found, r.integer("pageNo", 0));
    }

    private static boolean offers(JsonObject shop, int mtcTypeId) {
        for (JsonElement s : shop.getAsJsonArray("services")) {
            if (s.getAsJsonObject().get("typeId").getAsInt() == mtcTypeId) {
                return true;
            }
        }
        return false;
    }

    private JsonObject merchantJson(JsonObject m, boolean wash) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "mchName", "mchAddress", "mchPhoneNo", "mchImg", "openHouse", "mchlat", "mchLng"}) {
            o.add(key, m.get(key));
        }
        o.add("distanceUm", JsonNull.INSTANCE);
        o.addProperty("addressDetail", State.str(m, "mchAddress"));
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement e : m.getAsJsonArray("services")) {
            JsonObject service = e.getAsJsonObject();
            JsonObject type = wash ? s.findById("mtcTypes", service.get("typeId").getAsInt()) : null;
            names.add(type != null ? State.str(type, "name") : State.str(service, "name"));
        }
        o.addProperty("servicesName", String.join("、", names));
        return o;
    }

    private JsonObject merchant(String list, int id) {
        JsonObject m = s.findById(list, id);
        if (m == null) {
            throw new Fail("商家不存在");
        }
        return m;
    }

    private JsonArray checkServices(Req r) {
        JsonObject station = merchant("checkStations", r.needInt("mchId"));
        int carType = r.integer("carTypeId", -1);
        JsonArray list = new JsonArray();
        for (JsonElement e : station.getAsJsonArray("services")) {
            JsonObject service = e.getAsJsonObject();
            if (carType > 0 && !service.getAsJsonArray("carTypes").contains(new JsonPrimitive(carType))) {
                continue;
            }
            JsonObject o = new JsonObject();
            for (String key : new String[]{"id", "name", "price", "priceVip"}) {
                o.add(key, service.get(key));
            }
            list.add(o);
        }
        return list;
    }

    private JsonArray washServices(Req r) {
        JsonObject shop = merchant("washShops", r.needInt("mchId"));
        JsonArray list = new JsonArray();
        for (JsonElement e : shop.getAsJsonArray("services")) {
            list.add(e.getAsJsonObject().deepCopy());
        }
        return list;
    }

    private JsonObject washShopDetail(Req r) {
        JsonObject o = merchantJson(merchant("washShops", r.needInt("mchId")), true);
        o.remove("distanceUm");
        o.remove("addressDetail");
        return o;
    }

    // ---- buying ----

    private Reply buyCheck(Req r, User u) {
        int serviceId = r.needInt("id");
        JsonObject station = s.merchantOfService("checkStations", serviceId);
        if (station == null) {
            throw new Fail("检测项目不存在");
        }
        if (u.firstCar() == null) {
            throw new Fail("请先添加车辆");
        }
        JsonObject service = State.serviceOf(station, serviceId);
        double yuan = service.get(u.vip() ? "priceVip" : "price").getAsDouble();
        Order o = s.newOrder(u, 0, State.str(station, "mchName"), State.str(service, "name"), Math.round(yuan * 100));
        return Reply.ok(s.placeAndPay(u, o, r.needInt("payType"), null));
    }

    /**
     * Stores the mail-in request and reviews it at once: approved (2) when the 6 characters end the VIN of one of
     * the user's cars, refused (3) otherwise. While none of the user's cars has a VIN on file it stays under
     * review (1) and is decided when it is read again after one is added.
     */
    private Reply saveReview(Req r, User u) {
        if (u.review != null && (review(u).get("status").getAsInt() == 1 || u.review.get("status").getAsInt() == 2)) {
            throw new Fail("您已提交过年审资料");
        }
        JsonObject review = new JsonObject();
        for (String key : new String[]{"name", "phoneNo", "address", "certificateNo", "drivingLicFront", "drivingLicFace", "insuranceImg"}) {
            review.addProperty(key, r.need(key));
        }
        String certificate = r.need("certificateNo").trim().toUpperCase();
        if (certificate.length() != 6) {
            throw new Fail("行驶证输入有误");
        }
        review.addProperty("status", 1);
        review.addProperty("feedback", "");
        u.review = review;
        review(u);
        return Reply.done("提交成功");
    }

    /** The user's review, decided first if it is still under review and a VIN is on file now. */
    private JsonObject review(User u) {
        JsonObject review = u.review;
        String certificate = State.str(review, "certificateNo").trim().toUpperCase();
        boolean known = false;
        boolean matches = false;
        for (JsonObject car : u.cars) {
            String vin = State.str(car, "vinNo").trim().toUpperCase();
            known |= !vin.isEmpty();
            matches |= !vin.isEmpty() && vin.endsWith(certificate);
        }
        if (review.get("status").getAsInt() == 1 && known) {
            review.addProperty("status", matches ? 2 : 3);
            review.addProperty("feedback", matches ? "" : "行驶证后6位与您添加的车辆不符");
        }
        return review;
    }

    private Reply buyReview(Req r, User u) {
        if (u.review == null || review(u).get("status").getAsInt() != 2) {
            throw new Fail("年审资料尚未审核通过");
        }
        long fee = s.seed.get("annualFee").getAsLong();
        Order o = s.newOrder(u, 1, "年审代办", "邮寄办理年审（行驶证后6位 " + State.str(u.review, "certificateNo") + "）", fee);
        JsonObject review = u.review;
        return Reply.ok(s.placeAndPay(u, o, r.needInt("payType"), paid -> review.addProperty("status", 4)));
    }

    private Reply buyWash(Req r, User u) {
        int serviceId = r.needInt("id");
        JsonObject shop = s.merchantOfService("washShops", serviceId);
        if (shop == null) {
            throw new Fail("服务项目不存在");
        }
        JsonObject service = State.serviceOf(shop, serviceId);
        int typeId = service.get("typeId").getAsInt();
        long price = service.get(u.vip() ? "priceVip" : "price").getAsLong();
        Coupon coupon = null;
        String code = r.str("couponCode");
        if (code != null && !code.isEmpty()) {
            for (Coupon c : u.coupons) {
                coupon = c.code.equals(code) ? c : coupon;
            }
            if (coupon == null || coupon.state() != 2) {
                throw new Fail("优惠券不可用");
            }
            if (coupon.type != typeId || !coupon.usableAt(shop.get("id").getAsInt())) {
                throw new Fail("该优惠券不适用于此服务");
            }
            long off = Math.round(coupon.money * 100);
            price = coupon.type3 == 0 ? 0 : coupon.type3 == 1 ? Math.max(0, price - off) : Math.min(price, off);
        }
        Order o = s.newOrder(u, 2, State.str(shop, "mchName"), State.str(service, "name"), price);
        o.mtcType = typeId;
        o.coupon = coupon;
        return Reply.ok(s.placeAndPay(u, o, r.needInt("payType"), null));
    }

    private Reply buyNewPackage(Req r, User u) {
        if (u.newPackageSta == 1) {
            throw new Fail("您已购买过新人礼包");
        }
        JsonObject p = s.seed.getAsJsonObject("newPackage");
        long money = Math.round(Double.parseDouble(State.str(p, "money")) * 100);
        Order o = s.newOrder(u, 3, "新人礼包", State.str(p, "note"), money);
        return Reply.ok(s.placeAndPay(u, o, r.needInt("payType"), paid -> {
            u.newPackageSta = 1;
            s.grantCoupons(u, p.getAsJsonArray("coupons"));
        }));
    }

    private JsonArray activities() {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.seedList("activities")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.remove("coupons");
            list.add(a);
        }
        return list;
    }

    private Reply buyActivity(Req r, User u) {
        JsonObject a = s.findById("activities", r.needInt("activityId"));
        if (a == null) {
            throw new Fail("活动不存在");
        }
        Order o = s.newOrder(u, 4, State.str(a, "name"), State.str(a, "note"), Math.round(a.get("money").getAsDouble() * 100));
        return Reply.ok(s.placeAndPay(u, o, r.needInt("payType"), paid -> s.grantCoupons(u, a.getAsJsonArray("coupons"))));
    }

    private Reply recharge(Req r, User u) {
        int money = r.needInt("money");
        int type = r.needInt("type");
        if (money <= 0) {
            throw new Fail("请选择支付金额");
        }
        if (type != 1 && type != 2) {
            throw new Fail("不支持的支付方式");
        }
        Order o = s.newOrder(u, 99, "钱包充值", "余额充值", money);
        return Reply.ok(s.placeAndPay(u, o, type, paid -> s.topUp(u, money)));
    }

    // ---- orders ----

    private Reply orderPage(Req r, User u) {
        int type = r.needInt("type");
        int mtcType = r.integer("mtcType", 0);
        List<JsonObject> list = new ArrayList<>();
        for (int i = u.orders.size() - 1; i >= 0; i--) {
            Order o = u.orders.get(i);
            if (o.type == type && (mtcType == 0 || o.mtcType == mtcType)) {
                list.add(o.json());
            }
        }
        return Reply.ok(State.page(list, r.integer("pageNo", 0)));
    }

    private Order order(Req r, User u) {
        int id = r.needInt("id");
        for (Order o : u.orders) {
            if (o.id == id) {
                return o;
            }
        }
        throw new Fail("订单不存在");
    }

    /** Cancels an unpaid or paid order; a wallet payment goes back to the wallet and a coupon becomes usable again. */
    private Reply cancelOrder(Req r, User u) {
        Order o = order(r, u);
        if (o.status != 0 && o.status != 1) {
            throw new Fail("订单当前状态不能取消");
        }
        if (o.status == 1 && o.payType == 3 && o.money > 0) {
            u.balance += o.money;
            u.trades.add(State.trade("订单退款", o.title, String.valueOf(o.type), "0", o.money));
        }
        if (o.coupon != null) {
            o.coupon.used = false;
        }
        o.status = 3;
        return Reply.done("订单已取消");
    }

    private Reply completeOrder(Req r, User u) {
        Order o = order(r, u);
        if (o.status != 1) {
            throw new Fail(o.status == 0 ? "订单尚未支付" : "订单当前状态不能完成");
        }
        o.status = 2;
        return Reply.done("订单已完成");
    }

    // ---- coupons ----

    private Reply couponTypes(Req r, User u) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.seedList("couponTypes")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("number", s.unusedCoupons(u, t.get("id").getAsInt()));
            list.add(t);
        }
        return Reply.ok(list);
    }

    /** The user's coupons of a type (searchId1), usable at a merchant (searchId3) when given. */
    private List<Coupon> coupons(Req r, User u) {
        int type = r.needInt("searchId1");
        int merchant = r.integer("searchId3", 0);
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : u.coupons) {
            if (c.type == type && (merchant == 0 || c.usableAt(merchant))) {
                list.add(c);
            }
        }
        return list;
    }

    /** coupon1 = expired, coupon2 = used, coupon3 = unused (MyCouponsListFragment swaps 1 and 3 for its tabs). */
    private Reply couponCount(Req r, User u) {
        int[] byState = new int[3];
        for (Coupon c : coupons(r, u)) {
            byState[c.state()]++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("coupon1", byState[0]);
        o.addProperty("coupon2", byState[1]);
        o.addProperty("coupon3", byState[2]);
        return Reply.ok(o);
    }

    private Reply couponPage(Req r, User u) {
        int state = r.needInt("searchId4");
        List<JsonObject> list = new ArrayList<>();
        for (Coupon c : coupons(r, u)) {
            if (c.state() == state) {
                list.add(c.json());
            }
        }
        return Reply.ok(State.page(list, r.integer("pageNo", 0)));
    }

    private static List<JsonObject> reversed(List<JsonObject> list) {
        List<JsonObject> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }
}
