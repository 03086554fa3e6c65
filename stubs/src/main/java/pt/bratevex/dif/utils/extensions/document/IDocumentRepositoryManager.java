/* Stand-in for the framework's document repository service. */
package pt.bratevex.dif.utils.extensions.document;

public interface IDocumentRepositoryManager {

    /** The stored document of the id; in lazy mode its content is read on first use. */
    DocumentRepositoryEntry getDocument(Long id, Boolean lazyMode) throws DocumentRepositoryException;
}
