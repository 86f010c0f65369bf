package oracle.sysman.emo.adm.schema.table;

import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

import org.apache.log4j.Category;

/**
 * SQL generator for <CODE>Table</CODE> UI objects
 */
public class TableSQLGenerator extends DBObjectSQLGenerator implements TableConst
{
  private int m_sqlFlag = 255;
  private String m_lobSqls[] = null;

 //
  // define my own logger
  private Category cat = Category.getInstance("oracle.sysman.emo.adm.schema.table");

  /**
   * Returns SQL statement to create <code>Table</code>.
   *
   * @param  object - non-null.
   *
   * @return The SQL statement required to create the
   *         table
   */
  @Override
  public final String getCreateSQL(BaseAdminObject object)
  {
    Table table = (Table) object;
    TableAttributes curr = (TableAttributes) table.getCurrentAttributes();
    StringBuffer sql = new StringBuffer();
    m_lobSqls = null;

    sql = sql.append("CREATE ");

    if (table.isTemporary())
      sql = sql.append("GLOBAL TEMPORARY ");

    sql = sql.append("TABLE ");

    if (curr.m_schemaName == null || curr.m_schemaName.equals(""))
    {
      sql = sql.append(BeanUtils.addQuotes(curr.getName()));
    }
    else
    {
      sql = sql.append(BeanUtils.addQuotes(curr.m_schemaName)).append(".")
            .append(BeanUtils.addQuotes(curr.getName()));
    }

    sql = sql.append(" ")                                                       //relational property
      .append(getRelationalPropertyDefinitionSQL(table))
      .append(getTempTableClause(table))
      .append(getPhysicalPropertyDefinitionSQL(table))                         //physical properties
      .append((table.m_columns.getCreateNestedTableColumnSQL(true)))             //nested table storage
      .append(getNewLobClause(table, true))                                //lob storage
      .append(getTablePropertyDefinitionSQL(table));                           //table properties
    return sql.toString();
  }

  // Adds the spatial metadata statements after the create statement
  @Override
  public Vector getCreateSQLs(BaseAdminObject object)
  {
    Vector stmts = new Vector();
    String newLineSuffix  = "";

    Table     table      = (Table)  object;
    TableAttributes curr = (TableAttributes) table.getCurrentAttributes();
    
    TableColumns      tableCols = table.getTableColumns();
    if(tableCols.hasSpatialColumns()){
      newLineSuffix = "\n";
    }
    
    // First add the creation statement for the table
    stmts.addElement(getCreateSQL(object)+ newLineSuffix);

    if(tableCols.hasSpatialColumns()){
      // now we need to add the insert statements for the spatial metadata
      Vector indexes = tableCols.getIndexsOfSpatialColumns();
      for(int i=0; i < indexes.size(); i++)
      {
        int index = ((Integer) indexes.elementAt(i)).intValue();
        TableSpatial spatialBean = tableCols.getUISpatial(index);
        TableSpatialSQLGenerator tssg = (TableSpatialSQLGenerator)spatialBean.getSQLGenerator();
        String spatialDelete = tssg.getSpatialMetadataDeleteSQL(spatialBean, curr.m_schemaName, curr.getName());
        String spatialInsert = tssg.getSpatialMetadataInsertSQL(spatialBean, curr.m_schemaName, curr.getName());
        stmts.addElement(spatialDelete+ newLineSuffix);
        stmts.addElement(spatialInsert+ newLineSuffix);
      }
    }

    return stmts;
  }

