package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for CertIDType: XAdES certificate identifier (digest and issuer serial). Its content is not used here, so none is mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertIDType", namespace = "http://uri.etsi.org/01903/v1.3.2#")
public class CertIDType {
}
