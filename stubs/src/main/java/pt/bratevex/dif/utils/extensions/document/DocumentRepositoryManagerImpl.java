/* Stand-in for the framework's document repository: the document of id N is the one file named "N_<file name>" in the folder of setting dif/documents "folder". */
package pt.bratevex.dif.utils.extensions.document;

import java.io.File;
import java.io.IOException;

import pt.bratevex.utils.config.ConfigurationException;
import pt.bratevex.utils.config.ConfigurationsImpl;
import pt.bratevex.utils.config.annotations.ConfigDefault;
import pt.bratevex.utils.config.annotations.ConfigID;
import pt.bratevex.utils.config.annotations.ConfigSectionID;

@ConfigID("dif")
@ConfigSectionID("documents")
public class DocumentRepositoryManagerImpl implements IDocumentRepositoryManager {

    private String folder;

    @ConfigDefault("stubs/documents")
    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    @Override
    public DocumentRepositoryEntry getDocument(Long id, Boolean lazyMode) throws DocumentRepositoryException {
        try {
            File folder = new File(new ConfigurationsImpl().readConfiguration(DocumentRepositoryManagerImpl.class).getFolder());
            String prefix = id + "_";
            File[] files = folder.listFiles((dir, name) -> name.startsWith(prefix));
            if (files == null || files.length != 1) {
                throw new DocumentRepositoryException("No single document " + id + " in " + folder, null);
            }
            return new DocumentRepositoryEntry(files[0], files[0].getName().substring(prefix.length()), lazyMode);
        } catch (ConfigurationException | IOException e) {
            throw new DocumentRepositoryException("Cannot read document " + id + ": " + e, e);
        }
    }
}