  /**
   * Returns Vector of SQL statements to edit <code>Table</code>.
   * Differences between original object and current object are used
   * to determine what type of edit sql statements is required.
   */
  @Override
  public final Vector getEditSQLs(BaseAdminObject object)
  {
    // is there spatial data to add?
    String newLineSuffix  = "";


    Table                      table    = (Table) object;
    TableColumns      tableCol = table.getTableColumns();
    if(tableCol.hasSpatialColumns()){
      newLineSuffix = "\n";
    }

    TableAttributes  current = (TableAttributes) table.getCurrentAttributes();
    TableAttributes original = (TableAttributes) table.getOriginalAttributes();
    String combinableEditClause = null;
    StringBuffer sql = new StringBuffer("");

    Vector                     v1 = null;
    Vector                     v2 = null;
    Vector                     v3 = null;

    m_lobSqls = null;

    if ((getSQLFlag() & 0xe) == 4)
    {
      v1 = new Vector();
      sql = getDropConstraintClause(table);
      if (sql.length() > 0)
      {
        sql = sql.insert(0, getAlterHeader(table));
        v1.addElement(sql.toString());
      }
      return v1;
    }
    else if ((getSQLFlag() & 0xe) == 2)
    {
      if (v1 == null)
        v1 = new Vector();
      v1.addElement(getAddConstraintSQL(table));
      return v1;
    }

    if (v1 != null)
      return v1;

    combinableEditClause = getCombinableEditClause(table);
    v1 = getNotRepeatableEditClauses(table);

    v2 = getSingleAttributeEditClauses(table);
    v3 = getPartitionEditClauses(table);

    String disableEnableClause = getDisableEnableClause(table);
    boolean enableClauseAdded = false;

    Vector stmts = new Vector();

    String renameClause = getRenameClause(table);

    if(!(renameClause.equals("")))
      stmts.addElement(renameClause+ newLineSuffix);

    getRenameColumnSQLs(table, stmts);

    String headerClause = getAlterHeader(table);

    int i;

    for (i = 0; i < v2.size(); i++)
      stmts.addElement((String) v2.elementAt(i)+ newLineSuffix);

    if (v1.size() > 0)
    {
      for (i = 0; i < v1.size(); i++)
      {
        String stmt = headerClause;

        if (i == 0)
          stmt = stmt + combinableEditClause;

        String modConStmt = (String) v1.elementAt(i);
        stmt = stmt + modConStmt;

        if (!disableEnableClause.equals("") && (!enableClauseAdded))
        {
          boolean iniDefIncluded = (modConStmt.indexOf("INITIALLY") >= 0) ? true : false;
          boolean relyIncluded = (modConStmt.indexOf("RELY") >= 0) ? true : false;

          if (!iniDefIncluded && !relyIncluded)
          {
            stmt = stmt + disableEnableClause;
            enableClauseAdded = true;
          }
        }

        stmts.addElement(stmt+ newLineSuffix);
      }
    }
    else
    {
      if ((combinableEditClause.length() > 0) ||
          (disableEnableClause.length() > 0))
      {
        stmts.addElement((headerClause + combinableEditClause + disableEnableClause)+ newLineSuffix);
        enableClauseAdded = true;
      }
    }

    if (!disableEnableClause.equals("") && (!enableClauseAdded))
    {
      stmts.addElement((headerClause + disableEnableClause)+ newLineSuffix);
    }

    for (i = 0; i < v3.size(); i++)
    {
      if ((String) v3.elementAt(i) == null ||
          ((String) v3.elementAt(i)).trim().length() <= 0)
      {
        continue;
      }

      stmts.addElement((headerClause + (String) v3.elementAt(i))+ newLineSuffix);
    }

    // Add the statements for spatial columns
    TableColumns tableCols = table.getTableColumns();
    if(tableCols.hasSpatialColumns()){
      // now we need to edit AND add the insert statements for the spatial metadata
      Vector indexes = tableCols.getIndexsOfSpatialColumns();
      for(int j=0; j < indexes.size(); j++)
      {
        int index = ((Integer) indexes.elementAt(j)).intValue();
        TableSpatial spatialBean = tableCols.getUISpatial(index);
        TableSpatialAttributes origSpatial= (TableSpatialAttributes) spatialBean.getOriginalAttributes();
        TableSpatialAttributes currSpatial = (TableSpatialAttributes) spatialBean.getCurrentAttributes();
        if (origSpatial != null && origSpatial.equals(currSpatial))
          continue;

        TableSpatialSQLGenerator tssg = (TableSpatialSQLGenerator)spatialBean.getSQLGenerator();
        String spatialDelete = tssg.getSpatialMetadataDeleteSQL(spatialBean, current.m_schemaName, current.getName());
        String spatialInsert = tssg.getSpatialMetadataInsertSQL(spatialBean, current.m_schemaName, current.getName());

        stmts.addElement(spatialDelete+newLineSuffix);
        stmts.addElement(spatialInsert+newLineSuffix);
      }
    }
    StringBuffer alterHeader=new StringBuffer();
    alterHeader= alterHeader.append("ALTER TABLE ")
        .append(BeanUtils.addQuotes(current.m_schemaName))
        .append(".")
        .append(BeanUtils.addQuotes(current.getName()))
        .append(" ");
    TableColumnsAttributes curTableColAttrib = current.getTableColumnsAttr();
    TableColumnsAttributes oriTableColAttrib = original.getTableColumnsAttr();
    curTableColAttrib.getSelectedColumn();
    oriTableColAttrib.getSelectedColumn();
    oriTableColAttrib.getSelectedIndex();
    String seed = curTableColAttrib.getSeed().trim();
    String conseed = curTableColAttrib.getConfirmSeed().trim();
    String emptyKey = "";
    TableColumns  tableColumns = table.getTableColumns();
    int colCount = tableColumns.getOriginalNumberColumns();
    String Algo = new String("null");
    int encryVal = 0;
    int encryptFlag = 0;
    OneTableColumnAttributes currColA;
    OneTableColumnAttributes origColA;
    for(int k= 0; k < colCount; k++)
    {
      currColA = curTableColAttrib.getColumnAt(k);
      origColA = oriTableColAttrib.getColumnAt(k);
      if(origColA == null) origColA = currColA;
      boolean curEncryVal = currColA.getAllowEncrypted();
      boolean oriEncryVal = origColA.getAllowEncrypted();
      if(curEncryVal != true)
        encryptFlag = 1;
      if(oriEncryVal != true)
        Algo = origColA.getAlgo();
      if(curEncryVal != oriEncryVal)
      {
        encryVal =  1;
        break;
      }
    }
    try{
      // encryVal is set if there is a change in the column encryption compared to how it was at load time.
      // Only generate the rekey statement if this has not changed from how it was at load time but there is a
      // difference between the current algorithm and original.
      if(encryVal == 0 && !Algo.equals("null") && !Algo.equals(curTableColAttrib.getEncryptionAlgo())) {
        // A confirmed, non-empty key is added with "identified by"
        if((tableColumns.getKeySelect().equals("1")) && (seed.equals(conseed))&& !(seed.equals(emptyKey)) && !(conseed.equals(emptyKey)))
        {
          stmts.addElement(alterHeader+"  REKEY USING " +"''"+curTableColAttrib.getEncryptionAlgo()+"''"+" "+ " identified by "+seed);
        }
        else
        {
          stmts.addElement(alterHeader+"  REKEY USING " +"''"+curTableColAttrib.getEncryptionAlgo()+"''");
        }
      }
    } catch(Exception e){
      e.printStackTrace();
    }
    return stmts;
  }

