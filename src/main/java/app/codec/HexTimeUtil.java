/*
 * Converts between hex, decimal and binary strings and byte arrays, decodes fixed-width
 * little-endian fields from a hex string, computes an XOR checksum and formats second counts as
 * clock text. Every method is static and keeps no state apart from the two lowercase digit
 * alphabets HEX_CHARS and HEX_STRING. Many helpers chain: decodeSignedSegment runs
 * reverseHexBytes, hexToDecimal, decimalToBinary and twosComplement in turn, and
 * intToLittleEndianHex runs intToBinary, binaryToHex, padEvenLength and reverseHexBytes. The
 * duration formatters write any hour or minute prefix, then finish in a StringBuffer through
 * appendMinutesSeconds, appendTimeColon or appendSecondsQuote.
 */
package app.codec;

import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.Random;

public abstract class HexTimeUtil {
    /**
     * Lowercase digits indexed by nibble value 0–15; bytesToHexLower reads this array at value /
     * 16 and value % 16.
     */
    public static final char[] HEX_CHARS = {
            '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
    };

    /**
     * Returns "1" followed by one zero per remaining character, so a 4-character input gives
     * "1000", the binary form of 2^(n-1) that twosComplement uses. An empty input still gives "1".
     */
    public static String oneThenZeros(String str) {
        String result = "1";
        for (int i = 1; i < str.length(); i++) {
            result += "0";
        }
        return result;
    }

    /**
     * XORs every byte encoded in the string and returns the one-byte result as two uppercase
     * digits, e.g. "0102" gives 01 ^ 02 = "03". Expects an even count of hex digits.
     */
    public static String checksumHex(String hexStr) {
        int hexLength = hexStr.length();
        short[] byteArray = new short[hexLength];

        for (int i = 0; i < hexLength; i++) {
            byteArray[i] = hexDigitValue(hexStr.charAt(i));
        }

        // Packs digit pairs into the front of the same array. The write position index = j / 2
        // never passes the read positions j and j+1, so no unread digit is overwritten.
        int index = 0;
        for (int j = 0; j < hexLength; j += 2) {
            byteArray[index] = (short) (((byteArray[j] << 4 & 0xF0) | (byteArray[j + 1] & 0x0F)) & 0xFF);
            index++;
        }

        byte checksum = 0;
        // Only the first hexLength / 2 slots now hold packed bytes; the slots after them still
        // hold digit values and are skipped.
        for (int k = 0; k < hexLength / 2; k++) {
            checksum = (byte) (checksum ^ byteArray[k]);
        }

        byte[] checksumBytes = {checksum};
        return bytesToHex(checksumBytes, 1);
    }

    /**
     * Returns a value in [0, max) from a new Random on each call, or 0 when max is zero or
     * negative.
     */
    public static int randomBelow(int max) {
        if (max > 0) {
            Random random = new Random();
            return random.nextInt(max);
        }
        return 0;
    }

    public static byte[] hexToBytes(String hexStr) {
        if (hexStr == null || hexStr.length() % 2 != 0) {
            throw new IllegalArgumentException("Invalid hex string");
        }

        // Validation checks the raw length; non-hex characters are then stripped after
        // uppercasing. For "1aFF" the bytes are 0x1A and 0xFF, stored as 26 and -1.
        hexStr = hexStr.toUpperCase().replaceAll("[^0-9A-F]", "");
        int length = hexStr.length();
        byte[] byteArray = new byte[length / 2];

        for (int i = 0; i < length; i += 2) {
            int high = Character.digit(hexStr.charAt(i), 16);
            int low = Character.digit(hexStr.charAt(i + 1), 16);
            byteArray[i / 2] = (byte) ((high << 4) + low);
        }

        return byteArray;
    }

    /**
     * Parses as a signed 64-bit long, so input above 7fffffffffffffff or with non-hex characters
     * throws NumberFormatException.
     */
    public static String hexToDecimal(String str) {
        return String.valueOf(Long.parseLong(str, 16));
    }

    /**
     * Goes through the decimal string, so the range limits of hexToDecimal apply. The result has
     * no leading zeros, e.g. "0a" gives "1010".
     */
    public static String hexToBinary(String hexStr) {
        return decimalToBinary(hexToDecimal(hexStr));
    }

    /**
     * Accepts plain digit strings or ones with a single fractional part, e.g. "7" and "7.25".
     */
    public static boolean isDecimal(String str) {
        return isInteger(str) || str.matches("\\d+(\\.{1}\\d+){1}$");
    }

