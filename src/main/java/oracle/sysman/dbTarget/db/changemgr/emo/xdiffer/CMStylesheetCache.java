package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;

import oracle.sysman.dbTarget.db.changemgr.emo.comm.GenMdDDLBean;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.apache.log4j.Category;

/**
 * The diff stylesheets of the change manager (one per object type, in the cmxsl directory below
 * the web application's stylesheets, named as the type's SXML stylesheet), which turn an object's
 * definition into the form that CMDiff compares. A stylesheet file is parsed once and kept for
 * all comparisons; each request sets the given parameters on the processor that runs it.
 */
public class CMStylesheetCache
{
    private static final Map s_parsed = new HashMap();

    private String m_xslPath;

    public CMStylesheetCache(ServletContext context)
    {
        if (context != null)
            m_xslPath = context.getRealPath(GenMdDDLBean.WEBAPPS_XSL_PATH) + GenMdDDLBean.FILE_SEPARATER
                + "cmxsl" + GenMdDDLBean.FILE_SEPARATER;
    }

    /** The directory of the stylesheets (with its trailing separator), without a context. */
    public void setXslPath(String xslPath)
    {
        m_xslPath = xslPath;
    }

    /**
     * The diff stylesheet of the type, for the processor with the parameters set; null when the
     * type has none or it cannot be read.
     */
    public XSLStylesheet getCMXSLStylesheet(XSLProcessor proc, CMXSLParameter[] params, int objType)
    {
        String name = GenMdDDLBean.getSxmlStyleSheetName(objType);
        if (name == null || m_xslPath == null)
            return null;
        String path = m_xslPath + name;
        try
        {
            proc.resetParams();
            for (int i = 0; params != null && i < params.length; i++)
            {
                if (params[i] != null)
                    proc.setParam("", params[i].getName(), params[i].getValue());
            }

            URL url = CMXMLUtils.createURL(path);
            XMLDocument doc;
            synchronized (s_parsed)
            {
                doc = (XMLDocument) s_parsed.get(path);
                if (doc == null)
                {
                    DOMParser parser = new DOMParser();
                    parser.setPreserveWhitespace(true);
                    parser.parse(url);
                    doc = parser.getDocument();
                    s_parsed.put(path, doc);
                }
            }
            proc.setBaseURL(url);
            return proc.newXSLStylesheet(doc);
        }
        catch (Exception e)
        {
            if (s_log.isDebugEnabled())
                s_log.debug("diff stylesheet " + path + ": " + e.getMessage());
            return null;
        }
    }

    private static final Category s_log = Category.getInstance(CMStylesheetCache.class);
}
