package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TransportationStatusTypeCodeType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransportationStatusTypeCodeType")
public class TransportationStatusTypeCodeType
    extends CodeTypeUnqualifiedDataTypes
{
}
