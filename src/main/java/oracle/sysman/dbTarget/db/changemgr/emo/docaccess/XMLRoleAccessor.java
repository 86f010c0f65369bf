/*
 * Adds a role's password to the grantee data its superclass reads, finding it at ROLE/PASSWORD
 * within the node, and appends it to the superclass's text form.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

public class XMLRoleAccessor extends XMLGranteeAccessor
{

  private static String ROLE = "ROLE";

  /**
   * Basic constructor.
   */
  public XMLRoleAccessor(XMLNode xmlNode)
  {
    super(xmlNode);
  }


  public String getPassword()
  {
    return (CMXMLUtils.selectTextValue(getXmlNode(), X_PASSWORD));
  }


  /**
   * Get the name of the object in this node
   */
  @Override
  protected String getTypePathElement()
  {
    return ROLE;
  }


  // Non-Public section --------------------------------------------------

  private static String X_BASE = ROLE + "/";
  /**
   * Built from the ROLE constant rather than from getTypePathElement, so both must name the same
   * element.
   */
  private static String X_PASSWORD = X_BASE + "PASSWORD";

  @Override
  public String toString()
  {
    return super.toString()
               + "  Password/authentication: " + nin(getPassword()) + "\n  ";
  }

}
