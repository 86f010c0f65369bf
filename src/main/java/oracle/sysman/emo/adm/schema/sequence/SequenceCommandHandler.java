/*
 * Gives the sequence list's drop command its SQL through one shared handler, which getInstance
 * creates on its first call and returns on every later call.
 */
package oracle.sysman.emo.adm.schema.sequence;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the sequence list: drop the sequence named in the context ("sname", "oname").
 */
public class SequenceCommandHandler extends DBObjectCommandHandler
{
  private static SequenceCommandHandler s_instance = null;

  private SequenceCommandHandler()
  {
    super();
  }

  public static SequenceCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new SequenceCommandHandler();
    return s_instance;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    // doSubs fills the two %s in order: first the quoted "sname" context value, then the quoted
    // object name, giving DROP SEQUENCE schema.name.
    return doSubs("DROP SEQUENCE %s.%s", new String[] {
      BeanUtils.addQuotes((String)context.getContextAttribute("sname")), BeanUtils.addQuotes(getObjectName(context)) });
  }
}
