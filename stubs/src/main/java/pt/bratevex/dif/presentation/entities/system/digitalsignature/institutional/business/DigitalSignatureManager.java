/* Stand-in for the framework's digital signature service: signatures from the settings, enveloped XML-DSig with the JDK's javax.xml.crypto. */
package pt.bratevex.dif.presentation.entities.system.digitalsignature.institutional.business;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignatureMethod;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.Transform;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.crypto.dsig.spec.TransformParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import pt.bratevex.dif.presentation.entities.system.digitalsignature.institutional.DigitalSignatureConfigurations;
import pt.bratevex.dif.utils.logging.DIFLogger;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.config.ConfigurationsImpl;

public class DigitalSignatureManager {

    private static final DigitalSignatureManager INSTANCE = new DigitalSignatureManager();
    private static final String UBL_EXTENSIONS = "urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2";

    static {
        // Base64 values of the signature without the line breaks the JDK would otherwise write as &#13;
        System.setProperty("com.sun.org.apache.xml.internal.security.ignoreLineBreaks", "true");
    }

    public static DigitalSignatureManager getInstance() {
        return INSTANCE;
    }

    /** The signature set in settings section dif/digitalsignature/{id}, or null when it has no settings file. */
    public IBusinessDigitalSignature getSignature(String id) {
        return signature(id, null, "digitalsignature/" + id);
    }

    /** An institution's own signature, from section dif/digitalsignature/{id}/{instanceID}; null when it has none. */
    public IBusinessDigitalSignature getSignature(String id, Long instanceID) {
        return instanceID == null ? null : signature(id, instanceID, "digitalsignature/" + id + "/" + instanceID);
    }

    private static IBusinessDigitalSignature signature(String id, Long instanceID, String section) {
        if (!ConfigurationsImpl.file(DigitalSignatureConfigurations.class, section).isFile()) {
            return null;
        }
        try {
            return new XMLDigitalSignature(id, instanceID, new ConfigurationsImpl().readConfiguration(DigitalSignatureConfigurations.class, section));
        } catch (ConfigurationException e) {
            DIFLogger.getLogger().info(e);
            return null;
        }
    }

    private static class XMLDigitalSignature implements IBusinessDigitalSignature {

        private final String id;
        private final Long instanceID;
        private final DigitalSignatureConfigurations configurations;

        XMLDigitalSignature(String id, Long instanceID, DigitalSignatureConfigurations configurations) {
            this.id = id;
            this.instanceID = instanceID;
            this.configurations = configurations;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public Long getInstanceID() {
            return instanceID;
        }

        @Override
        public Boolean getReadyToUse() {
            return configurations.getReadyToUse();
        }

        @Override
        public DigitalSignatureConfigurations getConfigurations() {
            return configurations;
        }

        @Override
        public ByteArrayOutputStream signXML(byte[] xml, String documentType, boolean detached, String rootElement) throws Exception {
            if (detached) {
                throw new UnsupportedOperationException("Only enveloped signatures are made");
            }
            char[] password = configurations.getKeyStorePassword().toCharArray();
            KeyStore store = KeyStore.getInstance(new File(configurations.getKeyStorePath()), password);
            String alias = StringUtils.isBlank(configurations.getKeyAlias()) ? store.aliases().nextElement() : configurations.getKeyAlias();
            PrivateKey key = (PrivateKey) store.getKey(alias, password);
            X509Certificate certificate = (X509Certificate) store.getCertificate(alias);

            DocumentBuilderFactory builders = DocumentBuilderFactory.newInstance();
            builders.setNamespaceAware(true);
            Document document = builders.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
            document.setXmlStandalone(true);
            NodeList roots = document.getElementsByTagNameNS("*", rootElement);
            if (roots.getLength() == 0) {
                throw new IllegalArgumentException("No element " + rootElement + " in the " + documentType + " document");
            }

            Element parent = (Element) roots.item(0);
            if ("UBL".equals(documentType)) {
                parent = ublExtensionContent(document, parent);
            }

            XMLSignatureFactory factory = XMLSignatureFactory.getInstance("DOM");
            Reference reference = factory.newReference("", factory.newDigestMethod(DigestMethod.SHA256, null),
                List.of(factory.newTransform(Transform.ENVELOPED, (TransformParameterSpec) null)), null, null);
            SignedInfo signedInfo = factory.newSignedInfo(
                factory.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
                factory.newSignatureMethod("EC".equals(key.getAlgorithm()) ? SignatureMethod.ECDSA_SHA256 : SignatureMethod.RSA_SHA256, null),
                List.of(reference));
            KeyInfoFactory keyInfos = factory.getKeyInfoFactory();
            DOMSignContext context = new DOMSignContext(key, parent);
            context.setDefaultNamespacePrefix("ds");
            factory.newXMLSignature(signedInfo, keyInfos.newKeyInfo(List.of(keyInfos.newX509Data(List.of(certificate)))))
                .sign(context);

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out));
            return out;
        }

        /** A new ext:UBLExtension/ext:ExtensionContent in the root's ext:UBLExtensions (its first child, made when missing). */
        private static Element ublExtensionContent(Document document, Element root) {
            NodeList found = root.getElementsByTagNameNS(UBL_EXTENSIONS, "UBLExtensions");
            Element extensions = found.getLength() > 0 && found.item(0).getParentNode() == root ? (Element) found.item(0) : null;
            if (extensions == null) {
                extensions = (Element) root.insertBefore(document.createElementNS(UBL_EXTENSIONS, "ext:UBLExtensions"), root.getFirstChild());
                extensions.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:ext", UBL_EXTENSIONS);
            }
            Element extension = (Element) extensions.appendChild(document.createElementNS(UBL_EXTENSIONS, "ext:UBLExtension"));
            return (Element) extension.appendChild(document.createElementNS(UBL_EXTENSIONS, "ext:ExtensionContent"));
        }
    }
}
