// Stand-in for RxHttp's CookieStore (not served here): keeps cookies per host in memory and in a
// file under the given directory, so they last across restarts.
package rxhttp.wrapper.cookie;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    private final File file;
    private final Map<String, List<String>> cookies;

    @SuppressWarnings("unchecked")
    public CookieStore(File directory) {
        file = directory == null ? null : new File(directory, "cookies");
        Map<String, List<String>> loaded = new HashMap<>();
        if (file != null && file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                loaded = (Map<String, List<String>>) in.readObject();
            } catch (IOException | ClassNotFoundException ignored) {
            }
        }
        cookies = loaded;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        List<String> kept = new ArrayList<>();
        for (Cookie c : loadForRequest(url)) {
            boolean replaced = false;
            for (Cookie n : list) replaced |= n.name().equals(c.name());
            if (!replaced) kept.add(c.toString());
        }
        for (Cookie c : list) kept.add(c.toString());
        cookies.put(url.host(), kept);
        if (file != null) {
            file.getParentFile().mkdirs();
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(new HashMap<>(cookies));
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        List<String> stored = cookies.get(url.host());
        if (stored != null) {
            for (String s : stored) {
                Cookie c = Cookie.parse(url, s);
                if (c != null && c.expiresAt() > System.currentTimeMillis()) result.add(c);
            }
        }
        return result;
    }
}
