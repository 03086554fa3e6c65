/* Stand-in for the framework's stored document: its file name and content. */
package pt.bratevex.dif.utils.extensions.document;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public class DocumentRepositoryEntry {

    private final File file;
    private final String fileName;
    private byte[] bytes;

    DocumentRepositoryEntry(File file, String fileName, boolean lazyMode) throws IOException {
        this.file = file;
        this.fileName = fileName;
        if (!lazyMode) {
            bytes = Files.readAllBytes(file.toPath());
        }
    }

    public String getFileName() {
        return fileName;
    }

    public byte[] getBytes() {
        if (bytes == null) {
            try {
                bytes = Files.readAllBytes(file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return bytes;
    }
}
