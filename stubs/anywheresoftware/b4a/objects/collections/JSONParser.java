// Stand-in for the B4A library class JSONParser (with JSONGenerator), written for this project on Android's org.json.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

import anywheresoftware.b4a.ObjectWrapper;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    /** Parses the text as one JSON object: objects become Map.MyMap, arrays ArrayList, null null. */
    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject(toNative(new JSONObject(text)));
        return m;
    }

    public List NextArray() throws JSONException {
        List l = new List();
        l.setObject(toNative(new JSONArray(text)));
        return l;
    }

    private static Object toNative(Object o) throws JSONException {
        if (o == JSONObject.NULL) return null;
        if (o instanceof JSONObject) {
            JSONObject j = (JSONObject) o;
            Map.MyMap m = new Map.MyMap();
            for (Iterator<String> it = j.keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, toNative(j.get(k)));
            }
            return m;
        }
        if (o instanceof JSONArray) {
            JSONArray a = (JSONArray) o;
            ArrayList<Object> l = new ArrayList<>(a.length());
            for (int i = 0; i < a.length(); i++) l.add(toNative(a.get(i)));
            return l;
        }
        return o;
    }

    /** Writes a Map or a List (nested maps, lists and wrappers included) as JSON text. */
    public static class JSONGenerator {
        private Object json;

        public void Initialize(Map map) throws JSONException {
            json = toJson(map.getObject());
        }

        public void Initialize2(List list) throws JSONException {
            json = toJson(list.getObject());
        }

        /**
         * This stub writes only compact text, while B4A's JSONGenerator also has ToPrettyString
         * for indented output.
         */
        public String ToString() {
            return json.toString();
        }

        private static Object toJson(Object o) throws JSONException {
            if (o instanceof ObjectWrapper) o = ((ObjectWrapper<?>) o).getObjectOrNull();
            if (o == null) return JSONObject.NULL;
            if (o instanceof java.util.Map) {
                JSONObject j = new JSONObject();
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet()) j.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                return j;
            }
            if (o instanceof java.util.List) {
                JSONArray a = new JSONArray();
                for (Object x : (java.util.List<?>) o) a.put(toJson(x));
                return a;
            }
            if (o instanceof Number || o instanceof Boolean || o instanceof String) return o;
            return String.valueOf(o);
        }
    }
}
