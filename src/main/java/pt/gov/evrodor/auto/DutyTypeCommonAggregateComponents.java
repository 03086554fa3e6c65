package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UBL 2.1 aggregate DutyType. Its children are not used here, so none are mapped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DutyType", namespace = "urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2")
public class DutyTypeCommonAggregateComponents {
}
