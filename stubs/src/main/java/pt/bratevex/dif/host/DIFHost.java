/*
 * Stand-in for the web framework's container: opens the database, loads the IoC modules and the rules and flows,
 * then reads commands from standard input, one a line, all in one user session, and prints each result:
 *   stage <class> <event> [name=value ...] [_rest=PUT] [_body=<json, the rest of the line>]   (event "-": @Execute only)
 *   get <class> <getter or @Parameter field> [name=value ...]
 *   job <class>
 * A value with spaces is written in double quotes; empty lines and lines starting with # are skipped.
 * System properties: dif.db.url (JDBC URL), dif.data (sample data script run on an empty database),
 * dif.settings (settings folder, read by the settings stand-in).
 */
package pt.bratevex.dif.host;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Stream;

import javax.persistence.Entity;

import org.h2.util.ScriptReader;
import org.hibernate.Session;
import org.hibernate.Transaction;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.Inject;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.controller.interfaces.IDIFSession;
import pt.bratevex.dif.controller.objects.DIFContext;
import pt.bratevex.dif.controller.objects.DIFRequest;
import pt.bratevex.dif.controller.objects.DIFSession;
import pt.bratevex.dif.controller.objects.RESTAction;
import pt.bratevex.dif.dem.annotations.alratro.ISIGESInstanceInitializer;
import pt.bratevex.dif.dem.annotations.alratro.InjectALRATRO;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAX;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAXSubmit;
import pt.bratevex.dif.dem.annotations.presentation.OnDocument;
import pt.bratevex.dif.dem.annotations.presentation.OnSubmit;
import pt.bratevex.dif.dem.annotations.stage.Context;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.dem.annotations.stage.InjectMessages;
import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.model.hibernate.HibernateUtil;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;
import pt.bratevex.dif.presentation.documents.IDocumentResponse;
import pt.bratevex.dif.rules.IFlowManager;
import pt.bratevex.dif.rules.IRulesManager;
import pt.bratevex.dif.utils.Option;
import pt.bratevex.dif.utils.jobs.RecurrentJob;
import pt.bratevex.utils.common.BeanInspector;

public class DIFHost {

    private static final String DEFAULT_DB_URL = "jdbc:h2:./target/db/alratro;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH";
    private static final String PRODUCT_PACKAGE = "pt.bratevex.alratro";

    private final IDIFSession session = new DIFSession();
    private final ObjectMapper json = new ObjectMapper();
    private final PrintStream out;
    private final List<String> productClasses;

    private DIFHost(PrintStream out, List<String> productClasses) {
        this.out = out;
        this.productClasses = productClasses;
    }

