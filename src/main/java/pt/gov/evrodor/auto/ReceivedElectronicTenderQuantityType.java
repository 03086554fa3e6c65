package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de ReceivedElectronicTenderQuantityType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReceivedElectronicTenderQuantityType")
public class ReceivedElectronicTenderQuantityType
    extends QuantityTypeUnqualifiedDataTypes
{


}
