/*
 * Binds schema type LegalStatusIndicatorType as a boolean indicator subclass with no fields,
 * listed in its parent's @XmlSeeAlso.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LegalStatusIndicatorType")
public class LegalStatusIndicatorType
    extends IndicatorTypeUnqualifiedDataTypes
{


}
