/*
 * Rewrites every .class file under the given directories in place, replacing support-library
 * package prefixes in each constant-pool UTF-8 entry with their AndroidX counterparts. main walks
 * each tree and hands the file's bytes to rewrite. rewrite copies the header, re-encodes the pool
 * entry by entry and copies the rest of the file unchanged. Only UTF-8 entries change, so the pool
 * keeps its entry count and every index into it stays valid.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * Jetifier-style handling of a pre-AndroidX library's classes (uCrop 2.2.0): rewrites the support
 * library class names in their constant pools to the AndroidX classes the build serves.
 * Usage: java Jetify.java dir...
 */
public class Jetify {
    /**
     * The pairs are applied in order as plain substring replacements, so a prefix also covers
     * longer names: android/support/v4/app/FragmentManager becomes
     * androidx/fragment/app/FragmentManager. No target contains a source, so a second run changes
     * nothing.
     */
    static final String[][] MAP = {{"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v7/app/", "androidx/appcompat/app/"}, {"android/support/v7/widget/", "androidx/appcompat/widget/"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"}};

    public static void main(String[] args) throws IOException {
        for (String dir : args) {
            try (Stream<Path> files = Files.walk(Path.of(dir))) {
                // The stream is turned into an Iterable so the loop body may throw IOException,
                // which a forEach lambda could not.
                for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                    Files.write(f, rewrite(Files.readAllBytes(f)));
                }
            }
        }
    }

    static byte[] rewrite(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        out.writeLong(in.readLong()); // magic and version
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            if (tag == 1) {
                String s = in.readUTF();
                for (String[] m : MAP) s = s.replace(m[0], m[1]);
                out.writeUTF(s);
            } else {
                if (tag == 5 || tag == 6) i++; // a long or double takes two entries
                out.write(in.readNBytes(switch (tag) {
                    // Sizes follow the class file format: class, string, method type, module and
                    // package entries hold one two-byte index, a method handle holds a kind byte
                    // plus an index, long and double hold eight bytes, and every other tag holds
                    // four.
                    case 7, 8, 16, 19, 20 -> 2;
                    case 15 -> 3;
                    case 5, 6 -> 8;
                    default -> 4;
                }));
            }
        }
        out.write(in.readAllBytes());
        return buffer.toByteArray();
    }
}
