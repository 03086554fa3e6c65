package pt.bratevex.alratro.integracao.gov.at.proxy.series;

import java.io.IOException;

import pt.bratevex.dif.utils.logging.DIFLogger;
import pt.bratevex.utils.certificate.JKSCertificate;
import pt.bratevex.utils.certificate.exception.CertificateException;
import pt.bratevex.utils.config.ConfigurationException;

/**
 * Lazily built holder of the four AT keystores, kept in static fields shared by the whole class.
 */
public class ATCertificates {
	
	
	/**
	 * Used as the keystore password for the production certificate instead of a configured value.
	 */
	private static final String		PASSWORD_CERTIFICADO_BRATEVEX			= "CERTIFICATE_PASSWORD_PLACEHOLDER";
	private static ATCertificates 			certificates							= null;
	private static JKSCertificate 			chavePublicaAT 							= null;
	private static JKSCertificate			productionCertificate 					= null;
	private static JKSCertificate			testeWebservices						= null;
	private static JKSCertificate			trustStoreAT							= null;
	
	
	
	/**
	 * Gets the Production certificates .
	 *
	 * @return the Production certifcate
	 */
	public static JKSCertificate getProductionCertificate() {
		return productionCertificate;
	}

	
	
	/**
	 * Sets the Production certificate.
	 *
	 * @param certificate the new Production certificate
	 */
	public static void setProductionCertificate(JKSCertificate certificate) {
		productionCertificate = certificate;
	}
	
	/**
	 * Gets the Chave publica AT certificates .
	 *
	 * @return the Chave Publica AT certificates
	 */
	public static JKSCertificate getChavePublicaAT() {
		return chavePublicaAT;
	}
	
	
	/**
	 * Sets the Chave Publica AT certificate.
	 *
	 * @param certificate the new Chave Publica AT certificate
	 */
	public static void setChavePublicaAT(JKSCertificate certificate) {
		ATCertificates.chavePublicaAT = certificate;
	}


	/**
	 * @return the testeWebservices
	 */
	public static JKSCertificate getTesteWebservices() {
		return testeWebservices;
	}



	/**
	 * @param testeWebservices the testeWebservices to set
	 */
	public static void setTesteWebservices(JKSCertificate testeWebservices) {
		ATCertificates.testeWebservices = testeWebservices;
	}



	/**
	 * @return the trustStoreAT
	 */
	public static JKSCertificate getTrustStoreAT() {
		return trustStoreAT;
	}



	/**
	 * @param trustStoreAT the trustStoreAT to set
	 */
	public static void setTrustStoreAT(JKSCertificate trustStoreAT) {
		ATCertificates.trustStoreAT = trustStoreAT;
	}



	/**
	 * Inits the certificates.
	 *
	 * @throws CertificateException the certificate exception
	 * @throws ConfigurationException the configuration exception
	 * @throws IOException the IO exception
	 */
	
	public static synchronized ATCertificates getInstance() throws CertificateException, IOException, ConfigurationException {
		if (certificates ==null) {
			DIFLogger.getLogger().debug("Initializing AT certificate");
			
			DIFLogger.getLogger().debug("ATCertifcate: Public Key: " + ATCertificatesConfiguration.getInstance().getChavePublicaATPath());
			chavePublicaAT = new JKSCertificate(JKSCertificate.CERTIFICATE_TYPE.JKS, ATCertificatesConfiguration.getInstance().getChavePublicaATPath(), ATCertificatesConfiguration.getInstance().getChavePublicaATPassword(), new String[] {ATCertificatesConfiguration.getInstance().getChavePublicaATAlias()});
			
			DIFLogger.getLogger().debug("ATCertifcate: Test certificate: " + ATCertificatesConfiguration.getInstance().getTesteWebservicesPath());
			// PKCS12 stores are opened with no aliases, while the JKS stores below name a single
			// alias from configuration.
			testeWebservices = new JKSCertificate(JKSCertificate.CERTIFICATE_TYPE.PKCS12, ATCertificatesConfiguration.getInstance().getTesteWebservicesPath(), ATCertificatesConfiguration.getInstance().getTesteWebservicesPassword(), new String[0]);
			// A constructor result is never null, so this always logs true; a failed load surfaces
			// as an exception instead.
			DIFLogger.getLogger().debug("ATCertifcate: Loaded: " + new Boolean(testeWebservices != null).toString());
			
			DIFLogger.getLogger().debug("ATCertifcate: Production certificate: " + ATCertificatesConfiguration.getInstance().getProducaoWebservicesPath());
			// Unlike the other stores, the password here comes from the constant, not from
			// ATCertificatesConfiguration.
			productionCertificate = new JKSCertificate(JKSCertificate.CERTIFICATE_TYPE.PKCS12, ATCertificatesConfiguration.getInstance().getProducaoWebservicesPath(), PASSWORD_CERTIFICADO_BRATEVEX, new String[0]);
			DIFLogger.getLogger().debug("ATCertifcate: Loaded: " + new Boolean(productionCertificate != null).toString());
			
			DIFLogger.getLogger().debug("ATCertifcate: Public Key: " + ATCertificatesConfiguration.getInstance().getTrustStoreATPath());
			trustStoreAT = new JKSCertificate(JKSCertificate.CERTIFICATE_TYPE.JKS, ATCertificatesConfiguration.getInstance().getTrustStoreATPath(), ATCertificatesConfiguration.getInstance().getTrustStoreATPassword(), new String[] {ATCertificatesConfiguration.getInstance().getTrustStoreATAlias()});

			// Assigned only once every keystore has loaded, so a failed load is tried again on the next call.
			certificates = new ATCertificates();
		}
		
		return certificates;

	}

}
