/* Stand-in backend: accounts (user/*) and the system endpoints (system/*, newpackage/detail.do). */
package com.renraren.tracking.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.renraren.tracking.stub.StubServer.Fail;
import com.renraren.tracking.stub.StubServer.Handler;
import com.renraren.tracking.stub.StubServer.Reply;
import com.renraren.tracking.stub.StubServer.Req;
import com.renraren.tracking.stub.State.User;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

/**
 * Registers the account and system handlers in a shared route map and runs them all against one
 * State. That State holds the users keyed by phone, the login tokens, the pending SMS codes and
 * the issued upload tokens. Register, password reset and phone change consume the code sendCode
 * last stored for that phone through useCode. Register and login hand out a fresh token through
 * signIn. A broken rule throws Fail with the client's message, and the system routes mostly answer
 * with seed data.
 */
final class AccountApi {
    private final State s;

    AccountApi(State state) {
        this.s = state;
    }

    /**
     * The method references read the User argument as the account being changed; the lambdas for
     * sign-up, login and the system routes ignore it.
     */
    void addTo(Map<String, Handler> routes) {
        routes.put("user/sendVerifyCode.do", (r, u) -> sendCode(r));
        routes.put("user/register.do", (r, u) -> register(r));
        routes.put("user/login.do", (r, u) -> login(r));
        routes.put("user/forgetPassword.do", (r, u) -> forgetPassword(r));
        routes.put("user/updatePassword.do", this::updatePassword);
        routes.put("user/updatePhoneNo.do", this::updatePhone);
        routes.put("user/getInfo.do", (r, u) -> Reply.ok(s.userInfo(u, r.header("token"))));
        routes.put("user/update.do", this::updateUser);
        routes.put("system/getHotline.do", (r, u) -> Reply.ok(s.seed.get("hotline")));
        routes.put("system/rescueCall.do", (r, u) -> Reply.ok(s.seed.get("rescueCall")));
        routes.put("system/checkVersion.do", (r, u) -> checkVersion(r));
        routes.put("system/bannerList.do", (r, u) -> Reply.ok(s.seedList("banners")));
        routes.put("system/getCarType.do", (r, u) -> Reply.ok(s.seedList("carTypes")));
        routes.put("system/getMtcType.do", (r, u) -> Reply.ok(mtcTypes()));
        routes.put("system/getQiNiuToken.do", (r, u) -> Reply.ok(qiniuToken()));
        routes.put("system/getBaiduToken.do", (r, u) -> Reply.ok(baiduToken()));
        routes.put("system/getTuanYouCode.do", (r, u) -> Reply.ok(tuanYouCode(u)));
        routes.put("newpackage/detail.do", (r, u) -> Reply.ok(newPackageDetail()));
    }

    /**
     * A new code overwrites any earlier one for the phone, so only the latest works; it is only
     * printed to standard output.
     */
    private Reply sendCode(Req r) {
        String phone = r.need("phoneNo");
        State.checkMobile(phone);
        String code = s.sixDigits();
        s.smsCodes.put(phone, code);
        System.out.println("StubServer SMS to " + phone + ": verification code " + code);
        return Reply.done("验证码已发送");
    }

    /** Checks and uses up the code last sent to the phone. */
    private void useCode(String phone, String code) {
        // A phone with no pending code fails too, since equals(null) is false. A wrong attempt
        // keeps the code and a right one removes it, so each code works once.
        if (code == null || !code.equals(s.smsCodes.get(phone))) {
            throw new Fail("验证码错误");
        }
        s.smsCodes.remove(phone);
    }

    /**
     * The duplicate check runs before useCode, so trying to register a taken number does not use
     * up its pending code.
     */
    private Reply register(Req r) {
        String phone = r.need("phoneNo");
        String password = r.need("password");
        State.checkMobile(phone);
        if (s.users.containsKey(phone)) {
            throw new Fail("该手机号已注册");
        }
        useCode(phone, r.need("code"));
        return signIn(s.addUser(phone, password), "注册成功");
    }

    private Reply login(Req r) {
        User u = s.users.get(r.need("phoneNo"));
        if (u == null) {
            throw new Fail("该手机号未注册");
        }
        if (!u.password.equals(r.need("password"))) {
            throw new Fail("密码错误");
        }
        return signIn(u, "登录成功");
    }

    /** A new login token for the user, answered with the user's info. */
    private Reply signIn(User u, String desc) {
        // Earlier tokens of the user stay in the map, so each login adds one more token that
        // resolves to the same User.
        String token = s.newToken();
        s.tokens.put(token, u);
        return new Reply("0", desc, s.userInfo(u, token));
    }

    private Reply forgetPassword(Req r) {
        String phone = r.need("phoneNo");
        String password = r.need("password");
        User u = s.users.get(phone);
        if (u == null) {
            throw new Fail("该手机号未注册");
        }
        useCode(phone, r.need("code"));
        u.password = password;
        return Reply.done("密码已重置");
    }