  /**
   * Returns Vector of SQL to drop the <CODE>table</CODE>.
   *
   * @param  object - non-null
   *
   * @return the SQL statement necessary to drop the <code>DBObject</code>
   *         instance. This method should return whatever is required to
   *         delete an instance of the <code>DBObject</code>. For example, if
   *         the object to be dropped is a table, and no additional steps need
   *         to be taken to drop the object other than drop the table, then
   *         this would consist of "DROP TABLE <table_name>"
   */
  @Override
  public final Vector getDropSQLs(DBObject object)
  {
    Vector v = new Vector(1);
    v.addElement(getDropSQL(object));
    return v;
  }

  /**
   * Returns the drop constraint clause of the table, without the
   * "ALTER TABLE <table_name>" header.
   */
  public final StringBuffer getDropConstraintClause(Table table)
  {
    StringBuffer sql = new StringBuffer("");
    if (getConSQLGen(table) != null)
    {
      sql = sql.append(getConSQLGen(table).getDropConstraintSQL(table.m_constraints));
    }
    return sql;
  }

  /**
   * Returns the complete "ALTER TABLE ... ADD (...)" statement for the
   * added constraints, or an empty string if there are none.
   */
  public final String getAddConstraintSQL(Table table)
  {
    StringBuffer sql = new StringBuffer("");

    if (getConSQLGen(table) != null)
    {
      sql = sql.append(getConSQLGen(table).getAddConstraintSQL(table.m_constraints));
    }

    if (sql.length() > 0)
    {
      sql = sql.insert(0, " ADD (")
                 .insert(0, getAlterHeader(table))
                 .append(")");
    }

    return sql.toString();
  }

