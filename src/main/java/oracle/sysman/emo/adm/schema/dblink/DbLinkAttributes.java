package oracle.sysman.emo.adm.schema.dblink;

import oracle.sysman.emo.adm.schema.SchemaAttributes;

/**
 * A database link: public or its schema's, how it connects ("connectedUser", "currentUser" or
 * "fixedUser" with that user's name and password) and the service (net service name) it uses.
 */
public class DbLinkAttributes extends SchemaAttributes
{
  public boolean m_isPublic = false;
  public String m_linkUserName = "connectedUser";
  public String m_fixedUserUsername = "";
  public String m_fixedUserPassword = "";
  public String m_linkServiceName = "";
}
