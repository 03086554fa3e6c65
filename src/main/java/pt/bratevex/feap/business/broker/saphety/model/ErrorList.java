package pt.bratevex.feap.business.broker.saphety.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One error of an asynchronous request's error list: its code and the field it concerns.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorList {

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
