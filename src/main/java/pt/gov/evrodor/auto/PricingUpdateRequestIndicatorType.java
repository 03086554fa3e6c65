package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de PricingUpdateRequestIndicatorType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PricingUpdateRequestIndicatorType")
public class PricingUpdateRequestIndicatorType
    extends IndicatorTypeUnqualifiedDataTypes
{


}
