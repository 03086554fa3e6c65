package pt.bratevex.alratro.integracao.gov.at.proxy.series.types;

/**
 * Document type of a series with its document class at the tax authority: SI (faturação) or PY (recibos).
 */
public enum TipoDocType {

	FT("SI"), NC("SI"), RE("PY"), RG("PY"), RC("PY");

	private final String classeDoc;

	private TipoDocType(String classeDoc) {
		this.classeDoc = classeDoc;
	}

	public String getClasseDoc() {
		return classeDoc;
	}
}
