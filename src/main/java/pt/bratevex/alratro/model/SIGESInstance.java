package pt.bratevex.alratro.model;

/**
 * The ALRATRO instance over the database the framework opened.
 */
public class SIGESInstance implements ISIGESInstance<SIGESInstance> {

	private final CXADirectory cxa = new CXADirectory();

	@Override
	public CXADirectory getCXA() {
		return cxa;
	}
}