    /**
     * The whole string must be digits with at most one fractional part: "12" and "3.5" pass, while
     * "-1", ".5" and "1." fail.
     */
    public static boolean isInteger(String str) {
        return str.matches("\\d+(\\.{1}\\d+)?$");
    }

    /**
     * Reverses the byte order of 4, 6 or 8 hex digits, e.g. "12345678" becomes "78563412",
     * switching between little- and big-endian text. Any other length, including 2, comes back
     * unchanged, and null or empty gives "00".
     */
    public static String reverseHexBytes(String hexStr) {
        String reversed;

        if (TextUtils.isEmpty(hexStr)) {
            return "00";
        } else {
            if (hexStr.length() == 8) {
                String part1 = hexStr.substring(0, 2);
                String part2 = hexStr.substring(2, 4);
                String part3 = hexStr.substring(4, 6);
                String part4 = hexStr.substring(6, 8);
                reversed = part4 + part3 + part2 + part1;
            } else if (hexStr.length() == 6) {
                String part1 = hexStr.substring(0, 2);
                String part2 = hexStr.substring(2, 4);
                String part3 = hexStr.substring(4, 6);
                reversed = part3 + part2 + part1;
            } else if (hexStr.length() == 4) {
                String part1 = hexStr.substring(0, 2);
                String part2 = hexStr.substring(2, 4);
                reversed = part2 + part1;
            } else {
                reversed = hexStr;
            }
        }

        return reversed;
    }

    /**
     * Unlike hexToBytes, blank input yields an empty array and nothing is stripped. An odd
     * trailing digit is dropped by the integer division, and a non-hex pair throws
     * NumberFormatException; "0aff" gives {10, -1}.
     */
    public static byte[] parseHexBytes(String hexStr) {
        if (hexStr == null || hexStr.trim().equals("")) {
            return new byte[0];
        }

        int length = hexStr.length() / 2;
        byte[] byteArray = new byte[length];

        for (int i = 0; i < hexStr.length() / 2; ++i) {
            int start = i * 2;
            int end = start + 2;
            String byteStr = hexStr.substring(start, end);
            byteArray[i] = (byte) Integer.parseInt(byteStr, 16);
        }

        return byteArray;
    }

    public static String binaryToDecimal(String binaryStr) {
        return String.valueOf(Long.parseLong(binaryStr, 2));
    }

    /**
     * Output is lowercase and unpadded, e.g. "1010" gives "a".
     */
    public static String binaryToHex(String binaryStr) {
        return Long.toHexString(Long.parseLong(binaryStr, 2));
    }

    /**
     * Encodes only the first length bytes, as two uppercase digits each; & 0xFF makes -1 read as
     * 255, so {0x0A, -1} with length 2 gives "0AFF". A length above byteArray.length throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String bytesToHex(byte[] byteArray, int length) {
        String result = "";

        for (int i = 0; i < length; ++i) {
            String hexByte = Integer.toHexString(byteArray[i] & 0xFF);
            if (hexByte.length() == 1) {
                hexByte = '0' + hexByte;
            }
            result += hexByte.toUpperCase();
        }

        return result;
    }

    /**
     * Encodes every byte as two lowercase digits. Adding 256 maps a negative byte into 0–255, so
     * -1 becomes 255 and then "ff".
     */
    public static String bytesToHexLower(byte[] byteArray) {
        char[] hexChars = new char[byteArray.length * 2];
        int index = 0;

        for (byte b : byteArray) {
            int value = b;
            if (value < 0) {
                value += 256;
            }
            hexChars[index++] = HEX_CHARS[value / 16];
            hexChars[index++] = HEX_CHARS[value % 16];
        }

        return new String(hexChars);
    }

    /**
     * Appends the caller's minutes and the seconds within the minute, each padded to two digits;
     * totalSeconds % 3600 % 60 equals totalSeconds % 60. With 3725 and minutes 2 it appends
     * "02:05".
     */
    public static void appendMinutesSeconds(long totalSeconds, int minutes, StringBuffer stringBuffer) {
        String str;

        if (minutes < 10) {
            str = "0" + minutes;
        } else {
            str = "" + minutes;
        }

        str += ":";
        stringBuffer.append(str);

        int seconds = (int) (totalSeconds % 3600L % 60L);
        String secondsStr = (seconds < 10) ? ("0" + seconds) : ("" + seconds);
        stringBuffer.append(secondsStr);
    }

