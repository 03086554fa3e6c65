/*
 * Binds an XML schema date to a Java object: JAXB fills the single value field from the element's
 * text content when unmarshalling and writes that text back from it when marshalling. Callers read
 * and change the date through the getter and setter. Field access is set, so JAXB works on the
 * field directly rather than through those accessors.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The explicit namespace keeps this DateType apart from the subclass that reuses the same type
 * name; propOrder holds only value because it is the one bound property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DateType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:UnqualifiedDataTypes-2", propOrder = {
    "value"
})
@XmlSeeAlso({
    // Listing these subclasses makes JAXB bind them whenever DateType is bound, so a context built
    // from DateType can also handle each named date type; a new subclass must be added here to be
    // known that way.
    ActualPickupDateType.class,
    ReferenceDateType.class,
    PlannedDateType.class,
    EstimatedDespatchDateType.class,
    BirthDateType.class,
    ApprovalDateType.class,
    GuaranteedDespatchDateType.class,
    RegistrationDateType.class,
    RequiredDeliveryDateType.class,
    RequestedDespatchDateType.class,
    IssueDateType.class,
    InstallmentDueDateType.class,
    EndDateType.class,
    ValidationDateType.class,
    FirstShipmentAvailibilityDateType.class,
    LatestMeterReadingDateType.class,
    SourceForecastIssueDateType.class,
    PaidDateType.class,
    StartDateType.class,
    AwardDateType.class,
    ExpiryDateType.class,
    ActualDespatchDateType.class,
    OccurrenceDateType.class,
    SubmissionDueDateType.class,
    ActualDeliveryDateType.class,
    BestBeforeDateType.class,
    LatestProposalAcceptanceDateType.class,
    ResolutionDateType.class,
    AvailabilityDateType.class,
    RegisteredDateType.class,
    RequestedDeliveryDateType.class,
    ManufactureDateType.class,
    SubmissionDateType.class,
    ReceivedDateType.class,
    LatestSecurityClearanceDateType.class,
    RevisionDateType.class,
    ValidityStartDateType.class,
    EarliestPickupDateType.class,
    PreviousMeterReadingDateType.class,
    NominationDateType.class,
    CallDateType.class,
    PaymentDueDateType.class,
    DueDateType.class,
    EstimatedDeliveryDateType.class,
    ComparisonForecastIssueDateType.class,
    LatestDeliveryDateType.class,
    EffectiveDateType.class,
    ResponseDateType.class,
    DateTypeCommonBasicComponents.class,
    LastRevisionDateType.class,
    TaxPointDateType.class,
    LatestPickupDateType.class,
    RequestedPublicationDateType.class,
    RegistrationExpirationDateType.class
})
public class DateType {

    // XmlValue maps this field to the element's own text rather than a child element, and
    // XmlSchemaType declares it as xs:date in any generated schema; it stays null until set.
    @XmlValue
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar value;

    
    // Returns the stored calendar as it is, or null if nothing has been set or unmarshalled.
    public XMLGregorianCalendar getValue() {
        return value;
    }

    // Stores the given reference without copying it; passing null clears the value.
    public void setValue(XMLGregorianCalendar value) {
        this.value = value;
    }

}
