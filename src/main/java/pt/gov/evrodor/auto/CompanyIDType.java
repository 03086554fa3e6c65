package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifier of the company.
 * 
 * <p>Java class for CompanyIDType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompanyIDType")
public class CompanyIDType
    extends IdentifierTypeUnqualifiedDataTypes
{


}
