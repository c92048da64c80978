// Build step (exec-maven-plugin, phase generate-sources), run as a single-file program on JDK 17:
//   java tools/AndroidPrep.java <basedir> <target> <android-all jar> <robolectric tmpdir>
// 1. copies src/main/java, less the files listed in tools/left-out.txt, to target/generated-sources/app (the compiled copy);
// 2. unpacks each AAR that copy-dependencies put in target/aar-files/{main,test}: classes.jar and libs/*.jar into
//    target/classes or target/test-classes (META-INF/services merged), res/, AndroidManifest.xml and R.txt into
//    target/aars/{main,test}/<aar>/ (aapt2-only syntax rewritten for aapt);
// 3. builds target/aapt/framework-extra/framework-extra.apk: the public framework resources of android-all that
//    Debian's framework-res.apk (API 29) lacks, as placeholders with their real ids;
// 4. runs aapt: R.java for the app and every AAR package into target/generated-sources/r, resources into target/aapt/app.ap_.
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Each step reads the static base and target that main sets first, so no other method may run
 * before main has set them. The order of steps matters as well: runAapt needs the {package, res
 * dir} list from unpackAars and the framework-extra.apk from frameworkExtra.
 */
public class AndroidPrep {
    /**
     * This one path serves twice: it is the input of "aapt dump resources" in frameworkExtra and
     * the first -I include in runAapt.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Each name is looked up as the nested class android.R$<name> in android-all, and a type the
     * jar lacks is skipped. Only "id" reaches the default case of placeholder.
     */
    static final List<String> EXTRA_TYPES = List.of("attr", "color", "dimen", "string", "style", "drawable", "integer", "bool", "id");
    static Path base, target;

    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        Path androidAll = Paths.get(args[2]);
        Files.createDirectories(Paths.get(args[3]));
        // The stubs directory is only created here, and no code in this file writes into it.
        Files.createDirectories(target.resolve("generated-sources/stubs"));

        copySources();
        // Main entries come before test entries, and within a scope they follow AAR file-name
        // order; runAapt passes the res dirs to aapt as -S options in this same order.
        List<String[]> libs = new ArrayList<>();   // {package or null, res dir or null}
        for (String scope : List.of("main", "test"))
            libs.addAll(unpackAars(target.resolve("aar-files/" + scope), target.resolve("aars/" + scope),
                    target.resolve(scope.equals("main") ? "classes" : "test-classes")));
        // This must run before runAapt, which passes the returned apk as its second -I package.
        Path extra = frameworkExtra(androidAll);
        runAapt(libs, extra);
        System.out.println("AndroidPrep: done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    /** src/main/java less tools/left-out.txt -> target/generated-sources/app. */
    static void copySources() throws IOException {
        Path src = base.resolve("src/main/java"), dst = target.resolve("generated-sources/app");
        Set<String> leftOut = new TreeSet<>();
        Path list = base.resolve("tools/left-out.txt");
        if (Files.exists(list))
            for (String line : Files.readAllLines(list)) {
                // Everything from '#' onward is dropped, so an entry is a path relative to
                // src/main/java with forward slashes, such as "com/x/Foo.java". A path that
                // contains '#' cannot be listed.
                line = line.replaceAll("#.*", "").trim();
                if (!line.isEmpty()) leftOut.add(line);
            }
        // The copy is wiped first, so a file deleted from the sources or newly left out does not
        // survive from an earlier run.
        deleteTree(dst);
        int copied = 0, omitted = 0;
        if (Files.isDirectory(src)) {
            List<Path> files;
            try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                // The separator is replaced so that list entries written with '/' also match on
                // platforms whose separator differs.
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                // A matched entry is removed from the set, so after the loop the set holds only
                // names that matched no file, and those are reported at the end. Duplicate list
                // lines collapse in the TreeSet.
                if (leftOut.remove(rel)) { omitted++; continue; }
                Path out = dst.resolve(rel);
                Files.createDirectories(out.getParent());
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                copied++;
            }
        }
        // The directory is created even when src/main/java is absent, so later build steps always
        // find it.
        Files.createDirectories(dst);
        for (String stale : leftOut) System.out.println("AndroidPrep: warning: tools/left-out.txt names a missing file: " + stale);
        System.out.println("AndroidPrep: sources: " + copied + " compiled, " + omitted + " left out (tools/left-out.txt)");
    }

