// LocalServer: a stand-in for the app's remote hosts (backend.example, api.example, ipinfo.io,
// storage.googleapis.com, assets.example, cdn.example, api.unsplash.com, images.unsplash.com),
// which cannot be reached here. The app's HTTP client rewrites https://HOST/PATH?QUERY to
// http://127.0.0.1:PORT/HOST/PATH?QUERY, so the first path segment names the original host.
// Every answer is computed from the request and from images this server draws at startup.
//
// Run:   java stubs/server/LocalServer.java [port]        (default 8089, bound to 127.0.0.1)
// Tests: HttpServer s = LocalServer.start(0); ... s.getAddress().getPort(); ... s.stop(0);
// Form posts are also appended as JSON lines to the file named by the system property or
// environment variable VALVOTEC_SERVER_LOG, when set.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.*;
import java.awt.geom.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.List;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * One instance holds all reply state: the form posts recorded so far and the graphics and photos
 * drawn in the constructor. start builds a new instance for each server, so two servers in one JVM
 * share nothing but the log file.
 */
public final class LocalServer {
    public static final int DEFAULT_PORT = 8089;
    /** Colour distance (RGBA, Euclidean) above which a pixel counts as foreground. */
    public static final double FOREGROUND_THRESHOLD = 60;
    /**
     * The only user whose albums the users/NAME/collections route lists; any other name gets 404,
     * and every album and photo names this user as its author.
     */
    static final String OWNER = "example-user";

    /**
     * An answer ready to send. handle sends an empty body with length -1, which tells HttpServer
     * there is no body.
     */
    record Reply(int status, String type, byte[] body) {}
    /**
     * pro is true for the second colour of each shape row in the constructor (i > 1) and false for
     * the first.
     */
    record Graphic(String name, String title, String category, String shape, boolean pro, BufferedImage image) {}
    record Album(String id, String title, String description) {}
    /**
     * fgName and bgName keep the colour names, since photoJson builds the alt text and the hex
     * color field from them.
     */
    record Photo(String name, String description, String albumId, String shape, String fgName, String bgName, BufferedImage image) {}

    /**
     * Form posts are kept per route. The lists are CopyOnWriteArrayList, so a GET can write one
     * out as JSON while a POST appends to it.
     */
    private final Map<String, List<Map<String, String>>> recorded = new ConcurrentHashMap<>();
    /**
     * Null when no log file is named, which turns off the appends in form.
     */
    private final Path log;
    /**
     * One timestamp, cut to whole seconds, is used for every date field in album and photo JSON,
     * so those fields stay the same while the server runs.
     */
    private final String startedAt = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    private final List<Graphic> graphics = new ArrayList<>();
    private final List<Album> albums = List.of(
            new Album("1001", "Sky", "Things up in the sky"),
            new Album("1002", "Shapes", "Simple shapes on plain backgrounds"));
    private final List<Photo> photos = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        // A port argument that is not a number throws NumberFormatException before anything
        // starts.
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("LocalServer listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) with fresh state; stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        // This is set before the constructor draws anything, because AWT reads the headless flag
        // only when it first starts; drawing then needs no display.
        System.setProperty("java.awt.headless", "true");
        LocalServer state = new LocalServer();
        // The server is bound to loopback only; a backlog of 0 lets the system pick its default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", state::handle);
        // Daemon threads keep a test JVM from hanging after its last test; the cached pool adds a
        // thread whenever all the others are busy.
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    private LocalServer() {
        // The system property wins over the environment variable. With neither set, the empty
        // string is blank and no log is kept.
        String logName = Objects.requireNonNullElse(System.getProperty("VALVOTEC_SERVER_LOG"), Objects.toString(System.getenv("VALVOTEC_SERVER_LOG"), ""));
        log = logName.isBlank() ? null : Path.of(logName);
        // Each row is a shape followed by two colours. The first colour is free and the second is
        // pro; hearts go in "stickers" and the rest in "sharps". For example, {"circle", "red",
        // "green"} gives circle_red titled "Red circle" and circle_green titled "Green circle"
        // with pro set. That makes eight 256x256 graphics on a transparent background in all.
        String[][] shapes = {{"circle", "red", "green"}, {"square", "blue", "purple"}, {"star", "yellow", "orange"}, {"heart", "pink", "red"}};
        for (String[] s : shapes) {
            for (int i = 1; i < s.length; i++) {
                String category = s[0].equals("heart") ? "stickers" : "sharps";
                graphics.add(new Graphic(s[0] + "_" + s[i], Character.toUpperCase(s[i].charAt(0)) + s[i].substring(1) + " " + s[0], category, s[0], i > 1,
                        draw(s[0], colour(s[i]), null, 256, 256)));
            }
        }
        // Photo names must differ, since photoPng and the JSON ids find a photo by name; albums
        // 1001 and 1002 get three 800x600 photos each.
        addPhoto("red-balloon", "A red balloon in a blue sky", "1001", "circle", "red", "sky blue");
        addPhoto("yellow-sun", "The yellow sun at noon", "1001", "circle", "yellow", "blue");
        addPhoto("white-star", "A lone white star at night", "1001", "star", "white", "navy");
        addPhoto("green-tile", "A green tile on a grey wall", "1002", "square", "green", "grey");
        addPhoto("pink-heart", "A pink heart on cream paper", "1002", "heart", "pink", "cream");
        addPhoto("blue-box", "A blue box on a white floor", "1002", "square", "blue", "white");
    }

    private void addPhoto(String name, String description, String albumId, String shape, String fg, String bg) {
        photos.add(new Photo(name, description, albumId, shape, fg, bg, draw(shape, colour(fg), colour(bg), 800, 600)));
    }

    // ---- routing ----

    private void handle(HttpExchange ex) throws IOException {
        // Bad input such as broken percent-encoding throws IllegalArgumentException and gets 400.
        // Any other runtime or I/O failure gets 500, so each request still receives an answer.
        Reply r;
        try {
            r = route(ex);
        } catch (IllegalArgumentException e) {
            r = json(400, map("error", e.toString()));
        } catch (RuntimeException | IOException e) {
            r = json(500, map("error", e.toString()));
        }
        ex.getResponseHeaders().set("Content-Type", r.type());
        // HttpServer reads length 0 as chunked and -1 as no body, so an empty reply is sent as -1.
        ex.sendResponseHeaders(r.status(), r.body().length == 0 ? -1 : r.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body());
        }
    }

