package pt.bratevex.alratro.model.rules.documentos;

import pt.bratevex.dif.rules.objects.flow.AbstractFlow;

/**
 * Flow of the ALRATRO documents.
 */
public abstract class DocumentosFlow extends AbstractFlow {
}
