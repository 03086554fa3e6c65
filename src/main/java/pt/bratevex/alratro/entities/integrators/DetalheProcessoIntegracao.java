/*
 * Shows one integration process, chosen by the processId request parameter. execute sends the user
 * to GestaoProcessosIntegracao when no id is given. getProcesso loads the process once, with its
 * history joined, and caches it in processosInt. The description, state, type, series, institution
 * and billing-document getters all read the process through that cache. The historicoProcesso AJAX
 * handler feeds a grid of the process's history, newest first, and downloadUBL returns the stored
 * metadata as a text file, inside its own transaction when none is active.
 */
package pt.bratevex.alratro.entities.integrators;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.dem.annotations.parameter.Parameter;
import pt.bratevex.dif.dem.annotations.presentation.OnAJAX;
import pt.bratevex.dif.dem.annotations.presentation.OnDocument;
import pt.bratevex.dif.dem.annotations.stage.Execute;
import pt.bratevex.dif.model.dataset.DataSetException;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterType;
import pt.bratevex.dif.model.dataset.JoinType;
import pt.bratevex.dif.model.dataset.SortMode;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;
import pt.bratevex.dif.presentation.documents.DocumentResponseGenericImpl;
import pt.bratevex.dif.presentation.documents.IDocumentResponse;
import pt.bratevex.dif.presentation.views.jsp.objects.ajax.JSONResponseDataSetGrid;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.Decode;
import pt.bratevex.alratro.entities.integrators.calcfields.LogDescriptionCalcField;
import pt.bratevex.alratro.model.data.cxa.Facturas;
import pt.bratevex.alratro.model.data.cxa.HistProcessosInt;
import pt.bratevex.alratro.model.data.cxa.NotaCred;
import pt.bratevex.alratro.model.data.cxa.ProcessosInt;
import pt.bratevex.utils.common.DateUtils;
import pt.bratevex.utils.reporting.exception.ReportingException;

public abstract class DetalheProcessoIntegracao extends AbstratcProcessosIntegracao {

    private static final String PREFIX_CIUS_PT_UBL = "CIUS-PT-UBL";
    @Parameter
    protected String            processId;
    /**
     * This cache is filled by getProcesso. getIdDocumentoFaturacao and getInstituicaoFinanceira
     * read the field directly, but only after calling getProcesso earlier in the same method or
     * expression.
     */
    protected ProcessosInt      processosInt;

    @OnDocument("downloadUBL")
    protected IDocumentResponse downloadUBL() throws ReportingException, IOException {

        // This default response, named "CIUS-PT-UBL.txt" and holding no data, is what gets
        // returned when the process has no metadata.
        DocumentResponseGenericImpl documentResponse = new DocumentResponseGenericImpl(PREFIX_CIUS_PT_UBL + ".txt", "txt");

        // A transaction is begun and ended here only if none was already active. An outer
        // transaction is left for its owner to commit or roll back.
        boolean wasActive = alratro.getCXA().getProcessosIntDataSet().getSession().getTransaction().isActive();
        if (!wasActive) {
            alratro.getCXA().getProcessosIntDataSet().getSession().beginTransaction();
        }
        try {

            // This is a local lookup, so it does not fill the processosInt cache.
            ProcessosInt processosInt = alratro.getCXA().getProcessosIntDataSet().get(processId);

            if (processosInt.getMetadados() != null) {
                // For example, type F, number 17 and its creation time give "CIUS-PT-UBLF_17_"
                // followed by the formatted time and ".txt".
                String name = PREFIX_CIUS_PT_UBL + processosInt.getTipoDoc() + "_" + processosInt.getNumberDocumento() + "_" + DateUtils.simpleDateTimeToString(processosInt.getDateCriacao()) + ".txt";

                documentResponse = new DocumentResponseGenericImpl(name, "txt");

                // The metadata text is turned into bytes with the platform default charset.
                ByteArrayInputStream input = new ByteArrayInputStream(processosInt.getMetadados().getBytes());

                documentResponse.setData(input);
            }

            if (!wasActive) {
                alratro.getCXA().getProcessosIntDataSet().getSession().getTransaction().commit();
            }
        } catch (Exception e) {

            if (!wasActive) {
                alratro.getCXA().getProcessosIntDataSet().getSession().getTransaction().rollback();
            }
            // Any failure rolls back the transaction this method opened and is rethrown as an
            // IOException.
            throw new IOException(e);
        }
        return documentResponse;
    }

    @Execute
    public void execute() throws Exception {

        // Without a process id, the request is redirected to the management list.
        if (processId == null) {
            context.redirectTo(GestaoProcessosIntegracao.class.getSimpleName());
        }
    }

    public String getAmbito() throws DataSetException {

        // The ambito value is used as the message key as it stands, while the state gets the
        // "estado" prefix, so state P is looked up as "estadoP".
        return stageMessages.get(getProcesso().getAmbito());
    }

