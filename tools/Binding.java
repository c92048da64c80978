import static org.objectweb.asm.Opcodes.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.regex.*;
import java.util.stream.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;

/**
 * Binds the obfuscated library names that the sources use to the real libraries, as the mapping says (R8 mapping.txt
 * shape, real -> obfuscated, a file or a directory of *.map files). Needs asm, asm-tree and asm-commons 9.x on the class path.
 *   stubs <mapping> <classpath> <outDir>                    writes a compile-only Java stub for each obfuscated class
 *   remap <mapping> <classpath> <classesDir> <srcDir>...    deletes the stub classes, rewrites the classes of the packages
 *                                                           that have sources to use the real classes and members, and
 *                                                           fails on any use of an obfuscated member the mapping lacks
 * A member line's [throws] makes its stub method declare the real method's checked exceptions (for own overrides);
 * [throws X...] makes it declare the exceptions named (an own adapter's, which is not on the class path when the stubs
 * are made, or a constructor's that a caller's catch needs).
 * A type written with type arguments (kotlin.coroutines.Continuation<?>) is that class in descriptors and is written so
 * in the stub: Kotlin takes a Java method whose last parameter is a plain Continuation for a suspend function, and
 * Continuation<?> lets a Kotlin continuation (a SuspendLambda) pass itself explicitly.
 */
public class Binding {
    /** One member line: the real member (owner, name, types as written) behind obfuscated name obf of class cls. */
    static final class Mem {
        String cls, owner, name, ret, obf, kind, via, line, realDesc, key, fieldType; // kind: m(ethod), f(ield), get, put
        List<String> params, args, obfParams = List.of();
        boolean recv, moved, realStatic, obfStatic, inList, realAbstract, thr; // thr: [throws], the stub declares exc
        List<String> exc = List.of();
    }

    static final Map<String, String> obfToReal = new LinkedHashMap<>();     // obfuscated internal name -> real one
    static final Map<String, List<String>> realToObf = new HashMap<>();     // real internal name -> its obfuscated names
    static final Map<String, Map<String, Mem>> members = new HashMap<>();   // obfuscated class -> member key -> member
    static final List<Mem> all = new ArrayList<>();
    static final Set<String> errors = new LinkedHashSet<>(), missing = new HashSet<>();
    static final Map<String, Object> where = new HashMap<>();             // class on the class path -> its JarFile or Path
    static final Map<String, ClassNode> heads = new HashMap<>();           // class headers read so far (null: absent)
    static final Map<String, ClassNode> proj = new LinkedHashMap<>();      // project classes being rewritten
    static final Map<String, List<String>> stubSup = new HashMap<>();      // stub -> its stub supertypes
    static boolean strict, hit;
    static Remapper remapper;

    public static void main(String[] a) throws Exception {
        if (a.length < 4 || !a[0].matches("stubs|remap")) {
            System.err.println("usage: Binding stubs|remap <mapping file|dir> <classpath> <outDir | classesDir srcDir...>");
            System.exit(2);
        }
        strict = a[0].equals("remap");
        parse(Path.of(a[1]));
        for (String e : a[2].split(File.pathSeparator)) index(e);
        remapper = new SimpleRemapper(obfToReal) {
            @Override public String map(String key) {
                String v = super.map(key);
                if (v != null && strict && head(v) == null && missing.add(v)) // a nominal holder may lack its real class
                    errors.add("binding: " + key + " is used as a type, but its real class " + v + " is not on the class path");
                hit |= v != null;
                return v;
            }
        };
        for (Mem x : all) {
            resolve(x);
            if (members.get(x.cls).put(x.key, x) != null) err(x, "two lines bind the same obfuscated member");
        }
        if (errors.isEmpty() && strict) remap(Path.of(a[3]), Arrays.stream(a, 4, a.length).map(Path::of).toList());
        else if (errors.isEmpty()) stubs(Path.of(a[3]));
        if (!errors.isEmpty()) {
            errors.forEach(System.err::println);
            System.err.println("binding: " + errors.size() + " error(s)");
            System.exit(1);
        }
    }

    // ---- mapping ----------------------------------------------------------------------------------------------

    static final Pattern CLS = Pattern.compile("(\\S+)\\s*->\\s*(\\S+?):"), OPT = Pattern.compile("\\[([^\\]]*)\\]"),
            MEM = Pattern.compile("(?:\\d+:\\d+:)?(?:(\\S+)\\s+)?([^\\s(]+)(?:\\(([^)]*)\\)(?::\\d+)*)?\\s*->\\s*(\\S+)\\s*(.*)");

