/*
 * Builds a masking Definition or a FormatCollection in memory from an XML document as SAX events
 * arrive. startDocument creates both root objects. startElement creates a child object, adds it to
 * its parent's list, and records it as the "current" object of its kind. characters gathers the
 * element's text, and endElement stores that text on the current object chosen by the element
 * name. A MASKING_FORMAT_LIBRARY root switches the handler to library mode, in which formats join
 * the collection and getMetadataObject returns it. Child elements rely on their containers having
 * been seen first: for example, DEPENDENT_COLUMN uses the list created by DEPENDENT_COLUMNS.
 */
package oracle.sysman.dbTarget.db.masking.impexp;

import java.sql.Connection;
import java.util.ArrayList;

import org.apache.log4j.Category;
import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The MetadataXMLHandler is used for parsing masking importing file. It is SAX 
 * parser-based XML parser implementation.
 */ 
public class MetadataXMLHandler extends DefaultHandler
{
  /**
   * Text received since the most recent startElement, or null if none. It is not cleared at
   * endElement, so text after a child's end is appended to that child's text.
   */
  private String m_chars;
  private Definition m_definition;
  private FormatCollection m_formatCollection;
  /**
   * Decides what getMetadataObject returns, which constructor FORMAT uses, and whether NAME and
   * DESCRIPTION also go to the current format.
   */
  private boolean m_library = false;

  /**
   * These lists are the same objects that were handed to their parents, so adding an element here
   * fills the parent directly.
   */
  private ArrayList m_sscolumns;
  private ArrayList m_dependentColumns;
  private ArrayList m_formatEntries;
  private ArrayList m_arrayListItems;
  private ArrayList m_formats;

  /**
   * Each field holds the most recently started element of its kind and is never cleared at that
   * element's end. Later siblings therefore still see it, which drives the OWNER, TABLE and COLUMN
   * routing.
   */
  private Column             m_sscolumn;
  private DependentColumn    m_dependentColumn;
  private Format        m_format;
  private FormatEntry        m_formatEntry;
  private ArrayListItem    m_arrayListItem;

  private Connection m_connection;

  /**
   * Passed into SAXParseException by rejectValue so that a rejected value carries the parser's
   * position in the document.
   */
  private Locator m_locator = null;

  private Category s_log = Category.getInstance( MetadataXMLHandler.class );

  public MetadataXMLHandler(Connection connection)
  {
    m_connection = connection;
  }

  /**
   * Meant to be read after parsing; before startDocument has run, both roots are null.
   */
  public MetadataDescriptionBuilder getMetadataObject()
  {
    if (m_library) { return m_formatCollection; }
    return m_definition;
  }

  //---------------------------------------------------------
  // ContentHandler interface
  //---------------------------------------------------------

  public void startDocument()
  {
    // A new root object is made for each document, and one of them is returned later depending on
    // the root element.
    m_definition = new Definition(m_connection, null, null);
    m_formatCollection = new FormatCollection(m_connection);
  }

  public void startElement( String uri, String name, String qName, Attributes attribs )
      throws SAXException
  {
    m_chars = null;

    if ("MASKING_DEFINITION".equals(name) || 
        "MASKING_FORMAT_LIBRARY".equals(name))
    {
      // The version attributes are stored on the definition even when the root is a format
      // library.
      m_definition.setMetaVer(attribs.getValue(
              "META_VER"));
      m_definition.setProdVer(attribs.getValue(
          "PROD_VER"));
      if ("MASKING_FORMAT_LIBRARY".equals(name))
      {
        m_library = true;
        // In library mode the formats list belongs to the collection, so each FORMAT element is
        // added to the collection.
        m_formats = new ArrayList();
        m_formatCollection.setFormats(m_formats);
      }
    }
    if("MASKING_COLUMNS".equals(name))
    {
      m_sscolumns = new ArrayList();
      m_definition.setSSColumns(m_sscolumns);
    }
    if("DEPENDENT_COLUMNS".equals(name))
    {
      m_dependentColumns = new ArrayList();
      m_sscolumn.setDependentColumns(m_dependentColumns);
    }
    if("FORMATS".equals(name) )
    {
      m_formats = new ArrayList();
      m_sscolumn.setColumnFormats(m_formats);
    }
    if("ARRAYLIST_ITEMS".equals(name))
    {
      m_arrayListItems = new ArrayList();
        m_formatEntry.setArrayListItems(m_arrayListItems);
    }

    if( "MASKING_COLUMN".equals(name))
    {
      m_sscolumn = new Column(m_definition, null, null, null, null, null);
      m_sscolumns.add(m_sscolumn);
    }
    if( "DEPENDENT_COLUMN".equals(name))
    {
      m_dependentColumn = new DependentColumn(m_sscolumn, null, null, null);
      m_dependentColumns.add(m_dependentColumn);
    }
    // In library mode a format belongs to the connection; otherwise it belongs to the current
    // column. If no FORMATS container has created a list yet, one is created here and attached to
    // the current column.
    if ("FORMAT".equals(name) )
    {
      if (m_library)
      {
        m_format = new Format(m_connection, null);
      }
      else
      {
        m_format = new Format(m_sscolumn);
      }

      m_formatEntries = new ArrayList();
      m_format.setFormatEntries(m_formatEntries);

      if (m_formats == null)
      {
        m_formats = new ArrayList();
        m_sscolumn.setColumnFormats(m_formats);
      }
      m_formats.add(m_format);
    }
    if("FORMAT_ENTRY".equals(name) )
    {
      // The -1 and null arguments are placeholders until child elements such as ORDER, START and
      // END overwrite them.
      m_formatEntry = new FormatEntry(m_format, -1, null, null, -1L, -1L, null, null, null, -1L, null, null, null, null);
      m_formatEntries.add(m_formatEntry);
    }
    if("ITEM".equals(name))
    {
      m_arrayListItem = new ArrayListItem(m_formatEntry, null);
      m_arrayListItems.add(m_arrayListItem);
    }
  }

