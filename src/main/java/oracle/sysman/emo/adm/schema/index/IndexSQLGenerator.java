package oracle.sysman.emo.adm.schema.index;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.adm.schm.IndexConstants;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectStorageClauseAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This is the generator class for Index SQL
 */
public class IndexSQLGenerator
  extends DBObjectSQLGenerator
  implements IndexConstants
{
  private static IndexSQLGenerator s_instance=null;
  private static final Category s_log=Category.getInstance(IndexSQLGenerator.class);
  /**
   * The index name is bound first and the owner second, matching the query in
   * getCreateSQLForTextIndex.
   */
  public static final String GET_INDEX_CREATE_DDL="select DBMS_METADATA.GET_DDL(object_type, " +
                    "object_name, " +
                    "owner) index_ddl " +
                    " from dba_objects where " +
                    "object_type='INDEX' and " +
                    "object_name = ? " +
                    "and owner = ?";

  
  /**
   * This lazily creates the one shared instance. The constructor is private, so this method is the
   * only way to get one.
   */
  public static IndexSQLGenerator getInstance()
  {
    if (s_instance==null) {
      s_instance=new IndexSQLGenerator();
    }
    return s_instance;
  }

  private IndexSQLGenerator() 
  {
  }


  /**
   * The main method for SQL generation
   * @param object the index object for which create SQL statement is
   *               generated
   * @return String the create SQL 
   */
  @Override
  public String getCreateSQL(BaseAdminObject object)
  {
    Index index = (Index)object;
    IndexAttributes iAttrs=(IndexAttributes)index.getCurrentAttributes();
    StringBuffer sqlBuffer=new StringBuffer("CREATE ");
    // Text index DDL is read back from the database rather than assembled, so the buffer started
    // above is not used for it.
    if (index.isTextIndex())
    {
      return getCreateSQLForTextIndex(index.getSchemaName(), 
                                      index.getName(), 
                                      index.getEMConnection());
    }
    // Only table indexes can receive UNIQUE or BITMAP. Cluster indexes get neither.
    if (index.isOnTable())
    {
      sqlBuffer.append(getUniqueOrBitmap(object));
    }
   
    sqlBuffer.append(  " INDEX ");

    //in case of domain index there won't be a schema
    if(index.getSchemaName() != null && !index.getSchemaName().equals(""))
    {
      sqlBuffer.append(BeanUtils.addQuotes(iAttrs.getSchemaName()));
    }

    sqlBuffer.append(".").append(BeanUtils.addQuotes(index.getName()));
    sqlBuffer.append(" ON ");

    // The XML test comes before isOnTable, so an XML index on a table gets the indextype clause
    // rather than the column-list clause.
    if (index.isXMLIndex())
    {
      sqlBuffer.append(getXMLIndexClause(index));
    }
    else if (index.isOnTable())
    {
      sqlBuffer.append(getCreateTableIndexClause(index));
      
    }
    else
    {
      sqlBuffer.append(getCreateClusterIndexClause(index));
    }

    return sqlBuffer.toString();
    }

  private String getXMLIndexClause(Index index)
  {
    IndexSegment segment = index.getIndexSegment();
    
    String tableName=getQualifiedTableName(index);
    String xmlIndexClause=getXMLIndexTypeClause(index);
    String parametersClause=getParametersClause(index);

    StringBuilder builder=new StringBuilder();

    builder.append(tableName);
    builder.append(" ");
    builder.append(xmlIndexClause);
    // PARAMETERS is appended only when a path table, path subsetting or async sync is set, so no
    // empty literal is emitted.
    if (isParametersRequired(segment))
    {
      //Add a space if parameters are required
      builder.append(" ");
      builder.append(parametersClause);
    }

    return builder.toString();
    }

  /**
   * This builds PARAMETERS('...') from the path-table, PATHS and ASYNC sub-clauses, in that order.
   * needSpace keeps the single-space separator from ever leading. For example, path table PT with
   * on-commit sync gives PARAMETERS('PATH TABLE PT ASYNC (SYNC ON COMMIT)').
   */
  private String getParametersClause(Index index)
  {
    StringBuilder builder=new StringBuilder();
    IndexSegment segment = index.getIndexSegment();
    String pathTable="";
    builder.append("PARAMETERS");
    builder.append("(");
    builder.append("'");
   
    boolean needSpace=false;

    if (isValidPathTable(segment))
    {
      pathTable=getPathTableClause(segment,index);
      builder.append(pathTable);
      needSpace=true;
    }
    if (segment.isPathSubsettingRequired())
    {
      String pathsClause=getPathsClause(segment);
      if (needSpace)
      {
        builder.append(" ");
      }
      builder.append(pathsClause);
      needSpace=true;
    }
    if (segment.isAsynchronousIndex())
    {
      String syncClause=getSyncClause(segment);
      if (needSpace)
      {
        builder.append(" ");
      }
      builder.append(syncClause);
    }

    builder.append("'");
    builder.append(")");

    
    return builder.toString();
  }

  /**
   * Builds the REBUILD PARAMETERS statements for an edited XML index.
   * Removed paths get a statement of their own.
   * @param index Index
   * @param alterStmtHeader the ALTER INDEX header
   * @return Vector of statements
   */
  private Vector<String> getEditParametersClause(Index index, String alterStmtHeader)
  {
    // This can return up to two statements. The first carries the removed paths, after any
    // path-table clause built so far. The second carries the path-table clause, the added paths
    // and the sync clause. An empty vector means nothing changed that needs these statements.
    Vector<String> stmts=new Vector<String>();
    StringBuilder builder=new StringBuilder();
    IndexSegment segment = index.getIndexSegment();
    alterStmtHeader+=" REBUILD ";
    alterStmtHeader+="PARAMETERS";
    alterStmtHeader+="(";
    alterStmtHeader+="'";

    boolean needSpace=false;
    IndexAttributes current=(IndexAttributes)index.getCurrentAttributes();
    IndexAttributes original=(IndexAttributes)index.getOriginalAttributes();

    // The path-table clause is written only if the path table or its tablespace changed and the
    // path table is still required and named.
    if ((!current.getPathTable().equals(original.getPathTable()) ||
         !current.getPathTablespace().equals(original.getPathTablespace())) &&
        isValidPathTable(segment))
    {
      String pathTableClause=getPathTableClause(segment,index);
      builder.append(pathTableClause);
      needSpace=true;
    }

    PathUIDataSource currentPaths=segment.getPathUIDataSource();
    PathUIDataSource originalPaths=segment.getOriginalPathUIDataSource();
    if (segment.isPathSubsettingRequired() &&
        !currentPaths.getPaths().equals(originalPaths.getPaths()))
    {
      String pathsClauseRemoved=getEditPathsClause(segment,currentPaths,originalPaths,false);
      if (pathsClauseRemoved!=null && !pathsClauseRemoved.equals(""))
      {
        stmts.add(alterStmtHeader+builder.toString()+pathsClauseRemoved+"'"+")");
      }
      String pathsClauseAdded=getEditPathsClause(segment,currentPaths,originalPaths,true);
      if (needSpace)
      {
        builder.append(" ");
      }
      if (pathsClauseAdded!=null && !pathsClauseAdded.equals(""))
      {
        builder.append(pathsClauseAdded);
        needSpace=true;
      }
    }

    if (current.isAsynchronousIndex() &&
        (!current.getAsynchronousIndexType().equals(original.getAsynchronousIndexType()) ||
         !current.getFrequency().equals(original.getFrequency()) ||
         current.getInterval()!=original.getInterval()))
    {
      String syncClause=getSyncClause(segment);
      if (needSpace)
      {
        builder.append(" ");
      }
      builder.append(syncClause);
    }

    // trim() ignores a lone separator added before an empty added-paths clause, so the header
    // alone is never queued.
    if (builder.toString().trim().length()>0)
    {
      builder.append("'");
      builder.append(")");
      stmts.add(alterStmtHeader+builder.toString());
    }
    return stmts;
  }

  /**
   * The removed or added paths are wrapped as PATHS(INCLUDE <paths>) or PATHS(EXCLUDE <paths>).
   * This differs from the create form built by getPathsClause. The result is "" when nothing
   * differs in the requested direction or when neither include nor exclude is chosen, and callers
   * test for "".
   */
  private String getEditPathsClause(IndexSegment segment,
                                    PathUIDataSource currentPaths,
                                    PathUIDataSource originalPaths,
                                    boolean isAdded)
  {
    StringBuilder builder=new StringBuilder();
    builder.append("PATHS");
    builder.append("(");
    String paths;
    if (isAdded)
    {
      paths=currentPaths.getDiffPathsAdded(originalPaths);
    }
    else
    {
      paths=currentPaths.getDiffPathsRemoved(originalPaths);
    }
    if (paths==null || paths.equals(""))
    {
      return "";
    }
    if (segment.isIncludeBelow())
    {
      builder.append("INCLUDE");
      builder.append(" ");
    }
    else if (segment.isExcludeBelow())
    {
      builder.append("EXCLUDE");
      builder.append(" ");
    }
    else
    {
      return "";
    }
    builder.append(paths);
    builder.append(")");
    return builder.toString();
  }

  /**
   * This uses the same change tests as getEditParametersClause, except that the path-table test
   * here does not require a valid path table. It can therefore return true while the parameters
   * statements come back empty.
   */
  private boolean isRebuildNeededForXmlIndex(Index index)
  {
    if (!index.isXMLIndex())
    {
      return false;
    }
    IndexSegment segment = index.getIndexSegment();
    IndexAttributes current=(IndexAttributes)index.getCurrentAttributes();
    IndexAttributes original=(IndexAttributes)index.getOriginalAttributes();
    if (!current.getPathTable().equals(original.getPathTable()) ||
        !current.getPathTablespace().equals(original.getPathTablespace()))
    {
      return true;
    }
    PathUIDataSource currentPaths=segment.getPathUIDataSource();
    PathUIDataSource originalPaths=segment.getOriginalPathUIDataSource();
    if (segment.isPathSubsettingRequired() &&
        !currentPaths.getPaths().equals(originalPaths.getPaths()))
    {
      return true;
    }
    if (current.isAsynchronousIndex() &&
        (current.getAsynchronousIndexType()!=original.getAsynchronousIndexType() ||
         current.getFrequency()!=original.getFrequency() ||
         current.getInterval()!=original.getInterval()))
    {
      return true;
    }
    return false;
  }

  /**
   * This builds "PATH TABLE <name>". "( TABLESPACE <ts>)" is added only when a tablespace is
   * required, non-blank and not the "<DEFAULT>" placeholder. For example, PT with USERS gives PATH
   * TABLE PT( TABLESPACE USERS).
   */
  private String getPathTableClause(IndexSegment segment, Index index)
  {
    StringBuilder builder=new StringBuilder();
    String pathTable=segment.getPathTable();
    builder.append("PATH");
    builder.append(" ");
    builder.append("TABLE");
    builder.append(" ");
    builder.append(pathTable);

    IndexAttributes attr=(IndexAttributes)index.getCurrentAttributes();
    String tablespace=attr.getPathTablespace();
    boolean reqd=attr.isPathTablespaceRequired();
    if (reqd && tablespace!=null && tablespace.length()>0 && !tablespace.equals("<DEFAULT>"))
    {
      builder.append("(");
      builder.append(" ");
      builder.append("TABLESPACE");
      builder.append(" ");
      builder.append(tablespace);
      builder.append(")");
    }
    return builder.toString();
  }

  private boolean isParametersRequired(IndexSegment segment)
  {
    boolean result=isValidPathTable(segment) ||
                   segment.isAsynchronousIndex() ||
                   segment.isPathSubsettingRequired();
    return result;
  }

  /**
   * The path table counts only when the flag is set and the name is non-blank. A name of only
   * spaces counts as missing.
   */
  private boolean isValidPathTable(IndexSegment segment)
  {
    boolean result=segment.isPathTableRequired();
    if (!result)
    {
      return result;
    }
    String pathTable=segment.getPathTable();
    result=!isNullOrEmpty(pathTable);
    return result;
  }

  private boolean isNullOrEmpty(String text)
  {
    boolean result=text==null || "".equalsIgnoreCase(text.trim());
    return result;
  }

  private String getSyncClause(IndexSegment segment)
  {
    StringBuilder builder=new StringBuilder();
    builder.append("ASYNC");
    builder.append(" ");
    builder.append("(");
    builder.append("SYNC");
    builder.append(" ");
    String asyncTypeClause=getAsyncTypeClause(segment);
    builder.append(asyncTypeClause);
    builder.append(")");
    return builder.toString();
  }

  /**
   * EVERY takes precedence over ON COMMIT, and MANUAL is the fallback. For example, an interval of
   * 2 gives EVERY "FREQ=<frequency>; INTERVAL=2".
   */
  private String getAsyncTypeClause(IndexSegment segment)
  {
    if (segment.isAsynchronousIndexEvery())
    {
      StringBuilder builder=new StringBuilder();
      builder.append("EVERY");
      builder.append(" ");
      builder.append("\"");
      builder.append("FREQ");
      builder.append("=");
      builder.append(segment.getFrequency());
      builder.append(";");
      builder.append(" ");
      builder.append("INTERVAL");
      builder.append("=");
      builder.append(segment.getInterval());
      builder.append("\"");
      return builder.toString();
    }
    if (segment.isAsynchronousIndexOnCommit())
    {
      return "ON COMMIT";
    }
    return "MANUAL";
  }

  /**
   * The include form is PATHS(<paths>) and the exclude form is PATHS(EXCLUDE(<paths>)). With
   * neither option set the result is "", which still leaves needSpace set in the caller.
   */
  private String getPathsClause(IndexSegment segment)
  {
    StringBuilder builder=new StringBuilder();
    builder.append("PATHS");
    builder.append("(");
    String paths=segment.getPathUIDataSource().getPaths();
    if (segment.isIncludeBelow())
    {
      builder.append(paths);
    }
    else if (segment.isExcludeBelow())
    {
      builder.append("EXCLUDE");
      builder.append("(");
      builder.append(paths);
      builder.append(")");
    }
    else
    {
      return "";
    }
    builder.append(")");
    return builder.toString();
  }

  /**
   * The result is "V (<column>) INDEXTYPE IS XDB.XMLINDEX", or "V (VALUE(V)) INDEXTYPE IS
   * XDB.XMLINDEX" when the column name is blank.
   */
  private String getXMLIndexTypeClause(Index index)
  {
    StringBuilder builder=new StringBuilder();
    builder.append("V");
    builder.append(" ");
    builder.append("(");
    String columnName=index.getXmlTypeColumnName();
    if (isNullOrEmpty(columnName))
    {
      // no XMLType column: index the object value
      builder.append("VALUE");
      builder.append("(");
      builder.append("V");
      builder.append(")");
    }
    else
    {
      builder.append(columnName);
    }
    builder.append(")");
    builder.append(" ");
    builder.append("INDEXTYPE");
    builder.append(" ");
    builder.append("IS");
    builder.append(" ");
    builder.append("XDB.XMLINDEX");
    return builder.toString();
  }


  /**
   * Common method called by Unique and Bitmap Index subclasses
   * @param object the index
   * @return unique or bitmap
   */
  protected String getUniqueOrBitmap(BaseAdminObject object)
  {
    Index index=(Index) object;
    IndexAttributes current=(IndexAttributes)index.getCurrentAttributes();
    if (current.m_bUnique) {
      return "UNIQUE ";
    }
    if (index.isBitmapIndex())
    {
      return "BITMAP ";
    }
    return "";
  }
  
  /**
   * Formats the create index SQL clause for a table
   * @param index SchemaIndex  
   * @return the string chuck
   */
  protected String getCreateTableIndexClause(Index index)
  {
    String tableName=getQualifiedTableName(index);
    String spatialFromClause= "";
    
    if (index.useSpatialSQLGenerator())
      spatialFromClause=getSpatialIndexFromClause(index);
    
    String columnsClause=getIndexColumnListClause(index);
    String indexAttributesClause=getCreateIndexAttributesClause(index);
    String partitioningClause=getIndexPartitioningClause(index);
    String bitmapJoinFromClause="";
    String parameters = " PARAMETERS (' ";
    
    if (index.isBitmapJoinIndex())
    {
      bitmapJoinFromClause=getBitmapJoinIndexFromClause(index);        
    }
    // If the spatial clause has no PARAMETERS but attributes follow, a PARAMETERS literal is
    // opened so the attributes land inside it. Whenever PARAMETERS is present, the literal is
    // closed with "')" after partitioning.
    if (index.useSpatialSQLGenerator())
    {
      int j = spatialFromClause.indexOf("PARAMETERS");
      if (j == -1 &&  !indexAttributesClause.trim().equals(""))
        spatialFromClause += parameters;
    }
    // Clause order is column list, spatial clause, bitmap-join FROM, attributes, then
    // partitioning.
    tableName+= " (" + columnsClause + ")" + 
                       spatialFromClause + 
                       bitmapJoinFromClause +
                       indexAttributesClause + 
                       partitioningClause;

    if (index.useSpatialSQLGenerator())
    {
      if (spatialFromClause.indexOf("PARAMETERS") != -1)
      tableName += "')";
    }
    return tableName;
  }

  /**
   * Everything from the last ")" of the spatial create SQL onward is cut off, so more parameters
   * can be appended before the literal is closed. The spatial SQL must contain a ")".
   */
  protected String getSpatialIndexFromClause(Index index)
  {
    String finalsql = "";
    IndexSpatial iSpatial = index.getIndexSpatial();
    String sql = iSpatial.getCreateSQL();
    int i = sql.lastIndexOf(")");
    finalsql = sql.substring(0,i);
    return finalsql;
  }

  /**
   * This returns a single space, not "", when there is no spatial edit SQL, so callers test it
   * with trim().
   */
  protected String getSpatialIndexEditFromClause(Index index)
  {
    String finalsql = "";
    IndexSpatial iSpatial = index.getIndexSpatial();
    String editSpatial = iSpatial.getEditSQL();
    
    if (editSpatial == null || editSpatial.trim().equals(""))
      return " ";
    
    int i = editSpatial.lastIndexOf(")");
    finalsql = editSpatial.substring(0,i);

    return finalsql;
  }
  
  protected String getCreateClusterIndexClause(Index index)
  {
    StringBuffer clauseBuffer=new StringBuffer("CLUSTER ");
    IndexAttributes current=(IndexAttributes)index.getCurrentAttributes();
    if (current.m_onSchemaName!=null && !current.m_onSchemaName.equals("")) 
    {
      clauseBuffer.append(BeanUtils.addQuotes(current.m_onSchemaName)+
                          "."+BeanUtils.addQuotes(current.m_onObjectName));
    }
    else
    {
      clauseBuffer.append(BeanUtils.addQuotes(current.m_onObjectName));
    }
    
    clauseBuffer.append(getCreateIndexAttributesClause(index));
    
    return clauseBuffer.toString();
  }
  
  
  /**
   * Produces the qualified table name.
   * If there is an alias then it is produced along with schema and table name.
   * @param index SchemaIndex  
   * @return String the qualified table name
   */
  protected String getQualifiedTableName(Index index)
  {
    String aliasExpr=getAliasExpression(index);
    boolean aliasEmpty=aliasExpr.trim().equals("");
    // An alias with a space means it is of form SCOTT.PERSON T
    // Return that as it is
    boolean onOtherTable= aliasExpr.indexOf(" ") != - 1;

    if (!aliasEmpty && onOtherTable)
    {
      return aliasExpr;
    }
    else
    {
      IndexAttributes current=(IndexAttributes)index.getCurrentAttributes();
      String tableName="";
      if (current.m_onSchemaName!=null && !current.m_onSchemaName.equals(""))
      {
      
        tableName=BeanUtils.addQuotes(current.m_onSchemaName)+"."+
                   BeanUtils.addQuotes(current.m_onObjectName);
      }
      else
      {
        //In some cases there may not be schema like for functional index etc.
        tableName=BeanUtils.addQuotes(current.m_onObjectName);
      }
      return tableName+" "+aliasExpr;
    }
  }
  
  /**
   * If the column list has column expression then this method returns
   * the alias expression '?'. If there is none then the method
   * returns empty string.
   * @param index SchemaIndex  
   * @return String the alias expression such as ?
   */
  protected String getAliasExpression(Index index)
  {
    IndexAttributes current = (IndexAttributes) index.getCurrentAttributes();
    IndexColumnsAttributes columnsAttr = current.m_indColAttr;
    if (columnListHasExpression(index))
    {
      return columnsAttr.m_aliasExpression;

    }
    return "";
  }
  
  /**
   * Returns the index column or column expression list along with
   * DESC suffix if necessary.  
   * @param index SchemaIndex
   * @return String The index column list. 
   */

  protected String getIndexColumnListClause(Index index)
  {
    IndexAttributes current = (IndexAttributes) index.getCurrentAttributes();
    IndexColumnsAttributes columnsAttr = current.m_indColAttr;
    Vector columnList = columnsAttr.m_columnList;
    int size = columnList.size();
    OneIndexColumnAttributes col;
    String clause = "";
    String quotedColName = "";

    for (int i=0; i<size; i++)
    {
      col = (OneIndexColumnAttributes) columnList.elementAt(i);
      if (i > 0)
        clause += ", ";
      if (col.m_datatype.equals("COLUMN EXPRESSION"))
      {
        clause += col.m_name;
      }
      else
      {
        quotedColName = "";
        if (index.isBitmapJoinIndex())
          quotedColName = quoteCompositeColumn(col.m_name);
        else
          quotedColName = BeanUtils.addQuotes(col.m_name);
        clause += quotedColName;
      }
      if (col.m_bDesc)
      {
        clause += " DESC ";
      }
    }
    return clause;
  }
  
  
  /**
   * Checks if at least one column has expression
   * @param index SchemaIndex
   * @return boolean
   */
  private boolean columnListHasExpression(Index index)
  {
    IndexAttributes current = (IndexAttributes) index.getCurrentAttributes();
    IndexColumnsAttributes columnsAttr = current.m_indColAttr;
    Vector columnList = columnsAttr.m_columnList;
    int size = columnList.size();
    OneIndexColumnAttributes col;

    for (int i=0; i<size; i++)
    {
      col = (OneIndexColumnAttributes) columnList.elementAt(i);
      if (col.m_datatype.equals("COLUMN EXPRESSION"))
      {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Get the ONLINE, COMPUTE STAT etc,PCTFREE, STORAGE, TABLESPACE clause. Formats them all according to  database versions.
   * @param index SchemaIndex 
   * @return String the index attributes clause
   */
  protected String getCreateIndexAttributesClause(Index index)
  {
    String segmentClause=getSegmentAttributeDefinitionClause(index);
    if (index.useSpatialSQLGenerator() && segmentClause != null && !segmentClause.equals("") )
    {
      segmentClause = getSpatialIndexAttributesClause(segmentClause);
    }
    String onlineOption=getOnlineOption(index);
    String computeStatisticsOption=getComputeStatisticsClause(index);
    String compressOption=getCreateCompressClause(index);
    String nosortOrReverseOption=getReverseOrNosortClause(index);
    String parallelClause=getCreateParallelClause(index);

    return parallelClause+
           segmentClause+ 
           onlineOption+ 
           compressOption+
           computeStatisticsOption+
           nosortOrReverseOption;
     
  }
  
  /**
   * Only the text between the first "(" and the first ")" is kept and rewritten by
   * addEqualToForSpatial. Anything before the "(" is dropped. The result is "" when there is no
   * such pair or when ")" comes before "(".
   */
  protected String getSpatialIndexAttributesClause(String segmentClause)
  {
    String addedEqual = "";
    if (!segmentClause.trim().equals(""))
    {
      int i = segmentClause.indexOf("(");
      int j = segmentClause.indexOf(")");
      if ( i < j )
      {
        addedEqual = addEqualToForSpatial(segmentClause.substring(i+1,j));
      }
    }
    return addedEqual;
  }
  
  /**
   * This pairs whitespace-separated tokens as name=value, with a space after each value. For
   * example, "A 1 B 2" becomes " A=1 B=2 ", with a leading space from the initial buffer. An odd
   * token count leaves a trailing "=".
   */
  protected String addEqualToForSpatial(String segmentClause)
  {
    StringTokenizer st = new StringTokenizer(segmentClause);
    String  nextToken = " ";
    boolean flag = true;
    StringBuffer resultSegmentClause = new StringBuffer(" ");
    while (st.hasMoreTokens())
    {
      nextToken = st.nextToken();
      resultSegmentClause.append(nextToken);
    
      if (flag==true)
      {
        resultSegmentClause.append("=");
        flag = false;
      }
      else 
      {
        resultSegmentClause.append(" ");
        flag = true;
      }
    }  
    return resultSegmentClause.toString();
  }  
  /**
   * formats the from clause for bitmap join index.
   * This FROM clause must be "FROM table1, INNER TABLE where OUTER TABLE.Key = INNER TABLE.Key"
   * with the INNER and OUTER TABLE used as tables in the join condition. 
   Care should be taken that the ordering of join tables in fromList must be same 
   as the ordering of join condition.
   i.e. table1.name = table2.name AND table2.name = table3.name so fromlist must 
   be from table1,table2,table3
   * The from list and joining columns are written in the order
   * in which they are stored, as Inner Table, Outer Table,
   * so no swapping is done here.
   * @param index SchemaIndex 
   * @return String from clause.
   */    
      
  protected String getBitmapJoinIndexFromClause(Index index)
  {
    IndexAttributes current = (IndexAttributes) index.getCurrentAttributes();
    IndexColumnsAttributes columnsAttr = current.m_indColAttr;
    String clause = " FROM ";

    Vector fromTables = columnsAttr.getBitmapJoinDependTables();
          

    for (byte i = 0;i< fromTables.size();i++)
    {
      if (i > 0)
        clause += ", ";
    
      clause += quoteCompositeColumn
       (checkForOnObjectNameChange(index,(String)fromTables.elementAt(i)));
    }  
    clause += " WHERE ";
    Vector joinCols = columnsAttr.getBitmapJoinJoiningColumns();
    for(byte i = 0; i< joinCols.size() ;i++)
    {
      if(i > 0)
        clause+=" AND ";
      String innerCol =  
       checkForOnObjectNameChange(index,((IndexJoiningColumnsInfo)joinCols.elementAt(i)).m_innerColumn);
      String outerCol =  
       checkForOnObjectNameChange(index,((IndexJoiningColumnsInfo)joinCols.elementAt(i)).m_outerColumn);
      clause += quoteCompositeColumn(innerCol) + " = " 
                                               + quoteCompositeColumn(outerCol);
    }

    return clause; 
  }
  /**
   * The name is parsed as schema.table[.column]. Only the table part is compared with the original
   * on-object name. If the indexed table was renamed, the name is rebuilt with the new table name.
   * For example, "S.T1.C" becomes "S.T2.C" when T1 becomes T2. Any other name is returned
   * unchanged, and a name without a dot is treated as the table alone.
   */
  private String checkForOnObjectNameChange(Index index, String origName)
  {
    IndexAttributes current = (IndexAttributes) index.getCurrentAttributes();
    IndexAttributes original = (IndexAttributes) index.getOriginalAttributes();

    String onObjName = origName;
    String schema = "";
    String table="";
    String column=null;
    String tmpString = origName;
    int ind = tmpString.indexOf('.');
    //origname should be in schema.table or schema.table.column format
    if (ind != -1)
    {
      schema = tmpString.substring(0,ind);
      tmpString = tmpString.substring(ind+1,tmpString.length());
    }
    ind = tmpString.indexOf('.');
    if (ind != -1)
    {
      table = tmpString.substring(0,ind);
      column = tmpString.substring(ind+1, tmpString.length());
    }
    else
      table = tmpString;

    String origOnObjName = original.m_onObjectName;
    String newOnObjName = current.m_onObjectName;

    if (origOnObjName.equals(table))
    {
      if (!origOnObjName.equals(newOnObjName))
      {
        onObjName = newOnObjName;
        onObjName = schema + "."+onObjName;
        if (column != null)
        {
          onObjName += "."+column;
        }
      }
    }

    return onObjName;
  }
  /**
   * If Segment attributes exist then returns the storage definition clause from it.
   * Otherwise returns an empty string.
   * @param index SchemaIndex 
   * @return String
   */  
  private String getSegmentAttributeDefinitionClause(Index index)
  {
    String clause="";
    
    
    if (index.m_seg!=null) 
    {
      if (index.useSpatialSQLGenerator())
        clause=index.m_seg.getStorageSQLForSpatial();
      else
        clause=index.m_seg.getCreateSQL();
    }
      
    
    return clause;
  }
  
  /**
   * Returns KEYWORD "ONLINE" if keyword is set and version is 8i onwards.
   * @param index SchemaIndex  
   * @return String
   */
  private String getOnlineOption(Index index) 
  {
    String clause="";
    
    if (index.isOnline() && index.getEMConnection().isVersionEqualOrHigher("8.1"))
    {
      clause=" ONLINE ";  
    }
    
    return clause;
  }


  /**
   * Return KEYWORD 'COMPUTE STATISTICS' if set. Only For 8i onwards
   * @param index SchemaIndex  
   * @return String 
   */
  private String getComputeStatisticsClause(Index index) 
  {
    String clause="";
    
    
    if (index.isComputeStatistics() && index.getEMConnection().isVersionEqualOrHigher("8.1"))
    {
      clause=" COMPUTE STATISTICS ";      
    }
    
    return clause;
  }


  /**
   * Returns KEYWORD COMPRESS [prefix_length]  if the attribute compress is set.
   * Returns empty string otherwise. Only valid for 8i onwards
   * @param index SchemaIndex  
   * @return String
   */
  private String getCreateCompressClause(Index index) 
  {
    IndexSegment segment=index.getIndexSegment();
    String clause="";
    if (index.getEMConnection().isVersionEqualOrHigher("8.1") && segment.isIndexCompress())
    {
      clause=" COMPRESS ";

      int prefixLength=segment.getPrefixLength();
      if (prefixLength>0)
      {
        clause=clause+prefixLength;
      }
    }
    return clause;
  }

  /**
   * Returns keyword REVERSE or NOSORT
   * @param index SchemaIndex  
   * @return String
   */
  private String getReverseOrNosortClause(Index index)
  {
    // REVERSE takes precedence over NOSORT, and only one of them is ever written.
    IndexSegment segment=index.getIndexSegment();
    String clause="";
    if (segment.isReverse())
    {
      clause=" REVERSE ";
    }
    else
    {
      if (segment.isNosort())
      {
        clause=" NOSORT ";
      }
    }
    return clause;
  }
  
  /**
   * Main method for getting edit sql
   * It calls several method  , each of which produces individual clause for those items
   * that has to be altered.
   * @param object BaseAdminObject  The index for which edit SQL statement is generated
   * @return Vector of String
   */
  @Override
  public Vector getEditSQLs(BaseAdminObject object) 
  {
    // Statement order is XML rebuild parameters, then REBUILD or the combined alter, then
    // UNUSABLE, ENABLE/DISABLE, RENAME and partition statements. Every statement starts with the
    // header built from the original schema and name.
    Index index=(Index) object;
    Vector<String> stmts=new Vector<String>();
    String stmt=null;
    String alterStmtHeader=getEditHeaderClause(index);

    /*
     * Check if XML indexes require Rebuild parameters clause execution.
     */

    if (isRebuildNeededForXmlIndex(index))
    {
      stmts.addAll(getEditParametersClause(index,alterStmtHeader));
    }


    /*
     * Only for a non-partitioned index can the modify clauses be placed outside of 
     * modify partition clause.
     */
    
    String rebuildClause=getRebuildClause(index);
    // A null rebuild clause means no rebuild is needed. Only then are parallel and storage changes
    // sent as a plain alter.
    if (rebuildClause!=null)
    {
      stmt=alterStmtHeader+rebuildClause;
      stmts.addElement(stmt);
    }
    else
    {
      String spatialFromClause = "";
      String clause = "";
      String storageClause="";
      
      // For spatial indexes, an edit clause is built only when the spatial attributes, storage or
      // parallel settings changed. The storage text is rewritten into name=value pairs for the
      // spatial parameter string.
      if (index.useSpatialSQLGenerator())
      {
        IndexSpatial spatial       =index.getIndexSpatial();
        IndexSegment segment       =index.getIndexSegment();
        
        boolean spatial_changed    =spatial.areAttributesModifiedOnUI();
        boolean segment_changed    =segment.areStorageAttributesModifiedOnUI();
        String storage_clause      =getEditParallelClause(index);
        
        boolean parallel_changed=false;
        if (storage_clause!=null &&storage_clause.trim().length()>0)
        {
          parallel_changed=true;
        }
        
        if (spatial_changed || segment_changed || parallel_changed)
        {
          spatialFromClause       = getSpatialIndexEditFromClause(index);
          storage_clause+=getEditSegmentAttributesClause(index,true);
          if (storage_clause!=null || storage_clause.trim().length()>0)
          {
            storageClause = getSpatialIndexAttributesClause(storage_clause);
          }//end if (storage_clause!=null || storage_clause.trim().length()>0)
          String _clause             =  spatialFromClause + storageClause;
          if (_clause!= null && !_clause.trim().equals(""))
            clause                   = _clause + "')";
          else
            clause="";
          // If there is no spatial edit SQL, the storage pairs are wrapped in a new
          // PARAMETERS('...'). Otherwise they extend the truncated spatial edit clause, which the
          // added "')" closes.
          if (spatialFromClause.trim().equals("") && _clause != null && _clause.trim().length() > 0)
          {
            //Add the parameters clause  
            clause="PARAMETERS ('"+_clause+"')";
          }
        }
      }
      else
      {
        clause=getCombinableClauses(index);
      }
      
      if (clause!=null && clause.length()>0)
      {
        // REBUILD is inserted only for servers older than 10.0, and only when the dimension count,
        // geometry type, free-slot percentage or work tablespace changed.
        if (isRebuildNeededForSpatial9i(index)&& !index.getEMConnection().isVersionEqualOrHigher("10.0"))
        {
          stmt=alterStmtHeader + "REBUILD " + clause;
        }
        else
          stmt=alterStmtHeader + clause;
        stmts.addElement(stmt);
      }
    }
    
    String clause = getEditUnusuableClause(index); 
    
    if (clause!=null)
    {
      stmts.addElement(alterStmtHeader+clause);
    }
    clause = getEnableDisableClause(index);
    if (clause != null)
    {
      stmts.addElement(alterStmtHeader + clause);
    }
    clause = getRenameClause(index);
    if (clause!=null)
    {
      stmts.addElement(alterStmtHeader + clause);
    }
    ArrayList v1 = getPartitionEditClauses(index);
    for (int i = 0; i < v1.size(); i++)
    {
      stmts.addElement(alterStmtHeader + (String) v1.get(i));
    }
    
  

    return stmts; 
  }

  /**
   * Returns a partial statement as follows
   * ALTER INDEX SCOTT.EMP_INDEX
   * @param index SchemaIndex
   * @return String edit sql
   */
  protected String getEditHeaderClause(Index index)
  {
    IndexAttributes original=(IndexAttributes) index.getOriginalAttributes();
    StringBuffer alterHeader=new StringBuffer();
    alterHeader=alterHeader.append("ALTER INDEX ").
      append(BeanUtils.addQuotes(original.getSchemaName())).
      append(".").
      append(BeanUtils.addQuotes(original.name)).
      append(" ");
    return alterHeader.toString();
  }

  /**
   * Gets REBUILD clause
   * @param index SchemaIndex  
   * @return String 
   */
  protected String getRebuildClause(Index index)
  {
    if (!index.isPartitioned() && 
        isRebuildNeeded(index) &&
        !index.isXMLIndex())
    {
      return "REBUILD " +
             getEditReverseNoreverseClause(index) +  
             getEditParallelClause(index) +
             getEditSegmentAttributesClause(index) + 
             getOnlineOption(index) + 
             getComputeStatisticsClause(index) +
             getEditCompressionClause(index) ; 
    }
    return null;
  }
    /**
     * Checks for the spatial specific clause if rebuild is needed or not
     * Edit Spatial Index 

The REBUILD option can be used only for the no of dimensions and sdo_geometry_type.If any these no of dimensions or sdo_geometry_type is changed when it is already done from the UI.For all the other cases just lets the normal path executed.

There is one more case where the REBUILD is to be used are if pctfreespace,worktablespace and total parameters are modified.So we have to check for these 4 cases and not for others in the spatial case.Only In 9i we have to get the rebuild when any of the above specified 
cases occur and else the normal path will be used.
     * @param index
     * @return true if one of these spatial attributes has changed
     */
  protected boolean isRebuildNeededForSpatial9i(Index index)
  {
    boolean  value=false;
    if ( index != null)
    {
      IndexAttributes current= (IndexAttributes)index.getCurrentAttributes();
      IndexAttributes original=(IndexAttributes)index.getOriginalAttributes();
      IndexSpatialAttributes currentSpatial=current.getSpatialAttr();
      IndexSpatialAttributes originalSpatial=original.getSpatialAttr();

       if( current !=null && original != null                       &&
           currentSpatial != null && originalSpatial != null        &&
           currentSpatial.getNoOfDimensions()!=null                 &&
           currentSpatial.getSdoGeometryType()!=null               &&
           currentSpatial.getpctFreeSlotsinIndex()!=null           &&
           currentSpatial.getWorkTableSpace()!=null     &&
           (
            (!(currentSpatial.getNoOfDimensions().equals(originalSpatial.getNoOfDimensions()))) ||
            (!(currentSpatial.getSdoGeometryType().equals(originalSpatial.getSdoGeometryType())))  ||
            (!(currentSpatial.getpctFreeSlotsinIndex().equals(originalSpatial.getpctFreeSlotsinIndex())))     ||
            (!(currentSpatial.getWorkTableSpace().equals(originalSpatial.getWorkTableSpace())))
           )
         )        
        {
          value=true;
        }
    }
    return value;
  }


  /**
   * Returns true if any of the attributes are changed requiring rebuilding
   * of index - these are usable, reverse, compress, online, compute statistics,
   * nosort, storage parameters and moving of tablespace.
   * @param index SchemaIndex 
   * @return boolean  
   */
  
  protected boolean isRebuildNeeded(Index index) 
  {
    IndexAttributes current=(IndexAttributes)index.getCurrentAttributes();
    IndexAttributes original=(IndexAttributes)index.getOriginalAttributes();

    if (current.m_bUsable==true && original.m_bUsable==false)
    {
      return true;
    }
    
    if (current.m_bReverse!=original.m_bReverse)
    {
      return true;
    }
    
    SchemaObjectSegmentAttributes currentSegAtt=
                                   current.getSegmentAttributes();
    
    SchemaObjectSegmentAttributes originalSegAtt=
                                  original.getSegmentAttributes();
    if (currentSegAtt!=null &&
        originalSegAtt!=null &&
        !currentSegAtt.getTblspcName().equals(originalSegAtt.getTblspcName()))
    {
      return  true;
    }


    if (current.m_bCompress!=original.m_bCompress)
    {
      return true;
    }

    if (current.m_bCompress)
    {
      if (current.m_prefixLength!=original.m_prefixLength) 
      {
        return true;
      } 
    }

    if (current.m_bOnline!=original.m_bOnline)
    {
      return true;
    }

    if (current.m_bComputeStatistics!=original.m_bComputeStatistics)
    {
      return true;
    }

    if (current.m_bNosort!=original.m_bNosort)
    {
      return true;
    }

    
    /*
     * Since storage parameters cannot be directly altered without a
     *  rebuild of the index, we need to check the parameters in the 
     * segment attributes and see if they are modified, .
     */
    if (currentSegAtt!=null && originalSegAtt!=null ) 
    {
      
      SchemaObjectStorageClauseAttributes currentStorageAtt=
                                 currentSegAtt.getStorageAttributes();
      SchemaObjectStorageClauseAttributes originalStorageAtt=
                                  originalSegAtt.getStorageAttributes();
      if (currentSegAtt.getPctFree()!=originalSegAtt.getPctFree() ||
          currentStorageAtt.getFreeLists()!=
                          originalStorageAtt.getFreeLists() || 
          currentStorageAtt.getFreeListGroups()!=
                          originalStorageAtt.getFreeListGroups() || 
          currentStorageAtt.getInitExtentSize()!=
                          originalStorageAtt.getInitExtentSize() || 
          currentStorageAtt.getInitExtentSizeUnit()!=
                       originalStorageAtt.getInitExtentSizeUnit() ) 
      {
          return true;
      }
    } // the last if check
    
    return false;
  }
  

  /**
   * Gets clause for modifying the usable attribute
   * @param index SchemaIndex
   * @return String edit sql
   */
  private String getEditUnusuableClause(Index index)
  {
    IndexAttributes current=(IndexAttributes)index.getCurrentAttributes();
    IndexAttributes original=(IndexAttributes)index.getOriginalAttributes();
    if (current.m_bUsable==false && original.m_bUsable==true)
    {
      // Turn usable OFF
      return "UNUSABLE " ;
    }
    return null;
  }

  /**
   * Gets clause to enable or disable a function based index
   * @param index SchemaIndex
   * @return String edit sql
   */
  private String getEnableDisableClause(Index index)
  {
    if (index.isFunctionalIndex() && 
        index.getEMConnection().isVersionEqualOrHigher("8.1"))
    {    
      IndexAttributes current=(IndexAttributes)index.getCurrentAttributes();
      IndexAttributes original=(IndexAttributes)index.getOriginalAttributes();
      if (current.m_bFunctionalIndexEnabled!=original.m_bFunctionalIndexEnabled)
      {
        return current.m_bFunctionalIndexEnabled?"ENABLE " : "DISABLE ";
      }
      else
        return null;
    }
    return null;
  }

  /**
   * Return rename clause
   * @param index SchemaIndex
   * @return String the renme clause 
   */
  private String  getRenameClause(Index index)
  {  
   IndexAttributes current=  
      (IndexAttributes) index.getCurrentAttributes();
    IndexAttributes original=(IndexAttributes) 
                               index.getOriginalAttributes();
    
    if (!current.name.equals(original.name))
    {
        return "RENAME TO "+BeanUtils.addQuotes(current.name);
    }
    return null;
    
  }
  

  /**
   * Returns the REVERSE or NOREVERSE clause only if it has changed
   * @param index SchemaIndex  
   * @return String the clause (or an empty string if the value has not changed)
   */
  protected String getEditReverseNoreverseClause(Index index)
  {
    String clause="";
    
    IndexAttributes current=(IndexAttributes)index.getCurrentAttributes();
    IndexAttributes original=(IndexAttributes)index.getOriginalAttributes();
    if (current.m_bReverse!=original.m_bReverse)
    {
      clause=current.m_bReverse?" REVERSE ":" NOREVERSE "; 
    }
    
    return clause;
  }


 /**
   * Returns the PARALLEL or NOPARALLEL clause only if it has changed. Only valid for
   * 8i onwards
   * @param index SchemaIndex 
   * @return String the parallel clause string
   */
  private String getEditParallelClause(Index index) 
  {
    String clause="";
    
    if (index.getEMConnection().isVersionEqualOrHigher("8.1"))        
    {
      IndexAttributes current=(IndexAttributes)index.getCurrentAttributes();
      IndexAttributes original=(IndexAttributes)index.getOriginalAttributes();
      if (current.m_bParallel!=original.m_bParallel || 
          current.m_bDefaultDegree!=original.m_bDefaultDegree || 
          (current.m_bDefaultDegree==original.m_bDefaultDegree && 
           !current.m_bDefaultDegree &&
           current.m_degree!=original.m_degree))
      {
        if (!current.m_bParallel)
        {
          clause="NOPARALLEL ";  
        }
        else
        {
         
          clause=getCreateParallelClause(index);
        }
      }
    }
    else
    {
      // For 8.0 use older method
      clause=getEditParallelClause80(index);
    }

    return clause;
  }


  /**
   * Returns PARALLEL <degree> INSTANCE number for Oracle 8.0
   * @param index SchemaIndex
   * @return String the parallel clause
   */
  private String getEditParallelClause80(Index index)
  {
    String clause="";
    
    IndexAttributes current=(IndexAttributes)index.getCurrentAttributes();
    IndexAttributes original=(IndexAttributes)index.getOriginalAttributes();
    if (!current.m_bParallel && original.m_bParallel)
    {
      clause="NOPARALLEL "; 
    }
    else
    {
      if (current.m_bParallel)
      {
        if (current.m_bDefaultDegree!=original.m_bDefaultDegree || 
            (!current.m_bDefaultDegree && 
           current.m_degree!=original.m_degree))
        {
          clause=clause+getCreateDegreeClause80(index);  
        }
        
        if (current.m_bDefaultInstancesNumber!=original.m_bDefaultInstancesNumber || 
            (!current.m_bDefaultInstancesNumber && 
           current.m_instancesNumber!=original.m_instancesNumber))
        {
          clause=clause+getCreateInstancesClause80(index);  
        }
        
        if (!clause.equals(""))
        {
          // getCreateParallelClause repeats this duplication for 8.0. When a degree or
          // instances clause exists, the clause is followed by " PARALLEL " and then by a second
          // copy of itself.
          clause=clause+" PARALLEL "+clause;
        }
      }
    }

    return clause; 
  }
  

  
  /**
   * A default degree or a negative degree yields "".
   */
  private String getCreateDegreeClause80(Index index) 
  {
    IndexAttributes current=(IndexAttributes)index.getCurrentAttributes();
    String clause="";
    if (!current.m_bDefaultDegree)
    {
      if (current.m_degree>=0)
      {
        clause=""+current.m_degree;
      }
    }
    return clause;
  }
  
  /**
   * get create instance clause
   * @param index SchemaIndex
   * @return String the sql string
   */
  private String getCreateInstancesClause80(Index index) 
  {
    IndexAttributes current=(IndexAttributes)index.getCurrentAttributes();
    String clause="";
    
    if (current.m_bDefaultInstancesNumber)
    {
      clause=" INSTANCES DEFAULT ";
    }
    else
    {
      if (current.m_instancesNumber>=0)
      {
        clause=" INSTANCES "+current.m_instancesNumber;
      }
    }
    return clause;
  }

  /** 
   * Method that returns the index parallelism clause
   * @param index SchemaIndex attributes
   * @return String parallel clause
   */
  private String getCreateParallelClause(Index index)
  {
    IndexSegment segment=index.getIndexSegment();
    IndexAttributes current=(IndexAttributes)index.getCurrentAttributes();
    
    String clause="";
    if (index.getEMConnection().isVersionEqualOrHigher("8.1")) 
    {
      if (segment.isParallel())
      {
       clause = " PARALLEL " ;
        if (!segment.isDefaultDegree())
        {
          if (current.m_degree>0)
          {
            clause=clause+current.m_degree;
          }
        }
      }
    }
    else
    {
      clause=getCreateDegreeClause80(index)+getCreateInstancesClause80(index);
      if (clause.length()>0)
      {
        clause=clause+" PARALLEL"+clause;
      }
    }
    
    return clause;
  }

  /**
   * Returns TABLESPACE and possibly STORAGE clause.
   * Returns nothing if they are not modified.
   * @param index SchemaIndex 
   * @return String the tablespace string
   */
  private String getEditSegmentAttributesClause(Index index)
  {
    return getEditSegmentAttributesClause(index,false);
  }
  
  /**
   * Partitioned indexes receive storage changes as MODIFY DEFAULT ATTRIBUTES. forSpatial selects
   * the storage text used inside spatial parameters.
   */
  private String getEditSegmentAttributesClause (Index index , boolean forSpatial)
  {
    StringBuffer sql=new StringBuffer("");
    IndexSegment seg=index.getIndexSegment();
    if (seg!=null) 
    {
      if (index.isPartitioned())
      {
        // For partitioned index use default attributes modify
        String storageSql=seg.getEditSQL();
        if (storageSql!=null && storageSql.length()>0)
        {
          sql=sql.append(" MODIFY DEFAULT ATTRIBUTES ");
          sql=sql.append(storageSql);
        }
      }
      else
      {
        String segSQL="";
        if (forSpatial)
          segSQL = seg.getStorageSQLForSpatial();
        else
          segSQL = seg.getEditSQL();
        sql=sql.append(segSQL);
      }
    }
    return sql.toString();
  }


  /**
   * Checks if compression settings are modified and if so
   * sets the necessary clause such as NOCOMPRESS or COMPRESS prefixlength
   * @param index SchemaIndex  
   * @return String
   */
  private String getEditCompressionClause(Index index) 
  {
    IndexAttributes current=(IndexAttributes)index.getCurrentAttributes();
    IndexAttributes original=(IndexAttributes)index.getOriginalAttributes();
    String clause="";
    if (current.m_bCompress!=original.m_bCompress || 
        (current.m_bCompress && 
         (current.m_prefixLength!=original.m_prefixLength)
        ))
    {

      if (!current.m_bCompress && original.m_bCompress)
      {
        clause=" NOCOMPRESS ";
      }
      else
      {
        clause=getCreateCompressionClause(index);             
      }
    }
    return clause;
  }

  /**
   * Returns COMPRESS clause 
   * @param index SchemaIndex  
   * @return String
   */
  private String getCreateCompressionClause(Index index) 
  {
    IndexAttributes current=(IndexAttributes)index.getCurrentAttributes();
    String clause="";
    
    if (current.m_bCompress)
    {
      clause=" COMPRESS ";  
      if (current.m_prefixLength>0)
      {
        clause=clause+current.m_prefixLength;     
      }
    }
    return clause;  
  }
 
  /**
   * Combines clauses that can be combined in an alter index statement.
   * These clauses are PARALLEL and STORAGE.
   * Normally if a clause is present in the "rebuild .." or "RENAME TO" construct
   * they are not coming here. Only once clause is used in one statement. Hence
   * safe to combine.
   *
   * @param index SchemaIndex  
   * @return String the parallel and storage clauses
   */
  public String getCombinableClauses(Index index)
  {
    
    return getEditParallelClause(index)+
           getEditSegmentAttributesClause(index);
  }


  /**
   * Generates a drop index SQL
   * @param object the index to be dropped
   * @return Vector containing only one element - the drop statement
   */

  @Override
  public Vector getDropSQLs(DBObject object) {
    Vector<String> v=new Vector<String>(1);
    v.addElement(getDropSQL(object));
    return v;
  }

private String getDropSQL(DBObject object ) {
    String sql="DROP INDEX \"%s\".\"%s\"";
    Index index=(Index)object;
    IndexAttributes iAttrs=(IndexAttributes)index.getCurrentAttributes();
    String[] bindings=new String[2];
    bindings[0]=BeanUtils.addQuotes(iAttrs.getSchemaName());
    bindings[1]=BeanUtils.addQuotes(index.getName());
    return doSubs(sql,bindings);
  }
  
  
  /**
   * Returns the edit statements of the index partitions,
   * or an empty list if there are none.
   * @param index SchemaIndex dbObject
   * @return ArrayList of String
   */
  protected ArrayList getPartitionEditClauses(Index index)
  {
    ArrayList clauses = null;
    if (index.m_partitions != null && !index.hidePartitions())
    {
      clauses = index.m_partitions.getEditPartitionSQL();
    }
    return clauses == null ? new ArrayList(): clauses;
  }
  
  /**
   * Returns the partition clause but one which will not be included 
   * in a alter statement.
   *
   * @param index SchemaIndex  
   * @return String partition clause
   */
  protected String getIndexPartitioningClause(Index index)
  {
    String partitionSQL="";
    if (index.m_partitions!=null && !index.hidePartitions())
    {
      partitionSQL=index.m_partitions.getCreateSQL();
    }
    
    return partitionSQL;
  }
  
  /**
   * Each dot-separated part is quoted on its own and the parts are rejoined with dots. A name
   * without a dot is quoted whole.
   */
  private String quoteCompositeColumn(String concatColumn)
  {
    String quotedStr = "";
    int index = concatColumn.indexOf('.');
    while(index !=  -1)
    {
      quotedStr+= BeanUtils.addQuotes(concatColumn.substring(0,index));
      concatColumn = concatColumn.substring(index+1,concatColumn.length());
      quotedStr+= ".";
      index = concatColumn.indexOf('.');
    }
    quotedStr+=BeanUtils.addQuotes(concatColumn);
    return quotedStr;
  }

  // doubles single quotes so a name can be placed inside a SQL string literal
  private static String escapeLiteral(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }
  
  /**
   * The query counts the dimensions in the SDO metadata for the indexed table's SDO_GEOMETRY
   * column. If several columns have that type, the last one wins.
   */
  protected String getNoofDimensionSQL(Index index)
  {
    String columnName = null;
    IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
    IndexColumnsAttributes columnsAttr=current.m_indColAttr;
    Vector columnList=columnsAttr.m_columnList;
    int size=columnList.size();

    for (int i=0;i<size;i++)
    {
      OneIndexColumnAttributes col=(OneIndexColumnAttributes) columnList.elementAt(i);
      if (col.m_datatype.equals("SDO_GEOMETRY"))
      {
        columnName = col.m_name;
      }
    }
    
    StringBuffer sql = new StringBuffer("select count(*) from table(CAST( "+
        "(select diminfo from all_sdo_geom_metadata "+
        "where owner = ");
    sql.append("'"+escapeLiteral(current.m_onSchemaName)+"'");
    sql.append(" and table_name = ");
    sql.append("'"+escapeLiteral(current.m_onObjectName)+"'");
    sql.append(" and column_name = ");
    sql.append("'"+escapeLiteral(columnName)+"'");
    sql.append(" ) AS MDSYS.SDO_DIM_ARRAY))");
    return sql.toString();
  }    
  
  /**
   * A count above 0 means the column's SRID is listed as geodetic. The lookup matches on table and
   * column name only.
   */
  protected String getSpatialColumnIsGeodeticSQL(Index index)
  {
    String columnName = null;
    IndexAttributes current = (IndexAttributes)index.getCurrentAttributes();
    IndexColumnsAttributes columnsAttr=current.m_indColAttr;
    Vector columnList=columnsAttr.m_columnList;
    int size=columnList.size();

    for (int i=0;i<size;i++)
    {
      OneIndexColumnAttributes col=(OneIndexColumnAttributes) columnList.elementAt(i);
      if (col.m_datatype.equals("SDO_GEOMETRY"))
      {
        columnName = col.m_name;
      }
    }
    
    StringBuffer sql = new StringBuffer("SELECT count(*) FROM mdsys.geodetic_srids "+
    "WHERE srid=(SELECT sdo_srid FROM mdsys.sdo_geom_metadata_table "+ "WHERE sdo_table_name = ");
    sql.append("'"+escapeLiteral(current.m_onObjectName)+"'");
    sql.append(" and sdo_column_name = ");
    sql.append("'"+escapeLiteral(columnName)+"'");
    sql.append(" )");
    return sql.toString();
  }
  
  /**
   * This method queries dba_objects to get create ddl for text index.
   */
  private String getCreateSQLForTextIndex(String owner,
                                          String name, 
                                          EMConnection conn)
  {
    ResultSet result = null;
    OracleCallableStatement callableStmt = null;
    String script = "";
    String sSql   = "select DBMS_METADATA.GET_DDL(object_type, " +
                    "object_name, " +
                    "owner) index_ddl " +
                    " from dba_objects where " +
                    "object_type='INDEX' and " +
                    "object_name = ? " +
                    "and owner = ?";
    Clob sizeData = null;

    try
    {

      if(conn != null)
      {
        callableStmt = (OracleCallableStatement)conn.prepareCall(sSql);
        callableStmt.setString(1,name);
        callableStmt.setString(2,owner);

        result = callableStmt.executeQuery();
        if( result != null && result.next())
        {
          sizeData = result.getClob(1);
        }

        script = readFromClob(sizeData);
      }
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Exception occured" + e.toString());
    }
    finally
    {
      // The statement and result set are closed on every path, including failures.
      JDBCUtil.close(callableStmt, result);
    }
    return script;
  }


  /**
   * Every line, including the last, ends with "\n", whatever terminators the CLOB used. A null or
   * empty CLOB gives "".
   */
  private String readFromClob(Clob clob) throws SQLException, IOException
  {
    StringBuffer returnedBuffer = new StringBuffer();
    if(clob !=null && clob.length()>0)
    {
      Reader clobReader = clob.getCharacterStream();
      BufferedReader bufReader = new BufferedReader(clobReader);
      String data = null;
      while((data = bufReader.readLine()) != null)
      {
        returnedBuffer.append(data+"\n");
      }
      clobReader.close();
      bufReader.close();
    }
    return returnedBuffer.toString();
  }

}
