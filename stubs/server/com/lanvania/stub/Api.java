// Stand-in for the app's REST API server (NOT the real server): endpoint logic and in-memory state.
// Accounts, tokens, OTPs, device warranties, catalogue lists (term search, 10-item pages) and form
// and multipart submissions. Response field names follow the app's model classes exactly.
package com.lanvania.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

final class Api {
    static final int PAGE_SIZE = 10;
    /** Endpoints that act for a user and so need a valid bearer token (else 401). */
    static final Set<String> USER_ENDPOINTS = Set.of("logout", "get_profile", "add_imei_number", "add_extend_warrenty",
            "change_password", "edit_user_profile", "set_fcm_token", "add_customer_support", "add_customer_feedback");

    static final class Reply {
        final int status;
        final Object body;
        Reply(int status, Object body) { this.status = status; this.body = body; }
    }

    /** Thrown to answer an error status with {"message": ...}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Supplier<String> root;
    private final JsonObject seed;
    private final String seedTime;

    final Map<Integer, ApiServer.User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> lastOtp = new HashMap<>();        // email -> last code issued
    private final Map<String, String> pendingOtp = new HashMap<>(); // email -> code not yet used
    private final Set<Integer> resetAllowed = new HashSet<>();      // user ids that passed verify_otp
    final List<Map<String, String>> feedbacks = new ArrayList<>();
    final List<Map<String, String>> supports = new ArrayList<>();
    final List<Map<String, String>> extensions = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private int nextUserId, uploadCount;

    Api(JsonObject seed, Supplier<String> root) {
        this.seed = seed;
        this.root = root;
        this.seedTime = str(seed, "seed_time") == null ? now() : str(seed, "seed_time");
        for (JsonElement e : arr("users")) {
            JsonObject o = e.getAsJsonObject();
            ApiServer.User u = new ApiServer.User();
            u.id = o.get("id").getAsInt();
            u.name = str(o, "name");
            u.email = str(o, "email");
            u.password = str(o, "password");
            u.phoneNumber = str(o, "phone_number");
            u.imei1 = orEmpty(str(o, "imei1"));
            u.imei2 = orEmpty(str(o, "imei2"));
            u.serialNumber = orEmpty(str(o, "serial_number"));
            u.profileImage = str(o, "profile_image");
            u.createdAt = u.updatedAt = seedTime;
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, u.id + 1);
        }
    }

    static JsonObject loadSeed(Path file) {
        try {
            if (file != null) {
                try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
            InputStream in = Api.class.getClassLoader().getResourceAsStream("seed.json");
            if (in == null) throw new IllegalStateException("seed.json not found on the classpath");
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed: " + e, e);
        }
    }

    Reply call(String endpoint, String arg, Map<String, String> p, Map<String, String> files,
               Map<String, byte[]> data, String token) {
        switch (endpoint) {
            case "login": return login(p);
            case "register": return register(p);
            case "forgot_password": return forgotPassword(p);
            case "verify_otp": return verifyOtp(p);
            case "reset_password": return resetPassword(p);
            case "get_category_list": return ok(m("data", map(arr("categories"), this::productCategory), "message", "Category list"));
            case "get_product_list": return productList(p);
            case "get_product_detail": return productDetail(arg);
            case "get_faq_list": return ok(m("data", map(arr("faqs"), this::faq), "message", "FAQ list"));
            case "get_service_center_list": return serviceCenters(p);
            case "get_spare_part_category_list": return sparePartCategories(p);
            case "get_spare_part_product_list": return sparePartProducts(arg, p);
            case "get_spare_part_list": return spareParts(p);
            case "get_hot_products": return hotProducts();
            default: break;
        }
        if (!USER_ENDPOINTS.contains(endpoint)) throw new Fail(404, "Unknown endpoint: " + endpoint);
        ApiServer.User u = auth(token);
        switch (endpoint) {
            case "logout": tokens.remove(token); return ok(m("message", "Successfully logged out."));
            case "get_profile": return profile(u, arg);
            case "add_imei_number": return addImei(u, p);
            case "add_extend_warrenty": return extendWarranty(u, p);
            case "change_password": return changePassword(u, p);
            case "edit_user_profile": return editProfile(u, p, files, data);
            case "set_fcm_token": return setFcmToken(u, p);
            case "add_customer_support": return customerSupport(u, p, files, data);
            case "add_customer_feedback": return customerFeedback(u, p);
            default: throw new Fail(404, "Unknown endpoint: " + endpoint);
        }
    }

    // ----- accounts -----

    private ApiServer.User auth(String token) {
        Integer id = token == null ? null : tokens.get(token);
        if (id == null || !users.containsKey(id)) throw new Fail(401, "Unauthenticated.");
        return users.get(id);
    }

    /** A user_id sent by the app must be the caller's own id. */
    private static void ownId(ApiServer.User u, String userId) {
        if (userId != null && !userId.isBlank() && !userId.trim().equals(String.valueOf(u.id))) {
            throw new Fail(403, "This action is unauthorized.");
        }
    }

