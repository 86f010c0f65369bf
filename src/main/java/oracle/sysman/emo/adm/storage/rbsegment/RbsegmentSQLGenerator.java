package oracle.sysman.emo.adm.storage.rbsegment;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * Builds the DDL text for creating, altering and shrinking rollback segments; the clauses come
 * from the component's own generator.
 */
public class RbsegmentSQLGenerator extends DBObjectSQLGenerator 
{
  // the singleton instance
  private static RbsegmentSQLGenerator s_instance = null;
  
  /**
   * creates and returns the singleton instance of the rbsegment SQL generator
   * @return the singleton instance
   */
  public static RbsegmentSQLGenerator getInstance()
  {
    // this is not thread-safe
    if (s_instance == null)
      s_instance = new RbsegmentSQLGenerator();
    
    return s_instance;
  }

  /** 
   * constructor to prevent outside instantiation of the rbsegment SQL generator</br>
   * to prevent outside creation, this is private
   */
  private RbsegmentSQLGenerator()
  {
  }  

  /**
   * creates a rollback segment  
   * @param object the rollback segment to be created
   * @return a Vector containing the SQL statements needed to create the rollback segment
   */
  public Vector getCreateSQLs(BaseAdminObject object)
  {
    Rbsegment rbsegment = (Rbsegment) object;
    
    RbsegmentComponentSQLGenerator compSQLGenerator = (RbsegmentComponentSQLGenerator) rbsegment.m_component.getSQLGenerator();

    Vector stmts = new Vector();
    RbsegmentAttributes current = (RbsegmentAttributes) object.getCurrentBaseAttributes();
    
    // The name always goes inside double quotes, so its case is kept. The type clause must carry
    // its own trailing space, since none is added before ROLLBACK.
    stmts.addElement(
		      "CREATE " +
		      compSQLGenerator.getTypeClause(rbsegment.m_component) +
		      "ROLLBACK SEGMENT \"" + quoteName(current.name) + "\" " +
		      compSQLGenerator.getCreateSQL(rbsegment.m_component)
		    );

    // bring the new segment online explicitly if requested
    if (compSQLGenerator.getStatusClause(rbsegment.m_component,rbsegment.m_component.isEditing()).equals("ONLINE"))
      stmts.addElement("ALTER ROLLBACK SEGMENT \"" + quoteName(current.name) + "\"" + " ONLINE");
    return stmts;
  }
  
  /**
   * edits a rollback segment  
   * @param object the rollback segment to be edited
   * @return a Vector containing the SQL statements needed to edit the rollback segment
   */
  public Vector getEditSQLs(BaseAdminObject object)
  {
    Rbsegment rbsegment = (Rbsegment) object;
    
    RbsegmentComponentSQLGenerator compSQLGenerator = (RbsegmentComponentSQLGenerator) rbsegment.m_component.getSQLGenerator();

    Vector stmts = new Vector();
    RbsegmentAttributes current = (RbsegmentAttributes) object.getCurrentBaseAttributes();
    
    String editSQL = compSQLGenerator.getEditSQL(rbsegment.m_component);
    
    // An empty edit clause adds no ALTER, so an unchanged segment yields an empty vector.
    if (!editSQL.equals(""))
      stmts.addElement(
        	     "ALTER ROLLBACK SEGMENT \"" + quoteName(current.name) + "\" " +
        	     editSQL
        	   );
    // A status change is a separate ALTER placed after the storage change.
    String status = compSQLGenerator.getStatusClause(rbsegment.m_component,false);
    if (!status.equals(""))
      stmts.addElement("ALTER ROLLBACK SEGMENT \"" + quoteName(current.name) + "\"" + " " + status);

    return stmts;
  }

  /**
   * drops a rollback segment  
   * @param object the rollback segment to be dropped
   * @return always null
   */
  public Vector getDropSQLs(DBObject object) 
  { 
    return null;
  }

  /**
   * shrinks a rollback segment  
   * @param object the rollback segment to be shrunk
   * @return the SQL statement needed to shrink a rollback segments
   */
  public String getShrinkSQL(Rbsegment object)
  {
    String sqlShrink;
    String[] bindings = new String[1];
    bindings[0] = quoteName(object.getName());
    // Gives, for example, ALTER ROLLBACK SEGMENT "RBS1" SHRINK.
    sqlShrink = doSubs("ALTER ROLLBACK SEGMENT \"%s\" SHRINK", bindings);

    String sqlToSize = "";
    if(object.getShrinkOption().equals("SPECIFIED"))
    {
      bindings = new String[2];
      // Parsing and formatting again drops spaces and leading zeros, so " 0100 " becomes "100"; a
      // non-numeric size throws NumberFormatException.
      bindings[0] = String.valueOf(Long.parseLong(object.getShrinkSize().trim()));
      // unit indexes: 2 = kilobytes, 3 = megabytes
      if(object.getShrinkUnits().equals(object.getUnitsStringFromIndex(2)))
        bindings[1] = "K";
      else if(object.getShrinkUnits().equals(object.getUnitsStringFromIndex(3)))
        bindings[1] = "M";
      else
        bindings[1] = "";
      // A size of 10 in megabytes appends " TO 10M". Any other unit adds no suffix, so the number
      // is taken as bytes.
      sqlToSize = doSubs(" TO %s%s", bindings);
    }
    
    return (sqlShrink + sqlToSize);
  }

  /**
   * doubles embedded double quotes of a name placed inside a quoted identifier
   * @param name the name
   * @return the name with embedded double quotes doubled
   */
  private static String quoteName(String name)
  {
    // A null name is returned as null.
    if (name == null)
      return null;
    StringBuffer buf = new StringBuffer(name.length());
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      // Doubling turns a"b into a""b, which is how a quote is written inside a quoted identifier.
      if (c == '"')
        buf.append('"');
      buf.append(c);
    }
    return buf.toString();
  }
  
}