    /** Reads one mapping file, or every *.map file of a directory in name order. */
    static void parse(Path p) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.isDirectory(p) ? Files.list(p).filter(f -> f.toString().endsWith(".map")) : Stream.of(p)) {
            files = s.sorted().toList();
        }
        for (Path f : files) {
            String real = null, cls = null;
            List<String> lines = Files.readAllLines(f);
            for (int i = 0; i < lines.size(); i++) {
                String raw = lines.get(i), s = raw.replaceAll("#.*", "").trim(), at = f + ":" + (i + 1) + ": " + s;
                Matcher m;
                if (s.isEmpty()) continue;
                if (!Character.isWhitespace(raw.charAt(0))) {                      // class line: real -> obf:
                    if (!(m = CLS.matcher(s)).matches()) { errors.add("binding: bad class line " + at); continue; }
                    real = internal(m.group(1));
                    cls = internal(m.group(2));
                    String old = obfToReal.put(cls, real);
                    if (old != null && !old.equals(real)) errors.add("binding: " + at + ": already bound to " + old);
                    if (old == null) realToObf.computeIfAbsent(real, k -> new ArrayList<>()).add(cls);
                    members.putIfAbsent(cls, new LinkedHashMap<>());
                } else if (cls == null || !(m = MEM.matcher(s)).matches()) {
                    errors.add("binding: bad member line " + at);
                } else {                                                           // member line: type [Owner.]name[(..)] -> obf
                    Mem x = new Mem();
                    all.add(x);
                    x.line = at;
                    x.cls = cls;
                    x.ret = m.group(1) == null ? "void" : m.group(1);
                    int dot = m.group(2).lastIndexOf('.');
                    x.owner = dot < 0 ? real : internal(m.group(2).substring(0, dot));
                    x.name = m.group(2).substring(dot + 1);
                    x.moved = !x.owner.equals(real);
                    x.kind = m.group(3) == null ? "f" : "m";
                    x.params = m.group(3) == null || m.group(3).isBlank() ? List.of() : split(m.group(3));
                    x.obf = m.group(4);
                    for (Matcher o = OPT.matcher(m.group(5)); o.find(); ) {
                        String[] w = o.group(1).trim().split("\\s+");
                        if (w[0].startsWith("args=")) x.args = split(o.group(1).trim().substring(5));
                        else if (w[0].matches("get|put")) { x.kind = w[0]; x.via = w.length > 1 ? w[1] : null; }
                        else if (w[0].equals("recv")) x.recv = true;
                        else if (w[0].equals("throws")) {
                            x.thr = true;
                            if (w.length > 1) x.exc = Arrays.stream(w, 1, w.length).map(Binding::internal).toList();
                        }
                        else err(x, "unknown option [" + o.group(1) + "]");
                    }
                }
            }
        }
    }

    static List<String> split(String s) { return Arrays.stream(s.split(",")).map(String::trim).toList(); }
    static String internal(String n) { return n.replace('.', '/'); }

    /** Descriptor of a type written in the mapping (Java form, names as written). */
    static String desc(String t) {
        if (t.endsWith(">")) return desc(t.substring(0, t.indexOf('<')));
        if (t.endsWith("[]")) return "[" + desc(t.substring(0, t.length() - 2));
        int p = List.of("void", "boolean", "byte", "char", "short", "int", "long", "float", "double").indexOf(t);
        return p >= 0 ? "VZBCSIJFD".substring(p, p + 1) : "L" + internal(t) + ";";
    }

    static String mdesc(List<String> ps, String r) {
        return ps.stream().map(Binding::desc).collect(Collectors.joining("", "(", ")")) + desc(r);
    }

    /** A descriptor with every obfuscated class replaced by its real class. */
    static String norm(String d) { return d.startsWith("(") ? remapper.mapMethodDesc(d) : remapper.mapDesc(d); }

    /** Works out static-ness, the real descriptor, the obfuscated parameters and the lookup key of a member line. */
    static void resolve(Mem x) {
        boolean ctor = x.obf.equals("<init>");
        if (x.kind.equals("f")) {
            FieldNode f = (FieldNode) realMember(x.owner, x.name, x.realDesc = norm(desc(x.ret)), true);
            if (f == null) miss(x.owner, "real field not found: " + x.line);
            x.realStatic = x.obfStatic = f == null || (f.access & ACC_STATIC) != 0;
            x.fieldType = x.ret;
            x.key = x.obf + ":" + x.realDesc;
            return;
        }
        MethodNode m = (MethodNode) realMember(x.owner, x.name, x.realDesc = norm(mdesc(x.params, x.ret)), false);
        if (m == null) miss(x.owner, "real method not found: " + x.line);
        if (m != null && x.thr && x.exc.isEmpty() && m.exceptions != null) x.exc = m.exceptions;
        x.realStatic = m == null ? x.recv || x.moved : (m.access & ACC_STATIC) != 0;
        x.realAbstract = m != null && (m.access & ACC_ABSTRACT) != 0;
        if (!x.kind.equals("m")) {                                    // [get]/[put]: an obfuscated field used through a method
            boolean get = x.kind.equals("get");
            x.obfStatic = x.via != null || (x.realStatic && x.params.size() == (get ? 0 : 1));
            x.fieldType = get ? x.ret : x.params.isEmpty() ? "void" : x.params.get(x.params.size() - 1);
            x.key = x.obf + (get ? ":" : "=") + norm(desc(x.fieldType));
            return;
        }
        if (x.recv && !x.realStatic) err(x, "[recv] needs a static real method");
        x.obfStatic = !ctor && !x.recv && (x.moved || x.realStatic);
        x.inList = !ctor && x.obfStatic != x.realStatic;              // one side static: the receiver is argument 0
        List<String> real = new ArrayList<>(x.params), obf = real;
        if (x.inList && !x.realStatic) real.add(0, written(x.owner));
        if (x.args != null) {                                         // obfuscated argument i has the real type where $i stands
            if (x.args.size() != real.size()) err(x, "args= has " + x.args.size() + " items, the real list " + real.size());
            obf = new ArrayList<>();
            for (int j = 0; j < Math.min(x.args.size(), real.size()); j++) {
                if (!x.args.get(j).startsWith("$")) continue;
                int i = Integer.parseInt(x.args.get(j).substring(1));
                while (obf.size() <= i) obf.add(null);
                if (obf.get(i) == null) obf.set(i, real.get(j));
            }
            if (obf.contains(null)) err(x, "args= leaves out an obfuscated argument");
        }
        x.obfParams = x.inList && !x.obfStatic ? obf.subList(1, obf.size()) : obf;
        x.key = x.obf + norm(mdesc(x.obfParams, ctor ? "void" : x.ret));
    }

    /** The name to write for a real class in a stub: its first obfuscated name if it has one. */
    static String written(String real) { return realToObf.getOrDefault(real, List.of(real)).get(0).replace('/', '.'); }
    static void err(Mem x, String msg) { errors.add("binding: " + msg + ": " + x.line); }

    /** A real member that the class path lacks: an error in remap, a warning in stubs (unless the class is an own adapter). */
    static void miss(String owner, String msg) {
        if (strict) errors.add("binding: " + msg);
        else if (head(owner) != null) System.err.println("binding: warning: " + msg);
    }

    // ---- class path -------------------------------------------------------------------------------------------

    static void index(String e) throws IOException {
        Path p = Path.of(e);
        if (e.isEmpty() || !Files.exists(p)) return;
        if (Files.isDirectory(p)) try (Stream<Path> s = Files.walk(p)) {
            s.filter(f -> f.toString().endsWith(".class")).forEach(f -> where.putIfAbsent(p.relativize(f).toString().replace(
                    File.separatorChar, '/').replaceAll("\\.class$", ""), f));
        } else if (e.matches(".*\\.(jar|zip)")) {
            JarFile j = new JarFile(p.toFile());
            for (JarEntry je : Collections.list(j.entries()))
                if (je.getName().endsWith(".class") && !je.getName().startsWith("META-INF/"))
                    where.putIfAbsent(je.getName().substring(0, je.getName().length() - 6), j);
        }
    }

    /** Header (no code) of a class: a project class being rewritten, the class path, or the JDK; null if absent. */
    static ClassNode head(String n) {
        if (n == null || proj.containsKey(n)) return n == null ? null : proj.get(n);
        if (heads.containsKey(n)) return heads.get(n);
        ClassNode c = null;
        Object w = where.get(n);
        try (InputStream in = w instanceof JarFile j ? j.getInputStream(j.getEntry(n + ".class")) : w instanceof Path f
                ? Files.newInputStream(f) : ClassLoader.getSystemResourceAsStream(n + ".class")) {
            if (in != null) new ClassReader(in).accept(c = new ClassNode(), ClassReader.SKIP_CODE);
        } catch (IOException ex) { throw new UncheckedIOException(ex); }
        heads.put(n, c);
        return c;
    }

    /** Abstract in an interface stub only when it is the real interface's single abstract method, bound once on that face:
     *  project classes implement a face under one of its names and inherit the others. */
    static boolean sam(String o, Mem x) {
        if (!x.realAbstract) return false;
        long lines = members.get(o).values().stream().filter(y -> y.kind.equals("m") && x.owner.equals(y.owner)
                && x.name.equals(y.name) && x.realDesc.equals(y.realDesc)).count();
        ClassNode c = head(x.owner);
        return lines == 1 && c != null && c.methods.stream().filter(m -> (m.access & ACC_ABSTRACT) != 0).count() == 1;
    }

    static boolean isItf(String n) { ClassNode c = head(n); return c != null && (c.access & ACC_INTERFACE) != 0; }

    /** A real field or method of a class or of its supertypes (desc null: a field of any type). */
    static Object realMember(String owner, String name, String desc, boolean field) {
        ClassNode c = head(owner);
        if (c == null) return null;
        if (field) { for (FieldNode f : c.fields) if (f.name.equals(name) && (desc == null || f.desc.equals(desc))) return f; }
        else for (MethodNode m : c.methods) if (m.name.equals(name) && m.desc.equals(desc)) return m;
        List<String> sup = new ArrayList<>(c.interfaces);
        sup.add(0, c.superName);
        for (String s : name.equals("<init>") ? List.<String>of() : sup) {
            Object r = realMember(s, name, desc, field);
            if (r != null) return r;
        }
        return null;
    }

    static boolean objectMethod(String name, String desc) {
        return !name.equals("<init>") && realMember("java/lang/Object", name, desc, false) != null;
    }

    // ---- stub hierarchy ---------------------------------------------------------------------------------------

    /** A stub is an interface when its real class is one and the stub declares no field and no constructor. */
    static boolean itfStub(String o) {
        return isItf(obfToReal.get(o))
                && members.get(o).values().stream().allMatch(x -> x.kind.equals("m") && !x.obf.equals("<init>"));
    }

    /** Stub supertypes, following the real hierarchy among mapped classes: for a class stub the first class stub of its
     *  real ancestors (superclass chain first), then the interface stubs of all real ancestors. */
    static List<String> stubSupers(String o) {
        return stubSup.computeIfAbsent(o, k -> {
            List<String> anc = new ArrayList<>(), out = new ArrayList<>();     // superclass chain, then every interface
            for (ClassNode c = head(obfToReal.get(o)); c != null && c.superName != null; c = head(c.superName))
                if (!c.superName.equals("java/lang/Object")) anc.add(c.superName);         // (not an alias of Object)
            for (int i = -1; i < anc.size(); i++) {
                ClassNode c = head(i < 0 ? obfToReal.get(o) : anc.get(i));
                if (c != null) for (String s : c.interfaces) if (!anc.contains(s)) anc.add(s);
            }
            List<String> stubs = anc.stream().flatMap(a -> realToObf.getOrDefault(a, List.of()).stream()).toList();
            if (!itfStub(o)) stubs.stream().filter(s -> !itfStub(s)).findFirst().ifPresent(out::add);
            stubs.stream().filter(Binding::itfStub).forEach(out::add);
            if (obfToReal.get(o).startsWith("kotlin/jvm/functions/") && !itfStub(o))   // a lambda class: every face of
                realToObf.get(obfToReal.get(o)).stream().filter(Binding::itfStub).forEach(out::add); // its function type
            return out;
        });
    }

    /** The first platform superclass of an obfuscated class's real class (a java.* Throwable or an android.* class) when no
     *  mapped class lies between, it is not abstract and a stub can call its no-argument constructor; else null. */
    static String platformSuper(String o) {
        ClassNode c = head(obfToReal.get(o));
        if (c == null || (c.access & ACC_INTERFACE) != 0) return null;
        for (String s = c.superName; s != null && !s.equals("java/lang/Object"); s = head(s) == null ? null : head(s).superName) {
            if (realToObf.containsKey(s)) return null;
            if (s.startsWith("java/") || s.startsWith("android/")) {
                ClassNode p = head(s);
                boolean ok = p != null && (p.access & ACC_ABSTRACT) == 0 && p.methods.stream().anyMatch(m -> m.name.equals("<init>")
                        && m.desc.equals("()V") && (m.access & (ACC_PUBLIC | ACC_PROTECTED)) != 0);
                return ok && (s.startsWith("android/") || throwable(s)) ? s : null;
            }
        }
        return null;
    }

    static boolean throwable(String n) {
        for (String s = n; s != null; s = head(s) == null ? null : head(s).superName) if (s.equals("java/lang/Throwable")) return true;
        return false;
    }

    /** The member bound to key on owner (an obfuscated class or a project class), searching supertypes. */
    static Mem find(String owner, String key, Set<String> seen) {
        if (owner == null || !seen.add(owner)) return null;
        Map<String, Mem> ms = members.get(owner);
        ClassNode c = proj.get(owner);
        if (ms != null && ms.containsKey(key) || key.startsWith("<")) return ms == null ? null : ms.get(key); // ctors: own only
        if (c != null && c.fields.stream().anyMatch(f -> key.matches(Pattern.quote(f.name) + "[:=].*"))) return null; // own field
        List<String> sup = ms != null ? stubSupers(owner) : c == null ? List.of() : new ArrayList<>(c.interfaces);
        if (c != null) sup.add(0, c.superName);
        for (String s : sup) { Mem x = find(s, key, seen); if (x != null) return x; }
        return null;
    }

    // ---- stubs ------------------------------------------------------------------------------------------------

    static void stubs(Path dir) throws IOException {
        Path out = Files.createDirectories(dir.toAbsolutePath());
        Set<Path> made = new HashSet<>();
        for (String o : obfToReal.keySet()) {
            String simple = o.substring(o.lastIndexOf('/') + 1), pkg = o.contains("/") ? o.substring(0, o.lastIndexOf('/')) : "";
            boolean itf = itfStub(o);
            List<String> sup = stubSupers(o), impl = sup.stream().filter(Binding::itfStub).toList();
            StringBuilder b = new StringBuilder(pkg.isEmpty() ? "" : "package " + dots(pkg) + ";\n\n");
            b.append("/** Compile-only stub of " + dots(obfToReal.get(o)) + " (tools/Binding.java; removed by its remap). */\n");
            b.append("public " + (itf ? "interface " : "class ") + simple);
            if (!sup.isEmpty() && !itfStub(sup.get(0))) b.append(" extends " + dots(sup.get(0)));
            else if (!itf && platformSuper(o) != null) b.append(" extends " + javaName(platformSuper(o))); // e.g. Throwable, callbacks
            List<String> all = new ArrayList<>(impl);
            all.addAll(jdkInterfaces(o).stream().filter(i -> !itf || i.startsWith("java/")).map(Binding::javaName).toList()); // interface stubs: JDK ones
            if (!all.isEmpty()) b.append((itf ? " extends " : " implements ") + dots(String.join(", ", all)));
            b.append(" {\n");
            Set<String> done = new HashSet<>();
            List<Mem> ms = new ArrayList<>(members.get(o).values());
            if (!itf) for (String s : impl) for (Mem x : members.get(s).values()) if (!x.obfStatic) ms.add(x); // their methods
            Map<String, List<Mem>> inherited = new LinkedHashMap<>();          // an interface re-declares what two faces give
            if (itf) for (String s : impl) for (Mem x : members.get(s).values())
                if (x.kind.equals("m") && !x.obfStatic && !x.obf.equals("<init>"))
                    inherited.computeIfAbsent(x.obf + norm(mdesc(x.obfParams, "void")), k -> new ArrayList<>()).add(x);
            for (Mem x : ms) {
                String ps = IntStream.range(0, x.obfParams.size()).mapToObj(i -> src(x.obfParams.get(i)) + " p" + i)
                        .collect(Collectors.joining(", ", "(", ")")), st = x.obfStatic ? "static " : "";
                if (!x.kind.equals("m")) {                                   // fields, also for [get]/[put]
                    if (done.add(x.obf)) b.append("    public " + st + src(x.fieldType) + " " + x.obf + ";\n");
                } else if (!done.add(x.obf + norm(mdesc(x.obfParams, "void")))) {
                    continue;
                } else if (x.obf.equals("<init>")) {
                    b.append("    public " + simple + ps + throwsClause(x) + " {}\n");
                } else if (!itf) {
                    b.append("    public " + st + "native " + src(x.ret) + " " + x.obf + ps + throwsClause(x) + ";\n");
                } else {                                                     // interface: abstract, default or static
                    boolean sam = sam(o, x);
                    b.append("    " + (x.obfStatic ? "static " : sam ? "" : "default ") + src(x.ret) + " " + x.obf + ps
                            + throwsClause(x) + (x.obfStatic || !sam ? " { throw null; }\n" : ";\n"));
                }
            }
            for (List<Mem> xs : inherited.values()) {
                Mem x = xs.get(0);
                if (xs.size() > 1 && done.add(x.obf + norm(mdesc(x.obfParams, "void"))))
                    b.append("    default " + src(x.ret) + " " + x.obf + IntStream.range(0, x.obfParams.size())
                            .mapToObj(i -> src(x.obfParams.get(i)) + " p" + i).collect(Collectors.joining(", ", "(", ")")) + " { throw null; }\n");
            }
            if (!itf && !done.contains("<init>()V")) b.append("    protected " + simple + "() {}\n"); // for subclass stubs
            Path f = Files.createDirectories(out.resolve(o).getParent()).resolve(simple + ".java");
            made.add(f);
            if (!Files.exists(f) || !Files.readString(f).equals(b + "}\n")) Files.writeString(f, b + "}\n"); // else keep the date
        }
        try (Stream<Path> s = Files.walk(out)) {                                // stubs of classes no longer mapped
            for (Path f : s.filter(f -> f.toString().endsWith(".java") && !made.contains(f)).toList()) Files.delete(f);
        }
        System.out.println("binding: " + made.size() + " stubs in " + out);
    }

    /** Interfaces of a stub's real class whose abstract methods (one or more) the stub binds under their own names
     *  (a class stub passed to a JDK method, e.g. a Runnable to ExecutorService.submit; an interface stub of an
     *  AutoCloseable that Kotlin's use closes): JDK interfaces (java.*), and library interfaces whose superinterfaces'
     *  abstract methods are bound too (a LifecycleEventObserver passed to Lifecycle.addObserver); also the real class
     *  itself when it is an interface that a class stub stands for (its constructor bound to an adapter's factory). */
    static List<String> jdkInterfaces(String o) {
        List<String> out = new ArrayList<>(), anc = new ArrayList<>();
        String real = obfToReal.get(o);
        if (isItf(real) && members.get(o).values().stream().anyMatch(x -> x.obf.equals("<init>") && x.moved)) anc.add(real);
        for (ClassNode c = head(real); c != null; c = head(c.superName)) {
            anc.addAll(c.interfaces);
            if (c.superName == null) break;
        }
        for (String i : anc) {
            ClassNode c = head(i);
            if (c == null || out.contains(i)) continue;
            List<MethodNode> abs = new ArrayList<>();                  // a library interface: its superinterfaces' too
            for (String s : i.startsWith("java/") ? List.of(i) : superInterfaces(i))
                if (head(s) != null) head(s).methods.stream().filter(m -> (m.access & ACC_ABSTRACT) != 0).forEach(abs::add);
            if (!abs.isEmpty() && abs.stream().allMatch(m -> members.get(o).values().stream()
                    .anyMatch(x -> x.kind.equals("m") && x.obf.equals(m.name) && x.realDesc.equals(m.desc)))) out.add(i);
        }
        return out;
    }

    /** An interface and all its superinterfaces. */
    static List<String> superInterfaces(String i) {
        List<String> out = new ArrayList<>(List.of(i));
        for (int k = 0; k < out.size(); k++)
            if (head(out.get(k)) != null) for (String s : head(out.get(k)).interfaces) if (!out.contains(s)) out.add(s);
        return out;
    }

    static String dots(String n) { return n.replace('/', '.'); }

    /** The real method's checked exceptions for a [throws] line (so that an own override may declare them), else "". */
    static String throwsClause(Mem x) { return x.exc.isEmpty() ? "" : " throws " + dots(String.join(", ", x.exc)); }

    /** Java source form of a written type: obfuscated names as written, nested real classes with dots. */
    static String src(String t) {
        if (t.endsWith(">")) return src(t.substring(0, t.indexOf('<'))) + t.substring(t.indexOf('<'));
        if (t.endsWith("[]")) return src(t.substring(0, t.length() - 2)) + "[]";
        return desc(t).length() == 1 || obfToReal.containsKey(internal(t)) ? t : javaName(internal(t));
    }

    static String javaName(String n) {
        ClassNode c = head(n);
        for (InnerClassNode ic : c == null ? List.<InnerClassNode>of() : c.innerClasses)
            if (ic.name.equals(n) && ic.outerName != null && ic.innerName != null)
                return javaName(ic.outerName) + "." + ic.innerName;
        return dots(n);
    }

    // ---- remap ------------------------------------------------------------------------------------------------

    static void remap(Path classes, List<Path> srcDirs) throws IOException {
        for (String o : obfToReal.keySet()) Files.deleteIfExists(classes.resolve(o + ".class"));
        Set<String> pkgs = new TreeSet<>();                                     // packages that have project sources
        Pattern pkg = Pattern.compile("\\s*package\\s+([\\w.`]+).*");
        for (Path d : srcDirs) try (Stream<Path> s = Files.walk(d)) {
            for (Path f : s.filter(f -> f.toString().matches(".*\\.(java|kt)")).toList())
                pkgs.add(Files.readAllLines(f).stream().map(pkg::matcher).filter(Matcher::matches)
                        .map(m -> m.group(1).replace("`", "").replace('.', '/')).findFirst().orElse(""));
        }
        Map<String, Path> files = new HashMap<>();
        for (String p : pkgs) {
            if (Files.isDirectory(classes.resolve(p))) try (Stream<Path> s = Files.list(classes.resolve(p))) {
                for (Path f : s.filter(f -> f.toString().endsWith(".class")).toList()) {
                    ClassNode c = new ClassNode();
                    new ClassReader(Files.readAllBytes(f)).accept(c, 0);
                    proj.put(c.name, c);
                    files.put(c.name, f);
                }
            }
        }
        Map<Path, byte[]> out = new LinkedHashMap<>();
        for (ClassNode c : proj.values()) {
            boolean changed = rewrite(c);
            hit = false;
            ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);           // frames are kept as they are
            c.accept(new ClassRemapper(cw, remapper));                            // obfuscated class names -> real ones
            if (changed || hit) out.put(files.get(c.name), cw.toByteArray());
        }
        if (!errors.isEmpty()) return;
        for (var e : out.entrySet()) Files.write(e.getKey(), e.getValue());
        System.out.println("binding: " + out.size() + " of " + proj.size() + " project classes rewritten, stubs removed");
    }

    /** Member pass over one project class: method declarations, calls, field accesses, lambdas. True if it changed. */
    static boolean rewrite(ClassNode c) {
        boolean changed = false;
        for (MethodNode mn : c.methods) {
            String where = c.name + "." + mn.name + mn.desc;
            if ((mn.access & (ACC_STATIC | ACC_PRIVATE)) == 0 && !mn.name.startsWith("<")) { // overrides of stub methods
                Mem x = find(c.name, mn.name + norm(mn.desc), new HashSet<>());
                if (x != null && (x.args != null || x.inList)) err(x, where + " overrides a member with args=/[recv]");
                else if (x != null && !x.name.equals(mn.name)) { mn.name = x.name; changed = true; }
            }
            AbstractInsnNode[] ins = mn.instructions.toArray();
            for (int i = ins.length - 1; i >= 0; i--) {                       // backwards: see newToStatic
                AbstractInsnNode in = ins[i];
                if (in instanceof MethodInsnNode mi) changed |= call(mn, mi, where);
                else if (in instanceof FieldInsnNode fi) changed |= field(mn, fi, where);
                else if (in instanceof InvokeDynamicInsnNode id) changed |= indy(id, where);
            }
        }
        return changed;
    }

    static boolean bound(String owner) { return obfToReal.containsKey(owner) || proj.containsKey(owner); }
    /** Owner of the rewritten access: the real owner, except for an instance member reached through a project class. */
    static String owner(Mem x, String owner) { return x.realStatic || x.moved || obfToReal.containsKey(owner) ? x.owner : owner; }
    static int invoke(boolean itf) { return itf ? INVOKEINTERFACE : INVOKEVIRTUAL; }

    static boolean call(MethodNode mn, MethodInsnNode mi, String where) {
        if (!bound(mi.owner)) return false;
        Mem x = find(mi.owner, mi.name + norm(mi.desc), new HashSet<>());
        boolean ctor = mi.name.equals("<init>");
        if (x == null && obfToReal.containsKey(mi.owner) && objectMethod(mi.name, mi.desc)) {
            mi.itf = isItf(obfToReal.get(mi.owner));                  // an Object method: the opcode follows the real owner
            if (mi.getOpcode() != INVOKESPECIAL) mi.setOpcode(invoke(mi.itf));
            return true;
        }
        if (x == null && obfToReal.containsKey(mi.owner)) unmapped("method", mi.owner, mi.name, mi.desc, where);
        if (x == null) return false;
        String owner = owner(x, mi.owner);
        boolean itf = isItf(owner);
        if (x.args != null) {                                         // spill the obfuscated arguments, push the real list
            List<Type> ot = new ArrayList<>(List.of(Type.getArgumentTypes(mi.desc)));
            List<Type> rt = new ArrayList<>(List.of(Type.getArgumentTypes(x.realDesc)));
            if (x.inList && !x.obfStatic) ot.add(0, Type.getObjectType(mi.owner));
            if (x.inList && !x.realStatic) rt.add(0, Type.getObjectType(x.owner));
            int[] slot = new int[ot.size()];
            for (int i = 0; i < slot.length; i++) { slot[i] = mn.maxLocals; mn.maxLocals += ot.get(i).getSize(); }
            InsnList pre = new InsnList();
            for (int i = slot.length - 1; i >= 0; i--) pre.add(new VarInsnNode(ot.get(i).getOpcode(ISTORE), slot[i]));
            for (int j = 0; j < x.args.size(); j++) {
                String a = x.args.get(j);
                int i = a.startsWith("$") ? Integer.parseInt(a.substring(1)) : -1;
                pre.add(i >= 0 ? new VarInsnNode(ot.get(i).getOpcode(ILOAD), slot[i]) : constant(x, a, rt.get(j)));
            }
            mn.instructions.insertBefore(mi, pre);
        }
        if (ctor && !x.name.equals("<init>")) newToStatic(mn, mi, x, where);
        mi.setOpcode(x.realStatic ? INVOKESTATIC : ctor || mi.getOpcode() == INVOKESPECIAL ? INVOKESPECIAL : invoke(itf));
        mi.owner = owner;
        mi.name = x.name;
        mi.desc = x.realDesc;
        mi.itf = itf;
        return true;
    }

    /** new X(..) -> a static factory (box-impl): removes NEW X/DUP, found by walking back over balanced new-expressions
     *  (inner ones are still unrewritten, as the pass goes backwards); if frames lie between, NEW stays and the two
     *  uninitialised references are dropped after the call (only for a public class: NEW checks access). */
    static void newToStatic(MethodNode mn, MethodInsnNode mi, Mem x, String where) {
        boolean frames = false;
        AbstractInsnNode n = mi.getPrevious();
        for (int depth = 0; n != null && !(n.getOpcode() == NEW && depth-- == 0); n = n.getPrevious()) {
            frames |= n instanceof FrameNode;
            if (n instanceof MethodInsnNode m && m.getOpcode() == INVOKESPECIAL && m.name.equals("<init>")) depth++;
        }
        ClassNode real = head(obfToReal.getOrDefault(mi.owner, mi.owner));
        if (n != null && !frames && n.getNext().getOpcode() == DUP) {
            mn.instructions.remove(n.getNext());
            mn.instructions.remove(n);
        } else if (real != null && (real.access & ACC_PUBLIC) == 0) {
            err(x, "new " + dots(mi.owner) + " in " + where + ": branches in its arguments keep the NEW of a non-public class");
        } else for (int op : new int[] {POP, POP, POP, DUP_X2}) mn.instructions.insert(mi, new InsnNode(op));
    }

    /** A template constant of the given real type: null, "text", true/false, numbers (0x.. too). */
    static AbstractInsnNode constant(Mem x, String a, Type t) {
        int s = t.getSort();
        try {
            if (s >= Type.ARRAY && a.equals("null")) return new InsnNode(ACONST_NULL);
            if (s >= Type.ARRAY && a.matches("\".*\"")) return new LdcInsnNode(a.substring(1, a.length() - 1));
            if (s == Type.LONG) return new LdcInsnNode(Long.decode(a.replaceAll("[lL]$", "")));
            if (s == Type.FLOAT) return new LdcInsnNode(Float.parseFloat(a));
            if (s == Type.DOUBLE) return new LdcInsnNode(Double.parseDouble(a));
            if (s < Type.ARRAY) return new LdcInsnNode(a.equals("true") ? 1 : a.equals("false") ? 0 : Long.decode(a).intValue());
        } catch (NumberFormatException e) { /* reported below */ }
        err(x, "args= constant " + a + " does not fit " + t);
        return new InsnNode(NOP);
    }

    static boolean field(MethodNode mn, FieldInsnNode fi, String where) {
        if (!bound(fi.owner)) return false;
        int op = fi.getOpcode();
        boolean get = op == GETFIELD || op == GETSTATIC, stat = op == GETSTATIC || op == PUTSTATIC;
        String d = norm(fi.desc);
        Mem x = get ? null : find(fi.owner, fi.name + "=" + d, new HashSet<>());
        if (x == null) x = find(fi.owner, fi.name + ":" + d, new HashSet<>());
        if (x == null && obfToReal.containsKey(fi.owner)) unmapped("field", fi.owner, fi.name, fi.desc, where);
        if (x == null) return false;
        String owner = owner(x, fi.owner);
        if (x.kind.equals("f")) {                                     // plain field rename
            if (stat != x.realStatic) err(x, where + " uses it as " + (stat ? "a static" : "an instance") + " field");
            fi.owner = owner;
            fi.name = x.name;
            fi.desc = x.realDesc;
            return true;
        }
        if (get != x.kind.equals("get")) {
            err(x, where + (get ? " reads" : " writes") + " the field: no [" + (get ? "get" : "put") + "] line");
            return false;
        }
        InsnList il = new InsnList();
        if (x.via != null) {                                          // [get Outer.Field]: that static field is the receiver
            String vo = internal(x.via.substring(0, x.via.lastIndexOf('.'))), vn = x.via.substring(x.via.lastIndexOf('.') + 1);
            FieldNode vf = (FieldNode) realMember(vo, vn, null, true);
            if (vf == null) { err(x, "field " + x.via + " not found"); return false; }
            il.add(new FieldInsnNode(GETSTATIC, vo, vn, vf.desc));
            if (!get && Type.getType(d).getSize() == 1) il.add(new InsnNode(SWAP));   // put: the receiver under the value
            else if (!get) { il.add(new InsnNode(DUP_X2)); il.add(new InsnNode(POP)); }
        }
        mn.instructions.insertBefore(fi, il);
        boolean itf = isItf(owner);
        mn.instructions.set(fi, new MethodInsnNode(x.realStatic ? INVOKESTATIC : invoke(itf), owner, x.name, x.realDesc, itf));
        return true;
    }

    /** Lambdas and method references: the SAM name of a mapped interface, and handles to mapped members. */
    static boolean indy(InvokeDynamicInsnNode id, String where) {
        boolean changed = false;
        Type it = Type.getReturnType(id.desc);
        if (id.bsm.getOwner().equals("java/lang/invoke/LambdaMetafactory") && bound(it.getInternalName())) {
            String sam = ((Type) id.bsmArgs[0]).getDescriptor();
            Mem x = find(it.getInternalName(), id.name + norm(sam), new HashSet<>());
            if (x == null && obfToReal.containsKey(it.getInternalName()) && !objectMethod(id.name, sam))
                unmapped("lambda method", it.getInternalName(), id.name, sam, where);
            if (x != null && !x.name.equals(id.name)) { id.name = x.name; changed = true; }
        }
        for (int i = 0; i < id.bsmArgs.length; i++) {
            if (!(id.bsmArgs[i] instanceof Handle h) || !bound(h.getOwner())) continue;
            boolean fld = h.getTag() <= H_PUTSTATIC;
            Mem x = find(h.getOwner(), h.getName() + (fld ? ":" : "") + norm(h.getDesc()), new HashSet<>());
            if (x == null && obfToReal.containsKey(h.getOwner()) && (fld || !objectMethod(h.getName(), h.getDesc())))
                unmapped("method reference", h.getOwner(), h.getName(), h.getDesc(), where);
            if (x == null) continue;
            if (x.args != null || x.inList || !x.kind.matches("m|f") || h.getName().equals("<init>") != x.name.equals("<init>")) {
                err(x, "method reference in " + where + " needs a plain rename");
                continue;
            }
            String owner = owner(x, h.getOwner());
            boolean itf = isItf(owner);
            int tag = fld || h.getTag() == H_NEWINVOKESPECIAL || h.getTag() == H_INVOKESPECIAL ? h.getTag()
                    : x.realStatic ? H_INVOKESTATIC : itf ? H_INVOKEINTERFACE : H_INVOKEVIRTUAL;
            id.bsmArgs[i] = new Handle(tag, owner, x.name, x.realDesc, itf);
            changed = true;
        }
        return changed;
    }

    static void unmapped(String what, String owner, String name, String desc, String where) {
        errors.add("binding: unmapped obfuscated " + what + " " + dots(owner) + "." + name + " " + desc
                + " (real class " + dots(obfToReal.get(owner)) + ") used in " + where);
    }
}
