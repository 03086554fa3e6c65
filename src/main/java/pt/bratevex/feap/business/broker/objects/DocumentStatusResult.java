/*
 * Carries the outcome of one document status check: a ProcessStatus, HTML-formatted description
 * and notes for display, response text, and a nested pull-status result. Every field starts as
 * null until a broker sets it.
 */
package pt.bratevex.feap.business.broker.objects;

@SuppressWarnings("serial")
public class DocumentStatusResult {

	DocumentPullStatusByRequestIdResult documentPullStatusByRequestIdResult;
	
	String description;

	/**
	 * SaphetyBrokerManager fills this with an HTML list of error codes and fields when the process
	 * ends in error.
	 */
	String notes;

	/**
	 * SaphetyBrokerManager stores the broker's JSON responses here, prefixed with HTML headings,
	 * despite the name.
	 */
	String xml;

	private ProcessStatus processStatus;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}


	public DocumentPullStatusByRequestIdResult getDocumentPullStatusByRequestIdResult() {
		return documentPullStatusByRequestIdResult;
	}

	public void setDocumentPullStatusByRequestIdResult(DocumentPullStatusByRequestIdResult documentPullStatusByRequestIdResult) {
		this.documentPullStatusByRequestIdResult = documentPullStatusByRequestIdResult;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public ProcessStatus getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(ProcessStatus processStatus) {
		this.processStatus = processStatus;
	}

	public String getXml() {
		return xml;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}

}