    /**
     * Each raw path segment is decoded on its own, so an encoded slash stays inside its segment.
     * The first segment is the original host and the rest form path; for example, /ipinfo.io/json
     * gives host ipinfo.io and path json.
     */
    private Reply route(HttpExchange ex) throws IOException {
        // Empty segments are dropped, so api.unsplash.com//search/photos and /search/photos match alike.
        List<String> seg = Arrays.stream(ex.getRequestURI().getRawPath().split("/"))
                .filter(s -> !s.isEmpty()).map(LocalServer::decode).toList();
        String method = ex.getRequestMethod(), host = seg.isEmpty() ? "" : seg.get(0);
        String path = seg.isEmpty() ? "" : String.join("/", seg.subList(1, seg.size()));
        Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
        String last = seg.isEmpty() ? "" : seg.get(seg.size() - 1);
        // Each case gives null for a path it does not serve, which ends in the 404 below.
        Reply r = switch (host) {
            // Only these two backend paths exist; both record posts and list them on GET.
            case "backend.example" -> path.equals("api/apps/register_token.php") || path.equals("api/apps/transaction.php")
                    ? form(ex, host + "/" + path) : null;
            case "ipinfo.io" -> path.equals("json") ? get(method, ipInfo(ex)) : null;
            case "storage.googleapis.com" -> path.equals("bucket.example/templates/jsons/graphics.json")
                    ? get(method, json(200, graphics.stream().map(this::graphicJson).toList())) : null;
            // This route takes exactly assets.example/shapes/FILE. cdn.example below takes any
            // depth after graphics and uses only the last segment, so
            // cdn.example/graphics/a/b/star_yellow.png serves star_yellow.png.
            case "assets.example" -> seg.size() == 3 && seg.get(1).equals("shapes") ? get(method, graphicPng(last)) : null;
            case "cdn.example" -> seg.size() >= 3 && seg.get(1).equals("graphics") ? get(method, graphicPng(last)) : null;
            // Matches images.unsplash.com/NAME.png, optionally scaled by the w query parameter.
            case "images.unsplash.com" -> seg.size() == 2 ? get(method, photoPng(last, query.get("w"))) : null;
            case "api.unsplash.com" -> unsplash(method, seg.subList(1, seg.size()), query);
            // Every other host serves background removal at path api/rmbg/v1, even when more
            // segments come before it, as in api.example/v2/api/rmbg/v1.
            default -> path.equals("api/rmbg/v1") || path.endsWith("/api/rmbg/v1")
                    ? (method.equals("POST") ? removeBackground(ex) : json(405, map("error", "use POST"))) : null;
        };
        return r != null ? r : json(404, map("error", "no route", "method", method, "path", ex.getRequestURI().getRawPath()));
    }

