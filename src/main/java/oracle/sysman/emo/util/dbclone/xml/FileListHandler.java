package oracle.sysman.emo.util.dbclone.xml;

import java.util.ArrayList;

import oracle.xml.parser.v2.XMLAttr;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.xml.sax.Attributes;

/**
 * The template parts that hold one row of a query a file (data, control, log and temp files,
 * directory objects, external files, tablespaces): each row is written as one element under the
 * part's element, its text one column and its attributes the other columns; reading it back gives
 * the same row in a list of the TemplateUtil.executeQuery layout, named by the part's element.
 */
abstract class FileListHandler extends ElementHandler
{
	private final String    m_listName;
	private final String    m_rowName;
	private final String[]  m_columnNames;
	private final int[]     m_columnTypes;
	private final String[]  m_attrNames;
	private final int       m_textColumn;

	private ArrayList       m_rows;
	private ArrayList       m_newRows;
	private String[]        m_row;
	private StringBuffer    m_text = new StringBuffer();

	/**
	 * @param attrNames the attribute name of each column; the entry of the text column is unused
	 * @param rows      the rows to write (executeQuery layout), or null to read
	 */
	FileListHandler(String listName, String rowName, String[] columnNames, int[] columnTypes,
	                String[] attrNames, int textColumn, ArrayList rows)
	{
		super();
		m_listName    = listName;
		m_rowName     = rowName;
		m_columnNames = columnNames;
		m_columnTypes = columnTypes;
		m_attrNames   = attrNames;
		m_textColumn  = textColumn;
		m_rows        = rows;

		m_newRows = new ArrayList();
		m_newRows.add(listName);
		m_newRows.add(columnNames);
		m_newRows.add(columnTypes);
	}

	public void createElement(XMLDocument doc, XMLElement parent)
	{
		XMLElement root = (XMLElement)doc.createElement(m_listName);
		writeListAttributes(doc, root);

		if (m_rows != null)
		{
			for (int i = TemplateUtil.RESULT_ARRAYLIST_OFFSET; i < m_rows.size(); i++)
			{
				String[] row = (String[])m_rows.get(i);
				XMLElement rowElem = (XMLElement)doc.createElement(m_rowName);
				rowElem.appendChild(doc.createTextNode("\n\t\t\t" + value(row, m_textColumn)));

				for (int j = 0; j < m_attrNames.length; j++)
				{
					if (j == m_textColumn)
						continue;
					XMLAttr attr = (XMLAttr)doc.createAttribute(m_attrNames[j]);
					attr.setNodeValue(value(row, j));
					rowElem.setAttributeNode(attr);
				}
				root.appendChild(rowElem);
			}
		}
		parent.appendChild(root);
	}

	/** Attributes of the part's own element; none by default. */
	protected void writeListAttributes(XMLDocument doc, XMLElement root)
	{
	}

	/** The part's own element starts; its attributes are read here. */
	protected void readListAttributes(Attributes atts)
	{
	}

	public void startElement(String name, Attributes atts)
	{
		m_text.setLength(0);
		if (name.equals(m_listName))
		{
			readListAttributes(atts);
			return;
		}
		if (!name.equals(m_rowName))
			return;

		m_row = new String[m_attrNames.length];
		for (int i = 0; i < atts.getLength(); i++)
		{
			for (int j = 0; j < m_attrNames.length; j++)
			{
				if (j != m_textColumn && atts.getQName(i).equalsIgnoreCase(m_attrNames[j]))
					m_row[j] = atts.getValue(i);
			}
		}
	}

	public void endElement(String name)
	{
		if (name.equals(m_rowName) && m_row != null)
		{
			m_row[m_textColumn] = m_text.toString().trim();
			m_newRows.add(m_row);
		}
		m_row = null;
		m_text.setLength(0);
	}

	public void characters(char[] cbuf, int start, int len)
	{
		m_text.append(cbuf, start, len);
	}

	/** The list read back (the same object each time). */
	public Object getAttributes()
	{
		return m_newRows;
	}

	private static String value(String[] row, int i)
	{
		return (i < row.length && row[i] != null) ? row[i] : "";
	}
}
