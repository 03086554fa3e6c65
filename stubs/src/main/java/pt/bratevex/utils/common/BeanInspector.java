/* Stand-in for the utility library's bean inspector: values of dotted property paths, read through getters. */
package pt.bratevex.utils.common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

public final class BeanInspector {

    private BeanInspector() {
    }

    /** The value of a path such as "contascorrentes.individuo.nome"; a collection step takes its first element, a null step gives null. */
    public static Object getValue(Object bean, String path) {
        Object value = bean;
        for (String step : path.split("\\.")) {
            if (value instanceof Collection) {
                Iterator<?> elements = ((Collection<?>) value).iterator();
                value = elements.hasNext() ? elements.next() : null;
            }
            if (value == null) {
                return null;
            }
            value = invoke(getter(value.getClass(), step), value);
        }
        return value;
    }

    public static String getValueAsString(Object bean, String path) {
        return format(getValue(bean, path));
    }

    /** A value as text: dates as dd/MM/yyyy, with HH:mm:ss when they have a time of day; decimals without exponent. */
    public static String format(Object value) {
        if (value instanceof Date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime((Date) value);
            boolean midnight = calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE) + calendar.get(Calendar.SECOND) == 0;
            return new SimpleDateFormat(midnight || value instanceof java.sql.Date ? "dd/MM/yyyy" : "dd/MM/yyyy HH:mm:ss").format((Date) value);
        }
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        }
        return value == null ? null : value.toString();
    }

    /** Sets the property at the end of a path from its text, converted to the property's type. */
    public static void setValue(Object bean, String path, String value) {
        int dot = path.lastIndexOf('.');
        Object target = dot < 0 ? bean : getValue(bean, path.substring(0, dot));
        String name = path.substring(dot + 1);
        Class<?> type = getter(target.getClass(), name).getReturnType();
        try {
            invoke(target.getClass().getMethod("set" + Character.toUpperCase(name.charAt(0)) + name.substring(1), type), target, convert(value, type));
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("No setter for " + name + " in " + target.getClass().getName(), e);
        }
    }

    /**
     * Converts text to a value type: Long, Integer, BigDecimal, Boolean, String, and dates (as timestamps) written as
     * yyyy-MM-dd[ HH:mm:ss[.S]] or dd/MM/yyyy[ HH:mm:ss]; null and blank give null.
     */
    public static Object convert(String value, Class<?> type) {
        if (value == null || type == String.class) {
            return value;
        }
        String text = value.trim();
        if (text.isEmpty()) {
            return null;
        }
        if (type == Long.class) {
            return Long.valueOf(text);
        } else if (type == Integer.class) {
            return Integer.valueOf(text);
        } else if (type == BigDecimal.class) {
            return new BigDecimal(text);
        } else if (type == Boolean.class) {
            return Boolean.valueOf(text);
        } else if (Date.class.isAssignableFrom(type)) {
            return new Timestamp(parseDate(text).getTime());
        }
        throw new IllegalArgumentException("Cannot convert \"" + value + "\" to " + type.getName());
    }

    private static Date parseDate(String text) {
        try {
            return Timestamp.valueOf(text);
        } catch (IllegalArgumentException e) {
            for (String pattern : new String[] {"yyyy-MM-dd", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy"}) {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                format.setLenient(false);
                ParsePosition position = new ParsePosition(0);
                Date date = format.parse(text, position);
                if (date != null && position.getIndex() == text.length()) {
                    return date;
                }
            }
            throw new IllegalArgumentException("Not a date: " + text, e);
        }
    }

    private static Method getter(Class<?> type, String name) {
        String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (String prefix : new String[] {"get", "is"}) {
            try {
                return type.getMethod(prefix + suffix);
            } catch (NoSuchMethodException e) {
                // try the next prefix
            }
        }
        throw new IllegalArgumentException("No property " + name + " in " + type.getName());
    }

    private static Object invoke(Method method, Object target, Object... arguments) {
        try {
            return method.invoke(target, arguments);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        }
    }
}