    public static void main(String[] args) throws Exception {
        DIFHost host = start(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                host.execute(line.trim());
            }
        }
        HibernateUtil.close();
        System.exit(0);
    }

    /** Opens the database and the rules and flows; the host then prints the results of {@link #execute(String)} to out. */
    public static DIFHost start(PrintStream out) throws IOException {
        List<String> productClasses = classNames(PRODUCT_PACKAGE);
        openDatabase(System.getProperty("dif.db.url", DEFAULT_DB_URL), productClasses);
        // Building the managers runs the IRulesRegistrator and IFlowRegistrator bindings of the modules.
        DIFIoCRegistry.getRegistry().getImplementation(IRulesManager.class);
        DIFIoCRegistry.getRegistry().getImplementation(IFlowManager.class);
        System.err.println("DIFHost: ready, settings in " + System.getProperty("dif.settings", "stubs/settings"));
        return new DIFHost(out, productClasses);
    }

    /** Opens the session factory on the entities of the model; an empty database gets schema.sql and the dif.data script. */
    private static void openDatabase(String url, List<String> productClasses) throws IOException {
        List<Class<?>> entities = new ArrayList<Class<?>>();
        for (String name : productClasses) {
            if (!name.startsWith(PRODUCT_PACKAGE + ".model.")) {
                continue;
            }
            try {
                Class<?> type = Class.forName(name, false, DIFHost.class.getClassLoader());
                if (type.isAnnotationPresent(Entity.class)) {
                    entities.add(type);
                }
            } catch (ClassNotFoundException | LinkageError e) {
                System.err.println("DIFHost: skipped " + name + ": " + e);
            }
        }
        HibernateUtil.init(url, entities);
        System.err.println("DIFHost: database " + url + " with " + entities.size() + " entities");
        Session session = HibernateUtil.getSession();
        Transaction transaction = session.beginTransaction();
        session.doWork(DIFHost::initialiseDatabase);
        transaction.commit();
    }

    private static void initialiseDatabase(Connection connection) throws SQLException {
        try (Statement statement = connection.createStatement();
                ResultSet tables = statement.executeQuery("select count(*) from information_schema.tables where table_schema <> 'INFORMATION_SCHEMA'")) {
            tables.next();
            if (tables.getLong(1) > 0) {
                return;
            }
        }
        try {
            URL schema = DIFHost.class.getClassLoader().getResource("schema.sql");
            if (schema != null) {
                runScript(connection, new InputStreamReader(schema.openStream(), StandardCharsets.UTF_8), "schema.sql");
            }
            String data = System.getProperty("dif.data");
            if (data != null) {
                runScript(connection, Files.newBufferedReader(Paths.get(data), StandardCharsets.UTF_8), data);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void runScript(Connection connection, Reader reader, String source) throws SQLException, IOException {
        int count = 0;
        try (ScriptReader script = new ScriptReader(reader); Statement statement = connection.createStatement()) {
            for (String sql = script.readStatement(); sql != null; sql = script.readStatement()) {
                if (!sql.trim().isEmpty()) {
                    try {
                        statement.execute(sql);
                    } catch (SQLException e) {
                        throw new SQLException(source + ": " + e.getMessage(), e);
                    }
                    count++;
                }
            }
        }
        System.err.println("DIFHost: ran " + count + " statements of " + source);
    }

    /** Runs one command line and prints its result, or the error that stopped it. */
    public void execute(String line) {
        out.println("> " + line);
        DIFContext context = null;
        try {
            String body = null;
            int bodyStart = line.indexOf(" _body=");
            if (bodyStart >= 0) {
                body = line.substring(bodyStart + " _body=".length());
                line = line.substring(0, bodyStart);
            }
            List<String> words = words(line);
            String command = words.get(0);
            int firstParameter = "job".equals(command) ? 2 : 3;
            if (!Arrays.asList("stage", "get", "job").contains(command) || words.size() < firstParameter) {
                throw new IllegalArgumentException("Use: stage <class> <event> [name=value ...] | get <class> <getter> [name=value ...] | job <class>");
            }
            Map<String, String> parameters = new LinkedHashMap<String, String>();
            RESTAction restAction = null;
            for (String word : words.subList(firstParameter, words.size())) {
                int equals = word.indexOf('=');
                if (equals < 1) {
                    throw new IllegalArgumentException("Not a name=value pair: " + word);
                } else if (word.startsWith("_rest=")) {
                    restAction = RESTAction.valueOf(word.substring(equals + 1).toUpperCase());
                } else {
                    parameters.put(word.substring(0, equals), word.substring(equals + 1));
                }
            }
            Class<?> type = findClass(words.get(1));
            if ("job".equals(command)) {
                RecurrentJob job = (RecurrentJob) type.getDeclaredConstructor().newInstance();
                boolean result = job.runOnce();
                for (String feedback : job.getCurrentExecutionLog().getFeedback()) {
                    out.println(feedback);
                }
                out.println("result: " + result);
                return;
            }
            context = new DIFContext(session, new DIFRequest(parameters, restAction, body));
            Object stage = newStage(type, context, parameters);
            if ("get".equals(command)) {
                printValue(value(stage, words.get(2)));
            } else {
                runEvent(stage, words.get(2), context);
            }
        } catch (Throwable e) {
            Throwable error = e instanceof InvocationTargetException ? e.getCause() : e;
            out.println("error: " + error.getClass().getName() + ": " + error.getMessage());
            for (Throwable cause = error.getCause(); cause != null; cause = cause.getCause()) {
                out.println("  caused by: " + cause.getClass().getName() + ": " + cause.getMessage());
            }
        } finally {
            if (context != null && context.getRedirection() != null) {
                out.println("redirect: " + context.getRedirection());
            }
            endRequest();
        }
    }

    /** Like the end of a web request: drops a transaction left open and closes the session (the next command opens a new one). */
    private static void endRequest() {
        try {
            Session session = HibernateUtil.getSession();
            if (session.getTransaction().isActive()) {
                session.getTransaction().rollback();
            }
            session.close();
        } catch (RuntimeException e) {
            System.err.println("DIFHost: cannot reset the Hibernate session: " + e);
        }
    }

    /** Splits a line at blanks; double quotes group a value with blanks. */
    private static List<String> words(String line) {
        List<String> words = new ArrayList<String>();
        StringBuilder word = null;
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (quoted) {
                if (c == '"') {
                    quoted = false;
                } else {
                    word.append(c);
                }
            } else if (Character.isWhitespace(c)) {
                if (word != null) {
                    words.add(word.toString());
                    word = null;
                }
            } else {
                if (word == null) {
                    word = new StringBuilder();
                }
                if (c == '"') {
                    quoted = true;
                } else {
                    word.append(c);
                }
            }
        }
        if (word != null) {
            words.add(word.toString());
        }
        return words;
    }

    /** A fully qualified class, or the one class of that simple name in the product's packages. */
    private Class<?> findClass(String name) throws ClassNotFoundException {
        if (name.contains(".")) {
            return Class.forName(name);
        }
        List<String> found = new ArrayList<String>();
        for (String className : productClasses) {
            if (className.endsWith("." + name)) {
                found.add(className);
            }
        }
        if (found.size() != 1) {
            throw new ClassNotFoundException((found.isEmpty() ? "No class " : "More than one class ") + name + " in " + PRODUCT_PACKAGE + " " + found);
        }
        return Class.forName(found.get(0));
    }

    /** The top-level classes under a package, from the class path's folders. */
    private static List<String> classNames(String packageName) throws IOException {
        String path = packageName.replace('.', '/');
        List<String> names = new ArrayList<String>();
        Enumeration<URL> roots = DIFHost.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("file".equals(root.getProtocol())) {
                Path folder;
                try {
                    folder = Paths.get(root.toURI());
                } catch (URISyntaxException e) {
                    throw new IOException(e);
                }
                try (Stream<Path> files = Files.walk(folder)) {
                    files.map(file -> folder.relativize(file).toString().replace(File.separatorChar, '/'))
                            .filter(file -> file.endsWith(".class") && !file.contains("$"))
                            .forEach(file -> names.add(packageName + "." + file.substring(0, file.length() - 6).replace('/', '.')));
                }
            }
        }
        return names;
    }

    /**
     * Creates the stage and fills its fields; the @Parameter fields are set before @Execute and again after it, so
     * the values of the command win over what @Execute resets.
     */
    private Object newStage(Class<?> type, DIFContext context, Map<String, String> parameters) throws Exception {
        Object stage = type.getDeclaredConstructor().newInstance();
        Object alratro = null;
        Map<String, String> messages = null;
        for (Field field : fields(type)) {
            Object value;
            if (field.isAnnotationPresent(InjectALRATRO.class)) {
                if (alratro == null) {
                    ISIGESInstanceInitializer initializer = DIFIoCRegistry.getRegistry().getImplementation(ISIGESInstanceInitializer.class);
                    if (initializer == null) {
                        throw new IllegalStateException("No ISIGESInstanceInitializer is bound in the IoC modules");
                    }
                    alratro = initializer.getALRATROInstance(null);
                }
                value = alratro;
            } else if (field.isAnnotationPresent(Context.class)) {
                value = context;
            } else if (field.isAnnotationPresent(InjectMessages.class)) {
                if (messages == null) {
                    messages = messages(type);
                }
                value = messages;
            } else if (field.isAnnotationPresent(Inject.class)) {
                value = DIFIoCRegistry.getRegistry().getImplementation(field.getType());
            } else {
                continue;
            }
            field.setAccessible(true);
            field.set(stage, value);
        }
        setParameters(stage, parameters);
        for (Method method : methods(type)) {
            if (method.isAnnotationPresent(Execute.class)) {
                invoke(stage, method, context);
            }
        }
        setParameters(stage, parameters);
        return stage;
    }

    /** The class and its superclasses below Object, the topmost first. */
    private static List<Class<?>> hierarchy(Class<?> type) {
        List<Class<?>> classes = new ArrayList<Class<?>>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            classes.add(0, c);
        }
        return classes;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c : hierarchy(type)) {
            fields.addAll(Arrays.asList(c.getDeclaredFields()));
        }
        return fields;
    }

    /** The methods of the class and its superclasses, superclass first, an overridden method once. */
    private static Collection<Method> methods(Class<?> type) {
        Map<String, Method> methods = new LinkedHashMap<String, Method>();
        for (Class<?> c : hierarchy(type)) {
            for (Method method : c.getDeclaredMethods()) {
                methods.putIfAbsent(method.getName() + Arrays.toString(method.getParameterTypes()), method);
            }
        }
        return methods.values();
    }

    /** The stage's messages: the UTF-8 properties files <SimpleName>.messages beside the class and its superclasses. */
    private static Map<String, String> messages(Class<?> type) throws IOException {
        Map<String, String> messages = new HashMap<String, String>();
        for (Class<?> c : hierarchy(type)) {
            try (InputStream in = c.getResourceAsStream(c.getSimpleName() + ".messages")) {
                if (in != null) {
                    Properties properties = new Properties();
                    properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                    for (String key : properties.stringPropertyNames()) {
                        messages.put(key, properties.getProperty(key));
                    }
                }
            }
        }
        return messages;
    }

    /** Sets each @Parameter field named (case ignored) in the command: String, Long, Boolean or Date (dd/MM/yyyy). */
    private static void setParameters(Object stage, Map<String, String> parameters) throws Exception {
        for (Field field : fields(stage.getClass())) {
            if (field.isAnnotationPresent(Parameter.class)) {
                for (Map.Entry<String, String> parameter : parameters.entrySet()) {
                    if (parameter.getKey().equalsIgnoreCase(field.getName())) {
                        field.setAccessible(true);
                        field.set(stage, BeanInspector.convert(parameter.getValue(), field.getType()));
                    }
                }
            }
        }
    }

    /** Calls a stage method, giving the context to a method that takes it. */
    private static Object invoke(Object stage, Method method, IDIFContext context) throws Exception {
        method.setAccessible(true);
        return method.getParameterCount() == 0 ? method.invoke(stage) : method.invoke(stage, context);
    }

    /** Runs the handler of the event and prints its answer: JSON, the document, "ok" for none, or the value. */
    private void runEvent(Object stage, String event, IDIFContext context) throws Exception {
        if ("-".equals(event)) {
            out.println("ok");
            return;
        }
        for (Method method : methods(stage.getClass())) {
            OnAJAX ajax = method.getAnnotation(OnAJAX.class);
            OnAJAXSubmit ajaxSubmit = method.getAnnotation(OnAJAXSubmit.class);
            OnSubmit submit = method.getAnnotation(OnSubmit.class);
            OnDocument document = method.getAnnotation(OnDocument.class);
            if (ajax != null && event.equals(ajax.value()) || ajaxSubmit != null && event.equals(ajaxSubmit.value())
                    || submit != null && event.equals(submit.value()) || document != null && event.equals(document.value())) {
                Object result = invoke(stage, method, context);
                if (method.getReturnType() == void.class) {
                    out.println("ok");
                } else if (result instanceof IJSONResponse) {
                    out.println(json.writeValueAsString(((IJSONResponse) result).getResponse(context)));
                } else if (result instanceof IDocumentResponse) {
                    IDocumentResponse response = (IDocumentResponse) result;
                    out.println("document " + response.getName() + " (" + response.getMimeType() + ")");
                    if (response.getData() != null) {
                        out.println(new String(response.getData().readAllBytes(), StandardCharsets.UTF_8));
                    }
                } else {
                    out.println(String.valueOf(result));
                }
                return;
            }
        }
        throw new NoSuchMethodException("No handler of event " + event + " in " + stage.getClass().getName());
    }

    /** The value of the @Parameter field of that name (a form field), or else of the public getter of that name. */
    private static Object value(Object stage, String name) throws Exception {
        for (Field field : fields(stage.getClass())) {
            if (field.isAnnotationPresent(Parameter.class) && field.getName().equals(name)) {
                field.setAccessible(true);
                return field.get(stage);
            }
        }
        return stage.getClass().getMethod(name).invoke(stage);
    }

    /** Prints a getter's value: a collection an element a line, an option as value=label, a bean as its simple properties. */
    private void printValue(Object value) throws Exception {
        if (value instanceof Collection) {
            if (((Collection<?>) value).isEmpty()) {
                out.println("(empty)");
            }
            for (Object element : (Collection<?>) value) {
                printValue(element);
            }
        } else if (value instanceof Option) {
            out.println(((Option<?>) value).value + "=" + ((Option<?>) value).label);
        } else if (value == null || isSimple(value.getClass())) {
            out.println(format(value));
        } else {
            for (PropertyDescriptor property : Introspector.getBeanInfo(value.getClass(), Object.class).getPropertyDescriptors()) {
                if (property.getReadMethod() != null && property.getPropertyType() != null && isSimple(property.getPropertyType())) {
                    out.println(property.getName() + "=" + format(property.getReadMethod().invoke(value)));
                }
            }
        }
    }

    private static boolean isSimple(Class<?> type) {
        return type.isPrimitive() || type.isEnum() || CharSequence.class.isAssignableFrom(type) || Number.class.isAssignableFrom(type)
                || Boolean.class == type || Character.class == type || Date.class.isAssignableFrom(type);
    }

    private static String format(Object value) {
        return value instanceof Date ? new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(value) : String.valueOf(value);
    }
}
