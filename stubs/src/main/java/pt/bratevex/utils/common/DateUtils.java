/* Stand-in for the utility library's date helpers: dd/MM/yyyy dates, dd/MM/yyyy HH:mm:ss date-times, yyyyMMddHHmmss timestamps. */
package pt.bratevex.utils.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static Date stringToSimpleDate(String text) throws ParseException {
        return format("dd/MM/yyyy").parse(text);
    }

    public static String simpleDateToString(Date date) {
        return format("dd/MM/yyyy").format(date);
    }

    public static String simpleDateTimeToString(Date date) {
        return format("dd/MM/yyyy HH:mm:ss").format(date);
    }

    public static String dateToTimestampString(Date date) {
        return format("yyyyMMddHHmmss").format(date);
    }

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        return format;
    }
}
