package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the XAdES QualifierType simple type: how an object identifier is written.
 */
@XmlType(name = "QualifierType", namespace = "http://uri.etsi.org/01903/v1.3.2#")
@XmlEnum
public enum QualifierType {

    /**
     * The constant names are written as the XML values, so renaming one changes the document.
     */
    OIDAsURI,
    OIDAsURN
}
