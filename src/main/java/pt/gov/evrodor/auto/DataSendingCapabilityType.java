/*
 * Gives text the DataSendingCapabilityType schema name, reusing every field
 * TextTypeUnqualifiedDataTypes maps and adding none.
 */
package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataSendingCapabilityType")
public class DataSendingCapabilityType
    extends TextTypeUnqualifiedDataTypes
{


}
