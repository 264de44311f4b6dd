// Stub back end, endpoints behind the app's missing api/ helpers (paths chosen here; the app-side helpers are written to match).
package stubs.server;

import com.google.gson.*;

import java.util.*;

import static stubs.server.StubServer.*;

/*
 * Paths for the api/ helpers the first commit lacks. Any host of the app serves them; the one named is the suggested one.
 * ok(x) = {"ret":0,"message":"成功","data":x}; fail = {"ret":1,"message":...}; "bare" = the JSON below with no envelope.
 * Auth = needs "Authorization: Bearer <token>" (401 without).
 *
 * LoginApiUtils
 *  verifyPhoneNumberNew  GET  https://zcs-app-gw.example/api/v3/user/checkPhoneByUC  ?phoneNumber      -> ok(1 registered | 0 not)
 *  doLogin               POST https://app-gateway.example/api/membership/login  {phoneNumber, password} or {phoneNumber, vCode}
 *                        (code login registers an unknown phone) -> ok({id, userCenterId, zcpCustId, userName, nickname, gender, introduce,
 *                        photoFile, linkmanTel, linkmanName, proName, cityName, address, birthday, isSetPassword "true"|"false",
 *                        isAuthenticate, tokenInfo:{accessToken, refreshToken, expiredTime}}); wrong -> fail("invalid_username_or_password")
 *  getAuthentication     GET  https://app-gw.example/api/v2/User/queryByUserId  ?userId&channelType  Auth -> bare user {isAuthenticate, nickname, ...}
 * LogoutApiUtils
 *  isLogin               GET  https://app-gw.example/api/v3/user/isLogout  ?phoneNumber   -> bare {ret:0, isLogout, logoutAt}
 *  cancelLogout          PUT  https://app-gw.example/api/v3/user/restore   {phoneNumber}   -> ok(null)
 * InterfaceImpl
 *  putMsgSwitch(type,b)  PUT  https://app-gateway.example/api/v1/User/messagesetting  {configureType:type, userId, channelType:136,
 *                        msgSettingInfo:[b]}  Auth -> ok(null)  (switches matched by buttonType, else buttonName)
 *  scopeChangeRefreshToken POST https://app-gateway.example/api/membership/refreshToken  {refreshToken} -> ok({accessToken, refreshToken, expiredTime})
 *  submitCreditPlatform  POST https://app-gateway.example/api/v3/user/creditPlatform  {platformCode}  Auth -> ok(null)
 * Interface
 *  Protocols             GET  https://app-gateway.example/api/v1/agreement/detail  -> bare {success:true, data:[{commonType, contentDesc}]}
 *  userAppkey            a constant the server does not check
 * OrderApi
 *  getRentalList(orderId) POST https://gateway.example/api/v1/mallcustorder/LeaseOrderQueryForCust
 *                        {filter:{op:"and", rules:[{field:"originalOrderId", op:"eq", data:orderId}]}, pageIndex:1, pageSize:1}  Auth
 *                        -> ok([RentalOrderBean]); the helper hands the whole reply to the listener
 * CarApi
 *  getQueryGroup         GET  https://app-gateway.example/api/v1/store/queryGroup  -> ok(["groupId", ...])
 *  getQueryStores(lat,lng,groupIds) GET https://app-gateway.example/api/v2/store/queryWithDistanceByGroupIds
 *                        ?lat&lng (BD-09)&businessType=4&groupIds[i]  -> bare [NetPointBean + distance (m)], nearest first
 *  getStoresDetail(merchantId) GET https://app-gateway.example/api/v2/store/DetailByMerchantId  ?merchantId -> bare NetPointBean (zcpProviderId...)
 *  getCarStoreName(departId)   GET https://app-gateway.example/api/v2/store/DetailByDepartId  ?departId -> bare NetPointBean (storeShortName, storeName, linkmanTel)
 *  getStoreCarList       GET  https://app-gateway.example/api/v2/UserVehicle/queryStoreCar  Auth -> ok([CarInfo + merchantId, carUserId,
 *                        userPlateNumber, devices[{deviceNumber}]]) (the helper passes the distinct merchantIds; none = false;
 *                        HomePageFragment reads the rows as StoreCarBean)
 * CansApi
 *  getCans               GET  https://app-gw.example/api/v1/couponforapp/querypersonal  ?zcpCustId&effectState=2&filter.op=and
 *                        &filter.rules[0].field=couponType&filter.rules[0].op=eq&filter.rules[0].data=2  Auth -> ok({count, data:[coupon]})
 *                        (the helper passes data.data as a JSONArray)
 *  getCarPlateNumber(ids) POST https://app-gateway.example/api/v1/couponforapp/queryCarPlateNumber  {ids:[couponId]}  Auth
 *                        -> bare [{id, plateNumber, vinNumber}] (callback id = the reqId argument)
 *  PostTankCntByPlaceIds(ids) POST https://app-gateway.example/api/v1/goods/hydrogentank/PostTankCntByPlaceIds  {placeIds:[departId]}
 *                        -> ok([{placeId, count}])
 */
