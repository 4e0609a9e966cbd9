// Stand-in for Luban's top.zibin.luban.CompressionPredicate (library not served here): decides
// whether the image at a path is compressed at all.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
