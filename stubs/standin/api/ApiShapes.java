// Stand-in for the app's API server (part of standin.api, see ApiStandIn): reads the Retrofit
// interfaces by reflection to learn every declared endpoint path and the class its `data` must
// parse as, and fits the server's loose JSON answer to that class: every field the class declares
// gets a value of its JSON type (the Kotlin default where the class has one), lists stay lists,
// and a handler's "$list" goes into the answer's first list field it did not fill itself.
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class ApiShapes {

    private ApiShapes() {
    }

    /** The app's Retrofit interfaces (see RetrofitManager.remoteService callers). */
    static final String[] SERVICES = {
            "com.lorrizo.buddyglobal.quickfollow.model.QuickFollowRemoteService",
            "com.lorrizo.buddyglobal.feature.unity.model.UnityRemoteService",
            "com.lorrizo.buddyglobal.feature.translation.model.GoogleTranslateRemoteService",
            "com.lorrizo.buddyglobal.feature.downtown.model.DowntownRemoteService",
            "com.lorrizo.buddyglobal.feature.team.model.TeamRemoteService",
            "com.lorrizo.buddyglobal.feature.im.model.IMRemoteService",
            "com.lorrizo.buddyglobal.feature.notification.model.NotificationRemoteService",
            "com.lorrizo.buddyglobal.feature.common.model.CommonRemoteService",
            "com.lorrizo.buddyglobal.feature.wallet.model.WalletRemoteService",
            "com.lorrizo.buddyglobal.feature.npc.model.NpcRemoteService",
            "com.lorrizo.buddyglobal.feature.drafts.model.DraftsRemoteService",
            "com.lorrizo.buddyglobal.feature.login.model.LoginRemoteService",
            "com.lorrizo.buddyglobal.feature.personal.model.PersonalRemoteService",
            "com.lorrizo.buddyglobal.feature.ugcmanager.model.UgcManagerRemoteService",
            "com.lorrizo.buddyglobal.feature.topic.model.TopicRemoteService",
            "com.lorrizo.buddyglobal.feature.maps.model.MapsRemoteService",
            "com.lorrizo.buddyglobal.feature.globalsearch.model.GlobalSearchRemoteService",
            "com.lorrizo.buddyglobal.feature.feed.model.FeedRemoteService",
            "com.lorrizo.buddyglobal.feature.recommendation.model.RecommendationRemoteService",
            "com.lorrizo.buddyglobal.feature.homepage.model.HomepageRemoteService",
            "com.lorrizo.buddyglobal.feature.collections.model.CollectionsRemoteService",
            "com.lorrizo.buddyglobal.feature.props.model.PropsRemoteService",
            "com.lorrizo.buddyglobal.basecommon.model.CommonRemoteService",
            "com.lorrizo.buddyglobal.basecommon.onboarding.model.OnBoardingRemoteService",
    };

    /** Paths a bare @GET with an @Url parameter is called with (HomepageModel, QueenPickViewModel). */
    static final String[] URL_PATHS = {
            "/ugcmap/homePageList", "/ugcmap/getFriendPlayList", "/ugcmap/getWeekTopExpMapList",
            "/ugcmap/favoriteList", "/ugcmap/experienceList",
    };

    /** Declared path -> the data types its declarations expect (several when a path is declared twice). */
    static Map<String, List<Type>> scan(ClassLoader loader) {
        return scan(loader, SERVICES);
    }

    static Map<String, List<Type>> scan(ClassLoader loader, String[] services) {
        Map<String, List<Type>> out = new LinkedHashMap<>();
        for (String name : services) {
            Class<?> service;
            try {
                service = Class.forName(name, false, loader);
            } catch (Throwable e) {
                continue;
            }
            for (Method m : service.getDeclaredMethods()) {
                String path = null;
                retrofit2.http.GET get = m.getAnnotation(retrofit2.http.GET.class);
                retrofit2.http.POST post = m.getAnnotation(retrofit2.http.POST.class);
                if (get != null) path = get.value();
                if (post != null) path = post.value();
                if (path == null) continue;
                Type data = dataType(m);
                List<String> paths = path.isEmpty() ? Arrays.asList(URL_PATHS) : List.of(normalize(path));
                for (String p : paths) {
                    List<Type> types = out.computeIfAbsent(p, k -> new ArrayList<>());
                    if (data != null && !types.contains(data)) types.add(data);
                }
            }
        }
        return out;
    }

    static String normalize(String path) {
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        return path.startsWith("/") ? path : "/" + path;
    }

    /** T of `suspend fun x(): CoroutinesResponse<T>` or `fun x(): Observable<Response<T>>`. */
    private static Type dataType(Method m) {
        Type envelope = null;
        Type[] params = m.getGenericParameterTypes();
        if (params.length > 0 && params[params.length - 1] instanceof ParameterizedType) {
            ParameterizedType last = (ParameterizedType) params[params.length - 1];
            if (((Class<?>) last.getRawType()).getName().equals("kotlin.coroutines.Continuation")) {
                envelope = last.getActualTypeArguments()[0];
                if (envelope instanceof WildcardType) {
                    WildcardType w = (WildcardType) envelope;
                    envelope = w.getLowerBounds().length > 0 ? w.getLowerBounds()[0] : w.getUpperBounds()[0];
                }
            }
        }
        if (envelope == null) {
            Type ret = m.getGenericReturnType();
            if (ret instanceof ParameterizedType) envelope = ((ParameterizedType) ret).getActualTypeArguments()[0];
        }
        if (envelope instanceof ParameterizedType) {
            Type d = ((ParameterizedType) envelope).getActualTypeArguments()[0];
            return d instanceof WildcardType ? ((WildcardType) d).getUpperBounds()[0] : d;
        }
        return Object.class;
    }

    /** The answer for a path: src fitted to each declared type, merged (the first type wins a clash). */
    static JsonElement fitAll(List<Type> types, JsonElement src) {
        if (types == null || types.isEmpty()) return src == null ? new JsonObject() : src;
        JsonElement first = null;
        for (Type t : types) {
            JsonElement e = fit(t, src, 0);
            if (first == null) {
                first = e;
            } else if (first.isJsonObject() && e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                    if (!first.getAsJsonObject().has(en.getKey())) first.getAsJsonObject().add(en.getKey(), en.getValue());
                }
            }
        }
        return first == null || first.isJsonNull() ? new JsonObject() : first;
    }

    static JsonElement fit(Type t, JsonElement src, int depth) {
        if (src != null && src.isJsonNull()) src = null;
        if (t instanceof GenericArrayType) return fitList(((GenericArrayType) t).getGenericComponentType(), src, depth);
        Class<?> c = raw(t);
        if (c == Object.class || depth > 16 || JsonElement.class.isAssignableFrom(c)) {
            return src == null ? JsonNull.INSTANCE : src;
        }
        if (c == String.class || c == CharSequence.class) return new JsonPrimitive(str(src));
        if (c == char.class || c == Character.class) {
            String s = str(src);
            return new JsonPrimitive(s.isEmpty() ? "0" : s.substring(0, 1));
        }
        if (c == boolean.class || c == Boolean.class) return new JsonPrimitive(bool(src));
        if (c == int.class || c == Integer.class) return new JsonPrimitive((int) clamp(num(src), Integer.MIN_VALUE, Integer.MAX_VALUE));
        if (c == long.class || c == Long.class) return new JsonPrimitive((long) num(src));
        if (c == short.class || c == Short.class) return new JsonPrimitive((short) clamp(num(src), Short.MIN_VALUE, Short.MAX_VALUE));
        if (c == byte.class || c == Byte.class) return new JsonPrimitive((byte) clamp(num(src), Byte.MIN_VALUE, Byte.MAX_VALUE));
        if (c == double.class || c == Double.class || c == float.class || c == Float.class || c == Number.class) {
            return new JsonPrimitive(num(src));
        }
        if (c.isEnum()) return enumValue(c, src, null);
        if (c.isArray()) return fitList(c.getComponentType(), src, depth);
        if (Collection.class.isAssignableFrom(c)) return fitList(typeArg(t, 0), src, depth);
        if (Map.class.isAssignableFrom(c)) {
            JsonObject o = new JsonObject();
            if (src != null && src.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : src.getAsJsonObject().entrySet()) {
                    o.add(e.getKey(), fit(typeArg(t, 1), e.getValue(), depth + 1));
                }
            }
            return o;
        }
        if (c.isInterface() || Modifier.isAbstract(c.getModifiers()) || c.isPrimitive() || isPlatform(c)) {
            return src == null ? JsonNull.INSTANCE : src;
        }
        return fitObject(c, src != null && src.isJsonObject() ? src.getAsJsonObject() : new JsonObject(), depth);
    }

    private static JsonArray fitList(Type elem, JsonElement src, int depth) {
        JsonArray out = new JsonArray();
        if (src != null && src.isJsonArray()) {
            for (JsonElement e : src.getAsJsonArray()) {
                if (e == null || e.isJsonNull()) continue;
                out.add(fit(elem, e, depth + 1));
            }
        }
        return out;
    }

    private static JsonObject fitObject(Class<?> c, JsonObject src, int depth) {
        JsonObject base = defaults(c);
        JsonObject out = new JsonObject();
        JsonElement pendingList = src.get("$list");
        for (Field f : fields(c)) {
            String name = jsonName(f);
            JsonElement v = lookup(src, f, name);
            boolean isList = Collection.class.isAssignableFrom(f.getType()) || f.getType().isArray();
            if ((v == null || v.isJsonNull()) && pendingList != null && isList) {
                v = pendingList;
                pendingList = null;
            }
            if (v != null && !v.isJsonNull()) {
                out.add(name, fit(f.getGenericType(), v, depth + 1));
            } else if (v != null && base != null && !base.has(name)) {
                // a null the handler gives where the class's default is null stays null
            } else if (base != null && base.has(name)) {
                out.add(name, base.get(name).deepCopy());
            } else if (isList) {
                out.add(name, new JsonArray());
            } else if (Map.class.isAssignableFrom(f.getType())) {
                out.add(name, new JsonObject());
            } else if (base == null && (f.getType().isPrimitive() || f.getType() == String.class)) {
                out.add(name, fit(f.getGenericType(), null, depth + 1));
            }
        }
        return out;
    }

    private static JsonElement lookup(JsonObject src, Field f, String name) {
        JsonElement v = src.get(name);
        if (v != null) return v;
        SerializedName sn = f.getAnnotation(SerializedName.class);
        if (sn != null) {
            for (String alt : sn.alternate()) {
                if (src.has(alt)) return src.get(alt);
            }
        }
        return src.get(f.getName());
    }

    // ---- defaults: the JSON of an instance built with the class's own default values ----

    private static final Map<Class<?>, JsonObject> DEFAULTS = new ConcurrentHashMap<>();
    private static final JsonObject NONE = new JsonObject();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private static JsonObject defaults(Class<?> c) {
        JsonObject d = DEFAULTS.get(c);
        if (d == null) {
            Object instance = instantiate(c, 0);
            JsonElement e = instance == null ? null : loose(instance, 0);
            d = e != null && e.isJsonObject() ? e.getAsJsonObject() : NONE;
            DEFAULTS.put(c, d);
        }
        return d == NONE ? null : d;
    }

    private static Object instantiate(Class<?> c, int depth) {
        if (depth > 6 || c.isInterface() || Modifier.isAbstract(c.getModifiers())) return null;
        Constructor<?>[] ctors = c.getDeclaredConstructors();
        Arrays.sort(ctors, (a, b) -> {
            boolean ma = isKotlinDefaults(a), mb = isKotlinDefaults(b);
            if (ma != mb) return ma ? -1 : 1;
            return Integer.compare(a.getParameterCount(), b.getParameterCount());
        });
        for (Constructor<?> k : ctors) {
            try {
                k.setAccessible(true);
                Class<?>[] types = k.getParameterTypes();
                Object[] args = new Object[types.length];
                int real = types.length;
                if (isKotlinDefaults(k)) {
                    real = types.length - 1;
                    while (real > 0 && real + (real + 31) / 32 + 1 > types.length) real--;
                    for (int i = real; i < types.length - 1; i++) args[i] = -1;
                }
                for (int i = 0; i < real; i++) args[i] = filler(types[i], depth);
                return k.newInstance(args);
            } catch (Throwable ignored) {
                // try the next constructor
            }
        }
        return null;
    }

    private static boolean isKotlinDefaults(Constructor<?> k) {
        Class<?>[] p = k.getParameterTypes();
        return p.length > 0 && p[p.length - 1].getName().equals("kotlin.jvm.internal.DefaultConstructorMarker");
    }

    private static Object filler(Class<?> t, int depth) {
        if (t == boolean.class || t == Boolean.class) return false;
        if (t == int.class || t == Integer.class) return 0;
        if (t == long.class || t == Long.class) return 0L;
        if (t == double.class || t == Double.class) return 0d;
        if (t == float.class || t == Float.class) return 0f;
        if (t == short.class || t == Short.class) return (short) 0;
        if (t == byte.class || t == Byte.class) return (byte) 0;
        if (t == char.class || t == Character.class) return '\0';
        if (t == String.class || t == CharSequence.class) return "";
        if (Set.class.isAssignableFrom(t)) return new LinkedHashSet<>();
        if (Collection.class.isAssignableFrom(t)) return new ArrayList<>();
        if (Map.class.isAssignableFrom(t)) return new LinkedHashMap<>();
        if (t.isArray()) return Array.newInstance(t.getComponentType(), 0);
        if (t.isEnum()) return t.getEnumConstants().length > 0 ? t.getEnumConstants()[0] : null;
        if (isPlatform(t)) return null;
        return instantiate(t, depth + 1);
    }

    /** JSON of a default instance, the way Gson would write it (null fields left out). */
    private static JsonElement loose(Object v, int depth) {
        if (v == null || depth > 10) return null;
        if (v instanceof String || v instanceof Character) return new JsonPrimitive(v.toString());
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Enum) return enumValue(v.getClass().isEnum() ? v.getClass() : v.getClass().getSuperclass(), null, (Enum<?>) v);
        if (v instanceof Collection || v.getClass().isArray()) {
            JsonArray a = new JsonArray();
            Iterable<?> items = v instanceof Collection ? (Collection<?>) v : arrayItems(v);
            for (Object o : items) {
                JsonElement e = loose(o, depth + 1);
                if (e != null) a.add(e);
            }
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                JsonElement x = loose(e.getValue(), depth + 1);
                if (x != null) o.add(String.valueOf(e.getKey()), x);
            }
            return o;
        }
        if (isPlatform(v.getClass())) return null;
        JsonObject o = new JsonObject();
        for (Field f : fields(v.getClass())) {
            try {
                JsonElement x = loose(f.get(v), depth + 1);
                if (x != null) o.add(jsonName(f), x);
            } catch (Throwable ignored) {
                // leave the field out
            }
        }
        return o;
    }

    private static List<Object> arrayItems(Object array) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < Array.getLength(array); i++) out.add(Array.get(array, i));
        return out;
    }

    /** The fields Gson reads: own and app superclasses', not static/transient/synthetic/delegates. */
    static List<Field> fields(Class<?> c) {
        List<Field> cached = FIELDS.get(c);
        if (cached != null) return cached;
        List<Field> out = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            // Fields are gathered only from the class and from superclasses in the app's own
            // packages, stopping at the first superclass outside them; Gson itself keeps walking
            // every superclass up to Object and binds their fields too, so a field inherited from
            // a library base class is read by the app's Gson but never filled or defaulted here.
            if (k != c && !k.getName().startsWith("com.lorrizo.")) break;
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                // Gson by default excludes static, transient and synthetic fields, as this check
                // does, but it never drops a field just because its name contains "$", so such a
                // field is still read by Gson while this code leaves it out of the answer.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || f.getName().contains("$")) continue;
                // A later field whose JSON name was already seen (usually a superclass field
                // shadowed by the subclass, since the walk starts at the subclass) is silently
                // skipped here; Gson instead rejects such a class with an IllegalArgumentException
                // about declaring multiple JSON fields with the same name.
                if (!seen.add(jsonName(f))) continue;
                try {
                    f.setAccessible(true);
                } catch (Throwable e) {
                    continue;
                }
                out.add(f);
            }
        }
        FIELDS.put(c, out);
        return out;
    }

    static String jsonName(Field f) {
        SerializedName sn = f.getAnnotation(SerializedName.class);
        return sn != null ? sn.value() : f.getName();
    }

    // ---- scalars ----

    private static JsonElement enumValue(Class<?> c, JsonElement src, Enum<?> value) {
        Object[] constants = c.getEnumConstants();
        String wanted = src != null && src.isJsonPrimitive() ? src.getAsString() : null;
        String first = null;
        for (Object k : constants) {
            Enum<?> e = (Enum<?>) k;
            String name = e.name();
            try {
                SerializedName sn = c.getField(e.name()).getAnnotation(SerializedName.class);
                if (sn != null) name = sn.value();
            } catch (NoSuchFieldException ignored) {
                // plain name
            }
            if (first == null) first = name;
            if (value == e || name.equals(wanted) || e.name().equals(wanted)) return new JsonPrimitive(name);
        }
        // A source value that matches no constant falls back to the first constant's name, so the
        // app's Gson always parses a real constant; Gson alone reads an enum string it does not
        // know as null.
        return first == null ? JsonNull.INSTANCE : new JsonPrimitive(first);
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    static double num(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) return 0;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) return p.getAsDouble();
        if (p.isBoolean()) return p.getAsBoolean() ? 1 : 0;
        try {
            return Double.parseDouble(p.getAsString().trim());
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    static boolean bool(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) return false;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsDouble() != 0;
        String s = p.getAsString().trim();
        return s.equalsIgnoreCase("true") || s.equals("1");
    }

    private static double clamp(double v, double lo, double hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    private static boolean isPlatform(Class<?> c) {
        String n = c.getName();
        return n.startsWith("java.") || n.startsWith("javax.") || n.startsWith("android.") || n.startsWith("kotlin.")
                || n.startsWith("androidx.") || n.startsWith("sun.");
    }

    static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return raw(((ParameterizedType) t).getRawType());
        if (t instanceof WildcardType) return raw(((WildcardType) t).getUpperBounds()[0]);
        if (t instanceof TypeVariable) {
            Type[] b = ((TypeVariable<?>) t).getBounds();
            return b.length > 0 ? raw(b[0]) : Object.class;
        }
        if (t instanceof GenericArrayType) return Object[].class;
        return Object.class;
    }

    private static Type typeArg(Type t, int i) {
        if (t instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) t).getActualTypeArguments();
            if (args.length > i) {
                Type a = args[i];
                return a instanceof WildcardType ? ((WildcardType) a).getUpperBounds()[0] : a;
            }
        }
        return Object.class;
    }
}
