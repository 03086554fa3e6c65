package pt.gov.at;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply of register, finalize and annul: the operation result and, when it succeeded, the series.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SeriesResp", propOrder = {
    "infoResultOper", "infoSerie"
})
public class SeriesResp {

    @XmlElement(required = true)
    protected OperationResultInfo infoResultOper;
    protected SeriesInfo infoSerie;

    public OperationResultInfo getInfoResultOper() {
        return infoResultOper;
    }

    // Null when the reply carries no series. Read getInfoResultOper first to tell success from
    // failure.
    public SeriesInfo getInfoSerie() {
        return infoSerie;
    }

}
