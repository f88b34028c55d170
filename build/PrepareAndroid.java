// Android "build" step for a plain-Maven + Robolectric project.  Run by Maven
// (exec-maven-plugin, phase generate-sources) as a JDK single-file program:
//     java build/PrepareAndroid.java <project-basedir> <android-all.jar>
// (the android-all jar only serves to read SDK 35's android.R ids, see buildFrameworkExtension)
// Inputs : target/android/aars-main.txt, aars-all.txt (written by
//          maven-dependency-plugin:build-classpath), src/main/AndroidManifest.xml,
//          src/main/res, src/main/assets.
// Outputs: AAR classes.jar (+ libs/*.jar) unpacked into target/classes (test-only
//          AARs such as androidx.test:monitor into target/test-classes);
//          merged manifest + resource APK in target/android/;
//          R.java for the app package (aapt) and for every AAR package whose R.txt is not
//          empty (that R.txt's fields, app's final ids) in target/generated-sources/r,
//          compiled right here into target/classes (so not a Maven source root);
//          target/test-classes/com/android/tools/test_config.properties for Robolectric.
// Skips everything (prints "up to date") when no input changed since the last run.
// System properties: aapt (default "aapt"), android.jar (default Debian's API-29
// framework-res.apk), aapt.maxApi (drop res dirs with a -vNN qualifier above this; default: keep all),
// android.verbose (print step timings).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Runs as one static pipeline: main sets the shared paths, then each numbered step reads what
 * earlier steps wrote, so later steps assume the unpacked AAR directories and copied resources
 * already exist.
 */
public class PrepareAndroid {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String TOOLS_NS = "http://schemas.android.com/tools";
  /**
   * Assigned once at the start of main; buildFrameworkExtension also uses work, so it may only run
   * after main has set it.
   */
  static Path base, target, work;
  static String aapt = System.getProperty("aapt", "aapt");
  static String frameworkApk =
      System.getProperty("android.jar", "/usr/share/android-framework-res/framework-res.apk");
  static int maxApi = Integer.getInteger("aapt.maxApi", 1000); // keep all -vNN dirs (ext covers them)

  /**
   * file is the AAR on disk, name its unique directory name, testOnly true when the AAR is absent
   * from aars-main.txt, and dir the folder under work/aar it is unpacked into.
   */
  record Aar(Path file, String name, boolean testOnly, Path dir) {}

  /**
   * Holds the time of the previous lap, starting at class load, so each lap call measures the
   * interval since the last one.
   */
  static long lap = System.currentTimeMillis();
  static final boolean VERBOSE = Boolean.getBoolean("android.verbose");

  /**
   * lap is advanced whether or not verbose output is on.
   */
  static void lap(String what) {
    long now = System.currentTimeMillis();
    if (VERBOSE) System.out.printf("[android]   %-28s %5d ms%n", what, now - lap);
    lap = now;
  }

  public static void main(String[] args) throws Exception {
    long t0 = System.currentTimeMillis();
    // With no argument the current directory is the project base; the path is made absolute and
    // normalized before everything else is resolved against it.
    base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
    // Without a second argument androidAll stays null, which skips the framework extension in step
    // 5 and enters the stamp as "null".
    Path androidAll = args.length > 1 ? Paths.get(args[1]) : null; // android-all jar (SDK 35 android.R)
    target = base.resolve("target");
    work = target.resolve("android");
    // readList throws if a list file is missing, so both classpath files must exist before this
    // runs.
    List<Path> mainList = readList(work.resolve("aars-main.txt"));
    List<Path> allList = readList(work.resolve("aars-all.txt"));
    Set<Path> mainSet = new HashSet<>(mainList);
    List<Aar> aars = new ArrayList<>();
    Set<String> names = new HashSet<>();
    for (Path p : allList) {
      // Strips ".aar"; when two AARs share a file name the later one gets "_" appended until
      // unique, e.g. "core-1.0" then "core-1.0_", so their unpack directories never collide.
      String n = p.getFileName().toString().replaceFirst("\\.aar$", "");
      while (!names.add(n)) n = n + "_";
      // An AAR is test-only exactly when its path is not in the main list; this decides whether
      // its classes go to test-classes.
      aars.add(new Aar(p, n, !mainSet.contains(p), work.resolve("aar").resolve(n)));
    }

    Path manifestIn = base.resolve("src/main/AndroidManifest.xml");
    Path resIn = base.resolve("src/main/res");
    Path assetsIn = base.resolve("src/main/assets");
    Path rDir = target.resolve("generated-sources/r");
    Path apk = work.resolve("resources.ap_");
    Path classesStamp = target.resolve("classes/META-INF/aar-classes.stamp");
    Path testConfig = target.resolve("test-classes/com/android/tools/test_config.properties");

    // ---- up-to-date check
    StringBuilder st = new StringBuilder();
    // The stamp holds each AAR's path, size, mtime and scope, so moving an AAR between main and
    // test scope alone forces a rebuild.
    for (Aar a : aars) st.append(fileKey(a.file)).append(a.testOnly).append('\n');
    // Includes this script and r-packages.txt, so editing either reruns everything; treeKey
    // records a missing input as "absent", so adding it later also changes the stamp.
    for (Path p : List.of(manifestIn, resIn, assetsIn, base.resolve("build/PrepareAndroid.java"), base.resolve("build/r-packages.txt")))
      st.append(treeKey(p));
    // Settings are part of the stamp, so changing aapt, the framework apk, aapt.maxApi or the
    // android-all jar reruns the build.
    st.append(aapt).append(frameworkApk).append(maxApi).append(androidAll);
    Path stampFile = work.resolve("stamp.txt");
    String stamp = st.toString();
    // Skipping needs a matching stamp and every output still present, so deleting any of those
    // outputs reruns the build even with an unchanged stamp.
    if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
        && Files.exists(apk) && Files.exists(classesStamp) && Files.exists(testConfig)
        && Files.isDirectory(rDir) && Files.exists(target.resolve("classes/" + RClassOf(manifestIn)))) {
      System.out.println("[android] up to date");
      return;
    }
    // The stamp is removed before any work and rewritten only at the end, so a run that fails or
    // exits midway leaves no stamp and the next run starts over.
    Files.deleteIfExists(stampFile);

