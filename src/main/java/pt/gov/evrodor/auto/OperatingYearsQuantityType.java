/*
 * Maps the schema type OperatingYearsQuantityType through JAXB, declaring no members and taking
 * everything from QuantityTypeUnqualifiedDataTypes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperatingYearsQuantityType")
public class OperatingYearsQuantityType
    extends QuantityTypeUnqualifiedDataTypes
{


}
