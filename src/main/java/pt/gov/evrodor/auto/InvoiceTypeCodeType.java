/*
 * Binds schema type InvoiceTypeCodeType as a CodeTypeUnqualifiedDataTypes subclass that adds
 * nothing to the inherited mapping.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvoiceTypeCodeType")
public class InvoiceTypeCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
