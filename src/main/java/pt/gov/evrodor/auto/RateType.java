/*
 * Binds the UnqualifiedDataTypes RateType schema type, adding nothing to NumericType, and serves
 * as the base for several more specific rate types.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de RateType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RateType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:UnqualifiedDataTypes-2")
@XmlSeeAlso({
    // Listing these subclasses makes JAXB bind them whenever RateType is bound, so they can stand
    // where a RateType is expected.
    CalculationRateType.class,
    RateTypeCommonBasicComponents.class,
    TargetCurrencyBaseRateType.class,
    AmountRateType.class,
    SourceCurrencyBaseRateType.class,
    OrderableUnitFactorRateType.class
})
public class RateType
    extends NumericType
{


}
