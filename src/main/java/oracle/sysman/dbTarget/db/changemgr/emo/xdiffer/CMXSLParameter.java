package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

/**
 * One parameter of the diff stylesheet (its name and its XPath value, e.g. a quoted string), as
 * the comparison builds them for an object type and the stylesheet cache sets them on the
 * processor.
 */
public class CMXSLParameter
{
    public CMXSLParameter(String name, String value)
    {
        m_name = name;
        m_value = value;
    }

    public String getName()
    {
        return m_name;
    }

    public String getValue()
    {
        return m_value;
    }

    private final String m_name;
    private final String m_value;
}
