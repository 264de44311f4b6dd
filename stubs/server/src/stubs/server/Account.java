// Stub back end, start-up and account area: settings, versions, OSS credentials, SMS codes, login, password, phone, deregistration, profile, identity, uploads, messages.
package stubs.server;

import com.google.gson.*;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.*;

import static stubs.server.StubServer.*;

/**
 * Registers the start-up and account routes on the stub server. Handlers read request fields
 * through r and change the JSON records in the server's lists in place, so a change made by one
 * request is seen by every later one. Routes registered with true are the ones whose handlers use
 * r.user, the account behind the request.
 */
class Account {
    static void register(StubServer s) {
        // ---- start ----
        s.on("GET", "/api/v1/QueryApolloSettings", false, r -> {
            // The setting is stored under spaceName + "/" + key, so spaceName "app" with key "x"
            // reads "app/x". A missing entry answers an empty string, a primitive answers its
            // text, and an object or array is returned as it is stored.
            JsonElement v = s.db.getAsJsonObject("apollo").get(r.s("spaceName") + "/" + r.s("key"));
            return v == null ? "" : v.isJsonPrimitive() ? v.getAsString() : v;
        });
        s.on("GET", "/app-api/v1/app/last-version", false, r -> ok(s.db.get("version")));
        s.on("POST", "/app-api/v1/app/login-record", false, r -> { s.list("loginRecords").add(r.in); return ok(null); });
        s.on("POST", "/app-api/v1/app/error-record", false, r -> { s.list("errorRecords").add(r.in); return ok(null); });
        s.on("GET", "sts:/", false, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("StatusCode", 200);
            o.addProperty("AccessKeyId", "STS." + code(16));
            o.addProperty("AccessKeySecret", code(24));
            o.addProperty("SecurityToken", UUID.randomUUID().toString());
            // SimpleDateFormat prints local time, so the default zone's offset is subtracted to
            // make the 'Z' true: at 10:00 local in UTC+8, now plus one hour is 11:00, less eight
            // hours prints 03:00Z, which is 11:00 local.
            o.addProperty("Expiration", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                    .format(new Date(System.currentTimeMillis() + 3600_000 - TimeZone.getDefault().getOffset(System.currentTimeMillis()))));
            return o;
        });

        // ---- codes, registration, login ----
        s.on("POST", "/api/common/sendsms", false, r -> {
            // The number must be a 1 followed by ten digits; anything else is refused before a
            // code is sent.
            if (!r.s("phoneNumber").matches("1\\d{10}")) return fail("手机号格式不正确");
            s.sendSms(r.s("phoneNumber"));
            return ok(null);
        });
        // This check passes false as its last argument, while the routes below that log in or
        // change the account pass true.
        s.on("GET", "/api/common/checkvcode", false, r ->
                s.checkSms(r.s("phoneNumber"), r.s("vCode"), false) ? ok(null) : fail("验证码错误"));
        s.on("GET", "/api/v1/User/verifyregisterV2", false, r -> {
            JsonObject o = new JsonObject();
            // user matches on phone alone, so a deregistered account still reports "1" here.
            o.addProperty("state", user(s, r.s("phoneNumber")) != null ? "1" : "0");
            return ok(o);
        });
        s.on("POST", "/api/membership/login", false, r -> {
            String phone = r.s("phoneNumber");
            JsonObject u = user(s, phone);
            // A new account's password is "", and an empty password is never compared, so such an
            // account can only sign in with an SMS code. A valid code for an unknown phone creates
            // the account, which makes this route registration as well; with neither a matching
            // password nor a code the login fails.
            boolean byPassword = u != null && !r.s("password").isEmpty() && r.s("password").equals(str(u.get("password")));
            if (!byPassword && !r.s("vCode").isEmpty()) {
                if (!s.checkSms(phone, r.s("vCode"), true)) return fail("验证码错误");
                if (u == null) u = newUser(s, phone);
            } else if (!byPassword) {
                return fail("invalid_username_or_password");
            }
            // Checked only after the credentials, so a wrong password or code reports that error
            // before the deregistration one.
            if (!str(u.get("logoutAt")).isEmpty()) return fail("该账号已注销");
            return ok(loginData(s, u));
        });

