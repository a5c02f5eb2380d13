// Stand-in for the app's own server: one request, its parameters merged from the query string,
// form body or JSON body, and the signed-in user (or null).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

final class Req {
    final Map<String, String> p;
    final JsonObject json;
    final Map<String, StandInServer.Part> parts;
    final JsonObject user;

    Req(Map<String, String> p, JsonObject json, Map<String, StandInServer.Part> parts, JsonObject user) {
        this.p = p;
        this.json = json;
        this.parts = parts;
        this.user = user;
    }

    String s(String k) { return s(k, ""); }

    String s(String k, String def) {
        String v = p.get(k);
        return v == null || v.isEmpty() || v.equals("null") ? def : v;
    }

    /** The first non-empty of these parameters. */
    String any(String... keys) {
        for (String k : keys) if (!s(k).isEmpty()) return s(k);
        return "";
    }

    int i(String k, int def) {
        try { return s(k).isEmpty() ? def : (int) Double.parseDouble(s(k)); } catch (NumberFormatException e) { return def; }
    }

    long l(String k, long def) {
        try { return s(k).isEmpty() ? def : (long) Double.parseDouble(s(k)); } catch (NumberFormatException e) { return def; }
    }

    /** A required parameter; its absence is a business error. */
    String need(String k, String what) {
        String v = s(k);
        if (v.isEmpty()) throw StandInServer.fail(what);
        return v;
    }

    long uid() { return user == null ? 0 : user.get("userId").getAsLong(); }

    /** A JSON array from the body, or from a parameter holding JSON text. */
    JsonArray arr(String k) {
        JsonElement e = json.get(k);
        if (e == null && s(k).startsWith("[")) e = JsonParser.parseString(s(k));
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