  public final TableConstraintsSQLGenerator getConSQLGen(Table tbl)
  {
    TableConstraintsSQLGenerator sqlGen = null;
    if(tbl != null && tbl.m_constraints != null){
      sqlGen = (TableConstraintsSQLGenerator)tbl.m_constraints.getSQLGenerator();
      sqlGen.setSQLFlag(getSQLFlag());
    }
    return sqlGen;
  }

  public final int getSQLFlag()
  {
    return m_sqlFlag;
  }

  public final void setSQLFlag(int sqlFlag)
  {
    m_sqlFlag = sqlFlag;
  }


  /*---------------------------------------------------------------
  |         Private methods (helper)
  ----------------------------------------------------------------*/
  private final String getDropSQL(DBObject object)
  {
    String sql = "DROP TABLE \"%s\".\"%s\" CASCADE CONSTRAINTS";
    Table table = (Table) object;
    TableAttributes curr = (TableAttributes) table.getCurrentAttributes();
    String bindings[] = new String[2];
    bindings[0] = curr.m_schemaName;
    bindings[1] = curr.getName();
    return doSubs(sql, bindings);
  }

  private final String getAlterHeader(Table table)
  {
    TableAttributes current  = (TableAttributes) table.getCurrentAttributes();
    StringBuffer alterHeader = new StringBuffer();

    alterHeader = alterHeader.append("ALTER TABLE ")
        .append(BeanUtils.addQuotes(current.m_schemaName))
        .append(".")
        .append(BeanUtils.addQuotes(current.getName()))
        .append(" ");

    return alterHeader.toString();
  }

  private final String getTempTableClause(Table table)
  {
    StringBuffer sql = new StringBuffer("");
    int tempType = table.getTempType();

    if (table.isTemporary())
    {
      sql = sql.append(" ON COMMIT ");
      if(tempType == 2)
      {
        sql = sql.append(" DELETE ");
      }
      else if(tempType == 1)
      {
        sql = sql.append("PRESERVE ");
      }
      sql = sql.append("ROWS ");
    }

    return sql.toString();
  }


  /**
   * Returns the table property clauses of the create statement:
   * partitioning, PARALLEL, CACHE, MONITORING, row movement and
   * the column definition dependent properties.
   */
  protected final String getTablePropertyDefinitionSQL(Table table)
  {
    StringBuffer clause = new StringBuffer();

    TableAttributes current = (TableAttributes) table.getCurrentAttributes();
    clause = clause.append(getTablePartitioningClauses(table));

    if (current.getParallel())
    {
      if (current.getDefaultDegree())
      {
        clause = clause.append(" PARALLEL ");
      }
      else if (current.getDegree() != -1)
      {
        clause = clause.append(" PARALLEL " + current.getDegree() + " ");
      }
      else
      {
        clause = clause.append(" PARALLEL ");
      }
    }

    if(current.getCache() && (table.getOrganization() != 1))
    {
      clause = clause.append(" CACHE ");
    }

    if (table.isVersionEqualOrHigher81() && current.getMonitoring())
    {
      clause = clause.append(" MONITORING ");
    }

    if(current.getRowMovement() == 1)
    {
      clause = clause.append(" ENABLE ").append("ROW MOVEMENT ");
    }

    if(table.m_columns != null &&
       table.m_columns.getDefinedUsing() == 1)
    {
      clause = clause.append(table.m_columns.getCreateSQL());
    }

    if(table.m_columns != null &&
       table.m_columns.getDefinedUsing() == 3)
    {
      setXmlTypeTableProperties(table, clause);
    }

    if(table.m_columns != null &&
       table.m_columns.getDefinedUsing() == 0)
    {
      clause.append(table.m_columns.getXmlTypeColumnAttribSQL(true));
    }

    return clause.toString();
  }


