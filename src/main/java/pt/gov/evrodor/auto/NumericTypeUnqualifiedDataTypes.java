/*
 * Adds nothing to NumericType except a separate XML type with the same local name in another
 * namespace, which is why the Java name carries a suffix.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Unqualified data type NumericType, as its core component type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NumericType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:UnqualifiedDataTypes-2")
@XmlSeeAlso({
    // Listing these lets a JAXB context built from this class recognise each subclass.
    CalculationSequenceNumericType.class,
    MinimumNumberNumericType.class,
    MultiplierFactorNumericType.class,
    OrderIntervalDaysNumericType.class,
    OrderQuantityIncrementNumericType.class,
    PackSizeNumericType.class,
    WeightNumericType.class
})
public class NumericTypeUnqualifiedDataTypes
    extends NumericType
{
}
