/*
 * Turns the edited state of a dimension bean into an ordered list of statements: DDL for Oracle
 * dimensions (CREATE, ALTER, DROP) and, when the OLAP server is installed, PL/SQL blocks that call
 * the cwm_olap_* and cwm_classify packages. Each generator compares the bean's current attributes
 * with its original attributes and emits only what differs. A single shared instance holds two
 * per-call lists, alItemChanged and alItemDropped. _getDropLevelAttrClause fills them and later
 * steps read them, so the order of calls inside getEditSQLs matters. Descriptor ids are read once
 * from dba_olap_descriptors into a static array that the level, attribute and dimension-type calls
 * index by type code.
 */
package oracle.sysman.emo.adm.olap.dimension;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.olap.DimensionMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.olap.util;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Extends the generic object generator with dimension-specific create, edit and drop SQL; callers
 * obtain it through getInstance, because the constructor is private.
 */
public class DimensionSQLGenerator extends DBObjectSQLGenerator
{
  /**
   * Created lazily by getInstance and then shared by every caller, so the per-edit lists below
   * belong to this one object.
   */
  private static DimensionSQLGenerator s_instance = null;
  /**
   * Assigned only when descriptor loading fails, and then used only to format that error message
   * in the caller's locale.
   */
  protected static ResourceBundle s_rbDim = null;
  private static final Category s_log = Category.getInstance ( DimensionSQLGenerator.class.getName() );
  /**
   * Level names whose level attributes changed during the current edit. They are reset at the
   * start of each create or edit call, filled by _getDropLevelAttrClause, and read by the re-add,
   * set_name and ADD ATTRIBUTE builders.
   */
  private ArrayList alItemChanged = new ArrayList();
  private ArrayList alItemDropped= new ArrayList();

