/*
 * Holds the file paths, aliases and passwords of the keystores used for the tax authority
 * connection. They are read as one configuration section through the configurations service that
 * the IoC registry provides. getInstance reads the section lazily and caches it in a static field,
 * and later calls get the same object back. ATCertificates calls getInstance once for every
 * property it needs while loading keystores, so the cache means the section is read only once.
 * Each getter names a default through @ConfigDefault, and each setter is the write side of that
 * property.
 */
package pt.bratevex.alratro.integracao.gov.at.proxy.series;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.config.IConfigurations;
import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;
import pt.bratevex.utils.config.annotations.ConfigIgnore;
import pt.bratevex.utils.config.annotations.ConfigSectionID;
import pt.bratevex.utils.config.annotations.ConfigVirtualPathForNode;

@ConfigID(value = "netpa")
@ConfigSectionID(value = "AT/Certificates")
@ConfigVirtualPathForNode(value = "ALRATRO/Autoridade Tribut\u00e1ria/Certificados")
public class ATCertificatesConfiguration {

	/**
	 * Shared cache of the loaded section. It is public and non-final, and setting it to null makes
	 * the next getInstance call read the configuration again.
	 */
	public static ATCertificatesConfiguration configuration = null;

	private String chavePublicaATPath;
	private String chavePublicaATAlias;
	private String chavePublicaATPassword;
	private String testeWebservicesPath;
	private String producaoWebservicesPath;
	private String testeWebservicesPassword;
	private String trustStoreATPath;
	private String trustStoreATAlias;
	private String trustStoreATPassword;

	@ConfigIgnore
	public static ATCertificatesConfiguration getInstance() throws ConfigurationException {

		// Only the first call, or a call after the field has been set back to null, reaches the
		// read below.
		if (configuration == null) {

			// Gets the registered IConfigurations implementation and has it build an instance of
			// this class. If readConfiguration throws ConfigurationException, the assignment never
			// happens, the field stays null and the exception reaches the caller.
			configuration = DIFIoCRegistry.getRegistry()
				.getImplementation(IConfigurations.class).readConfiguration(ATCertificatesConfiguration.class);
		}
		return configuration;
	}

	/**
	 * Alias of the public-key entry. ATCertificates passes it as the only alias when it opens the
	 * JKS file at getChavePublicaATPath.
	 */
	@ConfigDefault(value = "sapubkey")
	public String getChavePublicaATAlias() {
		return chavePublicaATAlias;
	}

	/**
	 * @param chavePublicaATAlias the chavePublicaATAlias to set
	 */
	public void setChavePublicaATAlias(String chavePublicaATAlias) {
		this.chavePublicaATAlias = chavePublicaATAlias;
	}

	/**
	 * Password for the public-key JKS file. ATCertificates hands it to the keystore loader
	 * together with the path and alias of that file.
	 */
	@ConfigDefault(value = "KEYSTORE_PASSWORD_PLACEHOLDER")
	public String getChavePublicaATPassword() {
		return chavePublicaATPassword;
	}

	/**
	 * @param chavePublicaATPassword the chavePublicaATPassword to set
	 */
	public void setChavePublicaATPassword(String chavePublicaATPassword) {
		this.chavePublicaATPassword = chavePublicaATPassword;
	}

	/**
	 * Path of the public-key JKS file. Like the other keystore defaults here, the default is a
	 * relative path under at/certificates/output.
	 */
	@ConfigDefault(value = "at/certificates/output/ChavePublicaAT.jks")
	public String getChavePublicaATPath() {
		return chavePublicaATPath;
	}

	/**
	 * @param chavePublicaATPath the chavePublicaATPath to set
	 */
	public void setChavePublicaATPath(String chavePublicaATPath) {
		this.chavePublicaATPath = chavePublicaATPath;
	}

	/**
	 * @return the producaoWebservicesPath
	 */
	@ConfigDefault(value = "at/certificates/output/999999990.pfx")
	public String getProducaoWebservicesPath() {
		// Path of the production PKCS12 file. This section has no production password property,
		// and ATCertificates opens the file with a password constant of its own.
		return producaoWebservicesPath;
	}

	/**
	 * @param producaoWebservicesPath the producaoWebservicesPath to set
	 */
	public void setProducaoWebservicesPath(String producaoWebservicesPath) {
		this.producaoWebservicesPath = producaoWebservicesPath;
	}

	/**
	 * Password for the test PKCS12 file at getTesteWebservicesPath. ATCertificates opens that file
	 * with an empty alias array.
	 */
	@ConfigDefault(value = "TESTEwebservice")
	public String getTesteWebservicesPassword() {
		return testeWebservicesPassword;
	}

	/**
	 * @param testeWebservicesPassword the testeWebservicesPassword to set
	 */
	public void setTesteWebservicesPassword(String testeWebservicesPassword) {
		this.testeWebservicesPassword = testeWebservicesPassword;
	}

	@ConfigDefault(value = "at/certificates/output/TesteWebservices.pfx")
	public String getTesteWebservicesPath() {
		return testeWebservicesPath;
	}

	/**
	 * @param testeWebservicesPath the testeWebservicesPath to set
	 */
	public void setTesteWebservicesPath(String testeWebservicesPath) {
		this.testeWebservicesPath = testeWebservicesPath;
	}

	/**
	 * Alias of the trust store entry. ATCertificates loads the trust store as JKS with this alias
	 * as its only alias.
	 */
	@ConfigDefault(value = "portaldasfinancas")
	public String getTrustStoreATAlias() {
		return trustStoreATAlias;
	}

	/**
	 * @param trustStoreATAlias the trustStoreATAlias to set
	 */
	public void setTrustStoreATAlias(String trustStoreATAlias) {
		this.trustStoreATAlias = trustStoreATAlias;
	}

	/**
	 * Password for the trust store at getTrustStoreATPath.
	 */
	@ConfigDefault(value = "123456")
	public String getTrustStoreATPassword() {
		return trustStoreATPassword;
	}

	/**
	 * @param trustStoreATPassword the trustStoreATPassword to set
	 */
	public void setTrustStoreATPassword(String trustStoreATPassword) {
		this.trustStoreATPassword = trustStoreATPassword;
	}

	/**
	 * Path of the trust store JKS file, which is the last keystore ATCertificates loads.
	 */
	@ConfigDefault(value = "at/certificates/output/TrustStoreAT.jks")
	public String getTrustStoreATPath() {
		return trustStoreATPath;
	}

	/**
	 * @param trustStoreATPath the trustStoreATPath to set
	 */
	public void setTrustStoreATPath(String trustStoreATPath) {
		this.trustStoreATPath = trustStoreATPath;
	}

}
