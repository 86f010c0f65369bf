package oracle.sysman.emo.adm.storage.tmptbsgrp;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The commands of the temporary tablespace group list. A group is deleted by taking each of its
 * tablespaces out of it, which takes one statement per tablespace.
 */
public class TmptbsgrpCommandHandler extends DBObjectCommandHandler
{
  private static TmptbsgrpCommandHandler s_instance = null;

  private TmptbsgrpCommandHandler()
  {
    super();
  }

  public static TmptbsgrpCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new TmptbsgrpCommandHandler();
    return s_instance;
  }

  /** Reads the group and runs the statements that take its tablespaces out of it. */
  public Object onDelete(EMConnection con, AdminObjectContext context) throws SQLException, DBObjectCommandException
  {
    validateParameters(con, context);
    context.setContextAttribute("otype", "TMPTBSGRP");
    try
    {
      TmptbsGroup group = (TmptbsGroup)getFullyInitializedDBObject(con, context);
      Vector stmts = ((DBObjectSQLGenerator)group.getSQLGenerator()).getDropSQLs(group);
      for (int i = 0; i < stmts.size(); i++)
        executeDDL(con, (String)stmts.elementAt(i));
    }
    catch (AdminObjectException e)
    {
      throw new DBObjectCommandException(e.getMessage());
    }
    return null;
  }

  /** One statement cannot delete a group; see onDelete. */
  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    throw new DBObjectCommandException("A temporary tablespace group is deleted by taking its tablespaces out of it.");
  }
}
