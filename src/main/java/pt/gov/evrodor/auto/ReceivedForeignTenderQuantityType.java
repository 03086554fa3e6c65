package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java de ReceivedForeignTenderQuantityType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReceivedForeignTenderQuantityType")
public class ReceivedForeignTenderQuantityType
    extends QuantityTypeUnqualifiedDataTypes
{


}
