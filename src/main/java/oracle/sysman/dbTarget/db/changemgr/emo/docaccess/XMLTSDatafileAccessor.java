package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

/**
 * Accessor for XML records specific to TS Datafiles
 */
public class XMLTSDatafileAccessor extends XMLAccessor
{
  private static String DATAFILE_LIST = "DATAFILE_LIST";

  public XMLTSDatafileAccessor(XMLNode xmlNode)
  {
    super(xmlNode);
  }

  /**
   * Gets the datafile name
   * @return name of the datafile
   */
  public String getName()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_NAME);
  }

  /**
   * Gets the size of the datafile
   * @return size of the datafile
   */
  public String getSize()
  {
    // Size values come back as raw text; no parsing or unit handling happens here, so callers
    // convert.
    return CMXMLUtils.selectTextValue(getXmlNode(), X_SIZE);
  }

  /**
   * Gets whether autoextend is set
   * @return auto-extend attributes
   */
  public String getAutoExtend()
  {
    // AUTOEXTEND is returned as the stored text, not as a boolean.
    return CMXMLUtils.selectTextValue(getXmlNode(), X_AUTOEXTEND);
  }

  /**
   * Gets the auto-extend increment
   * @return increment of the auto-extend
   */
  public String getIncrement()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_INCREMENT);
  }

  /**
   * Gets the max file size
   * @return maximum size of the datafile
   */
  public String getMaxFileSize()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_MAX_FILE_SIZE);
  }

  public String getTypePathElement()
  {
    return DATAFILE_LIST;
  }

  /**
   * Bare child names, so each lookup reads a direct child of the accessor node itself.
   */
  private static String X_NAME   = "NAME";
  private static String X_SIZE   = "SIZE";
  private static String X_AUTOEXTEND   = "AUTOEXTEND";
  private static String X_INCREMENT   = "INCREMENT";
  private static String X_MAX_FILE_SIZE = "MAX_FILE_SIZE";

  public String toString()
  {
    return
      super.toString()+ "  "+
      "Name: " + getName()  + "\n";
  }
}