  public void characters( char [] ch, int start, int length )
      throws SAXException
  {
    // The parser may deliver the text of one element in several chunks.
    if (m_chars == null)
    {
      m_chars = new String(ch, start, length);
    }
    else
    {
      m_chars = m_chars + new String(ch, start, length);
    }
  }

  public void endElement( String uri, String name, String qName )
      throws SAXException
  {
    if("DEFINITION_NAME".equals(name))
    {
      m_definition.setName(Utilities.getNullOrNonEmptyString(m_chars));
    }
    if("TARGET_NAME".equals(name))
    {
      m_definition.setTarget(m_chars);
    }
    if("TARGET_TYPE".equals(name))
    {
      m_definition.setTargetType(m_chars);
    }
    if("DESCRIPTION".equals(name))
    {
      m_definition.setDescription(m_chars);
    }
    if("ADV_OPTION_DISABLE_LOGS".equals(name))
    {
      m_definition.setDisableLogs(m_chars);
    }
    if("ADV_OPTION_REFRESH_STATS".equals(name))
    {
      m_definition.setRefreshStats(m_chars);
    }
    if("ADV_OPTION_DROP_TEMP_TABLES".equals(name))
     {
       m_definition.setDropTempTables(m_chars);
     }
    if("PARALLEL_DEGREE".equals(name))
    {
      m_definition.setDegree(m_chars);
    }
    if("DM_FLAGS".equals(name))
    {
      m_definition.setMaskFlags(m_chars);
    }
    if("POST_MASKING_SCRIPT".equals(name))
    {
      m_definition.setPostMaskingScript(m_chars);
    }
    // OWNER, TABLE and COLUMN are shared by three parents, and the first empty slot wins: the
    // column, then a CC or SU entry, then the dependent column. Inside a CC entry the column's
    // owner is already set, so OWNER goes to the entry. TYPE must come before OWNER inside an
    // entry for this check to match.
    if("OWNER".equals(name))
    {
      if (m_sscolumn != null &&  m_sscolumn.getOwner() == null)
      {
        m_sscolumn.setOwner(m_chars);
      }
      else if (m_formatEntry != null &&
               ("CC".equals(m_formatEntry.getType()) ||
                "SU".equals(m_formatEntry.getType())) &&
               m_formatEntry.getOwner() == null)
      {
        m_formatEntry.setOwner(m_chars);
      }
      else if (m_dependentColumn != null)
      {
        m_dependentColumn.setOwner(m_chars);
      }
    }
    if("TABLE".equals(name))
    {
      if (m_sscolumn != null &&  m_sscolumn.getTable() == null)
      {
        m_sscolumn.setTable(m_chars);
      }
      else if (m_formatEntry != null &&
               ("CC".equals(m_formatEntry.getType()) ||
                "SU".equals(m_formatEntry.getType())) &&
               m_formatEntry.getTable() == null)
      {
        m_formatEntry.setTable(m_chars);
      }
      else  if (m_dependentColumn != null)
      {
        m_dependentColumn.setTable(m_chars);
      }
    }
    if("COLUMN".equals(name))
    {
      if (m_sscolumn != null &&  m_sscolumn.getColumn() == null)
      {
        m_sscolumn.setColumn(m_chars);
      }
      else if (m_formatEntry != null &&
               ("CC".equals(m_formatEntry.getType()) ||
                "SU".equals(m_formatEntry.getType())) &&
               m_formatEntry.getColumn() == null)
      {
        m_formatEntry.setColumn(m_chars);
      }
      else  if (m_dependentColumn != null)
      {
        m_dependentColumn.setColumn(m_chars);
      }
    }
    // A COLUMN_GROUP that appears before any MASKING_COLUMN is ignored.
    if("COLUMN_GROUP".equals(name) && m_sscolumn != null)
    {
      m_sscolumn.setColumnGroup(m_chars);
    }
    if("ITEM".equals(name))
    {
      m_arrayListItem.setItem(m_chars);
    }
    // In library mode, DESCRIPTION is also stored on the definition by the earlier unconditional
    // check.
    if (m_library)
    {
      if ("NAME".equals(name))
      {
        m_format.setName(Utilities.getNullOrNonEmptyString(m_chars));
      }
      if ("DESCRIPTION".equals(name))
      {
        m_format.setDescription(m_chars);
      }
    }
    // A value that fails to parse stops the parse. An empty element leaves the field at its
    // earlier value, which is -1 for a new entry.
    if ("RULE_ORDER".equals(name))
    {
      try
      {
        m_format.setFormatOrder(Integer.parseInt(m_chars));
      }
      catch (Exception e)
      {
        rejectValue(" Exception parsing rule order:", e);
      }
    }
    if ("RULE_CONDITION".equals(name))
    {
      m_format.setFormatCondition(m_chars);
    }
    if("ORDER".equals(name))
    {
      try
      {
        m_formatEntry.setEntryOrder(Integer.parseInt(m_chars));
      }
      catch (Exception e)
      {
        rejectValue(" Exception parsing entry order:", e);
      }
    }
    if("TYPE".equals(name))
    {
      m_formatEntry.setType(m_chars);
    }
    if("OPTION".equals(name))
    {
      m_formatEntry.setOption(m_chars);
    }
    if("START".equals(name))
    {
      try
      {
        m_formatEntry.setLow(Long.parseLong(m_chars));
      }
      catch (Exception e)
      {
        rejectValue(" Exception for start:", e);
      }
    }
    // END and LENGTH both fill the entry's high value, so whichever appears later wins.
    if("END".equals(name) || "LENGTH".equals(name))
    {
      try
      {
        m_formatEntry.setHigh(Long.parseLong(m_chars));
      }
      catch (Exception e)
      {
        rejectValue(" Exception for end:", e);
      }
    }
    if("START_DATE".equals(name))
    {
      try
      {
          m_formatEntry.setStartDate(Utilities.getDate(m_chars, null));
      }
      catch (Exception e)
      {
        rejectValue(" Exception for start date:", e);
      }
    }
    if("END_DATE".equals(name))
    {
      try
      {
        m_formatEntry.setEndDate(Utilities.getDate(m_chars, null));
      }
      catch (Exception e)
      {
        rejectValue(" Exception for end date:", e);
      }
    }
    if("FIXED_STRING".equals(name))
    {
      m_formatEntry.setFixedString(m_chars);
    }
    if("FIXED_NUMBER".equals(name))
    {
      try
      {
        m_formatEntry.setFixedNumber(Long.parseLong(m_chars));
      }
      catch (Exception e)
      {
        rejectValue(" Exception for fixed number:", e);
      }
    }
    if("UDF".equals(name))
    {
      m_formatEntry.setUDF(m_chars);
    }
  }

  /**
   * A value that does not parse is logged at debug level. One that is present stops the parse, at
   * the element's place in the document; an empty element (no text) is let through.
   */
  private void rejectValue(String message, Exception cause) throws SAXParseException
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug(message + m_chars);
      cause.printStackTrace();
    }
    // A missing value is allowed through, and the field keeps whatever value it had before.
    if (m_chars != null)
    {
      throw new SAXParseException(message + m_chars, m_locator, cause);
    }
  }

  /**
   * SAX parsers normally call this before startDocument; if a parser never calls it, m_locator
   * stays null and exceptions carry no position.
   */
  public void setDocumentLocator( Locator locator )
  {
    m_locator = locator;
  }
}
