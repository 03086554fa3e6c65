package pt.bratevex.alratro.model;

/**
 * Directory of the ALRATRO data: the data sets of each schema the code reads.
 */
public interface ISIGESDirectory {

	/** The data sets of the cxa (current accounts and billing) schema. */
	CXADirectory getCXA();
}
