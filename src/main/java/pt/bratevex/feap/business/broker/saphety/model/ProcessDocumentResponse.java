package pt.bratevex.feap.business.broker.saphety.model;

/**
 * Answer of processDocument; its data is the id of the asynchronous request.
 */
public class ProcessDocumentResponse extends ServiceResponse<String> {
}
