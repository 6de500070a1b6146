// A plain stand-in for the home server (which commands the home's machines), not a rebuild: it serves the app's endpoints from a data file.
package homeserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;

/** Serves /api/&lt;endpoint&gt; on 127.0.0.1; replies are JSON {status, result, ...} with HTTP 200. */
public class HomeServer {
    private final HttpServer http;
    private final JSONObject data;
    private final List<String> requests = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();   // mobile -> last login code
    private final Map<String, String> tokens = new HashMap<>();  // token -> mobile
    private final Random random = new Random();

    private HomeServer(int port, Path dataFile) throws Exception {
        data = new JSONObject(Files.readString(dataFile));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::handle);
        http.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) with the data of dataFile. */
    public static HomeServer start(int port, Path dataFile) {
        try {
            return new HomeServer(port, dataFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() { http.stop(0); }

    /** Every request so far, as "METHOD path key=value&...", in arrival order. */
    public synchronized List<String> requests() { return new ArrayList<>(requests); }

    /** The code that login made for this mobile, or null. */
    public synchronized String lastCode(String mobile) { return codes.get(mobile); }

    /** Forgets the recorded requests. */
    public synchronized void clear() { requests.clear(); }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        String raw = method.equals("POST")
                ? new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                : ex.getRequestURI().getRawQuery();
        Map<String, String> p = parse(raw);
        StringBuilder line = new StringBuilder(method + " " + path);
        String sep = " ";
        for (Map.Entry<String, String> e : p.entrySet()) {
            line.append(sep).append(e.getKey()).append('=').append(e.getValue());
            sep = "&";
        }
        JSONObject reply;
        synchronized (this) {
            requests.add(line.toString());
            try {
                reply = answer(path.substring("/api/".length()), p, ex.getRequestHeaders().getFirst("key"), line.toString());
            } catch (Exception e) {
                reply = fail(e.toString());
            }
        }
        byte[] body = reply == null ? new byte[0] : reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** The app sends k=v&k=v URL-encoded: split on & and the first =, then decode (text that is not encoding stays). */
    private static Map<String, String> parse(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null) return m;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            m.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return m;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private JSONObject answer(String name, Map<String, String> p, String key, String line) throws Exception {
        String mobile = p.getOrDefault("mobile", "");
        if (name.equals("login")) {
            if (user(mobile) == null) return fail("This mobile number is not registered");
            String code = String.valueOf(10000 + random.nextInt(90000));
            codes.put(mobile, code);
            System.out.println("SMS to " + mobile + ": your code is " + code);
            return ok("The code was sent to " + mobile);
        }
        if (name.equals("confirm")) {
            JSONObject u = user(mobile);
            if (u == null || !p.getOrDefault("code", "").equals(codes.get(mobile))) return fail("The code is not correct");
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, mobile);
            JSONObject r = homeData(u).put("token", token).put("user_name", u.getString("full_name"));
            JSONArray homes = r.getJSONArray("homes");
            JSONObject w = homes.length() == 0 ? null : data.getJSONObject("weather").optJSONObject(homes.getJSONObject(0).getString("serial_number"));
            return r.put("weather", w == null ? new JSONObject() : w);
        }
        String owner = key == null ? null : tokens.get(key);
        JSONObject u = owner == null ? null : user(owner);
        if (u == null) return fail("Invalid key");
        JSONObject home = home(u, p.get("home_id"));
        switch (name) {
            case "home":
                return homeData(u);
            case "update":
                return ok("Modules are up to date");
            case "weather": {
                JSONObject w = data.getJSONObject("weather").optJSONObject(p.getOrDefault("home_serial_id", ""));
                return w == null ? fail("No weather for this home") : ok(w);
            }
            case "scenario":
                return home == null ? fail("Home not found") : ok(home.getJSONArray("scenarios"));
            case "door":
                return home == null ? fail("Home not found") : ok(home.getJSONArray("doors"));
            case "mini_command":
            case "command":
                if (home == null) return fail("Home not found");
                System.out.println("COMMAND " + line);
                return ok("Command sent");
            case "users": {
                JSONArray all = new JSONArray();
                Map<Integer, Boolean> seen = new HashMap<>();
                for (JSONObject h : homes(u)) {
                    JSONArray us = h.getJSONArray("users");
                    for (int i = 0; i < us.length(); i++)
                        if (seen.put(us.getJSONObject(i).getInt("pid"), true) == null) all.put(us.getJSONObject(i));
                }
                return ok(all);
            }
            case "add_users": {
                List<JSONObject> hs = homes(u);
                if (hs.isEmpty()) return fail("No home on this account");
                int pid = 1;
                for (JSONObject h : allHomes()) pid = Math.max(pid, maxPid(h.getJSONArray("users")) + 1);
                JSONObject nu = new JSONObject().put("pid", pid).put("full_name", p.getOrDefault("full_name", "")).put("mobile", mobile);
                for (JSONObject h : hs) h.getJSONArray("users").put(nu);
                System.out.println("COMMAND " + line);
                return ok("User added");
            }
            case "delete_users": {
                boolean found = false;
                for (JSONObject h : homes(u)) {
                    JSONArray us = h.getJSONArray("users");
                    for (int i = us.length() - 1; i >= 0; i--)
                        if (String.valueOf(us.getJSONObject(i).getInt("pid")).equals(p.get("user_id"))) {
                            us.remove(i);
                            found = true;
                        }
                }
                if (!found) return fail("User not found");
                System.out.println("COMMAND " + line);
                return ok("User deleted");
            }
            default:
                return null;
        }
    }

    private JSONObject user(String mobile) throws Exception {
        JSONArray us = data.getJSONArray("users");
        for (int i = 0; i < us.length(); i++)
            if (us.getJSONObject(i).getString("mobile").equals(mobile)) return us.getJSONObject(i);
        return null;
    }

    private List<JSONObject> allHomes() throws Exception {
        List<JSONObject> r = new ArrayList<>();
        JSONArray hs = data.getJSONArray("homes");
        for (int i = 0; i < hs.length(); i++) r.add(hs.getJSONObject(i));
        return r;
    }

    /** The user's homes, in the user's order. */
    private List<JSONObject> homes(JSONObject u) throws Exception {
        List<JSONObject> r = new ArrayList<>();
        JSONArray ids = u.getJSONArray("homes");
        for (int i = 0; i < ids.length(); i++)
            for (JSONObject h : allHomes()) if (h.getInt("pid") == ids.getInt(i)) r.add(h);
        return r;
    }

    /** The user's home whose pid is homeId, or null. */
    private JSONObject home(JSONObject u, String homeId) throws Exception {
        for (JSONObject h : homes(u)) if (String.valueOf(h.getInt("pid")).equals(homeId)) return h;
        return null;
    }

    private static int maxPid(JSONArray a) throws Exception {
        int m = 0;
        for (int i = 0; i < a.length(); i++) m = Math.max(m, a.getJSONObject(i).getInt("pid"));
        return m;
    }

    /** status, result, homes, home_modules and main_modules of the user. */
    private JSONObject homeData(JSONObject u) throws Exception {
        JSONArray homes = new JSONArray(), modules = new JSONArray(), all = data.getJSONArray("home_modules");
        for (JSONObject h : homes(u)) {
            homes.put(new JSONObject(h, new String[] {"pid", "title", "password", "serial_number"}));
            for (int i = 0; i < all.length(); i++)
                if (all.getJSONObject(i).getInt("home_id") == h.getInt("pid")) modules.put(all.getJSONObject(i));
        }
        return ok("OK").put("homes", homes).put("home_modules", modules).put("main_modules", data.getJSONArray("main_modules"));
    }

    private static JSONObject ok(Object result) throws Exception {
        return new JSONObject().put("status", true).put("result", result);
    }

    private static JSONObject fail(String text) {
        try {
            return new JSONObject().put("status", false).put("result", text);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