    // ---- 1. unpack AARs, classes.jar -> target/classes or target/test-classes
    deleteTree(work.resolve("aar"));
    for (Aar a : aars) {
      unzip(a.file, a.dir, null);
      Path out = target.resolve(a.testOnly ? "test-classes" : "classes");
      List<Path> jars = new ArrayList<>();
      // classes.jar comes first and the libs jars after it in sorted order; unzip replaces
      // existing files, so on a name clash the later jar wins.
      if (Files.exists(a.dir.resolve("classes.jar"))) jars.add(a.dir.resolve("classes.jar"));
      if (Files.isDirectory(a.dir.resolve("libs")))
        try (Stream<Path> s = Files.list(a.dir.resolve("libs"))) {
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
      // isClassPathEntry keeps module descriptors, versioned entries, jar manifests and signature
      // files out of the shared output directory.
      for (Path j : jars) unzip(j, out, PrepareAndroid::isClassPathEntry);
    }
    Files.createDirectories(classesStamp.getParent());
    // This marker is one of the outputs the up-to-date check requires.
    Files.writeString(classesStamp, "unpacked by build/PrepareAndroid.java\n");

    lap("unpack AARs + classes");
    // ---- 2. copy + fix resources for aapt v1 (app first = highest priority)
    Path resOut = work.resolve("res");
    deleteTree(resOut);
    List<Path> resDirs = new ArrayList<>();
    // Macro name to value, filled from every resource tree before any copying, so a @macro/
    // reference resolves even when the macro is defined in another AAR.
    Map<String, String> macros = new HashMap<>();
    List<Path> resSources = new ArrayList<>();
    // The app's res is first in resSources, so collectMacros' putIfAbsent lets the app's macro
    // definitions win and the app's copy gets index 00.
    if (Files.isDirectory(resIn)) resSources.add(resIn);
    for (Aar a : aars) if (Files.isDirectory(a.dir.resolve("res"))) resSources.add(a.dir.resolve("res"));
    for (Path r : resSources) collectMacros(r, macros);
    int idx = 0;
    for (Path r : resSources) {
      String label = r.equals(resIn) ? "app" : r.getParent().getFileName().toString();
      // e.g. index 1 with AAR folder x gives "01-x"; the prefix keeps the copies distinct and in
      // the order they are passed to aapt.
      Path out = resOut.resolve(String.format("%02d-%s", idx++, label));
      // A tree that copied no file is left out of the aapt -S list.
      if (copyRes(r, out, macros)) resDirs.add(out);
    }
    lap("resources copy/fix");
    // ---- 3. merged manifest
    Document manifest = parse(manifestIn);
    String appPackage = manifest.getDocumentElement().getAttribute("package");
    for (Aar a : aars) {
      Path m = a.dir.resolve("AndroidManifest.xml");
      if (!Files.exists(m)) continue;
      Document lib = parse(m);
      // The library's package attribute qualifies its relative class names such as ".Foo".
      mergeManifest(manifest, lib, lib.getDocumentElement().getAttribute("package"), appPackage);
    }
    // Runs after all merges, so tools:node="remove" markers in the app manifest are still visible
    // to mergeChildren; only then are the marked elements and all tools attributes dropped.
    stripTools(manifest.getDocumentElement());
    Path mergedManifest = work.resolve("AndroidManifest.xml");
    write(manifest, mergedManifest);

    lap("manifest merge");
    // ---- 4. assets (libraries first, the app's override)
    Path assetsOut = work.resolve("assets");
    deleteTree(assetsOut);
    Files.createDirectories(assetsOut);
    // Reverse iteration copies the last AAR first; with REPLACE_EXISTING an AAR earlier in the
    // list overwrites a later one, and the app's assets copied next overwrite all.
    for (int i = aars.size() - 1; i >= 0; i--) copyTree(aars.get(i).dir.resolve("assets"), assetsOut);
    copyTree(assetsIn, assetsOut);

    lap("assets");
    // ---- 5. aapt: resource APK + R.java for the app and all library packages
    List<String> includes = new ArrayList<>();
    // The extension goes before frameworkApk in the -I list; when buildFrameworkExtension returns
    // null only frameworkApk is included.
    if (androidAll != null) {
      Path ext = buildFrameworkExtension(androidAll);
      if (ext != null) { includes.add("-I"); includes.add(ext.toString()); }
    }
    includes.add("-I");
    includes.add(frameworkApk);
    deleteTree(rDir);
    Files.createDirectories(rDir);
    // -m writes R.java under package directories inside rDir, and --auto-add-overlay lets a
    // resource that exists only in a later -S directory be added rather than rejected.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", mergedManifest.toString()));
    cmd.addAll(includes);
    // --output-text-symbols makes aapt write R.txt into work; readSymbols reads it below as the
    // source of every id.
    cmd.addAll(List.of("-A", assetsOut.toString(), "-J", rDir.toString(), "-F", apk.toString(),
        "--output-text-symbols", work.toString()));
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    // The command is saved before running so it can be rerun by hand; the failure message points
    // to it.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    String[] res = run(cmd);
    int rc = Integer.parseInt(res[0]);
    // Lines starting "ResourceType W" are dropped, and the rest is printed only when aapt fails.
    String out = res[1].lines().filter(l -> !l.startsWith("ResourceType W")) // noise from -I ext
        .collect(Collectors.joining("\n"));
    if (rc != 0) {
      System.err.println(out);
      System.err.println("[android] aapt failed (rc=" + rc + "), command in " + work.resolve("aapt-command.txt"));
      // Exiting here leaves no stamp, so the next build repeats every step.
      System.exit(1);
    }

    lap("aapt (+framework ext)");
    // library R classes: the fields each AAR's own R.txt lists, with the app's final ids
    // (what AGP does; much cheaper than aapt --extra-packages, which copies all ~10k
    // symbols into every package)
    Map<String, String> symbols = readSymbols(work.resolve("R.txt"));
    // A TreeMap, so R classes are generated in package order; AARs sharing one package add their
    // keys to a single set.
    Map<String, Set<String>> libSymbols = new TreeMap<>();
    for (Aar a : aars) {
      Path m = a.dir.resolve("AndroidManifest.xml"), rtxt = a.dir.resolve("R.txt");
      if (!Files.exists(m)) continue;
      String pkg = parse(m).getDocumentElement().getAttribute("package");
      // The app's own package is skipped since aapt already wrote its R.java, and a manifest
      // without a package gives no R.
      if (pkg.isEmpty() || pkg.equals(appPackage)) continue;
      Set<String> keys = libSymbols.computeIfAbsent(pkg, k -> new TreeSet<>());
      // Only the keys of the library's R.txt are used; the values written later come from the
      // app's merged symbols.
      if (Files.exists(rtxt)) keys.addAll(readSymbols(rtxt).keySet());
      else keys.addAll(symbols.keySet()); // no R.txt: give it everything
    }
    // packages of the project's own code that import an R of their own (build/r-packages.txt):
    // the same symbols and ids as the app's R
    Path rPackages = base.resolve("build/r-packages.txt");
    // Text after "#" is ignored; each remaining package gets the full app symbol set, replacing
    // any set an AAR gave that package.
    if (Files.exists(rPackages))
      for (String line : Files.readAllLines(rPackages)) {
        String pkg = line.replaceFirst("#.*", "").trim();
        if (!pkg.isEmpty() && !pkg.equals(appPackage)) libSymbols.put(pkg, symbols.keySet());
      }
    // rClasses starts at 1 to count the app's R that aapt generated.
    int missing = 0, rClasses = 1;
    for (Map.Entry<String, Set<String>> e : libSymbols.entrySet()) {
      if (e.getValue().isEmpty()) continue; // empty R.txt: the library's code uses no R
      // writeR returns how many keys are absent from the merged symbols; those fields get 0 or an
      // empty array.
      missing += writeR(rDir, e.getKey(), e.getValue(), symbols);
      rClasses++;
    }
    if (missing > 0)
      System.out.println("[android] " + missing + " symbols of library R.txt files are not in the merged resources (older dependency versions); their R fields are 0");
    // ---- 6. compile the R classes here, only when resources changed (the app R alone has
    //         ~10k fields); kotlinc and javac then find them in target/classes
    List<String> rFiles;
    // Collects the aapt R.java and every library R.java written above, sorted for a stable javac
    // argument order.
    try (Stream<Path> w = Files.walk(rDir)) {
      rFiles = w.filter(p -> p.toString().endsWith(".java")).map(Path::toString).sorted().toList();
    }
    // Compiled straight into target/classes without debug info, warnings, annotation processing or
    // class files for implicitly referenced sources.
    List<String> jc = new ArrayList<>(List.of("-d", target.resolve("classes").toString(), "--release", "17",
        "-encoding", "UTF-8", "-g:none", "-nowarn", "-proc:none", "-implicit:none"));
    jc.addAll(rFiles);
    // The system compiler runs in-process; a nonzero result stops the build without a stamp.
    int jrc = javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, System.err, jc.toArray(new String[0]));
    if (jrc != 0) { System.err.println("[android] compiling R classes failed"); System.exit(1); }

