/*
 * Converts between byte arrays, hex strings and number bases, and builds framed command byte
 * arrays. Everything is static and no instance state is kept. send chains getBCC (which uses
 * charToHex and byteToStr) with StringtoBytes, and sendWride chains decimal2hexadecimal with
 * StringtoBytes. dataParseUtil cuts a hex field by character offset, reorders its bytes and
 * converts it with hexadecimal2decimal. formatTimeS and changeSeconds render a count of seconds as
 * hh:mm:ss.
 */
package com.yp.velbevo.bluetooth.activity;

import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayOutputStream;

public class BytesHexStrTranslate {

    /**
     * Lowercase digit table indexed by a nibble value from 0 to 15.
     */
    private final static char[] HEX_CHAR = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    // 方法一
    public static String bytesToHexFun1(byte[] bytes) {
        // 一个byte为8位，可用两个十六进制位标识
        char[] buf = new char[bytes.length * 2];
        // a holds the byte as an unsigned value from 0 to 255. For b = -1 it is 256 - 1 = 255,
        // giving "ff"; for b = 26 it gives digits 1 and 10, i.e. "1a".
        int a = 0;
        int index = 0;
        for (byte b : bytes) { // 使用除与取余进行转换
            if (b < 0) {
                a = 256 + b;
            } else {
                a = b;
            }

            buf[index++] = HEX_CHAR[a / 16];
            buf[index++] = HEX_CHAR[a % 16];
        }

        return new String(buf);
    }


    // 方法二
    public static String bytesToHexFun2(byte[] bytes) {
        char[] buf = new char[bytes.length * 2];
        int index = 0;
        for (byte b : bytes) { // 利用位运算进行转换，可以看作方法一的变种
            // b is sign-extended to int, but masking after the unsigned shift keeps just the high
            // nibble: -1 shifts to 0x0FFFFFFF and masks to 15.
            buf[index++] = HEX_CHAR[b >>> 4 & 0xf];
            buf[index++] = HEX_CHAR[b & 0xf];
        }

        return new String(buf);
    }


    // 方法三
    public static String bytesToHexFun3(byte[] bytes) {
        StringBuilder buf = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) { // 使用String的format方法进行转换
            // Masking with 0xff drops the sign, so %02x prints two lowercase digits, e.g. "ff" for
            // -1.
            buf.append(String.format("%02x", new Integer(b & 0xff)));
        }

