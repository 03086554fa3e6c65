package pt.bratevex.feap.business.broker.saphety.model;

/**
 * Answer of the asynchronous request status query.
 */
public class CountryFormatAsyncRequestResponse extends ServiceResponse<CountryFormatAsyncRequest> {
}
