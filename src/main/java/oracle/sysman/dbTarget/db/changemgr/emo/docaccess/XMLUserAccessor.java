/*
 * Reads a database user's attributes from an XML node. Each getter selects the text at a fixed
 * path under USER, using CMXMLUtils.selectTextValue on the node the superclass holds.
 * getTypePathElement reports USER as this accessor's type element. toString appends the user's
 * fields, one per line, to the superclass's text.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

public class XMLUserAccessor extends XMLGranteeAccessor
{

  /**
   * Every path constant below is built from this value when the class is initialized, so it must
   * stay declared above X_BASE.
   */
  private static String USER = "USER";

  public XMLUserAccessor(XMLNode xmlNode)
  {
    super(xmlNode);
  }

  public String getDefaultTablespace()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_DEFAULT_TS);
  }

  public String getTemporaryTablespace()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_TEMP_TS);
  }

  public String getPassword()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_PASSWORD);
  }

  public String getPasswordExpiration()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_PASSWORD_STATUS);
  }

  public String getAccountStatus()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_ACCOUNT_STATUS);
  }

  public String getGlobalUsername()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_GLOBAL_NAME);
  }

  public String getDefaultConsumerGroup()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_DEF_CONS_GROUP);
  }

  public String getProfile()
  {
    return CMXMLUtils.selectTextValue(getXmlNode(), X_PROFILE);
  }

  protected String getTypePathElement()
  {
    return USER;
  }

  /**
   * Each path is USER, then a slash, then the child name; for example, X_DEFAULT_TS is
   * "USER/DEFAULT_TS".
   */
  private static String X_BASE = USER + "/";
  private static String X_DEFAULT_TS = X_BASE + "DEFAULT_TS";
  private static String X_TEMP_TS = X_BASE + "TEMP_TS";
  private static String X_PASSWORD = X_BASE + "PASSWORD";
  private static String X_PASSWORD_STATUS = X_BASE + "PASSWORD_STATUS";
  private static String X_ACCOUNT_STATUS = X_BASE + "ACCOUNT_STATUS";
  private static String X_GLOBAL_NAME = X_BASE + "GLOBAL_NAME";
  private static String X_DEF_CONS_GROUP = X_BASE + "DEF_CONS_GROUP";
  private static String X_PROFILE = X_BASE + "PROFILE";

  /**
   * Each getter runs again here, so the text shows the node's current values. Only the global
   * username goes through nin. Each field line starts with two spaces and ends with a newline.
   */
  @Override
  public String toString()
  {
    return (super.toString() +
            "  Default tablespace: " +
            getDefaultTablespace() +
            "\n  " +
            "Temporary tablespace: " +
            getTemporaryTablespace() +
            "\n  " +
            "Profile: " +
            getProfile() +
            "\n  " +
            "Password: " +
            getPassword() +
            "\n  " +
            "Password expiration: " +
            getPasswordExpiration() +
            "\n  " +
            "Account status: " +
            getAccountStatus() +
            "\n  " +
            "Global username: " +
            nin(getGlobalUsername()) +
            "\n  " +
            "Default consumer group: " +
            getDefaultConsumerGroup() +
            "\n");
  }
}