    private Reply updatePassword(Req r, User u) {
        // Only the old password is checked; the new one is taken as sent, as long as it is
        // present.
        if (!u.password.equals(r.need("oldPassword"))) {
            throw new Fail("原密码错误");
        }
        u.password = r.need("newPassword");
        return Reply.done("密码已修改");
    }

    private Reply updatePhone(Req r, User u) {
        String phone = r.need("phoneNo");
        State.checkMobile(phone);
        // Any phone already in users fails, the user's own number included, which gets its own
        // message.
        if (s.users.containsKey(phone)) {
            throw new Fail(phone.equals(u.phone) ? "与当前绑定的手机号相同" : "该手机号已注册");
        }
        useCode(phone, r.need("code"));
        // Removing under the old phone before overwriting u.phone keeps users keyed by each user's
        // current phone; the reverse order would leave the old key pointing at the user.
        s.users.remove(u.phone);
        u.phone = phone;
        s.users.put(phone, u);
        return Reply.done("手机号已修改");
    }

    private Reply updateUser(Req r, User u) {
        // Each field changes only when sent; sex falls back to its current value through the
        // integer default.
        u.nickName = r.str("nickName") == null ? u.nickName : r.str("nickName");
        u.sex = r.integer("sex", u.sex);
        u.birthday = r.str("birthday") == null ? u.birthday : r.str("birthday");
        u.avatar = r.str("avatar") == null ? u.avatar : r.str("avatar");
        return Reply.ok(s.userInfo(u, r.header("token")));
    }

    /**
     * Answers with code "1" (MinePresenter passes the result on only then): a null result when the version
     * is the latest, otherwise {status: 0 optional / 1 forced (below the minimum), url}.
     */
    private Reply checkVersion(Req r) {
        // Only type 0 is handled. Example: with latest 1.3 and minimum 1.2, version 1.1.9 is below
        // both, so status is 1. Version 1.2 equals the minimum, so status is 0. A missing version
        // compares as all zeros.
        if (r.integer("type", 0) != 0) {
            throw new Fail("不支持的平台");
        }
        String version = r.str("version");
        JsonObject v = s.seed.getAsJsonObject("version");
        if (compareVersions(version, State.str(v, "latest")) >= 0) {
            return new Reply("1", "当前已是最新版本", JsonNull.INSTANCE);
        }
        JsonObject result = new JsonObject();
        result.addProperty("status", compareVersions(version, State.str(v, "minimum")) < 0 ? 1 : 0);
        result.addProperty("url", State.str(v, "url"));
        return new Reply("1", "发现新版本", result);
    }

    /** Compares dotted numbers; a missing or non-numeric part counts as 0. */
    static int compareVersions(String a, String b) {
        // Parts are compared as numbers, so 1.10 is newer than 1.9. 1.2 equals 1.2.0 because the
        // shorter list is padded with 0.
        String[] x = a == null ? new String[0] : a.trim().split("\\.");
        String[] y = b == null ? new String[0] : b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            // Everything from the first non-digit on is dropped, so 3-beta reads as 3, while rc1
            // becomes empty, fails to parse and counts as 0.
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D.*", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonArray mtcTypes() {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.seedList("mtcTypes")) {
            // The deep copy keeps the added typeId out of the seed; typeId repeats id, and an
            // entry without an id would throw here.
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("typeId", t.get("id").getAsInt());
            list.add(t);
        }
        return list;
    }

    /** A Qiniu upload token (accessKey:sign:policy, the form the SDK parses), valid for an hour. */
    private String qiniuToken() {
        JsonObject q = s.seed.getAsJsonObject("qiniu");
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", State.str(q, "bucket"));
        // The policy holds the bucket as scope and a deadline one hour past now in Unix seconds,
        // encoded as URL-safe Base64 with padding. The middle part comes from s.newToken(), and
        // each token is recorded in qiniuTokens.
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        Base64.Encoder b64 = Base64.getUrlEncoder();
        String encoded = b64.encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        String token = State.str(q, "accessKey") + ":" + s.newToken() + ":" + encoded;
        s.qiniuTokens.add(token);
        return token;
    }

    private String baiduToken() {
        // The token is 24., then a fresh newToken value, then a dot and the current Unix seconds;
        // it is recorded in baiduTokens.
        String token = "24." + s.newToken() + "." + System.currentTimeMillis() / 1000;
        s.baiduTokens.add(token);
        return token;
    }

    private String tuanYouCode(User u) {
        // Made once per user from the first 16 characters of a new token and kept on the User, so
        // later calls return the same code.
        if (u.tuanYouCode == null) {
            u.tuanYouCode = s.newToken().substring(0, 16);
        }
        return u.tuanYouCode;
    }

    private JsonObject newPackageDetail() {
        JsonObject p = s.seed.getAsJsonObject("newPackage");
        JsonObject o = new JsonObject();
        o.addProperty("money", State.str(p, "money"));
        o.addProperty("note", State.str(p, "note"));
        return o;
    }
}
