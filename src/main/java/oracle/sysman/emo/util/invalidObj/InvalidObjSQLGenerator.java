package oracle.sysman.emo.util.invalidObj;

import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * 
 * <p>
 * This class derives from EMOBjectSQLGenerator. It leverages on its parent to
 * define the actual interfaces related to running SQL statements. The class is
 * implemented as a singleton.
 * <p>
 * 
 */
public class InvalidObjSQLGenerator extends EMObjectSQLGenerator{
    private static InvalidObjSQLGenerator s_instance = null;

    /*************************************************************************
     * This method is used to retrieve the singleton of InvalidObjSQLGenerator.
     * 
     * @return singleton of InvalidObjSQLGenerator
     ************************************************************************/
    public static InvalidObjSQLGenerator getInstance()
    {
        // The instance is created on the first call and reused by every later call.
        if (s_instance == null)
            s_instance = new InvalidObjSQLGenerator();
        return s_instance;
    }

    /*************************************************************************
     * Private constructor.
     ************************************************************************/
    private InvalidObjSQLGenerator()
    {
    }
    
    /*************************************************************************
     * Class implementation of the EMobjectSQLGenerator interface member
     * getCreateSQL.
     * @param   object
     * @return  Create SQL
     ************************************************************************/
    public String getCreateSQL(BaseAdminObject object)
    {
        // Invalid objects are never created here, so an empty string stands for no create
        // statement.
        return "";
    }
    
    /*************************************************************************
     * Class implementation of the EMobjectSQLGenerator interface member
     * getEditSQL.
     * @param   object
     * @return  Alter SQL
     ************************************************************************/
    public String getEditSQL(final BaseAdminObject object)
    {
        // Editing is not offered either; the empty string means no statement.
        return "";
    }

    /**
     * Builds one DROP statement per entry. Entries that another selected entry already drops are
     * first removed from the caller's vector. Example: selecting PACKAGE P and PACKAGE BODY P
     * gives a single DROP PACKAGE for P, since dropping a package drops its body.
     */
    public Vector getDropSQLs(Vector selection)
    {
        Vector removeObjects = new Vector();
        for (int i = 0; i < selection.size(); i ++)
        {
           OneInvalidObjectEntry oneItem = (OneInvalidObjectEntry)selection.elementAt(i);
           if (oneItem.m_otype.equals("PACKAGE") || oneItem.m_otype.equals("TYPE"))
           {
             // The body entry matches only when schema, name and status all equal the package
             // or type entry's, because equals compares all four fields.
             OneInvalidObjectEntry pbdyItem = new OneInvalidObjectEntry(oneItem.m_sname, oneItem.m_oname, oneItem.m_otype + " BODY", oneItem.m_status);
             int index = selection.indexOf(pbdyItem);
             if (index != -1)
               removeObjects.add(selection.elementAt(index));
           }
           else if (oneItem.m_otype.equals("JAVA SOURCE"))
           {
             // Dropping a Java source also drops the classes derived from it, so the matching JAVA
             // CLASS entry is left out.
             OneInvalidObjectEntry jcItem = new OneInvalidObjectEntry(oneItem.m_sname, oneItem.m_oname, "JAVA CLASS", oneItem.m_status);
             int index = selection.indexOf(jcItem);
             if (index != -1)
               removeObjects.add(selection.elementAt(index));
           }
        }

        // Removal waits until after the scan, because removing inside the loop would shift indexes
        // and skip entries.
        selection.removeAll(removeObjects);

        Vector v = new Vector(1);
        for (int i = 0; i < selection.size(); i ++)
        {
           OneInvalidObjectEntry oneItem = (OneInvalidObjectEntry)selection.elementAt(i);
           String sql = getDropSQL(oneItem);
           v.addElement(sql);
        }
        return v;
    }

    private String getDropSQL(OneInvalidObjectEntry oneItem)
    {
      String sname = oneItem.m_sname;
      String oname = oneItem.m_oname;
      String otype = oneItem.m_otype;

      // The bindings go to doSubs in placeholder order: type, then quoted owner, then quoted name.
      String sql = "DROP %s %s.%s";
      String[] bindings = new String[3];
      bindings[0] = otype;
      bindings[1] = BeanUtils.addQuotes(sname);
      bindings[2] = BeanUtils.addQuotes(oname);

      return doSubs(sql, bindings);
    }

    /**
     * Unlike getDropSQLs, nothing is filtered here, so a selected package and its body yield two
     * statements.
     */
    public Vector getCompileSQLs(Vector selection)
    {
        Vector v = new Vector(1);
        for (int i = 0; i < selection.size(); i ++)
        {
           OneInvalidObjectEntry oneItem = (OneInvalidObjectEntry)selection.elementAt(i);
           String sql = getCompileSQL(oneItem);
           v.addElement(sql);
        }
        return v;
    }

    private String getCompileSQL(OneInvalidObjectEntry oneItem)
    {
      // ALTER %s %s.%s COMPILE%s
      String sname = oneItem.m_sname;  // owner
      String oname = oneItem.m_oname;  // the object name
      String otype = oneItem.m_otype;  // the object type, such as PROCEDURE, PACKAGE, etc

      // Body types are compiled through their parent type with a BODY suffix. Examples: PACKAGE
      // BODY gives ALTER PACKAGE s.o COMPILE BODY, PACKAGE gives ALTER PACKAGE s.o COMPILE
      // PACKAGE, and PROCEDURE gives ALTER PROCEDURE s.o COMPILE with no suffix.
      String sql = "ALTER %s %s.%s COMPILE%s";
      String[] bindings = new String[4];
      if (otype.equals("PACKAGE BODY"))
        bindings[0] = "PACKAGE";
      else if (otype.equals("TYPE BODY"))
        bindings[0] = "TYPE";
      else
      bindings[0] = otype;
      bindings[1] = BeanUtils.addQuotes(sname);
      bindings[2] = BeanUtils.addQuotes(oname);

      if (otype.equals("PACKAGE"))
        bindings[3] = " PACKAGE";
      else if (otype.equals("PACKAGE BODY") || otype.equals("TYPE BODY"))
        bindings[3] = " BODY";
      else
      bindings[3] = "";

      return doSubs(sql, bindings);
    }
 }
