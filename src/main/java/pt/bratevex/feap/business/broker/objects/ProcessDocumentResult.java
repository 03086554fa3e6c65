package pt.bratevex.feap.business.broker.objects;

/**
 * Outcome of producing or sending one document: the XML built, the broker's request id, the states the
 * process takes on success or on failure, and the exception that stopped it, if any.
 */
public class ProcessDocumentResult {

	/**
	 * The fields are package-private, so classes in this package can read them without getters.
	 */
	Boolean success;

	String requestId;

	String xml;

	Exception exception;

	String integrationSuccessStatus;

	String integrationFailureStatus;

	/**
	 * Only success is set here. Every other field stays null until its setter is called, and
	 * success itself may be null.
	 */
	public ProcessDocumentResult(Boolean success) {
		this.success = success;
	}

	public Exception getException() {
		return exception;
	}

	public void setException(Exception exception) {
		this.exception = exception;
	}

	public String getIntegrationFailureStatus() {
		return integrationFailureStatus;
	}

	public void setIntegrationFailureStatus(String integrationFailureStatus) {
		this.integrationFailureStatus = integrationFailureStatus;
	}

	public String getIntegrationSuccessStatus() {
		return integrationSuccessStatus;
	}

	public void setIntegrationSuccessStatus(String integrationSuccessStatus) {
		this.integrationSuccessStatus = integrationSuccessStatus;
	}

	public String getRequestId() {
		return requestId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public Boolean getSuccess() {
		return success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public String getXml() {
		return xml;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}
}
