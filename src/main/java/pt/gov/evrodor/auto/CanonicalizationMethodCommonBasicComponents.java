package pt.gov.evrodor.auto;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/**
 * specifies a canonicalization algorithm that is applied to
 *         the enveloped element before signing
 *         
 *
 * <p>JAXB element for CanonicalizationMethod in the CommonBasicComponents-2 namespace.
 * 
 * 
 */
public class CanonicalizationMethodCommonBasicComponents
    extends JAXBElement<CanonicalizationMethodTypeCommonBasicComponents>
{

    /**
     * Every instance carries this fixed name, so marshalling always writes a
     * CanonicalizationMethod element in the CommonBasicComponents-2 namespace.
     */
    protected final static QName NAME = new QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "CanonicalizationMethod");

    public CanonicalizationMethodCommonBasicComponents(CanonicalizationMethodTypeCommonBasicComponents value) {
        // A null scope marks this as a global element rather than one local to a containing type.
        super(NAME, CanonicalizationMethodTypeCommonBasicComponents.class, null, value);
    }

    public CanonicalizationMethodCommonBasicComponents() {
        // The value starts out null, so it must be set before marshalling if content is expected.
        super(NAME, CanonicalizationMethodTypeCommonBasicComponents.class, null, null);
    }

}
