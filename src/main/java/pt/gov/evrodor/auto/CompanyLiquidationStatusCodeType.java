package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Code indicating a company liquidation status.
 * 
 * <p>Java class for CompanyLiquidationStatusCodeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompanyLiquidationStatusCodeType")
public class CompanyLiquidationStatusCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
