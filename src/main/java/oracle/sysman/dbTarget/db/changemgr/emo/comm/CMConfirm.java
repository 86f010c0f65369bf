package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.text.MessageFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * The confirmation page of a change manager operation (the action, e.g. "deleteSpec",
 * "abandonVersion", "EXECUTE_SCRIPT") on a baseline, comparison or synchronization (its guid, scope
 * spec guid and name): the question, and where Yes and No go. Yes goes by default back to the
 * page that asked, with the event "<action>Confirmed" and the spec as "guidOperated",
 * "specGuidOperated" and "nameOperated"; No goes back to that page. The request's target, type,
 * spec type and context type go along.
 */
public class CMConfirm
{
    private final HttpServletRequest m_request;
    private final String m_name;
    private final String m_action;
    private final SpecType m_specType;
    private String m_actYesDest;
    private String m_actNoDest;

    public CMConfirm(HttpServletRequest request, ServletContext context, String guid, String specGuid,
                     String name, String version, String action, String page)
    {
        m_request = request;
        m_name = name;
        m_action = action;
        m_specType = CMUIUtils.getSpecType(request);

        String pageURL = EMServletUtil.getConsoleServletPath(context) + page;
        Map yes = contextParams();
        yes.put("event", action + "Confirmed");
        if (guid != null)
            yes.put("guidOperated", guid);
        if (specGuid != null)
            yes.put("specGuidOperated", specGuid);
        if (name != null)
            yes.put("nameOperated", name);
        if (version != null)
            yes.put("versionOperated", version);
        m_actYesDest = URLUtil.getURL(pageURL, yes);
        m_actNoDest = URLUtil.getURL(pageURL, contextParams());
    }

    private Map contextParams()
    {
        Map props = new LinkedHashMap();
        String[] names = { "target", "type", "specType", "cmCtxType" };
        for (int i = 0; i < names.length; i++)
        {
            String v = CMUIUtils.getParameterValue(m_request, names[i]);
            if (v != null)
                props.put(names[i], v);
        }
        return props;
    }

    /** The question asked for the action. */
    public String getMessage()
    {
        ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_request.getLocale());
        String typeName = CMUIUtils.getDisplayString(rb, specTypeNameId());
        if ("deleteSpec".equals(m_action))
            return MessageFormat.format(CMUIUtils.getDisplayString(rb, "CONFIRM_DELETE"),
                                        new Object[] { typeName, m_name });
        if ("abandonVersion".equals(m_action))
            return MessageFormat.format(CMUIUtils.getDisplayString(rb, "CONFIRM_ABANDON_VERSION"),
                                        new Object[] { typeName, m_name });
        if ("EXECUTE_SCRIPT".equals(m_action))
            return CMUIUtils.getDisplayString(rb, "CONFIRM_SCRIPT_EXECUTION");
        return CMUIUtils.getDisplayString(rb, "CONFIRMATION");
    }

    private String specTypeNameId()
    {
        if (SpecType.COMPARISONS.equals(m_specType))
            return "COMPARISON_NFMT";
        if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
            return "SYNCHRONIZATION_NFMT";
        return "BASELINE_NFMT";
    }

    public String getActYesDest()
    { return m_actYesDest; }

    public void setActYesDest(String dest)
    { m_actYesDest = dest; }

    public String getActNoDest()
    { return m_actNoDest; }

    public void setActNoDest(String dest)
    { m_actNoDest = dest; }
}
