/*
 * Prepares an Android app for a plain Maven compile by calling aapt as an external process instead
 * of the Android Gradle plugin. main runs three phases in a fixed order: unpack AARs, link
 * resources, then link sources. The resource phase depends on the first: it reads the unpacked res
 * trees, builds a framework stub from them, runs aapt, and feeds aapt's R.txt into libraryR. Stamp
 * files under target (aar-stamps, .rewritten, ids, the stub's public.xml) let repeated builds skip
 * work done before. The static fields are set once in main and read by the helpers.
 */
import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build (run by exec-maven-plugin in generate-sources):
 * 1. unpacks each AAR's classes.jar and libs/*.jar into target/classes (test AARs: target/test-classes)
 *    and its res/ into target/aar-res, brought to a form Debian's aapt (v1) reads;
 * 2. links src/main/res with the AARs' resources through aapt into target/app.ap_ and writes R for the
 *    app and for every library package;
 * 3. lays out the sources to compile (src/main/java and stubs/libs, less the pom's app.excludes) in target/app-src.
 *
 * Arguments: basedir, target dir, app package, framework-res.apk, android-all jar, excludes ("glob | reason" lines).
 */
public class AndroidBuild {
    /**
     * Set by main before any helper runs; unpackAar reads target to place its stamps.
     */
    static Path base, target;
    /**
     * Read by libraryR so that no library R is written for the app's own package.
     */
    static String appPackage;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        appPackage = args[2];
        Path frameworkRes = Paths.get(args[3]);
        Path androidAll = Paths.get(args[4]);
        List<String> excludes = new ArrayList<>();
        for (String line : args[5].split("\n")) {
            String glob = line.split("\\|")[0].trim();
            if (!glob.isEmpty()) excludes.add(glob);
        }

        Path srcOut = target.resolve("app-src");
        // Cleared every run because Files.createSymbolicLink in phase 3 throws if the link already
        // exists, and stale R.java files would otherwise stay.
        deleteTree(srcOut);
        Files.createDirectories(srcOut);

        // 1. AARs
        Set<String> mainAars = new HashSet<>();
        List<Path> libResDirs = new ArrayList<>();
        // list returns a sorted listing, so the order of the -S directories passed to aapt is the
        // same on every run.
        for (Path aar : list(target.resolve("aars/main"), ".aar")) {
            mainAars.add(aar.getFileName().toString());
            Path out = target.resolve("aar-res").resolve(aar.getFileName().toString().replace(".aar", ""));
            unpackAar(aar, target.resolve("classes"), out);
            // Only AARs that actually carry a res directory take part in resource linking; all of
            // them still contribute classes.
            if (Files.isDirectory(out.resolve("res"))) libResDirs.add(out);
        }
        for (Path aar : list(target.resolve("aars/test"), ".aar")) {
            // A test AAR that is also a main AAR is already on the main classes path, so it is
            // skipped; test AARs get classes only, since resOut is null.
            if (!mainAars.contains(aar.getFileName().toString())) unpackAar(aar, target.resolve("test-classes"), null);
        }

        // 2. resources
        Path gen = target.resolve("aapt");
        Files.createDirectories(gen);
        // Macros of all libraries go into one map, because a library may reference a macro defined
        // in another; on duplicate names the later library wins.
        Map<String, String> macros = new HashMap<>();
        for (Path lib : libResDirs) {
            collectMacros(lib.resolve("res"), macros);
            Path saved = lib.resolve(".rewritten");
            if (Files.exists(saved)) {
                // Rewriting strips macro definitions from the XML, so for an already rewritten
                // library they are recovered from the copy saved in its .rewritten stamp.
                Matcher mm = MACRO.matcher(Files.readString(saved));
                while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
            }
        }
        for (Path lib : libResDirs) {
            Path stamp = lib.resolve(".rewritten");
            if (!Files.exists(stamp)) {
                // This library's own macros are captured before rewriteResources deletes them,
                // then saved as the stamp so later runs can read them back.
                Map<String, String> own = new TreeMap<>();
                collectMacros(lib.resolve("res"), own);
                StringBuilder kept = new StringBuilder();
                for (Map.Entry<String, String> e : own.entrySet()) {
                    kept.append("<macro name=\"").append(e.getKey()).append("\">").append(e.getValue()).append("</macro>\n");
                }
                rewriteResources(lib.resolve("res"), macros);
                // Written after the rewrite, so the stamp only exists once the files are in aapt
                // v1 form.
                Files.writeString(stamp, kept.toString());
            }
        }
        List<Path> resDirs = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        Path appIds = gen.resolve("app-ids");
        // Regenerated on every run since src/main/res can change; with no app res directory it
        // writes an ids.xml with an empty resources element.
        declareIds(appRes, appIds);
        resDirs.add(appIds);
        for (Path lib : libResDirs) {
            resDirs.add(lib.resolve("res"));
            Path ids = lib.resolve("ids");
            // Library resources do not change after unpacking, so their ids file is generated
            // once.
            if (!Files.exists(ids)) declareIds(lib.resolve("res"), ids);
            resDirs.add(ids);
        }
        // Must run after resDirs is complete, because the stub is built from the android
        // references found in those directories.
        Path stub = frameworkStub(frameworkRes, androidAll, resDirs, gen);

        // --output-text-symbols makes aapt write R.txt into gen, which libraryR reads next; -J
        // receives the app's own R.java.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes.toString(), "-I", stub.toString(),
                "-J", srcOut.toString(), "-F", target.resolve("app.ap_").toString(),
                "--output-text-symbols", gen.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        run(cmd);
        libraryR(libResDirs, gen.resolve("R.txt"), srcOut);

        // 3. sources
        for (Path root : List.of(base.resolve("src/main/java"), base.resolve("stubs/libs"))) {
            if (!Files.isDirectory(root)) continue;
            List<PathMatcher> matchers = new ArrayList<>();
            // Path.endsWith compares whole name elements, so the excludes apply to src/main/java
            // but not to stubs/libs; globs are matched against the path relative to the root.
            if (root.endsWith("java")) for (String g : excludes) matchers.add(FileSystems.getDefault().getPathMatcher("glob:" + g));
            try (Stream<Path> files = Files.walk(root)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    String name = f.getFileName().toString();
                    if (!Files.isRegularFile(f) || !(name.endsWith(".java") || name.endsWith(".kt"))) continue;
                    Path rel = root.relativize(f);
                    if (matchers.stream().anyMatch(m -> m.matches(rel))) continue;
                    // Both roots map into the same tree, so a relative path present in both makes
                    // createSymbolicLink fail.
                    Path link = srcOut.resolve(rel.toString());
                    Files.createDirectories(link.getParent());
                    Files.createSymbolicLink(link, f);
                }
            }
        }
    }

    /**
     * Non-recursive; a missing directory gives an empty list rather than an exception.
     */
    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static void unpackAar(Path aar, Path classesOut, Path resOut) throws IOException {
        // The ".test" suffix keeps a test unpack from sharing a stamp with a main unpack of the
        // same file name.
        Path stamp = target.resolve("aar-stamps").resolve(aar.getFileName() + (resOut == null ? ".test" : ""));
        if (Files.exists(stamp)) return;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unpackJar(zip.getInputStream(e), classesOut);
                } else if (resOut != null && !e.isDirectory() && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                    Path out = resOut.resolve(n);
                    Files.createDirectories(out.getParent());
                    Files.copy(zip.getInputStream(e), out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        Files.createDirectories(stamp.getParent());
        // Written only after every entry has been extracted, so an unpack that fails midway is
        // redone on the next run.
        Files.writeString(stamp, "");
    }

    static void unpackJar(InputStream in, Path out) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            String simple = n.substring(n.lastIndexOf('/') + 1);
            // R classes are dropped because libraryR regenerates them with the ids aapt assigned;
            // for example "R$id.class" and "R.class" are skipped but "Rx.class" is kept.
            if (e.isDirectory() || n.startsWith("META-INF/") || simple.equals("R.class") || simple.startsWith("R$")
                    || simple.equals("module-info.class")) continue;
            Path f = out.resolve(n);
            Files.createDirectories(f.getParent());
            // Files.copy reads the stream only up to the end of the current entry.
            Files.copy(jar, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * DOTALL lets a macro body span lines, and the reluctant body stops at the first closing tag;
     * group 1 is the name, group 2 the body.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        // Only XML files in directories whose name starts with "values", including qualified ones
        // such as values-v21.
        for (Path f : xmlFiles(res, "values")) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    /** What aapt v1 cannot read in aapt2-era resources, brought to a form it reads. */
    static void rewriteResources(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res, "")) {
            String s = Files.readString(f), t = s;
            if (f.getParent().getFileName().toString().startsWith("values")) {
                t = MACRO.matcher(t).replaceAll("");
                // aapt v1 does not know the id element, so both its self-closing and empty forms
                // become generic id items.
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A dimen whose value ends in '%' is turned into a typed item, the form aapt v1
                // accepts for percentage values.
                t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                // Format is removed from redeclared android: attributes in either attribute order,
                // since those attributes are already defined by the framework.
                t = t.replaceAll("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                        .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            }
            // Repeated because a macro body may itself contain @macro/ references; with a =
            // "@macro/b" and b = "@string/x", pass one yields "@macro/b" and pass two "@string/x".
            // Five passes cap a cycle, and unknown names become @null.
            for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
                m.appendTail(sb);
                t = sb.toString();
            }
            // Unchanged files are not rewritten.
            if (!t.equals(s)) Files.writeString(f, t);
        }
    }

    static List<Path> xmlFiles(Path res, String dirPrefix) throws IOException {
        if (!Files.isDirectory(res)) return List.of();
        try (Stream<Path> s = Files.walk(res, 2)) {
            return s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)
                    && p.getParent().getFileName().toString().startsWith(dirPrefix)).sorted().collect(Collectors.toList());
        }
    }

    static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

    /** Declares every @+id of a resource set in a values file, so forward references and public.xml resolve. */
    static void declareIds(Path res, Path out) throws IOException {
        Set<String> ids = new TreeSet<>();
        for (Path f : xmlFiles(res, "")) {
            // Only layout-style files can create ids with @+id; values files are skipped.
            if (f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = PLUS_ID.matcher(Files.readString(f));
            while (m.find()) ids.add(m.group(1));
        }
        // The TreeSet removes duplicate ids and sorts them, so the file is the same for the same
        // inputs.
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.createDirectories(out.resolve("values"));
        Files.writeString(out.resolve("values/ids.xml"), sb.append("</resources>\n").toString());
    }

    static final Pattern ANDROID_REF = Pattern.compile("(?:\\?android:attr/|\\bandroid:|@android:(color|dimen|style|drawable|string)/)([A-Za-z_][A-Za-z0-9_.]*)");

    /** An "android" package holding the framework symbols newer than framework-res.apk's API (ids from android-all). */
    static Path frameworkStub(Path frameworkRes, Path androidAll, List<Path> resDirs, Path gen) throws Exception {
        Path apk = gen.resolve("android-stub.apk");
        Set<String> known = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/([\\w.]+)");
        // Every symbol the given framework-res.apk already defines is recorded as "type/name", so
        // only newer ones get stubbed.
        for (String line : capture(List.of("aapt", "dump", "resources", frameworkRes.toString())).split("\n")) {
            Matcher m = spec.matcher(line);
            if (m.find()) known.add(m.group(1) + "/" + m.group(2));
        }
        Map<String, Integer> newer = new TreeMap<>();
        // A null parent makes android.R load from the android-all jar alone.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (Path res : resDirs) for (Path f : xmlFiles(res, "")) {
                Matcher m = ANDROID_REF.matcher(Files.readString(f));
                while (m.find()) {
                    String type = m.group(1) == null ? "attr" : m.group(1);
                    String key = type + "/" + m.group(2);
                    if (known.contains(key) || newer.containsKey(key)) continue;
                    try {
                        // Dotted resource names appear with underscores as R fields, so
                        // Theme.Material is looked up as Theme_Material; getInt(null) reads the
                        // static id.
                        Field field = cl.loadClass("android.R$" + type).getField(m.group(2).replace('.', '_'));
                        newer.put(key, field.getInt(null));
                    } catch (ReflectiveOperationException notThere) {
                        // an attribute name that is no framework symbol (e.g. android:id on a tag)
                    }
                }
            }
        }
        Path res = gen.resolve("android-stub/res/values");
        Files.createDirectories(res);
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        for (Map.Entry<String, Integer> e : newer.entrySet()) {
            String type = e.getKey().split("/")[0], name = e.getKey().split("/")[1];
            switch (type) {
                // The values are placeholders that only make the names resolvable at link time.
                case "attr": values.append("<attr name=\"").append(name).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n"); break;
                case "color": values.append("<color name=\"").append(name).append("\">#ff808080</color>\n"); break;
                case "dimen": values.append("<dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                case "style": values.append("<style name=\"").append(name).append("\"/>\n"); break;
                default: values.append("<item type=\"").append(type).append("\" name=\"").append(name).append("\">@null</item>\n");
            }
            // Pins each symbol to its real framework id; 16844000 is written as 0x010104e0.
            pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, e.getValue()));
        }
        String pubText = pub.append("</resources>\n").toString();
        Path pubFile = res.resolve("public.xml");
        // values.xml depends only on the same types and names as public.xml, so identical
        // public.xml text means the existing stub apk can be reused without rerunning aapt.
        if (Files.exists(apk) && Files.exists(pubFile) && Files.readString(pubFile).equals(pubText)) return apk;
        Files.writeString(res.resolve("values.xml"), values.append("</resources>\n").toString());
        Files.writeString(pubFile, pubText);
        Path manifest = gen.resolve("android-stub/AndroidManifest.xml");
        Files.writeString(manifest, "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", manifest.toString(), "-S", gen.resolve("android-stub/res").toString(),
                "-F", apk.toString()));
        return apk;
    }

    /** R for each library package: the names of its R.txt with the values the app's resources got. */
    static void libraryR(List<Path> libs, Path appSymbols, Path srcOut) throws IOException {
        // R.txt lines have the form "int id name 0x7f..." or "int[] styleable name { ... }"; the
        // key is class plus name, the value is the whole app line.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(appSymbols)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], line);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            if (!Files.exists(rtxt)) continue;
            Matcher m = pkg.matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            if (!m.find()) continue;
            // Libraries that share a package merge into one R.
            Set<String> keys = byPackage.computeIfAbsent(m.group(1), k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length == 4) keys.add(p[1] + " " + p[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            String p = e.getKey();
            // The app's own R already comes from aapt through -J.
            if (p.equals(appPackage)) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : e.getValue()) {
                String line = values.get(key);
                // Names missing from the app's R.txt are left out of the library R.
                if (line == null) continue;
                String[] q = line.split(" ", 4);
                // For example "int[] styleable Foo { 0x7f010001, 0x7f010002 }" becomes "public
                // static int[] Foo = {0x7f010001, 0x7f010002};" inside class styleable.
                types.computeIfAbsent(q[1], k -> new StringBuilder())
                        .append("    public static ").append(q[0]).append(' ').append(q[2]).append(" = ")
                        .append(q[3].replace("{ ", "{").replace(" }", "}")).append(";\n");
            }
            StringBuilder sb = new StringBuilder("package " + p + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            }
            Path out = srcOut.resolve(p.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n").toString());
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Only the first two words are reported, for example "failed: aapt package".
        if (p.waitFor() != 0) throw new IOException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static String capture(List<String> cmd) throws IOException, InterruptedException {
        // Merging stderr into stdout means one stream is drained, so the child cannot block on a
        // full unread pipe; the exit code is ignored.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        return out;
    }

    static void deleteTree(Path dir) throws IOException {
        // NOFOLLOW_LINKS makes a dangling symlink at dir still count as existing.
        if (!Files.exists(dir, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes children before their parents; Files.walk does not follow
            // links, so symlinks are removed and their targets are left alone.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
