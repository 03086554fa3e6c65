/*
 * Maps the result code and message of a series operation. JAXB fills the two fields when
 * unmarshalling, and callers read them through the getters.
 */
package pt.gov.at;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Result code and message the service returns with every operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationResultInfo", propOrder = {
    "codResultOper", "msgResultOper"
})
public class OperationResultInfo {

    @XmlElement(required = true)
    protected Integer codResultOper;
    @XmlElement(required = true)
    protected String msgResultOper;

    // The field is a boxed Integer, so this returns null when the reply lacked the element.
    public Integer getCodResultOper() {
        return codResultOper;
    }

    public String getMsgResultOper() {
        return msgResultOper;
    }

}
