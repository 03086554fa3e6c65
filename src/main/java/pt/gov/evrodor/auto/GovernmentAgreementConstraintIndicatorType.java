/*
 * Maps schema type GovernmentAgreementConstraintIndicatorType onto
 * IndicatorTypeUnqualifiedDataTypes, adding no members, so all its bound content comes from the
 * parent class.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GovernmentAgreementConstraintIndicatorType")
public class GovernmentAgreementConstraintIndicatorType
    extends IndicatorTypeUnqualifiedDataTypes
{


}
