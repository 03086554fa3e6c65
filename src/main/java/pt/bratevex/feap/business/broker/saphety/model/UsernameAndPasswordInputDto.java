/*
 * Credentials body serialized by Gson, which reads the fields directly and writes them under the
 * keys Username and Password, so only setters are declared.
 */
package pt.bratevex.feap.business.broker.saphety.model;

import com.google.gson.annotations.SerializedName;

/**
 * Credentials posted to /Account/GetToken.
 */
public class UsernameAndPasswordInputDto {

	@SerializedName("Username")
	private String username;

	@SerializedName("Password")
	private String password;

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
