package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Ok;
import backend.BackendServer.Raw;
import backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in backend, accounts and system: config, app version, SMS codes, phone / one-tap /
 * third-party / face sign-in, profile and real-name edits, uploads, messages, complaints, points,
 * the service hall, the exam pusher, the WeChat token exchange and the city list.
 * <p>
 * Sign-in rules (what the SDK stand-ins hand the app): a one-tap token is "onekey:" + the phone
 * number; a WeChat auth code is "wxcode:" + any name (a later login of the same user adds ":" + anything to
 * make a new code), which /sns/oauth2/access_token trades once for
 * openid "wx_" + name and an access token; a QQ access token is "qqtoken:" + openid and a Weibo one
 * "wbtoken:" + openid; a face check passes for a verificationToken this server issued to a name and ID
 * number that a real-name-authenticated account holds.
 */
final class AccountApi {
    private static final String[] THIRD = {"", "", "", "wx", "qq", "wb"};
    private final BackendServer server;
    private final Store store;

    AccountApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    void register() {
        server.on(r -> store.data.get("config"), "/system/config/init");
        server.on(r -> Collections.max(store.versions, Comparator.comparingInt((JsonObject v) -> Json.intValue(v, "versionCode"))),
                "/system/app-version/get-latest-version");
        server.prefix(this::uploaded, "/files/");
        server.on(r -> store.data.get("myConfig"), "/system/my-config/get-my-config");
        server.on(r -> store.data.get("service"), "/levelcert/menu");
        server.on(r -> Raw.json(store.data.get("cities")), "/citys.json");
        server.on(this::sendCode, "/system/sms/send-verify-code");
        server.on(this::login, "/user/account/login");
        server.on(r -> userInfo(r.signedInUser()), "/user/account/get-user-info");
        server.on(this::oneKey, "/user/third-login/onekey-login");
        server.on(this::wechatToken, "/sns/oauth2/access_token");
        server.on(this::thirdLogin, "/third/third/third-login");
        server.on(this::bindPhone, "/third/third/bind-phone");
        server.on(this::bindThird, "/third/third/bind-third-account");
        server.on(this::unbindThird, "/third/third/unbind-third-info");
        server.on(this::bindings, "/third/third/get-third-login-bind");
        server.on(this::checkPhoneCode, "/user/account/check-phone-code");
        server.on(this::bindMobile, "/user/account/bind-mobile");
        server.on(this::faceToken, "/user/facebody/get-token");
        server.on(this::faceResult, "/user/facebody/get-result");
        server.on(this::faceLogin, "/user/facebody/login");
        server.on(this::checkInfo, "/user/account/get-user-check-info");
        server.on(this::updateHeadImg, "/user/account/update-headimg");
        server.on(this::updateGender, "/user/account/update-gender");
        server.on(this::updateUserName, "/user/account/update-username");
        server.on(this::realName, "/user/account/get-real-name");
        server.on(this::updateAddress, "/user/account/update-address");
        server.on(this::realNameAuth, "/user/account/real-name-auth");
        server.on(this::updateMemberPhoto, "/user/account/update-member-photo");
        server.on(this::upload, "/uploads/upload-img");
        server.prefix(this::uploaded, "/uploads/files/");
        server.on(this::messages, "/system/message/get-list");
        server.on(this::unread, "/system/message/get-unread-num");
        server.on(this::tipoff, "/system/tipoff/add");
        server.on(this::reward, "/task/integral/send-reward-info");
        server.on(this::share, "/task/share/share");
        server.on(this::examPusher, "/index/live/index");
    }

    static JsonObject userInfo(JsonObject u) {
        return Json.object("userId", Json.string(u, "userId"), "userName", Json.string(u, "userName"), "memberCode", Json.string(u, "memberCode"),
                "userSex", Json.string(u, "userSex"), "userHeadImg", Json.string(u, "userHeadImg"), "status", "1",
                "province", Json.string(u, "province"), "city", Json.string(u, "city"), "identity", Json.arr(u, "identity"),
                "userType", Json.intValue(u, "userType"), "isAuth", Json.intValue(u, "isAuth"), "integral", Json.intValue(u, "integral"));
    }

