package pt.gov.at;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply of consultarSeries: the operation result and the series that matched.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsultSeriesResp", propOrder = {
    "infoResultOper", "infoSerie"
})
public class ConsultSeriesResp {

    @XmlElement(required = true)
    protected OperationResultInfo infoResultOper;
    // Not required, so a reply may omit it.
    protected List<SeriesInfo> infoSerie;

    /**
     * Live list, created empty when the reply had no infoSerie element.
     */
    public List<SeriesInfo> getInfoSerie() {
        // Returns the object's own list, so adding to it changes this reply.
        if (infoSerie == null) {
            infoSerie = new ArrayList<SeriesInfo>();
        }
        return this.infoSerie;
    }

}
