/*
 * Holds one database user name as a single-column row, exposes it by column index for comparison,
 * and extracts plain name lists from a Vector of such rows.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.instance.rsrcutil.ColumnComparison;

/**
 * Database user attribute definitions and accessors.
 */
public class RsrcmapUserAttributes extends ComponentAttributes
    implements ColumnComparison
{
    public static final int USER = 0;
    public static final int NUM_COLUMNS = 1;
    public String user = "";

    /**
     * Returns the name for column USER (0) and null for any other index.
     */
    public Object getColumnObject(int columnIndex)
    {
        Object columnObject = null;
        switch (columnIndex)
        {
            case USER:
            columnObject = user;
            break;
        }
        return columnObject;
    }

    @Override
    public Object clone()
    {
        RsrcmapUserAttributes obj = null;
        obj = (RsrcmapUserAttributes) super.clone();
        return obj;
    }

    /**
     * Keeps the input order; a null Vector gives an empty one, and every element must be an
     * RsrcmapUserAttributes or the cast fails.
     */
    public static Vector getUserNames(Vector users)
    {
        Vector names = new Vector();
        if (null == users)
        {
            return names;
        }
        Enumeration e = users.elements();
        while (e.hasMoreElements())
        {
            RsrcmapUserAttributes item = (RsrcmapUserAttributes) e.nextElement();
            names.addElement(item.user);
        }
        return names;
    }
}
