/*
 * Two response codes, each carrying an identical string identifier returned by getId.
 */
package pt.bratevex.feap.business.broker.objects;

public enum ResponseCode {

	ACCEPTED("ACCEPTED"),
	ERROR("ERROR");

	private String id;

	ResponseCode(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

}
