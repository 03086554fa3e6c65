package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Code identifying comparison data.
 * 
 * <p>Java class for ComparisonDataCodeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComparisonDataCodeType")
public class ComparisonDataCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
