/*
 * Holds one string value and writes it as a single escaped ITEM element to an XML writer; getItem
 * and setItem read and replace that value.
 */
package oracle.sysman.dbTarget.db.masking.impexp;

import oracle.sysman.emSDK.xml.XmlPrintWriter;

public class ArrayListItem implements MetadataDescriptionBuilder
{
    public static final String ITEM       = "ITEM";

    public ArrayListItem(FormatEntry formatEntry, String value)
    {
        m_formatEntry=formatEntry;
        m_value=value;
    }
    
    public void exportTo(XmlPrintWriter pw)
    {
        // A null writer makes export do nothing rather than fail.
        if (pw == null)
        {
            return;
        }
        // The value is escaped for XML, so "R&D" gives <ITEM>R&amp;D</ITEM>.
        pw.println("<" + ITEM + ">" + Definition.escapeXml(m_value) + "</" + ITEM + ">");
    }

    private String m_value;
    private FormatEntry m_formatEntry;

    public String getItem()
    {
        return m_value;
    }

    public void setItem(String item)
    {
        m_value=item;
    }
}