        // ---- password, phone, deregistration ----
        s.on("POST", "/api/membership/changepwd", false, r -> {
            JsonObject u = user(s, r.s("phoneNumber"));
            if (u == null) return fail("该手机号未注册");
            if (!s.checkSms(r.s("phoneNumber"), r.s("vCode"), true)) return fail("验证码错误");
            return setPassword(u, r.s("password"));
        });
        s.on("POST", "/api/v3/user/changePassword", true, r ->
                r.s("phoneNumber").equals(str(r.user.get("phone"))) ? setPassword(r.user, r.s("password")) : fail("手机号与账号不符"));
        s.on("POST", "/api/membership/changephone", true, r -> {
            String phone = r.s("newPhoneNumber");
            // The new number must be unused, and the code is checked against the new number, not
            // the old one.
            if (user(s, phone) != null) return fail("该手机号已被绑定");
            if (!s.checkSms(phone, r.s("vCode"), true)) return fail("验证码错误");
            r.user.addProperty("phone", phone);
            return ok(null);
        });
        s.on("GET", "/api/v3/user/validateLogout", true, r -> {
            JsonObject o = new JsonObject();
            // Any order from Rental.orders with orderState 7 or deliverState 20 blocks
            // deregistration; an empty validateMessage means it may go ahead. The object is
            // returned without ok().
            boolean open = Rental.orders(s, r.user).stream().anyMatch(x -> num(x, "orderState") == 7 || num(x, "deliverState") == 20);
            o.addProperty("validateMessage", open ? "您有未完成的租赁订单，暂不能注销" : "");
            return o;
        });
        s.on("PUT", "/api/v3/user/logout", true, r -> {
            // This route reads the code from "VCode" and answers with bad rather than fail.
            if (!s.checkSms(str(r.user.get("phone")), r.s("VCode"), true)) return bad("验证码错误");
            r.user.addProperty("logoutAt", now());
            // loginData maps both the access token and the "refresh:" entry to the user's id, so
            // this one pass drops every session of the account.
            s.tokens.values().removeIf(id -> id.equals(str(r.user.get("id"))));
            return ok(null);
        });

