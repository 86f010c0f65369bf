package oracle.sysman.dbTarget.db.changemgr.emo.util;

import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

/**
 * A parsed stylesheet with the processor that runs it, cached per transform for the object type
 * it was built for (see CMProcessor.getXslTransformInfo).
 */
public class CMXSLTransformInfo
{
    private final XSLStylesheet m_stylesheet;
    private final XSLProcessor m_processor;
    private int m_objType = -1;

    public CMXSLTransformInfo(XSLStylesheet stylesheet, XSLProcessor processor)
    {
        m_stylesheet = stylesheet;
        m_processor = processor;
    }

    public XSLStylesheet getStylesheet()
    {
        return m_stylesheet;
    }

    public XSLProcessor getProcessor()
    {
        return m_processor;
    }

    public int getObjType()
    {
        return m_objType;
    }

    public void setObjType(int objType)
    {
        m_objType = objType;
    }
}
