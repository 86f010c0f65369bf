package oracle.sysman.emo.rac.rsrcpln;

import java.util.Vector;

/**
 * This utility class provides a method to build the sequence of statements that set
 * resource_manager_plan on the instances affected by creating or altering a resource plan.
 * <p>
 * For a created plan, one statement is generated for every instance in the new list.
 * Otherwise the old and new lists of active instances are compared, and one statement is
 * generated for every instance that was deactivated and for every instance that was activated.
 * <p>
 * When the statements are generated for PL/SQL, the sequence starts with a block that
 * chooses SCOPE=BOTH if a server parameter file is in use and SCOPE=MEMORY otherwise.
 * Each statement then relies on the PL/SQL variables planName and scopeValue.
 */
public class RacRsrcplnActInstSQLGenerator 
{
  /**
   * This method calculate a sequence of SQL statements for the target plan.
   * The sequence of SQL statement will be executed one by one.
   * 
   * @param oldList The list of active instances before the operation.
   * @param newList The list of active instances after the operation.
   * @param plan  The name of the plan to be operated.
   * @param useSpfile The flag to indicate if a server parameter file is used by the DB.
   * @param inPLSQL   true if the statements are generated for use inside a PL/SQL block.
   * @param command The type of operation, such as "create", "alter", or "drop".  
   * @return The vector of the sequence of SQL statements.
   */
  static public Vector getSQLs(RacRsrcplnActiveInstanceList oldList, RacRsrcplnActiveInstanceList newList,
                               String plan, boolean useSpfile, boolean inPLSQL, String command)
  {
    // Statements are returned in execution order. The PL/SQL scope block, if any, comes before
    // every ALTER SYSTEM statement.
    Vector sqls = new Vector();
    String quote="'";
    String prefix="";
    String sufix="";
    // Inside PL/SQL each statement is wrapped in execute immediate '...'; so the quotes around the
    // SID are doubled to survive the outer literal. For example, SID=''orcl1'' inside the literal
    // becomes SID='orcl1' when executed.
    if (inPLSQL)
    {
      quote = "''";
      prefix = "execute immediate '";
      sufix="';";
      // A non-null spfile value selects SCOPE=BOTH and a null one selects SCOPE=MEMORY. scopeValue
      // is then appended to every following statement.
      sqls.addElement("select value into spfileValue from v$parameter where name = 'spfile';\n");
      sqls.addElement("IF spfileValue IS NOT NULL then\n ");
      sqls.addElement("  scopeValue := 'SCOPE=BOTH';\n");
      sqls.addElement("ELSE\n");
      sqls.addElement("  scopeValue := 'SCOPE=MEMORY';\n");
      sqls.addElement("END IF;\n");
    }
    // command must not be null. For any value other than "create", only instances whose state
    // differs between oldList and newList get a statement.
    if (command.equals("create"))
    {
      // The statement text quotes the PL/SQL variable planName and adds scopeValue, so it only
      // runs where both are declared.
      for (int i=0; i<newList.size(); i++)
        sqls.addElement(prefix+"ALTER SYSTEM SET resource_manager_plan = '''||replace(planName, '''', '''''')||''' "+" SID="+quote+(String)newList.elementAt(i) + quote + " '||scopeValue;");
    }
    else   
    {
      Vector inActList = new Vector();
      Vector actList = new Vector();
      oldList.getChanges(newList, inActList, actList);
      for (int i=0; i<inActList.size(); i++)
        sqls.addElement(prefix+"ALTER SYSTEM SET resource_manager_plan = "+quote+quote+" "+" SID="+quote+(String)inActList.elementAt(i) + quote + " '||scopeValue;");
      for (int i=0; i<actList.size(); i++)
        sqls.addElement(prefix+"ALTER SYSTEM SET resource_manager_plan = '''||replace(planName, '''', '''''')||''' "+" SID="+quote+(String)actList.elementAt(i) + quote + " '||scopeValue;");
    }
    return sqls;
  }

  /**
   * This method calculate a sequence of SQL statements for the target plan, and then concatenate them into one String.
   * 
   * @param oldList The list of active instances before the operation.
   * @param newList The list of active instances after the operation.
   * @param plan  The name of the plan to be operated.
   * @param useSpfile The flag to indicate if a server parameter file is used by the DB.
   * @param inPLSQL   true if the statements are generated for use inside a PL/SQL block.
   * @param separator The String to separate each of the SQL statement.
   * @param command The type of operation, such as "create", "alter", or "drop".  
   * @return The concatenated String of the SQL statements.
   */
  static public String getSQLsInString(RacRsrcplnActiveInstanceList oldList, RacRsrcplnActiveInstanceList newList,
      String plan, boolean useSpfile, boolean inPLSQL, String separator, String command)
  {
    // Every statement, including the last, is followed by separator. An empty vector yields an
    // empty string.
    Vector v = getSQLs(oldList, newList, plan, useSpfile, inPLSQL, command);
    String rst = "";
    for (int i=0; i<v.size(); i++)
      rst += (String)v.elementAt(i)+separator;
    return rst;
  }
}
