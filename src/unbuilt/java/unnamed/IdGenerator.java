/*
 * Generates 29-character ids and classifies ids and integer response codes. generateId hashes a
 * date stamp joined with a random nine-character prefix, then pads or cuts the hash to a fixed
 * length.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * Helper for id generation.
 */
class IdGenerator {
    private final static String NULL_VALUE = "null";
    private final static String UNKNOWN_VALUE = "unknown";
    private final static String ZERO_VALUE = "0";
    private final static int ID_LENGTH = 15;

    private final static String A0_PREFIX = "A0";
    private final static String G0_PREFIX = "G0";

    /**
     * Generate a new id.
     *
     * @return id
     */
    static String generateId() {
        // Only the first six characters of the pattern, the yyMMdd part, are kept.
        String day = new SimpleDateFormat("yyMMddHHmmssSSS").format(new Date()).substring(0, 6);
        String uuidStr = day + randomPrefix();

        // day (6 characters) plus randomPrefix() (9 characters) is 15 characters, equal to
        // ID_LENGTH. Commas in the hash are replaced by the day digits.
        String id = StringHelper.hash(uuidStr.length() < ID_LENGTH ? (uuidStr+"123456789012345").substring(0,ID_LENGTH) : uuidStr).replace(",", day);

        StringBuilder lastId = new StringBuilder(id);
        // The result is forced to exactly 29 characters. A 24-character hash gains five "0"s, and
        // a longer one is cut to its first 29.
        if (id.length() < 29) {
            int index = id.length();
            while (index < 29) {
                lastId.append("0");
                index = lastId.length();
            }
            id = lastId.toString();
        } else {
            id = id.substring(0, 29);
        }
        return id;
    }

    /**
     * @param value to be validated
     * @return flag
     */
    static boolean isInvalidId(String value) {
        // "unknown", "null" and "0" count as invalid in any letter case, as does whatever
        // StringHelper treats as empty.
        return (StringHelper.isEmpty(value) || UNKNOWN_VALUE.equalsIgnoreCase(value) || NULL_VALUE.equalsIgnoreCase(value) || ZERO_VALUE.equalsIgnoreCase(value));
    }


    /**
     * @param value to be validated
     * @return flag
     */
    static boolean startsWithPrefix(String value) {
        // The prefix check is case-sensitive, and a null value throws NullPointerException.
        return (value.startsWith(A0_PREFIX) || value.startsWith(G0_PREFIX));
    }

    public static boolean isSpecialResult(int resp) {
        if (resp == ResponseCodes.PRIMARY || resp == ResponseCodes.SECONDARY) {
            return true;
        }
        return false;
    }

    public static boolean hasSecondByte(int resp) {
        // Tests bits 8–15, e.g. 0x0100 is true and 0x00ff is false.
        return (resp & 0xff00) != 0;
    }

    public static boolean hasThirdByte(int resp) {
        // Tests bits 16–23, e.g. 0x010000 is true and 0xffff is false.
        return (resp & 0xff0000) != 0;
    }

    /**
     * Nine-digit string taken from the hash of a random UUID.
     *
     * @return prefix
     */
    private static String randomPrefix() {
        String randomValue = String.valueOf(Math.abs(UUID.randomUUID().toString().hashCode()));
        // Short values are right-padded with "0" and long ones are cut, e.g. 12345 gives
        // "123450000" and 1234567890 gives "123456789".
        while (randomValue.length() < 9) {
            randomValue = randomValue + "0";
        }
        return randomValue.substring(0, 9);
    }
}
