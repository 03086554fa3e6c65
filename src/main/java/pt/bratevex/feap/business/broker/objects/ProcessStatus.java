/*
 * The three outcomes of a status check, each with a display label returned by getId.
 */
package pt.bratevex.feap.business.broker.objects;

public enum ProcessStatus {

	FINISHED("Finished"),
	ERROR("Error"),
	WAITING("Wating");

	private String id;

	ProcessStatus(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}
}
