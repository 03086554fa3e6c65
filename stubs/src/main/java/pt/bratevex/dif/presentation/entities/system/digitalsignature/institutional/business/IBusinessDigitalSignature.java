/* Stand-in for the framework's digital signature: its settings and XML signing. */
package pt.bratevex.dif.presentation.entities.system.digitalsignature.institutional.business;

import java.io.ByteArrayOutputStream;

import pt.bratevex.dif.presentation.entities.system.digitalsignature.institutional.DigitalSignatureConfigurations;

public interface IBusinessDigitalSignature {

    String getId();

    /** The institution whose own signature this is, or null for the main one. */
    Long getInstanceID();

    Boolean getReadyToUse();

    DigitalSignatureConfigurations getConfigurations();

    /**
     * The XML with an enveloped XML-DSig (whole document, RSA or ECDSA with SHA-256, X.509 certificate) in the first
     * element named rootElement; for documentType "UBL" inside that element's ext:UBLExtensions, where the UBL schemas allow it.
     */
    ByteArrayOutputStream signXML(byte[] xml, String documentType, boolean detached, String rootElement) throws Exception;
}
