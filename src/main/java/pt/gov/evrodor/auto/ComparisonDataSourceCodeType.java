package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Information for the parameters used to generate the comparative informations: source.
 * 
 * <p>Java class for ComparisonDataSourceCodeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComparisonDataSourceCodeType")
public class ComparisonDataSourceCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
