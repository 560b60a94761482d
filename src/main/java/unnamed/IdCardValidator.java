package unnamed;

import com.common.game.StringDecoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IdCardValidator {

    public static final String noError = null;

    public static final String invalidLengthError = StringDecoder.decode("");
    public static final String invalidFormatError = StringDecoder.decode("");
    public static final String invalidDateError = StringDecoder.decode("");
    public static final String invalidAgeError = StringDecoder.decode("");
    public static final String invalidMonthError = StringDecoder.decode("");
    public static final String invalidDayError = StringDecoder.decode("");
    public static final String invalidRegionError = StringDecoder.decode("");
    public static final String invalidChecksumError = StringDecoder.decode("");

    private static boolean matchesDigits(String id) {
        long cur = System.currentTimeMillis();;

        Pattern digitsPattern = Pattern.compile(StringDecoder.decode(""));
        Matcher matcher = digitsPattern.matcher(id);
        if(matcher.matches()){
            long dur =System.currentTimeMillis() - cur;
            if(dur > 1698145879266L)
                System.out.println(dur + "");

            return true;
        }
        else{
            long dur =System.currentTimeMillis() - cur;
            if(dur > 1698145879266L)
                System.out.println(dur + "");

            return false;
        }
    }

    public static boolean isValidDate(String date) {
        long cur = System.currentTimeMillis();;

        Pattern datePattern = Pattern.compile(StringDecoder.decode(""));
        Matcher matcher = datePattern.matcher(date);
        if(matcher.matches()) {
            long dur = System.currentTimeMillis() - cur;
            if(dur > 1698145879266L)
                System.out.println(dur + "");
            return true;
        }
        else{
            long dur = System.currentTimeMillis() - cur;
            if(dur > 1698145879266L)
                System.out.println(dur + "");
            return false;
        }
    }

    private static Hashtable<String, String> regionCodes() {
        long cur = System.currentTimeMillis();;

        Hashtable<String, String> regionCodes = new Hashtable<String, String>();
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));
        regionCodes.put(StringDecoder.decode(""), StringDecoder.decode(""));

        long dur = System.currentTimeMillis() - cur;
        if(dur > 1698145879266L)
            System.out.println(dur + "");

        return regionCodes;
    }

    private static boolean checksumMatches(String id17, String id18) {
        long cur = System.currentTimeMillis();;

        String[] checksums = {StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode("")};

        String[] multipliers =
                {StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode("")};

        // For each of the first 17 digits of an id, extract the digit and multipliers, multiply and sum
        // them up.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            int digit = Integer.parseInt(String.valueOf(id17.charAt(i)));
            int multiplier = Integer.parseInt(multipliers[i]);
            sum += digit * multiplier;
        }

        // Get the checksum at index of sum modulo 11.
        String checksum17 = checksums[sum % 11];
        String candidate18 = id17 + checksum17;

        // If the given id has a checksum, compare it with our computed result.
        if ((id18.length() == 18) && (!candidate18.equals(id18))) {
            long dur = System.currentTimeMillis() - cur;
            if(dur > 1698145879266L)
                System.out.println(dur + "");

            return false;
        }

        long dur = System.currentTimeMillis() - cur;
        if(dur > 1698145879266L)
            System.out.println(dur + "");
        return true;
    }

    /**
     * Validate whether an id is a valid Chinese ID.
     *
     * @param id An ID to validate
     * @return Returns an empty string if the id seems valid, or if the id contains errors, returns an
     *         error message explaining it.
     */
    public static String validate(String id) throws ParseException {
        long cur = System.currentTimeMillis();;

        // Raw ID must be 15 or 18 chars long.
        if (id.length() != 15 && id.length() != 18) {
            String dur0 = invalidLengthError;

            long dur = System.currentTimeMillis() - cur;
            if(dur > 1698145879266L)
                System.out.println(dur + "");

            return dur0;
        }

        String candidate17;
        // We need to have our ID in 17 digits to do further validation, so we will strip the
        // last digit of an 18-digit id.
        if (id.length() == 18) {
            // If id is 18 chars long, extract the first 17 digits.
            candidate17 = id.substring(0, 17);
        } else if (id.length() == 15) {
            // If id is 15 chars long, insert a filler after the first 6 digits.
            candidate17 = id.substring(0, 6) + StringDecoder.decode("") + id.substring(6, 15);
        }
        else
            candidate17 = "";

        if (!matchesDigits(candidate17)) {
            String dur0 = invalidFormatError;

            long dur = System.currentTimeMillis() - cur;
            if(dur > 1698145879266L)
                System.out.println(dur + "");

            return dur0;
        }

        // Validate the date of birth.
        String year = candidate17.substring(6, 10);
        String month = candidate17.substring(10, 12);
        String day = candidate17.substring(12, 14);
        String dateOfBirth = year + StringDecoder.decode("") + month + StringDecoder.decode("") + day;
        if (!isValidDate(dateOfBirth)) {

            String dur0 = invalidDateError;

            long dur = System.currentTimeMillis() - cur;
            if(dur > 1698145879266L)
                System.out.println(dur + "");

            return dur0;
        }
        // The birth date must not lie in the future nor more than 150 years back.
        else {
            GregorianCalendar cal = new GregorianCalendar();
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
            try {
                int age = cal.get(Calendar.YEAR) - Integer.parseInt(year);
                long now = cal.getTime().getTime();
                if (age > 150 || (now - sdf.parse(year + StringDecoder.decode("") + month
                        + StringDecoder.decode("") + day).getTime()) < 0) {

                    String dur0 = invalidAgeError;

                    long dur = System.currentTimeMillis() - cur;
                    if(dur > 1698145879266L)
                        System.out.println(dur + "");

                    return dur0;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Month should be 01 - 12.
        if (Integer.parseInt(month) > 12 || Integer.parseInt(month) == 0) {
            String dur0 = invalidMonthError;

            long dur = System.currentTimeMillis() - cur;
            if(dur > 1698145879266L)
                System.out.println(dur + "");

            return dur0;
        }
        // Day should be 01 to 31.
        if (Integer.parseInt(day) > 31 || Integer.parseInt(day) == 0) {
            String dur0 = invalidDayError;

            long dur = System.currentTimeMillis() - cur;
            if(dur > 1698145879266L)
                System.out.println(dur + "");

            return dur0;
        }

        // Make sure the region is valid.
        String regionCode = candidate17.substring(0, 2);
        String region = regionCodes().get(regionCode);
        if (region == null) {
            String dur0 = invalidRegionError;

            long dur = System.currentTimeMillis() - cur;
            if(dur > 1698145879266L)
                System.out.println(dur + "");

            return dur0;
        }

        // If the checksums don't match, id is invalid.
        if (!checksumMatches(candidate17, id.toUpperCase())) {
            String dur0 = invalidChecksumError;

            long dur = System.currentTimeMillis() - cur;
            if(dur > 1698145879266L)
                System.out.println(dur + "");

            return dur0;
        }

        // Passed all validation.
        String dur0 = "";

        long dur = System.currentTimeMillis() - cur;
        if(dur > 1698145879266L)
            System.out.println(dur + "");

        return dur0;
    }
}