    lap("javac R classes");
    // ---- 7. Robolectric's build-system API file
    Files.createDirectories(testConfig.getParent());
    Properties tc = new Properties();
    // Absolute paths are stored, so the file points into this project's target/android.
    tc.setProperty("android_merged_manifest", mergedManifest.toString());
    // Robolectric 4.18 (DefaultManifestFactory) reads only android_merged_manifest,
    // android_resource_apk and android_custom_package; resources come from the apk (binary mode)
    tc.setProperty("android_merged_assets", assetsOut.toString());
    tc.setProperty("android_resource_apk", apk.toString());
    tc.setProperty("android_custom_package", appPackage);
    // Properties.store escapes characters such as ':' and '\' in the path values, as the
    // properties format requires.
    try (Writer w = Files.newBufferedWriter(testConfig)) { tc.store(w, "generated by build/PrepareAndroid.java"); }

    // Written last, only after every step succeeded.
    Files.writeString(stampFile, stamp);
    System.out.printf("[android] %d AARs, %d res dirs, %d R classes, %d ms%n",
        aars.size(), resDirs.size(), rClasses, System.currentTimeMillis() - t0);
  }

  /** R.txt lines "int[] styleable X { ... }" / "int attr y 0x7f010001" -> "type name" -> value */
  static Map<String, String> readSymbols(Path rtxt) throws IOException {
    Map<String, String> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      String[] p = line.trim().split(" ", 4);
      if (p.length < 4) continue;
      m.put(p[1] + " " + p[2] + (p[0].equals("int[]") ? "[]" : ""), p[3]);
    }
    return m;
  }

  /**
   * Keys use readSymbols' format: "styleable X[]" becomes int[] X in nested class styleable, "attr
   * y" becomes int y in class attr.
   */
  static int writeR(Path rDir, String pkg, Set<String> keys, Map<String, String> symbols) throws IOException {
    // TreeMap orders nested classes by type name; fields follow the iteration order of keys.
    Map<String, StringBuilder> types = new TreeMap<>();
    int missing = 0;
    for (String k : keys) {
      String[] tn = k.split(" ");
      boolean array = tn[1].endsWith("[]");
      String name = array ? tn[1].substring(0, tn[1].length() - 2) : tn[1];
      String v = symbols.get(k);
      // A key missing from the merged symbols still gets a field, so library code referencing it
      // compiles; its value is 0 or an empty array.
      if (v == null) { missing++; v = array ? "{ }" : "0"; }
      types.computeIfAbsent(tn[0], t -> new StringBuilder())
          .append(array ? "    public static final int[] " + name + " = " + v + ";\n"
                        : "    public static final int " + name + " = " + v + ";\n");
    }
    StringBuilder src = new StringBuilder("/* generated by build/PrepareAndroid.java from the AAR's R.txt */\n");
    src.append("package ").append(pkg).append(";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> t : types.entrySet())
      src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
    src.append("}\n");
    // Package "a.b" is written to rDir/a/b/R.java.
    Path f = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, src);
    return missing;
  }

  static String RClassOf(Path manifest) throws Exception {
    // e.g. package "com.x" gives the relative path "com/x/R.class".
    return parse(manifest).getDocumentElement().getAttribute("package").replace('.', '/') + "/R.class";
  }

  // ------------------------------------------------------------------ resources
  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?=$|-)");

  /**
   * Scans only values* directories and parses only files containing "<macro"; putIfAbsent keeps
   * the first definition of a duplicated name.
   */
  static void collectMacros(Path res, Map<String, String> macros) throws Exception {
    try (Stream<Path> s = Files.list(res)) {
      for (Path d : s.filter(p -> p.getFileName().toString().startsWith("values")).toList())
        try (Stream<Path> f = Files.list(d)) {
          for (Path x : f.filter(p -> p.toString().endsWith(".xml")).toList()) {
            String txt = Files.readString(x);
            if (!txt.contains("<macro")) continue;
            NodeList nl = parse(x).getElementsByTagName("macro");
            for (int i = 0; i < nl.getLength(); i++) {
              Element e = (Element) nl.item(i);
              macros.putIfAbsent(e.getAttribute("name"), e.getTextContent().trim());
            }
          }
        }
    }
  }

  /**
   * Mirrors one resource tree into out directory by directory, passing XML through fixXml; returns
   * true when at least one file was copied.
   */
  static boolean copyRes(Path in, Path out, Map<String, String> macros) throws Exception {
    boolean any = false;
    try (Stream<Path> dirs = Files.list(in)) {
      for (Path d : dirs.filter(Files::isDirectory).sorted().toList()) {
        String dn = d.getFileName().toString();
        Matcher m = VERSION_QUALIFIER.matcher(dn);
        // e.g. with aapt.maxApi=30 "values-v31" is skipped while "values-v30" is copied; the
        // default of 1000 skips nothing.
        if (m.find() && Integer.parseInt(m.group(1)) > maxApi) continue; // newer than aapt's framework
        // values selects the fixes fixXml applies: element rewrites for values XML, @id rewriting
        // for all other XML.
        boolean values = dn.equals("values") || dn.startsWith("values-");
        Path od = out.resolve(dn);
        Files.createDirectories(od);
        try (Stream<Path> files = Files.list(d)) {
          for (Path f : files.filter(Files::isRegularFile).toList()) {
            Path of = od.resolve(f.getFileName().toString());
            any = true;
            // Non-XML files such as images are copied byte for byte.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, of); continue; }
            String txt = Files.readString(f, StandardCharsets.UTF_8);
            String fixed = fixXml(txt, values, macros, f);
            // Relies on fixXml returning the same instance when unchanged, so untouched files are
            // copied as they are instead of re-encoded.
            if (fixed == txt) Files.copy(f, of); else Files.writeString(of, fixed, StandardCharsets.UTF_8);
          }
        }
      }
    }
    return any;
  }

  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  /** Returns txt itself (same instance) when nothing needs changing. */
  static String fixXml(String txt, boolean values, Map<String, String> macros, Path f) throws Exception {
    String s = txt;
    if (s.contains("@macro/")) {
      // quoteReplacement keeps "$" or "\" in a value literal; an unknown macro name is replaced by
      // its own reference, leaving it as it was.
      s = MACRO_REF.matcher(s).replaceAll(mr -> Matcher.quoteReplacement(
          macros.getOrDefault(mr.group(1), mr.group(0))));
    }
    if (!values && s.contains("\"@id/")) {
      // aapt v1 rejects forward references to ids declared later with @+id (aapt2 allows them)
      s = s.replace("\"@id/", "\"@+id/");
    }
    // Substring checks gate the DOM parse, so most values files are never parsed; e.g. "%</dimen>"
    // catches <dimen>50%</dimen>.
    if (values && (s.contains("<id ") || s.contains("<macro") || s.contains("<declare-styleable")
        || s.contains("<overlayable") || s.contains("<staging-public-group") || s.contains("%</dimen>")
        || s.contains("%p</dimen>"))) {
      Document doc = parse(new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8)), f);
      Element root = doc.getDocumentElement();
      boolean changed = false;
      // children() returns a snapshot list, so replacing or removing root children inside this
      // loop does not disturb iteration.
      for (Element e : children(root)) {
        switch (e.getTagName()) {
          case "id" -> { // aapt2 shorthand <id name="x"/>
            Element item = doc.createElement("item");
            item.setAttribute("type", "id");
            item.setAttribute("name", e.getAttribute("name"));
            root.replaceChild(item, e);
            changed = true;
          }
          case "dimen" -> { // aapt2 allows fractions in <dimen>, aapt v1 only in <item type="dimen">
            // Only fraction values are rewritten, e.g. "50%" or "-10.5%p"; "16dp" fails the
            // pattern and the element stays.
            if (e.getTextContent().trim().matches("[-0-9.]+%p?")) {
              Element item = doc.createElement("item");
              item.setAttribute("type", "dimen");
              item.setAttribute("name", e.getAttribute("name"));
              item.setTextContent(e.getTextContent().trim());
              root.replaceChild(item, e);
              changed = true;
            }
          }
          // Dropped outright; macro references were already substituted above, so the definitions
          // are no longer needed.
          case "macro", "overlayable", "staging-public-group", "staging-public-group-final" -> {
            root.removeChild(e);
            changed = true;
          }
          case "declare-styleable" -> {
            // Names are tracked within this one declare-styleable; a repeated attr is removed and
            // the first kept.
            Set<String> seen = new HashSet<>();
            for (Element at : children(e)) {
              if (!at.getTagName().equals("attr")) continue;
              String n = at.getAttribute("name");
              if (!seen.add(n)) { e.removeChild(at); changed = true; continue; }
              // A bare android: reference without format or children is left untouched.
              if (n.startsWith("android:") && (at.hasAttribute("format") || at.hasChildNodes())) {
                // aapt v1: a framework attr may only be referenced, not (re)defined
                at.removeAttribute("format");
                while (at.getFirstChild() != null) at.removeChild(at.getFirstChild());
                changed = true;
              }
            }
          }
          default -> {}
        }
      }
      // The DOM is serialized back only when something changed; otherwise s keeps the result of
      // the string fixes.
      if (changed) {
        StringWriter w = new StringWriter();
        transformer().transform(new DOMSource(doc), new StreamResult(w));
        s = w.toString();
      }
    }
    // Returning txt itself when equal keeps the same-instance contract even if replacements
    // produced an identical string, e.g. an unresolved macro reference.
    return s.equals(txt) ? txt : s;
  }

  // ------------------------------------------------------------------ framework extension
  /**
   * aapt v1 only knows the API-29 framework (framework-res.apk), but current AndroidX/Material
   * resources use newer framework resources (android:lStar, ...).  Build a small "android"
   * package (id 0x01) holding every public framework resource of SDK 35 (read from android.R in
   * the android-all jar) that framework-res.apk lacks, with its real id pinned by <public>, and
   * give it to aapt as an extra -I before framework-res.apk.  The values are placeholders:
   * only the ids end up in the APK/R, and at run time Robolectric's SDK-35 framework supplies
   * the real resources.
   */
  static Path buildFrameworkExtension(Path androidAll) throws Exception {
    // Rebuilt from scratch on every run that reaches step 5.
    Path dir = work.resolve("framework-ext");
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    // what the API-29 framework already has
    String dump = run(List.of(aapt, "dump", "resources", frameworkApk))[1];
    Set<String> known = new HashSet<>();
    Map<String, Integer> typeIds = new HashMap<>();
    // From a line like "spec resource 0x01XXYYYY android:type/name:" it captures XX as the type
    // byte, then the type and the name.
    Matcher m = Pattern.compile("spec resource 0x01([0-9a-f]{2})[0-9a-f]{4} android:([^/]+)/(\\S+):").matcher(dump);
    while (m.find()) {
      known.add(m.group(2) + "/" + m.group(3));
      // Records the type byte the dump uses for each type name, so SDK ids can be checked against
      // it below.
      typeIds.put(m.group(2), Integer.parseInt(m.group(1), 16));
    }
    StringBuilder defs = new StringBuilder(), pub = new StringBuilder();
    int count = 0;
    // With a null parent only the bootstrap classes and the jar are visible, so android.R comes
    // from androidAll and not from this program's class path.
    try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {androidAll.toUri().toURL()}, null)) {
      for (String type : List.of("attr", "id", "style", "string", "dimen", "color", "drawable", "integer", "bool", "array", "fraction", "plurals")) {
        Class<?> c;
        try { c = Class.forName("android.R$" + type, true, cl); } catch (ClassNotFoundException e) { continue; }
        for (java.lang.reflect.Field f : c.getFields()) {
          if (f.getType() != int.class) continue;
          // Style constants use "_" where resource names have ".", e.g. field Theme_Foo names
          // style Theme.Foo.
          String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
          if (known.contains(type + "/" + name)) continue;
          int id = f.getInt(null);
          // skip staged/flagged APIs that live in other type ids (e.g. 0x01b7....)
          if (((id >> 16) & 0xff) != typeIds.getOrDefault(type, -1)) continue;
          // Each type gets a minimal placeholder definition; default covers "plurals", the only
          // type left in the list.
          String def = switch (type) {
            case "attr" -> "<attr name=\"" + name + "\"/>";
            case "id" -> "<item type=\"id\" name=\"" + name + "\"/>";
            case "style" -> "<style name=\"" + name + "\" parent=\"\"/>";
            case "string" -> "<string name=\"" + name + "\">" + name + "</string>";
            case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
            case "color" -> "<color name=\"" + name + "\">#ff000000</color>";
            case "drawable" -> "<drawable name=\"" + name + "\">#00000000</drawable>";
            case "integer" -> "<integer name=\"" + name + "\">0</integer>";
            case "bool" -> "<bool name=\"" + name + "\">false</bool>";
            case "array" -> "<array name=\"" + name + "\"/>";
            case "fraction" -> "<item type=\"fraction\" name=\"" + name + "\">1%</item>";
            default -> "<plurals name=\"" + name + "\"><item quantity=\"other\">x</item></plurals>";
          };
          defs.append("  ").append(def).append('\n');
          // "%08x" pads to eight hex digits, e.g. 0x1010001 prints as "0x01010001", so public.xml
          // pins each resource to the SDK's own id.
          pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
          count++;
        }
      }
    }
    // Nothing missing means no extension apk; main then passes only frameworkApk.
    if (count == 0) return null;
    Files.writeString(dir.resolve("res/values/values.xml"), "<resources>\n" + defs + "</resources>\n");
    Files.writeString(dir.resolve("res/values/public.xml"), "<resources>\n" + pub + "</resources>\n");
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
    Path apk = dir.resolve("android-ext.apk");
    // -x lets aapt assign ids in the framework package instead of the application range; the
    // resulting apk is used as an -I in main.
    String[] r = run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()));
    if (!r[0].equals("0")) throw new IOException("building framework extension failed:\n" + r[1]);
    System.out.println("[android] framework extension: " + count + " resources newer than API 29");
    return apk;
  }

  /**
   * Merges stderr into stdout and reads all output before waitFor, so a child writing much output
   * cannot stall on a full pipe; returns {exit code as text, output}.
   */
  static String[] run(List<String> cmd) throws Exception {
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    return new String[] {String.valueOf(pr.waitFor()), out};
  }

  // ------------------------------------------------------------------ manifest
  static final Set<String> COMPONENTS =
      Set.of("activity", "activity-alias", "service", "receiver", "provider", "meta-data", "uses-library", "property");

  /**
   * Adds the library's uses-permission and permission elements the app lacks, then merges the
   * library's application children into the app's application, creating one if the app has none.
   */
  static void mergeManifest(Document app, Document lib, String libPkg, String appPkg) {
    Element appRoot = app.getDocumentElement();
    Element libRoot = lib.getDocumentElement();
    // top-level permissions
    for (Element e : children(libRoot)) {
      if (!e.getTagName().equals("uses-permission") && !e.getTagName().equals("permission")) continue;
      // ${applicationId} is expanded before comparing, so "${applicationId}.X" from a library
      // matches an app entry "pkg.X".
      String n = e.getAttributeNS(ANDROID_NS, "name").replace("${applicationId}", appPkg);
      // Duplicates are found by tag plus android:name; an existing app element is kept unchanged.
      if (findChild(appRoot, e.getTagName(), n) == null) {
        // importNode deep-copies the library element into the app document, since nodes cannot be
        // appended across documents.
        Element c = (Element) app.importNode(e, true);
        fixNames(c, libPkg, appPkg);
        appRoot.appendChild(c);
      }
    }
    Element libApp = firstChild(libRoot, "application");
    if (libApp == null) return;
    Element appApp = firstChild(appRoot, "application");
    if (appApp == null) { appApp = app.createElement("application"); appRoot.appendChild(appApp); }
    mergeChildren(app, appApp, libApp, libPkg, appPkg);
  }

  /**
   * Recursive: an element matching an existing one by tag and qualified name has its children
   * merged into it instead of being added twice; other tags are ignored.
   */
  static void mergeChildren(Document app, Element into, Element from, String libPkg, String appPkg) {
    for (Element e : children(from)) {
      if (!COMPONENTS.contains(e.getTagName()) && !e.getTagName().equals("intent-filter")) continue;
      // e.g. with library package "lib.p", ".Svc" becomes "lib.p.Svc" before comparison.
      String n = qualify(e.getAttributeNS(ANDROID_NS, "name").replace("${applicationId}", appPkg), libPkg);
      // intent-filters carry no name to match, so they are always appended.
      Element existing = e.getTagName().equals("intent-filter") ? null : findChild(into, e.getTagName(), n);
      if (existing != null) {
        // An app element marked tools:node="remove" blocks the library's copy; stripTools later
        // drops the marked element too.
        if ("remove".equals(existing.getAttributeNS(TOOLS_NS, "node"))) continue;
        mergeChildren(app, existing, e, libPkg, appPkg); // e.g. startup InitializationProvider <meta-data>
        continue;
      }
      Element c = (Element) app.importNode(e, true);
      fixNames(c, libPkg, appPkg);
      into.appendChild(c);
    }
  }

  /**
   * Recursively expands ${applicationId} in every attribute of e and its descendants and qualifies
   * relative android:name values of components.
   */
  static void fixNames(Element e, String libPkg, String appPkg) {
    NamedNodeMap at = e.getAttributes();
    for (int i = 0; i < at.getLength(); i++) {
      Attr a = (Attr) at.item(i);
      a.setValue(a.getValue().replace("${applicationId}", appPkg));
    }
    // meta-data names are keys, not class names, so they are never qualified.
    if (COMPONENTS.contains(e.getTagName()) && !e.getTagName().equals("meta-data")
        && e.hasAttributeNS(ANDROID_NS, "name"))
      e.setAttributeNS(ANDROID_NS, "android:name", qualify(e.getAttributeNS(ANDROID_NS, "name"), libPkg));
    for (Element c : children(e)) fixNames(c, libPkg, appPkg);
  }

  /**
   * Only names starting with "." are relative; any other name is returned unchanged.
   */
  static String qualify(String n, String pkg) {
    return n.startsWith(".") ? pkg + n : n;
  }

  static void stripTools(Element e) {
    NamedNodeMap at = e.getAttributes();
    // Runs backwards because removing an attribute shifts the indices of the live attribute map.
    for (int i = at.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) at.item(i);
      if (TOOLS_NS.equals(a.getNamespaceURI()) || (a.getName().equals("xmlns:tools")))
        e.removeAttributeNode(a);
    }
    for (Element c : children(e)) {
      // Checked before the recursion strips this child's tools attributes, which would otherwise
      // erase the marker.
      if ("remove".equals(c.getAttributeNS(TOOLS_NS, "node"))) { e.removeChild(c); continue; }
      stripTools(c);
    }
  }

  /**
   * A missing android:name reads as "", so an unnamed element matches only another unnamed one
   * with the same tag.
   */
  static Element findChild(Element parent, String tag, String androidName) {
    for (Element c : children(parent))
      if (c.getTagName().equals(tag) && c.getAttributeNS(ANDROID_NS, "name").equals(androidName)) return c;
    return null;
  }

  static Element firstChild(Element parent, String tag) {
    for (Element c : children(parent)) if (c.getTagName().equals(tag)) return c;
    return null;
  }

  // ------------------------------------------------------------------ helpers
  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element el) l.add(el);
    return l;
  }

  static Document parse(Path p) throws Exception {
    try (InputStream in = Files.newInputStream(p)) { return parse(in, p); }
  }

  static Document parse(InputStream in, Path p) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // Needed for the getAttributeNS lookups in the android and tools namespaces.
    f.setNamespaceAware(true);
    try {
      return f.newDocumentBuilder().parse(in);
    } catch (Exception e) {
      // Wraps any parse error with the file path so the bad XML file is named.
      throw new IOException("cannot parse " + p + ": " + e, e);
    }
  }

  static Transformer transformer() throws Exception {
    // An identity transformer with only the encoding set; output is not indented.
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    return t;
  }

  static void write(Document d, Path p) throws Exception {
    Files.createDirectories(p.getParent());
    transformer().transform(new DOMSource(d), new StreamResult(p.toFile()));
  }

  static List<Path> readList(Path p) throws IOException {
    // An empty file yields no AARs; entries are split on the platform path separator and only
    // paths ending ".aar" are kept.
    String s = Files.readString(p).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split(File.pathSeparator)).map(x -> Paths.get(x.trim()))
        .filter(x -> x.toString().endsWith(".aar")).toList();
  }

  static boolean isClassPathEntry(String name) {
    // Rejects module-info.class, META-INF/versions/ entries, the jar manifest and META-INF
    // signature files (.SF, .RSA, .DSA); everything else is extracted.
    if (name.endsWith("module-info.class") || name.startsWith("META-INF/versions/")) return false;
    if (name.equals("META-INF/MANIFEST.MF")) return false;
    return !(name.startsWith("META-INF/") && (name.endsWith(".SF") || name.endsWith(".RSA") || name.endsWith(".DSA")));
  }

  static void unzip(Path zip, Path dest, java.util.function.Predicate<String> filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        // Entries whose name contains ".." are skipped, as are those the filter rejects; a null
        // filter accepts all.
        if (n.contains("..") || (filter != null && !filter.test(n))) continue;
        Path out = dest.resolve(n);
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        // Copies the current entry's bytes; existing files are replaced, so the jar unzipped last
        // wins on a clash.
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    // A missing source is ignored, e.g. an AAR without assets.
    if (!Files.isDirectory(from)) return;
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.toList()) {
        // walk lists parents before children, so each directory exists before its files are copied
        // into it.
        Path o = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(o);
        else Files.copy(p, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts every file before its parent directory, so directories are empty when
      // deleted.
      for (Path x : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(x);
    }
  }

  static String fileKey(Path p) throws IOException {
    BasicFileAttributes a = Files.readAttributes(p, BasicFileAttributes.class);
    // e.g. "a.aar|1234|<mtime ms>": path, size and last-modified time in milliseconds.
    return p + "|" + a.size() + "|" + a.lastModifiedTime().toMillis();
  }

  static String treeKey(Path p) throws IOException {
    // Absence is recorded explicitly, so an input appearing or disappearing changes the key.
    if (!Files.exists(p)) return p + "|absent\n";
    StringBuilder sb = new StringBuilder();
    try (Stream<Path> s = Files.walk(p)) {
      // A sorted walk gives a stable order; only regular files contribute, so an empty directory
      // adds nothing, and a plain file contributes itself.
      for (Path x : s.sorted().toList()) if (Files.isRegularFile(x)) sb.append(fileKey(x)).append('\n');
    }
    return sb.toString();
  }
}
