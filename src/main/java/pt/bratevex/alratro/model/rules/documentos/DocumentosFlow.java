package pt.bratevex.alratro.model.rules.documentos;

import pt.bratevex.dif.rules.annotations.Flow;
import pt.bratevex.dif.rules.objects.flow.AbstractFlow;

/**
 * Flow of the ALRATRO documents.
 */
@Flow(name = "Documentos", parentGroup = "NETPA")
public abstract class DocumentosFlow extends AbstractFlow {
}
