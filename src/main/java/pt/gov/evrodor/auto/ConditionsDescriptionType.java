package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Human readable text of a condition.
 * 
 * <p>Java class for ConditionsDescriptionType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConditionsDescriptionType")
public class ConditionsDescriptionType
    extends TextTypeUnqualifiedDataTypes
{


}
