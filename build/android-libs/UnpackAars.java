/*
 * Copies the class files of every listed library into one shared classes folder and, for each AAR,
 * its res/ entries into a numbered folder, then writes index.txt with a line per AAR that has both
 * a manifest package and resources. Plain jars and the jars inside an AAR both go through
 * unpackJar, which skips META-INF and the other library family's prefix. Existing files are
 * overwritten, so when two libraries carry the same path, the one later in the list wins.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step: puts every library's classes (an AAR's classes.jar and libs/*.jar, or a plain jar) into this
 * module's classes folder, and copies each AAR's res/ aside with an index line "package<TAB>res folder".
 * Support-library artifacts give android/support/*, androidx ones androidx/*, where both carry a class.
 * Usage: java UnpackAars.java libs.txt classesDir aarResDir
 */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        // The list file is one line split on the platform path separator; trim drops a trailing
        // newline so the last path stays whole, and empty pieces are skipped below.
        String[] libs = new String(Files.readAllBytes(Paths.get(args[0]))).trim().split(File.pathSeparator);
        Path classes = Paths.get(args[1]);
        Path resRoot = Paths.get(args[2]);
        Files.createDirectories(resRoot);
        StringBuilder index = new StringBuilder();
        int n = 0;
        for (String lib : libs) {
            if (lib.isEmpty()) continue;
            // The family is read from the repository-style path: support and arch artifacts drop
            // androidx/ classes, and every other library drops android/support/ ones.
            boolean support = lib.contains("/com/android/support/") || lib.contains("/android/arch/");
            boolean androidx = lib.contains("/androidx/") || lib.contains("/com/google/android/material/");
            String skip = support ? "androidx/" : "android/support/";
            if (lib.endsWith(".jar")) {
                try (InputStream in = new FileInputStream(lib)) {
                    unpackJar(in, classes, skip);
                }
                continue;
            }
            String name = Paths.get(lib).getFileName().toString().replace(".aar", "");
            // The counter grows only for AARs, so the third AAR, lib.aar, gets the folder 02-lib,
            // and two AARs with the same file name never share a folder.
            Path res = resRoot.resolve(String.format("%02d-%s", n++, name));
            String pkg = null;
            try (ZipFile zip = new ZipFile(lib)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String en = e.getName();
                    if (e.isDirectory()) continue;
                    // classes.jar and the jars under libs/ are archives nested in the AAR, so they
                    // are read as streams rather than extracted to disk.
                    if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            unpackJar(in, classes, skip);
                        }
                    } else if (en.startsWith("res/")) {
                        // The entry keeps its res/ prefix, so the resources land in <numbered
                        // folder>/res, which is the path the index records.
                        Path out = res.resolve(en);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    } else if (en.equals("AndroidManifest.xml")) {
                        // readAll closes this entry stream. The first package attribute in the
                        // manifest text wins; without one, pkg stays null and the AAR is left out
                        // of the index.
                        String m = new String(readAll(zip.getInputStream(e)), "UTF-8");
                        Matcher mt = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                        if (mt.find()) pkg = mt.group(1);
                    }
                }
            }
            if (pkg != null && Files.isDirectory(res.resolve("res"))) {
                index.append(pkg).append('\t').append(res.resolve("res")).append('\t')
                        .append(support ? "support" : androidx ? "androidx" : "other").append('\n');
            }
        }
        Files.write(resRoot.resolve("index.txt"), index.toString().getBytes("UTF-8"));
    }

    /**
     * Files.copy stops at the end of the current entry, so the same ZipInputStream then moves on
     * to the next one; the caller closes raw.
     */
    static void unpackJar(InputStream raw, Path classes, String skip) throws IOException {
        ZipInputStream zin = new ZipInputStream(raw);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String en = e.getName();
            if (e.isDirectory() || en.startsWith(skip) || en.startsWith("META-INF/")) continue;
            Path out = classes.resolve(en);
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
        in.close();
        return out.toByteArray();
    }
}
