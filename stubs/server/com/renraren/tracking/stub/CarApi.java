/* Stand-in backend: my cars, traffic violations, used cars and driving schools. */
package com.renraren.tracking.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.renraren.tracking.stub.StubServer.Fail;
import com.renraren.tracking.stub.StubServer.Handler;
import com.renraren.tracking.stub.StubServer.Reply;
import com.renraren.tracking.stub.StubServer.Req;
import com.renraren.tracking.stub.State.User;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Serves the car endpoints from the shared State. The user's own cars live as JsonObjects in
 * u.cars and are added or edited in place. Violations are looked up for the plate of the first
 * car. Used cars, models, attribute types and driving schools are read from seed lists, filtered,
 * sorted and paged through State.page. Intentions and sell requests are appended to lists on
 * State, and a broken rule throws Fail with a message for the client.
 */
final class CarApi {
    /** The used-car list fields that filter by one attribute id (listType.do type 0..8). */
    private static final String[] TYPE_FIELDS = {"typeCx", "typeBsx", "typeFdj", "typePfbz", "typeRllx", "typeCslx", "typeZws", "typeGb", "typeQd"};
    /** The detail's text field for each attribute type 0..8. */
    private static final String[] TYPE_TEXT = {"typeCxStr", "typeBsxStr", "typeFdjStr", "typePfbzStr", "typeRllxStr", "typeCslxStr", "typeZwsStr", "typeGbStr", "typeQdStr"};

    private final State s;

    CarApi(State state) {
        this.s = state;
    }

    void addTo(Map<String, Handler> routes) {
        routes.put("usercar/list.do", (r, u) -> Reply.ok(myCars(u)));
        routes.put("usercar/save.do", (r, u) -> saveCar(r, u, null));
        // update.do resolves the car through myCar first, so an id the user does not own fails
        // before any field is checked.
        routes.put("usercar/update.do", (r, u) -> saveCar(r, u, myCar(u, r.needInt("id"))));
        routes.put("carviolations/list.do", (r, u) -> Reply.ok(violations(u)));
        routes.put("carviolations/handle.do", this::handleViolations);
        routes.put("usedcar/attribute/listBrand.do", (r, u) -> Reply.ok(s.seedList("usedCarBrands")));
        routes.put("usedcar/attribute/listModel.do", (r, u) -> Reply.ok(models(r.needInt("brandId"))));
        routes.put("usedcar/attribute/listType.do", (r, u) -> Reply.ok(s.seedList("usedCarTypes")));
        routes.put("usedcar/usedcar/page.do", (r, u) -> Reply.ok(usedCars(r)));
        routes.put("usedcar/usedcar/detail.do", (r, u) -> Reply.ok(usedCarDetail(usedCar(r.needInt("id")))));
        routes.put("usedcar/usedcar/intention.do", this::intention);
        routes.put("usedcar/usedcar/sell.do", this::sell);
        routes.put("drivingschool/drivingschool/info.do", (r, u) -> Reply.ok(s.seed.get("drivingService")));
        routes.put("drivingschool/drivingschool/page.do", (r, u) -> Reply.ok(drivingSchools(r)));
    }

    // ---- my cars ----

    private JsonArray myCars(User u) {
        JsonArray list = new JsonArray();
        for (JsonObject car : u.cars) {
            // The names go on a copy, so the stored car never gets carTypeStr or usageTypeStr;
            // type 1 names the car type and type 2 the usage.
            JsonObject o = car.deepCopy();
            o.addProperty("carTypeStr", carTypeName(car.get("carType").getAsInt(), 1));
            o.addProperty("usageTypeStr", carTypeName(car.get("usageType").getAsInt(), 2));
            list.add(o);
        }
        return list;
    }

    private String carTypeName(int id, int type) {
        for (JsonElement e : s.seedList("carTypes")) {
            JsonObject t = e.getAsJsonObject();
            // The same id can appear once per type, so both must match. Null means no such entry,
            // which is how saveCar rejects an id.
            if (t.get("id").getAsInt() == id && t.get("type").getAsInt() == type) {
                return State.str(t, "name");
            }
        }
        return null;
    }