    /**
     * Writes the same "MM:SS" text as appendMinutesSeconds; minutes of 100 or more print in full.
     */
    public static void appendTimeColon(long totalSeconds, int minutes, StringBuffer stringBuffer) {
        String str;

        if (minutes < 10) {
            str = "0" + minutes;
        } else {
            str = "" + minutes;
        }

        str += ":";
        stringBuffer.append(str);

        int seconds = (int) (totalSeconds % 3600L % 60L);
        String secondsStr = (seconds < 10) ? ("0" + seconds) : ("" + seconds);
        stringBuffer.append(secondsStr);
    }

    /**
     * Appends the seconds within the minute, padded to two digits and followed by two apostrophes,
     * e.g. 65 gives "05''".
     */
    public static void appendSecondsQuote(long totalSeconds, int minutes, StringBuffer stringBuffer) {
        int seconds = (int) (totalSeconds % 3600L % 60L);
        String secondsStr = (seconds < 10) ? ("0" + seconds) : ("" + seconds);
        secondsStr += "''";
        stringBuffer.append(secondsStr);
    }

    /**
     * Maps a–f in either case to 10–15. Other characters go to Character.getNumericValue, which
     * gives 0–9 for decimal digits.
     */
    public static short hexDigitValue(char hexChar) {
        short value;
        switch (hexChar) {
            case 'a':
            case 'A':
                value = 10;
                break;
            case 'b':
            case 'B':
                value = 11;
                break;
            case 'c':
            case 'C':
                value = 12;
                break;
            case 'd':
            case 'D':
                value = 13;
                break;
            case 'e':
            case 'E':
                value = 14;
                break;
            case 'f':
            case 'F':
                value = 15;
                break;
            default:
                value = (short) Character.getNumericValue(hexChar);
                break;
        }
        return value;
    }

    /**
     * Reads the string as an n-bit two's-complement number. For "101" the value is 5 and the
     * threshold "100" is 4, so the result is 5 − 8 = −3; "011" stays 3.
     */
    public static BigInteger twosComplement(String binaryStr) {
        BigInteger unsignedValue = new BigInteger(binaryStr, 2);

        String maxPositiveValueStr = oneThenZeros(binaryStr);
        BigInteger maxPositiveValue = new BigInteger(maxPositiveValueStr, 2);

        // The threshold is 2^(n-1) from oneThenZeros. Values from it upward have 2^n subtracted.
        if (unsignedValue.compareTo(maxPositiveValue) >= 0) {
            BigInteger twosComplement = unsignedValue.subtract(maxPositiveValue.multiply(new BigInteger("2")));
            return twosComplement;
        }

        return unsignedValue;
    }

    /**
     * Accepts exactly three colon-separated fields: "01:02:03" gives 3723, and any other field
     * count gives 0. A non-numeric field throws NumberFormatException.
     */
    public static int clockToSeconds(String clockStr) {
        String[] parts = clockStr.split(":");

        if (parts.length == 3) {
            int hours = Integer.parseInt(parts[0]);
            int minutes = Integer.parseInt(parts[1]);
            int seconds = Integer.parseInt(parts[2]);

            int totalSeconds = hours * 3600 + minutes * 60 + seconds;

            return totalSeconds;
        }

        return 0;
    }

    /**
     * Takes length digits from offset, swaps the byte order of 4- or 6-digit segments and parses
     * the result. For example, "ff3412" with offset 2 and length 4 reads "3412", reorders it to
     * "1234" and returns "4660". Empty input, or a segment running past the end, gives "0".
     */
    public static String decodeHexSegment(String hexStr, int offset, int length) {
        String result;

        if (TextUtils.isEmpty(hexStr)) {
            result = "0";
        } else if (hexStr.length() < offset + length) {
            result = "0";
        } else {
            String segment = hexStr.substring(offset, offset + length);

            if (segment.length() == 6) {
                String part1 = segment.substring(0, 2);
                String part2 = segment.substring(2, 4);
                String part3 = segment.substring(4, 6);
                segment = part3 + part2 + part1;
            } else if (segment.length() == 4) {
                String part1 = segment.substring(0, 2);
                String part2 = segment.substring(2, 4);
                segment = part2 + part1;
            }

            result = hexToDecimal(segment);
        }

        return result;
    }

