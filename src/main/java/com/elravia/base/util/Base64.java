package com.elravia.base.util;

public final class Base64 {

    private static char PAD_CHAR = '=';
    /**
     * Any char not set below stays -1, which isValidChar treats as outside the alphabet. '=' is
     * one of these, so padding never counts as a valid char.
     */
    private static byte[] DECODE_TABLE = new byte[128];

    private static char[] ENCODE_TABLE = new char[64];

    static {
        int i;
        for (i = 0; i < DECODE_TABLE.length; i++) {
            DECODE_TABLE[i] = (byte) (-1);
        }

        for (i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }

        DECODE_TABLE['+'] = (byte) 62;
        DECODE_TABLE['/'] = (byte) 63;

        // Fill in ENCODE_TABLE.
        // 0-25:   'A'-'Z'
        for (i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        int j;
        // 26-51:   'a'-'z'
        for (i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        // 52-61:   '0'-'9'
        for (i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        // 62:      '+'
        ENCODE_TABLE[62] = '+';
        // 63:      '/'
        ENCODE_TABLE[63] = '/';
    }

    /**
     * Returns null for null input, for a length not divisible by four once whitespace is dropped,
     * for a bad character, or for malformed padding. Blank input gives an empty array.
     */
    public static byte[] decode(String encoded) {
        if (encoded == null)
            return null;
        // toCharArray gives a fresh array, so compacting it in place leaves the argument
        // untouched.
        char[] base64Data = encoded.toCharArray();
        // Remove white space
        int len = removeWhitespace(base64Data);
        if (len % 4 != 0) {
            // Should be divisible by four
            return null;
        }
        int nBlocks = len / 4;
        if (nBlocks == 0)
            return new byte[0];
        // Sized as if there were no padding; the padded branches copy into a shorter array.
        // Example: 8 chars give 6 bytes, or 4 when the last block ends in "==".
        byte[] decoded = new byte[nBlocks * 3];
        // Step 3: Process blocks
        int i = 0;
        int j = 0;
        // The last block is handled after the loop because only it may hold padding.
        for (int k = 0; k < nBlocks - 1; k++) {
            // Step 4. Read four 'Base64' characters into a 3 byte output block
            char s0 = base64Data[i++];
            char s1 = base64Data[i++];
            char s2 = base64Data[i++];
            char s3 = base64Data[i++];
            if (!isValidChar(s0) || !isValidChar(s1) || !isValidChar(s2) || !isValidChar(s3)) {
                return null;
            }
            byte b0 = DECODE_TABLE[s0];
            byte b1 = DECODE_TABLE[s1];
            byte b2 = DECODE_TABLE[s2];
            byte b3 = DECODE_TABLE[s3];
            // Step 5: Construct three bytes. This byte will be:
            // byte1: b0 (6 bits) and b1 (2 msbs)
            // byte2: b1 (4 lsbs 0 padded) and b2 (4 msbs)
            // byte3: b2 (2 lsbs 0 padded) and b3 (6 bits)
            decoded[j++] = (byte) ((b0 << 2) | (b1 >> 4));
            decoded[j++] = (byte) (((b1 & 0x0F) << 4) | ((b2 >> 2) & 0x0F));
            // The byte cast keeps only the low two bits of b2 in the top of the result.
            decoded[j++] = (byte) ((b2 << 6) | b3);
        }
        char s0 = base64Data[i++];
        char s1 = base64Data[i++];
        if (!(isValidChar(s0) && isValidChar(s1))) {
            return null;
        }
        char s2 = base64Data[i++];
        char s3 = base64Data[i++];
        byte b0 = DECODE_TABLE[s0];
        byte b1 = DECODE_TABLE[s1];
        if (isValidChar(s2) && isValidChar(s3)) { // 4 valid char
            byte b2 = DECODE_TABLE[s2];
            byte b3 = DECODE_TABLE[s3];
            decoded[j++] = (byte) ((b0 << 2) | (b1 >> 4));
            decoded[j++] = (byte) (((b1 & 0xf) << 4) | ((b2 >> 2) & 0xf));
            decoded[j++] = (byte) ((b2 << 6) | b3);
            return decoded;
        } else if (isPadChar(s2) && isPadChar(s3)) { // 2 valid char 2 pad char
            // With "==", only b0 and the top two bits of b1 carry data. Nonzero leftover bits are
            // rejected rather than ignored.
            if ((b1 & 0xf) != 0) // last 4 bits should be zero
                return null;
            byte[] tmp = new byte[j + 1];
            System.arraycopy(decoded, 0, tmp, 0, j);
            tmp[j] = (byte) ((b0 << 2) | (b1 >> 4));
            return tmp;
        } else if (isValidChar(s2) && isPadChar(s3)) { // 3 valid char 1 pad char
            byte b2 = DECODE_TABLE[s2];
            if ((b2 & 3) != 0) // last two bits should be zero
                return null;
            byte[] tmp = new byte[j + 2];
            System.arraycopy(decoded, 0, tmp, 0, j);
            tmp[j++] = (byte) ((b0 << 2) | (b1 >> 4));
            tmp[j] = (byte) (((b1 & 0xf) << 4) | ((b2 >> 2) & 0xf));
            return tmp;
        } else {
            return null;
        }
    }
    // Check to see if it's Base64 char
    private static boolean isValidChar(char c) {
        // The range test must come first, or a char of 128 or more would index past the table.
        return (c < 128 && DECODE_TABLE[c] != -1);
    }
    // Check to see if its Base64 padded char
    private static boolean isPadChar(char c) {
        return (c == PAD_CHAR);
    }

    // Remove white space from an array of chars. Return the number of non-space
    // characters.
    private static int removeWhitespace(char[] data) {
        if (data == null)
            return 0;
        // count characters that's not whitespace
        int newSize = 0;
        int len = data.length;
        for (int i = 0; i < len; i++) {
            if (!isWhitespace(data[i]))
                data[newSize++] = data[i];
        }
        return newSize;
    }

    private static boolean isWhitespace(char c) {
        return (c == ' ' || c == '\r' || c == '\n' || c == '\t');
    }

}
