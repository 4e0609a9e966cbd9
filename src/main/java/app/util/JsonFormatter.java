/*
 * Text helpers for JSON: unescapeUnicode turns backslash escapes back into characters, and
 * prettyPrint breaks JSON onto separate lines with tab indentation. Both scan one character at a
 * time, and prettyPrint keeps a running depth that appendIndent turns into tabs.
 */
package app.util;

public class JsonFormatter {
    public static String unescapeUnicode(String str) {
        int i = 0;
        int length = str.length();
        StringBuffer sb = new StringBuffer(length);
        while (i < length) {
            int next = i + 1;
            char c = str.charAt(i);
            // Both the backslash and the character after it are consumed here, so i moves two
            // places.
            if (c == '\\') {
                i = next + 1;
                c = str.charAt(next);
                if (c == 'u') {
                    // Four hex digits follow
                    int value = 0;
                    int j = 0;
                    while (j < 4) {
                        next = i + 1;
                        c = str.charAt(i);
                        switch (c) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = ((value << 4) + c) - 48;
                                break;
                            default:
                                switch (c) {
                                    case 'A':
                                    case 'B':
                                    case 'C':
                                    case 'D':
                                    case 'E':
                                    case 'F':
                                        value = (((value << 4) + 10) + c) - 65;
                                        break;
                                    default:
                                        switch (c) {
                                            case 'a':
                                            case 'b':
                                            case 'c':
                                            case 'd':
                                            case 'e':
                                            case 'f':
                                                value = (((value << 4) + 10) + c) - 97;
                                                break;
                                            default:
                                                throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                                        }
                                }
                        }
                        j++;
                        i = next;
                    }
                    sb.append((char) value);
                } else {
                    // Only t, r, n and f are translated. Any other escaped character, such as a
                    // quote, a backslash or 'b', is appended as the character itself, so \"
                    // becomes ".
                    if (c == 't') {
                        c = '\t';
                    } else if (c == 'r') {
                        c = '\r';
                    } else if (c == 'n') {
                        c = '\n';
                    } else if (c == 'f') {
                        c = '\f';
                    }
                    sb.append(c);
                }
            } else {
                sb.append(c);
                i = next;
            }
        }
        return sb.toString();
    }

    /**
     * Inserts a newline after every comma and opening bracket and before every closing bracket,
     * indenting with one tab per depth level; null or empty input gives "". Quotes are not
     * tracked, so commas and brackets inside string values are broken the same way, and existing
     * whitespace is kept as it is.
     */
    public static String prettyPrint(String json) {
        if (json == null || "".equals(json)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int tabLevel = 0;
        char last = 0;
        int i = 0;
        while (i < json.length()) {
            char ch = json.charAt(i);
            switch (ch) {
                case ',':
                    sb.append(ch);
                    // A comma directly after a backslash stays on the same line.
                    if (last != '\\') {
                        sb.append('\n');
                        appendIndent(sb, tabLevel);
                        break;
                    }
                    break;
                case '[':
                case '{':
                    sb.append(ch);
                    sb.append('\n');
                    tabLevel++;
                    appendIndent(sb, tabLevel);
                    break;
                case ']':
                case '}':
                    // Depth drops before the closer is indented, so it lines up with its opener.
                    // {"a":[1]} becomes five lines: {, then tab "a":[, then two tabs 1, then tab
                    // ], then }.
                    sb.append('\n');
                    tabLevel--;
                    appendIndent(sb, tabLevel);
                    sb.append(ch);
                    break;
                default:
                    sb.append(ch);
                    break;
            }
            last = ch;
            i++;
        }
        return sb.toString();
    }

    /**
     * A zero or negative level appends nothing, so unbalanced closing brackets simply sit at the
     * left edge.
     */
    public static void appendIndent(StringBuilder sb, int tabLevel) {
        for (int i = 0; i < tabLevel; i++) {
            sb.append('\t');
        }
    }
}
