package oracle.sysman.has.util;

import java.io.StringReader;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Set;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the XML that the cluster commands give (see HASXMLParser) into entity objects as it goes:
 * an "entity" element makes the current entity (verifyAndCreateEntity), and each of its
 * "attribute" elements (name, value or default_value, editable, mandatory, type) is set on it.
 * Names in omitNames are skipped; names in specialNames go to handleCustomField under their field
 * name; a value for one server or cardinality (NAME@...) goes to handlePerX; every other name to
 * handleUserDefinedAttrs. A document that cannot be read is recorded in the errors.
 */
public abstract class SAXHasXMLParser extends DefaultHandler
{
  protected String m_xmlContents;
  protected Hashtable m_errors;
  protected ResourceBundle m_hasBundle;
  protected Set<String> specialNames = new HashSet<String>();
  protected Set<String> omitNames = new HashSet<String>();
  protected Object m_currentCRSEntity;

  public SAXHasXMLParser(String xmlContents, Hashtable errors, ResourceBundle hasBundle)
  {
    m_xmlContents = xmlContents;
    m_errors = errors;
    m_hasBundle = hasBundle;
  }

  /** Makes the current entity for an entity element and hands it to the caller's list. */
  public abstract void verifyAndCreateEntity(Attributes atts);

  /** True to take an attribute's value, false for its default value. */
  public abstract boolean useValue();

  public void readAndParse()
  {
    if (!HASUtil.isProperString(m_xmlContents))
      return;
    try
    {
      SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(m_xmlContents)), this);
    }
    catch (Exception e)
    {
      m_errors.put("messageType", "error");
      m_errors.put(m_hasBundle.getString("XML_PARSING_ERROR"), String.valueOf(e.getMessage()));
      HASUtil.error("SAXHasXMLParser: " + e.getMessage());
    }
  }

  public void startElement(String uri, String localName, String qName, Attributes atts)
  {
    if ("entity".equals(qName))
    {
      m_currentCRSEntity = null;
      verifyAndCreateEntity(atts);
    }
    else if ("attribute".equals(qName) && m_currentCRSEntity != null)
    {
      String name = atts.getValue("name");
      if (name == null || omitNames.contains(name))
        return;
      String value = useValue() ? atts.getValue("value") : atts.getValue("default_value");
      if (value == null)
        value = atts.getValue("value");
      String editable = atts.getValue("editable");
      String mandatory = atts.getValue("mandatory");
      int at = name.indexOf('@');
      if (specialNames.contains(name))
        handleCustomField(m_currentCRSEntity, HASUtil.toFieldName(name), value, editable, mandatory, name);
      else if (at > 0)
        handlePerX(m_currentCRSEntity, HASUtil.toFieldName(name.substring(0, at)), name, value);
      else
        handleUserDefinedAttrs(m_currentCRSEntity, name, value, editable, mandatory, atts.getValue("type"));
    }
  }

  protected void handleCustomField(Object crsEntity, String propName, String propValue, String propEditable,
                                   String propMandatory, String originalPropName)
  {
    HASUtil.handleCustomField(crsEntity, propName, propValue, propEditable, propMandatory, originalPropName);
  }

  protected void handlePerX(Object crsEntity, String javaFieldName, String propName, String propValue)
  {
    HASUtil.handlePerX(crsEntity, javaFieldName, propName, propValue);
  }

  protected void handleUserDefinedAttrs(Object crsEntity, String propName, String propValue, String editable,
                                        String mandatory, String type)
  {
    HASUtil.handleCustomField(crsEntity, HASUtil.toFieldName(propName), propValue, editable, mandatory, propName);
  }
}