    /**
     * Extracts a little-endian field like decodeHexSegment, but reorders it through
     * reverseHexBytes, so 8-digit fields are reversed too.
     */
    public static String decodeSignedSegment(String hexStr, int offset, int length, boolean isSigned) {
        String result;

        if (TextUtils.isEmpty(hexStr) && length == 0) {
            result = "0";
        } else if (hexStr.length() < offset + length) {
            result = "0";
        } else {
            String segment = reverseHexBytes(hexStr.substring(offset, offset + length));

            // Reads the field as unsigned unless isSigned is set and the reordered value starts
            // with f. A leading f keeps all four bits of every digit in the binary string, so its
            // length is the field width twosComplement needs: "feff" reorders to "fffe", 65534,
            // "1111111111111110", giving 65534 − 65536 = −2.
            if (!isSigned || (!segment.startsWith("f") && !segment.startsWith("F"))) {
                result = hexToDecimal(segment);
            } else {
                String decimal = decimalToBinary(hexToDecimal(segment));
                Log.d("VELBEVO", "补码：" + decimal);

                decimal = "" + twosComplement(decimal);
                Log.d("VELBEVO", "补码转十进制：" + decimal);

                result = decimal;
            }
        }

        return result;
    }

    // Little-endian 15-bit value; the top bit of the high byte multiplies it by 10.
    public static String decodeScaledValue(String hexStr, int offset, int length) {
        String result;

        if (TextUtils.isEmpty(hexStr)) {
            result = "0";
        } else if (offset < 0 || length < 4 || offset > hexStr.length() - length) {
            result = "0";
        } else {
            String segment = hexStr.substring(offset, offset + length);

            String byte1 = segment.substring(0, 2);
            String byte2 = segment.substring(2, 4);

            int value1 = Integer.parseInt(hexToDecimal(byte1));

            int value2 = Integer.parseInt(hexToDecimal(byte2));

            boolean isNegative = (value2 & 0x80) != 0;
            // "e803" gives 3 * 256 + 232 = 1000. "e883" has bit 0x80 set, so the same 1000 is
            // multiplied by 10, giving 10000.
            int decodedValue = ((value2 & 0x7F) * 256 + value1) * (isNegative ? 10 : 1);

            result = String.valueOf(decodedValue);
        }

        return result;
    }

    /**
     * A negative decimal gives the 64-digit two's-complement form from Long.toBinaryString.
     */
    public static String decimalToBinary(String decimalStr) {
        return Long.toBinaryString(Long.parseLong(decimalStr));
    }

    public static String decimalToHex(String decimalStr) {
        return Long.toHexString(Long.parseLong(decimalStr));
    }

    public static String intToBinary(int intValue) {
        String binaryStr = Integer.toBinaryString(intValue);

        // A negative int gives 32 digits, of which only the last 16 (its low 16 bits) remain, e.g.
        // -2 -> "1111111111111110". A non-negative int's shorter string is returned as it is.
        if (!TextUtils.isEmpty(binaryStr) && binaryStr.length() == 32) {
            return binaryStr.substring(16);
        }

        return binaryStr;
    }

    /**
     * Decodes pairs of lowercase hex digits into bytes, then into text with the platform default
     * charset, so "41" gives "A". Expects an even length.
     */
    public static String hexToText(String hexStr) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(hexStr.length() / 2);

        for (int i = 0; i < hexStr.length(); i += 2) {
            int highNibble = HEX_STRING.indexOf(hexStr.charAt(i)) << 4;
            int lowNibble = HEX_STRING.indexOf(hexStr.charAt(i + 1));
            byteArrayOutputStream.write(highNibble | lowNibble);
        }

