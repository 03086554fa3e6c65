package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A numeric value determined by measuring an object along with the specified unit of measure.
 * 
 * <p>Java class for MeasureType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MeasureType"&gt;
 *   &lt;simpleContent&gt;
 *     &lt;extension base="MeasureType"&gt;
 *     &lt;/extension&gt;
 *   &lt;/simpleContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeasureType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:UnqualifiedDataTypes-2")
@XmlSeeAlso({
    // Every subclass in this list must be named here for JAXB to bind it, because the context only
    // learns of types reachable from the classes it is given. A subclass left off cannot be
    // unmarshalled or marshalled through a field declared as this type. When a new measure type
    // extends this class, add it here too. The order of entries does not matter.
    LatitudeMinutesMeasureType.class,
    TareWeightMeasureType.class,
    GrossTonnageMeasureType.class,
    MeasureTypeCommonBasicComponents.class,
    SourceValueMeasureType.class,
    MinimumMeasureType.class,
    LatitudeDegreesMeasureType.class,
    LongitudeDegreesMeasureType.class,
    NetTonnageMeasureType.class,
    NetVolumeMeasureType.class,
    GrossWeightMeasureType.class,
    GrossVolumeMeasureType.class,
    BaseUnitMeasureType.class,
    PreEventNotificationDurationMeasureType.class,
    LeadTimeMeasureType.class,
    NetWeightMeasureType.class,
    ComparedValueMeasureType.class,
    DurationMeasureType.class,
    NetNetWeightMeasureType.class,
    ValueMeasureType.class,
    LongitudeMinutesMeasureType.class,
    MaximumMeasureType.class,
    AltitudeMeasureType.class,
    PostEventNotificationDurationMeasureType.class,
    ChargeableWeightMeasureType.class,
    LoadingLengthMeasureType.class
})
public class MeasureTypeUnqualifiedDataTypes
    extends MeasureType
{


}
