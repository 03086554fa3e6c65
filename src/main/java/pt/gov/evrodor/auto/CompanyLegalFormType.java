package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Company legal form as text.
 * 
 * <p>Java class for CompanyLegalFormType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompanyLegalFormType")
public class CompanyLegalFormType
    extends TextTypeUnqualifiedDataTypes
{


}
