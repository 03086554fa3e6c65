package pt.bratevex.alratro.model;

import pt.bratevex.dif.dem.annotations.alratro.ISIGESInstanceInitializer;

/**
 * Gives the framework the ALRATRO instance: there is one, over the one database, whatever the id asked.
 */
public class SIGESInstanceInitializer implements ISIGESInstanceInitializer {

	private final SIGESInstance instance = new SIGESInstance();

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getALRATROInstance(String instanceID) {
		return (T) instance;
	}
}
