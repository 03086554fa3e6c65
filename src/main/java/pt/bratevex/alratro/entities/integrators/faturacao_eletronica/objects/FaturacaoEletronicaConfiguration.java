/*
 * Holds the electronic invoicing settings as a single shared object, which getInstance reads once
 * through the IoC registry's IConfigurations. Each setting is a bean property whose getter
 * declares its default with @ConfigDefault. @ConfigLOVValues limits a property to the listed
 * codes. The class annotations place the section under the configuration id, the section id and
 * the virtual node path given on them. FaturacaoEletronicaProcedures reads the mail send mode from
 * here on every recipient lookup.
 */
package pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.config.IConfigurations;
import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;
import pt.bratevex.utils.config.annotations.ConfigIgnore;
import pt.bratevex.utils.config.annotations.ConfigLOVValues;
import pt.bratevex.utils.config.annotations.ConfigSectionID;
import pt.bratevex.utils.config.annotations.ConfigVirtualPathForNode;

@ConfigID("netpa")
@ConfigSectionID("faturacao_eletronica")
@ConfigVirtualPathForNode("ALRATRO/Integradores/Faturação Eletrónica")
public class FaturacaoEletronicaConfiguration {
	
	/**
	 * Cached result of getInstance. Because it is public, setting it to null makes the next
	 * getInstance call read the configuration again.
	 */
	public static FaturacaoEletronicaConfiguration instance = null;
	
	/**
	 * Kept as plain text with an empty default. No date parsing or format check happens in this
	 * class.
	 */
	public String startProcessDate;
	
	public String accountSupplierEmail;
	private String espapBrokerHomologationModeURL;
	private String saphetyBrokerHomologationModeURL;
	private String passwordBrokerESPAP;
	private String passwordBrokerSaphety;
	private Boolean productionMode;
	private String espapBrokerProductionModeURL;
	private String saphetyBrokerProductionModeURL;
	private Integer connectionTimeOut;
	private Integer readTimeOut;
	private String userBrokerESPAP;
	private String userBrokerSaphety;
	private String subjectEmail;
	private String corpoEmail;
	private Boolean signCIUSPTDownloadedFile;
	private Boolean signSaphetyCIUSPT;
	private Boolean signESPAPCIUSPT;
	/**
	 * Public like startProcessDate and accountSupplierEmail, so it can be read directly on a held
	 * instance as well as through its getter.
	 */
	public Boolean dryRun;
	private Boolean active;
	private String modoEnvioMails;
	
	
	@ConfigIgnore
	public static FaturacaoEletronicaConfiguration getInstance() throws ConfigurationException {

		if (instance == null) {
			IConfigurations configs = DIFIoCRegistry.getRegistry().getImplementation(
					IConfigurations.class);
			instance = configs.readConfiguration(FaturacaoEletronicaConfiguration.class);
		}

		return instance;
	}


	@ConfigDefault("")
	public String getAccountSupplierEmail() {
		return accountSupplierEmail;
	}

	public void setAccountSupplierEmail(String accountSupplierEmail) {
		this.accountSupplierEmail = accountSupplierEmail;
	}

	@ConfigDefault("false")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	/**
	 * Default 20000, the same as getReadTimeOut. No unit is fixed in this class.
	 */
	@ConfigDefault("20000")
	public Integer getConnectionTimeOut() {
		return connectionTimeOut;
	}

	public void setConnectionTimeOut(Integer connectionTimeOut) {
		this.connectionTimeOut = connectionTimeOut;
	}


	/**
	 * The default body is HTML with line breaks and bold tags. It holds brace placeholders
	 * {supplierName}, {NIF} and {documentoFaturacao}; the default subject uses
	 * {documentoFaturacao} as well.
	 */
	@ConfigDefault("Exmo(a) senhor(a). <br /><br/>A <b>{supplierName} ({NIF})</b> envia-lhe em anexo o documento de faturação <b>{documentoFaturacao}</b>.")
	public String getCorpoEmail() {
		return corpoEmail;
	}

	public void setCorpoEmail(String corpoEmail) {
		this.corpoEmail = corpoEmail;
	}

	
	/**
	 * Like active and productionMode, this defaults to false.
	 */
	@ConfigDefault("false")
	public Boolean getDryRun() {
		return dryRun;
	}

	public void setDryRun(Boolean dryRun) {
		this.dryRun = dryRun;
	}

	/**
	 * Each of the two brokers has a homologation URL and a production URL, each with its own
	 * default, plus its own user and password settings.
	 */
	@ConfigDefault("https://ppr-svc.evrodor.gov.pt/Doc.WebApi.Services/")
	public String getEspapBrokerHomologationModeURL() {
		return espapBrokerHomologationModeURL;
	}


	public void setEspapBrokerHomologationModeURL(String espapBrokerHomologationModeURL) {
		this.espapBrokerHomologationModeURL = espapBrokerHomologationModeURL;
	}


