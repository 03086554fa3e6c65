/*
 * Names a quantity ContentUnitQuantityType for JAXB, reusing the content of
 * QuantityTypeUnqualifiedDataTypes and adding nothing.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContentUnitQuantityType")
public class ContentUnitQuantityType
    extends QuantityTypeUnqualifiedDataTypes
{


}
