/*
 * Base for the sending methods, giving subclasses one helper that loads a billing document by id
 * from the document repository, in lazy or full mode. The repository manager is looked up in the
 * IoC registry on every call.
 */
package pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.forma_envio;

import pt.bratevex.dif.ioc.DIFIoCRegistry;
import pt.bratevex.dif.utils.extensions.document.DocumentRepositoryEntry;
import pt.bratevex.dif.utils.extensions.document.DocumentRepositoryException;
import pt.bratevex.dif.utils.extensions.document.IDocumentRepositoryManager;

public abstract class AbstractFaturacaoEletronicaFormaEnvio implements IFacturacaoEletronicaFormaEnvio {
	
	/**
	 * Overwritten on each getDocumentoFaturacao call, so it holds only the manager from the latest
	 * lookup.
	 */
	private IDocumentRepositoryManager repositoryManager;
	
	/**
	 * Obtains the billing document from the document repository.
	 */
	protected DocumentRepositoryEntry getDocumentoFaturacao(Long idDocumento, Boolean lazyMode) throws DocumentRepositoryException {
		repositoryManager = DIFIoCRegistry.getRegistry().getImplementation(IDocumentRepositoryManager.class);
		return repositoryManager.getDocument(idDocumento, lazyMode);
	}
}
