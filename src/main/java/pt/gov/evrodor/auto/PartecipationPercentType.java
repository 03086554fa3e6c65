/*
 * Maps the schema type PartecipationPercentType through JAXB, inheriting all content from
 * PercentType.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartecipationPercentType")
public class PartecipationPercentType
    extends PercentType
{


}