    public String getEstadoProcesso() throws DataSetException {

        return stageMessages.get(ESTADO + getProcesso().getEstado());
    }

    @OnAJAX("historicoProcesso")
    public IJSONResponse getHistoricoProcesso(IDIFContext context) throws Exception {

        JSONResponseDataSetGrid<HistProcessosInt> response = new JSONResponseDataSetGrid<>(alratro.getCXA().getHistProcessosIntDataSet());

        String[] fields = new String[] { "id", "dateEstado", "estado", "xmlResponse", "idLogIntegracao", "numberAssigned", "observacao" };
        response.setFields(fields);

        // Maps each of the seven history state codes to its localized label for the estadoCalc
        // column.
        Map<String, String> estadosMap = new HashMap<>();
        estadosMap.put("E", stageMessages.get("estadoE"));
        estadosMap.put("ME", stageMessages.get("estadoME"));
        estadosMap.put("AR", stageMessages.get("estadoAR"));
        estadosMap.put("F", stageMessages.get("estadoF"));
        estadosMap.put("PE", stageMessages.get("estadoPE"));
        estadosMap.put("P", stageMessages.get("estadoP"));
        estadosMap.put("C", stageMessages.get("estadoC"));

        response.addCalculatedField("estadoCalc", new Decode("estado", estadosMap));
        // Both the response XML and the observation column are rendered through
        // LogDescriptionCalcField.
        response.addCalculatedField("xmlResponseCalc", new LogDescriptionCalcField("xmlResponse"));
        response.addCalculatedField("observacaoCalc", new LogDescriptionCalcField("observacao"));

        // Only history rows of this process are returned, so processId must not be null here.
        response.addFilter(new Filter(HistProcessosInt.FK().processosInt().ID(), FilterType.EQUALS, processId.toString()));

        response.sortBy("dateEstado", SortMode.DESCENDING);

        return response;
    }

    public String getIdDocumentoFaturacao() throws DataSetException {

        String id = null;

        // Type F is looked up in Facturas and type NC in NotaCred, each by institution, series and
        // document number. Any other type returns null.
        if ("F".equals(getProcesso().getTipoDoc())) {

            Facturas factura = alratro.getCXA().getFacturasDataSet().query().equals(Facturas.FK().id().IDIFINANCEIRA(), processosInt.getIdIfinanceira().toString()).equals(Facturas.FK().id().IDSERIE(), processosInt.getIdSerie().toString()).equals(Facturas.FK().id().NUMBERFACTURA(), processosInt.getNumberDocumento().toString()).singleValue();

            // The result stays null when no matching document exists or the document has no
            // digital document id.
            if (factura != null && factura.getIdDocDigital() != null) {
                id = factura.getIdDocDigital().toString();
            }
        } else if ("NC".equals(getProcesso().getTipoDoc())) {

            NotaCred notaCred = alratro.getCXA().getNotaCredDataSet().query().equals(NotaCred.FK().id().IDIFINANCEIRA(), processosInt.getIdIfinanceira().toString()).equals(NotaCred.FK().id().IDSERIE(), processosInt.getIdSerie().toString()).equals(NotaCred.FK().id().NUMBERNOTACRED(), processosInt.getNumberDocumento().toString()).singleValue();

            if (notaCred != null && notaCred.getIdDocDigital() != null) {
                id = notaCred.getIdDocDigital().toString();
            }
        }

        return id;
    }

    public String getIdSerie() throws DataSetException {

        return getProcesso().getIdSerie().toString();
    }

    public String getInstituicaoFinanceira() throws DataSetException {

        // Shows the institution name followed by its id, for example "Sede (5)".
        return alratro.getCXA().getIfinanceiraDataSet().get(getProcesso().getIdIfinanceira()).getNome() + " (" + processosInt.getIdIfinanceira() + ")";
    }

    public Boolean getIsTipoFatura() throws DataSetException {

        // tipoDoc must not be null, because equals is called on it.
        return getProcesso().getTipoDoc().equals("F");
    }

    public Boolean getIsTipoNotaCredito() throws DataSetException {

        return getProcesso().getTipoDoc().equals("NC");
    }

    public ProcessosInt getProcesso() throws DataSetException {

        if (processosInt == null) {
            // The left outer join brings in the history rows while still loading a process that
            // has none. If no process matches the id, null is returned and nothing is cached, so
            // the query runs again on the next call.
            processosInt = alratro.getCXA().getProcessosIntDataSet().query().equals("id", processId).addJoin(ProcessosInt.FK().histProcessosInts(), JoinType.LEFT_OUTER_JOIN).singleValue();
        }

        return processosInt;
    }

    public Boolean getProcessoTemMetaDados() throws DataSetException {

        // A null, empty or whitespace-only metadata value counts as having no metadata.
        return StringUtils.isNotBlank(getProcesso().getMetadados());
    }

    public String getTipoDocumento() throws DataSetException {

        return stageMessages.get(getProcesso().getTipoDoc());
    }
}
