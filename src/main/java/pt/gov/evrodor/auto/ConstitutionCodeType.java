package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Code indicating a constitution.
 * 
 * <p>Java class for ConstitutionCodeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConstitutionCodeType")
public class ConstitutionCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
