package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for EncapsulatedPKIDataType: XAdES base64 encapsulated PKI data. Its content is not used here, so none is mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EncapsulatedPKIDataType", namespace = "http://uri.etsi.org/01903/v1.3.2#")
public class EncapsulatedPKIDataType {
}