    ApiServer.User userByEmail(String email) {
        for (ApiServer.User u : users.values()) if (ApiServer.norm(u.email).equals(ApiServer.norm(email))) return u;
        return null;
    }

    private Reply login(Map<String, String> p) {
        require(p, "email", "password");
        ApiServer.User u = userByEmail(p.get("email"));
        if (u == null || !u.password.equals(p.get("password"))) throw new Fail(422, "Invalid email or password.");
        return ok(loginModel(u, "Login successfully."));
    }

    private Map<String, Object> loginModel(ApiServer.User u, String message) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        tokens.put(token.toString(), u.id);
        return m("authorization", m("token", token.toString(), "type", "bearer"),
                "data", m("id", u.id, "name", u.name, "email", u.email, "phone_number", u.phoneNumber,
                        "profile_image", abs(u.profileImage)),
                "message", message);
    }

    private Reply register(Map<String, String> p) {
        require(p, "name", "email", "password");
        String email = p.get("email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(422, "The email must be a valid email address.");
        if (userByEmail(email) != null) throw new Fail(422, "The email has already been taken.");
        checkPassword(p.get("password"));
        ApiServer.User u = new ApiServer.User();
        u.id = nextUserId++;
        u.name = p.get("name").trim();
        u.email = email;
        u.password = p.get("password");
        u.phoneNumber = orEmpty(p.get("phone_number")).trim();
        u.imei1 = orEmpty(p.get("imei1")).trim();
        u.imei2 = orEmpty(p.get("imei2")).trim();
        u.serialNumber = orEmpty(p.get("serial_number")).trim();
        u.createdAt = u.updatedAt = now();
        JsonObject device = findDevice(u.imei1, u.imei2, u.serialNumber);
        if (device != null) linkDevice(u, device);
        users.put(u.id, u);
        return ok(loginModel(u, "User registered successfully."));
    }

    private Reply forgotPassword(Map<String, String> p) {
        require(p, "email");
        ApiServer.User u = userByEmail(p.get("email"));
        if (u == null) throw new Fail(422, "We can't find a user with that email address.");
        String otp = String.format("%04d", random.nextInt(10000));
        lastOtp.put(ApiServer.norm(u.email), otp);
        pendingOtp.put(ApiServer.norm(u.email), otp);
        System.out.println("[stub mail] to " + u.email + ": your password reset code is " + otp);
        return ok(m("data", m("email", u.email, "id", u.id), "message", "OTP sent to your email address."));
    }

    private Reply verifyOtp(Map<String, String> p) {
        require(p, "email", "otp");
        ApiServer.User u = userByEmail(p.get("email"));
        String key = ApiServer.norm(p.get("email"));
        if (u == null || !p.get("otp").trim().equals(pendingOtp.get(key))) throw new Fail(422, "Invalid OTP.");
        pendingOtp.remove(key);
        resetAllowed.add(u.id);
        return ok(m("data", m("email", u.email, "id", u.id), "message", "OTP verified successfully."));
    }

    private Reply resetPassword(Map<String, String> p) {
        require(p, "user_id", "password");
        ApiServer.User u = users.get(toInt(p.get("user_id"), -1));
        if (u == null) throw new Fail(422, "User not found.");
        if (!resetAllowed.contains(u.id)) throw new Fail(422, "Please verify the OTP before resetting the password.");
        checkPassword(p.get("password"));
        resetAllowed.remove(u.id);
        u.password = p.get("password");
        u.updatedAt = now();
        return ok(m("data", m("email", u.email, "id", u.id), "message", "Password reset successfully.", "status_code", 200));
    }

    private Reply changePassword(ApiServer.User u, Map<String, String> p) {
        ownId(u, p.get("user_id"));
        require(p, "old_password", "new_password");
        if (!u.password.equals(p.get("old_password"))) throw new Fail(422, "The old password is incorrect.");
        checkPassword(p.get("new_password"));
        u.password = p.get("new_password");
        u.updatedAt = now();
        return ok(m("data", null, "message", "Password changed successfully."));
    }

    private Reply editProfile(ApiServer.User u, Map<String, String> p, Map<String, String> files, Map<String, byte[]> data) {
        ownId(u, p.get("user_id"));
        if (p.containsKey("full_name")) {
            if (p.get("full_name").isBlank()) throw new Fail(422, "The full name field is required.");
            u.name = p.get("full_name").trim();
        }
        if (p.containsKey("phone_number")) u.phoneNumber = p.get("phone_number").trim();
        if (files.containsKey("profile_image")) u.profileImage = store("profile-" + u.id, files.get("profile_image"), data.get("profile_image"));
        u.updatedAt = now();
        return ok(m("data", m("id", u.id, "name", u.name, "email", u.email, "phone_number", u.phoneNumber,
                "profile_image", abs(u.profileImage)), "message", "Profile updated successfully.", "status_code", 200));
    }

    private Reply setFcmToken(ApiServer.User u, Map<String, String> p) {
        ownId(u, p.get("user_id"));
        require(p, "fcm_token");
        u.fcmToken = p.get("fcm_token");
        return ok(m("data", null, "message", "FCM token stored."));
    }

    // ----- warranty -----

    private Reply profile(ApiServer.User caller, String userId) {
        ApiServer.User u = users.get(toInt(userId, -1));
        if (u == null) throw new Fail(404, "User not found.");
        ownId(caller, userId);
        JsonObject device = findDevice(u.imei1, u.imei2, u.serialNumber);
        Object warranty = null;
        if (device != null) {
            JsonObject product = byId(arr("products"), device.get("product_id").getAsInt());
            warranty = m("expiry_date", str(device, "expiry_date"), "purchase_date", str(device, "purchase_date"),
                    "product_details", product == null ? null : productItem(product, "product_images", null));
        }
        List<Object> hot = new ArrayList<>();
        for (JsonObject p : objects(arr("products"))) if (isHot(p)) hot.add(productItem(p, "image", "category_details"));
        return ok(m("data", m("user_detail", userDetail(u), "warranty_detail", warranty,
                        "contact_detail", gson.fromJson(seed.get("contact_detail"), Map.class), "hot_products", hot,
                        "terms_and_conditions", str(seed, "terms_and_conditions"), "privacy_policy", str(seed, "privacy_policy")),
                "message", "Profile details", "status_code", 200));
    }

    private Map<String, Object> userDetail(ApiServer.User u) {
        return m("id", u.id, "name", u.name, "email", u.email, "email_verified_at", null, "phone_number", u.phoneNumber,
                "profile_image", abs(u.profileImage), "imei1", u.imei1, "imei2", u.imei2, "serial_number", u.serialNumber,
                "isAdmin", "0", "created_at", u.createdAt, "updated_at", u.updatedAt);
    }

    /** The device that any of the non-empty identifiers belongs to (an IMEI may match either slot). */
    private JsonObject findDevice(String imei1, String imei2, String serial) {
        for (JsonObject d : objects(arr("devices"))) {
            for (String imei : new String[]{imei1, imei2}) {
                if (!orEmpty(imei).isBlank() && (imei.trim().equals(str(d, "imei1")) || imei.trim().equals(str(d, "imei2")))) return d;
            }
            if (!orEmpty(serial).isBlank() && serial.trim().equalsIgnoreCase(str(d, "serial_number"))) return d;
        }
        return null;
    }

    private static void linkDevice(ApiServer.User u, JsonObject d) {
        u.imei1 = orEmpty(str(d, "imei1"));
        u.imei2 = orEmpty(str(d, "imei2"));
        u.serialNumber = orEmpty(str(d, "serial_number"));
    }

    private Reply addImei(ApiServer.User u, Map<String, String> p) {
        ownId(u, p.get("user_id"));
        String i1 = orEmpty(p.get("imei1")), i2 = orEmpty(p.get("imei2")), sn = orEmpty(p.get("serial_number"));
        if (i1.isBlank() && i2.isBlank() && sn.isBlank()) throw new Fail(422, "Please enter an IMEI number or a serial number.");
        JsonObject device = findDevice(i1, i2, sn);
        if (device == null) throw new Fail(422, "No registered device matches this IMEI or serial number.");
        linkDevice(u, device);
        u.updatedAt = now();
        return ok(m("data", userDetail(u), "message", "IMEI number added successfully.", "status_code", 200));
    }

    private Reply extendWarranty(ApiServer.User u, Map<String, String> p) {
        ownId(u, p.get("user_id"));
        Map<String, String> rec = new LinkedHashMap<>(p);
        rec.put("id", String.valueOf(extensions.size() + 1));
        rec.put("user_id", String.valueOf(u.id));
        extensions.add(rec);
        Map<String, Object> d = m("id", extensions.size(), "created_at", now(), "updated_at", now());
        for (String k : new String[]{"user_id", "product_id", "name", "email", "phone_number", "model_number", "imei_number", "serial_number"}) {
            d.put(k, rec.get(k));
        }
        return ok(m("data", d, "message", "Your warranty extension request has been submitted.", "status_code", 200));
    }

    // ----- submissions -----

    private Reply customerSupport(ApiServer.User u, Map<String, String> p, Map<String, String> files, Map<String, byte[]> data) {
        ownId(u, p.get("user_id"));
        require(p, "name", "email", "message");
        Map<String, String> rec = new LinkedHashMap<>(p);
        rec.put("id", String.valueOf(supports.size() + 1));
        rec.put("user_id", String.valueOf(u.id));
        if (files.containsKey("invoice")) {
            rec.put("invoice", abs(store("invoice-" + (supports.size() + 1), files.get("invoice"), data.get("invoice"))));
            rec.put("invoice_original_name", files.get("invoice"));
        }
        supports.add(rec);
        Map<String, Object> d = new LinkedHashMap<>(rec);
        d.put("id", supports.size());
        d.putIfAbsent("invoice", null);
        d.putIfAbsent("invoice_original_name", null);
        d.put("created_at", now());
        d.put("updated_at", now());
        return ok(m("data", d, "message", "Your request has been submitted. Our team will contact you soon.", "status_code", 200));
    }

    private Reply customerFeedback(ApiServer.User u, Map<String, String> p) {
        ownId(u, p.get("user_id"));
        require(p, "subject", "description");
        Map<String, String> rec = new LinkedHashMap<>(p);
        rec.put("user_id", String.valueOf(u.id));
        feedbacks.add(rec);
        return ok(m("data", null, "message", "Thank you for your feedback."));
    }

    /** Keeps an uploaded file in memory and returns its relative URL (uploads/<name>). */
    private String store(String prefix, String filename, byte[] bytes) {
        String ext = "";
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        if (dot >= 0) ext = filename.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
        String name = prefix + "-" + (++uploadCount) + ext;
        uploads.put(name, bytes == null ? new byte[0] : bytes);
        return "uploads/" + name;
    }

    // ----- catalogue -----

    private Reply productList(Map<String, String> p) {
        String cat = orEmpty(p.get("category_id")).trim();
        boolean all = cat.isEmpty() || cat.equals("null");
        return page(filter(arr("products"), o -> (all || cat.equals(str(o, "category_id"))) && matches(p, str(o, "title"))),
                o -> {
                    Map<String, Object> item = productItem(o, "product_images", "category_detail");
                    item.put("BuyProductURL", str(o, "buy_url"));
                    return item;
                }, p, "Product list");
    }

    private Reply productDetail(String id) {
        JsonObject o = byId(arr("products"), toInt(id, -1));
        if (o == null) throw new Fail(404, "Product not found.");
        Map<String, Object> product = productItem(o, null, "category_detail");
        Map<String, Object> spec = new LinkedHashMap<>();
        if (o.has("specifications")) for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("specifications").entrySet()) {
            spec.put(e.getKey(), e.getValue().getAsString());
        }
        return ok(m("data", m("product", product, "product_images", images(o), "product_specification", spec),
                "message", "Product details", "status_code", 200));
    }

    private Reply hotProducts() {
        List<JsonObject> hot = filter(arr("products"), this::isHot);
        return ok(m("data", map(hot, o -> productItem(o, "product_images", null)), "total_records", hot.size(),
                "message", "Hot products", "status_code", 200));
    }

    private Reply serviceCenters(Map<String, String> p) {
        return page(filter(arr("service_centers"), o -> matches(p, str(o, "name"), str(o, "address"))), o -> {
            Map<String, Object> item = plain(o);
            item.put("deleted_at", null);
            return item;
        }, p, "Service center list");
    }

    private Reply sparePartCategories(Map<String, String> p) {
        return page(filter(arr("spare_part_categories"), o -> matches(p, str(o, "category_name"))), o -> {
            int id = o.get("id").getAsInt();
            long count = objects(arr("spare_part_products")).stream().filter(sp -> sp.get("category_id").getAsInt() == id).count();
            Map<String, Object> cat = m("id", id, "category_name", str(o, "category_name"), "category_image", abs(str(o, "category_image")),
                    "slug", slug(str(o, "category_name")), "created_at", seedTime, "updated_at", seedTime, "deleted_at", null);
            return m("category", cat, "products_count", (int) count);
        }, p, "Spare part category list");
    }

    private Reply sparePartProducts(String categoryId, Map<String, String> p) {
        if (byId(arr("spare_part_categories"), toInt(categoryId, -1)) == null) throw new Fail(404, "Category not found.");
        return page(filter(arr("spare_part_products"), o -> str(o, "category_id").equals(categoryId.trim()) && matches(p, str(o, "title"))),
                o -> productItem(o, "product_images", null), p, "Spare part product list");
    }

    private Reply spareParts(Map<String, String> p) {
        String productId = orEmpty(p.get("product_id")).trim(), categoryId = orEmpty(p.get("category_id")).trim();
        JsonObject product = byId(arr("spare_part_products"), toInt(productId, -1));
        if (product == null) throw new Fail(404, "Product not found.");
        if (!categoryId.isEmpty() && !categoryId.equals("null") && !categoryId.equals(str(product, "category_id"))) {
            return page(new ArrayList<>(), o -> o, p, "Spare part list");
        }
        return page(filter(arr("spare_parts"), o -> str(o, "product_id").equals(productId) && matches(p, str(o, "product_name"))),
                o -> m("id", o.get("id").getAsInt(), "product_name", str(o, "product_name"), "price", str(o, "price"),
                        "product_images", abs(str(o, "image")), "slug", slug(str(o, "product_name")),
                        "created_at", seedTime, "updated_at", seedTime, "deleted_at", null), p, "Spare part list");
    }

    private Map<String, Object> productCategory(JsonObject o) {
        return m("id", str(o, "id"), "category_name", str(o, "category_name"), "category_image", abs(str(o, "category_image")),
                "slug", slug(str(o, "category_name")), "created_at", seedTime, "updated_at", seedTime, "deleted_at", null);
    }

    private Map<String, Object> faq(JsonObject o) {
        return m("id", o.get("id").getAsInt(), "question", str(o, "question"), "answer", str(o, "answer"),
                "created_at", seedTime, "updated_at", seedTime, "deleted_at", null);
    }

    /**
     * The common product shape (shop products and spare-part products). imagesKey names the image
     * list ("image" for home hot products, "product_images" elsewhere, null for none); categoryKey
     * names the {id, category_name} object ("category_details" or "category_detail", null for none).
     */
    private Map<String, Object> productItem(JsonObject o, String imagesKey, String categoryKey) {
        Map<String, Object> item = m("id", o.get("id").getAsInt(), "category_id", o.get("category_id").getAsInt(),
                "title", str(o, "title"), "description", str(o, "description"), "slug", slug(str(o, "title")),
                "is_hot_product", isHot(o) ? "1" : "0", "created_at", seedTime, "updated_at", seedTime, "deleted_at", null);
        if (imagesKey != null) item.put(imagesKey, images(o));
        if (categoryKey != null) {
            JsonObject cat = byId(arr("categories"), o.get("category_id").getAsInt());
            item.put(categoryKey, m("id", o.get("category_id").getAsInt(), "category_name", cat == null ? null : str(cat, "category_name")));
        }
        return item;
    }

    private List<String> images(JsonObject o) {
        List<String> out = new ArrayList<>();
        if (o.has("images")) for (JsonElement e : o.getAsJsonArray("images")) out.add(abs(e.getAsString()));
        return out;
    }

    private boolean isHot(JsonObject o) {
        return o.has("hot") && o.get("hot").getAsBoolean();
    }

    // ----- helpers -----

    /** Pages of 10 from page 1 (bad page = 1), every match when page is missing; total_records counts every match. */
    private <T> Reply page(List<T> all, Function<T, Object> view, Map<String, String> p, String message) {
        int page = Math.max(1, toInt(p.get("page"), 1));
        int from = (int) Math.min((long) (page - 1) * PAGE_SIZE, all.size());
        int to = p.containsKey("page") ? Math.min(from + PAGE_SIZE, all.size()) : all.size();
        List<Object> data = new ArrayList<>();
        for (T t : all.subList(from, to)) data.add(view.apply(t));
        return ok(m("data", data, "total_records", all.size(), "message", message, "status_code", 200));
    }

    /** Case-insensitive containment of the trimmed term in any of the fields; no term matches all. */
    private static boolean matches(Map<String, String> p, String... fields) {
        String term = orEmpty(p.get("term")).trim().toLowerCase();
        if (term.isEmpty()) return true;
        for (String f : fields) if (f != null && f.toLowerCase().contains(term)) return true;
        return false;
    }

    private static void require(Map<String, String> p, String... keys) {
        for (String k : keys) {
            if (p.get(k) == null || p.get(k).isBlank()) throw new Fail(422, "The " + k.replace('_', ' ') + " field is required.");
        }
    }

    private static void checkPassword(String pw) {
        if (pw == null || pw.length() < 8) throw new Fail(422, "The password must be at least 8 characters.");
    }

    private JsonArray arr(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(a)) if (keep.test(o)) out.add(o);
        return out;
    }

    private static List<Object> map(Iterable<?> items, Function<JsonObject, Object> f) {
        List<Object> out = new ArrayList<>();
        for (Object o : items) out.add(f.apply(o instanceof JsonObject ? (JsonObject) o : ((JsonElement) o).getAsJsonObject()));
        return out;
    }

    private static JsonObject byId(JsonArray a, int id) {
        for (JsonObject o : objects(a)) if (o.get("id").getAsInt() == id) return o;
        return null;
    }

    /** A seed object as a plain map with created/updated times. */
    private Map<String, Object> plain(JsonObject o) {
        @SuppressWarnings("unchecked") Map<String, Object> item = gson.fromJson(o, LinkedHashMap.class);
        item.put("id", o.get("id").getAsInt());
        item.put("created_at", seedTime);
        item.put("updated_at", seedTime);
        return item;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Relative seed/upload paths become URLs on this server; absolute URLs stay as they are. */
    private String abs(String path) {
        if (path == null || path.isBlank()) return null;
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        return root.get() + (path.startsWith("/") ? path.substring(1) : path);
    }

    private static String slug(String s) {
        return s == null ? null : s.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "");
    }

    private static int toInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MICROS).toString();
    }

    private static Reply ok(Object body) {
        return new Reply(200, body);
    }

    /** An ordered map from alternating keys and values (values may be null). */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }
}
