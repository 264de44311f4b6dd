// Stub back end, rental and cans area: stores, rental SKUs, prices, coupons, orders, renewals, bills, pay types, installments, swap stations, tanks.
package stubs.server;

import com.google.gson.*;

import java.util.*;

import static stubs.server.StubServer.*;

class Rental {
    static void register(StubServer s) {
        // ---- stores, goods ----
        s.on("POST", "/api/v1/goods/ads/QueryForWechat", false, r -> ok(arr(filter(objs(s.list("ads")), r.o("filter")))));
        s.on("POST", "/api/v1/goods/GoodsSKUForCar/QueryForRentalForMobile", false, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject it : filter(objs(s.list("rentalItems")), r.o("filter"))) { JsonObject v = copy(it); v.remove("groups"); out.add(v); }
            return ok(arr(page(out, r)));
        });
        s.on("GET", "/api/v2/store/DetailByProviderId", false, r -> orEmpty(find(stores(s, "4"), "zcpProviderId", r.s("zcpProviderId"))));
        s.on("GET", "/api/v2/store/queryWithDistanceByMerchantIds", false, r -> {
            Set<String> ids = new HashSet<>();
            r.a("merchantIds").forEach(e -> ids.add(str(e)));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject st : stores(s, r.s("businessType"))) if (ids.contains(str(st.get("merchantId")))) l.add(st);
            return near(l, r);
        });
        s.on("GET", "/api/v1/goods/GoodsSKU/GetServicesListForOrderBySkuId/*", false, r -> {
            JsonObject item = find(s.list("rentalItems"), "skuId", r.tail), o = new JsonObject();
            JsonArray groups = item == null ? new JsonArray() : item.getAsJsonArray("groups").deepCopy();
            int months = Math.max(1, r.i("skuMeasure", 1));
            for (JsonElement g : groups) {
                double low = Double.MAX_VALUE;
                for (JsonElement e : g.getAsJsonObject().getAsJsonArray("skuList")) {
                    measure(e.getAsJsonObject(), months);
                    low = Math.min(low, num(e.getAsJsonObject(), "effectPrice"));
                }
                for (JsonElement e : g.getAsJsonObject().getAsJsonArray("skuList"))
                    e.getAsJsonObject().addProperty("isLowestPrice", num(e.getAsJsonObject(), "effectPrice") == low);
            }
            o.add("data", groups);
            return o;
        });
        s.on("GET", "/api/v1/finance/payment/paytype/*", false, r -> ok(orArr(s.db.getAsJsonObject("payTypes").get(r.tail))));
        s.on("GET", "/api/v1/warehouse/all/nofilter", true, r -> arr(all(s.list("warehouses"), "shipperId", r.s("ShipperId"))));
        s.on("POST", "/api/v1/customer/bind", true, r -> {
            JsonArray b = r.user.has("boundStores") ? r.user.getAsJsonArray("boundStores") : new JsonArray();
            if (!b.contains(new JsonPrimitive(r.s("departId")))) b.add(r.s("departId"));
            r.user.add("boundStores", b);
            return ok(null);
        });
        s.on("GET", "/api/v2/vehicle/queryRentalVehicle", true, r -> {
            List<JsonObject> free = new ArrayList<>();
            for (JsonObject v : all(s.list("fleet"), "skuId", r.s("skuId")))
                if (str(v.get("departId")).equals(r.s("departId")) && !busy(s, str(v.get("id")), r.s("useBeginAt"), r.s("useEndAt"), "")) free.add(v);
            return arr(free);
        });
        s.on("GET", "/api/v1/vehicle/checkVehicleLockState", true, r -> {
            JsonObject o = new JsonObject(), lease = find(s.list("orders"), "carUserId", r.s("vehicleId"));
            o.addProperty("success", !busy(s, r.s("vehicleId"), r.s("startTime"), r.s("endTime"), lease == null ? "" : str(lease.get("id"))));
            return o;
        });

        // ---- prices, installments ----
        s.on("POST", "/api/v2/couponforapp/calculateSkuPrice", true, r -> {
            JsonObject c = coupon(s, r.user, r.s("couponRecordId"));
            if (c == null) return fail("优惠券不可用");
            JsonArray products = r.a("products"), out = new JsonArray();
            Map<String, JsonObject> cat = catalog(s);
            for (JsonElement e : products) {
                JsonObject p = e.getAsJsonObject(), sku = cat.get(str(p.get("skuId")));
                if (sku == null) return fail("商品已失效");
                p.addProperty("price", unitPrice(sku));
            }
            discount(products, num(c, "minusPrice"));
            for (JsonElement e : products) {
                JsonObject p = e.getAsJsonObject(), q = new JsonObject();
                for (String k : List.of("skuId", "price", "discountPrice")) q.add(k, p.get(k));
                q.addProperty("skuCount", (int) Math.max(1, num(p, "skuCount")));
                out.add(q);
            }
            JsonObject o = new JsonObject();
            o.addProperty("ret", 0);
            o.add("products", out);
            return o;
        });
        s.on("POST", "/api/v1/goods/GoodsSKU/GetPhasedPlan", true, r -> {
            Date begin = parse(r.s("beginTime"));
            JsonObject d = new JsonObject();
            d.add("data", phased(r.a("skuIds"), begin, months(begin, parse(r.s("endTime"))), repayDay(r.s("plasedSkullAttr"), begin)));
            return ok(d);
        });

        // ---- orders, bills, payment ----
        s.on("POST", "/api/v1/mallcustorder/CreateOrder", true, r -> createOrder(s, r));
        s.on("POST", "/api/v1/mallcustorder/LeaseOrderQueryForCust", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : filter(orders(s, r.user), r.o("filter"))) out.add(listView(o));
            return ok(arr(page(out, r)));
        });
        s.on("GET", "/api/v1/mallcustorder/GetLeaseRecord", true, r -> {
            JsonObject o = order(s, r.user, r.s("id")), out = new JsonObject();
            if (o == null) return bad("订单不存在");
            out.add("leaseRecord", listView(o));
            out.add("orderItems", o.get("items"));
            JsonArray rel = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("records")) {
                JsonObject rec = e.getAsJsonObject();
                if (rec.get("originOrder").getAsBoolean()) continue;
                JsonObject x = new JsonObject();
                for (String k : List.of("id", "orderId", "orderNumber", "createdAt")) x.add(k, rec.get(k));
                x.add("originalOrderId", o.get("originalOrderId"));
                x.add("originalOrderNumber", o.get("leaseNumber"));
                x.addProperty("orderType", 16);
                rel.add(x);
            }
            out.add("relOrders", rel);
            return out;
        });
        s.on("GET", "/api/v1/mallcustorder/LeaseOrderAndDetailQueryForProvider", true, r -> {
            JsonObject o = order(s, r.user, r.s("id"));
            return o == null ? bad("订单不存在") : ok(o.get("records"));
        });
        s.on("GET", "/api/v1/mallcustorder/CancleOrder", true, r -> {
            JsonObject o = null;
            for (JsonObject x : orders(s, r.user)) if (str(x.get("originalOrderId")).equals(r.s("orderId"))) o = x;
            if (o == null) return bad("订单不存在");
            int state = (int) num(o, "orderState");
            if (!(state == 0 || state == 1 || state == 2 && num(o, "deliverState") == 10)) return bad("当前订单状态不可取消");
            o.addProperty("orderState", 5);
            o.addProperty("cancelReasonType", r.s("cancelReasonType"));
            for (JsonElement b : o.getAsJsonArray("bills"))
                if (num(b.getAsJsonObject(), "payState") != 3) b.getAsJsonObject().addProperty("payState", 4);
            for (JsonElement p : o.getAsJsonArray("records").get(0).getAsJsonObject().getAsJsonArray("payWayList")) {
                JsonObject c = find(s.list("coupons"), "id", str(p.getAsJsonObject().get("dataId")));
                if (c != null) c.addProperty("effectState", 2);
            }
            return ok(null);
        });
        s.on("GET", "/api/v1/finance/bill/rentBillDetail", true, r -> {
            JsonObject o = order(s, r.user, r.s("rentRecordId")), out = new JsonObject();
            if (o == null) return bad("订单不存在");
            out.add("bills", o.get("bills"));
            JsonArray lines = new JsonArray();
            for (JsonObject b : all(o.getAsJsonArray("bills"), "businessType", "12"))
                for (JsonElement e : orArr(b.get("lines")).getAsJsonArray()) {
                    JsonObject l = copy(e.getAsJsonObject());
                    l.add("billId", b.get("id"));
                    for (String k : List.of("billNumber", "orderId", "billType", "businessType", "payState", "custId", "providerId")) l.add(k, b.get(k));
                    lines.add(l);
                }
            out.add("billDetails", lines);
            return out;
        });
        s.on("POST", "/api/v1/finance/payment/pay/CheckBefore", true, r -> {
            JsonObject out = new JsonObject(), pay = new JsonObject();
            JsonArray items = r.a("payItems");
            double sum = 0;
            for (JsonElement it : items)
                for (JsonElement b : it.getAsJsonObject().getAsJsonArray("billPayList")) {
                    JsonObject bill = bill(s, r.user, str(b.getAsJsonObject().get("billId")));
                    if (bill == null || num(bill, "payState") == 3 || num(bill, "payState") == 4) {
                        out.addProperty("success", false);
                        out.addProperty("description", "账单状态已变更，请刷新后重试");
                        return out;
                    }
                    sum += num(bill, "unpaidMoney");
                }
            String type = items.isEmpty() ? "" : str(items.get(0).getAsJsonObject().get("payType"));
            String payNo = "PAY" + s.newId();
            pay.addProperty("id", payNo);
            pay.addProperty("payType", type);
            pay.addProperty("amount", round2(sum));
            pay.addProperty("state", "unpaid");
            pay.add("request", r.in);
            s.list("payments").add(pay);
            out.addProperty("success", true);
            JsonObject pt = null;
            for (Map.Entry<String, JsonElement> m : s.db.getAsJsonObject("payTypes").entrySet())
                for (JsonElement e : m.getValue().getAsJsonArray()) if (str(e.getAsJsonObject().get("payType")).equals(type)) pt = e.getAsJsonObject();
            if (pt != null && str(pt.get("relDataName")).contains("支付宝")) {
                // The order string in this stub has only app_id, biz_content and method, with no
                // sign, sign_type, charset, timestamp or version fields, unlike Alipay's app
                // payment, which needs an order string signed with the merchant's key, so the
                // Alipay SDK can open it but cannot complete a real payment with it.
                out.addProperty("data", "app_id=stub&biz_content={\"out_trade_no\":\"" + payNo + "\",\"total_amount\":\"" + round2(sum) + "\"}&method=alipay.trade.app.pay");
            } else {
                JsonObject wx = new JsonObject();
                String nonce = code(16), ts = String.valueOf(System.currentTimeMillis() / 1000);
                for (String k : List.of("appId", "appid")) wx.addProperty(k, "wxstub");
                wx.addProperty("partnerid", "stubpartner");
                wx.addProperty("prepayid", payNo);
                for (String k : List.of("packageX", "package")) wx.addProperty(k, "Sign=WXPay");
                for (String k : List.of("nonceStr", "noncestr")) wx.addProperty(k, nonce);
                for (String k : List.of("timeStamp", "timestamp")) wx.addProperty(k, ts);
                // The signature in this stub is the hex form of a Java String hashCode over the
                // payment id, nonce and timestamp, unlike WeChat Pay, whose paySign must be
                // computed from the request fields with the merchant's key, so the WeChat SDK will
                // reject these values for a real payment.
                for (String k : List.of("paySign", "sign")) wx.addProperty(k, Integer.toHexString((payNo + nonce + ts).hashCode()));
                out.add("data", wx);
            }
            return out;
        });

        // ---- coupons, tanks ----
        s.on("GET", "/api/v1/couponforapp/querypersonal", true, r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject c : all(s.list("coupons"), "zcpCustId", str(r.user.get("zcpCustId")))) {
                Date end = parse(str(c.get("invalidAt")));
                if (num(c, "effectState") == 2 && end != null && end.before(new Date())) c.addProperty("effectState", 3); // 已失效, as the app lists it
                if (r.s("effectState").isEmpty() || str(c.get("effectState")).equals(r.s("effectState"))) mine.add(c);
            }
            JsonObject d = new JsonObject();
            List<JsonObject> l = filter(mine, r.o("filter"));
            d.addProperty("count", l.size());
            d.add("data", arr(page(l, r)));
            return ok(d);
        });
        s.on("GET", "/api/v1/couponforapp/queryRecordDetail", true, r -> {
            JsonObject c = find(s.list("coupons"), "id", r.s("id"));
            return c == null || !str(c.get("zcpCustId")).equals(str(r.user.get("zcpCustId"))) ? bad("券不存在") : c;
        });
        s.on("POST", "/api/v1/goods/hydrogentank/listForApp", true, r -> {
            Set<String> vins = new HashSet<>();
            for (JsonObject v : all(s.list("vehicles"), "userId", str(r.user.get("id")))) vins.add(str(v.get("vinNumber")));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : objs(s.list("tanks"))) if (vins.contains(str(t.get("vinNumber")))) l.add(t);
            l.sort((a, b) -> str(b.get("id")).compareTo(str(a.get("id"))));
            return ok(arr(l));
        });
    }

    // ---- stores ----
    static List<JsonObject> stores(StubServer s, String businessType) { return all(s.list("stores"), "businessType", businessType); }

    /** Stores with their distance (metres) from lat/lng, nearest first. */
    static JsonArray near(List<JsonObject> l, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : l) {
            JsonObject v = copy(st);
            if (st.has("enabled")) v.addProperty("operatingStatus", st.get("enabled").getAsBoolean() && open(st) ? 1 : 0);
            v.addProperty("distance", String.valueOf(Math.round(metres(r.d("lat"), r.d("lng"), num(st, "lat"), num(st, "lng")))));
            out.add(v);
        }
        out.sort(Comparator.comparingDouble(x -> Double.parseDouble(str(x.get("distance")))));
        return arr(out);
    }
    /** Within business hours today: key 1 every day, 2 Monday to Friday, 3 working days (taken as Monday to Friday). */
    static boolean open(JsonObject st) {
        int key = st.getAsJsonObject("businessPeriodResult").get("key").getAsInt(), dow = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        String t = new java.text.SimpleDateFormat("HH:mm").format(new Date());
        return (key == 1 || dow != Calendar.SATURDAY && dow != Calendar.SUNDAY)
                && t.compareTo(str(st.get("businessBegin"))) >= 0 && t.compareTo(str(st.get("businessEnd"))) <= 0;
    }
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180, a = Math.pow(Math.sin((lat2 - lat1) * p / 2), 2)
                + Math.cos(lat1 * p) * Math.cos(lat2 * p) * Math.pow(Math.sin((lng2 - lng1) * p / 2), 2);
        return 12742000 * Math.asin(Math.sqrt(a));
    }
    static JsonElement orEmpty(JsonObject o) { return o == null ? new JsonObject() : o; }
    static JsonElement orArr(JsonElement e) { return e == null ? new JsonArray() : e; }

    // ---- goods and prices ----
    /** Sets skuMeasure/effectPrice of a monthly SKU for the months rented (services inside too). */
    static void measure(JsonObject sku, int months) {
        boolean monthly = sku.has("monthly") && sku.get("monthly").getAsBoolean();
        sku.addProperty("skuMeasure", monthly ? months : 0);
        if (monthly) sku.addProperty("effectPrice", round2(num(sku, "skuPrice") * months));
        if (!sku.has("skuAmount")) sku.addProperty("skuAmount", 1);
        if (sku.has("skuServiceList")) for (JsonElement e : sku.getAsJsonArray("skuServiceList")) measure(e.getAsJsonObject(), months);
    }
    static double unitPrice(JsonObject sku) { return sku.has("monthly") && sku.get("monthly").getAsBoolean() ? num(sku, "skuPrice") : num(sku, "effectPrice"); }

    /** Every SKU of every rental item (services included) by id. */
    static Map<String, JsonObject> catalog(StubServer s) {
        Map<String, JsonObject> m = new HashMap<>();
        for (JsonObject it : objs(s.list("rentalItems")))
            for (JsonElement g : it.getAsJsonArray("groups"))
                for (JsonElement e : g.getAsJsonObject().getAsJsonArray("skuList")) {
                    m.put(str(e.getAsJsonObject().get("skuId")), e.getAsJsonObject());
                    if (e.getAsJsonObject().has("skuServiceList"))
                        for (JsonElement x : e.getAsJsonObject().getAsJsonArray("skuServiceList")) m.put(str(x.getAsJsonObject().get("skuId")), x.getAsJsonObject());
                }
        return m;
    }
    static boolean isDeposit(String classCode) { return classCode.startsWith("035") || classCode.startsWith("040004"); }

    /** A usable rental coupon of the user. */
    static JsonObject coupon(StubServer s, JsonObject u, String id) {
        JsonObject c = find(s.list("coupons"), "id", id);
        Date end = c == null ? null : parse(str(c.get("invalidAt")));
        return c != null && str(c.get("zcpCustId")).equals(str(u.get("zcpCustId"))) && num(c, "effectState") == 2
                && num(c, "couponType") == 1 && (end == null || end.after(new Date())) ? c : null;
    }

    // ---- dates ----
    static int months(Date begin, Date end) {
        if (begin == null || end == null) return 1;
        Calendar c = Calendar.getInstance();
        c.setTime(begin);
        int n = 0;
        while (c.getTime().before(end) && n < 120) { c.add(Calendar.MONTH, 1); n++; }
        return Math.max(1, n);
    }
    static int repayDay(String saleattr, Date begin) {
        try {
            for (JsonElement e : JsonParser.parseString(saleattr).getAsJsonArray())
                if ("dataValue".equals(str(e.getAsJsonObject().get("keyName")))) return Integer.parseInt(str(e.getAsJsonObject().get("value")));
        } catch (RuntimeException ignored) {
        }
        Calendar c = Calendar.getInstance();
        c.setTime(begin);
        return c.get(Calendar.DAY_OF_MONTH);
    }
    /** Due dates: the first at the start, the others on the repayment day of each following month. */
    static List<Date> schedule(Date begin, int n, int day) {
        List<Date> out = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTime(begin);
        out.add(c.getTime());
        for (int i = 1; i < n; i++) {
            c.add(Calendar.MONTH, 1);
            c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
            out.add(c.getTime());
        }
        return out;
    }
    /** Part i of n equal parts of an amount; the last part takes the rounding rest. */
    static double share(double amount, int n, int i) {
        double part = Math.floor(amount / n * 100 + 1e-6) / 100;
        return i < n - 1 ? part : round2(amount - part * (n - 1));
    }

    /** The instalment rows of skus {skuId, priceAmount, price}: an amount above its unit price spread over the n due dates, any other due at the first. */
    static JsonArray phased(JsonArray skus, Date begin, int n, int day) {
        List<Date> due = schedule(begin, n, day);
        JsonArray rows = new JsonArray();
        for (JsonElement e : skus) {
            JsonObject sku = e.getAsJsonObject();
            double amount = num(sku, "priceAmount");
            boolean spread = amount > num(sku, "price") + 0.001;
            for (int i = 0; i < (spread ? n : 1); i++) {
                JsonObject row = new JsonObject();
                row.addProperty("currentPeriod", i + 1);
                row.addProperty("currentMoney", spread ? share(amount, n, i) : amount);
                row.addProperty("shouldDateTime", fmt(due.get(i)));
                row.add("skuId", sku.get("skuId"));
                rows.add(row);
            }
        }
        return rows;
    }
    /** Spreads a coupon's minusPrice over products {price, skuCount} by their share of the total as discountPrice a unit; the last takes the rounding rest. */
    static void discount(JsonArray products, double minusPrice) {
        double total = 0;
        for (JsonElement e : products) total += num(e.getAsJsonObject(), "price") * num(e.getAsJsonObject(), "skuCount");
        double minus = Math.min(minusPrice, total), left = minus;
        for (int i = 0; i < products.size(); i++) {
            JsonObject p = products.get(i).getAsJsonObject();
            double count = Math.max(1, num(p, "skuCount")), line = num(p, "price") * num(p, "skuCount");
            double off = total == 0 ? 0 : round2(i < products.size() - 1 ? minus * line / total / count : left / count);
            p.addProperty("discountPrice", off);
            left -= off * count;
        }
    }

    // ---- orders ----
    static List<JsonObject> orders(StubServer s, JsonObject u) {
        List<JsonObject> l = all(s.list("orders"), "custId", str(u.get("zcpCustId")));
        l.sort((a, b) -> str(b.get("createdAt")).compareTo(str(a.get("createdAt"))));
        return l;
    }
    static JsonObject order(StubServer s, JsonObject u, String id) {
        for (JsonObject o : orders(s, u)) if (str(o.get("id")).equals(id)) return o;
        return null;
    }
    static JsonObject bill(StubServer s, JsonObject u, String id) {
        for (JsonObject o : orders(s, u)) { JsonObject b = find(o.getAsJsonArray("bills"), "id", id); if (b != null) return b; }
        return null;
    }
    static JsonObject listView(JsonObject o) {
        JsonObject v = copy(o);
        for (String k : List.of("items", "records", "bills")) v.remove(k);
        return v;
    }
    /** Whether a fleet vehicle is taken by a live order (other than one) over part of [from, to]. */
    static boolean busy(StubServer s, String vehicleId, String from, String to, String except) {
        for (JsonObject o : all(s.list("orders"), "carUserId", vehicleId)) {
            int st = (int) num(o, "orderState");
            if (str(o.get("id")).equals(except) || st == 3 || st == 4 || st == 5 || st == 6) continue;
            if (str(o.get("planLeaseBeginAt")).compareTo(to) < 0 && str(o.get("planLeaseEndAt")).compareTo(from) > 0) return true;
        }
        return false;
    }

    /** Prices the order from the catalog and the coupon, books a vehicle, writes the lease, its record and its bills. */
    static Object createOrder(StubServer s, Req r) {
        JsonObject u = r.user;
        if (!u.has("isAuthenticate") || !u.get("isAuthenticate").getAsBoolean()) return bad("请先完成实名认证");
        String pickUp = "", giveBack = "";
        for (JsonElement e : r.a("otherJsonList"))
            if (num(e.getAsJsonObject(), "jsonType") == 10) {
                JsonObject t = JsonParser.parseString(str(e.getAsJsonObject().get("jsonData"))).getAsJsonObject();
                pickUp = str(t.get("pickUpTime")) + ":00";
                giveBack = str(t.get("returnTime")) + ":00";
            }
        Date begin = parse(pickUp), end = parse(giveBack);
        if (begin == null || end == null || !end.after(begin)) return bad("租期不正确");
        int months = months(begin, end);
        Map<String, JsonObject> cat = catalog(s);
        JsonObject item = null, plan = null;
        double deposit = 0;
        JsonArray details = new JsonArray(), rents = new JsonArray();
        boolean renew = r.i("viceOrderType", 15) == 16;
        JsonObject lease = renew ? order(s, u, r.s("rentalRecordId")) : null;
        if (renew && (lease == null || !str(lease.get("originalOrderId")).equals(r.s("originalOrderId")))) return bad("原订单不存在");
        for (JsonElement e : r.a("skuListForInit")) {
            List<JsonObject> lines = new ArrayList<>(List.of(e.getAsJsonObject()));
            if (e.getAsJsonObject().has("skuServiceList") && e.getAsJsonObject().get("skuServiceList").isJsonArray())
                lines.addAll(objs(e.getAsJsonObject().getAsJsonArray("skuServiceList")));
            for (JsonObject line : lines) {
                String id = str(line.get("skuId"));
                JsonObject sku = cat.get(id);
                if (sku == null) return bad("商品已失效");
                String cls = str(sku.get("classCode"));
                if (cls.equals("001017")) item = find(s.list("rentalItems"), "skuId", id);
                if (cls.equals(str(s.db.getAsJsonObject("apollo").get("SKUType/InstallmentSkuClassCode")))) { plan = sku; continue; }
                if (find(details, "skuId", id) != null) continue;
                if (isDeposit(cls) && renew && find(lease.getAsJsonArray("items"), "skuId", id) != null) continue; // the lease holds it already
                boolean monthly = sku.has("monthly") && sku.get("monthly").getAsBoolean();
                int amount = monthly ? 1 : (int) Math.max(1, num(sku, "skuAmount"));
                double price = monthly ? num(sku, "skuPrice") * months : num(sku, "effectPrice") * amount;
                if (isDeposit(cls)) deposit += price;
                else {
                    JsonObject p = new JsonObject();
                    p.addProperty("skuId", id);
                    p.addProperty("price", unitPrice(sku));
                    p.addProperty("skuCount", monthly ? months : amount);
                    rents.add(p);
                }
                JsonObject d = new JsonObject();
                d.addProperty("id", s.newId());
                d.addProperty("skuId", id);
                d.add("skuName", sku.get("skuName"));
                d.addProperty("skuClassCode", cls);
                d.addProperty("skuPrice", round2(price));
                d.addProperty("skuAmount", amount);
                d.addProperty("skuMeasure", monthly ? months : 0);
                d.addProperty("deposit", isDeposit(cls) ? round2(price) : 0);
                d.addProperty("url", str(sku.get("url")));
                d.addProperty("skuMainPicture", str(sku.get("url")));
                d.addProperty("skuJson", "{\"SkuSpec\":[{\"valueName\":\"" + (monthly ? "month" : "once") + "\"}]}");
                details.add(d);
            }
        }
        if (plan != null) {
            JsonObject d = new JsonObject();
            d.addProperty("id", s.newId());
            for (String k : List.of("skuId", "skuName")) d.add(k, plan.get(k));
            d.add("skuClassCode", plan.get("classCode"));
            d.addProperty("skuPrice", 0);
            d.addProperty("skuAmount", 1);
            details.add(d);
        }
        JsonArray items = details.deepCopy();
        if (!renew && item == null) return bad("商品已失效");
        // the store the request names: its warehouse's shipper, else its name
        JsonObject wh = find(s.list("warehouses"), "id", r.s("wareHouseId")), store = null;
        for (JsonObject st : stores(s, "4"))
            if (wh != null ? str(st.get("departId")).equals(str(wh.get("shipperId")))
                    : r.s("agentName").equals(str(st.get("storeShortName"))) || r.s("agentName").equals(str(st.get("storeName")))) store = st;
        if (!renew && (store == null || !str(store.get("zcpProviderId")).equals(str(item.get("providerId"))))) return bad("门店不存在");
        double minus = 0, discount = 0, due = 0;
        JsonArray payWays = new JsonArray();
        List<JsonObject> used = new ArrayList<>();
        for (JsonElement e : r.a("payWayList")) {
            JsonObject c = coupon(s, u, str(e.getAsJsonObject().get("dataId")));
            if (c == null) return bad("优惠券已失效");
            minus = num(c, "minusPrice");
            used.add(c);
        }
        // the rent lines as GetPhasedPlan is asked for them: after the coupon's share, monthly ones spread over the instalments
        discount(rents, minus);
        for (JsonElement e : rents) {
            JsonObject p = e.getAsJsonObject();
            double count = num(p, "skuCount"), unit = num(p, "price") - num(p, "discountPrice");
            discount += num(p, "discountPrice") * count;
            p.addProperty("priceAmount", count * unit);
            p.addProperty("price", unit);
            due += count * unit;
        }
        for (JsonObject c : used) {
            JsonObject p = new JsonObject();
            p.add("dataId", c.get("id"));
            p.addProperty("itemType", 2);
            p.add("dataContent", c.get("couponName"));
            p.addProperty("dataValues", round2(discount));
            payWays.add(p);
        }
        String providerOrderId = s.newId(), number = "ZL" + new java.text.SimpleDateFormat("yyyyMMdd").format(new Date()) + providerOrderId;
        if (!renew) {
            JsonObject vehicle = null;
            for (JsonObject v : all(s.list("fleet"), "skuId", str(item.get("rentalSkuId"))))
                if (vehicle == null && str(v.get("departId")).equals(str(store.get("departId"))) && !busy(s, str(v.get("id")), pickUp, giveBack, "")) vehicle = v;
            if (vehicle == null) return bad("该车型暂无可租车辆，请选择其他车辆");
            lease = new JsonObject();
            lease.addProperty("id", s.newId());
            lease.addProperty("leaseNumber", number);
            lease.addProperty("originalOrderId", providerOrderId);
            lease.addProperty("channelType", 136);
            for (String k : List.of("providerId", "providerName")) lease.add(k, item.get(k));
            lease.add("parentProviderId", item.get("providerId"));
            lease.add("departId", store.get("departId"));
            lease.add("custId", u.get("zcpCustId"));
            lease.addProperty("custName", r.s("custName"));
            lease.addProperty("custTel", r.s("custTel"));
            lease.add("linkmanTel", store.get("linkmanTel"));
            lease.add("carUserId", vehicle.get("id"));
            lease.add("plateNumber", vehicle.get("plateNumber"));
            lease.add("vinNumber", vehicle.get("vinNumber"));
            lease.add("truckName", item.get("rentalSkuName"));
            lease.addProperty("planLeaseBeginAt", pickUp);
            lease.addProperty("planLeaseEndAt", giveBack);
            lease.addProperty("leaseMoney", 0);
            lease.addProperty("deposit", 0);
            lease.addProperty("orderState", 1);
            lease.addProperty("deliverState", 10);
            lease.addProperty("payState", 1);
            lease.addProperty("orderType", 1);
            lease.addProperty("payWayString", r.s("payWayString"));
            lease.addProperty("createdAt", now());
            lease.add("items", items);
            lease.add("records", new JsonArray());
            lease.add("bills", new JsonArray());
            s.list("orders").add(lease);
        } else {
            if (busy(s, str(lease.get("carUserId")), pickUp, giveBack, str(lease.get("id")))) return bad("车辆在续租期间已被预订");
            lease.addProperty("planLeaseEndAt", giveBack);
        }
        for (JsonObject c : used) {
            c.addProperty("effectState", 3);
            c.addProperty("useTime", (int) num(c, "useTime") + 1);
        }
        due = round2(due);
        lease.addProperty("leaseMoney", round2(num(lease, "leaseMoney") + due));
        lease.addProperty("deposit", round2(num(lease, "deposit") + deposit));
        JsonObject rec = new JsonObject();
        rec.addProperty("id", providerOrderId);
        rec.addProperty("orderId", providerOrderId);
        rec.addProperty("orderNumber", number);
        rec.addProperty("createdAt", now());
        rec.addProperty("pickUpTime", pickUp);
        rec.addProperty("returnTime", giveBack);
        rec.addProperty("originOrder", !renew);
        rec.addProperty("orderPrice", round2(due + deposit));
        rec.add("providerDetails", details);
        rec.add("payWayList", payWays);
        lease.getAsJsonArray("records").add(rec);
        int n = plan == null ? 1 : months, day = repayDay(plan == null ? "" : str(plan.get("saleattr")), begin);
        List<Date> dates = schedule(begin, n, day);
        JsonArray rows = phased(rents, begin, n, day);
        for (int i = 0; i < n; i++) {
            double money = 0;
            for (JsonObject row : all(rows, "currentPeriod", String.valueOf(i + 1))) money += num(row, "currentMoney");
            lease.getAsJsonArray("bills").add(newBill(s, lease, rec, 10, money, i + 1, n, dates.get(i)));
        }
        if (deposit > 0) lease.getAsJsonArray("bills").add(newBill(s, lease, rec, 11, deposit, 1, 1, begin));
        JsonObject out = new JsonObject();
        out.addProperty("providerOrderNumber", renew ? str(lease.get("leaseNumber")) : number);
        out.addProperty("providerOrderId", providerOrderId);
        out.add("leaseRecordId", lease.get("id"));
        out.addProperty("orderPrice", round2(due + deposit));
        return ok(out);
    }

    static JsonObject newBill(StubServer s, JsonObject lease, JsonObject rec, int businessType, double money, int stage, int stages, Date due) {
        JsonObject b = new JsonObject();
        b.addProperty("id", s.newId());
        b.addProperty("billNumber", "ZD" + b.get("id").getAsString());
        b.add("orderId", rec.get("orderId"));
        b.add("orderNumber", rec.get("orderNumber"));
        b.add("custId", lease.get("custId"));
        b.add("custName", lease.get("custName"));
        b.add("providerId", lease.get("providerId"));
        b.add("providerName", lease.get("providerName"));
        b.add("rentRecordId", lease.get("id"));
        b.add("plateNumber", lease.get("plateNumber"));
        b.addProperty("billType", 1);
        b.addProperty("businessType", businessType);
        b.addProperty("payState", 1);
        b.addProperty("billState", 1);
        b.addProperty("billMoney", round2(money));
        b.addProperty("actualBillMoney", round2(money));
        b.addProperty("unpaidMoney", round2(money));
        b.addProperty("paidMoney", 0);
        b.addProperty("currentStage", stage);
        b.addProperty("planStages", stages);
        b.addProperty("planPayDate", fmt(due));
        b.addProperty("rentBillOverdueState", due.before(new Date(System.currentTimeMillis() - 86400_000L)) ? 1 : 0);
        b.addProperty("createdAt", now());
        b.add("orderCreatedAt", rec.get("createdAt"));
        return b;
    }
}
