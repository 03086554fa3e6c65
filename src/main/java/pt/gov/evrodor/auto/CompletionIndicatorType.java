package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Indicator of completion.
 * 
 * <p>Java class for CompletionIndicatorType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompletionIndicatorType")
public class CompletionIndicatorType
    extends IndicatorTypeUnqualifiedDataTypes
{


}
