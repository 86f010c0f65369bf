/*
 * Holds the localized text for one message box and hands it to the rendering layer through key
 * lookups in selectValue. The message type is fixed when the box is built, and the text setters
 * resolve resource ids through SwbUtil before storing the text. Title text, main text and each
 * added message share one map, so the box reports itself as rendered once any of them is set.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.util.HashMap;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

public class MessageBox implements DataObject
{
    // message types
    public static final int    ERROR                = 0;
    public static final int    INFORMATION          = 1;
    public static final int    WARNING              = 2;
    public static final int    CONFIRMATION         = 3;
    public static final int    PROCESSING           = 4;
    private String             m_messageType;
    private HashMap<String, String> m_errors;
    private HashMap<String, String> m_urls;
    private static final String[] s_messageTypes     = new String[] { "error", "info", "warning",
            "confirmation", "processing" };
    private static final String TITLE_TEXT             = "titleText";
    private static final String MAIN_TEXT              = "mainText";

    /**
     * @param messageType one of the message type constants
     */
    public MessageBox(int messageType)
    {
        // The type constant indexes s_messageTypes directly, so INFORMATION (1) becomes "info",
        // and any value outside 0..4 throws ArrayIndexOutOfBoundsException.
        m_messageType = s_messageTypes[messageType];
        m_errors = new HashMap<String, String>();
        m_urls = new HashMap<String, String>();
    }

    public void setTitleText(PageInfo pageInfo, String textId)
    {
        String text = SwbUtil.getRscString(pageInfo, textId);
        // The title goes into the same map as added messages under the fixed TITLE_TEXT key, so a
        // second call replaces the earlier title.
        m_errors.put(TITLE_TEXT, text);
    }

    public void setMainText(PageInfo pageInfo, String textId)
    {
        String text = SwbUtil.getRscString(pageInfo, textId);
        m_errors.put(MAIN_TEXT, text);
    }

    public void addMsg(PageInfo pageInfo, String titleId, String textId)
    {
        String title = SwbUtil.getRscString(pageInfo, titleId);
        String text = SwbUtil.getRscString(pageInfo, textId);
        // Messages are keyed by their resolved title, so two messages whose titles resolve to the
        // same text keep only the last body.
        m_errors.put(title, text);
    }

    public void addMsgUrl(PageInfo pageInfo, String titleId, String textId, String url)
    {
        String title = SwbUtil.getRscString(pageInfo, titleId);
        String text = SwbUtil.getRscString(pageInfo, textId);
        m_errors.put(title, text);
        // The URL map uses the same title key as the message map, which lets a renderer pair each
        // message with its link.
        m_urls.put(title, url);
    }

    /**
     * select Value
     */
    public Object selectValue(RenderingContext context, Object select)
    {
        // A null select throws NullPointerException here, and an unknown key falls through to
        // null.
        if (select.equals("rendered"))
        {
            // Any stored entry, including only a title or main text, makes the box rendered.
            return Boolean.valueOf(m_errors.size() > 0);
        }
        else if (select.equals("messageType"))
        {
            return m_messageType;
        }
        else if (select.equals("errors"))
        {
            return m_errors;
        }
        else if (select.equals("msgUrls"))
        {
            return m_urls;
        }
        else
        {
            return null;
        }
    }
}