  /**
   * Builds the instance on the first call and returns that same object afterwards.
   */
  public static DimensionSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new DimensionSQLGenerator();
    return s_instance;
  }

  private DimensionSQLGenerator()
  {
  }

  /**
   * Returns the CREATE DIMENSION statement, followed by the OLAP PL/SQL block when the OLAP server
   * is installed. The method is synchronized because it resets and uses the shared item lists of
   * the single instance.
   */
  public synchronized Vector getCreateSQLs(BaseAdminObject object) 
  {
    DimensionBean dim = (DimensionBean)object;
    DimensionAttributes dimAttrs = (DimensionAttributes)dim.getCurrentAttributes();
    // Fresh lists prevent level names left over from an earlier edit from leaking into this
    // statement set.
    alItemChanged = new ArrayList();
    alItemDropped = new ArrayList();
    Vector sqlText = new Vector();

    // The name clause starts with a space, so the result reads "CREATE DIMENSION S.D", followed by
    // level, hierarchy and attribute clauses, each ending in " \n".
    String sql ="CREATE DIMENSION" + 
              _getNameClause(dim) + " \n" + 
              _getLevelClause(dim) + " \n" + 
              _getHierarchyClause(dim) + " \n" + 
              _getAttributeClause(dim) + " \n";
    sqlText.addElement(sql);
    // Only on OLAP-enabled servers is metadata such as display names and descriptors written after
    // the DDL.
    if (dimAttrs.m_olapServerInstalled)
      _getOlapCommonSQL(dim,sqlText);
    return sqlText;
  }

  /**
   * Builds the statements for an edit in a fixed order. The first is ALTER … DROP for levels,
   * hierarchies and attributes. Next comes a PL/SQL block that removes OLAP level attributes, then
   * DROP and re-ADD ATTRIBUTE for the affected levels. After that come ALTER … ADD, the non-OLAP
   * attribute additions and finally the OLAP metadata block. The drops come first, so a changed
   * level or hierarchy can be dropped and then added again under the same name.
   */
  public synchronized Vector getEditSQLs(BaseAdminObject object)
  {
    StringBuffer sb = new StringBuffer();
    DimensionBean dim = (DimensionBean)object;
    DimensionAttributes dimAttrs = (DimensionAttributes)dim.getCurrentAttributes();
 
    alItemChanged = new ArrayList();
    alItemDropped = new ArrayList();
    Vector sqlText = new Vector();

    // A failure here is only logged; _getOlapCommonSQL tries the load again later and turns a
    // second failure into an IllegalStateException.
    if (dimAttrs.m_olapServerInstalled && dimAttrs.m_descriptorIds == null)
      try{_initDescriptors(dim);}
      catch(AdminObjectException e){if (s_log.isDebugEnabled()) s_log.debug("init descriptors fail");}

    // Changed levels and hierarchies appear in both the drop clause and the add clause, which
    // makes an edit a drop followed by a re-add.
    String dropClause = _getDropLevelClause(dim) +
                        _getDropHierClause(dim); 
    dropClause = dropClause +                        
                 (dimAttrs.m_olapServerInstalled ? _getDropAttrClause(dim) 
                                                 : makeSQLDropAttribute(dim) + getDropNonOLapLevelAttribute(dim)); 
    // An empty drop clause means that nothing was removed or redefined, so no ALTER statement is
    // emitted.
    if (!dropClause.equals("") )
    {
      dropClause = "ALTER DIMENSION" + 
                   _getNameClause(dim) + " \n" + 
                   dropClause;  
      sqlText.addElement(dropClause);
    }

    String addClause = _getAddLevelClause(dim) +
                       _getAddHierClause(dim);
    if (dimAttrs.m_olapServerInstalled)
    {
      addClause = addClause + _getAddAttrClause(dim);
      // _getDropLevelAttrClause also records the affected levels in alItemChanged and
      // alItemDropped, so it must run before makeSQLAttribute and _getOlapCommonSQL read those
      // lists.
      String dropLevelAttrClause = "";
      dropLevelAttrClause = dropLevelAttrClause + _getDropLevelAttrClause(dim);
      if (!dropLevelAttrClause.equals("") )
      {
        // The remove_level_attribute calls are wrapped in an anonymous PL/SQL block that commits
        // its own work.
        dropLevelAttrClause = "begin \n" + dropLevelAttrClause +
                              "commit; \nend; \n";
        sqlText.addElement(dropLevelAttrClause);
        int length = 0;
        // Every level whose OLAP level attributes were removed also has its dimension ATTRIBUTE
        // dropped. makeSQLAttribute then declares that attribute again from the current attribute
        // names.
        if (alItemDropped != null && (length = alItemDropped.size()) > 0)
        {
          sb.append ("ALTER DIMENSION" + _getNameClause(dim) +"\n");
          for (int i=0; i< length; i++)
            sb.append ("DROP ATTRIBUTE "+ alItemDropped.get(i) +"\n");
          sqlText.addElement(sb.toString());
          sqlText.addElement(makeSQLAttribute(dim));
        }
      }
    }

    // The ADD clause is checked with util.isValidString rather than with an equals("") test
    // against the empty string.
    if (util.isValidString(addClause))
    {
      addClause = "ALTER DIMENSION" + 
                  _getNameClause(dim) + " \n" + 
                  addClause;  
      sqlText.addElement(addClause);
    }
    String s;
    // Without the OLAP server, attribute changes come only from the level attribute columns the
    // user selected, turned into a separate ALTER … ADD ATTRIBUTE statement.
    if (!dim.getOlapServerInstalled() && util.isValidString(s = makeSQLAttribute(dim)))
        sqlText.addElement(s);
    if (dimAttrs.m_olapServerInstalled)
      _getOlapCommonSQL(dim,sqlText);
    return sqlText;
  }

   /**
    * Dropping a dimension always produces exactly one statement and does not touch the shared item
    * lists.
    */
   public  Vector getDropSQLs(DBObject object) 
  {
    Vector v = new Vector(1);
    v.addElement(getDropSQL(object));
    return v;
  }

  /**
   * Yields "DROP DIMENSION S.D", where the leading space comes from _getNameClause.
   */
  private String getDropSQL(DBObject object)
  {
    DimensionBean dim = (DimensionBean)object;
    String sql = "DROP DIMENSION" + 
                 _getNameClause(dim);
    return sql;
  }

  /**
   * Appends at most one PL/SQL block to sqlText. The block holds set_name calls for new level
   * attribute names on changed levels, followed by the dimension, level, hierarchy,
   * dimension-attribute, level-attribute and descriptor calls, in that order. Nothing is appended
   * when all of these pieces are empty.
   */
  private void _getOlapCommonSQL(DimensionBean dim, Vector sqlText)
  {
    StringBuffer sb = new StringBuffer();
    DimensionAttributes dimAttrs = (DimensionAttributes)dim.getCurrentAttributes();
    String owner_name = dimAttrs.m_schemaName;
    String dimension_name = dimAttrs.name;
    // The descriptor ids must be loaded before any cwm_classify call is built, because those calls
    // index the array by type code.
    if (dimAttrs.m_descriptorIds == null)
      try{_initDescriptors(dim);}
      catch(AdminObjectException e){throw new IllegalStateException(e.getMessage());}

    // set the names of the new level attributes of the changed levels
    int length = 0;
    int countLevel = 0;
    // For each changed level, only the level attribute names that are new compared with the
    // original are renamed to themselves. Example: original names [a], current names [a, c] gives
    // one set_name call for c.
    if (alItemChanged != null && (length = alItemChanged.size()) > 0)
    {
      if (dimAttrs.m_attributes != null && (countLevel = dimAttrs.m_attributes.size()) > 0)
      {
        for (int i = 0; i < length; i++)
        {
          String level_name = "";
          if (!util.isValidString(level_name = (String)alItemChanged.get(i)))
            continue;
          Vector vNewLevelName = getNewLevelAttributeName(dim, level_name);
          for (int j = 0; j < countLevel; j++ )
          {
            LevelAttributeName[] levelAttributeName = null;
            if ((levelAttributeName = ((DimAttribute)dimAttrs.m_attributes.elementAt(j)).levelAttributeNames) != null)
              for (int k = 0; k < levelAttributeName.length; k++)
            {
              if (level_name.equals(levelAttributeName[k].levelName))
              {
                // A name can be linked to several dimension attributes, so the same set_name call
                // can be emitted more than once for it.
                if (vNewLevelName != null && vNewLevelName.contains(levelAttributeName[k].levelAttributeName))
                {
                  sb.append("cwm_olap_level_attribute.set_name(");
                  sb.append("'" + owner_name +"'");
                  sb.append(",'" + dimension_name +"'");
                  sb.append(",'" + level_name +"'");
                  sb.append(",'" + levelAttributeName[k].levelAttributeName +"'");
                  sb.append(",'" + levelAttributeName[k].levelAttributeName +"');\n");
                }
              }
            }
          }
        }
      }
    }

    // These builders each return an empty string when their part is unchanged, so the block stays
    // empty if nothing differs.
    sb.append(_getOlapDimensionClause(dim));
    sb.append(_getOlapLevelClause(dim));
    sb.append(_getOlapHierarchyClause(dim));
    sb.append(_getOlapDimAttrClause(dim));
    sb.append(_getOlapLevelAttrClause(dim));
    sb.append(_getOlapLevelAttrDescClause(dim));


    // Example: if only the plural name changed, the element is "begin\n", one set_plural_name
    // call, then "commit; \nend; \n".
    if (sb.length()>0)
    {
      sb.insert(0,"begin\n");
      sb.append("commit; \nend; \n");
      sqlText.addElement(sb.toString());
    }
  }

  /**
   * Loads the descriptor id table from dba_olap_descriptors over the bean's connection. Any
   * SQLException is wrapped in an AdminObjectException, with the message formatted using the
   * dimension name.
   */
  private void _initDescriptors(DimensionBean dim)throws AdminObjectException
  {
    Statement stmt = null;
    ResultSet result = null;
    DimensionAttributes dimAttrs = (DimensionAttributes)dim.getCurrentAttributes();
    EMConnection conn = dim.getEMConnection();
    try
    {
      // A missing connection goes through the same error path as a failed query.
      if (conn == null)
        throw new SQLException();
      stmt = conn.createStatement();
      result = stmt.executeQuery("select descriptor_id, descriptor_value, descriptor_type from dba_olap_descriptors");
      _populateOlapDescriptors(dimAttrs,result);
    }
    catch(SQLException e)
    {
      MessageFormat fmt = null;
      String msg = null;
      Object[] args = {dimAttrs.name};

      // The bundle is loaded only on this error path, using the locale that getLocale returns.
      s_rbDim = ResourceBundle.getBundle(DimensionMsg.class.getName(), getLocale());
      fmt = new MessageFormat(s_rbDim.getString("ERR_DIM_INIT"));
      msg = fmt.format(args);
      throw new AdminObjectException(msg + e.getMessage());
    }
    finally 
    {
      // close the statement and the local result set
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * Rebuilds the 17-slot id array, which is static because it is also read through the class name,
   * and fills slots 1 to 16 by descriptor type and value. Slot 0 is never assigned. Rows that
   * match no pair are ignored, and slots with no matching row stay 0. Level and attribute type
   * codes are used directly as indexes into this array.
   */
  private void _populateOlapDescriptors(DimensionAttributes dimAttrs, ResultSet result) throws SQLException
  {
    // Slots map as follows. 1 is Time dimension type. 2 to 4 are Description, Long Description and
    // Short Description. 5 to 8 are Day, Month, Quarter and Year. 9 to 12 are End Date, Time Span,
    // Prior Period and Year Ago Period. 13 and 14 are the primary sort orders, and 15 and 16 the
    // secondary ones.
    dimAttrs.m_descriptorIds = new int[17];
    while(result.next())
    {
      int descriptorId = result.getInt(1);
      String descriptorValue = result.getString(2);
      String descriptorType = result.getString(3);
      // The string comparisons are case-sensitive and exact, so a descriptor type or value that
      // differs in spelling or case leaves its slot at 0.
      if (descriptorType.equals("Dimension Type"))
      {
        if (descriptorValue.equals("Time"))
          dimAttrs.m_descriptorIds[1] = descriptorId;
      }
      else if (descriptorType.equals("Dimension Primary Display Sort Order"))
      {
        if (descriptorValue.equals("Hierarchical"))
          dimAttrs.m_descriptorIds[13] = descriptorId;
        else if (descriptorValue.equals("Level"))
          dimAttrs.m_descriptorIds[14] = descriptorId;
      }
      else if (descriptorType.equals("Dimension Secondary Display Sort Order"))
      {
        if (descriptorValue.equals("Ascending"))
          dimAttrs.m_descriptorIds[15] = descriptorId;
        else if (descriptorValue.equals("Descending"))
          dimAttrs.m_descriptorIds[16] = descriptorId;
      }
      else if (descriptorType.equals("Dimensional Attribute Descriptor"))
      {
        if (descriptorValue.equals("Description"))
          dimAttrs.m_descriptorIds[2] = descriptorId;
        else if (descriptorValue.equals("Long Description"))
          dimAttrs.m_descriptorIds[3] = descriptorId;
        else if (descriptorValue.equals("Short Description"))
          dimAttrs.m_descriptorIds[4] = descriptorId;   
      }
      else if (descriptorType.equals("Time Dimension Level Type"))
      {
        if (descriptorValue.equals("Day"))
          dimAttrs.m_descriptorIds[5] = descriptorId;
        else if (descriptorValue.equals("Month"))
          dimAttrs.m_descriptorIds[6] = descriptorId;
        else if (descriptorValue.equals("Quarter"))
          dimAttrs.m_descriptorIds[7] = descriptorId;
        else if (descriptorValue.equals("Year"))
          dimAttrs.m_descriptorIds[8] = descriptorId;   
      }
      else if (descriptorType.equals("Time Dimension Attribute Type"))
      {
        if (descriptorValue.equals("End Date"))
          dimAttrs.m_descriptorIds[9] = descriptorId;
        else if (descriptorValue.equals("Time Span"))
          dimAttrs.m_descriptorIds[10] = descriptorId;
        else if (descriptorValue.equals("Prior Period"))
          dimAttrs.m_descriptorIds[11] = descriptorId;
        else if (descriptorValue.equals("Year Ago Period"))
          dimAttrs.m_descriptorIds[12] = descriptorId;
      }
    }
  }

  /**
   * Produces " schema.name", quoting each part only when it contains a dot. The leading space lets
   * callers append it directly after a keyword.
   */
  private String _getNameClause(DimensionBean dim)
  {
    DimensionAttributes dimAttrs = (DimensionAttributes) dim.getCurrentAttributes();
    return " " + _addQuotesIfNeeded(dimAttrs.m_schemaName) + "." +
                 _addQuotesIfNeeded(dimAttrs.name);
  }

  /**
   * Joins one LEVEL clause per current level with " \n". Nothing follows the last clause, and no
   * levels gives "".
   */
  private String _getLevelClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    String levelClause = "";
    Vector levels = current.m_levels;
    for (int i=0; i<levels.size(); i++)
    {
      DimLevel level = (DimLevel) levels.elementAt(i);
      levelClause = levelClause + _getOneLevelClause(level, current.m_schemaName);
      if (i<levels.size()-1)
        levelClause = levelClause + " \n";
    }
    return levelClause;
  }

  /**
   * Matches original levels to current ones by name. It drops a level that was removed, or that
   * DimHelper.diffLevel reports as changed, so the add clause can define it again.
   */
  private String _getDropLevelClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String clause="";
    for (int i=0; i<original.m_levels.size(); i++)
    {
      DimLevel origLevel = (DimLevel) original.m_levels.elementAt(i);
      DimLevel currLevel = DimHelper.findLevel(current.m_levels, origLevel.levelName);
      if (currLevel == null || DimHelper.diffLevel(origLevel, currLevel, true))
        clause = clause + "DROP LEVEL " + _addQuotesIfNeeded(origLevel.levelName) + " \n";
    }
    return clause;
  }

  /**
   * The mirror of _getDropLevelClause. It emits ADD for each current level that is new by name or
   * changed, keeping the same order as m_levels.
   */
  private String _getAddLevelClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String clause="";
    for (int i=0; i< current.m_levels.size(); i++)
    {
      DimLevel currLevel = (DimLevel) current.m_levels.elementAt(i);
      DimLevel origLevel = DimHelper.findLevel(original.m_levels, currLevel.levelName);
      if (origLevel == null || DimHelper.diffLevel(currLevel, origLevel, true))
        clause = clause + "ADD" + _getOneLevelClause(currLevel, current.m_schemaName) + " \n" ;
    }
    return clause;
  }

  /**
   * Example: columns T.A and T.B give " LEVEL L IS (T.A, T.B)", while a single column gives "
   * LEVEL L IS T.A" with no parentheses.
   */
  private String _getOneLevelClause(DimLevel level, String currSchemaName)
  {
    String clause="";

    clause = clause + " LEVEL " + _addQuotesIfNeeded(level.levelName) + " IS ";
    if (level.levelColumns.length>1)
      clause = clause + "(";
    for (int j=0; j<level.levelColumns.length; j++)
    {
      DimColumn column = level.levelColumns[j];
      clause = clause + _getTableName(column.tableName, currSchemaName) + "."
                      + _addQuotesIfNeeded(column.columnName);
      if (j< level.levelColumns.length-1)
        clause = clause+ ", ";
    }
    if (level.levelColumns.length>1)
      clause = clause + ")";
    return clause;
  }

 /**
  * Emits set_name calls for every level attribute name on the level, each name passed as both old
  * and new name, but only when the attribute is new or its attributeName differs from the
  * original. Otherwise it returns "".
  */
 private String _getOneOlapLevelAttributeClause(LevelAttribute currAttr, LevelAttribute origAttr, String level_name, DimensionBean dim)
 {
   DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
   String clause = "";
   String owner_name = current.m_schemaName;
   String dimension_name = current.name;
   String attribute_column = currAttr.attrColumn.columnName;
   // set the names of all level attributes of this level
   if (origAttr == null || !origAttr.attributeName.equals(currAttr.attributeName))
   {
     // The names come from every dimension attribute linked to this level, not only from currAttr.
     Vector vAttributeCause = getLevelAttributeClause(level_name, current);
     int count = 0;
     if (vAttributeCause != null && (count = vAttributeCause.size()) > 0 )
     {
       StringBuffer sbResult = new StringBuffer();
       for(int j=0; j< count; j++)
       {
         sbResult.append("cwm_olap_level_attribute.set_name(");
         sbResult.append("'" + owner_name + "', ");
         sbResult.append("'" + dimension_name + "', ");
         sbResult.append("'" + level_name + "', ");
         String s = "";
         sbResult.append("'" + (s = (String)vAttributeCause.elementAt(j)) + "', ");
         sbResult.append("'" + s + "');\n");
       }
       clause = clause + sbResult.toString(); 
     }
   }

   return clause;
 }
 
 /**
  * Builds the OLAP metadata calls for one level: display name, description, removal and addition
  * of time-level descriptors, and level attribute names. origLevel is null for a new level. In the
  * display name and description tests, the second condition requires a non-empty value whenever
  * origLevel is null. That makes a new level with an empty value emit nothing, and it stops
  * origLevel from being read when origLevel is null.
  */
 private String _getOneOlapLevelClause(DimLevel currLevel, DimLevel origLevel, DimensionBean dim)
 {
   DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
   DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
   String clause = "";
   String owner_name = current.m_schemaName;
   String dimension_name = current.name;
   String level_name = currLevel.levelName;
   //call set_display_name
   if (currLevel.displayName != null &&
       (origLevel != null || !currLevel.displayName.equals("")) &&
       (origLevel == null && !currLevel.displayName.equals("")  ||
        origLevel.displayName == null && !currLevel.displayName.equals("") ||
        origLevel.displayName != null && !currLevel.displayName.equals(origLevel.displayName)))
     clause = clause +
              "cwm_olap_level.set_display_name(" +
              "'" + owner_name + "', " +
              "'" + dimension_name + "', " +
              "'" + level_name + "', " +
              "'" + _escapeLiteral(currLevel.displayName) + "'); \n";
   //call set_description
   if (currLevel.description != null &&
       (origLevel != null || !currLevel.description.equals("")) &&
       (origLevel == null && !currLevel.description.equals("")  ||
        origLevel.description == null && !currLevel.description.equals("") ||
        origLevel.description != null && !currLevel.description.equals(origLevel.description)))
     clause = clause +
              "cwm_olap_level.set_description(" +
              "'" + owner_name + "', " +
              "'" + dimension_name + "', " +
              "'" + level_name + "', " +
              "'" + _escapeLiteral(currLevel.description) + "'); \n";
   //call remove_entity_descriptor_use
   if (origLevel != null && origLevel.type != currLevel.type &&
       _isTimeDimDefaultLevel(origLevel.type))
   {
     // The old descriptor use is removed only when the type changed and the old type was a time
     // level (5 to 8), using the original schema, dimension and level name.
     clause = clause +
              "cwm_classify.remove_entity_descriptor_use(" +
              DimensionAttributes.m_descriptorIds[origLevel.type] + ", " +
              "cwm_utility.LEVEL_TYPE, " +
              "'" + original.m_schemaName + "', "  +
              "'" + original.name + "', " +
              "'" + origLevel.levelName + "'); \n";
  }
   //call add_entity_descriptor_use
   if ((origLevel == null || currLevel.type != origLevel.type) &&
        current.m_type == 1 &&
       _isTimeDimDefaultLevel(currLevel.type))
   {
     // A descriptor is added only on a time dimension (m_type 1). Example: a new level of type 6
     // adds the descriptor in slot 6, which is the Month row.
     clause = clause +
              "cwm_classify.add_entity_descriptor_use(" +
              DimensionAttributes.m_descriptorIds[currLevel.type] + ", " +
              "cwm_utility.LEVEL_TYPE, " +
              "'" + current.m_schemaName + "', "  +
              "'" + current.name + "', " +
              "'" + currLevel.levelName + "'); \n";
  }

   // level attributes
   if ((origLevel == null && currLevel.attrColumns != null) ||
        DimHelper.diffOlapLevelAttributes(currLevel.attrColumns, origLevel.attrColumns))
   {
     // The loop covers every attribute column of the level. Columns without attrColumn are
     // skipped, and the original attribute is looked up by column name.
     int count = currLevel.attrColumns.length;
     for (int i=0; i< count; i ++)
     {
       LevelAttribute currAttribute = currLevel.attrColumns[i];
       if (currAttribute.attrColumn != null)
       {
         LevelAttribute origAttribute = DimHelper.findAttribute(origLevel, currAttribute.attrColumn.columnName);
         clause = clause + _getOneOlapLevelAttributeClause(currAttribute, origAttribute, level_name, dim);
       }
     }
   }

   return clause;
 }

 /**
  * Emits set_display_name and set_description for a hierarchy using the same change rules as for
  * levels. origHier is null for a new hierarchy, and empty values are then skipped.
  */
 private String _getOneOlapHierarchyClause(DimHierarchy currHier, DimHierarchy origHier, DimensionBean dim)
 {
   DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
   String clause = "";
   String owner_name = current.m_schemaName;
   String dimension_name = current.name;
   String hier_name= currHier.hierarchyName;
   //call set_display_name
   if (currHier.displayName != null &&
       (origHier != null || !currHier.displayName.equals("")) &&
       (origHier == null && !currHier.displayName.equals("")  ||
        origHier.displayName == null && !currHier.displayName.equals("") ||
        origHier.displayName != null && !currHier.displayName.equals(origHier.displayName)))
     clause = clause +
              "cwm_olap_hierarchy.set_display_name(" +
              "'" + owner_name + "', " +
              "'" + dimension_name + "', " +
              "'" + hier_name + "', " +
              "'" + _escapeLiteral(currHier.displayName) + "'); \n";
   //call set_description
   if (currHier.description != null &&
       (origHier != null || !currHier.description.equals("")) &&
       (origHier == null && !currHier.description.equals("")  ||
        origHier.description == null && !currHier.description.equals("") ||
        origHier.description != null && !currHier.description.equals(origHier.description)))
     clause = clause +
              "cwm_olap_hierarchy.set_description(" +
              "'" + owner_name + "', " +
              "'" + dimension_name + "', " +
              "'" + hier_name + "', " +
              "'" + _escapeLiteral(currHier.description) + "'); \n";

   return clause;
 }


  /**
   * Joins one HIERARCHY clause per current hierarchy with " \n", as the CREATE statement needs.
   */
  private String _getHierarchyClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    String hierClause = "";
    Vector hiers = current.m_hierarchies;
    for (int i=0; i<hiers.size(); i++)
    {
      DimHierarchy hier = (DimHierarchy)hiers.elementAt(i);
      hierClause = hierClause +  _getOneHierarchyClause(hier, current.m_schemaName);
      if (i< hiers.size()-1)
        hierClause = hierClause + " \n";
    }
    return hierClause;
  }

  /**
   * Original hierarchies are matched by id here, while _getAddHierClause matches current ones by
   * name, so the two use different DimHelper.findHierarchy lookups.
   */
  private String _getDropHierClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String clause = "";
    for (int i=0; i< original.m_hierarchies.size(); i++)
    {
      DimHierarchy origHier = (DimHierarchy) original.m_hierarchies.elementAt(i);
      DimHierarchy currHier = DimHelper.findHierarchy(current.m_hierarchies, origHier.id);
      if (currHier == null || DimHelper.diffHierarchy(origHier, currHier))
        clause = clause + "DROP HIERARCHY " + _addQuotesIfNeeded(origHier.hierarchyName) + " \n";
    }
    return clause;
  }

  /**
   * Emits ADD HIERARCHY for each current hierarchy that has no original with the same name, or
   * that DimHelper.diffHierarchy reports as changed.
   */
  private String _getAddHierClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String clause = "";
    for (int i=0; i< current.m_hierarchies.size(); i++)
    {
      DimHierarchy currHier = (DimHierarchy) current.m_hierarchies.elementAt(i);
      DimHierarchy origHier = DimHelper.findHierarchy(original.m_hierarchies, currHier.hierarchyName);
      if (origHier == null || DimHelper.diffHierarchy(currHier, origHier))
        clause = clause + "ADD" + _getOneHierarchyClause(currHier, current.m_schemaName) + " \n" ;
    }
    return clause;
  }

  /**
   * Used only with the OLAP server. It drops the ATTRIBUTE named after a level in two cases: when
   * that level, matched by id, was removed while it still had attribute columns, or when its
   * attribute columns changed.
   */
  private String _getDropAttrClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String clause="";
    for (int i=0; i<original.m_levels.size(); i++)
    {
      DimLevel origLevel = (DimLevel) original.m_levels.elementAt(i);
      DimLevel currLevel = DimHelper.findLevel(current.m_levels, origLevel.id);
      if (currLevel == null && origLevel.attrColumns.length > 0)
        clause = clause + "DROP ATTRIBUTE "+_addQuotesIfNeeded(origLevel.levelName)+" \n";
    }
    // This second pass catches levels that still exist but whose attribute columns differ.
    // _getAddAttrClause then adds them again.
    for (int i=0; i<current.m_levels.size(); i++)
    {
      DimLevel currLevel = (DimLevel) current.m_levels.elementAt(i);
      DimLevel origLevel = DimHelper.findLevel(original.m_levels, currLevel.id);
      if (origLevel != null && origLevel.attrColumns.length > 0
                            && DimHelper.diffAttributes(currLevel.attrColumns, origLevel.attrColumns))
        clause = clause + "DROP ATTRIBUTE "+_addQuotesIfNeeded(origLevel.levelName)+" \n";
    }
    return clause;
  }

  /**
   * Adds an ATTRIBUTE for each current level that has attribute columns and is either new by id or
   * has changed columns. It mirrors the second pass of _getDropAttrClause.
   */
  private String _getAddAttrClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String clause="";
    for (int i=0; i< current.m_levels.size(); i++)
    {
      DimLevel currLevel = (DimLevel) current.m_levels.elementAt(i);
      DimLevel origLevel = DimHelper.findLevel(original.m_levels, currLevel.id);
      if (currLevel.attrColumns.length > 0 &&
          (origLevel == null || DimHelper.diffAttributes(currLevel.attrColumns, origLevel.attrColumns)))
        clause = clause + "ADD" + _getOneAttributeClause(currLevel.levelName,
                               currLevel.attrColumns,
                               current.m_schemaName)+ " \n";
    }
    return clause;
  }

  /**
   * The rollup array is written from the last element to the first. Example: levelRollup {A, B, C}
   * gives "HIERARCHY H (C CHILD OF B CHILD OF A", followed by any JOIN KEY parts and the closing
   * ")".
   */
  private String _getOneHierarchyClause(DimHierarchy hier, String currSchemaName)
  {
    String clause ="";
    clause = clause + " HIERARCHY " + _addQuotesIfNeeded(hier.hierarchyName) + " (";
    for (int j= hier.levelRollup.length-1; j>= 0; j--)
    {
      clause = clause + _addQuotesIfNeeded(hier.levelRollup[j]);
      if (j>0)
        clause = clause + " CHILD OF ";
    }

    // Each join key adds " JOIN KEY cols REFERENCES parent" inside the same parentheses as the
    // rollup.
    for (int j=0; j<hier.joinKeys.length; j++)
    {
      DimJoinKey key = hier.joinKeys[j];
      clause = clause + " JOIN KEY ";
      clause = clause + _getColumnClause(key.childKeyColumns, currSchemaName);
      clause = clause + " REFERENCES " + _addQuotesIfNeeded(key.parentLevelName);
    }
    clause = clause + ")";
    return clause;
  }

  /**
   * Joins the dimension-level OLAP calls in a fixed order. Each part is empty when unchanged.
   */
  private String _getOlapDimensionClause(DimensionBean dim)
  {
    String dimClause = "";
    dimClause = _getDimTypeClause(dim) +
                _getPluralNameClause(dim) +
                _getDefaultDisplayHierarchyClause(dim) +
                _getDimDisplayNameClause(dim) +
                _getDimDescriptionClause(dim) +
                _getDimPrimaryOrderClause(dim) +
                _getDimSecondaryOrderClause(dim);
    return dimClause;
  }

  /**
   * Adds or removes the Time dimension descriptor (slot 1). An original type of -1 triggers a call
   * only when the new type is 1. Example: original 1 and current 0 gives
   * remove_entity_descriptor_use.
   */
  private String _getDimTypeClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String clause = "";
    // type 1 is the time dimension
    if ((original.m_type == -1 && current.m_type == 1) ||
        (original.m_type != -1 && original.m_type != current.m_type))
    {
      if (current.m_type == 1)
        clause = "cwm_classify.add_entity_descriptor_use(" +
                 DimensionAttributes.m_descriptorIds[1] + ", "+
                 "cwm_utility.DIMENSION_TYPE, " +
                 "'" + current.m_schemaName + "', "  +
                 "'" + current.name + "'); \n";
      else
        clause = "cwm_classify.remove_entity_descriptor_use(" +
                 DimensionAttributes.m_descriptorIds[1] + ", "+
                 "cwm_utility.DIMENSION_TYPE, " +
                 "'" + current.m_schemaName + "', "  +
                 "'" + current.name + "'); \n";
    }
    return clause;
  }

  /**
   * Adds the descriptor for the new primary sort order, slot 13 or 14, when it changed. For a
   * dimension being created with order 13, no call is emitted at all.
   */
  private String _getDimPrimaryOrderClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String clause = "";
    if (dim.isCreating() &&
        current.m_primaryDisplaySortOrder == 13)
      return clause;
    // Only the new descriptor use is added; the previous order's use is not removed here.
    if (original.m_primaryDisplaySortOrder !=
        current.m_primaryDisplaySortOrder)
    {
    if (current.m_primaryDisplaySortOrder ==
        13)
    {
      clause = "cwm_classify.add_entity_descriptor_use("+
               DimensionAttributes.m_descriptorIds[13] + ", " +
               "cwm_utility.DIMENSION_TYPE, " +
               "'" + current.m_schemaName + "', "  +
               "'" + current.name + "'); \n";
    }
    else if (current.m_primaryDisplaySortOrder == 14)
    {
      clause = "cwm_classify.add_entity_descriptor_use("+
               DimensionAttributes.m_descriptorIds[14] + ", " +
               "cwm_utility.DIMENSION_TYPE, " +
               "'" + current.m_schemaName + "', "  +
               "'" + current.name + "'); \n";
    }
    }
    return clause;
  }

  /**
   * Does the same for the secondary sort order. Slots 15 and 16 are matched from "Ascending" and
   * "Descending". A new dimension with order 15 emits nothing.
   */
  private String _getDimSecondaryOrderClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String clause = "";
    if (dim.isCreating() &&
        current.m_secondaryDisplaySortOrder == 15)
      return clause;
    if (original.m_secondaryDisplaySortOrder !=
        current.m_secondaryDisplaySortOrder)
    {
    if (current.m_secondaryDisplaySortOrder ==
        15)
    {
      clause = "cwm_classify.add_entity_descriptor_use("+
               DimensionAttributes.m_descriptorIds[15] + ", " +
               "cwm_utility.DIMENSION_TYPE, " +
               "'" + current.m_schemaName + "', "  +
               "'" + current.name + "'); \n";
    }
    else if (current.m_secondaryDisplaySortOrder ==
             16)
    {
      clause = "cwm_classify.add_entity_descriptor_use("+
               DimensionAttributes.m_descriptorIds[16] + ", " +
               "cwm_utility.DIMENSION_TYPE, " +
               "'" + current.m_schemaName + "', "  +
               "'" + current.name + "'); \n";
    }
    }
    return clause;
  }

  /**
   * First emits per-level OLAP calls for current levels matched by name that
   * DimHelper.diffOlapLevel reports as changed. Then it removes time-level descriptor uses for
   * original levels that no longer exist.
   */
  private String _getOlapLevelClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String levelClause = "";
    for (int i = 0; i<current.m_levels.size(); i++)
    {
      DimLevel currLevel = (DimLevel) current.m_levels.elementAt(i);
      DimLevel origLevel = DimHelper.findLevel(original.m_levels, currLevel.levelName);
      if (DimHelper.diffOlapLevel(currLevel, origLevel, false))
        levelClause = levelClause + _getOneOlapLevelClause(currLevel, origLevel, dim);
    }
    for ( int i = 0; i < original.m_levels.size(); i++)
    {
      DimLevel origLevel = (DimLevel) original.m_levels.elementAt(i);
      DimLevel currLevel = DimHelper.findLevel(current.m_levels, origLevel.levelName);
      if (currLevel == null && _isTimeDimDefaultLevel(origLevel.type))
        levelClause = levelClause +
                      "cwm_classify.remove_entity_descriptor_use(" +
                      DimensionAttributes.m_descriptorIds[origLevel.type] + ", "+
                      "cwm_utility.LEVEL_TYPE, " +
                      "'" + original.m_schemaName + "', "  +
                      "'" + original.name + "', " +
                      "'" + origLevel.levelName + "'); \n";
    }
    return levelClause;
  }
  // year, quarter, month or day level
  private boolean _isTimeDimDefaultLevel(int type)
  {
    return type==8
           || type==7
           ||  type==6
           ||  type==5;
  }
  // end date or time span attribute
  private boolean _isTimeDimDefaultAttribute(int type)
  {
    return type==9
           || type==10;
  }

  /**
   * Emits hierarchy OLAP calls for each current hierarchy, matched to the original by name, that
   * DimHelper.diffOlapHierarchy reports as changed.
   */
  private String _getOlapHierarchyClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String hierarchyClause = "";
    Vector hierarchies = current.m_hierarchies;
    for ( int i = 0; i < hierarchies.size(); i ++)
    {
      DimHierarchy currHier = (DimHierarchy) hierarchies.elementAt(i);
      DimHierarchy origHier = DimHelper.findHierarchy(original.m_hierarchies, currHier.hierarchyName);
      if (DimHelper.diffOlapHierarchy(currHier, origHier))
        hierarchyClause = hierarchyClause + _getOneOlapHierarchyClause(currHier, origHier, dim);
    }
    return hierarchyClause;
  }

  /**
   * A call is made when the current display name is non-null and either differs from a non-null
   * original or is non-empty while the original is null. The same pattern is used for the
   * description and the plural name.
   */
  private String _getDimDisplayNameClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String displayNameClause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;
    if (current.m_displayName != null &&
        (original.m_displayName != null && !current.m_displayName.equals(original.m_displayName) ||
         (original.m_displayName == null && !current.m_displayName.equals(""))))
        displayNameClause = "cwm_olap_dimension.set_display_name(" +
                            "'" + owner_name + "', " +
                            "'" + dimension_name + "', " +
                            "'" + _escapeLiteral(current.m_displayName) + "'); \n";
    return displayNameClause;
  }

  private String _getDimDescriptionClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String descriptionClause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;
    if (current.m_description != null &&
        (original.m_description != null && !current.m_description.equals(original.m_description) ||
         (original.m_description == null && !current.m_description.equals(""))))
          descriptionClause = "cwm_olap_dimension.set_description(" +
                              "'" + owner_name + "', " +
                              "'" + dimension_name + "', " +
                              "'" + _escapeLiteral(current.m_description) + "'); \n";
    return descriptionClause;
  }

  private String _getPluralNameClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String pluralNameClause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;
    if (current.m_pluralName != null &&
        (original.m_pluralName != null && !current.m_pluralName.equals(original.m_pluralName) ||
         (original.m_pluralName == null && !current.m_pluralName.equals(""))))
          pluralNameClause = "cwm_olap_dimension.set_plural_name(" +
                              "'" + owner_name + "', " +
                              "'" + dimension_name + "', " +
                              "'" + _escapeLiteral(current.m_pluralName)+ "'); \n";
    return pluralNameClause;
  }
  /**
   * Sets the default display hierarchy when it changed. An empty current value is passed as SQL
   * NULL instead of an empty string.
   */
  private String _getDefaultDisplayHierarchyClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String defaultDisplayHierarchyClause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;
    if (current.m_defaultDisplayHierarchy != null &&
        (original.m_defaultDisplayHierarchy != null && !current.m_defaultDisplayHierarchy.equals(original.m_defaultDisplayHierarchy) ||
         (original.m_defaultDisplayHierarchy == null && !current.m_defaultDisplayHierarchy.equals(""))))
    {
          defaultDisplayHierarchyClause = "cwm_olap_dimension.set_default_display_hierarchy(" +
                              "'" + owner_name + "', " +
                              "'" + dimension_name + "', ";
          // Example: original "H1" and current "" give set_default_display_hierarchy('S', 'D',
          // NULL), which clears the setting.
          if (current.m_defaultDisplayHierarchy.equals(""))
            defaultDisplayHierarchyClause = defaultDisplayHierarchyClause + "NULL";
          else
          defaultDisplayHierarchyClause = defaultDisplayHierarchyClause + "'" +
                           current.m_defaultDisplayHierarchy + "'";
          defaultDisplayHierarchyClause = defaultDisplayHierarchyClause + "); \n";    
    }
    return defaultDisplayHierarchyClause;
  }

  /**
   * Additions come before drops in the resulting PL/SQL text.
   */
  private String _getOlapDimAttrClause(DimensionBean dim)
  {
    String attrClause = "";
    attrClause = attrClause + _getAddOlapDimAttrClause(dim) + _getDropOlapDimAttrClause(dim);
    return attrClause;
  }

  /**
   * Adjusts descriptor uses at the level-attribute level for attributes of type 3, 4, 9 or 10
   * (Long and Short Description, End Date, Time Span). First it removes the uses of original
   * attributes that were deleted or retyped, then it adds the uses of current ones that are new or
   * retyped.
   */
  private String _getOlapLevelAttrDescClause (DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String clause = "";
    for (int i=0; i< original.m_attributes.size(); i++)
    {
      DimAttribute origAttr = (DimAttribute) original.m_attributes.elementAt(i);
      DimAttribute currAttr = DimHelper.findDimAttribute(current.m_attributes, origAttr.attributeName);
      if ((currAttr == null || origAttr.type != currAttr.type) &&
          (origAttr.type == 3 ||
           origAttr.type == 4 ||
           _isTimeDimDefaultAttribute(origAttr.type)))
      {
        // One descriptor call is made per level attribute name linked to the attribute, so an
        // attribute on two levels yields two calls.
        int levelAttrCount = origAttr.levelAttributeNames.length;
        for (int j=0; j<levelAttrCount; j++)
          clause = clause + "cwm_classify.remove_entity_descriptor_use(" +
           DimensionAttributes.m_descriptorIds[origAttr.type] + ", "+
           "cwm_utility.LEVEL_ATTRIBUTE_TYPE, " +
           "'" + current.m_schemaName + "', "  +
           "'" + current.name + "', " +
           "'" + origAttr.levelAttributeNames[j].levelName + "', " +
           "'" + origAttr.levelAttributeNames[j].levelAttributeName + "'); \n";
      }
    }
    for (int i=0; i< current.m_attributes.size(); i++)
    {
      DimAttribute currAttr = (DimAttribute) current.m_attributes.elementAt(i);
      DimAttribute origAttr = DimHelper.findDimAttribute(original.m_attributes, currAttr.attributeName);
      if ((origAttr == null || origAttr.type != currAttr.type) &&
          (currAttr.type == 3 ||
           currAttr.type == 4 ||
           _isTimeDimDefaultAttribute(currAttr.type)))
      {
        int levelAttrCount = currAttr.levelAttributeNames.length;
        for (int j=0; j<levelAttrCount; j++)
          clause = clause + "cwm_classify.add_entity_descriptor_use(" +
           DimensionAttributes.m_descriptorIds[currAttr.type] + ", "+
           "cwm_utility.LEVEL_ATTRIBUTE_TYPE, " +
           "'" + current.m_schemaName + "', "  +
           "'" + current.name + "', " +
           "'" + currAttr.levelAttributeNames[j].levelName + "', " +
           "'" + currAttr.levelAttributeNames[j].levelAttributeName + "'); \n";
      }
    }
    return clause;
  }

  /**
   * Creates each dimension attribute that is new by name. A descriptor use is also added when it
   * is a time attribute (9 or 10) on a time dimension, or a type 3 or 4 description attribute.
   * Attributes that exist but differ are handed to _getOneDimAttributeClause.
   */
  private String _getAddOlapDimAttrClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String attrClause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;
    Vector attributes = current.m_attributes;
    for (int i=0; i<attributes.size(); i++)
    {
      DimAttribute currAttr = (DimAttribute)attributes.elementAt(i);
      DimAttribute origAttr = DimHelper.findDimAttribute(original.m_attributes, currAttr.attributeName);
      if (origAttr == null)
      {
        attrClause = attrClause +
                     "cwm_olap_dim_attribute.create_dimension_attribute(" +
                     "'" + owner_name + "', " +
                     "'" + dimension_name + "', " +
                     "'" + currAttr.attributeName + "', " +
                     "'" + _escapeLiteral(currAttr.displayName) + "', " +
                     "'" + _escapeLiteral(currAttr.description) + "'); \n";
        if ((current.m_type == 1 &&
            _isTimeDimDefaultAttribute(currAttr.type)) ||
            currAttr.type == 3 ||
            currAttr.type == 4)
          attrClause = attrClause +
                   "cwm_classify.add_entity_descriptor_use(" +
                   DimensionAttributes.m_descriptorIds[currAttr.type] + ", "+
                   "cwm_utility.DIMENSION_ATTRIBUTE_TYPE, " +
                   "'" + current.m_schemaName + "', "  +
                   "'" + current.name + "', " +
                   "'" + currAttr.attributeName + "'); \n";
      }
      else if (DimHelper.diffDimAttribute(currAttr, origAttr))
        attrClause = attrClause + _getOneDimAttributeClause(currAttr, origAttr, dim);
    }
    return attrClause;
  }

  /**
   * Updates an existing dimension attribute. It sets the display name when the display name
   * changed, and the description when it changed or first becomes a valid string. On a type change
   * it removes the old descriptor use and adds the new one, but only for types 3, 4, 9 and 10.
   */
  private String _getOneDimAttributeClause(DimAttribute currAttr, DimAttribute origAttr, DimensionBean dim)
  {
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
    String clause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;
    if (currAttr.displayName != null &&
       (origAttr.displayName == null ||
        !currAttr.displayName.equals(origAttr.displayName)))
      clause = clause +
               "cwm_olap_dim_attribute.set_display_name(" +
               "'" + owner_name + "', " +
               "'" + dimension_name + "', " +
               "'" + currAttr.attributeName + "', " +
               "'" + _escapeLiteral(currAttr.displayName) + "'); \n";
    if (currAttr.description != null &&
        (origAttr.description == null && util.isValidString(currAttr.description) ||
         origAttr.description != null && !currAttr.description.equals(origAttr.description)))
          clause = clause +
                   "cwm_olap_dim_attribute.set_description(" +
                   "'" + owner_name + "', " +
                   "'" + dimension_name + "', " +
                   "'" + currAttr.attributeName + "', " +
                   "'" + _escapeLiteral(currAttr.description) + "'); \n";
    if (currAttr.type != origAttr.type)
    {
      if (origAttr.type == 3 ||
          origAttr.type == 4 ||
          _isTimeDimDefaultAttribute(origAttr.type))
        clause = clause +
                 "cwm_classify.remove_entity_descriptor_use(" +
                  DimensionAttributes.m_descriptorIds[origAttr.type] + ", "+
                  "cwm_utility.DIMENSION_ATTRIBUTE_TYPE, " +
                  "'" + current.m_schemaName + "', "  +
                  "'" + current.name + "', " +
                   "'" + origAttr.attributeName + "'); \n";
      if (currAttr.type == 3 ||
          currAttr.type == 4 ||
          _isTimeDimDefaultAttribute(currAttr.type))
        clause = clause +
                 "cwm_classify.add_entity_descriptor_use(" +
                  DimensionAttributes.m_descriptorIds[currAttr.type] + ", "+
                  "cwm_utility.DIMENSION_ATTRIBUTE_TYPE, " +
                  "'" + current.m_schemaName + "', "  +
                  "'" + current.name + "', " +
                  "'" + currAttr.attributeName + "'); \n";
    }
    return clause;
  }

  /**
   * For each current level, matched by id, it chooses between two paths. A level with attribute
   * columns that is new, has changed columns, or is listed in alItemChanged has all its level
   * attributes added again. Any other level gets set_name calls for new names on dropped levels,
   * plus additions of names that were missing before.
   */
  private String _getOlapLevelAttrClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String clause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;
    for (int i=0; i<current.m_levels.size(); i++)
   {
      DimLevel currLevel = (DimLevel) current.m_levels.elementAt(i);
      DimLevel origLevel = DimHelper.findLevel(original.m_levels, currLevel.id);
      if (currLevel.attrColumns.length > 0 &&
          (origLevel == null || DimHelper.diffAttributes(currLevel.attrColumns, origLevel.attrColumns) ||
                                (alItemChanged != null && alItemChanged.contains(currLevel.levelName))))
      {
        clause = clause + _getReAddLevelAttributeClause(dim, currLevel.levelName);
      }
      else
      {
       clause = clause + getLevelAttributeSetName(dim, currLevel.levelName);
       clause = clause +  _getAddLevelAttrClause(dim, currLevel.levelName);
      }
    }
    return clause;
  }

  /**
   * Emits add_level_attribute for every dimension attribute and level attribute name pair on the
   * given level, with no comparison against the original.
   */
  private String _getReAddLevelAttributeClause(DimensionBean dim, String levelName)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String clause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;
    int dimAttrCount = current.m_attributes.size();
    for (int i=0; i < dimAttrCount; i++)
    {
      DimAttribute currAttr = (DimAttribute)current.m_attributes.elementAt(i);
      for (int j=0; j<currAttr.levelAttributeNames.length; j++)
      {
        LevelAttributeName currAttrName = currAttr.levelAttributeNames[j];
        if (currAttrName.levelName.equals(levelName))
        {
          clause = clause +
                   "cwm_olap_dim_attribute.add_level_attribute(" +
                   "'" + owner_name + "', " +
                   "'" + dimension_name + "', " +
                   "'" + currAttr.attributeName + "', " +
                   "'" + currAttrName.levelName + "', " +
                   "'" + currAttrName.levelAttributeName + "'); \n";
        }
      }
    }
    return clause;
  }

  /**
   * Emits add_level_attribute only for pairs absent from the original attribute. When the level is
   * in alItemDropped, it emits them for every pair, because all of that level's level attributes
   * were removed earlier in this edit.
   */
  private String _getAddLevelAttrClause(DimensionBean dim, String levelName)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String clause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;
    int dimAttrCount = current.m_attributes.size();
    for (int i=0; i < dimAttrCount; i++)
    {
      DimAttribute currAttr = (DimAttribute)current.m_attributes.elementAt(i);
      DimAttribute origAttr = DimHelper.findDimAttribute(original.m_attributes, currAttr.attributeName);
      for (int j=0; j<currAttr.levelAttributeNames.length; j++)
      {
        LevelAttributeName currAttrName = currAttr.levelAttributeNames[j];
        LevelAttributeName origAttrName = null;
        if (currAttrName.levelName.equals(levelName))
        {
          if (origAttr != null)
            origAttrName = DimHelper.findLevelAttributeName(origAttr.levelAttributeNames, currAttrName);
          if (origAttrName == null ||
              alItemDropped.contains(levelName))
            clause = clause +
                   "cwm_olap_dim_attribute.add_level_attribute(" +
                   "'" + owner_name + "', " +
                   "'" + dimension_name + "', " +
                   "'" + currAttr.attributeName + "', " +
                   "'" + currAttrName.levelName + "', " +
                   "'" + currAttrName.levelAttributeName + "'); \n";
        }
      }
    }
    return clause;
  }


  /**
   * Builds the remove_level_attribute calls and records affected levels in alItemChanged and
   * alItemDropped. Each level is added to alItemDropped at most once, so its removals are emitted
   * once per edit. The result is the text from the attribute pass followed by the text from the
   * attribute-column pass.
   */
  private String _getDropLevelAttrClause(DimensionBean dim)
  {
    boolean bFound = false;
    StringBuffer sbResult = new StringBuffer();
    DimensionAttributes current = (DimensionAttributes)dim.getCurrentAttributes();
    Vector vAttributeCurrent = current.m_attributes;
    DimensionAttributes original = (DimensionAttributes)dim.getOriginalAttributes();
    Vector vAttribute = original.m_attributes;
    String clause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;

    // Either vector being null returns "" before the item lists are touched.
    if (vAttribute == null || vAttributeCurrent == null)
      return "";

    // Attributes are visited in m_attributes order, and the branches read lists filled by earlier
    // iterations. An unchanged attribute therefore acts only on levels that preceding attributes
    // already put into alItemChanged.
    for (int i=0; i<vAttributeCurrent.size(); i++)
    {
      DimAttribute currAttr = (DimAttribute)vAttributeCurrent.elementAt(i);
      DimAttribute origAttr = DimHelper.findDimAttribute(original.m_attributes, currAttr.attributeName);
      // The attribute exists and its level links are unchanged. Every original link on levels
      // already marked as changed is removed.
      if (origAttr != null && !DimHelper.diffLevelAttributeNames(currAttr.levelAttributeNames, origAttr.levelAttributeNames))
      {
        int length = 0;
        if (alItemChanged != null && (length = alItemChanged.size()) > 0)
        {
          for (int j=0; j<length; j++)
          {
            String s = (String)alItemChanged.get(j);
            if (alItemDropped.contains(s))
              continue;
            if (makeRemoveLevelAttribute(owner_name, dimension_name, s, vAttribute, sbResult))
              alItemDropped.add(s);
          }
        }
      }
      else if (origAttr != null && origAttr.levelAttributeNames != null && origAttr.levelAttributeNames.length >= 1)
      {
        // check new LevelName, add into alItemChanged
        if (origAttr != null && origAttr.levelAttributeNames != null && origAttr.levelAttributeNames.length > 0)
        {
          // A level is marked as changed when it has level attribute names that are new compared
          // with the original and this original attribute had no link to it.
          for(int j=0; j<currAttr.levelAttributeNames.length; j++)
          {
            String s = "";
            Vector vNewLevelName = getNewLevelAttributeName(dim, s = currAttr.levelAttributeNames[j].levelName);
            if ( alItemChanged.contains(s) ||
                 vNewLevelName == null ||
                 vNewLevelName.size() <= 0)
              continue;
            bFound = false;
            for (int k=0; k<origAttr.levelAttributeNames.length; k++)
            {
              if (s.equals(origAttr.levelAttributeNames[k].levelName))
              {
                bFound = true;
                break;
              }
            }
            if (!bFound)
              alItemChanged.add(s);
          }
        }

        // An original link with no current counterpart removes every original link on that level.
        // Example: original (L1,a) and (L1,b) with current (L1,a) removes both, and a is added
        // back later.
        for (int j = 0; j<origAttr.levelAttributeNames.length; j++)
        {
          LevelAttributeName origAttrName = origAttr.levelAttributeNames[j];
          LevelAttributeName currAttrName = DimHelper.findLevelAttributeName(currAttr.levelAttributeNames, origAttrName);
          String s = "";
          if (currAttrName == null && origAttrName != null &&
              util.isValidString(s = origAttrName.levelName))
          {
            if (alItemDropped.contains(s))
              continue;
            if (makeRemoveLevelAttribute(owner_name, dimension_name, s, vAttribute, sbResult))
              alItemDropped.add(s);
          }
        }
      }
      else
        for(int j=0; j<currAttr.levelAttributeNames.length; j++)
        {
          // This branch handles an attribute that is new, or one whose original had no level
          // links. Each of its levels is marked as changed, and a level that also has new names
          // gets its original links removed once.
          String s = "";
          if (!alItemChanged.contains(s = currAttr.levelAttributeNames[j].levelName))
            alItemChanged.add(s);
          Vector vDropLevelName = getNewLevelAttributeName(dim, s);
          if (vDropLevelName != null &&
              vDropLevelName.size() > 0 &&
              !alItemDropped.contains(s))
          {
            dropOriginalLevelAttribute(original, s, owner_name, dimension_name, sbResult);
            alItemDropped.add(s);
          }
        }
    }

    // Levels, matched by id, whose attribute columns changed lose only those links that exist in
    // both the original and the current attribute. Links that are brand new are not removed.
    for (int i=0; i<current.m_levels.size(); i++)
    {
      DimLevel currLevel = (DimLevel) current.m_levels.elementAt(i);
      DimLevel origLevel = DimHelper.findLevel(original.m_levels, currLevel.id);
      if (origLevel != null &&
          origLevel.attrColumns.length > 0 &&
          DimHelper.diffAttributes(currLevel.attrColumns, origLevel.attrColumns))
      {
        for (int j=0; j<origLevel.attrColumns.length; j++)
        {
          String origAttrName = origLevel.attrColumns[j].attributeName;
          for (int k=0; k<original.m_attributes.size(); k++)
          {
            DimAttribute origAttr = (DimAttribute)original.m_attributes.elementAt(k);
            DimAttribute currAttr = DimHelper.findDimAttribute(vAttributeCurrent,
                                                                     origAttr.attributeName);
            if (currAttr != null && origAttr != null)
            {
              // The probe pairs the original level name with the column's attribute name, for use
              // as a lookup key.
              LevelAttributeName attrName = DimensionAttributes.createLevelAttributeName();
              attrName.levelName = origLevel.levelName;
              attrName.levelAttributeName= origAttrName;

              if (DimHelper.findLevelAttributeName(origAttr.levelAttributeNames, attrName) != null &&
                  DimHelper.findLevelAttributeName(currAttr.levelAttributeNames, attrName) != null)
                clause = clause +
                         "cwm_olap_dim_attribute.remove_level_attribute(" +
                         "'" + owner_name + "', " +
                         "'" + dimension_name + "', " +
                         "'" + origAttr.attributeName + "', " +
                         "'" + attrName.levelName + "', " +
                         "'" + attrName.levelAttributeName + "'); \n";
            }
          }
        }
      }
    }

    return sbResult.toString() + clause;
  }

  /**
   * For each original attribute missing from the current set, it removes the descriptor use where
   * that applies and then drops the attribute. The removal must come first, while the attribute
   * still exists.
   */
  private String _getDropOlapDimAttrClause (DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    DimensionAttributes original = (DimensionAttributes) dim.getOriginalAttributes();
    String attrClause = "";
    String owner_name = current.m_schemaName;
    String dimension_name = current.name;
    Vector attributes = original.m_attributes;
    for (int i=0; i<attributes.size(); i++)
    {
      DimAttribute origAttr = (DimAttribute)attributes.elementAt(i);
      DimAttribute currAttr = DimHelper.findDimAttribute(current.m_attributes, origAttr.attributeName);
      if (currAttr==null)
      {
        // Type 9 and 10 uses are removed only if the original dimension was a time dimension,
        // while types 3 and 4 are always removed.
        if ((original.m_type == 1 &&
            _isTimeDimDefaultAttribute(origAttr.type)) ||
            origAttr.type == 3 ||
            origAttr.type == 4)
          attrClause = attrClause +
                   "cwm_classify.remove_entity_descriptor_use(" +
                   DimensionAttributes.m_descriptorIds[origAttr.type] + ", "+
                   "cwm_utility.DIMENSION_ATTRIBUTE_TYPE, " +
                   "'" + owner_name + "', "  +
                   "'" + dimension_name + "', " +
                   "'" + origAttr.attributeName + "'); \n";
        attrClause = attrClause +
                     "cwm_olap_dim_attribute.drop_dimension_attribute(" +
                     "'" + owner_name + "', " +
                     "'" + dimension_name + "', " +
                     "'" + origAttr.attributeName + "'); \n";
      }
    }
    return attrClause;
  }

  /**
   * Builds the ATTRIBUTE clauses for CREATE. Without the OLAP server, it uses the selected
   * attribute columns and the table of the level's first column. With the OLAP server, it uses the
   * first attribute column's table and every level attribute name linked to the level.
   */
  private String _getAttributeClause(DimensionBean dim)
  {
    DimensionAttributes current = (DimensionAttributes) dim.getCurrentAttributes();
    String attrClause = "";
    Vector levels = current.m_levels;
    for (int i=0; i<levels.size(); i++)
    {
      DimLevel level = (DimLevel)levels.elementAt(i);
      // The non-OLAP builder adds its own " \n", which is why the separator below is added only in
      // the other branch.
      if (!dim.getOlapServerInstalled() && level != null && level.levelColumns != null && level.levelColumns.length > 0) {
	attrClause = attrClause + getNonOLapLevelAttributeName(dim,level.levelName,_getTableName(level.levelColumns[0].tableName,current.m_schemaName));
      }
      else if (level.attrColumns.length != 0)
      {
        DimColumn column = level.attrColumns[0].attrColumn;
        if (column != null)
        {
          String fieldSeparator = "";
          StringBuffer sbResult = new StringBuffer();
          String level_tablename = _getTableName(column.tableName,current.m_schemaName);
          Vector vAttributeCause = getLevelAttributeClause(level.levelName, current);
          int count = 0;
          if (vAttributeCause != null && (count = vAttributeCause.size()) > 0)
          {
            sbResult.append(" ATTRIBUTE "  + _addQuotesIfNeeded(level.levelName) + " DETERMINES ");
            if (count > 1)
              sbResult.append(" (");
            for (int j=0; j<count; j++)
            {
              sbResult.append(fieldSeparator + level_tablename);
              sbResult.append("." + _addQuotesIfNeeded((String)vAttributeCause.elementAt(j)));
              fieldSeparator = ", ";
            }
            if (count > 1)
              sbResult.append(")");
          }
          attrClause = attrClause + sbResult.toString();
        }
        // A level with attribute columns gets a separator even when no names were found for it, so
        // blank lines can appear between clauses.
        if (i<levels.size()-1)
          attrClause = attrClause + " \n";
      }
    }
    return attrClause;
  }

  /**
   * Example: level L with columns T.A and T.B gives " ATTRIBUTE L DETERMINES (T.A, T.B)".
   */
  private String _getOneAttributeClause(String levelName,
    LevelAttribute[] attrColumns, String currSchemaName)
  {
    String clause="";
    clause = clause + " ATTRIBUTE " + _addQuotesIfNeeded(levelName) + " DETERMINES ";
    clause = clause + _getAttributeClause(attrColumns, currSchemaName);
    return clause;
  }

  /**
   * The parentheses depend on the array length, not on how many columns are non-null.
   */
  private String _getAttributeClause(LevelAttribute[] attributes, String currSchemaName)
  {
    String attributeClause = "";
    if (attributes.length>1)
      attributeClause = attributeClause + "(";
    for (int i = 0; i<attributes.length; i++)
    {
      DimColumn column = attributes[i].attrColumn;
      // A null column is skipped, but the ", " separator is still written for its position.
      if (column != null)
        attributeClause = attributeClause + _getTableName(column.tableName,currSchemaName) + "." +
                          _addQuotesIfNeeded(column.columnName);
      if (i< attributes.length-1)
        attributeClause = attributeClause + ", ";
    }
    if (attributes.length>1)
      attributeClause = attributeClause + ")";
    return attributeClause;
  }

  /**
   * Formats one column or a parenthesised list for a JOIN KEY, with the same null handling as
   * _getAttributeClause.
   */
  private String _getColumnClause(DimColumn[] columns, String currSchemaName)
  {
    String columnClause = "";
    if (columns.length>1)
      columnClause = columnClause + "(";
    for (int i=0; i<columns.length; i++)
    {
      DimColumn column = columns[i];
      if (column != null)
        columnClause = columnClause + _getTableName(column.tableName, currSchemaName) + "." +
                          _addQuotesIfNeeded(column.columnName);
      if (i<columns.length-1)
        columnClause = columnClause + ", ";
    }
    if (columns.length>1)
      columnClause = columnClause + ")";
    return columnClause;
  }

  /**
   * Drops the schema prefix when it equals the current schema. Example: "SH.SALES" with current
   * schema "SH" gives "SALES". Other names keep their prefix and go through _addQuotesIfNeeded.
   */
  private String _getTableName(String tableName, String currSchemaName)
  {
     if (tableName!=null)
     {
       int index = tableName.indexOf(".");
       if (index>=0)
       {
         String schema = tableName.substring(0,index);
         if (schema.equals(currSchemaName))
           tableName = tableName.substring(index+1);
       }
     }
     return _addQuotesIfNeeded(tableName);
  }

  /**
   * Trims the text and wraps it in double quotes only when it contains a dot and is not already
   * quoted. Example: "A.B" becomes "\"A.B\"", while "SALES" stays unquoted. Null passes through.
   */
  private String _addQuotesIfNeeded(String text)
  {
    if (text == null)
      return text;
    String quotedText = text.trim();
    if (!(quotedText.startsWith("\"") && quotedText.endsWith("\"")) &&
        quotedText.indexOf('.')!= -1)
       quotedText = "\"" + quotedText + "\"";
    return quotedText;
  }

  /**
   * Doubles each single quote so the text can sit inside a SQL string literal. Example: "Q1's
   * total" becomes "Q1''s total". Null passes through.
   */
  private String _escapeLiteral(String text)
  {
    if (text == null)
      return text;
    StringBuffer sb = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c == '\'')
        sb.append('\'');
      sb.append(c);
    }
    return sb.toString();
  }

  /**
   * Builds one ALTER DIMENSION statement with ADD ATTRIBUTE … DETERMINES lines. When either item
   * list has entries, it re-adds dropped levels first and then changed levels that were not
   * dropped. Otherwise it works from the bean's selected level attribute columns. It returns ""
   * when nothing is added.
   */
  private String makeSQLAttribute(DimensionBean dim)
  {
    int length = 0;
    int lengthDrop =0;
    StringBuffer sb = new StringBuffer();
    if (dim != null && (
       (alItemChanged != null && (length = alItemChanged.size()) > 0) ||
       (alItemDropped != null && (lengthDrop = alItemDropped.size()) > 0)))
    {
      // Each level is handled on its own, through a one-element sublist, so every ADD ATTRIBUTE
      // lists only that level's names.
      lengthDrop = alItemDropped != null ? alItemDropped.size() : 0;
      String s ="";
      for (int i=0; i< lengthDrop; i++)
        if (util.isValidString(s = makeAddAttributeDetermines(dim, new ArrayList(alItemDropped.subList(i, i+1)))))
        {
          sb.append("ADD ATTRIBUTE "+ alItemDropped.get(i) +" DETERMINES ");
          sb.append(s);
          sb.append("\n");
        }
      for (int i=0; i< length; i++)
        if (!alItemDropped.contains(alItemChanged.get(i)) &&
            util.isValidString(s = makeAddAttributeDetermines(dim, new ArrayList(alItemChanged.subList(i, i+1)))))
        {
          sb.append("ADD ATTRIBUTE "+ alItemChanged.get(i) +" DETERMINES ");
          sb.append(s);
          sb.append("\n");
        }
    }
    else
    {
      // This path runs only when both item lists are empty. It reads the selected attribute
      // columns and, as a side effect, sets each one as the bean's current column.
      ArrayList alLevelSelectedAttributes = null;
      if (dim != null && (alLevelSelectedAttributes = dim.getLevelSelectedAttributes()) != null &&
          (length = alLevelSelectedAttributes.size()) > 0)
      {
        for (int i=0; i< length; i++)
        {
          LevelAttributeColumn levelAttributeColumn = (LevelAttributeColumn)(alLevelSelectedAttributes.get(i));
          dim.setCurrentLevelAttributeColumn(levelAttributeColumn);
          DimLevel dimLevel;
          // Without the OLAP server, columns in state 1 or 3 whose level is known and has columns
          // become "ADD ATTRIBUTE … DETERMINES …" through the non-OLAP builder.
          if(!dim.getOlapServerInstalled() && (levelAttributeColumn.getState() == 1 || levelAttributeColumn.getState() == 3 )&& (dimLevel = dim.getDimLevel(levelAttributeColumn.getLevelName())) != null  && dimLevel.levelColumns != null && dimLevel.levelColumns.length > 0) {
	    String s = getNonOLapLevelAttributeName(dim,levelAttributeColumn.getLevelName(),_getTableName(dimLevel.levelColumns[0].tableName,dim.getSchemaName()));
	    if(util.isValidString(s)) {
              sb.append("ADD" + s);
	    }
	  }
          else
	  {
	    String s ="";
            if (((alItemDropped != null && alItemDropped.contains(levelAttributeColumn.getLevelName())) ||
                levelAttributeColumn.getState() == 1 ||
                levelAttributeColumn.getState() == 3) &&
                util.isValidString( s = makeAddAttributeDetermines(dim, alItemDropped)))
            {
                sb.append("ADD ATTRIBUTE " + levelAttributeColumn.getLevelName() + " DETERMINES ");
                sb.append(s);
                sb.append("\n");
            }
            String s1 = "";
            if (((alItemChanged != null && alItemChanged.contains(levelAttributeColumn.getLevelName())) ||
                levelAttributeColumn.getState() == 1 ||
                levelAttributeColumn.getState() == 3) &&
                util.isValidString( s1 = makeAddAttributeDetermines(dim, alItemChanged)))
            {
               sb.append("ADD ATTRIBUTE " + levelAttributeColumn.getLevelName() + " DETERMINES ");
               sb.append(s1);
               sb.append("\n");
            }

          }
        }
      }
    }

    // The header is inserted only when at least one ADD line was produced.
    if (sb.length() > 0)
      sb.insert(0,"ALTER DIMENSION " +_getNameClause(dim)+"\n");
    return sb.toString();
  }

  /**
   * Emits DROP ATTRIBUTE for each selected level attribute column in state 1. This is used on the
   * non-OLAP edit path.
   */
  private String makeSQLDropAttribute(DimensionBean dim)
  {
    StringBuffer sb = new StringBuffer();
    ArrayList alLevelSelectedAttributes = null;
    LevelAttributeColumn levelAttributeColumn = null;
    int length = 0;
    if (dim != null && (alLevelSelectedAttributes = dim.getLevelSelectedAttributes()) != null &&
        (length = alLevelSelectedAttributes.size()) > 0)
    {
      for (int i=0; i< length; i++)
      {
        levelAttributeColumn = (LevelAttributeColumn)(alLevelSelectedAttributes.get(i));
        if (levelAttributeColumn.getState() == 1)
        {
          sb.append("DROP ATTRIBUTE "
            + levelAttributeColumn.getLevelName() + "\n");
        }
      }
    }
    return sb.toString();
  }

  /**
   * Formats one cwm_olap_dim_attribute.remove_level_attribute call. The values are quoted but not
   * escaped.
   */
  private String makeRemoveLevelAttribute(String schemaName, String dimensionName,
    String attributeName, String levelName, String levelAttributeName)
  {
    StringBuffer sb = new StringBuffer("cwm_olap_dim_attribute.remove_level_attribute(");
    sb.append("'"+schemaName+"'");
    sb.append(",'"+dimensionName+"'");
    sb.append(",'"+attributeName+"'");
    sb.append(",'"+levelName+"'");
    sb.append(",'"+levelAttributeName+"'");
    sb.append(");\n");
    return sb.toString();
  }

  /**
   * Builds the DETERMINES target for the listed levels. It collects every distinct level attribute
   * name linked to those levels, prefixing each with the table name that follows the first dot of
   * the level's first column. Example: table "SH.SALES" with names a and b gives "(SALES.a,
   * SALES.b)". A single name is written without parentheses. The parameter shadows the field of
   * the same name.
   */
  private String makeAddAttributeDetermines(DimensionBean dim,
                                       ArrayList alItemChanged)
  {
    String tableName = "";
    String separator = "";
    String sAttribute = "";
    ArrayList alDetermines = new ArrayList();
    StringBuffer sb = new StringBuffer ();
    DimensionAttributes dimAttrs = (DimensionAttributes)dim.getCurrentAttributes();
    int length = 0;
    int countLevel = 0;
    if (alItemChanged != null && (length = alItemChanged.size()) > 0)
    {
      if (dimAttrs.m_attributes != null && (countLevel = dimAttrs.m_attributes.size()) > 0)
      {
        for (int i = 0; i < length; i++)
        {
          String level_name = "";
          DimLevel dimLevel;
          if (!util.isValidString(level_name = (String)alItemChanged.get(i)))
            continue;
          if ((dimLevel = dim.getDimLevel(level_name)) != null &&
              util.isValidString(tableName = dimLevel.levelColumns[0].tableName))
          {
            int index = 0;
            // The prefix is used only when the dot is neither the first nor the last character,
            // and a "." is appended so the name can be joined directly.
            if ((index = tableName.indexOf(".")) > 0 && index < (tableName.length() - 1))
              tableName = tableName.substring(index+1) + ".";
          }
          for (int j = 0; j < countLevel; j++ )
          {
            LevelAttributeName[] levelAttributeName = null;
            if ((levelAttributeName = ((DimAttribute)dimAttrs.m_attributes.elementAt(j)).levelAttributeNames) != null)
              for (int k = 0; k < levelAttributeName.length; k++)
              {
                String s;
                if (level_name.equals(levelAttributeName[k].levelName) &&
                    !alDetermines.contains(s = levelAttributeName[k].levelAttributeName))
                {
                  sb.append(separator);
                  sb.append(tableName);
                  sb.append(s);
                  alDetermines.add(s);
                  separator = ", ";
                }
              }
          }
        }
        if (alDetermines.size() > 1)
        {
         sb.insert(0,"(");
         sb.append(")");
        }
     }
   }
   return sb.toString();
  }

  /**
   * Builds set_name calls, with the name passed as both old and new, for every level attribute
   * name linked to each listed level. Unlike _getOlapCommonSQL, it does not filter for new names.
   */
  private String makeAttributeSetName(DimensionAttributes dimAttrs, ArrayList alItemChanged)
  {
    StringBuffer sb = new StringBuffer ();
    int length = 0;
    int countLevel = 0;
    if (alItemChanged != null && (length = alItemChanged.size()) > 0)
    {
      if (dimAttrs.m_attributes != null && (countLevel = dimAttrs.m_attributes.size()) > 0)
      {
        String owner_name = dimAttrs.m_schemaName;
        String dimension_name = dimAttrs.name;
        for (int i = 0; i < length; i++)
        {
          String level_name = "";
          if (!util.isValidString(level_name = (String)alItemChanged.get(i)))
            continue;
          for (int j = 0; j < countLevel; j++ )
          {
            LevelAttributeName[] levelAttributeName = null;
            if ((levelAttributeName = ((DimAttribute)dimAttrs.m_attributes.elementAt(j)).levelAttributeNames) != null)
              for (int k = 0; k < levelAttributeName.length; k++)
            {
              if (level_name.equals(levelAttributeName[k].levelName))
              {  
                  sb.append("cwm_olap_level_attribute.set_name(");
                  sb.append("'" + owner_name +"'");
                  sb.append(",'" + dimension_name +"'");
                  sb.append(",'" + level_name +"'");
                  sb.append(",'" + levelAttributeName[k].levelAttributeName +"'");
                  sb.append(",'" + levelAttributeName[k].levelAttributeName +"');\n");
              }
            }
          }
        }
      }
    }
    return sb.toString();
  }

  /**
   * Appends remove_level_attribute calls for every link in vAttribute on the given level. It
   * returns true only if at least one call was appended, which tells the caller whether to record
   * the level as dropped. Invalid names or an empty vector return false with nothing appended.
   */
  private boolean makeRemoveLevelAttribute(String owner_name, String dimension_name, String levelName, Vector vAttribute, StringBuffer sbResult)
  {
    boolean bResult = false;
    int length = 0;
    if (!util.isValidString(owner_name) ||
        !util.isValidString(dimension_name) ||
        !util.isValidString(levelName) ||
        vAttribute == null || (length = vAttribute.size()) <= 0)
      return bResult;
    for(int i=0; i <length; i++)
    {
      DimAttribute dimAttribute = null;
      if ((dimAttribute = (DimAttribute)vAttribute.elementAt(i)) != null)
      {
        for (int j=0; j<dimAttribute.levelAttributeNames.length; j++ )
        {
          LevelAttributeName levelAttributeName = null;
          if (levelName.equals((levelAttributeName = dimAttribute.levelAttributeNames[j]).levelName))
          {
            sbResult.append(makeRemoveLevelAttribute(owner_name,dimension_name,dimAttribute.attributeName,
                            levelAttributeName.levelName, levelAttributeName.levelAttributeName));
            bResult = true;
          }
        }
      }
    }
  return bResult;
  }

  /**
   * Returns the distinct level attribute names linked to the level across all dimension
   * attributes, in the order they first appear. Example: X links (L1,a) and (L2,b), and Y links
   * (L1,a) and (L1,c), so L1 gives [a, c]. Invalid input gives an empty vector.
   */
  private Vector getLevelAttributeClause(String level_name, DimensionAttributes dimAttrs)
  {
    Vector vResult = new Vector();
    Vector vAttribute = null;
    int countAttr = 0;
    if (!util.isValidString(level_name) ||
        dimAttrs == null ||
        (vAttribute = dimAttrs.m_attributes) == null ||
        (countAttr = vAttribute.size()) <= 0)
      return vResult;
    for(int i = 0; i < countAttr; i++)
    {
      LevelAttributeName[] levelAttributeName = null;
      int countLevel = 0;
      if ((levelAttributeName = ((DimAttribute)dimAttrs.m_attributes.elementAt(i)).levelAttributeNames) == null ||
          (countLevel = levelAttributeName.length) <= 0)
        continue;
      for (int j=0; j< countLevel; j++)
      {
        String s;
        if (level_name.equals(levelAttributeName[j].levelName) &&
            !vResult.contains(s = levelAttributeName[j].levelAttributeName))
          vResult.addElement(s);
      }
    }
  return vResult;
  }

  /**
   * Only levels in alItemDropped get set_name calls, one for each level attribute name that is new
   * compared with the original.
   */
  private String getLevelAttributeSetName(DimensionBean dim, String level_name)
  {
    StringBuffer sbResult = new StringBuffer();
    Vector vNewAttribute = null;
    vNewAttribute = (alItemDropped != null && alItemDropped.contains(level_name))? getNewLevelAttributeName(dim, level_name) : null;
    int count =0;
    if (vNewAttribute == null || (count = vNewAttribute.size()) <= 0)
      return sbResult.toString();
    DimensionAttributes daCurrent = (DimensionAttributes)dim.getCurrentAttributes();
    String owner_name = daCurrent.m_schemaName;
    String dimension_name = daCurrent.name;
    for (int i=0; i<count; i++)
    {
      String s = (String)vNewAttribute.elementAt(i);
      sbResult.append("cwm_olap_level_attribute.set_name(");
      sbResult.append("'" + owner_name + "', ");
      sbResult.append("'" + dimension_name + "', ");
      sbResult.append("'" + level_name + "', ");
      sbResult.append("'" + s + "', ");
      sbResult.append("'" + s + "');\n");
    }  
      return sbResult.toString(); 
  }

  /**
   * Returns the level's current level attribute names minus the original ones. Example: current
   * [a, c] and original [a] give [c]. If the original has none, all current names count as new. An
   * invalid level or no current names give an empty vector.
   */
  private Vector getNewLevelAttributeName(DimensionBean dim, String level_name)
  {
    Vector vResult = new Vector();
    Vector vCurrent;
    int count = 0;
    if (!util.isValidString(level_name) ||
        dim == null ||
        (vCurrent = getLevelAttributeClause(level_name, (DimensionAttributes)dim.getCurrentAttributes())) == null ||
        (count = vCurrent.size()) <= 0)
       return vResult;
    Vector vOriginal = getLevelAttributeClause(level_name, (DimensionAttributes)dim.getOriginalAttributes());
    // This covers a level with no level attribute names in the original.
    if (vOriginal == null || vOriginal.size() < 1)
      return vCurrent;
    for (int i=0; i<count; i ++)
      if (!vOriginal.contains(vCurrent.elementAt(i)))
        vResult.add(vCurrent.elementAt(i));
    return vResult;
  }

  /**
   * Appends remove_level_attribute calls for every link on the level found in the given
   * attributes. In practice these are the original attributes, so all old links of that level are
   * removed. Invalid input returns without appending.
   */
  private void dropOriginalLevelAttribute(DimensionAttributes dimAttrs,
                                          String level_name,String owner_name,
                                          String dimension_name, StringBuffer sbResult)
  {
    Vector vAttribute = null;
    int countAttr = 0;
    if (sbResult == null || !util.isValidString(level_name) ||
        !util.isValidString(dimension_name) ||
        !util.isValidString(level_name) ||
        dimAttrs == null ||
        (vAttribute = dimAttrs.m_attributes) == null ||
        (countAttr = vAttribute.size()) <= 0)
      return;
    for(int i = 0; i < countAttr; i++)
    {
      DimAttribute origAttribute = null;
      LevelAttributeName[] levelAttributeName = null;
      int countLevel = 0;
      if ((levelAttributeName = (origAttribute = (DimAttribute)vAttribute.elementAt(i)).levelAttributeNames) == null ||
          (countLevel = levelAttributeName.length) <= 0)
        continue;
      for (int j=0; j< countLevel; j++)
        if (level_name.equals(levelAttributeName[j].levelName))
          sbResult.append(makeRemoveLevelAttribute(owner_name, dimension_name, origAttribute.attributeName, level_name, levelAttributeName[j].levelAttributeName));
  }
  }

  /**
   * Builds " ATTRIBUTE L DETERMINES …" from the first selected entry for the level that has
   * columns, qualifying each column with the given table and ending with " \n". It returns "" when
   * no entry matches.
   */
  private String getNonOLapLevelAttributeName(DimensionBean dim, String level_name, String level_tablename)
  {
    String fieldSeparator = "";
    StringBuffer sbResult = new StringBuffer();
    LevelAttributeColumn levelAttributeColumn = null;
    ArrayList alAttributeColumn = null;
    ArrayList alNonOlapAttribute = null;
    int length = 0;
    int count = 0;
    if (dim == null ||
        !util.isValidString(level_name) || !util.isValidString(level_tablename) ||
        (alNonOlapAttribute = dim.getLevelSelectedAttributes()) == null ||
        (length = alNonOlapAttribute.size()) <= 0)
      return sbResult.toString();
    for(int i=0; i<length; i++)
    {
      if ((levelAttributeColumn = (LevelAttributeColumn)alNonOlapAttribute.get(i)) != null &&
          level_name.equals(levelAttributeColumn.getLevelName()) &&
          (alAttributeColumn = levelAttributeColumn.getAttributeColumn()) != null &&
          (count = alAttributeColumn.size()) > 0)
      {
        sbResult.append(" ATTRIBUTE "  + _addQuotesIfNeeded(level_name) + " DETERMINES " );
        if (count > 1)
           sbResult.append(" (");
        for (int j=0; j<count; j++)
        {
          sbResult.append(fieldSeparator + level_tablename);
          sbResult.append("." + _addQuotesIfNeeded((String)alAttributeColumn.get(j)));
          fieldSeparator = ", ";
        }
        if (count > 1)
          sbResult.append(")");
        sbResult.append(" \n");
        // Only the first matching entry is used, so a level yields at most one ATTRIBUTE clause.
        break;
      }
    }
  return sbResult.toString();
  }

  /**
   * Emits a DROP ATTRIBUTE line for each name in the bean's non-OLAP drop list, used on the edit
   * path without the OLAP server.
   */
  private String getDropNonOLapLevelAttribute(DimensionBean dim)
  {
    StringBuffer sbResult = new StringBuffer();
    ArrayList alDropNonOlapAttribute = null;
    int length = 0;
    if (dim != null &&
       (alDropNonOlapAttribute = dim.getDropNonOlapAttribute()) != null &&
        (length = alDropNonOlapAttribute.size()) > 0)
      for (int i=0; i<length; i++)
        sbResult.append("DROP ATTRIBUTE "+ (String)alDropNonOlapAttribute.get(i) +"\n");
    return sbResult.toString(); 
  }
 

}
