/*
 * Turns a broker TABLE element into a TableInfo, all in the constructor, so getInfoObject is ready
 * as soon as the object exists. Column headings come from the DESCRIPTION child and one string row
 * from each TR child, both in document order; other element children are skipped.
 */
package oracle.sysman.db.dg.xml;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.dg.util.TableInfo;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A table the broker answers with: a TABLE element whose DESCRIPTION names the columns (COLUMN
 * elements, their name attribute) and whose TR elements are the rows, one TD per cell.
 */
public class TableXMLDoc extends StandbyXMLDoc
{
  private TableInfo m_table;

  public TableXMLDoc(Element elem, ResourceBundle bundle)
  {
    super(elem);
    // The bundle is only passed on to the TableInfo; this class does not read it.
    m_table = new TableInfo(bundle);
    for (Node n = elem.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n.getNodeType() != Node.ELEMENT_NODE)
        continue;
      Element e = (Element) n;
      if (e.getNodeName().equals(StandbyXML.DRC.DESCRIPTION))
      {
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
          if (c.getNodeType() == Node.ELEMENT_NODE
              && c.getNodeName().equals(StandbyXML.DRC.COLUMN))
          {
            String name = attr((Element) c, StandbyXML.DRC.name);
            // A COLUMN without a name attribute falls back to its trimmed text, so <COLUMN> Status
            // </COLUMN> gives the heading "Status".
            m_table.addColumn((name == null) ? text((Element) c) : name);
          }
      }
      else if (e.getNodeName().equals(StandbyXML.DRC.TR))
      {
        Vector cells = new Vector();
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
          if (c.getNodeType() == Node.ELEMENT_NODE
              && c.getNodeName().equals(StandbyXML.DRC.TD))
            cells.addElement(text((Element) c));
        // A row gets one cell per TD child, with no check against the number of columns; a TR with
        // no TD adds an empty array.
        String[] row = new String[cells.size()];
        cells.copyInto(row);
        m_table.addValue(row);
      }
    }
  }

  public TableInfo getInfoObject()
  {
    return m_table;
  }
}
