/*
 * Stands in for the image services behind the app server (the person-segmentation and the
 * feature-preserving cartoon services, and the image assets of the server's catalogues). It works
 * with java.awt.image on the host JVM: a person cut out from the background estimated on the
 * top and side borders, a cartoon-like picture (flattened colours, dark edges), and plain
 * placeholder pictures.
 */
package stubs.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

final class Imaging {
    private Imaging() {
    }

    static BufferedImage decode(byte[] data) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
        if (image == null) {
            throw new IOException("not an image");
        }
        return image;
    }

    static byte[] png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Cuts the subject out: the background colour is the per-channel median of the top and side
     * border pixels, the background is what is reachable from the border through pixels close to
     * that colour (tolerance from the spread of those pixels), and it becomes transparent; pixels of
     * the subject that touch the background get a partial alpha so the edge is soft.
     */
    static BufferedImage cutOut(BufferedImage src) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = src.getRGB(0, 0, w, h, null, 0, w);
        int border = Math.max(1, Math.min(w, h) / 100);
        int count = 0;
        int[] rs = new int[2 * border * (w + h)];
        int[] gs = new int[rs.length];
        int[] bs = new int[rs.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // the wall: the top and side borders (a portrait's shoulders reach the bottom edge)
                if ((x < border || y < border || x >= w - border) && count < rs.length) {
                    int c = px[y * w + x];
                    rs[count] = (c >> 16) & 0xFF;
                    gs[count] = (c >> 8) & 0xFF;
                    bs[count] = c & 0xFF;
                    count++;
                }
            }
        }
        int br = median(rs, count);
        int bg = median(gs, count);
        int bb = median(bs, count);
        double spread = 0;
        for (int i = 0; i < count; i++) {
            spread += Math.sqrt(dist2(rs[i], gs[i], bs[i], br, bg, bb));
        }
        double tolerance = Math.max(28, Math.min(110, 2.5 * spread / Math.max(1, count) + 20));
        double tol2 = tolerance * tolerance;

        boolean[] background = new boolean[w * h];
        // each pixel enters the queue at most once: queue[0] is its length, the pixels follow
        int[] queue = new int[w * h + 1];
        for (int x = 0; x < w; x++) {
            seed(px, background, queue, x, 0, w, br, bg, bb, tol2);
            seed(px, background, queue, x, h - 1, w, br, bg, bb, tol2);
        }
        for (int y = 0; y < h; y++) {
            seed(px, background, queue, 0, y, w, br, bg, bb, tol2);
            seed(px, background, queue, w - 1, y, w, br, bg, bb, tol2);
        }
        for (int head = 1; head <= queue[0]; head++) {
            int i = queue[head];
            int x = i % w;
            int y = i / w;
            if (x > 0) seed(px, background, queue, x - 1, y, w, br, bg, bb, tol2);
            if (x < w - 1) seed(px, background, queue, x + 1, y, w, br, bg, bb, tol2);
            if (y > 0) seed(px, background, queue, x, y - 1, w, br, bg, bb, tol2);
            if (y < h - 1) seed(px, background, queue, x, y + 1, w, br, bg, bb, tol2);
        }

        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        int[] result = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int rgb = px[i] & 0xFFFFFF;
                if (background[i]) {
                    result[i] = rgb;
                    continue;
                }
                boolean edge = (x > 0 && background[i - 1]) || (x < w - 1 && background[i + 1])
                        || (y > 0 && background[i - w]) || (y < h - 1 && background[i + w]);
                int alpha = 255;
                if (edge) {
                    double d = Math.sqrt(dist2((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF, br, bg, bb));
                    alpha = (int) Math.max(96, Math.min(255, 255 * (d / (2 * tolerance))));
                }
                result[i] = (alpha << 24) | rgb;
            }
        }
        out.setRGB(0, 0, w, h, result, 0, w);
        return out;
    }

    /**
     * A cartoon-like rendering: the picture laid on the background colour, smoothed with an
     * edge-keeping average, its colours flattened to a few levels, and dark lines drawn where the
     * smoothed brightness changes sharply.
     */
    static BufferedImage cartoon(BufferedImage src, Color backgroundColor) {
        BufferedImage base = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = base.createGraphics();
        g.setColor(backgroundColor);
        g.fillRect(0, 0, base.getWidth(), base.getHeight());
        g.drawImage(src, 0, 0, null);
        g.dispose();
        int scale = Math.max(1, Math.max(base.getWidth(), base.getHeight()) / 800 + 1);
        if (scale > 1) {
            BufferedImage small = new BufferedImage(base.getWidth() / scale, base.getHeight() / scale, BufferedImage.TYPE_INT_RGB);
            Graphics2D sg = small.createGraphics();
            sg.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            sg.drawImage(base, 0, 0, small.getWidth(), small.getHeight(), null);
            sg.dispose();
            base = small;
        }
        int w = base.getWidth();
        int h = base.getHeight();
        int[] px = base.getRGB(0, 0, w, h, null, 0, w);
        for (int pass = 0; pass < 2; pass++) {
            px = smooth(px, w, h, 2, 40);
        }
        int[] lum = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            lum[i] = (((c >> 16) & 0xFF) * 299 + ((c >> 8) & 0xFF) * 587 + (c & 0xFF) * 114) / 1000;
        }
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int c = px[i];
                int r = flatten((c >> 16) & 0xFF);
                int gr = flatten((c >> 8) & 0xFF);
                int b = flatten(c & 0xFF);
                if (x > 0 && y > 0 && x < w - 1 && y < h - 1) {
                    int gx = lum[i - w + 1] + 2 * lum[i + 1] + lum[i + w + 1] - lum[i - w - 1] - 2 * lum[i - 1] - lum[i + w - 1];
                    int gy = lum[i + w - 1] + 2 * lum[i + w] + lum[i + w + 1] - lum[i - w - 1] - 2 * lum[i - w] - lum[i - w + 1];
                    if (gx * gx + gy * gy > 90 * 90) {
                        r = gr = b = 28;
                    }
                }
                out[i] = (r << 16) | (gr << 8) | b;
            }
        }
        BufferedImage result = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        result.setRGB(0, 0, w, h, out, 0, w);
        return result;
    }

    /** A plain placeholder: a garment-like shape (shoulders and neckline) on a transparent sheet. */
    static BufferedImage garment(Color color, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        GeneralPath shape = new GeneralPath();
        shape.moveTo(0, height);
        shape.lineTo(0, height * 0.45);
        shape.quadTo(width * 0.05, height * 0.2, width * 0.35, height * 0.1);
        shape.lineTo(width * 0.5, height * 0.45);
        shape.lineTo(width * 0.65, height * 0.1);
        shape.quadTo(width * 0.95, height * 0.2, width, height * 0.45);
        shape.lineTo(width, height);
        shape.closePath();
        g.setColor(color);
        g.fill(shape);
        g.dispose();
        return image;
    }

    /** A plain placeholder: a filled rounded square, or a two-colour module pattern of a text. */
    static BufferedImage tile(Color color, int size, String pattern) {
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (pattern == null) {
            g.setColor(color);
            g.fillRoundRect(0, 0, size, size, size / 4, size / 4);
        } else {
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, size, size);
            g.setColor(color);
            int modules = 21;
            int cell = size / (modules + 2);
            int seed = pattern.hashCode();
            for (int y = 0; y < modules; y++) {
                for (int x = 0; x < modules; x++) {
                    seed = seed * 1103515245 + 12345;
                    int lx = x < 7 ? x : x - (modules - 7);
                    int ly = y < 7 ? y : y - (modules - 7);
                    boolean finder = lx >= 0 && lx < 7 && ly >= 0 && ly < 7 && !(x >= 7 && y >= 7);
                    boolean dark = finder ? lx == 0 || lx == 6 || ly == 0 || ly == 6 || (lx >= 2 && lx <= 4 && ly >= 2 && ly <= 4)
                            : ((seed >>> 16) & 1) == 1;
                    if (dark) {
                        g.fillRect((x + 1) * cell, (y + 1) * cell, cell, cell);
                    }
                }
            }
        }
        g.dispose();
        return image;
    }

    private static int[] smooth(int[] px, int w, int h, int radius, int range) {
        int[] out = new int[px.length];
        int range2 = range * range;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x];
                int cr = (c >> 16) & 0xFF, cg = (c >> 8) & 0xFF, cb = c & 0xFF;
                int sr = 0, sg = 0, sb = 0, n = 0;
                for (int dy = -radius; dy <= radius; dy++) {
                    int yy = y + dy;
                    if (yy < 0 || yy >= h) continue;
                    for (int dx = -radius; dx <= radius; dx++) {
                        int xx = x + dx;
                        if (xx < 0 || xx >= w) continue;
                        int o = px[yy * w + xx];
                        int or = (o >> 16) & 0xFF, og = (o >> 8) & 0xFF, ob = o & 0xFF;
                        if (dist2(or, og, ob, cr, cg, cb) <= range2) {
                            sr += or;
                            sg += og;
                            sb += ob;
                            n++;
                        }
                    }
                }
                out[y * w + x] = ((sr / n) << 16) | ((sg / n) << 8) | (sb / n);
            }
        }
        return out;
    }

    private static int flatten(int channel) {
        int step = 48;
        return Math.min(255, channel / step * step + step / 2);
    }

    private static void seed(int[] px, boolean[] background, int[] queue, int x, int y, int w,
                             int br, int bg, int bb, double tol2) {
        int i = y * w + x;
        if (background[i]) {
            return;
        }
        int c = px[i];
        if (dist2((c >> 16) & 0xFF, (c >> 8) & 0xFF, c & 0xFF, br, bg, bb) <= tol2) {
            background[i] = true;
            queue[++queue[0]] = i;
        }
    }

    private static int median(int[] values, int count) {
        int[] copy = Arrays.copyOf(values, count);
        Arrays.sort(copy);
        return copy.length == 0 ? 0 : copy[copy.length / 2];
    }

    private static double dist2(int r1, int g1, int b1, int r2, int g2, int b2) {
        int dr = r1 - r2, dg = g1 - g2, db = b1 - b2;
        return dr * dr + dg * dg + db * db;
    }
}
