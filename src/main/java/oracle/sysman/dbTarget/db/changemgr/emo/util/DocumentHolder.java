package oracle.sysman.dbTarget.db.changemgr.emo.util;

import oracle.xml.parser.v2.XMLDocument;

/**
 * Receives the document and the DDL that a DDL generation made from it, and the DDL before the
 * schema names were mapped when they were.
 */
public class DocumentHolder
{
    public XMLDocument theDocument;
    public String theDDL;
    public String theUnmappedDDL;

    /** The DDL before schema mapping; the DDL itself when no mapping took place. */
    public String getUnmappedDDL()
    {
        return (theUnmappedDDL != null) ? theUnmappedDDL : theDDL;
    }

    public void clear()
    {
        theDocument = null;
        theDDL = null;
        theUnmappedDDL = null;
    }
}