        return new String(byteArrayOutputStream.toByteArray());
    }

    /**
     * Lowercase alphabet shared by textToHex and hexToText: charAt maps a nibble to its digit and
     * indexOf maps the digit back.
     */
    public static String HEX_STRING = "0123456789abcdef";

    /**
     * Encodes the string's default-charset bytes as lowercase hex, the reverse of hexToText; "A"
     * gives "41".
     */
    public static String textToHex(String str) {
        byte[] strBytes = str.getBytes();
        StringBuilder hexBuilder = new StringBuilder(strBytes.length * 2);

        for (int i = 0; i < strBytes.length; i++) {
            // Extract the high nibble and low nibble
            int highNibble = (strBytes[i] & 0xf0) >> 4;
            int lowNibble = strBytes[i] & 0xf;

            // Append the corresponding hex characters to the hexBuilder
            hexBuilder.append(HEX_STRING.charAt(highNibble));
            hexBuilder.append(HEX_STRING.charAt(lowNibble));
        }

        return hexBuilder.toString();
    }

    /**
     * Prefixes one "0" to odd-length input, e.g. "12c" becomes "012c"; null and empty come back
     * unchanged.
     */
    public static String padEvenLength(String str) {
        String paddedString = str;

        if (!TextUtils.isEmpty(paddedString) && paddedString.length() % 2 != 0) {
            paddedString = "0" + paddedString;
        }

        return paddedString;
    }

    /**
     * Prints total minutes with no hour part, so 125 seconds gives "02'05''" and 3700 gives
     * "61'40''".
     */
    public static String formatMinutesSeconds(long seconds) {
        StringBuffer stringBuffer = new StringBuffer();

        int minutes = (int) (seconds / 60);

        String minutesStr = (minutes < 10) ? ("0" + minutes + "'") : (minutes + "'");
        stringBuffer.append(minutesStr);

        appendSecondsQuote(seconds, minutes, stringBuffer);

        return stringBuffer.toString();
    }

    /**
     * Builds 2-byte little-endian hex for 16-bit values. For 300 the steps are binary "100101100",
     * hex "12c", padded "012c" and reversed "2c01". For -2 only the low 16 bits remain, "fffe",
     * giving "feff". Larger positive values give 6 or 8 digits, which are still reversed.
     */
    public static String intToLittleEndianHex(int intValue) {
        String binaryStr = intToBinary(intValue);
        String hexStr = padEvenLength(binaryToHex(binaryStr));

        if (hexStr.length() < 4) {
            int hexLength = hexStr.length();
            int remainingLength = 4 - hexLength;

            for (int i = 0; i < remainingLength; i++) {
                hexStr = "0" + hexStr;
            }
        }

        return reverseHexBytes(hexStr);
    }

    /**
     * Pads on the left to four digits like intToLittleEndianHex, but starts from a decimal string
     * and skips even-length padding; "300" gives "2c01".
     */
    public static String toLittleEndianHex(String decimalStr) {
        String hexStr = decimalToHex(decimalStr);

        if (hexStr.length() < 4) {
            int hexLength = hexStr.length();
            int remainingLength = 4 - hexLength;

            for (int i = 0; i < remainingLength; i++) {
                hexStr = "0" + hexStr;
            }
        }

        return reverseHexBytes(hexStr);
    }

    /**
     * Adds an hours field only from 3600 seconds up: 3725 gives "01:02:05" and 125 gives "02:05".
     * Both branches compute the minutes within the hour the same way.
     */
    public static String formatDuration(long timeInSeconds) {
        StringBuffer timeBuffer = new StringBuffer();

        if (timeInSeconds >= 3600) {
            long hours = timeInSeconds / 3600;
            String hoursString = (hours < 10) ? "0" + hours + ":" : hours + ":";
            timeBuffer.append(hoursString);

            int remainingSeconds = (int) (timeInSeconds % 3600) / 60;
            appendMinutesSeconds(timeInSeconds, remainingSeconds, timeBuffer);
        } else {
            int remainingSeconds = (int) (timeInSeconds % 3600) / 60;
            appendMinutesSeconds(timeInSeconds, remainingSeconds, timeBuffer);
        }

        return timeBuffer.toString();
    }

    /**
     * Always includes hours, padded to two digits, so 125 gives "00:02:05".
     */
    public static String formatHourMinSec(long timeInSeconds) {
        StringBuffer timeBuffer = new StringBuffer();

        long hours = timeInSeconds / 3600;
        String hoursString = (hours < 10) ? "0" + hours + ":" : hours + ":";
        timeBuffer.append(hoursString);

        int remainingSeconds = (int) (timeInSeconds % 3600) / 60;
        appendMinutesSeconds(timeInSeconds, remainingSeconds, timeBuffer);

        return timeBuffer.toString();
    }

    /**
     * Minutes are not capped at 59, so 3725 seconds gives "62:05".
     */
    public static String formatMinSec(long timeInSeconds) {
        StringBuffer timeBuffer = new StringBuffer();

        int remainingSeconds = (int) (timeInSeconds / 60);
        appendTimeColon(timeInSeconds, remainingSeconds, timeBuffer);

        return timeBuffer.toString();
    }
}
