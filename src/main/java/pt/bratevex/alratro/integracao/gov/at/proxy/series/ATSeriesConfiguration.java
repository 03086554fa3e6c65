/*
 * Holds the settings for calling the series web service. These are an active flag, a
 * production-mode flag, two endpoint URLs and two timeouts. getInstance reads the section once
 * through the IoC-provided configurations service and caches it in a static field, in the same way
 * as the certificates section. Every property is a boxed type, so its getter returns null whenever
 * its field has not been set.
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
@ConfigSectionID(value = "AT/Series")
@ConfigVirtualPathForNode(value = "ALRATRO/Autoridade Tribut\u00e1ria/S\u00e9ries")
public class ATSeriesConfiguration {

	/**
	 * Public, non-final cache. Setting it to null forces the next getInstance call to read the
	 * section again.
	 */
	public static ATSeriesConfiguration configuration = null;

	private Integer						connectionTimeout;
	private Integer						requestTimeOut;
	private Boolean						active;
	private Boolean						productionMode;
	private String						productionModeURL;
	private String						homologationModeURL;

	@ConfigIgnore
	public static ATSeriesConfiguration getInstance() throws ConfigurationException {

		// Only the first call, or a call after a reset to null, performs the read.
		if (configuration == null) {

			// If readConfiguration throws ConfigurationException, the field stays null and the
			// exception goes to the caller.
			configuration = DIFIoCRegistry.getRegistry()
				.getImplementation(IConfigurations.class).readConfiguration(ATSeriesConfiguration.class);
		}
		return configuration;
	}

	/**
	 * The default is false.
	 */
	@ConfigDefault(value = "false")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	/**
	 * Obtains the connection time out.
	 *
	 * @return the connection time out
	 */
	@ConfigDefault(value = "10000")
	public Integer getConnectionTimeout() {
		// Returned boxed. A caller that unboxes it into an int gets a NullPointerException if the
		// field is null.
		return connectionTimeout;
	}

	public void setConnectionTimeout(Integer connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}

	/**
	 * Non-production endpoint. Its default differs from the production default only in the port.
	 */
	@ConfigDefault(value = "https://servicos.portaldasfinancas.gov.pt:722/SeriesWSService")
	public String getHomologationModeURL() {
		return homologationModeURL;
	}

	/**
	 * @param homologationModeURL the homologationModeURL to set
	 */
	public void setHomologationModeURL(String homologationModeURL) {
		this.homologationModeURL = homologationModeURL;
	}

	/**
	 * @return the productionMode
	 */
	@ConfigDefault(value = "false")
	public Boolean getProductionMode() {
		// Returned as a Boolean. Using it directly in an if statement unboxes it, which throws a
		// NullPointerException when the field is null.
		return productionMode;
	}

	/**
	 * @param productionMode the productionMode to set
	 */
	public void setProductionMode(Boolean productionMode) {
		this.productionMode = productionMode;
	}

	/**
	 * @return the productionModeURL
	 */
	@ConfigDefault(value = "https://servicos.portaldasfinancas.gov.pt:422/SeriesWSService")
	public String getProductionModeURL() {
		return productionModeURL;
	}

	/**
	 * @param productionModeURL the productionModeURL to set
	 */
	public void setProductionModeURL(String productionModeURL) {
		this.productionModeURL = productionModeURL;
	}

	/**
	 * Same default as the connection timeout, but kept as a separate property so each timeout can
	 * be set on its own.
	 */
	@ConfigDefault(value = "10000")
	public Integer getRequestTimeOut() {
		return requestTimeOut;
	}

	public void setRequestTimeOut(Integer requestTimeOut) {
		this.requestTimeOut = requestTimeOut;
	}

}
