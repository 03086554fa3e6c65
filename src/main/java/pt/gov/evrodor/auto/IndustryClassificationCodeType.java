/*
 * Binds schema type IndustryClassificationCodeType as a CodeTypeUnqualifiedDataTypes subclass that
 * adds no fields and keeps all inherited mapping.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IndustryClassificationCodeType")
public class IndustryClassificationCodeType
    extends CodeTypeUnqualifiedDataTypes
{


}