    /** Unpacks the AARs of one scope; returns {package, res dir} for each. */
    static List<String[]> unpackAars(Path aarDir, Path outDir, Path classesDir) throws IOException {
        List<String[]> libs = new ArrayList<>();
        // Only the unpacked res/manifest tree is wiped here. classesDir is not wiped, so a class
        // file from an earlier run is replaced only when an AAR holds the same name.
        deleteTree(outDir);
        // With no AAR directory the scope yields an empty list, after its old output has already
        // been deleted.
        if (!Files.isDirectory(aarDir)) return libs;
        Files.createDirectories(classesDir);
        // One map collects the services files of every AAR in the scope. The TreeMap writes them
        // in name order, and each LinkedHashSet drops duplicate provider lines while keeping the
        // order they were first seen.
        Map<String, Set<String>> services = new TreeMap<>();
        List<Path> aars;
        // Sorting makes the order deterministic: when two AARs hold the same class, the later name
        // overwrites the earlier.
        try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path lib = outDir.resolve(name);
            // pkg stays null when the manifest has no package attribute, and runAapt then leaves
            // that AAR out of --extra-packages.
            String pkg = null;
            try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // The nested jar is read straight from the current AAR entry. The wrapper
                        // is not closed, because closing it would also close the outer AAR stream.
                        unpackJar(new ZipInputStream(zin), classesDir, services);
                    } else if (n.equals("AndroidManifest.xml") || n.equals("R.txt") || n.startsWith("res/")) {
                        byte[] data = zin.readAllBytes();
                        if (n.equals("AndroidManifest.xml")) {
                            // This takes the first package="..." in the text; for example,
                            // package="com.example.lib" gives "com.example.lib".
                            Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(new String(data, StandardCharsets.UTF_8));
                            if (m.find()) pkg = m.group(1);
                        }
                        // Only XML files directly inside a res/values* folder are rewritten, such
                        // as res/values-v21/ids.xml; other resource files are written byte for
                        // byte.
                        if (n.matches("res/values[^/]*/[^/]+\\.xml")) data = aapt1Values(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        Path out = lib.resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.write(out, data);
                    }
                }
            }
            Path res = lib.resolve("res");
            // The res entry is null when the AAR had no res/ entries, so runAapt adds no -S for
            // it.
            libs.add(new String[] {pkg, Files.isDirectory(res) ? res.toString() : null});
        }
        // The merged services files are written only after every AAR is read, replacing any copy
        // that an earlier run left.
        for (Map.Entry<String, Set<String>> s : services.entrySet()) {
            Path out = classesDir.resolve(s.getKey());
            Files.createDirectories(out.getParent());
            Files.write(out, s.getValue());
        }
        System.out.println("AndroidPrep: " + aars.size() + " AARs unpacked into " + base.relativize(classesDir));
        return libs;
    }

    static void unpackJar(ZipInputStream jar, Path classesDir, Map<String, Set<String>> services) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // The jar manifest and signature files are not copied into the shared classes
            // directory.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            if (n.startsWith("META-INF/services/")) {
                Set<String> lines = services.computeIfAbsent(n, k -> new LinkedHashSet<>());
                // The text is split on '\n', and trim also removes a trailing '\r'. Blank or
                // comment-only lines are dropped, while a provider line with a trailing comment is
                // kept whole.
                for (String l : new String(jar.readAllBytes(), StandardCharsets.UTF_8).split("\n"))
                    if (!l.replaceAll("#.*", "").isBlank()) lines.add(l.trim());
                continue;
            }
            Path out = classesDir.resolve(n).normalize();
            // After normalize, an entry such as "../x.class" resolves outside classesDir and is
            // skipped.
            if (!out.startsWith(classesDir)) continue;
            Files.createDirectories(out.getParent());
            // Files.copy reads only the current entry's bytes from the jar stream.
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** aapt2 accepts <id name="x"/>; aapt (v1) wants <item type="id" name="x"/>. */
    static String aapt1Values(String xml) {
        // Whitespace must follow "<id", so "<id name="a"/>" becomes "<item type="id" name="a"/>"
        // while an element such as "<identifier" is left alone.
        return xml.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
    }

    /** Public framework resources of android-all missing from framework-res.apk, as an extra package "android". */
    static Path frameworkExtra(Path androidAll) throws Exception {
        Path dir = target.resolve("aapt/framework-extra");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        // names and type ids that framework-res.apk has, from "spec resource 0x01010000 android:attr/theme: flags=..."
        Map<String, Set<String>> have = new HashMap<>();
        Map<String, Integer> typeId = new HashMap<>();
        Pattern spec = Pattern.compile("spec resource 0x([0-9a-f]{8}) android:([^/]+)/([^:]+):");
        for (String line : run(List.of("aapt", "dump", "resources", FRAMEWORK_RES), null).split("\n")) {
            Matcher m = spec.matcher(line);
            if (!m.find()) continue;
            have.computeIfAbsent(m.group(2), k -> new HashSet<>()).add(m.group(3));
            // The type id is the second byte of the resource id; for 0x01010000, substring(2,4) of
            // "01010000" is "01", which gives 1. If lines disagree, the last line seen for a type
            // wins.
            typeId.put(m.group(2), Integer.parseInt(m.group(1).substring(2, 4), 16));
        }
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder publics = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int count = 0;
        // With a null parent, android.R classes come only from the android-all jar and not from
        // the build's own class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
            for (String type : EXTRA_TYPES) {
                Class<?> r;
                // Passing false loads the class without running its static initialiser; reading
                // the static int fields still works.
                try { r = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
                Set<String> names = have.getOrDefault(type, Set.of());
                Integer tid = typeId.get(type);
                for (Field f : r.getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                    // Field names of styles use '_' where the resource name has '.', so
                    // Theme_Material becomes Theme.Material.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    int id = f.getInt(null);
                    // skip what exists, and what sits in another type block than framework-res's (aapt allows one id per type)
                    if (names.contains(name) || tid == null || ((id >> 16) & 0xff) != tid) continue;
                    values.append("  ").append(placeholder(type, name)).append('\n');
                    publics.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                    count++;
                }
            }
        }
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), publics + "</resources>\n");
        // Declaring package "android" keeps the 0x01 ids given in public.xml valid for this apk.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = dir.resolve("framework-extra.apk");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), null);
        System.out.println("AndroidPrep: framework-extra.apk: " + count + " resources newer than framework-res.apk");
        return apk;
    }

    /**
     * Each placeholder is a minimal declaration with a neutral value, since only the name and its
     * id matter to aapt.
     */
    static String placeholder(String type, String name) {
        return switch (type) {
            case "attr" -> "<attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";
            case "color" -> "<color name=\"" + name + "\">#00000000</color>";
            case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
            case "string" -> "<string name=\"" + name + "\">" + name + "</string>";
            case "style" -> "<style name=\"" + name + "\" parent=\"\"/>";
            case "drawable" -> "<drawable name=\"" + name + "\">#00000000</drawable>";
            case "integer" -> "<integer name=\"" + name + "\">0</integer>";
            case "bool" -> "<bool name=\"" + name + "\">false</bool>";
            default -> "<item type=\"id\" name=\"" + name + "\"/>";
        };
    }

    static void runAapt(List<String[]> libs, Path extra) throws Exception {
        Path aaptDir = target.resolve("aapt"), rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path manifest = aaptDir.resolve("AndroidManifest.xml");
        // The app manifest is copied anew on each run into the aapt directory, and the package is
        // read from that copy.
        Files.copy(base.resolve("src/main/AndroidManifest.xml"), manifest, StandardCopyOption.REPLACE_EXISTING);
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        // With no package attribute, appPackage is "", so no library package is dropped as being
        // the app's own.
        String appPackage = m.find() ? m.group(1) : "";
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK_RES, "-I", extra.toString()));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }   // first: the app wins overlays
        Set<String> packages = new TreeSet<>();
        for (String[] lib : libs) {
            if (lib[1] != null) { cmd.add("-S"); cmd.add(lib[1]); }
            // The TreeSet drops a package that several AARs share, and the app's own package is
            // left out because aapt already writes the manifest package's R.java.
            if (lib[0] != null && !lib[0].equals(appPackage)) packages.add(lib[0]);
        }
        // With no libraries, an empty string is passed to --extra-packages.
        cmd.addAll(List.of("-J", rDir.toString(), "--extra-packages", String.join(":", packages),
                "-F", aaptDir.resolve("app.ap_").toString()));
        // The command is saved before aapt runs, one argument per shell-continued line, so it is
        // kept even when aapt fails.
        Files.writeString(aaptDir.resolve("command.txt"), String.join(" \\\n  ", cmd) + "\n");
        // harmless with two -I packages: ResourceType warnings about entry counts, and lookups of framework-extra's ids
        run(cmd, Pattern.compile("ResourceType W|W/ResourceType|Package not found for resource #01|^\\s*$"));
        long n;
        // This counts every file named R.java under the r directory, one per generated package.
        try (Stream<Path> s = Files.walk(rDir)) { n = s.filter(p -> p.endsWith("R.java")).count(); }
        System.out.println("AndroidPrep: aapt wrote " + n + " R.java files (" + appPackage + " and " + packages.size()
                + " library packages) and target/aapt/app.ap_");
    }

    /** Runs a command; prints its output (less lines matching quiet) when quiet is given; fails on a non-zero exit. */
    static String run(List<String> cmd, Pattern quiet) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The whole merged stdout and stderr are read before waitFor, so a child that fills its
        // pipe cannot stall the wait.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // When quiet is null, a successful run prints nothing. On a failure every line is printed,
        // whether or not it matches quiet.
        if (quiet != null || rc != 0)
            for (String line : out.split("\n"))
                if (rc != 0 || !quiet.matcher(line).find()) System.out.println("aapt: " + line);
        // subList(0, 3) needs at least three arguments; every call in this file passes more.
        if (rc != 0) throw new IllegalStateException("failed (exit " + rc + "): " + String.join(" ", cmd.subList(0, 3)) + " ...");
        return out;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // In reverse order each path sorts after its children, so files and subdirectories are
            // deleted before the directory that holds them.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
