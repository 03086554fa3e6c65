package pt.bratevex.feap.business.broker.saphety.model;

import java.util.ArrayList;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * State of an asynchronous request: Error, Finished or still running, its errors and, once finished,
 * the outbound financial document it created.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountryFormatAsyncRequest {

	@JsonProperty("AsyncStatus")
	private String asyncStatus;

	/**
	 * Starts empty, so the getter returns a list when ErrorList is absent. An explicit JSON null
	 * still overwrites it with null.
	 */
	@JsonProperty("ErrorList")
	private ArrayList<ErrorList> errorList = new ArrayList<>();

	/**
	 * Stays null until the request has finished.
	 */
	@JsonProperty("OutboundFinancialDocumentId")
	private String outboundFinancialDocumentId;

	public String getAsyncStatus() {
		return asyncStatus;
	}

	public ArrayList<ErrorList> getErrorList() {
		return errorList;
	}

	public String getOutboundFinancialDocumentId() {
		return outboundFinancialDocumentId;
	}
}