    private JsonObject myCar(User u, int id) {
        JsonObject car = State.byId(u.cars, id);
        if (car == null) {
            throw new Fail("车辆不存在");
        }
        return car;
    }

    /** usercar/save.do (car == null) and usercar/update.do. */
    private Reply saveCar(Req r, User u, JsonObject car) {
        String plate = r.need("licenseNum").trim();
        for (JsonObject other : u.cars) {
            // The check skips the car being updated, by identity, and ignores case. An existing
            // ab123 blocks a new " AB123 " once trimmed, while re-saving a car with its own plate
            // passes.
            if (other != car && State.str(other, "licenseNum").equalsIgnoreCase(plate)) {
                throw new Fail("该车辆已添加");
            }
        }
        if (carTypeName(r.needInt("carType"), 1) == null) {
            throw new Fail("请选择车辆类型");
        }
        if (carTypeName(r.needInt("usageType"), 2) == null) {
            throw new Fail("请选择使用性质");
        }
        // Owner must be present, although its value is stored with the optional text fields below.
        r.need("owner");
        for (String day : new String[]{"registerDate", "insuranceDate"}) {
            // Both dates must parse through State.parseDay; the message names the field, for
            // example 参数registerDate格式错误.
            if (State.parseDay(r.need(day)) == null) {
                throw new Fail("参数" + day + "格式错误");
            }
        }
        if (r.needInt("peopleNum") <= 0) {
            throw new Fail("请填写核定人数");
        }
        // All checks come before this point, so a failed request leaves no partial car. An update
        // edits the stored object in place and keeps its id. An add takes a new id and is appended
        // only at the end.
        JsonObject c = car == null ? new JsonObject() : car;
        c.addProperty("id", car == null ? s.nextId() : car.get("id").getAsInt());
        c.addProperty("licenseNum", plate);
        for (String key : new String[]{"owner", "vinNo", "engineNo", "frontImg", "faceImg", "registerDate", "insuranceDate"}) {
            // An optional field that is not sent is stored as an empty string, so an update clears
            // it rather than keeping the old value.
            c.addProperty(key, r.str(key) == null ? "" : r.str(key));
        }
        for (String key : new String[]{"carType", "usageType", "peopleNum"}) {
            c.addProperty(key, r.needInt(key));
        }
        if (car == null) {
            u.cars.add(c);
        }
        return Reply.done(car == null ? "添加成功" : "车辆已更新");
    }

    // ---- violations (of the user's first car) ----

    private JsonObject violations(User u) {
        JsonObject car = u.firstCar();
        // With no car the plate is empty, and State.violations is asked for an empty plate.
        String plate = car == null ? "" : State.str(car, "licenseNum");
        JsonArray list = s.violations(plate);
        JsonObject o = new JsonObject();
        o.addProperty("fen", State.sum(list, "fen"));
        o.addProperty("money", State.sum(list, "money"));
        // fen and money are totals over the list; status turns 1 once this user has handled the
        // plate.
        o.addProperty("status", u.handledPlates.contains(plate) ? 1 : 0);
        o.add("list", list);
        return o;
    }

    private Reply handleViolations(Req r, User u) {
        JsonObject car = u.firstCar();
        if (car == null || s.violations(State.str(car, "licenseNum")).isEmpty()) {
            throw new Fail("暂无违章记录");
        }
        // Set.add returns false for a plate already there, so a second request fails; nothing here
        // removes a plate again.
        if (!u.handledPlates.add(State.str(car, "licenseNum"))) {
            throw new Fail("违章正在处理中");
        }
        return Reply.done("已提交处理");
    }

    // ---- used cars ----

