/*
 * Generates R.java sources for library packages from the app's resource table. main first reads
 * the app's R.txt into a map from type and name to value. It then maps each AAR directory's
 * manifest package to that directory's R.txt. Finally, for each package argument, it takes the
 * keys from the matching AAR (or every app key), looks up their app values and writes one nested
 * class per resource type.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Writes the R class of each library package named on the command line: the symbols of the AAR
 * whose manifest declares that package (its R.txt), with the values aapt gave them in the app's
 * R.txt. A package that no AAR declares gets every symbol of the app's table.
 * Usage: java LibraryR.java appR.txt outDir aarsDir pkg...
 */
public class LibraryR {
    public static void main(String[] args) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            // A line such as "int[] styleable Foo { 0x7f010000, 0x7f010001 }" splits into at most
            // four fields, so the array body keeps its spaces. The key becomes "styleable Foo" and
            // the value "int[] { 0x7f010000, 0x7f010001 }". A later line with the same key
            // replaces the earlier value.
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        Map<String, Path> aarByPackage = new TreeMap<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        try (Stream<Path> dirs = Files.list(Path.of(args[2]))) {
            for (Path dir : (Iterable<Path>) dirs::iterator) {
                Path manifest = dir.resolve("AndroidManifest.xml");
                if (!Files.exists(manifest)) continue;
                Matcher m = pkg.matcher(Files.readString(manifest));
                // The first package attribute in the manifest wins. The R.txt path is recorded
                // even if the file is absent; the existence check below then falls back to every
                // app key.
                if (m.find()) aarByPackage.put(m.group(1), dir.resolve("R.txt"));
            }
        }
        for (int i = 3; i < args.length; i++) {
            String name = args[i];
            Path symbols = aarByPackage.get(name);
            Iterable<String> keys = values.keySet();
            if (symbols != null && Files.exists(symbols)) {
                // Only the library's keys are used here; its own values are ignored in favour of
                // the app's.
                keys = Files.readAllLines(symbols).stream()
                        .map(l -> l.split(" ", 4)).filter(p -> p.length == 4)
                        .map(p -> p[1] + " " + p[2]).toList();
            }
            Map<String, StringBuilder> types = new TreeMap<>();
            int dropped = 0;
            for (String key : keys) {
                String v = values.get(key);
                if (v == null) { dropped++; continue; }
                // For the styleable example, tv is ["int[]", "{ 0x7f010000, 0x7f010001 }"], which
                // gives the initialiser new int[]{ 0x7f010000, 0x7f010001 }.
                String[] tk = key.split(" "), tv = v.split(" ", 2);
                types.computeIfAbsent(tk[0], t -> new StringBuilder())
                        .append("        public static ").append(tv[0].equals("int[]") ? "int[]" : "int")
                        .append(' ').append(tk[1]).append(" = ")
                        .append(tv[0].equals("int[]") ? "new int[]" + tv[1] : tv[1]).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + name + ";\n\npublic final class R {\n");
            types.forEach((t, body) -> src.append("    public static final class ").append(t).append(" {\n")
                    .append(body).append("    }\n"));
            src.append("}\n");
            // A package such as com.example.lib is written to outDir/com/example/lib/R.java.
            Path out = Path.of(args[1], name.replace('.', '/'), "R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src);
            if (dropped > 0) System.out.println("LibraryR: " + name + ": " + dropped + " symbols without a value left out");
        }
    }
}
