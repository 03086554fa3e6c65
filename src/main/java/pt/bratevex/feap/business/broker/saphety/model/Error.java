package pt.bratevex.feap.business.broker.saphety.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One error of a Saphety API answer: its code and the field it concerns.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Error {

	/**
	 * The JSON keys are capitalized. The field names do not need to match them.
	 */
	@JsonProperty("Code")
	private String code;

	@JsonProperty("Field")
	private String field;

	public String getCode() {
		return code;
	}

	public String getField() {
		return field;
	}
}
