package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Code indicating a company legal form.
 * 
 * <p>Java class for CompanyLegalFormCodeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompanyLegalFormCodeType")
public class CompanyLegalFormCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
