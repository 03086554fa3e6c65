package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Local classification code extension scheme.
 * 
 * <p>Java class for CommodityCodeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommodityCodeType")
public class CommodityCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
