package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Value of the compared measure of the energy product.
 * 
 * <p>Java class for ComparedValueMeasureType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComparedValueMeasureType")
public class ComparedValueMeasureType
    extends MeasureTypeUnqualifiedDataTypes
{


}
