// Stand-in for retrofit-url-manager (me.jessyan:retrofit-url-manager, not served): with(builder) adds
// an okhttp Interceptor that moves each request to another base URL: the one put under the name in
// its "Domain-Name" header (putDomain), else the global one (setGlobalDomain), else leaves it as is.
// The scheme, host and port are replaced; the path, query and other headers are kept.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {

    public static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private volatile HttpUrl globalDomain;
    private final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    public void setGlobalDomain(String globalDomain) {
        // Passing null clears the global domain here, so requests without a named domain go out
        // unchanged; the library's setGlobalDomain instead rejects a null domain with a
        // NullPointerException.
        this.globalDomain = globalDomain == null ? null : HttpUrl.get(globalDomain);
    }

    /** The request moved to its named or global domain, without the Domain-Name header. */
    private Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        HttpUrl target = name != null ? domains.get(name) : null;
        if (target == null) {
            target = globalDomain;
        }
        Request.Builder builder = request.newBuilder();
        if (name != null) {
            builder.removeHeader(DOMAIN_NAME);
        }
        if (target != null) {
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            builder.url(url);
        }
        return name == null && target == null ? request : builder.build();
    }
}
