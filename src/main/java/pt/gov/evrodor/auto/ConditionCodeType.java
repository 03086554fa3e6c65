package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A condition represented as a coded value.
 * 
 * <p>Java class for ConditionCodeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConditionCodeType")
public class ConditionCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
