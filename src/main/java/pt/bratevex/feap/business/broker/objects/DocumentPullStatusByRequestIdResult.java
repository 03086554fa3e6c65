/*
 * Pairs a raw XML string with a DocumentStatusType. SaphetyBrokerManager attaches an empty
 * instance to every DocumentStatusResult it builds.
 */
package pt.bratevex.feap.business.broker.objects;

import pt.gov.evrodor.auto.DocumentStatusType;

@SuppressWarnings("serial")
public class DocumentPullStatusByRequestIdResult {

	String               xml;
	DocumentStatusType   documentStatusType;

	public DocumentStatusType getDocumentStatusType() {
		return documentStatusType;
	}

	public void setDocumentStatusType(DocumentStatusType documentStatusType) {
		this.documentStatusType = documentStatusType;
	}

	public String getXml() {
		return xml;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}


}
