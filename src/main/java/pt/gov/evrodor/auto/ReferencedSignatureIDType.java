package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReferencedSignatureIDType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferencedSignatureIDType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:SignatureBasicComponents-2")
public class ReferencedSignatureIDType
    extends IdentifierTypeUnqualifiedDataTypes
{
}