  protected final String getRelationalPropertyDefinitionSQL(Table table)
  {
    StringBuffer clause = new StringBuffer("");
    if(table.m_columns != null &&
       table.m_columns.getDefinedUsing() == 0)
    {
      ((TableColumnsSQLGenerator)table.m_columns.getSQLGenerator()).setSQLFlag(getSQLFlag());
      clause = clause.append("(").append(table.m_columns.getCreateSQL())
                         .append(getTableConstraintDefinitionSQL(table))
                         .append(")");
    }

    return clause.toString();
  }

  protected final String getTableConstraintDefinitionSQL(Table table)
  {
    String constraintsSQL = "";
    if (getConSQLGen(table) !=null)
    {
      constraintsSQL = getConSQLGen(table).getCreateSQL(table.m_constraints);
    }

    return constraintsSQL;
  }

  protected final String getPhysicalPropertyDefinitionSQL(Table table)
  {
    StringBuffer sql = new StringBuffer("");

    if (table.getOrganization() == 1)
    {
      sql = sql.append(" ORGANIZATION INDEX ");
      if (table.m_seg != null)
      {
        sql = sql.append(table.m_seg.getCreateSQL());
      }

      if (table.m_iot != null)
      {
        sql = sql.append(table.m_iot.getCreateSQL());
      }
    }
    else if (table.m_columns.getDefinedUsing() != 3)
    {
      manageStorageQuery(table, sql);
    }

    return sql.toString();
  }

  /**
   * This method returns a Vector of strings that represent what needs be be
   * recreated for a constraint. This is the case with modify constraint
   * as well as with a changed primary key / reference key / check
   * constraint.
   */
  protected final Vector getNotRepeatableEditClauses(Table table)
  {
    Vector clauses = null;
    if (getConSQLGen(table) != null)
    {
      clauses = getConSQLGen(table).getModifyConstraintSQL(table.m_constraints);
    }

    if (clauses == null)
    {
      clauses = new Vector();
    }

    return clauses;
  }

  protected final Vector getPartitionEditClauses(Table table)
  {
    ArrayList clauses = null;

    if ((table.m_partitions != null) &&
        (!table.hidePartitions()))
    {
      clauses = table.m_partitions.getEditPartitionSQL();
    }

    if (clauses == null)
      return new Vector();
    else
      return new Vector(clauses);
  }

  protected final String getTablePartitioningClauses(Table table)
  {
    String partitionSQL = "";

    if ((table.m_partitions != null) && (!table.hidePartitions()))
    {
      partitionSQL = table.m_partitions.getCreateSQL();
    }

    return partitionSQL;
  }

  protected final String getDisableEnableClause(Table table)
  {
    String clause = "";

    if (getConSQLGen(table) != null)
    {
      clause = getConSQLGen(table).getDisableEnableTableConstraintsSQL(table.m_constraints);
    }

    return clause;
  }

  protected final String getCombinableEditClause(Table table)
  {
    StringBuilder sql = new StringBuilder();
    sql             = sql.append(getAddColumnOrConstraintSQL(table))         //add column
        .append(getModifyColumnSQL(table))                       // modify column
        .append((table.m_columns.getCreateNestedTableColumnSQL(false)))    // modify nested table storage
        .append(getNewLobClause(table, false));                            // modify lob columns
    String xmlColsAttrSQL = TableColumnsSQLGenerator.getXmlTypeColumnAttribSQL(table.getTableColumns(), false, true);
    if (!isNullOrEmpty(xmlColsAttrSQL)) {
      sql.append(" ");
      sql.append(xmlColsAttrSQL);
    }
    return sql.toString();
  }

  public static boolean isNullOrEmpty(String text) {
         boolean value = text==null || text.equalsIgnoreCase("");
        return value;

  }


