package oracle.sysman.dbTarget.db.bsln.ctlr;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.bsln.BaselineMsg;

/**
 * A request for a path that no baseline page serves.
 */
public class UnhandledPageException extends Exception
{
    private final String m_path;
    private final Locale m_locale;

    public UnhandledPageException(String path, Locale locale)
    {
        super("no baseline page for " + path);
        m_path = path;
        m_locale = (locale != null) ? locale : Locale.getDefault();
    }

    public String getPath()
    {
        return m_path;
    }

    /** The message in the request's language, naming the path. */
    public String getLocalizedMessage()
    {
        String fmt = ResourceBundle.getBundle(BaselineMsg.class.getName(), m_locale)
                                   .getString("MESSAGE_ERROR_PAGE_UNHANDLED");
        return MessageFormat.format(fmt, new Object[] { m_path });
    }
}
