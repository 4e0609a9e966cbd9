/*
 * Converts between byte arrays and standard Base64 text that uses the A to Z, a to z, 0 to 9, '+'
 * and '/' alphabet with '=' padding. A static initializer fills two shared lookup tables before
 * any call: encodeTable maps a 6-bit value to its character, and decodeTable maps an ASCII code
 * back to that value or to -1. decode first compacts whitespace out with stripWhitespace, then
 * checks each character through isBase64Char and isPadChar, returning null rather than throwing on
 * malformed text. encode walks the input three bytes at a time, emits four characters per group
 * and pads the tail.
 */
package app.util;

public class Base64Codec {
    public static final int ALPHABET_SIZE = 64;
    public static final int ASCII_LIMIT = 128;
    public static final int BYTE_BITS = 8;
    public static final int GROUP_BITS = 24;
    public static final int HIGH_BIT_MASK = -128;
    public static final int NIBBLE_BITS = 4;
    /**
     * Not final, so assigning another character changes both what encode writes as padding and
     * what isPadChar, and therefore decode, accepts.
     */
    public static char PAD_CHAR = '=';
    public static final int SHORT_BITS = 16;
    /**
     * Indexed by character code below 128; entries stay -1 except the 64 alphabet characters,
     * which hold their 6-bit value from 0 to 63.
     */
    public static byte[] decodeTable = new byte[ASCII_LIMIT];
    public static char[] encodeTable = new char[ALPHABET_SIZE];

