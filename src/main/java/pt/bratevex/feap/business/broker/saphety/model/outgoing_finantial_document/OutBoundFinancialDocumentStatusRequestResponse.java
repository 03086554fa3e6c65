package pt.bratevex.feap.business.broker.saphety.model.outgoing_finantial_document;

import pt.bratevex.feap.business.broker.saphety.model.ServiceResponse;

/**
 * Answer of the outbound financial document query.
 */
public class OutBoundFinancialDocumentStatusRequestResponse extends ServiceResponse<OutBoundFinancialDocument> {
}
