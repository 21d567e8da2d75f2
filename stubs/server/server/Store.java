package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What the server knows: the users of the seed file, the AES key each was last handed, the open
 * sessions (GUID to user) and each user's purchases. Everything but the seed lives in memory.
 */
public class Store {
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /** A user's purchases: catalogue codes (scode with level 1 or 2) and the variety mask. */
    public static class Purchases {
        final List<Map<String, String>> orderlist = new ArrayList<>();
        String pinzhong = "0";
    }

    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    private final Map<String, String> aesKeys = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, Purchases> purchases = new ConcurrentHashMap<>();
    /** What users may read of single articles and price sheets, by user, then type and id. */
    private final Map<String, Map<String, Integer>> articles = new ConcurrentHashMap<>();
    private final Set<String> plattsUsers = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();

    Store(Path seed) throws IOException {
        List<Map<String, String>> list = new Gson().fromJson(
                new String(Files.readAllBytes(seed.resolve("users.json")), StandardCharsets.UTF_8),
                new TypeToken<List<Map<String, String>>>() {
                }.getType());
        for (Map<String, String> user : list) {
            users.put(user.get("UserName"), user);
        }
    }

    /** Forgets sessions, keys and purchases. */
    public void reset() {
        aesKeys.clear();
        sessions.clear();
        purchases.clear();
        articles.clear();
        plattsUsers.clear();
    }

    Map<String, String> user(String name) {
        return name == null ? null : users.get(name);
    }

    String newAesKey(String userName) {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            key.append(KEY_CHARS.charAt(random.nextInt(KEY_CHARS.length())));
        }
        aesKeys.put(userName, key.toString());
        return key.toString();
    }

    /** The key handed to the user, which serves one login. */
    String takeAesKey(String userName) {
        return userName == null ? null : aesKeys.remove(userName);
    }

    String openSession(String userName) {
        String guid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        sessions.put(guid, userName);
        return guid;
    }

    /** The user of a session, or null. */
    String sessionUser(String guid) {
        return guid == null ? null : sessions.get(guid);
    }

    void closeSession(String guid) {
        sessions.remove(guid);
    }

    Purchases purchases(String userName) {
        Purchases bought = purchases.get(userName);
        return bought == null ? new Purchases() : bought;
    }

    /**
     * Gives the user catalogue codes (level "1" for a first-level menu's SCODE1, "2" for a
     * second-level SCODE2) and the variety mask ("allpz", "0" or a number).
     */
    public void grant(String userName, String pinzhong, String... levelAndScodes) {
        Purchases bought = new Purchases();
        bought.pinzhong = pinzhong;
        for (int i = 0; i + 1 < levelAndScodes.length; i += 2) {
            Map<String, String> order = new LinkedHashMap<>();
            order.put("level", levelAndScodes[i]);
            order.put("scode", levelAndScodes[i + 1]);
            bought.orderlist.add(order);
        }
        purchases.put(userName, bought);
    }

    /**
     * Sets what the user may do with an article (type "1") or price sheet (type "2"), as
     * IsNewsHasPurchased answers it: 1 bought, 2 sent but unread, 3 not bought (0, the default,
     * likewise).
     */
    public void grantArticle(String userName, String type, String id, int state) {
        articles.computeIfAbsent(userName, u -> new ConcurrentHashMap<>()).put(type + "/" + id, state);
    }

    int article(String userName, String type, String id) {
        return articles.getOrDefault(userName, new ConcurrentHashMap<>()).getOrDefault(type + "/" + id, 0);
    }

    /** Gives the user Platts: its stories, reports and figures. */
    public void grantPlatts(String userName) {
        plattsUsers.add(userName);
    }

    boolean platts(String userName) {
        return plattsUsers.contains(userName);
    }
}
