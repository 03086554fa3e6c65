/* Stand-in for the utility library's configuration service: one properties file per @ConfigID/@ConfigSectionID in the settings folder. */
package pt.bratevex.utils.config;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import pt.bratevex.utils.common.BeanInspector;
import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;
import pt.bratevex.utils.config.annotations.ConfigIgnore;
import pt.bratevex.utils.config.annotations.ConfigSectionID;

public class ConfigurationsImpl implements IConfigurations {

    /** The settings file of a section of the type's @ConfigID: {dif.settings}/{ConfigID}/{sectionID}.properties. */
    public static File file(Class<?> type, String sectionID) {
        return new File(System.getProperty("dif.settings", "stubs/settings"),
            type.getAnnotation(ConfigID.class).value() + "/" + sectionID + ".properties");
    }

    @Override
    public <T> T readConfiguration(Class<T> type) throws ConfigurationException {
        return readConfiguration(type, type.getAnnotation(ConfigSectionID.class).value());
    }

    /** As readConfiguration(type), from the given section instead of the type's @ConfigSectionID. */
    public <T> T readConfiguration(Class<T> type, String sectionID) throws ConfigurationException {
        Properties values = load(file(type, sectionID));
        try {
            T configuration = type.getDeclaredConstructor().newInstance();
            for (Method getter : getters(type)) {
                ConfigDefault byDefault = getter.getAnnotation(ConfigDefault.class);
                String text = values.getProperty(key(getter), byDefault == null ? null : byDefault.value());
                setter(getter).invoke(configuration, BeanInspector.convert(text, getter.getReturnType()));
            }
            return configuration;
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new ConfigurationException("Cannot read " + type.getName() + ": " + e, e);
        }
    }

    @Override
    public void writeConfiguration(Object configuration) throws ConfigurationException {
        Class<?> type = configuration.getClass();
        File file = file(type, type.getAnnotation(ConfigSectionID.class).value());
        Properties values = load(file);
        try {
            for (Method getter : getters(type)) {
                Object value = getter.invoke(configuration);
                if (value == null) {
                    values.remove(key(getter));
                } else {
                    values.setProperty(key(getter), value.toString());
                }
            }
            file.getParentFile().mkdirs();
            try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
                values.store(out, type.getName());
            }
        } catch (ReflectiveOperationException | IOException e) {
            throw new ConfigurationException("Cannot write " + file + ": " + e, e);
        }
    }

    private static Properties load(File file) throws ConfigurationException {
        Properties values = new Properties();
        if (file.isFile()) {
            try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                values.load(in);
            } catch (IOException e) {
                throw new ConfigurationException("Cannot read " + file + ": " + e, e);
            }
        }
        return values;
    }

    /** The public instance getters that have a setter of their type and no @ConfigIgnore. */
    private static List<Method> getters(Class<?> type) {
        List<Method> getters = new ArrayList<>();
        for (Method method : type.getMethods()) {
            if (method.getName().startsWith("get") && method.getParameterCount() == 0 && !Modifier.isStatic(method.getModifiers())
                && method.getAnnotation(ConfigIgnore.class) == null && setter(method) != null) {
                getters.add(method);
            }
        }
        return getters;
    }

    private static Method setter(Method getter) {
        try {
            return getter.getDeclaringClass().getMethod("set" + getter.getName().substring(3), getter.getReturnType());
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static String key(Method getter) {
        String name = getter.getName().substring(3);
        return Character.toLowerCase(name.charAt(0)) + name.substring(1);
    }
}
