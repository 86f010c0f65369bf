package oracle.sysman.dbTarget.db.changemgr.emo.comm;

/**
 * What the change manager knows of the XML of an object type: its definitions are compared as
 * XML (an SXML stylesheet turns them into the form the differ compares) only for the types that
 * have such a stylesheet (GenMdDDLBean.getSxmlStyleSheetName); the others are compared by their
 * DDL text alone.
 */
public class XmlInitHandler
{
    private XmlInitHandler()
    {
    }

    public static boolean isCMComparable(int type)
    {
        return GenMdDDLBean.getSxmlStyleSheetName(type) != null;
    }
}
