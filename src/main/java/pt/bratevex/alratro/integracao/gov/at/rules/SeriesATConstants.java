package pt.bratevex.alratro.integracao.gov.at.rules;

/**
 * Constants of the tax authority's series service.
 */
public class SeriesATConstants {

	/** Result code of a series registered with success. */
	public static final Integer CODE_RESULT_SUCESSO = 2001;
}
