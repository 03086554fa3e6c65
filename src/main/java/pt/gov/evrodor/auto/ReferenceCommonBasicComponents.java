/*
 * Wraps a ReferenceTypeCommonBasicComponents value as the UBL CommonBasicComponents Reference
 * element so it can be marshalled on its own.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/**
 * <p>Classe Java de ReferenceCommonBasicComponents.
 */
public class ReferenceCommonBasicComponents
    extends JAXBElement<ReferenceTypeCommonBasicComponents>
{

    /**
     * Both constructors pass this one QName, so every instance has the same element name.
     */
    protected final static QName NAME = new QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "Reference");

    public ReferenceCommonBasicComponents(ReferenceTypeCommonBasicComponents value) {
        // A null scope makes JAXBElement treat the element as global.
        super(NAME, ReferenceTypeCommonBasicComponents.class, null, value);
    }

    public ReferenceCommonBasicComponents() {
        super(NAME, ReferenceTypeCommonBasicComponents.class, null, null);
    }

}