	@ConfigDefault("https://svc.evrodor.gov.pt/Doc.WebApi.Services/")
	public String getEspapBrokerProductionModeURL() {
		return espapBrokerProductionModeURL;
	}


	public void setEspapBrokerProductionModeURL(String espapBrokerProductionModeURL) {
		this.espapBrokerProductionModeURL = espapBrokerProductionModeURL;
	}
	
	@ConfigDefault("PI")
	@ConfigLOVValues("SI=Só email institucional,SP=Só email pessoal,IDP=Email institucional e se não existir o pessoal,PDI=Email pessoal e se não existir o institucional,PI=Email institucional e email pessoal")
	public String getModoEnvioMails() {
		return modoEnvioMails;
	}

	public void setModoEnvioMails(String modoEnvioMails) {
		this.modoEnvioMails = modoEnvioMails;
	}
	
	/**
	 * Broker passwords and the ESPAP user name default to empty strings.
	 */
	@ConfigDefault("")
	public String getPasswordBrokerESPAP() {
		return passwordBrokerESPAP;
	}

	@ConfigDefault("")
	public void setPasswordBrokerESPAP(String passwordBrokerESPAP) {
		this.passwordBrokerESPAP = passwordBrokerESPAP;
	}

	@ConfigDefault("")
	public String getPasswordBrokerSaphety() {
		return passwordBrokerSaphety;
	}


	public void setPasswordBrokerSaphety(String passwordBrokerSaphety) {
		this.passwordBrokerSaphety = passwordBrokerSaphety;
	}
	
	/**
	 * Defaults to false. Only the flag is kept here; the homologation and production URL pairs
	 * above are what it stands beside.
	 */
	@ConfigDefault("false")
	public Boolean getProductionMode() {
		return productionMode;
	}


	public void setProductionMode(Boolean productionMode) {
		this.productionMode = productionMode;
	}

	@ConfigDefault("20000")
	public Integer getReadTimeOut() {
		return readTimeOut;
	}

	public void setReadTimeOut(Integer readTimeOut) {
		this.readTimeOut = readTimeOut;
	}

	
	@ConfigDefault("https://dcn-solution.saphety.com/Dcn.Sandbox.WebApi/api")
	public String getSaphetyBrokerHomologationModeURL() {
		return saphetyBrokerHomologationModeURL;
	}


	public void setSaphetyBrokerHomologationModeURL(String saphetyBrokerHomologationModeURL) {
		this.saphetyBrokerHomologationModeURL = saphetyBrokerHomologationModeURL;
	}


	@ConfigDefault("https://dcn-solution.saphety.com/Dcn.Business.WebApi/api/")
	public String getSaphetyBrokerProductionModeURL() {
		return saphetyBrokerProductionModeURL;
	}


	public void setSaphetyBrokerProductionModeURL(String saphetyBrokerProductionModeURL) {
		this.saphetyBrokerProductionModeURL = saphetyBrokerProductionModeURL;
	}

	
	/**
	 * The three signing switches all default to true: one for the downloaded file, and one for
	 * each broker.
	 */
	@ConfigDefault("true")
	public Boolean getSignCIUSPTDownloadedFile() {
		return signCIUSPTDownloadedFile;
	}


	public void setSignCIUSPTDownloadedFile(Boolean signCIUSPTDownloadedFile) {
		this.signCIUSPTDownloadedFile = signCIUSPTDownloadedFile;
	}
	
	
	@ConfigDefault("true")
	public Boolean getSignESPAPCIUSPT() {
		return signESPAPCIUSPT;
	}

	public void setSignESPAPCIUSPT(Boolean signESPAPCIUSPT) {
		this.signESPAPCIUSPT = signESPAPCIUSPT;
	}


	@ConfigDefault("true")
	public Boolean getSignSaphetyCIUSPT() {
		return signSaphetyCIUSPT;
	}


	public void setSignSaphetyCIUSPT(Boolean signSaphetyCIUSPT) {
		this.signSaphetyCIUSPT = signSaphetyCIUSPT;
	}

	
	@ConfigDefault("")
	public String getStartProcessDate() {
		return startProcessDate;
	}

	public void setStartProcessDate(String startProcessDate) {
		this.startProcessDate = startProcessDate;
	}


	/**
	 * The subject's {documentoFaturacao} placeholder matches the one in the default body.
	 */
	@ConfigDefault("Envio do documento de faturação {documentoFaturacao}")
	public String getSubjectEmail() {
		return subjectEmail;
	}

	public void setSubjectEmail(String subjectEmail) {
		this.subjectEmail = subjectEmail;
	}
	
	
	@ConfigDefault("")
	public String getUserBrokerESPAP() {
		return userBrokerESPAP;
	}


	public void setUserBrokerESPAP(String userBrokerESPAP) {
		this.userBrokerESPAP = userBrokerESPAP;
	}


	
	public String getUserBrokerSaphety() {
		return userBrokerSaphety;
	}


	public void setUserBrokerSaphety(String userBrokerSaphety) {
		this.userBrokerSaphety = userBrokerSaphety;
	}
	

}
