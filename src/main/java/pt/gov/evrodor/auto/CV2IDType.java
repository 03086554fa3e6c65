package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CV2IDType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CV2IDType")
public class CV2IDType
    extends IdentifierTypeUnqualifiedDataTypes
{
}
