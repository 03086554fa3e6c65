package pt.bratevex.feap.business.broker.saphety.model;

/**
 * Answer of /Account/GetToken; its data is the bearer token.
 */
public class TokenResponse extends ServiceResponse<String> {
}
