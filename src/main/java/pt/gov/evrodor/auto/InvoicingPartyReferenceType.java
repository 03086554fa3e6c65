/*
 * Binds schema type InvoicingPartyReferenceType as a TextTypeUnqualifiedDataTypes subclass that
 * adds no fields and keeps all inherited mapping.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InvoicingPartyReferenceType")
public class InvoicingPartyReferenceType
    extends TextTypeUnqualifiedDataTypes
{


}