    private static Reply get(String method, Reply r) {
        // A null reply passes through, so an unknown file is 404 whatever the method. A known one
        // requested with another method is 405, though its reply has already been built.
        return method.equals("GET") || r == null ? r : json(405, map("error", "use GET"));
    }

    // ---- backend.example: form posts are recorded; GET lists them ----

    private Reply form(HttpExchange ex, String route) throws IOException {
        // The list is created on first use, so a GET before any POST answers [] rather than 404.
        List<Map<String, String>> list = recorded.computeIfAbsent(route, k -> new CopyOnWriteArrayList<>());
        switch (ex.getRequestMethod()) {
            case "GET":
                return json(200, list);
            case "POST":
                // The body is read as UTF-8 and decoded as a url-encoded form; a multipart body
                // would not be split into fields.
                Map<String, String> fields = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                list.add(fields);
                if (log != null) {
                    String line = toJson(map("time", Instant.now().toString(), "route", route, "fields", fields)) + "\n";
                    // Locked so that lines from posts handled at the same time are not mixed in
                    // the file.
                    synchronized (this) {
                        Files.writeString(log, line, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                    }
                }
                return json(200, map());
            default:
                return json(405, map("error", "use GET or POST"));
        }
    }

    // ---- ipinfo.io ----

    private Reply ipInfo(HttpExchange ex) {
        // This is the connecting client's address, which is a loopback address since the server
        // listens only there.
        String ip = ex.getRemoteAddress().getAddress().getHostAddress();
        return json(200, map("ip", ip, "country", country(ex.getRequestHeaders().getFirst("Accept-Language"))));
    }

    /** The region of the most preferred Accept-Language tag that has one (en-US -> US), else US. */
    static String country(String acceptLanguage) {
        // LocalServer relies on LanguageRange.parse listing ranges by weight, highest first, so
        // "fr;q=0.5, en-US;q=0.9" yields US. A malformed header throws IllegalArgumentException
        // and a missing one is read as empty; both end at US.
        try {
            for (Locale.LanguageRange range : Locale.LanguageRange.parse(Objects.toString(acceptLanguage, ""))) {
                String[] parts = range.getRange().split("-");
                for (int i = 1; i < parts.length; i++) {
                    // parts[0] is the language, so only later subtags count, and only two-letter
                    // ones: "zh-hant-tw" skips hant and gives TW. Ranges come back lowercased,
                    // hence the uppercase.
                    if (parts[i].matches("[a-zA-Z]{2}")) return parts[i].toUpperCase(Locale.ROOT);
                }
            }
        } catch (IllegalArgumentException malformed) {
            // fall through to the default
        }
        return "US";
    }

    // ---- api.example: background removal ----

    private Reply removeBackground(HttpExchange ex) throws IOException {
        // The whole body is held in memory, since multipart parts are cut out of it by byte
        // offsets.
        byte[] body = ex.getRequestBody().readAllBytes();
        BufferedImage img = null;
        // The first part that ImageIO can decode is used; form fields and other text parts read as
        // null and are passed over.
        for (byte[] part : multipartParts(ex.getRequestHeaders().getFirst("Content-Type"), body)) {
            if ((img = ImageIO.read(new ByteArrayInputStream(part))) != null) break;
        }
        if (img == null) return json(400, map("error", "no part holds an image this server can decode (PNG, JPEG, GIF, BMP)"));
        int w = img.getWidth(), h = img.getHeight();
        double[] bg = new double[4];
        int n = 0;
        for (int y = 0; y < h; y++) {
            // On the first and last rows every pixel is visited. On the rows between, the step of
            // w-1 visits only the left and right edges, and n counts each visit. For 800x600 that
            // is 800 + 800 + 598*2 = 2796 samples; for w = 1 the step is held at 1.
            for (int x = 0; x < w; x += (y == 0 || y == h - 1) ? 1 : Math.max(1, w - 1), n++) {
                int[] c = rgba(img.getRGB(x, y));
                for (int k = 0; k < 4; k++) bg[k] += c[k];
            }
        }
        // bg is now the mean RGBA of the border. This is exactly the background colour when the
        // shape does not reach the edges, as in the drawn photos.
        for (int k = 0; k < 4; k++) bg[k] /= n;
        BufferedImage mask = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_GRAY);
        // A new ARGB image starts fully transparent, so only foreground pixels get colour.
        BufferedImage cutout = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        int minX = w, minY = h, maxX = -1, maxY = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int argb = img.getRGB(x, y);
                int[] c = rgba(argb);
                double d = 0;
                for (int k = 0; k < 4; k++) d += (c[k] - bg[k]) * (c[k] - bg[k]);
                // For a red balloon (229,57,53,255) on sky blue (129,212,250,255), the distance is
                // sqrt(100²+155²+197²) ≈ 270, well above 60, so the pixel is foreground. Pixels
                // that match the border mean stay out.
                if (Math.sqrt(d) > FOREGROUND_THRESHOLD) {
                    mask.getRaster().setSample(x, y, 0, 255);
                    cutout.setRGB(x, y, argb);
                    minX = Math.min(minX, x); minY = Math.min(minY, y);
                    maxX = Math.max(maxX, x); maxY = Math.max(maxY, y);
                }
            }
        }
        boolean found = maxX >= 0;
        // box is [left, top, right, bottom] with right/bottom exclusive, as android.graphics.Rect reads it.
        List<Integer> box = found ? List.of(minX, minY, maxX + 1, maxY + 1) : List.of(0, 0, 0, 0);
        // The cutout is cropped to the box; it is null, written as JSON null, when nothing is
        // foreground.
        String object = found ? base64Png(cutout.getSubimage(minX, minY, maxX + 1 - minX, maxY + 1 - minY)) : null;
        return json(200, map("output", base64Png(mask), "box", box, "object", object));
    }

    /** The parts' bodies of a multipart request; a body that is not multipart is returned whole. */
    static List<byte[]> multipartParts(String contentType, byte[] body) {
        // The boundary may be quoted or not, and \1 makes a closing quote match an opening one, as
        // in boundary="XyZ" or boundary=XyZ. Without a boundary the body is treated as one part,
        // so a bare image POST also works.
        Matcher m = Pattern.compile("boundary=(\"?)([^\";]+)\\1").matcher(Objects.toString(contentType, ""));
        if (!m.find()) return List.of(body);
        // Each part ends at CRLF followed by -- and the boundary, so that CRLF is not kept in the
        // part's bytes; ISO-8859-1 maps each character to one byte.
        byte[] delimiter = ("\r\n--" + m.group(2)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<byte[]> parts = new ArrayList<>();
        // Searching from -2 lets the first delimiter match without its leading CRLF.
        int at = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0) - 2;
        // With a body starting "--XyZ\r\n", the search finds 0, at is -2 and start is -2 + 7 = 5,
        // just past "--XyZ". A body with no boundary at all gives at = -3 and no parts.
        while (at >= -2) {
            int start = at + delimiter.length;
            // A part's headers run to the first blank line and its body to the next delimiter;
            // after the closing "--XyZ--" no further delimiter is found, which ends the loop.
            int headersEnd = indexOf(body, blank, start), next = indexOf(body, delimiter, start);
            // A blank line past the next delimiter belongs to a later part, so the scan stops
            // there.
            if (headersEnd < 0 || next < 0 || headersEnd > next) break;
            parts.add(Arrays.copyOfRange(body, headersEnd + blank.length, next));
            at = next;
        }
        return parts;
    }

    static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - needle.length; i++) {
            // This is a plain byte-by-byte search: a negative from counts as 0, and a needle
            // longer than what is left gives -1.
            for (int j = 0; j < needle.length; j++) if (data[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- graphics (storage.googleapis.com, assets.example, cdn.example) ----

    private Map<String, Object> graphicJson(Graphic g) {
        // path is the file name that the assets.example and cdn.example routes serve; width and
        // height come from the image, which is 256 for each graphic.
        return map("category", g.category(), "height", g.image().getHeight(), "id", g.name(), "width", g.image().getWidth(),
                "sub_category", g.shape(), "required_pro", g.pro(), "path", g.name() + ".png", "name", g.title());
    }

    private Reply graphicPng(String file) {
        // Needs the exact file name, such as heart_pink.png; null falls through to 404.
        return graphics.stream().filter(g -> file.equals(g.name() + ".png")).findFirst()
                .map(g -> new Reply(200, "image/png", png(g.image()))).orElse(null);
    }

    // ---- api.unsplash.com and images.unsplash.com ----

    private Reply unsplash(String method, List<String> p, Map<String, String> q) {
        // p excludes the host, and users/NAME/collections, collections/ID/photos and search/photos
        // are the only routes.
        boolean userAlbums = p.size() == 3 && p.get(0).equals("users") && p.get(2).equals("collections");
        boolean albumPhotos = p.size() == 3 && p.get(0).equals("collections") && p.get(2).equals("photos");
        boolean search = p.equals(List.of("search", "photos"));
        // Checks go path first, then method, then client_id, so an unknown path is 404 even
        // without a client_id.
        if (!userAlbums && !albumPhotos && !search) return null;
        if (!method.equals("GET")) return json(405, map("errors", List.of("use GET")));
        // Any non-blank client_id is accepted.
        if (q.getOrDefault("client_id", "").isBlank()) return json(401, map("errors", List.of("OAuth error: The access token is invalid")));
        List<?> items;
        if (userAlbums) {
            if (!p.get(1).equals(OWNER)) return json(404, map("errors", List.of("Couldn't find User")));
            items = albums.stream().map(this::albumJson).toList();
        } else if (albumPhotos) {
            // An album that exists but holds no photos would give an empty list, not 404.
            if (albums.stream().noneMatch(a -> a.id().equals(p.get(1)))) return json(404, map("errors", List.of("Couldn't find Collection")));
            items = photos.stream().filter(ph -> ph.albumId().equals(p.get(1))).map(this::photoJson).toList();
        } else {
            // Search is a lowercase substring match over name and description. query=blue finds
            // red-balloon ("blue sky") and blue-box, but not yellow-sun, whose blue is only its
            // background.
            String needle = q.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            if (needle.isBlank()) return json(400, map("errors", List.of("query is missing")));
            items = photos.stream().filter(ph -> (ph.name() + "\n" + ph.description()).toLowerCase(Locale.ROOT).contains(needle))
                    .map(this::photoJson).toList();
        }
        // per_page is held to 1..30 with a default of 10, and page is at least 1. A value that is
        // not 1 to 6 digits falls back to the default; per_page=0 gives 1 and per_page=100 gives
        // 30.
        int perPage = Math.min(30, Math.max(1, intParam(q, "per_page", 10))), page = Math.max(1, intParam(q, "page", 1));
        // Both ends are cut to the list size. With 6 items and per_page=4, page 2 shows the last
        // two items and page 3 an empty list.
        List<?> shown = items.subList(Math.min(items.size(), (page - 1) * perPage), Math.min(items.size(), page * perPage));
        // The collection routes answer a bare array, while search wraps its page with totals.
        // total_pages rounds up: 2 hits at 10 per page give 1, and no hits give 0.
        return json(200, !search ? shown : map("total", items.size(), "total_pages", (items.size() + perPage - 1) / perPage, "results", shown));
    }

    private Map<String, Object> albumJson(Album a) {
        // The album's photos come in declaration order; the first is the cover and up to four are
        // previews.
        List<Photo> inside = photos.stream().filter(ph -> ph.albumId().equals(a.id())).toList();
        return map("id", a.id(), "title", a.title(), "description", a.description(), "published_at", startedAt,
                "last_collected_at", startedAt, "updated_at", startedAt, "total_photos", inside.size(), "private", false,
                "cover_photo", inside.isEmpty() ? null : photoJson(inside.get(0)),
                "preview_photos", inside.stream().limit(4).map(ph -> map("id", ph.name(), "slug", ph.name(),
                        "created_at", startedAt, "updated_at", startedAt, "blur_hash", null, "urls", urls(ph))).toList(),
                "user", owner());
    }

    private Map<String, Object> photoJson(Photo ph) {
        // color is the background as lowercase #rrggbb without alpha; for example, "sky blue"
        // gives #81d4fa.
        return map("id", ph.name(), "slug", ph.name(), "created_at", startedAt, "updated_at", startedAt, "promoted_at", null,
                "width", ph.image().getWidth(), "height", ph.image().getHeight(),
                "color", String.format("#%06x", colour(ph.bgName()).getRGB() & 0xffffff), "blur_hash", null,
                "description", ph.description(), "alt_description", ph.fgName() + " " + ph.shape() + " on a " + ph.bgName() + " background",
                "urls", urls(ph), "likes", 0, "liked_by_user", false, "user", owner());
    }

    private Map<String, Object> urls(Photo ph) {
        // Every size points back at images.unsplash.com, which the app rewrites to this server.
        // full asks for the photo's own width, so it comes back unscaled.
        String raw = "https://images.unsplash.com/" + ph.name() + ".png";
        return map("raw", raw, "full", raw + "?w=" + ph.image().getWidth(), "regular", raw + "?w=1080",
                "small", raw + "?w=400", "thumb", raw + "?w=200", "small_s3", raw + "?w=400");
    }

    private static Map<String, Object> owner() {
        return map("id", OWNER, "username", OWNER, "name", "Example User");
    }

    /** A held photo as PNG, scaled down to width w (keeping its aspect) when w is smaller than it. */
    private Reply photoPng(String file, String w) {
        Photo ph = photos.stream().filter(x -> file.equals(x.name() + ".png")).findFirst().orElse(null);
        if (ph == null) return null;
        BufferedImage img = ph.image();
        // w must be 1 to 5 digits; anything else keeps the original width, so parsing cannot
        // overflow.
        int width = w != null && w.matches("\\d{1,5}") ? Integer.parseInt(w) : img.getWidth();
        // Images are only shrunk: on an 800x600 photo w=400 gives 400x300, while w=1080 or w=0
        // returns it as drawn.
        if (width > 0 && width < img.getWidth()) {
            // Height keeps the aspect by integer division but never drops below 1, so w=1 gives
            // 1x1 rather than 1x0. RGB suffices because the photos are opaque.
            BufferedImage scaled = new BufferedImage(width, Math.max(1, img.getHeight() * width / img.getWidth()), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = scaled.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(img, 0, 0, scaled.getWidth(), scaled.getHeight(), null);
            g.dispose();
            img = scaled;
        }
        return new Reply(200, "image/png", png(img));
    }

    // ---- drawing ----

    static BufferedImage draw(String shape, Color fg, Color bg, int w, int h) {
        // Without bg the canvas is ARGB and stays transparent around the shape, as for graphics.
        // With bg it is opaque RGB filled with that colour.
        BufferedImage img = new BufferedImage(w, h, bg == null ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (bg != null) {
            g.setColor(bg);
            g.fillRect(0, 0, w, h);
        }
        // The shape is centred with a radius of 35% of the shorter side: 89.6 px on 256x256 and
        // 210 px on 800x600. This keeps it clear of the border that removeBackground samples.
        double r = Math.min(w, h) * 0.35, cx = w / 2.0, cy = h / 2.0;
        Shape s = switch (shape) {
            case "circle" -> new Ellipse2D.Double(cx - r, cy - r, 2 * r, 2 * r);
            case "square" -> new Rectangle2D.Double(cx - r, cy - r, 2 * r, 2 * r);
            case "star" -> {
                Polygon star = new Polygon();
                // Ten points 36 degrees apart, starting straight up, alternate between r and 0.45r
                // for the tips and inner corners.
                for (int i = 0; i < 10; i++) {
                    double a = Math.PI * i / 5 - Math.PI / 2, len = i % 2 == 0 ? r : r * 0.45;
                    star.addPoint((int) Math.round(cx + len * Math.cos(a)), (int) Math.round(cy + len * Math.sin(a)));
                }
                yield star;
            }
            case "heart" -> {
                // Two circles of diameter r side by side, with their tops at cy - 0.8r, form the
                // lobes.
                Area heart = new Area(new Ellipse2D.Double(cx - r, cy - r * 0.8, r, r));
                heart.add(new Area(new Ellipse2D.Double(cx, cy - r * 0.8, r, r)));
                // A triangle whose top edge crosses the lobes at cy - 0.1r, 0.96r to either side,
                // narrows to the tip at cy + r.
                heart.add(new Area(new Polygon(new int[] {(int) (cx - r * 0.96), (int) (cx + r * 0.96), (int) cx},
                        new int[] {(int) (cy - r * 0.1), (int) (cy - r * 0.1), (int) (cy + r)}, 3)));
                yield heart;
            }
            // Only the constructor draws, so an unknown shape makes start fail rather than any
            // request.
            default -> throw new IllegalArgumentException("unknown shape " + shape);
        };
        g.setColor(fg);
        g.fill(s);
        g.setColor(fg.darker());
        // The outline is drawn in the darker colour, r/20 wide but at least 1, which gives 10.5 px
        // for the photos.
        g.setStroke(new BasicStroke(Math.max(1f, (float) r / 20)));
        g.draw(s);
        g.dispose();
        return img;
    }

    static Color colour(String name) {
        // Every colour name used for graphics and photos must appear here, or the constructor
        // throws.
        return switch (name) {
            case "red" -> new Color(0xE53935); case "green" -> new Color(0x43A047); case "blue" -> new Color(0x1E88E5);
            case "purple" -> new Color(0x8E24AA); case "yellow" -> new Color(0xFDD835); case "orange" -> new Color(0xFB8C00);
            case "pink" -> new Color(0xEC407A); case "white" -> Color.WHITE; case "navy" -> new Color(0x1A237E);
            case "grey" -> new Color(0x9E9E9E); case "cream" -> new Color(0xFFF8E1); case "sky blue" -> new Color(0x81D4FA);
            default -> throw new IllegalArgumentException("unknown colour " + name);
        };
    }

    // ---- small helpers ----

    static int[] rgba(int argb) {
        // Reorders packed ARGB into R, G, B, A; >>> keeps alpha in 0..255, where >> would make it
        // negative. 0xFFE53935 gives [229, 57, 53, 255].
        return new int[] {(argb >> 16) & 0xff, (argb >> 8) & 0xff, argb & 0xff, (argb >>> 24)};
    }

    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            // The exception is rethrown unchecked so that stream lambdas can call png; handle
            // turns it into a 500.
            throw new UncheckedIOException(e);
        }
    }

    static String base64Png(BufferedImage img) {
        return Base64.getEncoder().encodeToString(png(img));
    }

    static String decode(String s) {
        // In a path, + is a literal plus, not a space, so it is changed to %2B before URLDecoder
        // would read it as a space: "a+b%20c" becomes "a+b c".
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static int intParam(Map<String, String> q, String key, int fallback) {
        String v = q.get(key);
        // Only 1 to 6 digits are parsed, so signs, blanks and values too big for int fall back.
        return v != null && v.matches("\\d{1,6}") ? Integer.parseInt(v) : fallback;
    }

    /** Decodes a url-encoded form or query string; a repeated key keeps its last value. */
    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            // Empty pairs, as in "a=1&&b=2", are skipped, and a key without = gets "".
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            // Here + does read as a space, and bad percent-encoding throws
            // IllegalArgumentException, which handle answers with 400.
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** An ordered map from alternating keys and values; values may be null. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        // Keys must be Strings and the count must be even; a repeated key keeps its first position
        // and its last value.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8", toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    static String toJson(Object v) {
        // null, numbers and booleans are written bare, and map keys are turned into strings.
        if (v == null || v instanceof Number || v instanceof Boolean) return String.valueOf(v);
        if (v instanceof Map<?, ?> m) {
            return m.entrySet().stream().map(e -> toJson(String.valueOf(e.getKey())) + ":" + toJson(e.getValue()))
                    .collect(Collectors.joining(",", "{", "}"));
        }
        // Collections become arrays in iteration order, so map("a", List.of(1, true), "b", null)
        // gives {"a":[1,true],"b":null}.
        if (v instanceof Collection<?> c) return c.stream().map(LocalServer::toJson).collect(Collectors.joining(",", "[", "]"));
        // Any other object is written as a quoted string from its toString.
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : v.toString().toCharArray()) {
            sb.append(ch == '"' || ch == '\\' ? "\\" + ch : ch < 0x20 ? String.format("\\u%04x", (int) ch) : String.valueOf(ch));
        }
        return sb.append('"').toString();
    }
}
