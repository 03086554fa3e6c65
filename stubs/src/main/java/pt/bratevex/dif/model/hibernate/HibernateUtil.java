/* Stand-in for the framework's Hibernate access: one static session factory on H2 (MODE=Oracle) and one session per thread. */
package pt.bratevex.dif.model.hibernate;

import java.util.Collection;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

public final class HibernateUtil {

    private static SessionFactory sessionFactory;
    private static final ThreadLocal<Session> SESSION = new ThreadLocal<Session>();

    private HibernateUtil() {
    }

    /** Opens the session factory on the given database and entities; the schema is the database's own. */
    public static synchronized void init(String jdbcUrl, Collection<Class<?>> entityClasses) {
        close();
        Configuration configuration = new Configuration()
                .setProperty("hibernate.connection.driver_class", "org.h2.Driver")
                .setProperty("hibernate.connection.url", jdbcUrl)
                .setProperty("hibernate.connection.username", "sa")
                .setProperty("hibernate.connection.password", "")
                .setProperty("hibernate.connection.autocommit", "true")
                .setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect");
        for (Class<?> entityClass : entityClasses) {
            configuration.addAnnotatedClass(entityClass);
        }
        sessionFactory = configuration.buildSessionFactory();
    }

    public static SessionFactory getSessionFactory() {
        if (sessionFactory == null) {
            throw new IllegalStateException("HibernateUtil.init was not called");
        }
        return sessionFactory;
    }

    /** The calling thread's session, opened on first use; reads need no transaction. */
    public static Session getSession() {
        Session session = SESSION.get();
        if (session == null || !session.isOpen() || session.getSessionFactory() != getSessionFactory()) {
            session = sessionFactory.openSession();
            SESSION.set(session);
        }
        return session;
    }

    public static synchronized void close() {
        Session session = SESSION.get();
        if (session != null && session.isOpen()) {
            session.close();
        }
        SESSION.remove();
        if (sessionFactory != null) {
            sessionFactory.close();
            sessionFactory = null;
        }
    }

    /** The message to show for a failure: the deepest cause's message (the database's own for an SQL error). */
    public static Exception getMessage(Throwable exception, String language) {
        Throwable cause = exception;
        String message = null;
        for (Throwable each = exception; each != null; each = each.getCause()) {
            cause = each;
            message = each.getMessage() != null ? each.getMessage() : message;
        }
        return new Exception(message != null ? message : String.valueOf(cause), exception);
    }
}
