// Resolves the dependency closure of tools/android-deps.txt the way Gradle does for an Android app and prints it as a
// flat list of Maven <dependency> elements (real type, scope compile/test, wildcard exclusion), so that Maven itself
// resolves nothing transitively.
//   java [-Dwhy=g:a,...] [-Dmaven.repo.local=DIR] tools/AarDeps.java tools/android-deps.txt > block.xml
//   (tools/update-deps.sh splices the block into pom.xml)
// Input lines: scope:group:artifact:version (scope compile or test), force:group:artifact:version, exclude:group:artifact.
// Rules: the highest requested version wins (a range counts as its lower bound); the <dependencyManagement> of a
// Gradle-published POM counts as constraints; where Gradle module metadata (.module) has an Android (else JVM) runtime
// variant, its dependencies are used, and a KMP root is replaced by the platform module it points at (available-at);
// a root whose POM names its own -android/-jvm child is replaced by it too; compile and runtime dependencies are
// followed, optional/test/provided ones are not; the type comes from <packaging>. A test-scope artifact that is also
// reached from a compile root is compile.
// POMs and .module files missing from the local repository (~/.m2/repository, or -Dmaven.repo.local) are fetched by
// Maven itself (dependency:resolve of a throw-away pom).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.*;
import org.w3c.dom.*;

/**
 * All state is static and shared by the passes of main: cache, variants and noModule keep what was
 * read or learned across passes, while missing, missingModules and why are cleared at the start of
 * each pass.
 */
public class AarDeps {
    /**
     * The version v may be null (no version in the POM and none managed) or a range, which lower()
     * reduces. The scope is "" while a POM dependency names none; load() then fills it from the
     * managed entry or with "compile". The type is null for input roots and .module dependencies.
     */
    record Dep(String g, String a, String v, String scope, boolean optional, String type) {
        String ga() { return g + ":" + a; }
    }

    /**
     * Properties and managed entries are copied from the parent first, so this POM's own entries
     * replace them. gradle is set when the POM text carries the marker that points at a .module
     * file.
     */
    static class Pom {
        String g, a, v, packaging = "jar";
        boolean gradle;
        Map<String, String> props = new HashMap<>();
        /**
         * Parent entries come in first; the POM's own entries replace them with put, and imported
         * BOM entries only fill gaps with putIfAbsent.
         */
        Map<String, Dep> managed = new LinkedHashMap<>();   // g:a -> managed entry (parents and imports included)
        /**
         * Leaves out the parent's entries; main turns only these into version constraints, and
         * only for Gradle-published POMs.
         */
        List<Dep> ownManaged = new ArrayList<>();           // this POM's own entries and its imports' (constraints)
        List<Dep> deps = new ArrayList<>();
    }

    // Artifacts that are folded into kotlin-stdlib (or hold only metadata): never put on the class path.
    // More come from "exclude:group:artifact" lines of the input.
    static final Set<String> SKIP = new HashSet<>(Set.of("org.jetbrains.kotlin:kotlin-stdlib-common",
            "org.jetbrains.kotlin:kotlin-stdlib-jdk7", "org.jetbrains.kotlin:kotlin-stdlib-jdk8"));

    /** The runtime variant of a Gradle module for Android (else JVM): where it lives, or what it depends on. */
    record Variant(Dep redirect, int files, List<Dep> deps, List<Dep> constraints) {}

    /**
     * Applied in request(), so a forced version replaces every requested version of that g:a,
     * roots included.
     */
    static final Map<String, String> FORCE = new HashMap<>();     // "force:group:artifact:version" lines: that version, whatever is asked
    static final Map<String, Set<String>> why = new HashMap<>();   // g:a -> who asked for it (-Dwhy=g:a,g:a prints it)
    /**
     * Set once at the start of main; file() resolves every path against it.
     */
    static Path repo;
    /**
     * Keyed g:a:v. A POM that is missing, or whose parent or import is missing, is never cached,
     * so the next pass reads it again once fetch() has brought it.
     */
    static final Map<String, Pom> cache = new HashMap<>();
    /**
     * Optional.empty records a .module that exists but has no Android or JVM runtime variant, so
     * it is not parsed again.
     */
    static final Map<String, Optional<Variant>> variants = new HashMap<>();
    /**
     * missing and missingModules collect g:a:v keys whose POM or .module is absent in the current
     * pass; noModule keeps keys Maven could not supply a .module for, so variant() stops asking.
     */
    static final Set<String> missing = new TreeSet<>(), missingModules = new TreeSet<>(), noModule = new HashSet<>();

