package pt.bratevex.alratro.model;

/**
 * An ALRATRO instance, as the framework injects it into stages (@InjectALRATRO) and hands it to rules and
 * flows as their directory.
 *
 * @param <I> the instance's own type
 */
public interface ISIGESInstance<I extends ISIGESInstance<I>> extends ISIGESDirectory {
}
