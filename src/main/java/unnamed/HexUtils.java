/*
 * Converts between byte arrays and hexadecimal text; encoding emits uppercase digits, two per
 * byte, and both decoders accept either case.
 */
package unnamed;

public final class HexUtils {
	private HexUtils() {
	}

	public static String encodeHex(byte[] data) {
		final int DATA_LENGTH = data.length;
		final int OUT_LENGTH = DATA_LENGTH << 1;

		char[] out = new char[OUT_LENGTH];
		char HEX_VALUES[] = new char[] { '0', '1', '2', '3', '4', '5', '6',
				'7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F', };
		for (int i = 0, j = 0; i < DATA_LENGTH; i++) {
			int temp = data[i];
			// Masking with 0xf0 and 0x0f drops sign extension, so byte -1 encodes as "FF" and 0x3C
			// as "3C".
			out[j++] = HEX_VALUES[(char) ((temp & 0xf0) >> 4) & 15];
			out[j++] = HEX_VALUES[(char) (temp & 0x0f) & 15];
		}

		return new String(out);
	}

	public static byte[] decodeHex(byte[] in, int length) {
		final int OUT_LENGTH = (length + 1) / 2;

		int i = 0;
		int j = 0;
		byte[] rs = new byte[OUT_LENGTH];
		// With an odd length the last digit becomes the high nibble and the low nibble is 0, so
		// "ABC" decodes to 0xAB, 0xC0.
		while (i < (length + 1) / 2) {
			rs[i] = hexCharToByte(in[j++]);
			rs[i] = (byte) (rs[i] << 4);
			rs[i] += (byte) (j >= length ? 0 : hexCharToByte(in[j++]));
			i++;
		}
		return rs;
	}

	public static byte[] toBytes(String string) {
		int currentLen = string.length();
		// Odd-length input is left-padded with '0', so "ABC" becomes "0ABC" and yields 0x0A, 0xBC.
		if (currentLen % 2 != 0) {
			string = "0" + string;
			currentLen = string.length();
		}
		byte[] buf = new byte[currentLen];
		byte[] out = new byte[currentLen >= 2 ? currentLen >> 1 : currentLen];
		byte[] source = string.getBytes();
		for (int i = 0; i < string.length() / 2; i++) {
			int A, B;
			int d = i * 2;
			if (source[d] >= 0x30 && source[d] <= 0x39) {
				A = source[d] - 0x30;
			} else if (source[d] >= 0x61 && source[d] <= 0x7A) {
				A = source[d] - 0x61;
				A += 10;
			} else {
				A = source[d] - 0x41;
				A += 10;
			}
			d = i * 2 + 1;
			if (source[d] >= 0x30 && source[d] <= 0x39) {
				B = source[d] - 0x30;
			} else if (source[d] >= 0x61 && source[d] <= 0x7A) {
				B = source[d] - 0x61;
				B += 10;
			} else {
				B = source[d] - 0x41;
				B += 10;
			}
			out[i] = (byte) ((A << 4) + B);
		}
		return out;
	}

	public static byte[] decodeHex(byte[] in) {
		return decodeHex(in, in.length);
	}

	private static byte hexCharToByte(byte index) {
		int rs = 0;
		if (index >= '0' && index <= '9') {
			rs = index - '0';
		} else if (index >= 'A' && index <= 'F') {
			rs = index - 'A' + 10;
		} else if (index >= 'a' && index <= 'f') {
			rs = index - 'a' + 10;
		} else {
			// Non-hex characters fall back to their offset from '0' and are not rejected.
			rs = index - '0';
		}
		return (byte) rs;
	}
}
