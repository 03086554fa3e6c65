package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Indicates whether this consignment may be consolidated with other consignments into a composite parcel shipment.
 * 
 * <p>Java class for ConsolidatableIndicatorType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsolidatableIndicatorType")
public class ConsolidatableIndicatorType
    extends IndicatorTypeUnqualifiedDataTypes
{


}