        // ---- profile, identity ----
        s.on("GET", "/api/v3/user/userExternalInfo", true, r -> view(r.user));
        s.on("GET", "/api/v2/User/queryByUserId", true, r -> view(r.user));
        s.on("PUT", "/api/v1/User/UpdateUserInfo", true, r -> {
            // Only these keys are copied, so phone, password or identity cannot be changed through
            // this route.
            for (String k : List.of("nickname", "gender", "photoFile", "introduce", "proName", "cityName", "address"))
                if (r.in.has(k)) r.user.add(k, r.in.get(k));
            return ok(view(r.user));
        });
        s.on("GET", "/api/v2/User/businessData", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("jsonType", r.i("jsonType", 5));
            // The identity object stored by userauthentication is sent back as JSON text inside a
            // string, or "" before authentication.
            o.addProperty("jsonData", r.user.has("identity") ? r.user.get("identity").toString() : "");
            return ok(o);
        });
        s.on("POST", "/api/v1/idcardocr/getInfo", true, r -> {
            JsonObject o = new JsonObject();
            byte[] image = r.files.getOrDefault("files", new byte[0]); // Http.httpUpload: field "files", file name "image"
            try {
                // For the front side the uploaded bytes must be JSON text of the card with a name;
                // text that is not JSON or not an object throws and falls through to the 400
                // answer. A back side passes with any non-empty upload and empty data.
                JsonObject card = r.s("isFront").equals("true") ? JsonParser.parseString(new String(image, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
                if (image.length > 0 && (card.has("name") || !r.s("isFront").equals("true"))) {
                    o.addProperty("resultCode", "200");
                    o.addProperty("resultMsg", "识别成功");
                    o.add("data", card);
                    return o;
                }
            } catch (RuntimeException ignored) {
            }
            o.addProperty("resultCode", "400");
            o.addProperty("resultMsg", "未识别到身份证信息");
            return o;
        });
        s.on("POST", "/api/v1/identification/idcardCheck", true, r -> {
            JsonObject o = new JsonObject();
            // Only the id number's check character is verified; the name just has to be non-empty
            // and is compared with nothing.
            boolean pass = !r.s("name").isEmpty() && idNumberValid(r.s("idNumber"));
            o.addProperty("resultCode", pass ? "200" : "400");
            o.addProperty("resultMsg", pass ? "一致" : "姓名与身份证号不一致");
            return o;
        });
        s.on("PUT", "/api/v2/User/userauthentication", true, r -> {
            // The code is checked against linkmanTel before the id number. Each request field is
            // stored under its capitalised key, and a new identity replaces any earlier one.
            if (!s.checkSms(r.s("linkmanTel"), r.s("vCode"), true)) return fail("验证码错误");
            if (!idNumberValid(r.s("idNumber"))) return fail("身份证号不正确");
            JsonObject id = new JsonObject();
            String[][] keys = {{"RealName", "realName"}, {"IDNumber", "idNumber"}, {"LinkmanTel", "linkmanTel"}, {"Address", "address"},
                    {"IdAddress", "idAddress"}, {"Front", "front"}, {"Back", "back"}};
            for (String[] k : keys) id.addProperty(k[0], r.s(k[1]));
            r.user.add("identity", id);
            r.user.addProperty("isAuthenticate", true);
            return ok(null);
        });

        // ---- uploads: a policy signed here, then a form POST to host/<bucket> ----
        s.on("POST", "/api/v1/buckets", true, r -> {
            JsonObject policy = new JsonObject(), o = new JsonObject();
            // The policy names the bucket and an expiry 600 seconds ahead; its Base64 text is what
            // gets signed, and the upload route below recomputes the same signature over the text
            // it is sent back.
            long expire = System.currentTimeMillis() / 1000 + 600;
            policy.addProperty("bucket", r.s("bucketName"));
            policy.addProperty("expire", expire);
            String p = Base64.getEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
            o.addProperty("host", "https://storage-api.example/oss/" + r.s("bucketName"));
            o.addProperty("expire", expire);
            o.addProperty("accessId", "stub-access");
            o.addProperty("policy", p);
            o.addProperty("signature", sign(s, p));
            return ok(o);
        });
        s.on("POST", "/oss/*", false, r -> {
            String p = r.s("policy");
            // Any change to the policy text breaks the signature, and a missing key or file part
            // is refused as well.
            if (!sign(s, p).equals(r.s("signature")) || r.s("key").isEmpty() || !r.files.containsKey("file")) return new Resp(403, "", "text/plain");
            JsonObject policy = JsonParser.parseString(new String(Base64.getDecoder().decode(p), StandardCharsets.UTF_8)).getAsJsonObject();
            // The bucket in the policy must equal the path after /oss/, and an expired policy is
            // refused even with a valid signature.
            if (policy.get("expire").getAsLong() < System.currentTimeMillis() / 1000 || !policy.get("bucket").getAsString().equals(r.tail))
                return new Resp(403, "", "text/plain");
            // Stored under "bucket/key", the same path the GET route below reads back.
            s.files.put(r.tail + "/" + r.s("key"), r.files.get("file"));
            return new Resp(204, "", "text/plain");
        });
        s.on("GET", "/oss/*", false, r -> {
            byte[] b = s.files.get(r.tail);
            // Every stored file is served as image/jpeg, whatever was uploaded.
            return b == null ? new Resp(404, "", "text/plain") : new Resp(200, b, "image/jpeg");
        });

        // ---- message settings, messages, alarms ----
        s.on("GET", "/api/v1/User/quermessagesetting", true, r -> ok(settings(s, r.user, r.s("configureType"))));
        s.on("PUT", "/api/v1/User/messagesetting", true, r -> {
            JsonArray mine = settings(s, r.user, r.s("configureType"));
            // Each incoming entry is matched on buttonType when it has one, otherwise on
            // buttonName, and all its fields overwrite the stored entry's. Entries with no match
            // are dropped, not added. settings returns the array kept on the user, so the edits
            // persist.
            for (JsonElement e : r.a("msgSettingInfo")) {
                JsonObject in = e.getAsJsonObject();
                String key = in.has("buttonType") ? "buttonType" : "buttonName";
                JsonObject have = find(mine, key, str(in.get(key)));
                if (have != null) in.entrySet().forEach(x -> have.add(x.getKey(), x.getValue()));
            }
            return ok(null);
        });
        s.on("GET", "/api/v1/warningforapp/GetWarningList", true, r -> ok(arr(page(filter(alarms(s, r.user, "alarms"), r.o("filter")), r))));
        s.on("GET", "/api/v1/warningforapp/GetFenceList", true, r -> ok(arr(page(filter(alarms(s, r.user, "fenceAlarms"), r.o("filter")), r))));
        s.on("GET", "/api/v1/warningforapp/GetSingleWarningList", true, r -> {
            // Alarms of the given alarmType, narrowed to one device when deviceNumber is given,
            // still newest first.
            List<JsonObject> l = all(arr(alarms(s, r.user, "alarms")), "alarmType", r.s("type"));
            if (!r.s("deviceNumber").isEmpty()) l = all(arr(l), "deviceNumber", r.s("deviceNumber"));
            JsonObject o = new JsonObject();
            o.add("data", arr(page(l, r)));
            return ok(o);
        });
        s.on("GET", "/api/v1/warningforapp/GetFenceListOld", true, r -> {
            JsonObject o = new JsonObject(), group = new JsonObject();
            // The old fence list wraps the page in a single group object inside the data array.
            group.add("data", arr(page(all(arr(alarms(s, r.user, "fenceAlarms")), "carCustId", r.s("carCustId")), r)));
            o.add("data", arr(List.of(group)));
            return ok(o);
        });
        s.on("POST", "/api/v1/content/messageStatistics/MessageLogList", true, r -> {
            List<JsonObject> l = filter(all(s.list("messages"), "receiverUserCenterId", str(r.user.get("userCenterId"))), r.o("filter"));
            // Newest first by comparing createdAt as text, which orders correctly while every
            // value has the same format.
            l.sort((a, b) -> str(b.get("createdAt")).compareTo(str(a.get("createdAt"))));
            return ok(arr(page(l, r)));
        });

        // ---- web pages ----
        s.on("GET", "h5.example/", false, r -> html("h5", "<div id=out></div><script>"
                + "function show(n,v){document.getElementById('out').innerText+=n+': '+v+'\\n'}"
                + "['GetWarningInfo','GetToken','GetCarsInfo','sendCarInfo'].forEach(function(n){window[n]=function(v){show(n,JSON.stringify(v))}});"
                + "show('page',location.hash)</script>"));
        s.on("GET", "/index.html", false, r -> html("意见反馈", "<form method=post action=/feedback><input type=hidden name=userId value='"
                + r.s("userId").replaceAll("[^\\w-]", "") + "'><textarea name=content></textarea><button>提交</button></form>"));
        s.on("POST", "/feedback", false, r -> { s.list("feedback").add(r.in); return html("意见反馈", "<p>感谢您的反馈</p>"); });
    }

    /**
     * Finds by phone only; deregistered accounts are returned too.
     */
    static JsonObject user(StubServer s, String phone) { return find(s.list("users"), "phone", phone); }

    /**
     * A new account gets its id from newId and two ids derived from it, no password, and a
     * nickname from the last four digits of the phone: 13800001234 gives 用户1234.
     */
    static JsonObject newUser(StubServer s, String phone) {
        JsonObject u = new JsonObject();
        String id = s.newId();
        u.addProperty("id", id);
        u.addProperty("userCenterId", "UC" + id);
        u.addProperty("zcpCustId", "CU" + id);
        u.addProperty("phone", phone);
        u.addProperty("linkmanTel", phone);
        u.addProperty("password", "");
        u.addProperty("isSetPassword", "false");
        u.addProperty("nickname", "用户" + phone.substring(7));
        u.addProperty("isAuthenticate", false);
        u.addProperty("logoutAt", "");
        s.list("users").add(u);
        return u;
    }

    static JsonObject setPassword(JsonObject u, String pwd) {
        // Lengths 6 to 18 inclusive are accepted: 5 characters fail, 18 pass.
        if (pwd.length() < 6 || pwd.length() > 18) return fail("密码长度为6-18位");
        u.addProperty("password", pwd);
        u.addProperty("isSetPassword", "true");
        return ok(null);
    }

    /** The user as others see it: no password. */
    static JsonObject view(JsonObject u) {
        // Besides the password, the identity, message switches and bound stores are kept off the
        // copy, and the phone is also given as userName.
        JsonObject o = copy(u);
        for (String k : List.of("password", "identity", "msgSettings", "boundStores")) o.remove(k);
        o.addProperty("userName", str(u.get("phone")));
        return o;
    }

    static JsonObject loginData(StubServer s, JsonObject u) {
        // Each login adds a fresh pair without removing older tokens. The refresh token is stored
        // with a "refresh:" prefix so it shares the map without being the same key as an access
        // token; expiredTime is seven days in seconds, 604800.
        String token = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        s.tokens.put(token, str(u.get("id")));
        s.tokens.put("refresh:" + refresh, str(u.get("id")));
        JsonObject o = view(u), t = new JsonObject();
        t.addProperty("accessToken", token);
        t.addProperty("refreshToken", refresh);
        t.addProperty("expiredTime", 7 * 24 * 3600);
        o.add("tokenInfo", t);
        return o;
    }

    /** 18-digit resident id with its ISO 7064 MOD 11-2 check character. */
    static boolean idNumberValid(String id) {
        // Each of the first 17 digits is multiplied by its weight and the sum modulo 11 picks the
        // check character. With seventeen 1s the sum is the weights' total, 100, and 100 % 11 = 1
        // selects '0', so that number ending in 0 passes; a lowercase x is accepted through
        // toUpperCase.
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int n = 0; n < 17; n++) sum += (id.charAt(n) - '0') * w[n];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    static String sign(StubServer s, String policy) throws Exception {
        // HMAC-SHA1 with the ossSecret from the database, Base64 encoded; both the buckets route
        // and the upload route use this, so their results match only for identical policy text.
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(s.db.get("ossSecret").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
    }

    /** The user's switches of one configure type, copied from the defaults the first time. */
    static JsonArray settings(StubServer s, JsonObject u, String type) {
        // The defaults are deep-copied so a user's edits never change them; an unknown type stores
        // an empty array. The returned array is the one kept on the user, so changes to it
        // persist.
        if (!u.has("msgSettings")) u.add("msgSettings", new JsonObject());
        JsonObject m = u.getAsJsonObject("msgSettings");
        if (!m.has(type)) {
            JsonElement def = s.db.getAsJsonObject("msgSettingDefaults").get(type);
            m.add(type, def == null ? new JsonArray() : def.deepCopy());
        }
        return m.getAsJsonArray(type);
    }

    /** Alarms of the devices on the user's vehicles, newest first. */
    static List<JsonObject> alarms(StubServer s, JsonObject u, String kind) {
        Set<String> devices = new HashSet<>();
        // The alarms kept are those whose deviceNumber is on one of the user's vehicles; sorting
        // compares alarmTime as text, newest first.
        for (JsonObject v : all(s.list("vehicles"), "userId", str(u.get("id")))) devices.add(str(v.get("deviceNumber")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : objs(s.list(kind))) if (devices.contains(str(a.get("deviceNumber")))) out.add(a);
        out.sort((a, b) -> str(b.get("alarmTime")).compareTo(str(a.get("alarmTime"))));
        return out;
    }

    static Resp html(String title, String body) {
        // Wraps a body in a minimal UTF-8 page with the given title and status 200.
        return new Resp(200, "<!doctype html><meta charset=utf-8><title>" + title + "</title><body>" + body, "text/html");
    }
}
