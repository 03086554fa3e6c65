/*
 * Holds one history row of an integration process in cxa.t_hist_processos_int: the process, the
 * time, a free-text state, the XML response and an observation, all settable, plus a log id and an
 * assigned number that are only read. The key comes from a database sequence; FK() gives the path
 * to the process for queries.
 */
package pt.bratevex.alratro.model.data.cxa;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.AbstractBeanAttributes;
import pt.bratevex.dif.model.hibernate.HibernateDataSet;
import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * One state change of an integration process, with the service's answer.
 */
@Entity
@Table(name = "t_hist_processos_int", schema = "cxa")
public class HistProcessosInt extends AbstractBeanAttributes {

	/**
	 * Values come one at a time from cxa.seq_hist_processos_int, so id is null until the row is
	 * persisted.
	 */
	@Id
	@SequenceGenerator(name = "seqHistProcessosInt", sequenceName = "cxa.seq_hist_processos_int", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seqHistProcessosInt")
	@Column(name = "id")
	private Long id;

	/**
	 * Lazy, writable link; setProcessosInt decides the id_processo_int saved.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "id_processo_int")
	private ProcessosInt processosInt;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "dt_estado")
	private Date dateEstado;

	/**
	 * State is a plain string here, not a link to a state table as in the tax-authority history.
	 */
	@Column(name = "estado")
	private String estado;

	/**
	 * Large text column for the full response.
	 */
	@Lob
	@Column(name = "xml_response")
	private String xmlResponse;

	/**
	 * Read-only through this class: with no setter, these two values come only from what is
	 * loaded.
	 */
	@Column(name = "id_log_integracao")
	private Long idLogIntegracao;

	@Column(name = "nr_assigned")
	private Long numberAssigned;

	@Column(name = "observacao")
	private String observacao;

	/**
	 * New data set on each call.
	 */
	public static IDataSet<HistProcessosInt> getDataSetInstance() {
		return new HibernateDataSet<HistProcessosInt>(HistProcessosInt.class);
	}

	public static Relations FK() {
		return new Relations("");
	}

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public ProcessosInt.Relations processosInt() {
			return new ProcessosInt.Relations(path("processosInt"));
		}
	}

	public Long getId() {
		return id;
	}

	public void setProcessosInt(ProcessosInt processosInt) {
		this.processosInt = processosInt;
	}

	public Date getDateEstado() {
		return dateEstado;
	}

	public void setDateEstado(Date dateEstado) {
		this.dateEstado = dateEstado;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getXmlResponse() {
		return xmlResponse;
	}

	public void setXmlResponse(String xmlResponse) {
		this.xmlResponse = xmlResponse;
	}

	public Long getIdLogIntegracao() {
		return idLogIntegracao;
	}

	public Long getNumberAssigned() {
		return numberAssigned;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}
}
