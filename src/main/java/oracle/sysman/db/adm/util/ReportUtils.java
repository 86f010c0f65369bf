/*
 * Sends an HTML report as an email attachment and runs XSL transforms over XML reports, returning
 * results as small XML command strings. onSendMail takes SMTP settings from request parameters
 * when all four are non-empty. Otherwise it calls onCheckSmtp, which reads the first mail gateway
 * row from the repository and hands host, port, user and password back through a list. trySendMail
 * then calls sendMail up to three times with different connection modes. xslTransform applies a
 * stylesheet loaded from the web application's resources, and emXslTransform fixes that stylesheet
 * to one path.
 */
package oracle.sysman.db.adm.util;

import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import oracle.sysman.db.rsc.inst.SqlMonitorMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * A class containing static utility methods for Report generation.
 */
public class ReportUtils
{
    private static final Category s_log =
        Category.getInstance("db.adm.util");

    /**
     * Response for a single command; the third argument is placed between literal double quotes.
     * For example, formatting {sendMail, succeed, ""} gives <command action="sendMail"
     * status="succeed">""</command>.
     */
    private static final MessageFormat CMD_RESPONSE =
        new MessageFormat("<command action=\"{0}\" status=\"{1}\">\"{2}\"</command>");
    /**
     * Variant whose third argument goes inside a message element. Callers in this class pass text
     * already wrapped in a CDATA section, so messages containing markup characters stay inside the
     * XML text.
     */
    private static final MessageFormat CMD_RESPONSE1 =
        new MessageFormat("<command action=\"{0}\" status=\"{1}\">\n" +
                          "   <message>\n" +
                          "{2}" +
                          "</message>\n" +
                          "</command>");
    /**
     * Column order must match the reads in onCheckSmtp: host, port, user, password, sender
     * address. Only the first row, the one with the lowest precedence value, is used.
     */
    public static final String getSMTP =
        "SELECT  mail_host, smtp_port, smtp_user, DECRYPT(smtp_pwd), email_address FROM MGMT_NOTIFY_EMAIL_GATEWAY ORDER BY PRECEDENCE ASC";
    public static final String SEND_MAIL  = "sendMail";
    public static final String ERROR      = "ERROR";
    public static final String SUCCEED    = "succeed";
    public static final String FROM       = "from";
    public static final String TO         = "to";
    public static final String MSG        = "msg";
    public static final String TLS        = "tls";
    public static final String SSL        = "ssl";
    public static final String DATA       = "data";
    /**
     * Builds and sends a two-part MIME message: a text part from the "msg" request parameter and
     * an HTML attachment. mailData must hold at least three strings: the subject at 0, the HTML
     * body at 1 and the attachment file name at 2. Any failure is thrown to the caller; on success
     * it returns the succeed response.
     */
    private static String sendMail( HttpServletRequest request, ArrayList mailData, String host, String port, String ssl, String smtpUser, String smtpPassword)
                throws Exception
    {
        String from    = request.getParameter(FROM);
        String to      = request.getParameter(TO);
        String msg     = request.getParameter(MSG);
        // Sender's email ID needs to be mentioned
        Properties props = new Properties();
        props.put("mail.smtp.host", host);
        props.put("mail.smtp.port", port);
        props.put("mail.from", from);
        // The ssl argument picks the mode: "tls" turns on STARTTLS, "ssl" uses an SSL socket
        // factory on the same port, and anything else, including null, sends plainly. Calling
        // equalsIgnoreCase on the constant keeps a null ssl from throwing.
        if (TLS.equalsIgnoreCase(ssl))
            props.put("mail.smtp.starttls.enable","true");
        else if (SSL.equalsIgnoreCase(ssl))
        {
            props.put("mail.smtp.socketFactory.port", port);
            props.put("mail.smtp.socketFactory.class",
                      "javax.net.ssl.SSLSocketFactory");
            // With fallback off, a failed SSL connection raises an error instead of continuing in
            // plain text, which lets trySendMail move on to its next mode.
            props.put("mail.smtp.socketFactory.fallback", "false");
        }

        Authenticator signon = null;
        // Authentication is turned on only for a non-empty user; the password is then passed as
        // is, even if it is null or empty.
        if (smtpUser != null && smtpUser.length() > 0)
        {
            props.put("mail.smtp.user", smtpUser);
            props.put("mail.smtp.auth", "true");
            // The anonymous Authenticator can only capture final locals, hence these copies.
            final String u = smtpUser;
            final String p = smtpPassword;
            signon = new Authenticator() {
                    public PasswordAuthentication getPasswordAuthentication() {
                        return new PasswordAuthentication(u, p);
                    }
                };
        }
        String subject = (String)mailData.get(0);
        Session session = Session.getInstance(props, signon);
        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(from));

