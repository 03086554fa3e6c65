/*
 * Binds schema type InstallmentDueDateType as a DateType subclass that adds nothing to the
 * inherited mapping.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InstallmentDueDateType")
public class InstallmentDueDateType
    extends DateType
{


}
