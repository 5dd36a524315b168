/*
 * Prepares the app's compile inputs in an order that matters: filtered sources are copied, aapt
 * runs over the app, library and overlay res, and then the Robolectric config is written. overlay
 * fills the shared static sets fw, symbols and renamed from framework-res and the base res, and
 * bad, unknown, refs and the xml rewrite all read them, so overlay has to run before any of those
 * helpers and before remap. renamed grows to a fixed point and then drives both the androidx_
 * copies in the overlay and remap, which rewrites each androidx package's R.java after aapt so
 * that the original names carry the ids of those copies.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step before compiling the app:
 * 1. copies src/main/java and stubs/ into target/, leaving out what left-out.txt lists
 *    (a path relative to the repository root, or a folder ending in "/");
 * 2. runs Debian's aapt over src/main/res, the support library's res and an overlay with what only the
 *    androidx/material res define: R.java for the app and each library package, and the resources APK;
 * 3. writes the test_config.properties that Robolectric reads.
 * Usage: java Prepare.java repoRoot targetDir aarResIndex
 */
public class Prepare {
    public static void main(String[] args) throws Exception {
        // Absolute, normalized paths make root.relativize in copy yield repository-relative paths
        // that can match left-out.txt entries.
        Path root = Paths.get(args[0]).toAbsolutePath().normalize();
        Path target = Paths.get(args[1]).toAbsolutePath().normalize();
        Path index = Paths.get(args[2]);
        List<String> leftOut = new ArrayList<>();
        for (String line : Files.readAllLines(root.resolve("left-out.txt"))) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) leftOut.add(line);
        }
        Set<String> exact = new HashSet<>();
        List<String> folders = new ArrayList<>();
        // An entry ending in "/" is a folder prefix; any other entry must equal a file's whole
        // relative path, for example src/main/java/a/B.java.
        for (String l : leftOut) {
            if (l.endsWith("/")) folders.add(l); else exact.add(l);
        }
        copy(root, "src/main/java", target.resolve("src-main"), exact, folders);
        copy(root, "stubs", target.resolve("src-stubs"), exact, folders);

        Path gen = target.resolve("generated-sources/r");
        // Cleared first so that R.java files of packages no longer in the index don't linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--min-sdk-version", "21", "--target-sdk-version", "29",
                "-M", root.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", root.resolve("src/main/res").toString()));
        List<String> packages = new ArrayList<>();
        // The app's res is seeded into base so that the overlay never redefines a resource the app
        // already has.
        List<Path> base = new ArrayList<>(Collections.singletonList(root.resolve("src/main/res")));
        List<Path> androidx = new ArrayList<>();
        List<String> androidxPackages = new ArrayList<>();
        // Each index line is package, res folder, family tag, as UnpackAars writes them; lines
        // with fewer than three fields are ignored.
        for (String line : Files.readAllLines(index)) {
            String[] f = line.split("\t");
            if (f.length < 3) continue;
            // Every package, androidx ones included, goes into --extra-packages, so aapt writes an
            // R.java for each of them.
            packages.add(f[0]);
            // androidx and material res clash with the support library's (same names, other classes):
            // the support res go in, plus an overlay (see overlay()); the androidx R classes get the same
            // names and ids.
            if (f[2].equals("androidx")) {
                androidx.add(Paths.get(f[1]));
                androidxPackages.add(f[0]);
                continue;
            }
            base.add(Paths.get(f[1]));
            cmd.add("-S");
            cmd.add(f[1]);
        }
        Path overlay = target.resolve("androidx-res");
        // String concatenation evaluates left to right, so overlay runs and fills renamed before
        // renamed.size() is read.
        System.out.println("androidx overlay: " + overlay(base, androidx, overlay) + " resources, " + renamed.size()
                + " of them androidx_ copies");
        cmd.add("-S");
        cmd.add(overlay.toString());
        if (Files.isDirectory(root.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(root.resolve("src/main/assets").toString());
        }
        cmd.addAll(Arrays.asList("--extra-packages", String.join(":", packages), "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failing aapt stops the build before remap touches any R.java.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // remap needs both the R.java files aapt just wrote and the renamed set from overlay;
        // package a.b maps to a/b/R.java under gen.
        for (String pkg : androidxPackages) remap(gen.resolve(pkg.replace('.', '/') + "/R.java"));

        Path cfg = target.resolve("generated-test-resources/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.write(cfg, ("android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.pelmevex.app69098\n").getBytes("UTF-8"));
    }

    /** Points the renamed names of an androidx R class at the androidx_ copies. */
    static void remap(Path r) throws IOException {
        // For each renamed type/name, finds that type's inner class in the R.java text and gives
        // the original name the id of its androidx_ copy. The block is taken to end at the first
        // "\n    }" after the class header.
        String text = read(r);
        for (String key : renamed) {
            String type = key.split("/")[0], name = key.split("/")[1];
            int from = text.indexOf("public static final class " + type + " {"), to = text.indexOf("\n    }", from);
            String part = text.substring(from, to);
            Matcher m = Pattern.compile(" androidx_" + name + "=(0x\\w+);").matcher(part);
            if (!m.find()) throw new IllegalStateException("no androidx_" + name);
            // The leading space stops the pattern from matching androidx_foo itself: with
            // foo=0x7f010003 and androidx_foo=0x7f010009, the line becomes foo=0x7f010009.
            part = part.replaceFirst(" " + name + "=0x\\w+;", " " + name + "=" + m.group(1) + ";");
            text = text.substring(0, from) + part + text.substring(to);
        }
        Files.write(r, text.getBytes("UTF-8"));
    }

    /** One resource: key "type/name", its folder (e.g. values-v21) and its values element or file. */
    static class Res {
        /**
         * list sets exactly one of el (an entry inside a values file) and file (any other resource
         * file).
         */
        String key, dir;
        Element el;
        Path file;
    }

    static List<Res> list(Path res) throws Exception {
        List<Res> out = new ArrayList<>();
        if (!Files.isDirectory(res)) return out;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        try (Stream<Path> s = Files.walk(res, 2)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile).sorted()::iterator) {
                // The type is the folder name up to its first "-": values-v21 gives values, and
                // drawable-hdpi/ic.9.png gives the key drawable/ic.
                String dir = f.getParent().getFileName().toString(), type = dir.split("-")[0];
                String name = f.getFileName().toString();
                if (!type.equals("values")) {
                    Res r = new Res();
                    r.key = type + "/" + name.split("\\.")[0];
                    r.dir = dir;
                    r.file = f;
                    out.add(r);
                    continue;
                }
                if (!name.endsWith(".xml")) continue;
                for (Node n = dbf.newDocumentBuilder().parse(f.toFile()).getDocumentElement().getFirstChild();
                        n != null; n = n.getNextSibling()) {
                    if (!(n instanceof Element)) continue;
                    Element e = (Element) n;
                    String t = e.getTagName();
                    // An explicit type attribute wins; otherwise declare-styleable maps to
                    // styleable and any tag ending in array, such as string-array, maps to array.
                    // So <item type="id" name="x"> gives id/x.
                    t = e.hasAttribute("type") ? e.getAttribute("type") : t.equals("declare-styleable") ? "styleable"
                            : t.endsWith("array") ? "array" : t;
                    if (t.equals("public") || t.equals("eat-comment") || t.equals("skip")) continue;
                    Res r = new Res();
                    r.key = t + "/" + e.getAttribute("name");
                    r.dir = dir;
                    r.el = e;
                    out.add(r);
                }
            }
        }
        return out;
    }

    /**
     * Writes to out the resources of the androidx dirs whose type and name the base dirs don't define,
     * rewritten for aapt 1, and the attrs that androidx adds to a styleable of the base dirs (aapt merges
     * a styleable's declarations); returns how many it wrote.
     */
    static int overlay(List<Path> base, List<Path> androidx, Path out) throws Exception {
        // Collects the attr names of the framework-res aapt builds against. In a spec-resource
        // line, the name runs from after the 14-character " android:attr/" marker to the next ":",
        // so "android:attr/textColor:" yields textColor.
        Process p = new ProcessBuilder("aapt", "dump", "resources",
                "/usr/share/android-framework-res/framework-res.apk").redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String l; (l = r.readLine()) != null; ) {
                int i = l.indexOf(" android:attr/");
                if (l.contains("spec resource") && i > 0) fw.add(l.substring(i + 14, l.indexOf(':', i + 14)));
            }
        }
        p.waitFor();
        Set<String> have = new HashSet<>();
        Map<String, Set<String>> styleables = new HashMap<>();
        // have collects every base type/name. Top-level attrs record their enum or flag names, and
        // an attr defined inside a styleable also counts as attr/<name>.
        for (Path d : base) {
            for (Res r : list(d)) {
                have.add(r.key);
                if (r.key.startsWith("attr/")) symbols(r.el);
                if (r.key.startsWith("styleable/")) {
                    Set<String> attrs = styleables.computeIfAbsent(r.key, k -> new HashSet<>());
                    for (Element a : children(r.el, "attr")) {
                        attrs.add(a.getAttribute("name"));
                        if (defines(a)) have.add("attr/" + symbols(a));
                    }
                }
            }
        }
        List<Map<String, List<Res>>> libs = new ArrayList<>();
        for (Path d : androidx) {
            Map<String, List<Res>> byKey = new LinkedHashMap<>();
            for (Res r : list(d)) byKey.computeIfAbsent(r.key, k -> new ArrayList<>()).add(r);
            libs.add(byKey);
        }
        // a file or value that support has too but that names androidx classes (or such a file) goes in as
        // androidx_<name>
        for (boolean more = true; more; ) {
            more = false;
            for (Map<String, List<Res>> lib : libs) {
                for (Map.Entry<String, List<Res>> e : lib.entrySet()) {
                    if (!have.contains(e.getKey()) || renamed.contains(e.getKey())) continue;
                    for (Res r : e.getValue()) {
                        // Values that have item children, and files that aren't xml, count as
                        // empty text here.
                        String xml = r.el != null ? (children(r.el, "item").isEmpty() ? r.el.getTextContent() : "")
                                : r.file.toString().endsWith(".xml") ? read(r.file) : "";
                        if (xml.contains("androidx.") || xml.contains("com.google.android.material.")
                                || r.el == null && !refs(xml).equals(xml)) {
                            more |= renamed.add(e.getKey());
                        }
                    }
                }
            }
        }
        deleteTree(out);
        Map<String, Document> docs = new TreeMap<>();
        Set<String> added = new HashSet<>();
        for (Map<String, List<Res>> byKey : libs) {
            // attrs first, so that a styleable's inner attr defined at the top level is not defined twice
            List<String> keys = new ArrayList<>(byKey.keySet());
            // false sorts before true, so attr/ keys come first; the stable sort keeps the other
            // keys in their order.
            keys.sort(Comparator.comparing(k -> !k.startsWith("attr/")));
            for (String key : keys) {
                // added.add runs only for renamed keys, so only the first androidx folder holding
                // such a key writes its androidx_ copy. Base keys are otherwise skipped, except
                // styleables, which merge attr by attr.
                boolean merge = have.contains(key), rename = renamed.contains(key) && added.add(key);
                if (merge && !rename && !key.startsWith("styleable/")) continue;
                // A later androidx folder with the same key then counts as a base key and is
                // skipped, unless it is a styleable.
                have.add(key);
                for (Res r : byKey.get(key)) {
                    if (r.file != null) {
                        // Only the file name gets the prefix, so layout/foo.xml becomes
                        // layout/androidx_foo.xml in the same qualifier folder.
                        Path dest = out.resolve(r.dir).resolve((rename ? "androidx_" : "") + r.file.getFileName());
                        Files.createDirectories(dest.getParent());
                        if (!dest.toString().endsWith(".xml")) Files.copy(r.file, dest);
                        else Files.write(dest, fix(read(r.file)).getBytes("UTF-8"));
                        continue;
                    }
                    // A plain value whose text refers to a framework attr that aapt lacks is
                    // dropped whole.
                    if (children(r.el, "item").isEmpty() && unknown(r.el.getTextContent())) continue;
                    Document doc = docs.get(r.dir);
                    if (doc == null) {
                        doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                        doc.appendChild(doc.createElement("resources"));
                        docs.put(r.dir, doc);
                    }
                    Element e = (Element) doc.importNode(r.el, true);
                    // An <id name="x"> element is written as <item type="id" name="x">.
                    if (e.getTagName().equals("id")) {
                        e = doc.createElement("item");
                        e.setAttribute("type", "id");
                        e.setAttribute("name", r.el.getAttribute("name"));
                    }
                    if (rename) e.setAttribute("name", "androidx_" + r.el.getAttribute("name"));
                    // An item is removed when its name is an android: attr missing from fw, a base
                    // attr given an enum or flag the base lacks, or when its text refers to an
                    // unknown framework attr. children returns a copy, so removing while looping
                    // is allowed.
                    for (Element i : children(e, "item")) {
                        String name = i.getAttribute("name");
                        boolean known = name.startsWith("android:") ? fw.contains(name.substring(8))
                                : !bad(name, i.getTextContent());
                        if (!known || unknown(i.getTextContent())) {
                            e.removeChild(i);
                        }
                    }
                    if (key.startsWith("styleable/")) {
                        Set<String> attrs = styleables.computeIfAbsent(key, k -> new HashSet<>());
                        for (Element a : children(e, "attr")) {
                            String name = a.getAttribute("name");
                            boolean framework = name.startsWith("android:");
                            // An attr already in a styleable the base defines, or an android: attr
                            // aapt lacks, is removed. Any other framework attr, and an attr whose
                            // definition already exists, loses its format and children and is kept
                            // only as a reference. For base styleable V with a, androidx V with a
                            // and b, b keeps its format if attr/b is still new.
                            if (!attrs.add(name) && merge || framework && !fw.contains(name.substring(8))) {
                                e.removeChild(a);
                            } else if (framework || defines(a) && !have.add("attr/" + name)) {
                                a.removeAttribute("format");
                                while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
                            }
                        }
                        // A styleable left with no attrs is neither written nor counted.
                        if (children(e, "attr").isEmpty()) continue;
                    }
                    doc.getDocumentElement().appendChild(e);
                    added.add(key);
                }
            }
        }
        for (Map.Entry<String, Document> e : docs.entrySet()) {
            // One androidx.xml per qualifier folder; the TreeMap writes the folders in sorted
            // order.
            Path f = out.resolve(e.getKey()).resolve("androidx.xml");
            Files.createDirectories(f.getParent());
            TransformerFactory.newInstance().newTransformer()
                    .transform(new DOMSource(e.getValue()), new StreamResult(f.toFile()));
        }
        return added.size();
    }

    /**
     * Looks only at direct children, not deeper descendants, and returns a new list.
     */
    static List<Element> children(Element e, String tag) {
        List<Element> l = new ArrayList<>();
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element && ((Element) c).getTagName().equals(tag)) l.add((Element) c);
        }
        return l;
    }

    /** Framework attrs that aapt knows; enum/flag names of the base attrs. */
    static Set<String> fw = new HashSet<>();
    /**
     * Maps an attr name to the names of its enums and flags, for example orientation to horizontal
     * and vertical; attrs with neither have no entry.
     */
    static Map<String, Set<String>> symbols = new HashMap<>();
    /** Names (type/name) that support has too and androidx has in its own version, written as androidx_<name>. */
    static Set<String> renamed = new TreeSet<>();

    /**
     * Returns the attr's name so that callers can put it straight into have.
     */
    static String symbols(Element a) {
        Set<String> s = new HashSet<>();
        for (Element c : children(a, "enum")) s.add(c.getAttribute("name"));
        for (Element c : children(a, "flag")) s.add(c.getAttribute("name"));
        if (!s.isEmpty()) symbols.put(a.getAttribute("name"), s);
        return a.getAttribute("name");
    }

    /** Whether value names an enum/flag value that the base attr lacks (androidx added it). */
    static boolean bad(String attr, String value) {
        Set<String> s = symbols.get(attr);
        // Values that start with @, ?, a digit or "-" (references, theme attrs, numbers) never
        // count. Flag sets are split on "|": with known names {a, b}, "a|b" passes and "a|c" is
        // bad.
        return s != null && !value.matches("\\s*[@?0-9-].*")
                && !s.containsAll(Arrays.asList(value.trim().split("\\s*\\|\\s*")));
    }

    /** Whether a styleable's attr defines the attr (not only names it). */
    static boolean defines(Element a) {
        return a.hasAttribute("format") || !children(a, "enum").isEmpty() || !children(a, "flag").isEmpty();
    }

    /** Whether text names a framework attr that aapt's framework-res lacks (android:lStar). */
    static boolean unknown(String text) {
        // Matches ?android:x, ?android:attr/x and @android:attr/x and captures x.
        Matcher m = Pattern.compile("(?:\\?android:(?:attr/)?|@android:attr/)(\\w+)").matcher(text);
        while (m.find()) if (!fw.contains(m.group(1))) return true;
        return false;
    }

    /**
     * An androidx xml file for aapt 1: forward "@id/" references become "@+id/"; unknown android: attrs and
     * enum/flag values that the base attr lacks go.
     */
    static String fix(String xml) {
        StringBuffer sb = new StringBuffer();
        // The match includes the whitespace before each prefixed attribute, so a dropped attribute
        // leaves no gap. xmlns declarations stay, and for other prefixes only the local name is
        // checked against the base symbols.
        Matcher m = Pattern.compile("\\s+(\\w+):(\\w+)=\"([^\"]*)\"").matcher(xml);
        while (m.find()) {
            boolean drop = m.group(1).equals("android") ? !fw.contains(m.group(2))
                    : !m.group(1).equals("xmlns") && bad(m.group(2), m.group(3));
            m.appendReplacement(sb, drop ? "" : "$0");
        }
        // Runs after the removals, so the @id to @+id change and the androidx_ retargeting work on
        // the cleaned text.
        return refs(m.appendTail(sb).toString().replace("\"@id/", "\"@+id/"));
    }

    /** References to the renamed files point at the androidx_ copies. */
    static String refs(String xml) {
        StringBuffer sb = new StringBuffer();
        // With layout/foo renamed, "@layout/foo" becomes "@layout/androidx_foo". overlay compares
        // the output with the input to find files that reference renamed keys.
        Matcher m = Pattern.compile("@(\\w+)/(\\w+)").matcher(xml);
        while (m.find()) {
            m.appendReplacement(sb, renamed.contains(m.group(1) + "/" + m.group(2)) ? "@$1/androidx_$2" : "$0");
        }
        return m.appendTail(sb).toString();
    }

    /**
     * The output folder is cleared and recreated even when the source folder is missing, leaving
     * an empty folder. Only .java and .kt files are copied, and backslashes become "/" so the
     * relative paths can match left-out.txt.
     */
    static void copy(Path root, String dir, Path out, Set<String> exact, List<String> folders) throws IOException {
        deleteTree(out);
        Files.createDirectories(out);
        Path src = root.resolve(dir);
        if (!Files.isDirectory(src)) return;
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String rel = root.relativize(f).toString().replace('\\', '/');
                if (!(rel.endsWith(".java") || rel.endsWith(".kt")) || exact.contains(rel)) continue;
                if (folders.stream().anyMatch(rel::startsWith)) continue;
                Path dest = out.resolve(src.relativize(f).toString());
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest);
            }
        }
    }

    static String read(Path f) throws IOException {
        return new String(Files.readAllBytes(f), "UTF-8");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order visits children before their parents, so every folder is already empty
            // when it is deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
