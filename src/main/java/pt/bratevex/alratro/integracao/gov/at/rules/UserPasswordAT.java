package pt.bratevex.alratro.integracao.gov.at.rules;

/**
 * The tax authority credentials kept in the session: user ("NIF/sub-user") and password.
 */
public class UserPasswordAT {

	private String utilizador;
	private String password;

	public String getUtilizador() {
		return utilizador;
	}

	public void setUtilizador(String utilizador) {
		this.utilizador = utilizador;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
