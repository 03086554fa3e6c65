package pt.bratevex.feap.business.broker.saphety.model;

import java.util.ArrayList;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Envelope shared by the Saphety API answers: whether the call was valid, its errors and its data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceResponse<T> {

	@JsonProperty("IsValid")
	private Boolean isValid;

	/**
	 * Starts empty, so a missing Errors key leaves an empty list.
	 */
	@JsonProperty("Errors")
	private ArrayList<Error> errors = new ArrayList<>();

	/**
	 * Each subclass fixes the type, for example String for tokens and request ids.
	 */
	@JsonProperty("Data")
	private T data;

	public Boolean getIsValid() {
		return isValid;
	}

	public ArrayList<Error> getErrors() {
		return errors;
	}

	public T getData() {
		return data;
	}
}
