package oracle.sysman.emo.xdb;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.xdb.XDBErrMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.schema.SchemaObject;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Base of the XML DB objects that belong to a schema (an XML schema and its owner): the
 * validation messages of the XML DB pages and the logging of the XML DB objects ("em.xdb").
 */
public abstract class XDBBaseSchemaObject extends SchemaObject
{
  private static final Category s_logger = Category.getInstance("em.xdb");

  public XDBBaseSchemaObject()
  {
    super();
  }

  /** The owner comes with the context ("sname"). */
  public void setContext(AdminObjectContext context)
  {
    super.setContext(context);
    Object sname = (context == null) ? null : context.getContextAttribute("sname");
    if (sname != null)
      setSchemaName(sname.toString());
  }

  /** The XML DB message of the key, in the object's locale. */
  public String getValidationMsg(String key)
  {
    return ResourceBundle.getBundle(XDBErrMsg.class.getName(), getLocale()).getString(key);
  }

  protected void logMessage(String msg, Priority priority)
  {
    if (priority.equals(Priority.DEBUG))
      logDebugMessage(msg);
    else
      s_logger.log(priority, msg);
  }

  protected void logException(String msg, Throwable th, Priority priority)
  {
    if (!priority.equals(Priority.DEBUG) || s_logger.isDebugEnabled())
      s_logger.log(priority, msg, th);
  }

  protected void logDebugMessage(String msg)
  {
    if (s_logger.isDebugEnabled())
      s_logger.log(Priority.DEBUG, msg);
  }
}
