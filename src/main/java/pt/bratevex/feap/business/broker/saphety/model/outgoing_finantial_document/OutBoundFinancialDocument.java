package pt.bratevex.feap.business.broker.saphety.model.outgoing_finantial_document;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Outbound financial document as the broker delivers it: Received, Error, Paid, NotIntegrated,
 * Rejected or still pending.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OutBoundFinancialDocument {

	/**
	 * Only the integration status is read. Every other key is ignored.
	 */
	@JsonProperty("IntegrationStatus")
	private String integrationStatus;

	public String getIntegrationStatus() {
		return integrationStatus;
	}
}
