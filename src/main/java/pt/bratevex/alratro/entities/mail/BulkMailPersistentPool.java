package pt.bratevex.alratro.entities.mail;

import java.util.List;

import javax.activation.DataHandler;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

import pt.bratevex.dif.utils.extensions.document.DocumentRepositoryEntry;
import pt.bratevex.dif.utils.mail.MailAction;
import pt.bratevex.dif.utils.mail.MailType;

/**
 * Pool of the mails to send: each mail added goes out with its documents attached through the SMTP
 * server that the system properties mail.smtp.host and mail.smtp.port name.
 */
public class BulkMailPersistentPool {

	private static final BulkMailPersistentPool pool = new BulkMailPersistentPool();

	public static BulkMailPersistentPool getPool() {
		return pool;
	}

	public void addAction(MailAction mail) {
		try {
			MimeMessage message = new MimeMessage(Session.getInstance(System.getProperties()));
			message.setFrom();
			message.setRecipients(MimeMessage.RecipientType.TO, InternetAddress.parse(mail.getAddressTo()));
			message.setSubject(mail.getSubject(), "UTF-8");

			MimeMultipart content = new MimeMultipart();
			MimeBodyPart body = new MimeBodyPart();
			body.setText(mail.getBody(), "UTF-8", mail.getType() == MailType.HTML ? "html" : "plain");
			content.addBodyPart(body);

			List<DocumentRepositoryEntry> documents = mail.getDocumentRepositoryEntries();
			if (documents != null) {
				for (DocumentRepositoryEntry document : documents) {
					MimeBodyPart attachment = new MimeBodyPart();
					attachment.setDataHandler(new DataHandler(new ByteArrayDataSource(document.getBytes(), "application/octet-stream")));
					attachment.setFileName(document.getFileName());
					content.addBodyPart(attachment);
				}
			}
			message.setContent(content);
			Transport.send(message);
		} catch (MessagingException e) {
			throw new IllegalStateException("Não foi possível enviar o e-mail para " + mail.getAddressTo(), e);
		}
	}
}