  protected final Vector getSingleAttributeEditClauses(Table table)
  {
    Vector clauses = new Vector();
    StringBuffer sql = new StringBuffer("");

    addSQLClauseToVector(table, clauses, getDropColumnClause(table));  //drop column
    addSQLClauseToVector(table, clauses, getDropConstraintClause(table));
    addSQLClauseToVector(table, clauses, getModifySegmentClause(table));

    sql = sql.append(getTablePropertyEditSQL(table))    // modify table properties
        .append((getParallelEditClause(table)))        // modify paralled table property
        .append(getRowMovementEditClause(table));      // modify rowmovement

    addSQLClauseToVector(table, clauses, sql);

    Vector iotEditClauses = getIOTEditClauses(table);

    for (int i = 0; i < iotEditClauses.size(); i++)
    {
      String clause = (String) iotEditClauses.elementAt(i);
      sql = new StringBuffer(clause);
      addSQLClauseToVector(table, clauses, sql);
    }

    addSQLClauseToVector(table, clauses, getLobEditSQL(table));        //lob storage

    return clauses;
  }

  /**
   * Adds a "RENAME COLUMN" statement to the specified vector for each
   * existing column whose name has changed.
   */
  private void getRenameColumnSQLs(Table table, Vector sqls)
  {

    String newLineSuffix  = "";

    TableColumns cols = table.getTableColumns();
    StringBuffer sql = null;

    if(cols.hasSpatialColumns()){
      newLineSuffix = "\n";
    }


    if (table.isVersionEqualOrHigher92() && cols != null)
    {
      OneTableColumnAttributes currCol = null;
      OneTableColumnAttributes origCol = null;

      for (int i = 0; i < cols.getNumberColumns(); i++)
      {
        origCol = null;
        currCol = cols.getColumnAt(i);

        if (!currCol.getNew())
          origCol = cols.getOrigColumn(currCol.getOrdinal());

        if (origCol == null)
          continue;

        if (!currCol.getColumnName().equals(origCol.getColumnName()))
        {
          sql = new StringBuffer(getAlterHeader(table));
      	  cat.debug("inside alter 4");

          sql = sql.append(" RENAME COLUMN ")
                     .append(BeanUtils.addQuotes(origCol.getColumnName()))
                     .append(" TO ")
                     .append(BeanUtils.addQuotes(currCol.getColumnName()));

          sqls.addElement(sql.toString()+ newLineSuffix);
        }
      }
    }
  }

  /**
   * This method adds the clause to the specified vector. It inserts the clause
   * with the common header for all edit statements pertaining to the table,
   * i.e., "ALTER TABLE <table_name>"
   */
  private final void addSQLClauseToVector(Table table, Vector clauses, StringBuffer sql)
  {
    if (sql.length() > 0)
    {
      sql = sql.insert(0, getAlterHeader(table));

      cat.debug("inside alter 5");

      clauses.addElement(sql.toString());
    }

  }

  /**
   * Returns the edit SQL clauses of the IOT property for index organized
   * tables; otherwise an empty vector.
   */
  protected final Vector getIOTEditClauses(Table table)
  {
    Vector iotSQL = new Vector();
    if(table.getOrganization() == 1)
    {
      if(table.m_iot != null)
      {
        iotSQL = table.m_iot.getEditSQLs();
      }
    }
    return iotSQL;
  }

  /**
   * Returns the "CACHE"/"NOCACHE" and "MONITORING"/"NOMONITORING" edit
   * clauses for the changed table properties.
   */
  protected final String getTablePropertyEditSQL(Table table)
  {
    String clause = "";
    TableAttributes current = (TableAttributes) table.getCurrentAttributes();
    TableAttributes original = (TableAttributes) table.getOriginalAttributes();

    if(current.getCache() != original.getCache())
    {
      if(table.getOrganization() != 1)
      {
        if ( current.getCache() )
             clause = clause + " CACHE ";
        else
             clause = clause + " NOCACHE ";
      }
    }

    if (table.isVersionEqualOrHigher81() &&
        current.getMonitoring() != original.getMonitoring())
    {
      if(current.getMonitoring() )
         clause = clause + " MONITORING ";
      else
         clause = clause + " NOMONITORING ";
    }
    return clause;

  }

