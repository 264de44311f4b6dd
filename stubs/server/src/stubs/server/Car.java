// Stub back end, car and repair area: vehicles, device keys and settings, location and track, driving report, service points, slots, staff, appointments.
package stubs.server;

import com.google.gson.*;

import java.util.*;

import static stubs.server.StubServer.*;

/**
 * Registers the car and repair routes. vehicle, device and appointment return null for records of
 * other users, so another user's id gets the same not-found answer as an unknown one.
 */
class Car {
    static void register(StubServer s) {
        // ---- vehicles ----
        s.on("GET", "/api/v2/UserVehicle/queryUserVehicle", true, r -> {
            JsonObject d = new JsonObject();
            // The vehicle list is sent as JSON text inside the data string, not as a nested array.
            d.addProperty("data", arr(vehicles(s, r.user)).toString());
            return ok(d);
        });
        s.on("GET", "/api/v2/UserVehicle/detail/*", true, r -> {
            JsonObject v = vehicle(s, r.user, r.tail);
            return v == null ? bad("车辆不存在") : ok(view(v));
        });
        s.on("GET", "/api/v1/UserVehicle/queryBusinessJsonData", true, r -> {
            // The query parameter is read as bussinessId. This is the only route that returns the
            // licence, which view strips everywhere else, and the object is returned without ok().
            JsonObject v = vehicle(s, r.user, r.s("bussinessId")), o = new JsonObject();
            o.addProperty("jsonType", r.i("jsonType", 2));
            o.addProperty("jsonData", v != null && v.has("licence") ? v.get("licence").toString() : "");
            return o;
        });
        s.on("POST", "/api/v1/UserVehicle/create", true, r -> {
            // Upper-cased first, so a lowercase frame number is accepted; it must be 17 letters or
            // digits without I, O or Q. The duplicate check looks across all users' vehicles, and
            // an empty number skips both checks, so several cars may have none.
            String vin = r.s("vinNumber").toUpperCase();
            // a car added before its frame number is known has none yet
            if (!vin.isEmpty() && !vin.matches("[A-HJ-NPR-Z0-9]{17}")) return fail("车架号应为17位字母或数字");
            if (!vin.isEmpty() && find(s.list("vehicles"), "vinNumber", vin) != null) return fail("该车辆已被绑定");
            JsonObject v = new JsonObject();
            v.addProperty("id", s.newId());
            v.add("userId", r.user.get("id"));
            for (String k : List.of("carBrandId", "carBrandName", "carBrandPicture", "carSeriesId", "carSeriesName", "carModelId", "carModelName", "plateNumber", "engineNumber", "remark"))
                v.addProperty(k, r.s(k));
            v.addProperty("vinNumber", vin);
            v.addProperty("carRelationType", 1);
            v.addProperty("createdAt", now());
            s.list("vehicles").add(v);
            return ok(view(v));
        });

        // ---- device: keys, vibration, location, track, report ----
        s.on("GET", "/api/v1/DeviceItem/QueryDeviceItem", true, r -> {
            if (device(s, r.user, r.s("DeviceNumber")) == null) return bad("设备不存在");
            List<JsonObject> l = all(s.list("deviceItems"), "deviceNumber", r.s("DeviceNumber"));
            // Items of the device, narrowed to the requested ItemType, returned as a bare array
            // after the ownership check.
            return arr(all(arr(l), "itemType", r.s("ItemType")));
        });
        s.on("POST", "/api/v1/DeviceItem/CreateDeviceItem", true, r -> {
            if (device(s, r.user, r.s("deviceNumber")) == null) return bad("设备不存在");
            JsonObject it = new JsonObject();
            it.addProperty("id", s.newId());
            for (String k : List.of("deviceNumber", "itemType", "dataContent", "userCenterId")) it.addProperty(k, r.s(k));
            it.add("userId", r.user.get("id"));
            it.addProperty("createdAt", now());
            s.list("deviceItems").add(it);
            return ok(it);
        });
        s.on("DELETE", "/api/v1/DeviceItem/DeleteDeviceItem", true, r -> {
            Set<String> ids = new HashSet<>();
            r.a("ids").forEach(e -> ids.add(str(e)));
            Iterator<JsonElement> it = s.list("deviceItems").iterator();
            while (it.hasNext()) {
                JsonObject x = it.next().getAsJsonObject();
                // Only ids whose device belongs to the user are removed; other ids are skipped,
                // and the answer is ok either way. Removing through the iterator keeps the loop
                // valid.
                if (ids.contains(str(x.get("id"))) && device(s, r.user, str(x.get("deviceNumber"))) != null) it.remove();
            }
            return ok(null);
        });
        s.on("GET", "/api/v1/DeviceCommand/VibrationThreshold", true, r -> {
            JsonObject d = device(s, r.user, r.s("imei")), o = new JsonObject();
            if (d == null) return bad("设备不存在");
            o.add("level", d.get("level"));
            return o;
        });
        s.on("PUT", "/api/v1/DeviceCommand/VibrationThreshold", true, r -> {
            JsonObject d = device(s, r.user, r.s("imei")), o = new JsonObject();
            int level = r.i("level", -1);
            // Levels 0 to 4 inclusive are stored; a missing level reads as -1, and an unknown
            // device gets the same status "1" and message as a bad level.
            boolean okLevel = d != null && level >= 0 && level <= 4;
            if (okLevel) d.addProperty("level", level);
            o.addProperty("status", okLevel ? "0" : "1");
            o.addProperty("msg", okLevel ? "设置成功" : "灵敏度无效");
            return o;
        });
        s.on("GET", "/api/v1/deviceformobile/GetCurrentDeviceByIMEIV2", true, r -> {
            JsonObject d = device(s, r.user, r.s("imei"));
            return d == null ? bad("设备不存在") : ok(d.get("location"));
        });
        s.on("GET", "/api/v1/deviceformobile/GetArcTrackByImeiV2", true, r -> {
            JsonObject d = device(s, r.user, r.s("imei")), seg = new JsonObject();
            if (d == null) return bad("设备不存在");
            JsonArray pts = new JsonArray();
            // Points are kept when gpsTimeStamp is not before startDatetime and, if endDatetime is
            // given, not after it, compared as text, so all times must share one format. At most
            // maxValue points are kept in stored order, and all are returned as one segment.
            int max = r.i("maxValue", 100000);
            for (JsonElement e : d.getAsJsonArray("track")) {
                String t = str(e.getAsJsonObject().get("gpsTimeStamp"));
                if (t.compareTo(r.s("startDatetime")) >= 0 && (r.s("endDatetime").isEmpty() || t.compareTo(r.s("endDatetime")) <= 0) && pts.size() < max) pts.add(e);
            }
            seg.add("locations", pts);
            return ok(arr(List.of(seg)));
        });
        // AMap's reverse geocoding (GeocodeSearch stand-in): the nearest device fix or store address within the radius,
        // in the province and city of the nearest store
        s.on("GET", "/v3/geocode/regeo", false, r -> {
            String[] at = r.s("location").split(",");
            // location is "lng,lat", and a missing or non-positive radius means 1000 metres.
            double lng = Double.parseDouble(at[0]), lat = Double.parseDouble(at[1]), best = r.d("radius") > 0 ? r.d("radius") : 1000, near = Double.MAX_VALUE;
            JsonObject place = null, store = null, o = new JsonObject(), regeo = new JsonObject(), parts = new JsonObject();
            for (JsonObject st : objs(s.list("stores"))) {
                double m = Rental.metres(lat, lng, num(st, "lat"), num(st, "lng"));
                if (m < near) { near = m; store = st; }
                // Two results are tracked: the nearest store with no limit, for province and city,
                // and the nearest place within the radius, where best shrinks with each closer
                // find. With radius 1000, a store at 800 m and a device fix at 300 m, the address
                // is the fix's and the city the store's.
                if (m <= best) { best = m; place = st; }
            }
            for (JsonObject d : objs(s.list("devices"))) {
                JsonObject fix = d.getAsJsonObject("location");
                double m = Rental.metres(lat, lng, num(fix, "gG_Lat"), num(fix, "gG_Lng"));
                // Fixes of every device are searched, not only the caller's, and a fix at the same
                // distance as a store replaces it because of <=.
                if (m <= best) { best = m; place = fix; }
            }
            regeo.addProperty("formatted_address", place == null ? "" : str(place.get("address")));
            parts.addProperty("province", store == null ? "" : str(store.get("proName")));
            parts.addProperty("city", store == null ? "" : str(store.get("cityName")));
            regeo.add("addressComponent", parts);
            o.addProperty("status", "1");
            o.add("regeocode", regeo);
            return o;
        });
        s.on("GET", "/api/v1/UserReport/querydriverecordday", true, r -> {
            JsonObject v = vehicle(s, r.user, r.s("carUserId"));
            if (v == null) return bad("车辆不存在");
            // Trips are matched on the vehicle's id under carUserId; report gives null for a day
            // without trips.
            return ok(report(all(s.list("trips"), "carUserId", str(v.get("id"))), r.s("checkDate")));
        });

        // ---- repair: service points, slots, staff, appointments ----
        s.on("GET", "/api/v1/User/GetBindStore", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            JsonArray bound = r.user.has("boundStores") ? r.user.getAsJsonArray("boundStores") : new JsonArray();
            for (JsonObject st : objs(s.list("stores")))
                if (str(st.get("businessType")).equals("5") && bound.contains(st.get("departId"))) l.add(st);
            return ok(arr(l));
        });
        s.on("GET", "/api/v1/store/detail/*", false, r -> Rental.orEmpty(find(s.list("stores"), "id", r.tail)));
        s.on("GET", "/api/v1/appointmentforapp/GetAppointmentSchedule", true, r -> {
            JsonObject st = find(s.list("stores"), "storeId", r.s("storeId"));
            if (st == null) return bad("门店不存在");
            String[] names = {"上午", "下午", "晚上"};
            JsonArray out = new JsonArray();
            // Each "HH:mm" slot falls by hour into part 0 before 12, 1 from 12 to 17 and 2 from
            // 18: "09:30" is morning, "14:00" afternoon, "18:00" evening.
            for (int part = 0; part < 3; part++) {
                JsonArray slots = new JsonArray();
                for (JsonElement e : st.getAsJsonArray("slots")) {
                    String hhmm = e.getAsString();
                    int h = Integer.parseInt(hhmm.substring(0, 2));
                    if ((h < 12 ? 0 : h < 18 ? 1 : 2) != part) continue;
                    String at = r.s("scheduleDate") + "T" + hhmm + ":00";
                    JsonObject slot = new JsonObject();
                    slot.addProperty("appointmentAt", at);
                    slot.add("maxNumber", st.get("slotCapacity"));
                    // A slot already past reports nowNumber equal to capacity, so it shows as
                    // full; otherwise it counts pending bookings at that time.
                    slot.addProperty("nowNumber", at.replace('T', ' ').compareTo(now()) < 0 ? (int) num(st, "slotCapacity") : booked(s, st, at, null));
                    slots.add(slot);
                }
                JsonObject sec = new JsonObject();
                sec.addProperty("at", names[part]);
                sec.add("data", slots);
                out.add(sec);
            }
            return ok(out);
        });
        s.on("GET", "/api/v1/appointmentforapp/GetAppointmentStaff", true, r -> {
            JsonObject st = find(s.list("stores"), "storeId", r.s("storeId"));
            if (st == null) return bad("门店不存在");
            // Only the first ten characters of scheduleDate, the day, are used to pick
            // appointments.
            String day = r.s("scheduleDate").length() >= 10 ? r.s("scheduleDate").substring(0, 10) : r.s("scheduleDate");
            JsonArray out = new JsonArray();
            for (JsonElement e : st.getAsJsonArray("staff")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                int wait = 0, confirmed = 0, arrived = 0;
                for (JsonObject a : all(s.list("appointments"), "serviceAdvisorId", str(p.get("staffId")))) {
                    if (!str(a.get("appointmentAt")).startsWith(day)) continue;
                    int state = state(a);
                    // Pending appointments count as confirmed or waiting by their confirmed flag,
                    // done ones as arrived; cancelled and expired ones are not counted. Staff
                    // entries are deep-copied so the counts are never written into the store.
                    if (state == 1) { if (a.has("confirmed") && a.get("confirmed").getAsBoolean()) confirmed++; else wait++; }
                    if (state == 2) arrived++;
                }
                p.addProperty("waitConfirmedNum", wait);
                p.addProperty("confirmedNum", confirmed);
                p.addProperty("arrivedNum", arrived);
                out.add(p);
            }
            return ok(out);
        });
        s.on("POST", "/api/v1/appointmentforapp/SaveAppointment", true, r -> {
            JsonObject st = find(s.list("stores"), "storeId", r.s("storeId"));
            String at = r.s("appointmentAt");
            if (st == null) return fail("门店不存在");
            // Only the time of day is checked against the store's slots, taken from characters 11
            // to 16 of "yyyy-MM-ddTHH:mm:ss"; any date is accepted.
            if (!st.getAsJsonArray("slots").contains(new JsonPrimitive(at.length() >= 16 ? at.substring(11, 16) : ""))) return fail("预约时段不存在");
            if (at.replace('T', ' ').compareTo(now()) < 0) return fail("预约时间已过");
            // With no appointmentId, or an id that is not found, a new appointment is created
            // rather than an error returned.
            JsonObject a = r.s("appointmentId").isEmpty() ? null : find(s.list("appointments"), "id", r.s("appointmentId"));
            if (a != null && (!str(a.get("userId")).equals(str(r.user.get("id"))) || state(a) != 1)) return fail("该预约不可修改");
            // The appointment being edited is left out of the count, so keeping or moving within
            // one's own slot does not count against its capacity.
            if (booked(s, st, at, a) >= num(st, "slotCapacity")) return fail("该时段已约满，请选择其他时段");
            if (!r.s("appointmentTel").replace(" ", "").matches("1\\d{10}")) return fail("手机号格式不正确");
            if (a == null) {
                a = new JsonObject();
                a.addProperty("id", s.newId());
                a.addProperty("appointmentStateForApp", 1);
                a.addProperty("createdAt", now());
                s.list("appointments").add(a);
            }
            for (String k : List.of("storeId", "carUserId", "serviceType", "plateNumber", "vinNumber", "appointmentAt", "serviceAdvisorId",
                    "serviceAdvisorName", "appointmentName", "custRemark", "carType", "channelType"))
                a.addProperty(k, r.s(k));
            // Spaces are removed before storing, matching the check above that ignored them.
            a.addProperty("appointmentTel", r.s("appointmentTel").replace(" ", ""));
            a.add("userId", r.user.get("id"));
            // Store name, address and phone are copied at save time, so later changes to the store
            // do not reach existing appointments.
            for (String k : List.of("storeName", "address")) a.add(k, st.get(k));
            a.add("storeLinkmanTel", st.get("linkmanTel"));
            JsonObject v = vehicle(s, r.user, r.s("carUserId"));
            if (v != null) for (String k : List.of("carBrandName", "carSeriesName", "carModelName")) a.add(k, v.get(k));
            return ok(a.get("id"));
        });
        s.on("GET", "/api/v1/appointmentforapp/detail/*", true, r -> {
            // appointment writes the computed state back, so a pending appointment viewed after
            // its time is stored as 4 from then on.
            JsonObject a = appointment(s, r.user, r.tail);
            return a == null ? bad("预约不存在") : ok(a);
        });
        s.on("PUT", "/api/v1/appointmentforapp/CancelAppointment", true, r -> {
            JsonObject a = appointment(s, r.user, r.s("appointmentId"));
            // Only pending appointments still ahead can be cancelled; state 3 marks the
            // cancellation.
            if (a == null || state(a) != 1) return fail("该预约不可取消");
            a.addProperty("appointmentStateForApp", 3);
            return ok(null);
        });
        s.on("GET", "/api/v1/appointmentforapp/GetAppointmentList", true, r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : all(s.list("appointments"), "userId", str(r.user.get("id"))))
                if (r.i("appointmentStateForApp", 0) == 0 || state(a) == r.i("appointmentStateForApp", 0)) l.add(a);
            l.sort((a, b) -> str(b.get("appointmentAt")).compareTo(str(a.get("appointmentAt"))));
            return ok(arr(page(l, r)));
        });
    }

    static List<JsonObject> vehicles(StubServer s, JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        // Each vehicle passes through view, so the licence never appears in the list.
        for (JsonObject v : all(s.list("vehicles"), "userId", str(u.get("id")))) l.add(view(v));
        return l;
    }
    static JsonObject view(JsonObject v) {
        JsonObject o = copy(v);
        o.remove("licence");
        return o;
    }
    /** A rented car as the home page reads it: the vehicle with carUserId, the user's plate and its device. */
    static JsonObject storeCar(JsonObject v) {
        JsonObject o = copy(v), dev = new JsonObject();
        o.add("carUserId", v.get("id"));
        o.add("carId", v.get("id"));
        o.add("userPlateNumber", v.get("plateNumber"));
        o.add("userVinNumber", v.get("vinNumber"));
        o.add("userCarBrandPicture", v.get("carBrandPicture"));
        dev.add("deviceNumber", v.get("deviceNumber"));
        JsonArray devs = new JsonArray();
        // The devices array stays empty when the vehicle has no deviceNumber.
        if (v.has("deviceNumber")) devs.add(dev);
        o.add("devices", devs);
        return o;
    }
    static JsonObject vehicle(StubServer s, JsonObject u, String id) {
        JsonObject v = find(s.list("vehicles"), "id", id);
        return v != null && str(v.get("userId")).equals(str(u.get("id"))) ? v : null;
    }
    /** The device with this number on one of the user's vehicles. */
    static JsonObject device(StubServer s, JsonObject u, String number) {
        JsonObject v = find(s.list("vehicles"), "deviceNumber", number);
        // Ownership is checked on the vehicle carrying that device number; the device record is
        // then looked up by imei.
        return v != null && str(v.get("userId")).equals(str(u.get("id"))) ? find(s.list("devices"), "imei", number) : null;
    }
    static JsonObject appointment(StubServer s, JsonObject u, String id) {
        JsonObject a = find(s.list("appointments"), "id", id);
        if (a == null || !str(a.get("userId")).equals(str(u.get("id")))) return null;
        a.addProperty("appointmentStateForApp", state(a));
        return a;
    }
    /** 1 pending, 2 done, 3 cancelled, 4 expired (pending and past); times are "yyyy-MM-ddTHH:mm:ss" or with a space. */
    static int state(JsonObject a) {
        int st = (int) num(a, "appointmentStateForApp");
        // A pending appointment whose time, with T turned into a space, sorts before now() is
        // reported as 4 without being stored, except through appointment. Text comparison works
        // because both sides share the fixed-width format.
        return st == 1 && str(a.get("appointmentAt")).replace('T', ' ').compareTo(now()) < 0 ? 4 : st;
    }
    static int booked(StubServer s, JsonObject st, String at, JsonObject except) {
        int n = 0;
        for (JsonObject a : all(s.list("appointments"), "storeId", str(st.get("storeId"))))
            if (a != except && str(a.get("appointmentAt")).replace('T', ' ').equals(at.replace('T', ' ')) && state(a) == 1) n++;
        return n;
    }

    /** The day's trips summed: minutes by time of day, mileage, speeds, and scores from the events; null on a day without trips. */
    static JsonObject report(List<JsonObject> trips, String day) {
        double mile = 0, minutes = 0, max = 0;
        boolean any = false;
        double[] parts = new double[4];
        int[] events = new int[6];
        String[] names = {"rapidlyAccelerate", "fatigueDriving", "deepnightUsecar", "crashWarn", "deepOverspeed", "sharpBend"};
        for (JsonObject t : trips) {
            Date b = parse(str(t.get("start"))), e = parse(str(t.get("end")));
            if (b == null || e == null || !str(t.get("start")).startsWith(day)) continue;
            any = true;
            mile += num(t, "mile");
            max = Math.max(max, num(t, "maxSpeed"));
            // Every minute from start up to but not including end is counted and binned by local
            // hour: 5 to 8 morning, 18 to 22 night, 23 to 4 deep night, the rest other. A trip
            // from 08:58 to 09:02 gives two morning and two other minutes; a trip past midnight
            // counts wholly to its start day.
            for (long m = b.getTime(); m < e.getTime(); m += 60_000) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(m);
                int h = c.get(Calendar.HOUR_OF_DAY);
                parts[h >= 5 && h < 9 ? 0 : h >= 18 && h < 23 ? 1 : h >= 23 || h < 5 ? 2 : 3]++;
                minutes++;
            }
            for (int n = 0; n < names.length; n++) events[n] += (int) num(t, names[n]);
        }
        if (!any) return null;
        JsonObject o = new JsonObject();
        o.addProperty("drivingTime", (int) minutes);
        o.addProperty("morningTime", (int) parts[0]);
        o.addProperty("nightTime", (int) parts[1]);
        o.addProperty("deepNightTime", (int) parts[2]);
        o.addProperty("otherTime", (int) parts[3]);
        o.addProperty("mile", round2(mile));
        // Average speed is mileage over hours: 30 over 90 minutes gives 20. A trip whose end
        // equals its start adds no minutes, so zero is reported.
        o.addProperty("avgSpeed", minutes == 0 ? 0 : round2(mile / (minutes / 60)));
        o.addProperty("maxSpeed", max);
        int total = 0;
        for (int n = 0; n < names.length; n++) {
            // Each event costs 15 points, floored at 0: none gives 100, three give 55, seven or
            // more give 0. modelScore is their integer average, so five 100s and one 55 give 555 /
            // 6 = 92.
            int score = Math.max(0, 100 - 15 * events[n]);
            o.addProperty(names[n] + "Score", String.valueOf(score));
            total += score;
        }
        o.addProperty("modelScore", minutes == 0 ? 0 : total / names.length);
        return o;
    }
}