        ArrayList recipients = new ArrayList(10);
        StringTokenizer st = new StringTokenizer(to, ",");
        while (st.hasMoreTokens())
        {
            String token = st.nextToken();
            recipients.add(token.trim());
        }
        int size = recipients.size();
        InternetAddress[] addressTo = new InternetAddress[size];
        for (int i = 0; i < size; i++)
        {
            addressTo[i] = new InternetAddress((String)recipients.get(i));
        }
        message.setRecipients(Message.RecipientType.TO, addressTo);
         // Set Subject: header field
        message.setSubject(subject);

        // Create the message part
        MimeBodyPart messageBodyPart = new MimeBodyPart();
        String mailmsg = msg;
        // Now set the actual message
        messageBodyPart.setText(mailmsg);
        // Create a multipar message
        Multipart multipart = new MimeMultipart();
        // Set text message part
        multipart.addBodyPart(messageBodyPart);

        String html = (String)mailData.get(1);
        // Second part is attachment
        messageBodyPart = new MimeBodyPart();
        // The HTML goes in a second body part with a file name, so mail clients show it as an
        // attachment next to the plain text.
        messageBodyPart.setContent(html, "text/html");
        String filename = (String)mailData.get(2);

        messageBodyPart.setFileName(filename);
        multipart.addBodyPart(messageBodyPart);
        // Put parts in message
        message.setContent(multipart);
        // Send the message
        Transport.send(message);
        String resp = CMD_RESPONSE.format(new String[]
        {SEND_MAIL, SUCCEED, ""});
        return resp;
    }

    public static final String CHECK_SMTP = "checkSmtp";

    /**
     * Reads the mail gateway settings from the repository. On success it appends exactly four
     * entries to smtpData: host, port, user and password, where user and password may be null. It
     * then returns a succeed response carrying the sender address. On any error it leaves smtpData
     * untouched and returns an error response, so callers can test for success by the list's size.
     */
    public static String onCheckSmtp(HttpServletRequest request,
                                     ArrayList          smtpData)
    {

        ErrorBean errBean = null;
        EMConnection repconn = null;
        try
        {
               ConnectionService connSrv =
                (ConnectionService)ServiceUtil.
                getService(request.getSession().getServletContext(),
                           ConnectionService.class.getName());
                repconn = (EMConnection)connSrv.getConnection(request);
        }
        catch(SQLException e)
        {

            if(s_log.isEnabledFor(Priority.ERROR))
                s_log.error("onSendMail: Failed to get repo connection: " +
                            e.getMessage());
            // A connection failure becomes a localized error message through ErrorBean.
            errBean = new ErrorBean(request.getLocale(), e);
        }
        if (errBean != null)
        {
            String emsg = "<![CDATA[" + errBean.getMessage() + " ]]>";
            String resp = CMD_RESPONSE1.format(new String[]
            {CHECK_SMTP, ERROR, emsg});
            return resp;
        }
        ResourceBundle rb =
            ResourceBundle.getBundle( SqlMonitorMsg.class.getName(),
                                      request.getLocale());
        // A service that returns no connection without throwing is reported with a localized
        // message.
        if (repconn == null)
        {
            String emsg = "<![CDATA[" + rb.getString("NO_REP_CONN")+" ]]>";
            String resp = CMD_RESPONSE1.format(new String[]
            {CHECK_SMTP, ERROR, emsg});
            return resp;
        }
        String host = null;
        String port = null;
        String ssl  = null;
        String smtpUser = null;
        String smtpPassword = null;
        String email = null;
        Statement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = repconn.createStatement();
            rs = stmt.executeQuery(getSMTP);
            // When the table has no rows, all values stay null and the check below reports
            // PARAM_NOT_SET.
            if (rs.next())
            {
                int i = 1;
                host = rs.getString(i++);
                port = rs.getString(i++);
                smtpUser = rs.getString(i++);
                smtpPassword = rs.getString(i++);
                email = rs.getString(i++);
            }
        }
        catch(SQLException e)
        {

            if(s_log.isEnabledFor(Priority.ERROR))
                s_log.error("onSendMail: Failed to getSMTP info: " +
                            e.getMessage());
            errBean = new ErrorBean(request.getLocale(), e);
        }
        finally
        {
            // Closed in finally so the result set and statement are released on both the success
            // path and the exception path.
            JDBCUtil.close(rs);
            JDBCUtil.close(stmt);
        }
        if (errBean != null)
        {
            String emsg = "<![CDATA[" + errBean.getMessage() + " ]]>";
            String resp = CMD_RESPONSE1.format(new String[]
            {CHECK_SMTP, ERROR, emsg});
            return resp;
        }
        // No gateway host and port configured
        if (host == null || port == null)
        {
            String emsg = "<![CDATA[" + rb.getString("PARAM_NOT_SET")+" ]]>";
            String resp = CMD_RESPONSE1.format(new String[]
            {CHECK_SMTP, ERROR, emsg});
            return resp;

        }
        smtpData.add(host);
        smtpData.add(port);
        smtpData.add(smtpUser);
        smtpData.add(smtpPassword);
        // When no sender address is configured, the SMTP user name is reported instead, and that
        // may itself be null.
        if (email == null || email.length() == 0)
            email = smtpUser;
        String msg = "\n<smtpUser>" + email + "</smtpUser>\n";
        String resp = CMD_RESPONSE.format(new String[]
        {CHECK_SMTP, SUCCEED, msg});
        return resp;
    }
    /**
     * Tries up to three connection modes, stopping at the first that succeeds. The incoming ssl
     * value is replaced: the first attempt uses SSL when both user and password are non-empty, and
     * plain sending otherwise. The second attempt uses STARTTLS. The third uses SSL if the first
     * attempt was plain, and plain if it was SSL. The result is the success response or the error
     * from the last attempt made.
     */
    private static String trySendMail(HttpServletRequest request, ArrayList mailData, String host, String port, String ssl, String smtpUser, String smtpPassword)
    {
        String resp = null;
        boolean isException = false;
        if (smtpUser != null && smtpUser.length() > 0 &&
            smtpPassword != null && smtpPassword.length() > 0)
            ssl = SSL;
        else
            ssl = null;
        try {
            resp = sendMail(request, mailData, host, port, ssl, smtpUser, smtpPassword);
            isException = false;
        }
        catch (Exception e)
        {
            String emsg = "<![CDATA[" + e.getMessage() + " ]]>";
            resp = CMD_RESPONSE1.format(new String[]{SEND_MAIL, ERROR, emsg});
            isException = true;
        }
        if (isException)
        {
            try {
                resp = sendMail(request, mailData, host, port, TLS, smtpUser, smtpPassword);
                isException = false;
            }
            catch (Exception e)
            {
                String emsg = "<![CDATA[" + e.getMessage() + " ]]>";
                resp = CMD_RESPONSE1.format(new String[]{SEND_MAIL, ERROR, emsg});
                isException = true;
            }
            if (isException)
            {
                // For example, with credentials present the order is SSL, then TLS, then plain
                // (nssl stays null). With no credentials it is plain, then TLS, then SSL.
                String nssl = null;
                if (ssl == null)
                    nssl = SSL;
                try {
                    resp = sendMail(request, mailData, host, port, nssl, smtpUser, smtpPassword);
                }
                catch (Exception e)
                {
                    String emsg = "<![CDATA[" + e.getMessage() + " ]]>";
                    resp = CMD_RESPONSE1.format(new String[]{SEND_MAIL, ERROR, emsg});
                }

            }
        }
        return resp;
    }
    /**
     * Request parameters are used only when host, port, user and password are all non-empty. If
     * any one is missing, all four are replaced by the repository gateway settings.
     */
    public static String onSendMail(HttpServletRequest request, ArrayList mailData)
    {

        String host    = request.getParameter("host");
        String port    = request.getParameter("port");
        String ssl     = null;
        String smtpUser = request.getParameter("smtpUser");
        String smtpPassword = request.getParameter("smtpPassword");
        String result = null;

        // Provided the mail info
        if (host != null && host.length() > 0 &&
            port != null && port.length() > 0 &&
            smtpUser != null && smtpUser.length() > 0 &&
            smtpPassword != null && smtpPassword.length() > 0)
        {
            result = trySendMail(request, mailData, host, port, ssl, smtpUser, smtpPassword);
            return result;
        }

        // Fall back to the repository's mail gateway settings
        String resp = null;
        ArrayList smtpData = new ArrayList();
        // The check's response string is not returned; only the filled list matters here. If the
        // check failed, the list stays empty and the generic MAIL_FAILED message is returned
        // instead of the check's own error text.
        resp = onCheckSmtp(request, smtpData);
        if (smtpData.size() == 4)
        {
            int i = 0;
            host = (String)smtpData.get(i++);
            port = (String)smtpData.get(i++);
            smtpUser = (String)smtpData.get(i++);
            smtpPassword = (String)smtpData.get(i++);
            result = trySendMail(request, mailData, host, port, ssl, smtpUser, smtpPassword);
            return result;
        }
        ResourceBundle rb = ResourceBundle.getBundle(SqlMonitorMsg.class.getName(),request.getLocale() );
        String emsg = "<![CDATA[" + rb.getString("MAIL_FAILED") + " ]]>";
        resp = CMD_RESPONSE1.format(new String[]
        {SEND_MAIL, ERROR, emsg});
        return resp;


    }

    /**
     * Applies the stylesheet at xslPath, a resource path inside the web application, to the XML
     * string and returns the output. Returns "" when the stylesheet resource is absent. If the
     * transform fails, the error is logged and whatever output had already been written, possibly
     * nothing, is returned.
     */
    public static String xslTransform(ServletContext context,  String xmlReport, String xslPath)
    {
        InputStream is = context.getResourceAsStream(xslPath);
        if (is == null)
            return "";
        StringReader inputReader = new StringReader(xmlReport);
        StringWriter  outputWriter = new StringWriter();

        try {
            TransformerFactory tFactory = TransformerFactory.newInstance();
            Transformer transformer =
                tFactory.newTransformer(new StreamSource(is));
            transformer.transform(new StreamSource(inputReader),
                                  new StreamResult(outputWriter));

        } catch (Exception e) {
            if(s_log.isEnabledFor(Priority.ERROR))
                s_log.error("xslTransform error:" +e);
        } finally {
            try {
                // Errors on close are ignored so they cannot replace the result.
                is.close();
            } catch (Exception e) {
            }
        }
        return outputWriter.getBuffer().toString();
    }

    /**
     * Same as xslTransform, with the stylesheet fixed to the instance report one.
     */
    public static String emXslTransform(ServletContext context,  String xmlReport)
    {
        String pathfile = "/database/instance/em.xsl";
        return ReportUtils.xslTransform(context, xmlReport, pathfile);
    }
}
