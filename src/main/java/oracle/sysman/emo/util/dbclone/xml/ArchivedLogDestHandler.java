package oracle.sysman.emo.util.dbclone.xml;

import java.util.ArrayList;

import oracle.xml.parser.v2.XMLAttr;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;

/**
 * Writes and reads the ArchivedLogDests element. The parsed list follows the
 * TemplateUtil.executeQuery layout: list name, column names, column types, then one String[] per
 * destination.
 */
public class ArchivedLogDestHandler extends ElementHandler
{
	private static final Category m_logger = Category.getInstance("em.jobs.dbclone");
    private Tag[] 				  m_fileTagList;
	private Tag[][] 			  m_fileAttrArrays;
	private ArrayList 			  m_newFiles;
	private StringBuffer 		  m_name	= new StringBuffer();	 
	private String 			      m_param_value;
	
	public ArchivedLogDestHandler()
	{		
		super();
		
		m_newFiles = new ArrayList();
		
		String listName = "ArchivedLogDests";
		// The three columns match the three entries endElement stores per row, with the value
		// repeated, as in the name, value, value query columns.
		String[] columnNames = 
			{
				"NAME",
				"VALUE",
				"VALUE"
			};
		int[] columnTypes = { 
				0,
				0,
				0
				};	
		m_newFiles.add(listName);
		m_newFiles.add(columnNames);
		m_newFiles.add(columnTypes);		
	}
	
	/**
	 * Only this constructor, given a non-null list, fills the arrays that createElement walks.
	 * Each row after the three header entries must hold at least a name and a value.
	 */
	public ArchivedLogDestHandler(ArrayList fileList)
	{		
		super();
		
		if(fileList != null)
		{
			int offset = TemplateUtil.RESULT_ARRAYLIST_OFFSET;
			//the first three objects of fileList are preserved for 
			//listname, columnNames and columnTypes
			int length = fileList.size() - offset;
			m_fileAttrArrays = new Tag[length][];
			m_fileTagList    = new Tag[length];
			
			String[] file = null;
			
			for(int i = 0; i < length; i ++)
			{
				m_fileAttrArrays[i] = new Tag[1];
				file = (String[])fileList.get(i + offset);
				
				//attribute
				m_fileAttrArrays[i][0] = new Tag("VALUE", file[1]);		
				//text node value
				m_fileTagList[i] = new Tag("Name", 
						"\n\t\t\t" + file[0]);
			}
		}
	}	
	
	public void createElement(XMLDocument doc, XMLElement parent)
	{
		XMLElement root = (XMLElement)doc.createElement("ArchivedLogDests");		
		
		for(int i = 0; i < m_fileTagList.length; i ++)
		{
			//create file nodes
			XMLElement fileRoot = (XMLElement)doc.createElement(m_fileTagList[i].getName());	
			
			//create text for the file node	
			fileRoot.appendChild(doc.createTextNode(m_fileTagList[i].getValue()));			
			
			//create attributes for the file node
			for(int j = 0; j < m_fileAttrArrays[i].length; j ++)
			{					
				XMLAttr attr = (XMLAttr)doc.createAttribute(m_fileAttrArrays[i][j].getName());
				
				//set the Attr value
				attr.setNodeValue(m_fileAttrArrays[i][j].getValue());			
				
				//append an attribute to the file node	
				fileRoot.setAttributeNode(attr);
			}
			
			//append a file node to the root node
			root.appendChild(fileRoot);
		}									
		
		//append the root node to the parent
		parent.appendChild(root);
	}

	public void startElement(String name, Attributes atts) 
	{	
		// Clears text left over from earlier elements, so the Name text starts empty.
		m_name.setLength(0);
		
		for(int i = 0; i < atts.getLength(); i ++)
		{
			//save attribute values
			if(atts.getQName(i).equalsIgnoreCase("VALUE"))
			{
				// The attribute name is matched ignoring case. If it repeats, the last one wins.
				m_param_value = atts.getValue(i);
			}
		}
	}

	public void endElement(String name) 
	{		
		//save all data related to an archived log dest at "</Name> time"
		if(name.equalsIgnoreCase("Name"))
		{
			// Without a VALUE attribute on the element, both value entries are null.
			String[] file = { m_name.toString().trim(), m_param_value , m_param_value};	
			
			m_newFiles.add(file);		
		}			
		
		// Reset after every end tag, so one element's value is never carried into the next row.
		m_param_value = null;
		m_name.setLength(0);
	}

	/**
	 * The parser may deliver one text node in several chunks, so they are appended.
	 */
	public void characters(char[] cbuf, int start, int len) 
	{
		m_name.append(new String(cbuf, start, len));
	}

	/**
	 * Returns the same list object that endElement adds to, not a copy.
	 */
	public Object getAttributes() 
	{
		return m_newFiles;
	}
}
