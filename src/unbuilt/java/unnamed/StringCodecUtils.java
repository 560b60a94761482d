/*
 * Static facade over TextCodec, ByteCodec and two I/O helpers. Most methods forward their
 * arguments unchanged and return the delegate's result, so charset choice, null handling and
 * failures all come from those delegates. A few methods compose two calls: they read a whole
 * stream or file into bytes and then decode them, or they encode text to bytes and then hand those
 * bytes to a file or stream writer.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

public class StringCodecUtils {
   public static String transformString(String text, String sourceCharset) {
      return TextCodec.transformString(text, sourceCharset);
   }

   public static byte[] encodeBytes(byte[] data) {
      return TextCodec.encodeBytes(data);
   }

   public static String convertStringByName(String text, String charsetName) {
      return ByteCodec.convertStringByName(text, charsetName);
   }

   public static String decodeBytesByName(byte[] bytes, String charset) {
      return ByteCodec.decodeBytesByName(bytes, charset);
   }

   public static String decodeBytesWithCharset(byte[] bytes, Charset charset) {
      return ByteCodec.decodeBytesWithCharset(bytes, charset);
   }

   public static String bytesToStringDefault(byte[] bytes) {
      return ByteCodec.bytesToStringDefault(bytes);
   }

   public static String bytesToStringByCharset(byte[] bytes, Charset charset) {
      return ByteCodec.bytesToStringByCharset(bytes, charset);
   }

   public static String bytesToStringByName(byte[] bytes, String charsetName) {
      return ByteCodec.bytesToStringByName(bytes, charsetName);
   }

   public static byte[] processBytesFlag(byte[] bytes, boolean trimLeading) {
      return ByteCodec.processBytesFlag(bytes, trimLeading);
   }

   public static String bytesToUtf8String(byte[] bytes) {
      return ByteCodec.bytesToUtf8String(bytes);
   }

   public static byte[] processBytesWithFlags(byte[] bytes, boolean trimLeading, boolean trimTrailing) {
      return ByteCodec.processBytesWithFlags(bytes, trimLeading, trimTrailing);
   }

   public static String normalizeText(String text) {
      return ByteCodec.normalizeText(text);
   }

   public static byte[] processBytes(byte[] bytes, boolean trimAll) {
      return ByteCodec.processBytes(bytes, trimAll);
   }

   public static String readStreamToUtf8(InputStream stream) {
      // The stream's bytes come from lixia.i and are decoded with bytesToStringDefault, not
      // bytesToUtf8String; readStreamToString is the variant that uses bytesToUtf8String.
      return ByteCodec.bytesToStringDefault(cn.hutool.core.io.lixia.i(stream));
   }

   public static String normalizeWithCharset(String text, Charset charset) {
      return ByteCodec.normalizeWithCharset(text, charset);
   }

   public static String readFileToText(File file) {
      // The file's bytes come from guyu.V0 and are decoded with bytesToStringDefault;
      // readFileAsString reads the same way but decodes with bytesToUtf8String.
      return ByteCodec.bytesToStringDefault(cn.hutool.core.io.guyu.V0(file));
   }

   public static String replaceAllText(String text, String replacement) {
      return ByteCodec.replaceAllText(text, replacement);
   }

   public static String encodeWithCharset(String text, Charset charset) {
      return TextCodec.encodeWithCharset(text, charset);
   }

   public static byte[] stringToBytesByName(String text, String charsetName) {
      return TextCodec.stringToBytesByName(text, charsetName);
   }

   public static byte[] toBytesWithCharset(String text, Charset charset) {
      return TextCodec.toBytesWithCharset(text, charset);
   }

   public static String decodeStringWithCharset(String text, Charset charset) {
      return ByteCodec.decodeStringWithCharset(text, charset);
   }

   public static File writeStringToFile(String text, File file) {
      // Encodes the text with TextCodec.toBytes, passes the bytes and the target to guyu.J1, and
      // returns whatever file J1 returns.
      return cn.hutool.core.io.guyu.J1(TextCodec.toBytes(text), file);
   }

   public static byte[] toBytes(String text) {
      return TextCodec.toBytes(text);
   }

   public static void writeString(String text, OutputStream stream, boolean closeStream) {
      // The text is encoded with TextCodec.toBytes first, and closeStream is passed unchanged to
      // lixia.F together with the stream and the bytes.
      cn.hutool.core.io.lixia.F(stream, closeStream, TextCodec.toBytes(text));
   }

   public static String trimText(String text) {
      return ByteCodec.trimText(text);
   }

   public static String readFileAsString(File file) {
      // Uses the same guyu.V0 read as readFileToText, but decodes through bytesToUtf8String.
      return ByteCodec.bytesToUtf8String(cn.hutool.core.io.guyu.V0(file));
   }

   public static String unescapeText(String text) {
      return TextCodec.unescapeText(text);
   }

   public static String readStreamToString(InputStream stream) {
      // Uses the same lixia.i read as readStreamToUtf8, but decodes through bytesToUtf8String.
      return ByteCodec.bytesToUtf8String(cn.hutool.core.io.lixia.i(stream));
   }
}