    private Ok signedIn(JsonObject u, boolean isNew) {
        return new Ok("登录成功", Json.object("token", store.issueToken(u), "isNewUser", isNew ? 1 : 0));
    }

    /** Signs in the account of this phone number, opening one if there is none. */
    private Ok signInByPhone(String phone) {
        JsonObject u = store.userByPhone(phone);
        return signedIn(u == null ? store.createUser(phone) : u, u == null);
    }

    private static String phone(String encrypted) {
        String phone = Store.plain(encrypted);
        if (!phone.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        return phone;
    }

    private void checkCode(String phone, String code) {
        if (!store.checkSms(phone, code)) throw new Fail(400, "验证码错误或已过期");
    }

    private JsonObject grant(String key) {
        JsonObject g = store.grants.get(key);
        if (g != null && Json.longValue(g, "until") < System.currentTimeMillis()) {
            store.grants.remove(key);
            return null;
        }
        return g;
    }

    private JsonObject newGrant(String key, long ttl, Object... kv) {
        JsonObject g = Json.object(kv);
        g.addProperty("until", System.currentTimeMillis() + ttl);
        store.grants.put(key, g);
        return g;
    }

    // ---- SMS and phone sign-in ----

    private Object sendCode(Req r) {
        String phone = r.params.containsKey("mobile") ? phone(r.param("mobile")) : Json.string(r.signedInUser(), "phone");
        if (phone.isEmpty()) throw new Fail(400, "该账号未绑定手机号");
        int wait = store.sendSms(phone);
        if (wait < 0) throw new Fail(610, "验证码发送过于频繁，请" + -wait + "秒后再试", Json.object("ttl", -wait));
        System.out.println("[sms] " + phone + " " + store.smsCode(phone));
        return new Ok("验证码已发送", null);
    }

    private Object login(Req r) {
        String phone = phone(r.param("mobile"));
        checkCode(phone, r.param("code"));
        return signInByPhone(phone);
    }

    private Object oneKey(Req r) {
        String info = r.param("encryptInfo");
        if (!info.matches("onekey:1\\d{10}")) throw new Fail(400, "一键登录校验失败，请使用其他方式登录");
        return signInByPhone(info.substring(7));
    }

    // ---- third-party sign-in and bindings ----

    private Object wechatToken(Req r) {
        // The appid, secret and grant_type parameters are never read here, unlike WeChat's own
        // access_token exchange, which checks the appid and secret and refuses a wrong one with an
        // errcode. An unused code is also accepted at any time here, while a real WeChat code
        // lapses about five minutes after it is issued; in both, a code works only once.
        String code = r.param("code");
        if (!code.startsWith("wxcode:") || code.length() == 7 || store.grants.containsKey("used:" + code)) {
            return Raw.json(Json.object("errcode", 40029, "errmsg", "invalid code"));
        }
        newGrant("used:" + code, Store.DAY);
        String name = code.substring(7).split(":")[0], openId = "wx_" + name, token = "wxtoken_" + store.hex(12);
        newGrant("wx:" + token, 7200 * 1000L, "openId", openId, "name", "微信用户" + name);
        return Raw.json(Json.object("access_token", token, "expires_in", 7200, "refresh_token", store.hex(12),
                "openid", openId, "scope", "snsapi_userinfo", "unionid", "wxunion_" + name));
    }

    /** The third-party account name, if its access token is one its stand-in issued. */
    private String thirdName(String type, String openId, String token) {
        if ("3".equals(type)) {
            JsonObject g = grant("wx:" + token);
            if (g != null && Json.string(g, "openId").equals(openId)) return Json.string(g, "name");
        } else if (("4".equals(type) || "5".equals(type)) && !openId.isEmpty() && token.equals(THIRD[Json.num(type, 0)] + "token:" + openId)) {
            return ("4".equals(type) ? "QQ用户" : "微博用户") + openId.substring(Math.max(0, openId.length() - 4));
        }
        throw new Fail(201, "授权已过期，请重新授权");
    }

    private Object thirdLogin(Req r) {
        String type = r.param("loginType"), openId = r.param("openId");
        String name = thirdName(type, openId, r.param("accessToken"));
        JsonObject u = store.userByBinding(type, openId);
        if (u != null) return signedIn(u, false);
        String key = store.hex(8);
        newGrant("bind:" + key, 30 * Store.MINUTE, "type", type, "openId", openId, "name", name);
        throw new Fail(207, "请绑定手机号", Json.object("cacheKey", key));
    }

    private Object bindPhone(Req r) {
        JsonObject g = grant("bind:" + r.param("cacheKey"));
        if (g == null) throw new Fail(400, "绑定信息已过期，请重新登录");
        String phone = phone(r.param("phone"));
        checkCode(phone, r.param("code"));
        JsonObject u = store.userByPhone(phone);
        boolean isNew = u == null;
        if (isNew) u = store.createUser(phone);
        String type = Json.string(g, "type");
        if (!Json.string(Json.obj(Json.obj(u, "binds"), type), "openId").isEmpty()) throw new Fail(400, "该手机号已绑定其他同类账号");
        Json.obj(u, "binds").add(type, Json.object("openId", Json.string(g, "openId"), "name", Json.string(g, "name")));
        store.grants.remove("bind:" + r.param("cacheKey"));
        Ok ok = signedIn(u, isNew);
        return new Ok("绑定成功", ok.data);
    }

    private Object bindThird(Req r) {
        JsonObject me = r.signedInUser();
        String type = r.param("loginType"), openId = r.param("openId");
        String name = thirdName(type, openId, r.param("accessToken"));
        JsonObject other = store.userByBinding(type, openId);
        if (other != null && other != me) throw new Fail(400, "该账号已绑定其他用户");
        Json.obj(me, "binds").add(type, Json.object("openId", openId, "name", name));
        return new Ok("绑定成功", null);
    }

    private Object unbindThird(Req r) {
        JsonObject me = r.signedInUser();
        JsonObject binds = Json.obj(me, "binds");
        String type = r.param("unbindType");
        if (!binds.has(type)) throw new Fail(400, "未绑定该账号");
        if (Json.string(me, "phone").isEmpty() && binds.size() == 1) throw new Fail(400, "解绑后将无法登录，请先绑定手机号");
        binds.remove(type);
        return new Ok("解绑成功", null);
    }

    private Object bindings(Req r) {
        JsonObject me = r.signedInUser(), b = Json.obj(me, "binds");
        String phone = Json.string(me, "phone");
        return Json.object("bindPhone", phone.isEmpty() ? "" : Store.mask(phone, 3, 4),
                "bindWx", b.has("3") ? 1 : 0, "wxName", Json.string(Json.obj(b, "3"), "name"),
                "bindQq", b.has("4") ? 1 : 0, "qqName", Json.string(Json.obj(b, "4"), "name"),
                "bindBlog", b.has("5") ? 1 : 0, "wbName", Json.string(Json.obj(b, "5"), "name"));
    }

    // ---- changing the phone number ----

    private Object checkPhoneCode(Req r) {
        JsonObject me = r.signedInUser();
        checkCode(Json.string(me, "phone"), r.param("code"));
        String id = store.hex(10);
        newGrant("permit:" + id, 10 * Store.MINUTE, "userId", Json.string(me, "userId"));
        return Json.object("uniqueId", id);
    }

    private Object bindMobile(Req r) {
        JsonObject me = r.signedInUser();
        String id = r.param("uniqueId"), uid = Json.string(me, "userId");
        JsonObject permit = grant("permit:" + id), face = grant("face:" + id);
        boolean ok = permit != null && Json.string(permit, "userId").equals(uid)
                || face != null && Json.string(face, "passed").equals("true") && Json.string(face, "match").equals(uid);
        if (!ok) throw new Fail(400, "身份验证已失效，请重新验证");
        String phone = phone(r.param("phone"));
        if (phone.equals(Json.string(me, "phone"))) throw new Fail(400, "新手机号不能与原手机号相同");
        if (store.userByPhone(phone) != null) throw new Fail(400, "该手机号已被其他账号绑定");
        checkCode(phone, r.param("code"));
        me.addProperty("phone", phone);
        store.grants.remove("permit:" + id);
        store.grants.remove("face:" + id);
        return new Ok("手机号更换成功", null);
    }

    // ---- face check (the ZIM stand-in verifies the token this server issues) ----

    private Object faceToken(Req r) {
        if (r.param("metaInfo").isEmpty()) throw new Fail(400, "缺少设备信息");
        JsonObject me = r.user();
        String name = r.param("realName"), id = Store.plain(r.param("idNumber"));
        if (name.isEmpty() && id.isEmpty()) {
            me = r.signedInUser();
            if (Json.intValue(me, "isAuth") != 1) throw new Fail(400, "请先完成实名认证");
            name = Json.string(me, "realName");
            id = Json.string(me, "idNumber");
        }
        if (!validId(id)) throw new Fail(400, "身份证号码格式不正确");
        String token = "face_" + store.hex(12);
        newGrant("face:" + token, 10 * Store.MINUTE, "realName", name, "idNumber", id.toUpperCase(),
                "userId", me == null ? null : Json.string(me, "userId"));
        if (server.faceCamera != null) server.faceCamera.accept(token);
        return Json.object("verificationToken", token);
    }

    private Object faceResult(Req r) {
        JsonObject g = grant("face:" + r.param("verificationToken"));
        if (g == null) throw new Fail(400, "认证已失效，请重新认证");
        JsonObject person = null;
        for (JsonObject u : store.users.values()) {
            if (Json.intValue(u, "isAuth") == 1 && Json.string(u, "realName").equals(Json.string(g, "realName"))
                    && Json.string(u, "idNumber").equalsIgnoreCase(Json.string(g, "idNumber"))) person = u;
        }
        boolean passed = person != null && (!g.has("userId") || Json.string(g, "userId").equals(Json.string(person, "userId")));
        g.addProperty("passed", String.valueOf(passed));
        if (passed) g.addProperty("match", Json.string(person, "userId"));
        return Json.object("passed", passed, "requestId", store.hex(8));
    }

    private Object faceLogin(Req r) {
        JsonObject g = grant("face:" + r.param("verificationToken"));
        if (g == null || !"true".equals(Json.string(g, "passed"))) throw new Fail(400, "人脸认证未通过");
        store.grants.remove("face:" + r.param("verificationToken"));
        return signedIn(store.users.get(Json.string(g, "match")), false).data;
    }

    /** An 18-digit mainland ID number with a valid check digit. */
    static boolean validId(String id) {
        if (id == null || !id.matches("\\d{17}[0-9Xx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return Character.toUpperCase(id.charAt(17)) == "10X98765432".charAt(sum % 11);
    }

    // ---- profile ----

    private Object checkInfo(Req r) {
        JsonObject me = r.signedInUser();
        return Json.object("userHeadImg", Json.string(me, "userHeadImg"), "userHeadImgCheckStatus", 0, "userHeadImgStatusName", "",
                "userName", Json.string(me, "userName"), "userNameCheckStatus", 0, "userNameStatusName", "", "userSex", Json.string(me, "userSex"));
    }

    private Object updateHeadImg(Req r) {
        JsonObject me = r.signedInUser();
        if (r.param("headimg").isEmpty()) throw new Fail(400, "请上传头像");
        me.addProperty("userHeadImg", r.param("headimg"));
        return new Ok("头像修改成功", null);
    }

    private Object updateGender(Req r) {
        JsonObject me = r.signedInUser();
        if (!r.param("gender").matches("[012]")) throw new Fail(400, "性别参数错误");
        me.addProperty("userSex", r.param("gender"));
        return new Ok("修改成功", null);
    }

    private Object updateUserName(Req r) {
        JsonObject me = r.signedInUser();
        String name = r.param("username");
        if (name.length() < 2 || name.length() > 16) throw new Fail(400, "昵称长度为2-16个字符");
        JsonObject other = store.userByName(name);
        if (other != null && other != me) throw new Fail(400, "该昵称已被使用");
        me.addProperty("userName", name);
        return new Ok("修改成功", null);
    }

    private Object realName(Req r) {
        JsonObject me = r.signedInUser();
        String uid = Json.string(me, "userId"), id = Json.string(me, "idNumber"), phone = Json.string(me, "phone");
        return Json.object("realName", Json.string(me, "realName"), "idNumber", id.isEmpty() ? "" : Store.mask(id, 3, 4),
                "userMobile", phone.isEmpty() ? "" : Store.mask(phone, 3, 4), "memberPhoto", Json.string(me, "memberPhoto"),
                "memberCode", Json.string(me, "memberCode"), "registerTime", Json.string(me, "registerTime"), "identity", Json.arr(me, "identity"),
                "province", Json.string(me, "province"), "city", Json.string(me, "city"),
                "fansCount", String.valueOf(store.count("follow", "u" + uid)), "likeCount", String.valueOf(ContentApi.likesOf(store, uid)),
                "publishCount", String.valueOf(ContentApi.byUser(store, uid, false).size()));
    }

    private Object updateAddress(Req r) {
        JsonObject me = r.signedInUser();
        boolean known = false;
        for (JsonObject p : Json.objs(Json.arr(store.data, "cities"))) {
            if (Json.string(p, "name").equals(r.param("province"))) known = Json.strs(Json.arr(p, "city")).contains(r.param("city"));
        }
        if (!known) throw new Fail(400, "请选择正确的地区");
        me.addProperty("province", r.param("province"));
        me.addProperty("city", r.param("city"));
        return new Ok("地区修改成功", null);
    }

    private Object realNameAuth(Req r) {
        JsonObject me = r.signedInUser();
        String name = r.param("realName"), id = Store.plain(r.param("idNumber")).toUpperCase();
        if (Json.intValue(me, "isAuth") == 1) throw new Fail(504, "您已完成实名认证");
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw new Fail(504, "请输入正确的真实姓名");
        if (!validId(id)) throw new Fail(504, "身份证号码格式不正确");
        for (JsonObject u : store.users.values()) {
            if (u != me && id.equalsIgnoreCase(Json.string(u, "idNumber"))) throw new Fail(504, "该身份证号已被其他账号认证");
        }
        me.addProperty("realName", name);
        me.addProperty("idNumber", id);
        me.addProperty("isAuth", 1);
        me.addProperty("integral", Json.intValue(me, "integral") + 100);
        store.messages.add(Json.object("messageId", store.nextId(), "userId", Json.string(me, "userId"), "title", "实名认证成功",
                "desc", "恭喜您完成实名认证，获得100积分", "msgType", "2", "time", System.currentTimeMillis()));
        return new Ok("认证成功", Json.object("taskInfo", Json.object("taskId", "1", "taskName", "完成实名认证", "rewardNumber", "100",
                "isShow", 1, "expireTime", 3, "expireTimeOther", 3)));
    }

    private Object updateMemberPhoto(Req r) {
        JsonObject me = r.signedInUser();
        if (r.param("memberPhoto").isEmpty()) throw new Fail(400, "请上传会员照片");
        me.addProperty("memberPhoto", r.param("memberPhoto"));
        return new Ok("会员照片已更新", null);
    }

    // ---- uploads ----

    private Object upload(Req r) {
        r.signedInUser();
        String key = r.files.containsKey(r.param("name")) ? r.param("name") : r.files.isEmpty() ? null : r.files.keySet().iterator().next();
        if (key == null || r.files.get(key).length == 0) throw new Fail(400, "请选择要上传的图片");
        String fileName = r.fileNames.get(key);
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase() : ".jpg";
        String id = store.hex(8) + ext;
        store.uploads.put(id, r.files.get(key));
        return Json.object("url", "{host}/uploads/files/" + id);
    }

    /** An uploaded file (/uploads/files/<id>) or a released APK (/files/<name>). */
    private Object uploaded(Req r) {
        String id = r.path.substring(r.path.lastIndexOf('/') + 1);
        byte[] b = store.uploads.get(id);
        if (b == null) throw new Fail(404, "文件不存在");
        String type = id.endsWith(".png") ? "image/png" : id.endsWith(".gif") ? "image/gif" : id.endsWith(".mp4") ? "video/mp4"
                : id.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/jpeg";
        return new Raw(200, type, b);
    }

    // ---- messages, complaints, points ----

    private List<JsonObject> messagesOf(String uid) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject m : store.messages) if (!m.has("userId") || Json.string(m, "userId").equals(uid)) r.add(m);
        r.sort((a, b) -> Long.compare(Json.longValue(b, "time"), Json.longValue(a, "time")));
        return r;
    }

    /** A listed message counts as read from then on. */
    private Object messages(Req r) {
        String uid = Json.string(r.signedInUser(), "userId");
        List<JsonObject> all = messagesOf(uid);
        JsonArray list = new JsonArray();
        for (JsonObject m : Json.page(all, Json.num(r.param("page"), 1), 20)) {
            String id = Json.string(m, "messageId");
            list.add(Json.object("messageId", id, "title", Json.string(m, "title"), "desc", Json.string(m, "desc"), "msgType", Json.string(m, "msgType"),
                    "sendDate", Store.time(m), "isRead", store.has("read", "m" + id, uid) ? "1" : "0"));
            store.put("read", "m" + id, uid);
        }
        return Json.object("pageCount", (all.size() + 19) / 20, "totalCount", all.size(), "list", list);
    }

    private Object unread(Req r) {
        String uid = r.uid();
        int n = 0;
        if (uid != null) for (JsonObject m : messagesOf(uid)) if (!store.has("read", "m" + Json.string(m, "messageId"), uid)) n++;
        return Json.object("count", n);
    }

    private Object tipoff(Req r) {
        JsonObject me = r.signedInUser();
        String msg = r.param("msg"), mobile = r.param("mobile"), email = r.param("email");
        if (msg.isEmpty() || msg.length() > 500) throw new Fail(400, "请填写500字以内的投诉内容");
        if (!mobile.isEmpty() && !mobile.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "邮箱格式不正确");
        store.tipoffs.add(Json.object("userId", Json.string(me, "userId"), "mobile", mobile, "email", email, "msg", msg, "time", System.currentTimeMillis()));
        return new Ok("提交成功，我们会尽快处理", null);
    }

    /** Points for a behaviour (click 1, collect 2, share 9, comment 13), once per behaviour and item. */
    private Object reward(Req r) {
        JsonObject me = r.signedInUser();
        int points = "1".equals(r.param("behavior")) ? 1 : "2".equals(r.param("behavior")) ? 2 : 5;
        if (store.put("task" + r.param("behavior"), r.param("object") + ":" + r.param("id"), Json.string(me, "userId"))) {
            me.addProperty("integral", Json.intValue(me, "integral") + points);
        }
        return null;
    }

    private Object share(Req r) {
        JsonObject me = r.user();
        if (me != null) store.put("share", r.param("shareType") + ":" + System.currentTimeMillis(), Json.string(me, "userId"));
        return null;
    }

    // ---- exam recording (the live-pusher stand-in pushes to the URL given here) ----

    private Object examPusher(Req r) {
        JsonObject me = r.signedInUser();
        String seat = r.param("seatNumber");
        if (!seat.matches("[A-Za-z0-9-]{1,20}")) throw new Fail(400, "座位号不正确");
        String key = store.hex(8), url = "rtmp://" + r.hostName() + "/exam/" + seat;
        return Json.object("pushUrl", url + "?auth_key=" + key, "domain", r.hostName(), "streamKey", seat, "authKey", key,
                "rtmpDefaultSource", url, "rtmpFormalSource", url, "rtmpHighSource", url, "rtmpPollUrl", url,
                "cloudID", "exam", "cloudName", "exam", "userId", Json.string(me, "userId"), "userToken", r.param("token"),
                "userName", Json.string(me, "userName"), "userHeadImg", Json.string(me, "userHeadImg"));
    }
}
