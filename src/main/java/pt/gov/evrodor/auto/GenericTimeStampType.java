package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the abstract XAdES GenericTimeStampType. Its content is not used here, so none is mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenericTimeStampType", namespace = "http://uri.etsi.org/01903/v1.3.2#")
@XmlSeeAlso({
    // An abstract type cannot be instantiated, so JAXB must be told about the concrete subclass it
    // binds to when reading or writing.
    XAdESTimeStampType.class
})
public abstract class GenericTimeStampType {
}
