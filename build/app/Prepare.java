import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Build step before compiling the app:
 * 1. copies src/main/java and stubs/ into target/, leaving out what left-out.txt lists
 *    (a path relative to the repository root, or a folder ending in "/");
 * 2. runs Debian's aapt over src/main/res and the AARs' res: R.java for the app and each library
 *    package, and the resources APK;
 * 3. writes the test_config.properties that Robolectric reads.
 * Usage: java Prepare.java repoRoot targetDir aarResIndex
 */
public class Prepare {
    public static void main(String[] args) throws Exception {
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
        for (String l : leftOut) {
            if (l.endsWith("/")) folders.add(l); else exact.add(l);
        }
        copy(root, "src/main/java", target.resolve("src-main"), exact, folders);
        copy(root, "stubs", target.resolve("src-stubs"), exact, folders);

        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--min-sdk-version", "21", "--target-sdk-version", "29",
                "-M", root.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-S", root.resolve("src/main/res").toString()));
        List<String> packages = new ArrayList<>();
        for (String line : Files.readAllLines(index)) {
            String[] f = line.split("\t");
            if (f.length < 3 || !f[2].equals("support")) continue;
            cmd.add("-S");
            cmd.add(f[1]);
            packages.add(f[0]);
        }
        if (Files.isDirectory(root.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(root.resolve("src/main/assets").toString());
        }
        cmd.addAll(Arrays.asList("--extra-packages", String.join(":", packages), "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path cfg = target.resolve("generated-test-resources/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.write(cfg, ("android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.pelmevex.app69098\n").getBytes("UTF-8"));
    }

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

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