    static {
        int i;
        // Everything starts invalid, so any code the later loops skip, such as '=' or whitespace,
        // reads as -1 in isBase64Char.
        for (i = 0; i < ASCII_LIMIT; i++) {
            decodeTable[i] = -1;
        }
        // Codes 65 to 90 ('A' to 'Z') map to 0 to 25; the next loops give 'a' to 'z' the values 26
        // to 51 (97 - 71 = 26) and '0' to '9' the values 52 to 61 (48 + 4 = 52).
        for (i = 90; i >= 65; i--) {
            decodeTable[i] = (byte) (i - 65);
        }
        for (i = 122; i >= 97; i--) {
            decodeTable[i] = (byte) (i - 71);
        }
        for (i = 57; i >= 48; i--) {
            decodeTable[i] = (byte) (i + 4);
        }
        // Codes 43 and 47 are '+' and '/', the last two values.
        decodeTable[43] = 62;
        decodeTable[47] = 63;
        // encodeTable is the exact inverse of decodeTable, so encodeTable[decodeTable[c]] == c for
        // every alphabet character c.
        for (i = 0; i <= 25; i++) {
            encodeTable[i] = (char) (i + 65);
        }
        int offset = 0;
        for (i = 26; i <= 51; i++) {
            encodeTable[i] = (char) (offset + 97);
            offset++;
        }
        offset = 0;
        for (i = 52; i <= 61; i++) {
            encodeTable[i] = (char) (offset + 48);
            offset++;
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * Returns null for null input, for a length not divisible by four after whitespace removal,
     * for any character outside the alphabet, for padding anywhere but the end of the last group,
     * and for padding whose unused bits are not zero. Empty or whitespace-only input gives an
     * empty array.
     */
    public static byte[] decode(String base64String) {
        if (base64String == null) {
            return null;
        }
        // toCharArray works on a copy, so stripWhitespace can compact it in place without touching
        // the caller's string; only the first size entries are meaningful afterwards.
        char[] buf = base64String.toCharArray();
        int size = stripWhitespace(buf);
        if (size % 4 != 0) {
            return null;
        }
        int groups = size / 4;
        if (groups == 0) {
            return new byte[0];
        }
        // Sized for full groups; when the last group is padded, the result is copied into a
        // shorter array below.
        byte[] result = new byte[(groups * 3)];
        int resultIndex = 0;
        int dataIndex = 0;
        int groupIndex = 0;
        // All groups except the last one carry no padding
        while (groupIndex < groups - 1) {
            dataIndex++;
            char ch0 = buf[dataIndex - 1];
            if (!isBase64Char(ch0)) {
                return null;
            }
            dataIndex++;
            char ch1 = buf[dataIndex - 1];
            if (!isBase64Char(ch1)) {
                return null;
            }
            dataIndex++;
            char ch2 = buf[dataIndex - 1];
            if (!isBase64Char(ch2)) {
                return null;
            }
            dataIndex++;
            char ch3 = buf[dataIndex - 1];
            if (!isBase64Char(ch3)) {
                return null;
            }
            // Indexing is in range because isBase64Char has confirmed that each code is below 128.
            byte b0 = decodeTable[ch0];
            byte b1 = decodeTable[ch1];
            byte b2 = decodeTable[ch2];
            byte b3 = decodeTable[ch3];
            int nextIndex = resultIndex + 1;
            // Four 6-bit values become three bytes. For "TWFu" the values are 19, 22, 5 and 46, so
            // (19 << 2) | (22 >> 4) = 77, ((22 & 15) << 4) | (5 >> 2) = 97, and (5 << 6) | 46 =
            // 366, which the byte cast truncates to 110. The result is "Man".
            result[resultIndex] = (byte) ((b0 << 2) | (b1 >> 4));
            resultIndex = nextIndex + 1;
            result[nextIndex] = (byte) (((b1 & 15) << 4) | ((b2 >> 2) & 15));
            nextIndex = resultIndex + 1;
            result[resultIndex] = (byte) ((b2 << 6) | b3);
            groupIndex++;
            resultIndex = nextIndex;
        }
        // After the loop, resultIndex equals groupIndex * 3, the offset where the last group's
        // bytes go.
        dataIndex++;
        char char0 = buf[dataIndex - 1];
        if (isBase64Char(char0)) {
            dataIndex++;
            char char1 = buf[dataIndex - 1];
            if (isBase64Char(char1)) {
                byte a0 = decodeTable[char0];
                byte a1 = decodeTable[char1];
                dataIndex++;
                char char2 = buf[dataIndex - 1];
                dataIndex++;
                char char3 = buf[dataIndex - 1];
                // An unpadded last group fills the final three slots of the full-size result.
                if (isBase64Char(char2) && isBase64Char(char3)) {
                    byte b2 = decodeTable[char2];
                    byte b3 = decodeTable[char3];
                    int nextIndex = resultIndex + 1;
                    result[resultIndex] = (byte) ((a0 << 2) | (a1 >> 4));
                    resultIndex = nextIndex + 1;
                    result[nextIndex] = (byte) (((a1 & 15) << 4) | ((b2 >> 2) & 15));
                    result[resultIndex] = (byte) ((b2 << 6) | b3);
                    return result;
                } else if (isPadChar(char2) && isPadChar(char3)) {
                    // Two padding characters: one trailing byte
                    if ((a1 & 15) != 0) {
                        // Only the top two bits of a1 belong to the byte. The low four must be
                        // zero, so "TQ==" (Q = 16) decodes to 77 while "TR==" (R = 17) returns
                        // null.
                        return null;
                    }
                    // Keeps the groupIndex complete groups and appends the single byte at their
                    // end.
                    byte[] trimmed = new byte[((groupIndex * 3) + 1)];
                    System.arraycopy(result, 0, trimmed, 0, groupIndex * 3);
                    trimmed[resultIndex] = (byte) ((a0 << 2) | (a1 >> 4));
                    return trimmed;
                } else if (!isBase64Char(char2) || !isPadChar(char3)) {
                    return null;
                } else {
                    // One padding character: two trailing bytes
                    byte b2 = decodeTable[char2];
                    // With one pad the group holds 18 bits, of which only 16 are used, so the low
                    // two bits of the third value must be zero.
                    if ((b2 & 3) != 0) {
                        return null;
                    }
                    byte[] trimmed = new byte[((groupIndex * 3) + 2)];
                    System.arraycopy(result, 0, trimmed, 0, groupIndex * 3);
                    trimmed[resultIndex] = (byte) ((a0 << 2) | (a1 >> 4));
                    // Same bit layout as the second byte of a full group.
                    trimmed[resultIndex + 1] = (byte) (((b2 >> 2) & 15) | ((a1 & 15) << 4));
                    return trimmed;
                }
            }
        }
        return null;
    }

    /**
     * Returns null for null and "" for an empty array. Otherwise the text is 4 * ceil(n / 3)
     * characters long, so 4 bytes give 8 characters ending in "==".
     */
    public static String encode(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }
        int lengthDataBits = binaryData.length * BYTE_BITS;
        if (lengthDataBits == 0) {
            return "";
        }
        // Bits left over after whole 24-bit groups are 0, 8 or 16, which select no padding, two
        // '=' or one '='.
        int fewerThan24bits = lengthDataBits % GROUP_BITS;
        int numberTriplets = lengthDataBits / GROUP_BITS;
        char[] encodedData = new char[((fewerThan24bits == 0 ? numberTriplets : numberTriplets + 1) * 4)];
        int dataIndex = 0;
        int encodedIndex = 0;
        for (int i = 0; i < numberTriplets; i++) {
            byte first = binaryData[dataIndex];
            byte second = binaryData[dataIndex + 1];
            byte third = binaryData[dataIndex + 2];
            dataIndex += 3;
            byte lowNibble = (byte) (second & 15);
            byte lowBits = (byte) (first & 3);
            // Shifting a negative byte sign-extends, so the extended bits are cleared again
            int temp = first >> 2;
            // With first = (byte) 0x80, first >> 2 is -32 (0xFFFFFFE0). XOR with 192 clears bits 6
            // and 7, and the byte cast then leaves 0x20 = 32, the unsigned value shifted right by
            // two.
            if ((first & HIGH_BIT_MASK) != 0) {
                temp ^= 192;
            }
            byte val1 = (byte) temp;
            temp = second >> 4;
            if ((second & HIGH_BIT_MASK) != 0) {
                temp ^= 240;
            }
            byte val2 = (byte) temp;
            // Same correction for the top two bits of the third byte: XOR with 252 keeps only the
            // two bits that survive the shift.
            byte val3 = (byte) ((third & HIGH_BIT_MASK) == 0 ? third >> 6 : (third >> 6) ^ 252);
            // Traced for "Man" (77, 97, 110): 77 >> 2 = 19 gives 'T'; (97 >> 4) | ((77 & 3) << 4)
            // = 6 | 16 = 22 gives 'W'; ((97 & 15) << 2) | (110 >> 6) = 4 | 1 = 5 gives 'F'; and
            // 110 & 63 = 46 gives 'u'.
            encodedData[encodedIndex] = encodeTable[val1];
            encodedData[encodedIndex + 1] = encodeTable[val2 | (lowBits << 4)];
            encodedData[encodedIndex + 2] = encodeTable[(lowNibble << 2) | val3];
            encodedData[encodedIndex + 3] = encodeTable[third & 63];
            encodedIndex += 4;
        }
        // One byte left: its six high bits, and its two low bits shifted into place, fill two
        // characters, so 77 gives "TQ==".
        if (fewerThan24bits == BYTE_BITS) {
            byte first = binaryData[dataIndex];
            byte lowBits = (byte) (first & 3);
            int temp = first >> 2;
            byte val1 = (byte) ((first & HIGH_BIT_MASK) != 0 ? temp ^ 192 : temp);
            encodedData[encodedIndex] = encodeTable[val1];
            encodedData[encodedIndex + 1] = encodeTable[lowBits << 4];
            encodedData[encodedIndex + 2] = PAD_CHAR;
            encodedData[encodedIndex + 3] = PAD_CHAR;
        } else if (fewerThan24bits == SHORT_BITS) {
            byte first = binaryData[dataIndex];
            byte second = binaryData[dataIndex + 1];
            byte lowNibble = (byte) (second & 15);
            byte lowBits = (byte) (first & 3);
            int temp = first >> 2;
            byte val1 = (byte) ((first & HIGH_BIT_MASK) != 0 ? temp ^ 192 : temp);
            temp = second >> 4;
            byte val2 = (byte) ((second & HIGH_BIT_MASK) != 0 ? temp ^ 240 : temp);
            encodedData[encodedIndex] = encodeTable[val1];
            encodedData[encodedIndex + 1] = encodeTable[val2 | (lowBits << 4)];
            encodedData[encodedIndex + 2] = encodeTable[lowNibble << 2];
            encodedData[encodedIndex + 3] = PAD_CHAR;
        }
        return new String(encodedData);
    }

    /**
     * The range test comes first because decodeTable has only 128 entries; '=' and whitespace read
     * -1 and fail.
     */
    public static boolean isBase64Char(char ch) {
        return ch < ASCII_LIMIT && decodeTable[ch] != -1;
    }

    public static boolean isPadChar(char ch) {
        return ch == PAD_CHAR;
    }

    public static boolean isWhitespace(char ch) {
        return ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t';
    }

    /**
     * Moves every non-whitespace character forward over the gaps and returns how many remain;
     * slots from that count onward keep stale characters. Null yields 0.
     */
    public static int stripWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }
        int size = data.length;
        int pos = 0;
        int index = 0;
        while (index < size) {
            if (!isWhitespace(data[index])) {
                data[pos] = data[index];
                pos++;
            }
            index++;
        }
        return pos;
    }
}