  private final String getRowMovementEditClause(Table table)
  {
    StringBuffer clause = new StringBuffer("");
    TableAttributes current = (TableAttributes) table.getCurrentAttributes();
    TableAttributes original = (TableAttributes) table.getOriginalAttributes();

    if(current.getRowMovement() != original.getRowMovement())
    {
      if(current.getRowMovement() == 1)
      {
        clause = clause.append(" ENABLE ").append("ROW MOVEMENT ");
      }
      else if(current.getRowMovement() == 2)
      {
        clause = clause.append(" DISABLE ").append("ROW MOVEMENT ");
      }
    }

    return clause.toString();
  }

  /**
   * Returns the "PARALLEL"/"NOPARALLEL" edit clause if the parallel
   * property or its degree has changed.
   */
  protected final String getParallelEditClause(Table table)
  {
    String clause = "";
    TableAttributes current = (TableAttributes) table.getCurrentAttributes();
    TableAttributes original = (TableAttributes) table.getOriginalAttributes();


    if(current.getParallel() != original.getParallel())
    {
      if ( current.getParallel() )
      {
           if(current.getDefaultDegree())
             clause = clause + " PARALLEL ";
           else if (current.getDegree() != -1)
             clause = clause + " PARALLEL " + current.getDegree() + " ";
           else
             clause = clause + " PARALLEL ";
      }
      else
             clause = clause + " NOPARALLEL ";
    }
    else
    {
      if(current.getParallel())
      {
        if (current.getDefaultDegree() != original.getDefaultDegree())
        {
          if(current.getDefaultDegree())
             clause = clause + " PARALLEL ";
          else if (current.getDegree() != -1)
             clause = clause + " PARALLEL " + current.getDegree() + " ";
          else
             clause = clause + " PARALLEL ";
        }
        else if(!current.getDefaultDegree())
        {
          if(current.getDegree() != original.getDegree())
          {
            if (current.getDegree() != -1)
               clause = clause + " PARALLEL " + current.getDegree() + " ";
            else
               clause = clause + " PARALLEL ";
          }
        }
      }
    }

    return clause;

  }


  /**
   * Returns the alter sql clause to modify the <CODE>Segment</CODE>
   * property of the table.
   *
   * @return the alter sql clause of segment changes; empty if there is
   *         no segment or the table is temporary
   */
  protected final StringBuffer getModifySegmentClause(Table table)
  {
    StringBuffer sql = new StringBuffer("");

    if ((table.m_seg != null) && !table.isTemporary())
    {
      if (table.isPartitioned())
      {
        String storageSql = table.m_seg.getEditSQL();
        if (storageSql != null && storageSql.length() > 0 ) {
           sql = sql.append(" MODIFY DEFAULT ATTRIBUTES ");
           sql = sql.append(storageSql);
        }
      }
      else
      {
        sql = sql.append(table.m_seg.getEditSQL());
      }
    }

    return sql;
  }

  protected final String getRenameClause(Table table)
  {

    TableAttributes current = (TableAttributes) table.getCurrentAttributes();
    TableAttributes original = (TableAttributes) table.getOriginalAttributes();

    StringBuffer sql = new StringBuffer();
    if (!current.name.equals(original.name))
    {

      sql = sql.append("ALTER TABLE ")
             .append(BeanUtils.addQuotes(current.m_schemaName))
             .append(".")
             .append(BeanUtils.addQuotes(original.getName()))
             .append(" ")
             .append(" RENAME TO ")
             .append(BeanUtils.addQuotes(current.getName()))
             .append(" ");
    }

    return sql.toString();
  }

