/*
 * Rebinds the core component quantity under the UBL unqualified data types namespace without
 * adding fields, so it inherits the decimal value and the unitCode attribute. Its @XmlSeeAlso list
 * registers the named quantity subtypes, so a JAXB context that reaches this class also knows each
 * of them and can marshal or unmarshal it by its own type name.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Unqualified data type QuantityType, as its core component type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuantityType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:UnqualifiedDataTypes-2")
@XmlSeeAlso({
    // Each entry must extend this class for JAXB to accept it here; a new quantity subtype left
    // out of this list may be unknown to a context built only from its parent classes.
    ActualTemperatureReductionQuantityType.class,
    BaseQuantityType.class,
    ChargeableQuantityType.class,
    ChildConsignmentQuantityType.class,
    ConsignmentQuantityType.class,
    ConsumerUnitQuantityType.class,
    ConsumptionEnergyQuantityType.class,
    ConsumptionWaterQuantityType.class,
    ContentUnitQuantityType.class,
    CreditedQuantityType.class,
    CrewQuantityType.class,
    CustomsTariffQuantityType.class,
    DebitedQuantityType.class,
    DeliveredQuantityType.class,
    DifferenceTemperatureReductionQuantityType.class,
    EmployeeQuantityType.class,
    GasPressureQuantityType.class,
    InvoicedQuantityType.class,
    LatestMeterQuantityType.class,
    MaximumVariantQuantityType.class,
    MinimumBackorderQuantityType.class,
    MinimumInventoryQuantityType.class,
    MinimumOrderQuantityType.class,
    MinimumQuantityType.class,
    MultipleOrderQuantityType.class,
    NormalTemperatureReductionQuantityType.class,
    OperatingYearsQuantityType.class,
    OutstandingQuantityType.class,
    OversupplyQuantityType.class,
    PackQuantityType.class,
    PassengerQuantityType.class,
    QuantityTypeCommonBasicComponents.class,
    ReceivedElectronicTenderQuantityType.class,
    ReceivedForeignTenderQuantityType.class,
    ReceivedQuantityType.class,
    ReceivedTenderQuantityType.class,
    ValueQuantityType.class,
    VarianceQuantityType.class
})
public class QuantityTypeUnqualifiedDataTypes
    extends QuantityType
{
}