    private JsonArray models(int brandId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.seedList("usedCarModels")) {
            // Only the id and name of this brand's models are returned.
            if (e.getAsJsonObject().get("brandId").getAsInt() == brandId) {
                JsonObject m = new JsonObject();
                m.add("id", e.getAsJsonObject().get("id"));
                m.add("name", e.getAsJsonObject().get("name"));
                list.add(m);
            }
        }
        return list;
    }

    private JsonObject usedCar(int id) {
        JsonObject car = s.findById("usedCars", id);
        if (car == null) {
            throw new Fail("车源不存在");
        }
        return car;
    }

    /**
     * Filters by name, brand, model, price (万, maxPrice 0 = no limit), the nine attribute ids (0 = any),
     * age in years (minCl/maxCl), mileage in 万公里 (minLc/maxLc) and displacement (minPl/maxPl), a max of 0
     * meaning no limit. descType: 0 newest listing first, 1 price low to high, 2 price high to low,
     * 3 newest registration first, 4 lowest mileage first.
     */
    private JsonObject usedCars(Req r) {
        // Every filter is ANDed into ok. The price max is exclusive and the others are inclusive:
        // with maxPrice 10, a car at 10 万 is left out, while with maxLc 10 a car at 10 万公里 stays
        // in.
        List<JsonObject> found = new ArrayList<>();
        String name = r.str("name");
        for (JsonElement e : s.seedList("usedCars")) {
            JsonObject car = e.getAsJsonObject();
            boolean ok = State.mentions(car, name, "name");
            ok &= matchesId(r.integer("brandId", 0), car.get("brandId").getAsInt());
            ok &= matchesId(r.integer("brandModelId", 0), car.get("brandModelId").getAsInt());
            ok &= inRange(car.get("money").getAsDouble(), r.dbl("minPrice"), r.dbl("maxPrice"), true);
            ok &= inRange(age(car), r.dbl("minCl"), r.dbl("maxCl"), false);
            ok &= inRange(car.get("typeLc").getAsDouble(), r.dbl("minLc"), r.dbl("maxLc"), false);
            // typePl is held as a string such as 1.5 and parsed for the range check.
            ok &= inRange(Double.parseDouble(State.str(car, "typePl")), r.dbl("minPl"), r.dbl("maxPl"), false);
            for (String field : TYPE_FIELDS) {
                int id = r.integer(field, 0);
                // Each non-zero attribute id sent must appear in the car's attrs array;
                // JsonPrimitive equality compares the ids as numbers.
                ok &= id == 0 || car.getAsJsonArray("attrs").contains(new JsonPrimitive(id));
            }
            if (ok) {
                found.add(car);
            }
        }
        // List.sort is stable, so tied cars keep their seed order. A descType outside 1..4 falls
        // to newest id first. Case 3 compares the registerDate strings as text.
        switch (r.integer("descType", 0)) {
            case 1:
                found.sort(Comparator.comparingDouble(c -> c.get("money").getAsDouble()));
                break;
            case 2:
                found.sort(Comparator.comparingDouble((JsonObject c) -> c.get("money").getAsDouble()).reversed());
                break;
            case 3:
                found.sort(Comparator.comparing((JsonObject c) -> State.str(c, "registerDate")).reversed());
                break;
            case 4:
                found.sort(Comparator.comparingInt(c -> c.get("typeLc").getAsInt()));
                break;
            default:
                found.sort(Comparator.comparingInt((JsonObject c) -> c.get("id").getAsInt()).reversed());
                break;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject car : found) {
            JsonObject o = new JsonObject();
            // List rows carry only these fields and the register month, not the imgs or attribute
            // texts of the detail.
            for (String key : new String[]{"id", "name", "mainPic", "sourceAddress", "money", "downPayment", "typeLc"}) {
                o.add(key, car.get(key));
            }
            o.addProperty("registerDateStr", registerMonth(car));
            rows.add(o);
        }
        // The page number comes from pageNo and defaults to 0.
        return State.page(rows, r.integer("pageNo", 0));
    }

    private static boolean matchesId(int wanted, int actual) {
        return wanted == 0 || wanted == actual;
    }

    /** min <= value, and value < max (priceRange) or value <= max; an absent or 0 max is no limit. */
    private static boolean inRange(double value, Double min, Double max, boolean priceRange) {
        // A min of 0 still applies and a null min does not. A max of 0 or an absent max removes
        // the upper bound, so maxPrice 0 lists all prices.
        if (min != null && value < min) {
            return false;
        }
        return max == null || max == 0 || (priceRange ? value < max : value <= max);
    }

    private static int age(JsonObject car) {
        // Counts whole years only, so a car one day short of five years old counts as 4.
        return Period.between(State.parseDay(State.str(car, "registerDate")), LocalDate.now()).getYears();
    }

    private static String registerMonth(JsonObject car) {
        // Formatted as yyyy-MM, dropping the day.
        return State.parseDay(State.str(car, "registerDate")).format(DateTimeFormatter.ofPattern("yyyy-MM"));
    }

    private JsonObject usedCarDetail(JsonObject car) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "name", "money", "downPayment", "mainPic", "imgs", "typeLc", "typePl", "sourceAddress"}) {
            o.add(key, car.get(key));
        }
        // status is always 1 here. typeCl is the age with 年 added, e.g. 4年, and typePlStr adds L,
        // e.g. 1.5L. A brand or model that is not found gives an empty string.
        o.addProperty("status", 1);
        o.addProperty("registerDateStr", registerMonth(car));
        o.addProperty("typeCl", age(car) + "年");
        o.addProperty("typePlStr", State.str(car, "typePl") + "L");
        JsonObject brand = s.findById("usedCarBrands", car.get("brandId").getAsInt());
        JsonObject model = s.findById("usedCarModels", car.get("brandModelId").getAsInt());
        o.addProperty("brandStr", brand == null ? "" : State.str(brand, "name"));
        o.addProperty("brandModelStr", model == null ? "" : State.str(model, "name"));
        // Each attribute id found in usedCarTypes fills the text field of its type 0..8. Ids that
        // are not found are skipped, and when two attributes share a type the later name is kept.
        for (JsonElement id : car.getAsJsonArray("attrs")) {
            JsonObject attr = s.findById("usedCarTypes", id.getAsInt());
            if (attr != null) {
                o.addProperty(TYPE_TEXT[attr.get("type").getAsInt()], State.str(attr, "name"));
            }
        }
        return o;
    }

    private Reply intention(Req r, User u) {
        JsonObject car = usedCar(r.needInt("usedCarId"));
        LocalDate day = State.parseDay(r.need("reserveDate"));
        // Today is accepted and earlier days are not; the day is stored in State.DAY format
        // together with the user and car ids.
        if (day == null || day.isBefore(LocalDate.now())) {
            throw new Fail("预约日期无效");
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.add("usedCarId", car.get("id"));
        o.addProperty("reserveDate", day.format(State.DAY));
        s.intentions.add(o);
        return Reply.done("提交成功");
    }

    private Reply sell(Req r, User u) {
        // Only the trimmed phone is checked; the request is recorded with the user id and nothing
        // else.
        String phone = r.need("phoneNo").trim();
        State.checkMobile(phone);
        JsonObject o = new JsonObject();
        o.addProperty("userId", u.id);
        o.addProperty("phoneNo", phone);
        s.sellRequests.add(o);
        return Reply.done("提交成功");
    }

    // ---- driving schools ----

    /** Filters by serchCond1 (query) on name and address; pages by "page". */
    private JsonObject drivingSchools(Req r) {
        // The keyword is read from serchCond1 and the page from page, not from pageNo as in the
        // used-car list.
        String keyword = r.str("serchCond1");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.seedList("drivingSchools")) {
            JsonObject school = e.getAsJsonObject();
            if (State.mentions(school, keyword, "name", "address")) {
                found.add(school);
            }
        }
        return State.page(found, r.integer("page", 0));
    }
}
