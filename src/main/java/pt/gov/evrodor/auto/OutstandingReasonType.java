/*
 * Maps OutstandingReasonType through JAXB, declaring no members and taking everything from
 * TextTypeUnqualifiedDataTypes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutstandingReasonType")
public class OutstandingReasonType
    extends TextTypeUnqualifiedDataTypes
{


}