    /**
     * Runs whole resolution passes until the selected versions settle, then prints one Maven
     * dependency per artifact to stdout and notes to stderr.
     */
    public static void main(String[] args) throws Exception {
        String local = System.getProperty("maven.repo.local");
        repo = Paths.get(local != null ? local : System.getProperty("user.home") + "/.m2/repository");
        List<Dep> roots = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(args.length > 0 ? args[0] : "tools/android-deps.txt"))) {
            // Drops everything from a # on, so a line may carry a trailing comment.
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            String[] p = line.split(":");
            if (p.length == 3 && p[0].equals("exclude")) { SKIP.add(p[1] + ":" + p[2]); continue; }
            if (p.length == 4 && p[0].equals("force")) { FORCE.put(p[1] + ":" + p[2], p[3]); continue; }
            // Anything left that is not a compile or test root with four fields stops the run.
            if (p.length != 4 || !(p[0].equals("compile") || p[0].equals("test")))
                throw new IllegalArgumentException("expected scope:group:artifact:version, force:group:artifact:version or exclude:group:artifact, got " + line);
            roots.add(new Dep(p[1], p[2], p[3], p[0], false, null));
        }

        // The version chosen for each g:a by the previous pass; empty on the first pass, so each
        // artifact is then loaded at its requested version.
        Map<String, String> sel = new HashMap<>();
        Set<String> compile = new TreeSet<>(), all = new TreeSet<>(), kmpRoots = new HashSet<>();
        // Fixed-point loop. Example: pass 1 loads X 1.0 from a root, but a dependency asks for X
        // 1.2, so next holds X 1.2; pass 2 walks X 1.2, whose POM may bring other dependencies.
        // The loop stops when a pass yields the same map it started from, or gives up after 60
        // passes.
        for (int iter = 0; ; iter++) {
            if (iter > 60) throw new IllegalStateException("versions do not settle");
            missing.clear();
            missingModules.clear();
            compile.clear(); all.clear(); kmpRoots.clear();
            Map<String, String> req = new HashMap<>(), cons = new HashMap<>();
            why.clear();
            // Compile is walked before test and seen is per scope, so an artifact reached from
            // both is walked twice; compile records only what compile roots reach, all records the
            // union.
            for (String scope : List.of("compile", "test")) {
                Deque<String> queue = new ArrayDeque<>();
                Set<String> seen = new HashSet<>();
                for (Dep r : roots) if (r.scope.equals(scope)) { request(req, r.ga(), r.v); queue.add(r.ga()); }
                while (!queue.isEmpty()) {
                    String ga = queue.poll();
                    // Each g:a is expanded at most once per scope per pass, at the version from
                    // sel; a version raised later in the same pass is used only by the next pass.
                    if (!seen.add(ga)) continue;
                    all.add(ga);
                    if (scope.equals("compile")) compile.add(ga);
                    String[] p = ga.split(":");
                    // sel wins; an artifact first reached in this pass falls back to its highest
                    // request so far.
                    String v = sel.getOrDefault(ga, req.get(ga));
                    Pom pom = load(p[0], p[1], v);
                    // A missing POM leaves this artifact unexpanded; its dependencies are found in
                    // a later pass, after fetch().
                    if (pom == null) continue;
                    if (pom.gradle) for (Dep m : pom.ownManaged) if (m.v != null) request(cons, m.ga(), lower(m.v));
                    List<Dep> deps = pom.deps;
                    boolean hasAndroid = false;
                    Variant var = pom.gradle ? variant(p[0], p[1], v) : null;
                    // variant() adds the key here when the .module is not on disk; expanding from
                    // the POM would follow dependencies Gradle would not use, so this waits for
                    // the fetch.
                    if (missingModules.contains(ga + ":" + v)) continue;     // expand once the .module is here
                    // The root's single dependency becomes the platform module; the root itself is
                    // marked so the output leaves it out.
                    if (var != null && var.redirect != null) {             // KMP root: the platform module holds the classes
                        kmpRoots.add(ga);
                        deps = List.of(var.redirect);
                    } else if (var != null) {                               // Gradle resolves from .module, not the POM
                        // A variant with no files holds no classes itself, so it is left out of
                        // the output like a KMP root, while its dependencies are still followed.
                        if (var.files == 0) kmpRoots.add(ga);               // a variant that only points at other modules
                        deps = var.deps;
                        for (Dep c : var.constraints) if (c.v != null) request(cons, c.ga(), lower(c.v));
                    } else {                                                  // a root whose POM names its -android/-jvm child
                        // hasAndroid is declared outside this branch because the loop below uses
                        // it. Example: a POM for foo listing foo-android and foo-jvm follows
                        // foo-android only.
                        boolean hasJvm = false;
                        for (Dep d : deps) {
                            if (d.g.equals(p[0]) && d.a.equals(p[1] + "-android")) hasAndroid = true;
                            if (d.g.equals(p[0]) && d.a.equals(p[1] + "-jvm")) hasJvm = true;
                        }
                        if (hasAndroid || hasJvm) kmpRoots.add(ga);
                    }
                    for (Dep d : deps) {
                        // Optional dependencies and test, provided, system or import scopes are
                        // not followed; an empty scope never reaches here because load() fills it.
                        if (d.optional || !(d.scope.equals("compile") || d.scope.equals("runtime"))) continue;
                        // Excluded artifacts and dependencies with no resolvable version are
                        // dropped.
                        if (SKIP.contains(d.ga()) || d.v == null) continue;
                        if (hasAndroid && d.g.equals(p[0]) && d.a.equals(p[1] + "-jvm")) continue;
                        // The request keeps the range's lower bound, while why keeps the text
                        // exactly as asked.
                        request(req, d.ga(), lower(d.v));
                        why.computeIfAbsent(d.ga(), k -> new TreeSet<>()).add(ga + ":" + v + " asks " + d.v);
                        queue.add(d.ga());
                    }
                }
            }
            // For each reached artifact, takes the higher of its highest request and highest
            // constraint. Example: requested 1.2 with constraint 1.3 gives 1.3; with constraint
            // 1.1 it stays 1.2. A constraint alone never adds an artifact, since only all is
            // iterated.
            Map<String, String> next = new HashMap<>();
            for (String ga : all) {
                String v = req.get(ga), c = cons.get(ga);
                next.put(ga, c != null && cmp(c, v) > 0 ? c : v);
            }
            // After fetching, the pass is rerun with next as sel even if nothing changed, so the
            // fetched files are read at the winning versions.
            if (!missing.isEmpty() || !missingModules.isEmpty()) {
                fetch(winning(missing, next), winning(missingModules, next));
                sel = next;
                continue;
            }
            if (next.equals(sel)) break;
            sel = next;
        }

        // Every root was queued in each pass, so sel holds a version for it.
        for (Dep r : roots) {
            String v = sel.get(r.ga());
            if (!v.equals(r.v)) System.err.println("note: root " + r.ga() + ":" + r.v + " raised to " + v);
        }
        for (String ga : System.getProperty("why", "").split(",")) {
            if (ga.isBlank()) continue;
            System.err.println("why " + ga + " " + sel.get(ga) + (kmpRoots.contains(ga) ? " (replaced by its platform module)" : ""));
            for (String w : why.getOrDefault(ga, Set.of())) System.err.println("    " + w);
        }
        StringBuilder out = new StringBuilder();
        int n = 0, aars = 0;
        // Compile entries come first. An artifact reached from a compile root is written only in
        // the compile block, and KMP roots are never written.
        for (String scope : List.of("compile", "test")) {
            for (String ga : all) {
                // The inequality skips, in the compile pass, artifacts reached only from test
                // roots, and in the test pass, any artifact reached from compile roots.
                if (kmpRoots.contains(ga) || compile.contains(ga) != scope.equals("compile")) continue;
                String[] p = ga.split(":");
                String v = sel.get(ga);
                Pom pom = load(p[0], p[1], v);
                // Packaging "pom" means no artifact file, so it is skipped; any packaging other
                // than aar, such as bundle, is written as a jar.
                String type = switch (pom.packaging) { case "aar" -> "aar"; case "pom" -> null; default -> "jar"; };
                if (type == null) continue;
                n++;
                if (type.equals("aar")) aars++;
                // A jar gets no type element and a compile artifact no scope element, as Maven
                // defaults to both; the wildcard exclusion stops Maven from adding transitive
                // dependencies of its own.
                out.append("    <dependency><groupId>").append(p[0]).append("</groupId><artifactId>").append(p[1])
                   .append("</artifactId><version>").append(v).append("</version>")
                   .append(type.equals("jar") ? "" : "<type>" + type + "</type>")
                   .append(scope.equals("test") ? "<scope>test</scope>" : "").append('\n')
                   .append("      <exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n");
            }
        }
        System.out.print(out);
        System.err.println("AarDeps: " + n + " artifacts (" + aars + " AARs) from " + roots.size() + " roots");
    }

    /** Files asked for at a version that has since lost are fetched at the winning version instead. */
    static Set<String> winning(Set<String> gavs, Map<String, String> next) {
        // Example: X:1.0 was missing, but next selects X 1.2, so X:1.2 is fetched. Keys whose g:a
        // is not in next, such as parent or BOM POMs, are fetched as they were asked.
        Set<String> r = new TreeSet<>();
        for (String gav : gavs) {
            String ga = gav.substring(0, gav.lastIndexOf(':'));
            r.add(next.containsKey(ga) ? ga + ":" + next.get(ga) : gav);
        }
        return r;
    }

    /**
     * merge keeps the higher of the old and new version by cmp; with a force entry every request
     * stores the same value.
     */
    static void request(Map<String, String> m, String ga, String v) {
        if (FORCE.containsKey(ga)) v = FORCE.get(ga);
        m.merge(ga, v, (a, b) -> cmp(a, b) >= 0 ? a : b);
    }

    /** A range counts as its lower bound (as Gradle's preferred version does). */
    static String lower(String v) {
        // Examples: "[1.2,2.0)" gives "1.2"; "(,1.5]" splits into "" and "1.5" and gives "1.5";
        // "[1.0]" gives "1.0"; "1.4" is returned as it is.
        v = v.trim();
        if (!(v.startsWith("[") || v.startsWith("("))) return v;
        String[] p = v.substring(1, v.length() - 1).split(",", -1);
        return p[0].isBlank() && p.length > 1 ? p[1].trim() : p[0].trim();
    }

    /** Gradle's version order: numeric parts numerically, a final release above its qualifiers. */
    static int cmp(String x, String y) {
        // Splits at ., -, +, _ and at each change between digits and letters, so "1.0-rc1" becomes
        // 1, 0, rc, 1.
        String parts = "[.\\-+_]|(?<=\\d)(?=[a-zA-Z])|(?<=[a-zA-Z])(?=\\d)";
        String[] a = x.split(parts), b = y.split(parts);
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Running out of parts: "1.0" against "1.0.1" loses to the extra number, while "1.0"
            // against "1.0-rc1" wins over the extra qualifier, which puts a release above its
            // release candidates.
            if (i >= a.length) return isNum(b[i]) ? -1 : 1;
            if (i >= b.length) return isNum(a[i]) ? 1 : -1;
            boolean na = isNum(a[i]), nb = isNum(b[i]);
            int c;
            // BigInteger keeps very long numeric parts from overflowing; a number beats a word,
            // and two words compare by rank, then alphabetically.
            if (na && nb) c = new java.math.BigInteger(a[i]).compareTo(new java.math.BigInteger(b[i]));
            else if (na) c = 1;
            else if (nb) c = -1;
            else c = Integer.compare(rank(a[i]), rank(b[i])) != 0 ? Integer.compare(rank(a[i]), rank(b[i])) : a[i].compareTo(b[i]);
            if (c != 0) return c;
        }
        return 0;
    }

    static boolean isNum(String s) { return !s.isEmpty() && s.chars().allMatch(Character::isDigit); }

    /**
     * Unlisted qualifiers such as alpha or beta rank 1, above dev and below rc, and compare
     * alphabetically among themselves. An empty part from doubled separators also falls here.
     */
    static int rank(String s) {
        return switch (s.toLowerCase()) {
            case "dev" -> 0; case "rc" -> 2; case "snapshot" -> 3; case "final" -> 4; case "ga" -> 5;
            case "release" -> 6; case "sp" -> 7; default -> 1;
        };
    }

    /**
     * Maven's repository layout: "a.b:c:1.0" with "pom" gives a/b/c/1.0/c-1.0.pom under repo.
     */
    static Path file(String gav, String ext) {
        String[] p = gav.split(":");
        return repo.resolve(p[0].replace('.', '/')).resolve(p[1]).resolve(p[2]).resolve(p[1] + "-" + p[2] + "." + ext);
    }

    /** Reads the Gradle module metadata (.module) and picks its Android (else JVM) runtime variant. */
    @SuppressWarnings("unchecked")
    static Variant variant(String g, String a, String v) throws Exception {
        // Results are memoized in variants; keys in noModule return null at once, and an absent
        // file is queued for fetching and also returns null, which main treats as a reason to
        // wait.
        String key = g + ":" + a + ":" + v;
        if (variants.containsKey(key)) return variants.get(key).orElse(null);
        if (noModule.contains(key)) return null;
        Path f = file(key, "module");
        if (!Files.exists(f)) { missingModules.add(key); return null; }
        Map<String, Object> json = (Map<String, Object>) new Json(Files.readString(f)).value();
        Map<String, Object> pick = null;
        // androidJvm is searched across all variants before jvm is tried; within a platform the
        // first non-debug java-runtime variant wins.
        for (String platform : List.of("androidJvm", "jvm")) {
            for (Object o : (List<Object>) json.getOrDefault("variants", List.of())) {
                Map<String, Object> var = (Map<String, Object>) o;
                Map<String, Object> at = (Map<String, Object>) var.getOrDefault("attributes", Map.of());
                if (platform.equals(at.get("org.jetbrains.kotlin.platform.type")) && "java-runtime".equals(at.get("org.gradle.usage"))
                        && !((String) var.get("name")).startsWith("debug")) { pick = var; break; }
            }
            if (pick != null) break;
        }
        Variant res = null;
        if (pick != null) {
            // available-at means the classes live in another module, given by group, module and
            // version.
            Map<String, Object> at = (Map<String, Object>) pick.get("available-at");
            Dep redirect = at == null ? null
                    : new Dep((String) at.get("group"), (String) at.get("module"), (String) at.get("version"), "compile", false, null);
            res = new Variant(redirect, ((List<Object>) pick.getOrDefault("files", List.of())).size(),
                    moduleDeps(pick.get("dependencies")), moduleDeps(pick.get("dependencyConstraints")));
        }
        variants.put(key, Optional.ofNullable(res));
        return res;
    }

    @SuppressWarnings("unchecked")
    static List<Dep> moduleDeps(Object list) {
        List<Dep> r = new ArrayList<>();
        if (list != null) for (Object o : (List<Object>) list) {
            Map<String, Object> d = (Map<String, Object>) o;
            Map<String, Object> at = (Map<String, Object>) d.getOrDefault("attributes", Map.of());
            if ("platform".equals(at.get("org.gradle.category")) || "enforced-platform".equals(at.get("org.gradle.category"))) continue;
            Map<String, Object> ver = (Map<String, Object>) d.getOrDefault("version", Map.of());
            Object v = ver.containsKey("strictly") ? ver.get("strictly") : ver.containsKey("requires") ? ver.get("requires") : ver.get("prefers");
            r.add(new Dep((String) d.get("group"), (String) d.get("module"), (String) v, "compile", false, null));
        }
        return r;
    }

    /** Minimal JSON reader: objects, arrays, strings, numbers, true/false/null. */
    static class Json {
        final String s; int i;
        Json(String s) { this.s = s; }
        Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                for (ws(); s.charAt(i) != '}'; ws()) {
                    // The key is read as a string value, then after whitespace a single character,
                    // taken to be the colon, is skipped.
                    String k = (String) value(); ws(); i++; // ':'
                    m.put(k, value()); ws();
                    if (s.charAt(i) == ',') i++;
                }
                i++;
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                for (ws(); s.charAt(i) != ']'; ws()) { l.add(value()); ws(); if (s.charAt(i) == ',') i++; }
                i++;
                return l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char d = s.charAt(i);
                    if (d == '\\') {
                        d = s.charAt(++i);
                        if (d == 'u') { b.append((char) Integer.parseInt(s.substring(i + 1, i + 5), 16)); i += 4; continue; }
                        d = switch (d) { case 'n' -> '\n'; case 't' -> '\t'; case 'r' -> '\r'; case 'b' -> '\b'; case 'f' -> '\f'; default -> d; };
                    }
                    b.append(d);
                }
                i++;
                return b.toString();
            }
            // A bare token ends at a comma, closing bracket or whitespace, or at the end of the
            // text.
            int start = i;
            while (i < s.length() && ",}] \n\r\t".indexOf(s.charAt(i)) < 0) i++;
            String t = s.substring(start, i);
            return t.equals("null") ? null : t.equals("true") ? Boolean.TRUE : t.equals("false") ? Boolean.FALSE : t;
        }
        void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }
    }

    /**
     * Recurses through parents and BOM imports; if any of them is missing, null is returned and
     * nothing is cached, so the POM is retried after a fetch.
     */
    static Pom load(String g, String a, String v) throws Exception {
        String key = g + ":" + a + ":" + v;
        if (cache.containsKey(key)) return cache.get(key);
        Path f = file(key, "pom");
        if (!Files.exists(f)) { missing.add(key); return null; }
        String text = Files.readString(f);
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        Element root = dbf.newDocumentBuilder().parse(f.toFile()).getDocumentElement();
        Pom pom = new Pom();
        Element parent = child(root, "parent");
        Pom pp = null;
        if (parent != null) {
            pp = load(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"));
            if (pp == null) return null;
            pom.props.putAll(pp.props);
            pom.managed.putAll(pp.managed);
        }
        // groupId and version fall back to the parent's when the POM leaves them out.
        pom.g = text(root, "groupId") != null ? text(root, "groupId") : pp.g;
        pom.a = text(root, "artifactId");
        pom.v = text(root, "version") != null ? text(root, "version") : pp.v;
        if (text(root, "packaging") != null) pom.packaging = text(root, "packaging");
        pom.gradle = text.contains("published with a richer model");
        Element props = child(root, "properties");
        if (props != null) for (Element e : children(props)) pom.props.put(e.getTagName(), e.getTextContent().trim());
        // Makes ${project.version}, ${pom.version} and ${version} (and the groupId and artifactId
        // forms) resolve to this POM's own coordinates.
        for (String k : List.of("project.", "pom.", "")) {
            pom.props.put(k + "groupId", pom.g); pom.props.put(k + "version", pom.v); pom.props.put(k + "artifactId", pom.a);
        }
        if (pp != null) { pom.props.put("project.parent.version", pp.v); pom.props.put("project.parent.groupId", pp.g); }
        Element dm = child(root, "dependencyManagement");
        // Managed entries are interpolated with the properties gathered so far: the parent's, this
        // POM's own, and the built-in coordinates.
        for (Dep d : deps(pom, dm == null ? null : child(dm, "dependencies"))) {
            if (d.scope.equals("import") && "pom".equals(d.type)) {
                Pom bom = load(d.g, d.a, d.v);
                if (bom == null) return null;
                // putIfAbsent lets entries inherited from the parent, or declared earlier in this
                // section, win over the BOM's; a direct entry declared after the import still
                // replaces it.
                for (Dep m : bom.managed.values()) { pom.managed.putIfAbsent(m.ga(), m); pom.ownManaged.add(m); }
            } else {
                pom.managed.put(d.ga(), d);
                pom.ownManaged.add(d);
            }
        }
        for (Dep d : deps(pom, child(root, "dependencies"))) {
            Dep m = pom.managed.get(d.ga());
            String ver = d.v != null ? d.v : m != null ? m.v : null;
            // Scope precedence: the dependency's own, then the managed entry's, then compile.
            // Version precedence is the same, without a default.
            String scope = d.scope.isEmpty() && m != null && !m.scope.isEmpty() ? m.scope : d.scope;
            pom.deps.add(new Dep(d.g, d.a, ver, scope.isEmpty() ? "compile" : scope, d.optional, d.type));
        }
        cache.put(key, pom);
        return pom;
    }

    static List<Dep> deps(Pom pom, Element list) {
        List<Dep> r = new ArrayList<>();
        if (list == null) return r;
        for (Element e : children(list)) {
            // Classifier dependencies are other files of an artifact whose main file is wanted, so
            // they are left out.
            if (!e.getTagName().equals("dependency") || text(e, "classifier") != null) continue;
            // The type is not interpolated and defaults to jar, the value the import check in
            // load() tests against.
            r.add(new Dep(interp(pom, text(e, "groupId")), interp(pom, text(e, "artifactId")), interp(pom, text(e, "version")),
                    text(e, "scope") == null ? "" : interp(pom, text(e, "scope")), "true".equals(interp(pom, text(e, "optional"))),
                    text(e, "type") == null ? "jar" : text(e, "type")));
        }
        return r;
    }

    static final Pattern PROP = Pattern.compile("\\$\\{([^}]+)}");

    static String interp(Pom pom, String s) {
        // Up to ten rounds handle properties that expand to further properties, such as ${a}
        // becoming ${b} and then a value; an unknown property is left as written. quoteReplacement
        // keeps a $ or \ in a value from being read as a group reference.
        for (int i = 0; s != null && i < 10 && s.contains("${"); i++) {
            Matcher m = PROP.matcher(s);
            StringBuilder b = new StringBuilder();
            while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(pom.props.getOrDefault(m.group(1), m.group())));
            m.appendTail(b);
            s = b.toString();
        }
        return s;
    }

    static Element child(Element e, String name) {
        for (Element c : children(e)) if (c.getTagName().equals(name)) return c;
        return null;
    }

    static String text(Element e, String name) {
        Element c = child(e, name);
        return c == null ? null : c.getTextContent().trim();
    }

    /**
     * Only element nodes are kept, so text, whitespace and XML comments between tags are ignored.
     */
    static List<Element> children(Element e) {
        List<Element> r = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element c) r.add(c);
        return r;
    }

    /** Fetches POMs and Gradle .module files with Maven: a throw-away pom names each as a type-"module" dependency without
     *  transitives, which makes Maven download the POM (with its parents and imports) and the .module where there is one. */
    static void fetch(Set<String> poms, Set<String> modules) throws Exception {
        Set<String> gavs = new TreeSet<>(poms);
        gavs.addAll(modules);
        Path dir = Files.createTempDirectory("aardeps");
        StringBuilder b = new StringBuilder("<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0</modelVersion>"
                + "<groupId>tmp</groupId><artifactId>aardeps-fetch</artifactId><version>1</version><packaging>pom</packaging><dependencies>\n");
        for (String gav : gavs) {
            String[] p = gav.split(":");
            b.append("<dependency><groupId>").append(p[0]).append("</groupId><artifactId>").append(p[1]).append("</artifactId><version>")
             .append(p[2]).append("</version><type>module</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>")
             .append("</exclusion></exclusions></dependency>\n");
        }
        b.append("</dependencies></project>\n");
        Files.writeString(dir.resolve("pom.xml"), b);
        List<String> cmd = new ArrayList<>(List.of("mvn", "-B", "-q", "-f", dir.resolve("pom.xml").toString(),
                "org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve"));
        // The local repository is passed on only when one was given, so Maven downloads into the
        // same tree that file() reads.
        if (System.getProperty("maven.repo.local") != null) cmd.add("-Dmaven.repo.local=" + repo);
        System.err.println("AarDeps: fetching " + gavs.size() + " POMs and .module files with Maven");
        Process proc = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(proc.getInputStream().readAllBytes());
        proc.waitFor();
        Files.delete(dir.resolve("pom.xml"));
        Files.delete(dir);
        // A .module still absent after Maven ran is recorded in noModule, so variant() falls back
        // to the POM for it in later passes instead of asking again.
        for (String gav : modules) if (!Files.exists(file(gav, "module"))) noModule.add(gav);   // plain Maven artifacts have none
        List<String> absent = poms.stream().filter(gav -> !Files.exists(file(gav, "pom"))).collect(Collectors.toList());
        if (absent.isEmpty()) return;
        System.err.println(log);
        throw new IllegalStateException("Maven could not fetch these POMs (versions not served?): " + absent);
    }
}
