/*
 * Binds the percent data type in the unqualified-types namespace, extending NumericType directly
 * so its only content is the inherited decimal value; the listed subclasses, one of them a
 * same-named type, reuse it.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Unqualified data type PercentType, as its core component type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PercentType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:UnqualifiedDataTypes-2")
@XmlSeeAlso({
    AirFlowPercentType.class,
    HumidityPercentType.class,
    MinimumPercentType.class,
    PartecipationPercentType.class,
    ParticipationPercentType.class,
    PercentTypeCommonBasicComponents.class,
    ProgressPercentType.class
})
public class PercentType
    extends NumericType
{
}