  /**
   * This method returns the ADD clause for new columns and constraints,
   * without the "ALTER TABLE <table_name>" header.
   */
  protected final String getAddColumnOrConstraintSQL(Table table)
  {
    StringBuffer sql = new StringBuffer("");

    if (table.m_columns != null)
    {
      ((TableColumnsSQLGenerator)table.m_columns.getSQLGenerator()).setSQLFlag(getSQLFlag());

       String addColumnSQL = table.m_columns.getAddColumnSQL();

      String addConstraintSQL = "";

      if (getConSQLGen(table) != null)
      {
        addConstraintSQL = getConSQLGen(table).getAddConstraintSQL(table.m_constraints);
      }

      if (addColumnSQL != null && !addColumnSQL.equals(""))
      {
        sql = sql.append(" ADD (").append(addColumnSQL);

        if (addConstraintSQL != null && !addConstraintSQL.equals(""))
        {
          sql = sql.append(", ").append(addConstraintSQL);
        }

        sql = sql.append(")").append( " ");
      }
      else if (addConstraintSQL != null && !addConstraintSQL.equals(""))
      {
        sql = sql.append(" ADD (").append(addConstraintSQL)
                   .append(")").append( " ");
      }
    }

    return sql.toString();
  }

  /**
   * This method returns the part of MODIFY COLUMN property clause along
   * with out the "ALTER TABLE <table_name>" header.
   */
  protected final String getModifyColumnSQL(Table table)
  {
    if (table.m_columns != null)
    {
      ((TableColumnsSQLGenerator)table.m_columns.getSQLGenerator()).setSQLFlag(getSQLFlag());
      return table.m_columns.getModifyColumnSQL();
    }
    else
    {
      return "";
    }
  }

  /**
   * This method returns the DROP COLUMN clause, without the
   * "ALTER TABLE <table_name>" header.
   */
  protected final StringBuffer getDropColumnClause(Table table)
  {
    StringBuffer sql = new StringBuffer("");

    if (table.m_columns != null)
    {
      sql = sql.append(table.m_columns.getDropColumnSQL());
    }

    return sql;
  }

  /**
   * Returns the storage clauses of the <CODE>LobStorage</CODE> columns of the table.
   *
   * @param table  the table for which we are looking to create a lob storage clause
   * @param isCreating  true if the table is being created
   * @return the create clauses of new lob columns at index 0 and the
   *         edit clauses of existing lob columns at index 1
   */
  private final String[] getLobClause(Table table, boolean isCreating)
  {
    OneTableColumnAttributes colCurr = null;
    StringBuffer sqlCreate = new StringBuffer("");
    StringBuffer sqlModify = new StringBuffer("");

    if (table.m_columns != null)
    {
      TableColumnsAttributes colsAttrs = (TableColumnsAttributes) table.m_columns.getCurrentAttributes();
      for(int i = 0; i < colsAttrs.getColumnCount(); i++ )
      {
        colCurr = colsAttrs.getColumnAt(i);

        if(colCurr.getColumnType() != 1 ||
           (colCurr.getLobAttrs() == null || colCurr.getColumnName().length() <= 0))
        {
          continue;
        }

        TableLob lob = table.m_columns.getLob(i);

        if(isCreating || lob.getNew())
        {
          sqlCreate = sqlCreate.append(lob.getCreateSQL());
        }
        else
        {
          sqlModify = sqlModify.append(lob.getEditSQL());
        }
      }
    }

    String sqls[] = {sqlCreate.toString(), sqlModify.toString()};

    return sqls;
  }

  protected final String getNewLobClause(Table table, boolean isCreating)
  {
    if (m_lobSqls == null)
    {
      m_lobSqls = getLobClause(table, isCreating);
    }
    return m_lobSqls[0];
  }

  protected final StringBuffer getLobEditSQL(Table table)
  {
    if (m_lobSqls == null)
    {
      m_lobSqls = getLobClause(table, false);
    }
    return new StringBuffer(m_lobSqls[1]);
  }

  private void manageStorageQuery(Table table, StringBuffer sql)
  {
    if ((table.m_seg != null) && !table.isTemporary())
    {
      sql = sql.append(table.m_seg.getCreateSQL());
    }
  }

  private void setXmlTypeTableProperties(Table table, StringBuffer clause)
  {
    clause = clause.append(table.m_columns.getCreateSQL());
    manageStorageQuery(table, clause);
  }
}
