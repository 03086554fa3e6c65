/*
 * Embedded composite key of a document numbering: two Long ids and a String document type. These
 * are the same three columns that SeriesAt joins on, and values are compared field by field.
 */
package pt.bratevex.alratro.model.data.cxa;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

import pt.bratevex.alratro.model.data.PropertyPath;

/**
 * Key of a document numbering: financial institution, series and document type (F, NC, R, RE).
 */
@Embeddable
public class NumeracaoDocId implements Serializable {

	@Column(name = "id_ifinanceira")
	private Long idIfinanceira;

	@Column(name = "id_serie")
	private Long idSerie;

	@Column(name = "tipo_doc")
	private String tipoDoc;

	public static class Relations extends PropertyPath {

		public Relations(String path) {
			super(path);
		}

		public String IDIFINANCEIRA() {
			return path("idIfinanceira");
		}

		public String IDSERIE() {
			return path("idSerie");
		}

		public String TIPODOC() {
			return path("tipoDoc");
		}
	}

	public Long getIdIfinanceira() {
		return idIfinanceira;
	}

	public Long getIdSerie() {
		return idSerie;
	}

	public String getTipoDoc() {
		return tipoDoc;
	}

	@Override
	public boolean equals(Object other) {
		// Returns false for null and for other types; tipoDoc uses String equality, so letter case
		// matters.
		if (!(other instanceof NumeracaoDocId)) {
			return false;
		}
		NumeracaoDocId id = (NumeracaoDocId) other;
		return Objects.equals(idIfinanceira, id.idIfinanceira)
				&& Objects.equals(idSerie, id.idSerie)
				&& Objects.equals(tipoDoc, id.tipoDoc);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, so equal keys land in the same hash
		// bucket.
		return Objects.hash(idIfinanceira, idSerie, tipoDoc);
	}
}
