/*
 * Adds no fields of its own. It places AmountType under the UBL unqualified data types namespace
 * and serves as the parent whose @XmlSeeAlso list tells JAXB about the amount classes.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Unqualified data type AmountType, as its core component type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:UnqualifiedDataTypes-2")
@XmlSeeAlso({
    // @XmlSeeAlso brings each listed class into the JAXBContext whenever this one is bound, so
    // instances of them can be marshalled where a field is declared with a parent amount type.
    // Removing an entry drops that class from any context that reaches it only through here.
    AdvertisementAmountType.class,
    AllowanceTotalAmountType.class,
    AmountTypeCommonBasicComponents.class,
    AverageAmountType.class,
    BaseAmountType.class,
    CallBaseAmountType.class,
    CallExtensionAmountType.class,
    ChargeTotalAmountType.class,
    CorporateStockAmountType.class,
    CorrectionAmountType.class,
    CorrectionUnitAmountType.class,
    CreditLineAmountType.class,
    DebitLineAmountType.class,
    DeclaredCarriageValueAmountType.class,
    DeclaredCustomsValueAmountType.class,
    DeclaredForCarriageValueAmountType.class,
    DeclaredStatisticsValueAmountType.class,
    DocumentationFeeAmountType.class,
    HigherTenderAmountType.class,
    InsurancePremiumAmountType.class,
    InsuranceValueAmountType.class,
    InventoryValueAmountType.class,
    LineExtensionAmountType.class,
    MinimumAmountType.class,
    PaidAmountType.class,
    PartyCapacityAmountType.class,
    PayableAmountType.class,
    PayableRoundingAmountType.class,
    PrepaidAmountType.class,
    PriceAmountType.class,
    TaxAmountType.class,
    TaxExclusiveAmountType.class,
    TaxInclusiveAmountType.class,
    TaxableAmountType.class,
    ValueAmountType.class
})
public class AmountTypeUnqualifiedDataTypes
    extends AmountType
{
}
