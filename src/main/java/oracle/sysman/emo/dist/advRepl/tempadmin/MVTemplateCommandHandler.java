/*
 * Turns a drop command for the template named in the context into a DBMS_REPCAT_RGT anonymous
 * block, through one shared handler.
 */
package oracle.sysman.emo.dist.advRepl.tempadmin;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the refresh template list: drop the template named in the context ("oname").
 */
public class MVTemplateCommandHandler extends DBObjectCommandHandler
{
  private static MVTemplateCommandHandler s_instance = null;

  private MVTemplateCommandHandler()
  {
    super();
  }

  /**
   * Created on the first call, then the same instance is returned every time.
   */
  public static MVTemplateCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new MVTemplateCommandHandler();
    return s_instance;
  }

  /**
   * Quotes the name through MVTemplate.templateName. MVTemplate's getDropSQLs also uses this
   * method, so both drop paths send the same block.
   */
  static String dropTemplateSQL(String template)
  {
    return "BEGIN\n DBMS_REPCAT_RGT.DROP_REFRESH_TEMPLATE(refresh_template_name => " + MVTemplate.templateName(template) + ");\nEND;";
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return dropTemplateSQL(getObjectName(context));
  }
}