        return buf.toString();
    }


    /**
     * Yields uppercase pairs separated by single spaces. trim removes the leading and trailing
     * space, so {0x0A, -1} gives "0A FF".
     */
    public static String byte2HexStr(byte[] b) {
        String stmp = "";
        StringBuilder sb = new StringBuilder(" ");
        for (int n = 0; n < b.length; n++) {
            stmp = Integer.toHexString(b[n] & 0xFF);
            sb.append((stmp.length() == 1) ? "0" + stmp : stmp);
            sb.append(" ");
        }
        return sb.toString().toUpperCase().trim();
    }


    //得到16 进制的数组
    public static byte[] StringtoBytes(String hex16) {
        if (hex16 == null || hex16.trim().equals("")) {
            return new byte[0];
        }
        // Each two characters become one byte, so an odd trailing character is not read. "ff"
        // parses to 255 and the cast stores -1. A non-hex pair makes parseInt throw
        // NumberFormatException.
        byte[] source = new byte[hex16.length() / 2];
        for (int i = 0; i < hex16.length() / 2; i++) {
            source[i] = (byte) (Integer.parseInt(hex16.substring(i * 2, i * 2 + 2), 16));
        }
        return source;
    }

    //二进制转十进制
    public static String binary2decimal(String bin) {
        // The base conversions below rely on Long.parseLong, which throws NumberFormatException
        // for digits outside the radix or values beyond the long range.
        return String.valueOf(Long.parseLong(bin, 2));
    }

    //八进制转十进制
    public static String octal2decimal(String oct) {
        return String.valueOf(Long.parseLong(oct, 8));
    }

    //十六进制转十进制
    public static String hexadecimal2decimal(String hex) {
        return String.valueOf(Long.parseLong(hex, 16));
    }


    //十进制转八进制
    public static String decimal2octal(String dec) {
        return Long.toOctalString(Long.parseLong(dec));
    }

    //十进制转十六进制
    public static String decimal2hexadecimal(String dec) {
        return Long.toHexString(Long.parseLong(dec));
    }

    // 十进制转二进制
    public static String decimal2binary(String dec) {
        return Long.toBinaryString(Long.parseLong(dec));
    }

    // 16进制转2进制
    public static String hexadecimalToBinary(String Hex) {
        // Passes through a decimal string: "1A" becomes "26" and then "11010".
        return decimal2binary(hexadecimal2decimal(Hex));
    }

    public static String StrTo0(String str) {
        if (TextUtils.isEmpty(str)) {
            return "0";
        }
        String str0 = str.replaceAll("0+$", "");//去掉末尾多余的0
        // Trailing zeros go, so "1200" gives "12". An input of only zeros, such as "000", is empty
        // after stripping and, like null or empty input, returns "0".
        if (TextUtils.isEmpty(str0)) {
            return "0";
        }
        return str0;

    }

    /**
     * 解析十六进制数据，根据currentPosition和length信息
     */
    public static String dataParseUtil(String data, int currentPosition, int length) {
        if (TextUtils.isEmpty(data)) {
            return "0";
        }
        // currentPosition and length count hex characters, not bytes. The range must lie within
        // data, or substring throws StringIndexOutOfBoundsException.
        String substring = data.substring(currentPosition, currentPosition + length);
        Log.d("VELBEVO", "currentPosition：" + currentPosition + "===" + substring);
        // Multi-byte fields arrive low byte first. Reordering before conversion turns "3412" into
        // "1234", i.e. 4660, and "563412" into "123456". Fields of other lengths are converted in
        // the order given.
        String changesubstring = substring;
        if (substring.length() == 6) { // 三字节，高低位反转
            String last = substring.substring(0, 2);
            String middle = substring.substring(2, 4);
            String start = substring.substring(4, 6);
            changesubstring = start + middle + last;
        } else if (substring.length() == 4) { // 两字节，高低位交换
            String last = substring.substring(0, 2);
            String middle = substring.substring(2, 4);
            changesubstring = middle + last;
        }
        Log.d("VELBEVO", "changesubstring：" + substring + "==" + changesubstring);
        String hexadecimal2decimal = hexadecimal2decimal(changesubstring);
        return hexadecimal2decimal;
    }

    public static String getBCC(String data) {

        //根据真实数据的字符串生成byte[]
        int length = data.length();

        // Expects an even count of hex digits, since each pass of the packing loop reads two.
        short sdata[] = new short[length];
        for (int i = 0; i < length; i++) {
            sdata[i] = charToHex(data.charAt(i));
        }
        //转化字节
        int temp = 0;
        // i advances twice per pass, once inside the expression. The packed byte is written at
        // temp, which never passes i, so no unread nibble is overwritten.
        for (int i = 0; i < length; i++) {

            sdata[temp] = (byte) ((((sdata[i++] << 4) & 0xF0) | sdata[i] & 0x0F));
            temp++;
        }

        //计算校验值
        byte tempB = 0;
        // XOR of the length/2 packed bytes: "0102" packs to 0x01 and 0x02, XORs to 0x03 and is
        // returned as "03".
        for (int i = 0; i < length / 2; i++) {

            tempB = (byte) (sdata[i] ^ tempB);
        }
        //计算校验值
        byte[] xor = new byte[]{tempB};
        return byteToStr(xor, 1);
    }

    public static short charToHex(char c) {

        if ('A' == c) {
            return 10;
        } else if ('B' == c) {

            return 11;

        } else if ('C' == c) { return 12;

        } else if ('D' == c) { return 13;

        } else if ('E' == c) { return 14;

        } else if ('F' == c) { return (short) 15;

        } else if ('a' == c) { return 10;

        } else if ('b' == c) { return 11;

        } else if ('c' == c) { return 12;

        } else if ('d' == c) { return 13;

        } else if ('e' == c) { return 14;

        } else if ('f' == c) { return 15;

        } else {

            // Digits fall through to Character.getNumericValue, which gives 0 to 9 for them.
            return (short) Character.getNumericValue(c);

        }

    }

    /**
     * Renders the first length bytes as uppercase two-digit hex with no separator. length must not
     * exceed data.length.
     */
    public static String byteToStr(byte[] data, int length) {
        String ret = "";
        String stemp = "";
        for (int a = 0; a < length; a++) {
            // 将每一个字节与0xFF进行与运算，然后转化为10进制，然后借助于Integer再转化为16进制
            stemp = Integer.toHexString(data[a] & 0xFF);
            if (stemp.length() == 1) {
                stemp = "0" + stemp;
            }
            ret += stemp.toUpperCase();
        }
        return ret;

    }

    /**
     * hex字符串转byte数组
     *
     * @param str 待转化的十六进制字符串，空格会被去掉
     * @return 字节数组
     */
    public static byte[] hex2byte(String str) {
        String str2 = "0123456789ABCDEF";
        str = str.replace(" ", "");
        char[] hex2char = str.toCharArray();
        int len = str.length() / 2;
        byte[] bytes = new byte[len];
        byte temp;
        for (int i = 0; i < len; i++) {
            // Digits are looked up in an uppercase table, so uppercase input is expected: "1F"
            // gives 1*16 + 15 = 31. A high nibble of 8 or more wraps, so 'F' gives 240, stored as
            // -16, and adding 15 yields -1, the bit pattern 0xFF.
            temp = (byte) (str2.indexOf(hex2char[2 * i]) * 16);
            temp += (byte) (str2.indexOf(hex2char[2 * i + 1]));
            bytes[i] = (byte) (temp & 0xff);
        }
        return bytes;
    }


    public static byte[] send(String start, String YZGame, String weizhi1, String weizhi2) {
        String data = "";
        data += start;
        data += YZGame;
        data += weizhi1;
        data += weizhi2;
        // The frame is "57", the joined fields, their BCC, then "54". Fields joining to "0102"
        // give "5701020354", i.e. five bytes.
        data = "57" + data + getBCC(data) + "54";
        return StringtoBytes(data);
    }

    public static byte[] sendWride(String start, String YZGame) {
        // YZGame is a decimal string. Its hex form is left-padded to four digits and its first two
        // digits are moved to the end, low byte first: "300" becomes "12c", then "012c", then
        // "2c01".
        String hexadecimal2decimal = decimal2hexadecimal(YZGame);
        if (hexadecimal2decimal.length() < 4) {
            int de = 4 - hexadecimal2decimal.length();
            for (int i = 0; i < de; i++) {
                hexadecimal2decimal = "0" + hexadecimal2decimal;
            }
        }

        String substring = hexadecimal2decimal.substring(0, 2);
        hexadecimal2decimal = hexadecimal2decimal.substring(2) + substring;
        String data = start + hexadecimal2decimal;
        return StringtoBytes(data);
    }

    /**
     * 转为十六进制字符串
     *
     * @param str 原文
     * @return 十六进制字符串
     */
    public static String encode(String str) {
        // getBytes uses the platform default charset, and each byte becomes two lowercase digits,
        // so "A" gives "41".
        byte[] bs = str.getBytes();
        StringBuilder sb = new StringBuilder(bs.length * 2);
        for (int i = 0; i < bs.length; i++) {
            sb.append(hexString.charAt((bs[i] & 0xf0) >> 4));
            sb.append(hexString.charAt((bs[i] & 0x0f) >> 0));
        }

        return sb.toString();
    }

    /**
     * Lowercase digit table shared by encode and decode. decode's lookups therefore expect
     * lowercase input.
     */
    private static String hexString = "0123456789abcdef";

    /**
     * 解码
     *
     * @param bytes
     * @return String 解码后的字符窜
     */
    public static String decode(String bytes) {
        // Reads an even-length hex string two digits at a time, rebuilds the bytes and decodes
        // them with the platform default charset. decode(encode(s)) returns s for text that
        // charset can represent.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(bytes.length() / 2);
        for (int i = 0; i < bytes.length(); i += 2)
            baos.write((hexString.indexOf(bytes.charAt(i)) << 4 | hexString.indexOf(bytes.charAt(i + 1))));

        return new String(baos.toByteArray());
    }


    /**
     * The argument is treated as seconds. For 3725, hour = 1 and minute = (3725 % 3600) / 60 = 2,
     * and changeSeconds adds 125 % 60 = 5, giving "01:02:05". Hours above 99 print in full.
     */
    public static String formatTimeS(long ms) {
        StringBuffer buffer = new StringBuffer();
        int hour = (int) (ms / 3600);
        if (hour < 10) {
            buffer.append("0" + hour + ":");
        } else {
            buffer.append(hour + ":");
        }
        changeSeconds(ms, (int) ((ms % 3600) / 60), buffer);
        return buffer.toString();
    }

    private static void changeSeconds(long date, int Minute, StringBuffer sbff) {
        if (Minute < 10) {
            sbff.append("0" + Minute + ":");
        } else {
            sbff.append("" + Minute + ":");
        }
        // date % 3600 % 60 equals date % 60, the seconds within the current minute.
        int Second = (int) (date % 3600 % 60);
        if (Second < 10) {
            sbff.append("0" + Second);
        } else {
            sbff.append("" + Second);
        }


    }


}