class Helpers {
    static void register(StubServer s) {
        s.on("GET", "/api/v3/user/checkPhoneByUC", false, r -> ok(Account.user(s, r.s("phoneNumber")) != null ? 1 : 0));
        s.on("GET", "/api/v3/user/isLogout", false, r -> {
            JsonObject u = Account.user(s, r.s("phoneNumber")), o = new JsonObject();
            String at = u == null ? "" : str(u.get("logoutAt"));
            o.addProperty("ret", 0);
            o.addProperty("isLogout", !at.isEmpty());
            o.addProperty("logoutAt", at);
            return o;
        });
        s.on("PUT", "/api/v3/user/restore", false, r -> {
            JsonObject u = Account.user(s, r.s("phoneNumber"));
            if (u == null) return fail("账号不存在");
            u.addProperty("logoutAt", "");
            return ok(null);
        });
        s.on("POST", "/api/membership/refreshToken", false, r -> {
            String id = s.tokens.remove("refresh:" + r.s("refreshToken"));
            return id == null ? fail("refreshToken无效") : ok(Account.loginData(s, find(s.list("users"), "id", id)).get("tokenInfo"));
        });
        s.on("POST", "/api/v3/user/creditPlatform", true, r -> {
            r.user.addProperty("creditPlatform", r.s("platformCode"));
            return ok(null);
        });
        s.on("GET", "/api/v1/agreement/detail", false, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.add("data", s.db.get("protocols"));
            return o;
        });
        s.on("GET", "/api/v1/store/queryGroup", false, r -> {
            JsonArray ids = new JsonArray();
            for (JsonObject st : Rental.stores(s, "4")) if (!ids.contains(st.get("groupId"))) ids.add(st.get("groupId"));
            return ok(ids);
        });
        s.on("GET", "/api/v2/store/queryWithDistanceByGroupIds", false, r -> {
            List<JsonElement> groups = r.a("groupIds").asList();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject st : Rental.stores(s, r.s("businessType").isEmpty() ? "4" : r.s("businessType")))
                if (groups.isEmpty() || groups.contains(st.get("groupId"))) l.add(st);
            return Rental.near(l, r);
        });
        s.on("GET", "/api/v2/store/DetailByMerchantId", false, r -> Rental.orEmpty(find(Rental.stores(s, "4"), "merchantId", r.s("merchantId"))));
        s.on("GET", "/api/v2/store/DetailByDepartId", false, r -> Rental.orEmpty(find(s.list("stores"), "departId", r.s("departId"))));
        s.on("GET", "/api/v2/UserVehicle/queryStoreCar", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject v : Car.vehicles(s, r.user)) if (!str(v.get("merchantId")).isEmpty()) l.add(Car.storeCar(v));
            return ok(arr(l));
        });
        s.on("POST", "/api/v1/couponforapp/queryCarPlateNumber", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : r.a("ids")) {
                JsonObject c = find(s.list("coupons"), "id", str(id));
                if (c == null || !str(c.get("zcpCustId")).equals(str(r.user.get("zcpCustId")))) continue;
                JsonObject v = find(s.list("vehicles"), "id", str(c.get("vehicleId"))), o = new JsonObject();
                o.add("id", c.get("id"));
                o.addProperty("plateNumber", v == null ? "" : str(v.get("plateNumber")));
                o.addProperty("vinNumber", v == null ? "" : str(v.get("vinNumber")));
                out.add(o);
            }
            return out;
        });
        s.on("POST", "/api/v1/goods/hydrogentank/PostTankCntByPlaceIds", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : r.a("placeIds")) {
                JsonObject st = find(s.list("stores"), "departId", str(id)), o = new JsonObject();
                if (st == null) continue;
                o.add("placeId", id);
                o.addProperty("count", (int) num(st, "cans"));
                out.add(o);
            }
            return ok(out);
        });
    }
}
