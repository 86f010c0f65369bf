/*
 * Builds, once when the class initializes, the shared DBObjectDescriptor objects for the kinds of
 * database object the console lists and acts on. Each pairs a bean class name, a console URL,
 * action ids, a command handler and a DBObjectsMCWInfo that holds search SQL, column names and
 * column type codes. The static block fills public static fields one section after another,
 * reusing the same local variables each time. getDescriptor maps a type key to one of these fields
 * and picks among version- or option-specific variants by asking the EMConnection. For many schema
 * object types it first runs a private setSearch...Sql method that rewrites the shared SQL to suit
 * the connection, all under the class lock, and then returns a copy when a connection was given.
 */
package oracle.sysman.emo.adm;

import oracle.sysman.emo.adm.instance.rsrcdir.RsrcdirBean;
import oracle.sysman.emo.adm.instance.rsrcdir.RsrcdirCommandHandler;
import oracle.sysman.emo.adm.instance.rsrcgrp.RsrcgrpBean;
import oracle.sysman.emo.adm.instance.rsrcgrp.RsrcgrpCommandHandler;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnBean;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnCommandHandler;
import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnMCWInfo;
import oracle.sysman.emo.adm.olap.cube.CubeBean;
import oracle.sysman.emo.adm.olap.cube.CubeCommandHandler;
import oracle.sysman.emo.adm.olap.dimension.DimensionBean;
import oracle.sysman.emo.adm.olap.dimension.DimensionCommandHandler;
import oracle.sysman.emo.adm.olap.measfldr.MeasfldrBean;
import oracle.sysman.emo.adm.olap.measfldr.MeasfldrCommandHandler;
import oracle.sysman.emo.adm.schema.AllSchemaTypeCommandHandler;
import oracle.sysman.emo.adm.schema.dblink.DbLink;
import oracle.sysman.emo.adm.schema.dblink.DbLinkCommandHandler;
import oracle.sysman.emo.adm.schema.index.Index;
import oracle.sysman.emo.adm.schema.index.IndexCommandHandler;
import oracle.sysman.emo.adm.schema.java.javaclass.JavaClass;
import oracle.sysman.emo.adm.schema.java.javaclass.JavaClassCommandHandler;
import oracle.sysman.emo.adm.schema.java.javasource.JavaSource;
import oracle.sysman.emo.adm.schema.java.javasource.JavaSourceCommandHandler;
import oracle.sysman.emo.adm.schema.mview.MView;
import oracle.sysman.emo.adm.schema.mview.MViewCommandHandler;
import oracle.sysman.emo.adm.schema.mvlog.MViewLog;
import oracle.sysman.emo.adm.schema.mvlog.MViewLogCommandHandler;
import oracle.sysman.emo.adm.schema.objtype.arraytype.ArrayType;
import oracle.sysman.emo.adm.schema.objtype.arraytype.ArrayTypeCommandHandler;
import oracle.sysman.emo.adm.schema.objtype.objecttype.ObjectType;
import oracle.sysman.emo.adm.schema.objtype.objecttype.ObjectTypeCommandHandler;
import oracle.sysman.emo.adm.schema.objtype.tabletype.TableType;
import oracle.sysman.emo.adm.schema.objtype.tabletype.TableTypeCommandHandler;
import oracle.sysman.emo.adm.schema.refgroup.RefGroup;
import oracle.sysman.emo.adm.schema.refgroup.RefGroupCommandHandler;
import oracle.sysman.emo.adm.schema.sequence.Sequence;
import oracle.sysman.emo.adm.schema.sequence.SequenceCommandHandler;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.Function;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.PLSqlObjectCommandHandler;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.Packagebody;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.Procedure;
import oracle.sysman.emo.adm.schema.srctype.trigger.Trigger;
import oracle.sysman.emo.adm.schema.srctype.trigger.TriggerCommandHandler;
import oracle.sysman.emo.adm.schema.synonym.Synonym;
import oracle.sysman.emo.adm.schema.synonym.SynonymCommandHandler;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.table.TableCommandHandler;
import oracle.sysman.emo.adm.schema.view.View;
import oracle.sysman.emo.adm.schema.view.ViewCommandHandler;
import oracle.sysman.emo.adm.security.dirobject.DirObject;
import oracle.sysman.emo.adm.security.dirobject.DirObjectCommandHandler;
import oracle.sysman.emo.adm.security.ols.Policy;
import oracle.sysman.emo.adm.security.ols.PolicyCommandHandler;
import oracle.sysman.emo.adm.security.ols.appl.PolicyApplObj;
import oracle.sysman.emo.adm.security.ols.appl.PolicyApplObjCommandHandler;
import oracle.sysman.emo.adm.security.ols.auth.PolicyAuthObj;
import oracle.sysman.emo.adm.security.ols.auth.PolicyAuthObjCommandHandler;
import oracle.sysman.emo.adm.security.ols.datalabel.DataLabel;
import oracle.sysman.emo.adm.security.ols.datalabel.DataLabelCommandHandler;
import oracle.sysman.emo.adm.security.profiles.ProfileBean;
import oracle.sysman.emo.adm.security.profiles.ProfileCommandHandler;
import oracle.sysman.emo.adm.security.role.Role;
import oracle.sysman.emo.adm.security.role.RoleCommandHandler;
import oracle.sysman.emo.adm.security.user.User;
import oracle.sysman.emo.adm.security.user.UserCommandHandler;
import oracle.sysman.emo.adm.security.vpd.AppsContext;
import oracle.sysman.emo.adm.security.vpd.AppsContextCommandHandler;
import oracle.sysman.emo.adm.security.vpd.PolicyGroup;
import oracle.sysman.emo.adm.security.vpd.PolicyGroupCommandHandler;
import oracle.sysman.emo.adm.storage.archivelog.Archivelog;
import oracle.sysman.emo.adm.storage.datafile.Datafile;
import oracle.sysman.emo.adm.storage.datafile.DatafileCommandHandler;
import oracle.sysman.emo.adm.storage.datafile.DatafileDescriptor;
import oracle.sysman.emo.adm.storage.datafile.DatafileMCWInfo;
import oracle.sysman.emo.adm.storage.rbsegment.Rbsegment;
import oracle.sysman.emo.adm.storage.rbsegment.RbsegmentCommandHandler;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogBean;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogCommandHandler;
import oracle.sysman.emo.adm.storage.tablespace.Tablespace;
import oracle.sysman.emo.adm.storage.tablespace.TablespaceCommandHandler;
import oracle.sysman.emo.adm.storage.tablespace.TablespaceMCWInfo;
import oracle.sysman.emo.adm.storage.tmptbsgrp.TmptbsGroup;
import oracle.sysman.emo.adm.storage.tmptbsgrp.TmptbsgrpCommandHandler;
import oracle.sysman.emo.adm.workspacemgr.WorkspaceObject;
import oracle.sysman.emo.adm.workspacemgr.WorkspaceObjectCommandHandler;
import oracle.sysman.emo.adm.workspacemgr.version.VersionEnabledObject;
import oracle.sysman.emo.adm.workspacemgr.version.VersionEnabledObjectCommandHandler;
import oracle.sysman.emo.dist.advRepl.masterGrp.MasterGroup;
import oracle.sysman.emo.dist.advRepl.masterGrp.MasterGroupCommandHandler;
import oracle.sysman.emo.dist.advRepl.mvgroup.MVGroup;
import oracle.sysman.emo.dist.advRepl.mvgroup.MVGroupCommandHandler;
import oracle.sysman.emo.dist.advRepl.repobject.ReplicatedObject;
import oracle.sysman.emo.dist.advRepl.tempadmin.MVTemplate;
import oracle.sysman.emo.dist.advRepl.tempadmin.MVTemplateCommandHandler;
import oracle.sysman.emo.dist.streams.Queue;
import oracle.sysman.emo.dist.streams.QueueCommandHandler;
import oracle.sysman.emo.dist.streams.qtable.QueueTable;
import oracle.sysman.emo.dist.streams.qtable.QueueTableCommandHandler;
import oracle.sysman.emo.dist.streams.schedule.Schedule;
import oracle.sysman.emo.dist.streams.schedule.ScheduleCommandHandler;
import oracle.sysman.emo.dist.streams.subscriber.Subscriber;
import oracle.sysman.emo.dist.streams.subscriber.SubscriberCommandHandler;
import oracle.sysman.emo.dist.streams.transform.Transformation;
import oracle.sysman.emo.dist.streams.transform.TransformationCommandHandler;
import oracle.sysman.emo.rac.rsrcpln.RacRsrcplnBean;
import oracle.sysman.emo.rac.rsrcpln.RacRsrcplnMCWInfo;
import oracle.sysman.emo.xdb.acls.XDBACLCommandHandler;
import oracle.sysman.emo.xdb.acls.XDBACLObject;
import oracle.sysman.emo.xdb.res.XDBResourceCommandHandler;
import oracle.sysman.emo.xdb.res.XDBResourceObject;
import oracle.sysman.emo.xdb.schema.XMLSchemaCommandHandler;
import oracle.sysman.emo.xdb.schema.XMLSchemaObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Static descriptors of the database object types managed by the console.
 */
public class DBObjectDescriptors
{
  /**
   * Passed as the bean class name of the ALL_SCHEMA_TYPE descriptor, so that descriptor carries a
   * null class name instead of one read from an imported bean class.
   */
  public static final String s_allSchemaTypeClassName = null;

  /**
   * Each class name is read from a class literal, so renaming or moving a bean class shows up at
   * compile time. Initializing this class needs every named class to be loadable.
   */
  public static final String s_tableClassName = Table.class.getName ();

  public static final String s_indexClassName = Index.class.getName ();

  public static final String s_viewClassName = View.class.getName ();

  /**
   * Written out in full because the bare name Package would resolve to java.lang.Package, which
   * every Java source file imports implicitly.
   */
  public static final String s_packageClassName =
    oracle.sysman.emo.adm.schema.srctype.plsqlobject.Package.class.getName ();

  public static final String s_packagebodyClassName = Packagebody.class
      .getName ();

  public static final String s_procedureClassName = Procedure.class.getName ();

  public static final String s_functionClassName = Function.class.getName ();

  public static final String s_triggerClassName = Trigger.class.getName ();

  public static final String s_synonymClassName = Synonym.class.getName ();

  public static final String s_sequenceClassName = Sequence.class.getName ();

  public static final String s_arraytypeClassName = ArrayType.class.getName ();

  public static final String s_objecttypeClassName = ObjectType.class
      .getName ();

  public static final String s_tabletypeClassName = TableType.class.getName ();

  public static final String s_profileClassName = ProfileBean.class.getName ();

  public static final String s_roleClassName = Role.class.getName ();

  public static final String s_userClassName = User.class.getName ();

  public static final String s_tmptbsgrpClassName = TmptbsGroup.class.getName ();

  public static final String s_rsrcdirClassName = RsrcdirBean.class.getName ();

  public static final String s_rsrcgrpClassName = RsrcgrpBean.class.getName ();

  /**
   * Both RESOURCE_PLAN descriptors, the one for 10.0 and later and the earlier one, carry this
   * class name, so only their MCW info tells them apart.
   */
  public static final String s_rsrcplnClassName = RsrcplnBean.class.getName ();

  public static final String s_racRsrcplnClassName = RacRsrcplnBean.class
      .getName ();

  /**
   * Both ARCHIVELOG descriptors carry this class name. getDescriptor chooses between them by
   * server version.
   */
  public static final String s_archivelogClassName = Archivelog.class.getName ();

  public static final String s_rbsegmentClassName = Rbsegment.class.getName ();

  public static final String s_javasourceClassName = JavaSource.class.getName ();

  public static final String s_javaclassClassName = JavaClass.class.getName ();

  public static final String s_datafileClassName = Datafile.class.getName ();

  public static final String s_dbLinkClassName = DbLink.class.getName ();

  public static final String s_dimensionClassName = DimensionBean.class
      .getName ();

  public static final String s_mViewClassName = MView.class.getName ();

  public static final String s_mViewLogClassName = MViewLog.class.getName ();

  public static final String s_refGroupClassName = RefGroup.class.getName ();

  public static final String s_XMLSchemaClassName = XMLSchemaObject.class
      .getName ();

  public static final String s_XDBResourceClassName = XDBResourceObject.class
      .getName ();

  public static final String s_XDBACLClassName = XDBACLObject.class.getName ();

  /**
   * These descriptor fields are public, static and not final. The static block assigns each one
   * once, getDescriptor hands them out, and any code could reassign them. Some of them have their
   * MCW info rewritten during lookup, so code that reads their SQL directly sees whatever the last
   * getDescriptor call with a connection left there.
   */
  public static DBObjectDescriptor s_viewDesc;

  /**
   * Built as an AllSchemaTypeDescriptor. Its search SQL is the text that setSearchAllTypesSql
   * rewrites.
   */
  public static DBObjectDescriptor s_allSchemaTypeDesc;

  public static DBObjectDescriptor s_tableDesc;

  public static DBObjectDescriptor s_indexDesc;

  public static DBObjectDescriptor s_packageDesc;

  public static DBObjectDescriptor s_packageBodyDesc;

  public static DBObjectDescriptor s_procedureDesc;

  public static DBObjectDescriptor s_functionDesc;

  public static DBObjectDescriptor s_triggerDesc;

  public static DBObjectDescriptor s_synonymDesc;

  public static DBObjectDescriptor s_sequenceDesc;

  public static DBObjectDescriptor s_arraytypeDesc;

  public static DBObjectDescriptor s_objecttypeDesc;

  public static DBObjectDescriptor s_tabletypeDesc;

  public static DBObjectDescriptor s_profileDesc;

  public static DBObjectDescriptor s_roleDesc;

  public static DBObjectDescriptor s_userDesc;

  /**
   * The fields from here down to appsContextDesc lack the s_ prefix but follow the same pattern.
   * Each is assigned once in the static block and returned by getDescriptor under a lookup key
   * that does not always match the name the descriptor is built with.
   */
  public static DBObjectDescriptor dirObjectDesc;

  public static DBObjectDescriptor workspaceObjectDesc;

  public static DBObjectDescriptor versionedObjectDesc;

  public static DBObjectDescriptor queuesObjectDesc;

  public static DBObjectDescriptor qTableObjectDesc;

  public static DBObjectDescriptor subscrObjectDesc;

  public static DBObjectDescriptor tempDesc;

  public static DBObjectDescriptor transformationDesc;

  public static DBObjectDescriptor propagationScheduleObjectDesc;

  /**
   * getDescriptor returns this descriptor for the key LSPOLICY, not for OLS_POLICY, the name it is
   * built with.
   */
  public static DBObjectDescriptor olsPolicyDesc;
  /**
   * Returned for the key OLS_DATA_LABEL_ID, while the descriptor itself is built as
   * OLS_DATA_LABEL.
   */
  public static DBObjectDescriptor olsDataLabelDesc;
  /**
   * Returned for the key OLSAUTHOBJ, while it is built as OLS_POLICY_AUTH_OBJ.
   */
  public static DBObjectDescriptor olsPolicyAuthDesc;
  /**
   * Returned for the key OLSAPPLOBJ, while it is built as OLS_POLICY_APPL_OBJ.
   */
  public static DBObjectDescriptor olsPolicyApplDesc;
  public static DBObjectDescriptor mvgroupDesc;
  /**
   * Returned for the key MGRP_TYPE, while it is built as MASTER_GROUP.
   */
  public static DBObjectDescriptor masterGrpDesc;
  /**
   * Returned for the key REP_OBJ_TYPE, while it is built as REP_OBJ. It uses the same
   * MasterGroupCommandHandler.getInstance() handler as masterGrpDesc.
   */
  public static DBObjectDescriptor repObjectDesc;
  /**
   * The imported Policy and PolicyCommandHandler are the OLS classes. For this descriptor the
   * static block therefore spells out the vpd Policy and PolicyCommandHandler by their full names.
   */
  public static DBObjectDescriptor vpdPolicyDesc;
  public static DBObjectDescriptor vpdPolicyGroupDesc;
  public static DBObjectDescriptor appsContextDesc;
  public static DBObjectDescriptor s_tmptbsgrpDesc;
  public static DBObjectDescriptor s_rsrcdirDesc;
  public static DBObjectDescriptor s_datafileDesc;
  public static DBObjectDescriptor s_rsrcgrpDesc;
  public static DBObjectDescriptor s_rsrcplnDesc;
  /**
   * Chosen for RESOURCE_PLAN when there is no connection or the server is below 10.0.
   * s_rsrcplnDesc, which has the same name, class name, URL and handler, is chosen otherwise.
   */
  public static DBObjectDescriptor s_rsrcplnDesc_pre10;

  static {
    // Reused by every section that sets bind metadata. Each such section assigns a fresh array and
    // passes it to setSQLBindingMetadata of the DBObjectsMCWInfo built just before. The number of
    // entries varies from section to section, from one entry up to one entry per ? placeholder.
    int[] sqlBindingMetadata_01;
    // Every section builds a new DBObjectsMCWInfo, or a subclass of it, here or in a local of its
    // own, so no two descriptors share one. This matters because getDescriptor later rewrites the
    // SQL inside a descriptor's MCW info in place.
    DBObjectsMCWInfo mcw;
    // Like colNames, colTypes, operationIds and url, this is overwritten section by section. A
    // section that forgot to assign one of them would silently pick up the previous section's
    // value.
    String sql;
    String[] colNames;
    int[] colTypes;
    String[] operationIds;
    String url;

    // Default search for ALL_SCHEMA_TYPE: every object in sys.dba_objects whose owner and name
    // match the two LIKE patterns, of any object type. getDescriptor replaces this text through
    // setSearchAllTypesSql whenever a connection is supplied. Callers without a connection see
    // this version only until the first call that does have one.
    sql =
      "SELECT owner, object_name, object_type "
      + " FROM sys.dba_objects WHERE "
      + "  OWNER like ? AND OBJECT_NAME like ? ORDER BY 1";
    colNames = new String[]
    { "SCHEMA", //$NON-NLS-1$
        "OBJECT_NAME", //$NON-NLS-1$
        "OBJECT_TYPE" //$NON-NLS-1$
    };
    // One type code per column, at the same index as its entry in colNames. Every colNames and
    // colTypes pair in this block has equal length. The codes are read by DBObjectsMCWInfo and are
    // not explained in this class.
    colTypes = new int[]
    { 0, 100, 0 };
    // Action ids in the order given. The trailing numbers count positions within this array only,
    // and the same id sits at other positions elsewhere. For example, VIEW_DATA is at 1 here but
    // at 7 for views and at 12 for tables.
    operationIds = new String[]
    {
        "CREATE_LIKE", // 0
        "VIEW_DATA", // 1
        "COMPILE", // 2
        "SHOW_DEPENDENCIES", // 3
        "GENERATE_DDL", // 4
        "CREATE_SYNONYM", // 5
        "OBJECT_PRIVS" // 6
    };
    url = "/console/database/schema/"; //$NON-NLS-1$
    mcw =
      new DBObjectsMCWInfo ("ALL_SCHEMA_TYPES", sql, colNames, colTypes, //$NON-NLS-1$
          url);
    // Built as the AllSchemaTypeDescriptor subclass instead of the plain DBObjectDescriptor, with
    // the null class name from s_allSchemaTypeClassName. The trailing 1, 0 line up with
    // OBJECT_NAME at position 1 and SCHEMA at position 0 of colNames. Most schema descriptors
    // below pass the same pairing.
    s_allSchemaTypeDesc =
      new AllSchemaTypeDescriptor ("ALL_SCHEMA_TYPE", //$NON-NLS-1$
          "ALL_SCHEMA_TYPE", //$NON-NLS-1$
          -1, s_allSchemaTypeClassName, url, operationIds,
          AllSchemaTypeCommandHandler.getInstance (), mcw, 1, 0);

    // NLS_INITCAP turns a status such as VALID into Valid for display. The query has three
    // placeholders, for owner, view name and status, in that order, and this list sets no bind
    // metadata.
    sql =
      "SELECT owner, object_name, NLS_INITCAP(status) "
      + " FROM sys.dba_objects WHERE object_type = 'VIEW' AND "
      + " OWNER like ? AND OBJECT_NAME like ? AND status like ? ORDER BY 1";
    colNames = new String[]
    { "SCHEMA", //$NON-NLS-1$
        "VIEW_NAME", //$NON-NLS-1$
        "STATUS" //$NON-NLS-1$
    };
    colTypes = new int[]
    { 0, 100, 0 };
    operationIds = new String[]
    {
        "CREATE_LIKE", // 0
        "COMPILE", // 1
        "CREATE_SYNONYM", // 2
        "CREATE_TRIGGER", // 3
        "GENERATE_DDL", // 4
        "OBJECT_PRIVS", // 5
        "SHOW_DEPENDENCIES", // 6
        "VIEW_DATA" // 7
    };
    url = "/console/database/schema/view"; //$NON-NLS-1$
    mcw = new DBObjectsMCWInfo ("VIEWS", sql, colNames, colTypes, url); //$NON-NLS-1$
    // setSearchViewsSql rewrites this descriptor's SQL. s_viewClassName and ViewCommandHandler are
    // also reused by the XMLVIEW descriptor near the end of the block.
    s_viewDesc =
      new DBObjectDescriptor ("VIEW", "VIEW", -1, s_viewClassName, url, //$NON-NLS-1$ //$NON-NLS-2$
          operationIds, ViewCommandHandler.getInstance (), mcw, 1, 0);

    // Default table search. nested <> 'YES' drops nested tables. The iot_type test keeps heap
    // tables and index-organized tables but drops rows whose iot_type holds any other value, such
    // as overflow segments. With a connection, setSearchTablesSql replaces this text and adds a
    // dropped = 'NO' filter on 10.0 and later.
    sql =
      "SELECT owner, table_name, tablespace_name, partitioned, num_rows, "
      + "to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed "
      + "FROM dba_tables "
      + "WHERE owner like ? and table_name like ? AND nested <> 'YES' AND "
      + "(iot_type is null or iot_type = 'IOT') ORDER BY 1,2";
    colNames = new String[]
    { "SCHEMA", //$NON-NLS-1$
        "TABLE_NAME", //$NON-NLS-1$
        "TABLESPACE", //$NON-NLS-1$
        "PARTITIONED", //$NON-NLS-1$
        "ROWS", //$NON-NLS-1$
        "LAST_ANALYZED" //$NON-NLS-1$
    };
    colTypes = new int[]
    { 0, 100, 0, 0, 1, 2 };
    operationIds = new String[]
    {
        "CREATE_LIKE", // 0
        "CREATE_INDEX", // 1
        "CREATE_SYNONYM", // 2
        "CREATE_TRIGGER", // 3
        "GENERATE_DDL", // 4
        "OBJECT_PRIVS", // 5
        "ANALYZE", // 6
        "REORGANIZE", // 7
        "SHRINK_ADVICE_SCHEMA", // 8
        "SEGMENT_SHRINK", // 9
        "SHOW_DEPENDENCIES", // 10
        "SHOW_STGLAYOUT", // 11
        "VIEW_DATA", // 12
        "FLASHBACK_TABLE", // 13
        "FLASHBACK_BY_ROW_VERSIONS", // 14
        "FLASHBACK_TRANSACTION", // 15
        "LOGMINER" // 16
    };
    url = "/console/database/schema/table"; //$NON-NLS-1$
    mcw = new DBObjectsMCWInfo ("TABLES", sql, colNames, colTypes, url); //$NON-NLS-1$
    // Two entries for the two placeholders, owner and table name. The same { 1, 0 } pattern recurs
    // below wherever a list filters first by owner and then by name.
    sqlBindingMetadata_01 =
      new int[]
      { 1, 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    // The XMLTABLE and XMLCOLUMN descriptors built later reuse s_tableClassName and
    // TableCommandHandler.getInstance(). Changes to the table bean or its handler therefore reach
    // those lists as well.
    s_tableDesc =
      new DBObjectDescriptor ("TABLE", "TABLE", -1, s_tableClassName, url,
          operationIds, TableCommandHandler.getInstance (), mcw, 1, 0);

    // Gives one row per indexed column. dba_indexes is joined to dba_ind_columns on owner, index
    // and table, so an index on three columns yields three rows, ordered by index owner, index
    // name and column position. Partitioned indexes show a blank tablespace through the DECODE,
    // and indexes of type 'IOT - TOP' are left out.
    sql =
      "SELECT a.table_owner, a.table_name, b.column_name, a.owner, a.index_name, "
      + " a.table_type,   DECODE(a.partitioned,'YES','',a.tablespace_name), "
      + "a.partitioned,    "
      + "to_char(a.last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed   FROM "
      + "sys.dba_indexes a, sys.dba_ind_columns b   WHERE a.owner like ? AND a.index_name like ? AND "
      + "a.index_type <> 'IOT - TOP'   AND a.owner = b.index_owner AND a.table_owner = b.table_owner   AND "
      + "a.index_name = b.index_name AND a.table_name = b.table_name   ORDER BY 4,5,b.column_position";

    colNames = new String[]
    { "TABLE_OWNER", //$NON-NLS-1$
        "TABLE", //$NON-NLS-1$
        "INDEXED_COLUMNS", //$NON-NLS-1$
        "INDEX_OWNER", //$NON-NLS-1$
        "INDEX", //$NON-NLS-1$
        "TABLE_TYPE", //$NON-NLS-1$
        "TABLESPACE", //$NON-NLS-1$
        "PARTITIONED", //$NON-NLS-1$
        "LAST_ANALYZED" //$NON-NLS-1$
    };

    // These three positions line up with TABLE_OWNER, TABLE and TABLE_TYPE in colNames above.
    // Those are the columns that describe the indexed base object, not the index.
    final int INDEX_OBJECT_SCHEMA_OFFSET = 0;
    final int INDEX_OBJECT_NAME_OFFSET = 1;
    final int INDEX_OBJECT_TYPE_OFFSET = 5;
    colTypes = new int[]
    { 0, 100, 0, 0, 100, 0, 0, 0, 2 };
    operationIds = new String[]
    {
        "CREATE_LIKE", // 0
        "GENERATE_DDL", // 1
        "ANALYZE", // 2
        "SHRINK_ADVICE_SCHEMA", // 3
        "REORGANIZE", // 4
        "SEGMENT_SHRINK", // 5
        "SHOW_DEPENDENCIES", // 6
        "SHOW_STGLAYOUT" // 7
    };
    url = "/console/database/schema/index"; //$NON-NLS-1$
    mcw = new DBObjectsMCWInfo ("INDEXES", sql, colNames, colTypes, url); //$NON-NLS-1$
    sqlBindingMetadata_01 =
      new int[]
      { 1, 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    // Built as IndexDescriptor with the three offsets above. The 4, 3 pair lines up with INDEX at
    // position 4 and INDEX_OWNER at position 3, where most other schema descriptors pass 1, 0.
    // setSearchIndexesSql rewrites this SQL. The XML_INDEX descriptor reuses the class name and
    // handler.
    s_indexDesc =
      new IndexDescriptor ("INDEX", "INDEX", -1, s_indexClassName, url, //$NON-NLS-1$ //$NON-NLS-2$
          operationIds, IndexCommandHandler.getInstance (), mcw, 4, 3,
          INDEX_OBJECT_SCHEMA_OFFSET, INDEX_OBJECT_NAME_OFFSET,
          INDEX_OBJECT_TYPE_OFFSET);

    // Packages, package bodies, procedures and functions share this query shape and differ only in
    // the object_type literal. Each has three placeholders, for owner, name and status, with the
    // created and last-DDL times formatted as text. Each is later rewritten by its own setter,
    // which switches to the same columns read from base tables when the connection has the extra
    // privileges.
    sql =
      "SELECT owner, object_name, "
      + "to_char(created,'YYYY-MM-DD HH24:MI:SS') created, "
      + "to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, "
      + "status "
      + "FROM sys.dba_objects "
      + "WHERE object_type = 'PACKAGE' AND owner like ? AND "
      + " object_name like ? and status like ? ORDER BY 1,2,3";
    colNames = new String[]
    { "SCHEMA", //$NON-NLS-1$
        "PACKAGE_NAME", //$NON-NLS-1$
        "CREATED", //$NON-NLS-1$
        "LAST_MODIFIED", //$NON-NLS-1$
        "STATUS" //$NON-NLS-1$
    };
    colTypes =
      new int[]
      { 0, 100, 2, 2, 0 };
    operationIds =
      new String[]
      { "CREATE_LIKE", //$NON-NLS-1$
          "COMPILE", //$NON-NLS-1$
          "CREATE_SYNONYM", //$NON-NLS-1$
          "GENERATE_DDL", //$NON-NLS-1$
          "OBJECT_PRIVS", //$NON-NLS-1$
          "SHOW_DEPENDENCIES" //$NON-NLS-1$
      };
    url = "/console/database/schema/package";
    mcw = new DBObjectsMCWInfo ("PACKAGES", sql, colNames, colTypes, url); //$NON-NLS-1$
    // PLSqlObjectCommandHandler serves all four PL/SQL descriptors. Each still has its own key,
    // class name, URL and action list.
    s_packageDesc =
      new DBObjectDescriptor ("PACKAGE", "PACKAGE", -1, s_packageClassName, //$NON-NLS-1$ //$NON-NLS-2$
          url, operationIds, PLSqlObjectCommandHandler.getInstance (), mcw, 1,
          0);

    // Same shape as the package query but selects object_type 'PACKAGE BODY', which contains a
    // space. The descriptor key below uses an underscore instead: PACKAGE_BODY.
    sql =
      "SELECT owner, object_name, "
      + "to_char(created,'YYYY-MM-DD HH24:MI:SS') created, "
      + "to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, "
      + "status "
      + "FROM sys.dba_objects "
      + "WHERE object_type = 'PACKAGE BODY' AND owner like ? AND "
      + " object_name like ? and status like ? ORDER BY 1,2,3";
    colNames = new String[]
    { "SCHEMA", //$NON-NLS-1$
        "PACKAGE_BODY_NAME", //$NON-NLS-1$
        "CREATED", //$NON-NLS-1$
        "LAST_MODIFIED", //$NON-NLS-1$
        "STATUS" //$NON-NLS-1$
    };
    colTypes =
      new int[]
      { 0, 100, 2, 2, 0 };
    // Package bodies offer no CREATE_SYNONYM action, unlike packages, procedures and functions.
    operationIds =
      new String[]
      { "CREATE_LIKE", //$NON-NLS-1$
          "COMPILE", //$NON-NLS-1$
          "GENERATE_DDL", //$NON-NLS-1$
          "OBJECT_PRIVS", //$NON-NLS-1$
          "SHOW_DEPENDENCIES" //$NON-NLS-1$
      };
    url = "/console/database/schema/packagebody";
    mcw = new DBObjectsMCWInfo ("PACKAGE_BODIES", sql, colNames, colTypes, url); //$NON-NLS-1$
    s_packageBodyDesc =
      new DBObjectDescriptor ("PACKAGE_BODY", "PACKAGE_BODY", -1, //$NON-NLS-1$ //$NON-NLS-2$
          s_packagebodyClassName, url, operationIds,
          PLSqlObjectCommandHandler.getInstance (), mcw, 1, 0);

    sql =
      "SELECT owner, object_name, "
      + "to_char(created,'YYYY-MM-DD HH24:MI:SS') created, "
      + "to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, "
      + "status "
      + "FROM sys.dba_objects "
      + "WHERE object_type = 'PROCEDURE' AND owner like ? AND "
      + " object_name like ? and status like ? ORDER BY 1,2,3";
    colNames = new String[]
    { "SCHEMA", //$NON-NLS-1$
        "PROCEDURE_NAME", //$NON-NLS-1$
        "CREATED", //$NON-NLS-1$
        "LAST_MODIFIED", //$NON-NLS-1$
        "STATUS" //$NON-NLS-1$
    };

    colTypes =
      new int[]
      { 0, 100, 2, 2, 0 };
    operationIds =
      new String[]
      { "CREATE_LIKE", //$NON-NLS-1$
          "COMPILE", //$NON-NLS-1$
          "CREATE_SYNONYM", //$NON-NLS-1$
          "GENERATE_DDL", //$NON-NLS-1$
          "OBJECT_PRIVS", //$NON-NLS-1$
          "SHOW_DEPENDENCIES" //$NON-NLS-1$
      };
    url = "/console/database/schema/procedure";
    mcw = new DBObjectsMCWInfo ("PROCEDURES", sql, colNames, colTypes, url); //$NON-NLS-1$
    s_procedureDesc =
      new DBObjectDescriptor ("PROCEDURE", "PROCEDURE", -1, //$NON-NLS-1$ //$NON-NLS-2$
          s_procedureClassName, url, operationIds,
          PLSqlObjectCommandHandler.getInstance (), mcw, 1, 0);

    sql =
      "SELECT owner, object_name, "
      + "to_char(created,'YYYY-MM-DD HH24:MI:SS') created, "
      + "to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, "
      + "status "
      + "FROM sys.dba_objects "
      + "WHERE object_type = 'FUNCTION' AND owner like ? AND "
      + " object_name like ? and status like ? ORDER BY 1,2,3";
    colNames = new String[]
    { "SCHEMA", //$NON-NLS-1$
        "FUNCTION_NAME", //$NON-NLS-1$
        "CREATED", //$NON-NLS-1$
        "LAST_MODIFIED", //$NON-NLS-1$
        "STATUS" //$NON-NLS-1$
    };
    colTypes =
      new int[]
      { 0, 100, 2, 2, 0 };
    operationIds =
      new String[]
      { "CREATE_LIKE", //$NON-NLS-1$
          "COMPILE", //$NON-NLS-1$
          "CREATE_SYNONYM", //$NON-NLS-1$
          "GENERATE_DDL", //$NON-NLS-1$
          "OBJECT_PRIVS", //$NON-NLS-1$
          "SHOW_DEPENDENCIES" //$NON-NLS-1$
      };
    url = "/console/database/schema/function";
    mcw = new DBObjectsMCWInfo ("FUNCTIONS", sql, colNames, colTypes, url); //$NON-NLS-1$
    s_functionDesc =
      new DBObjectDescriptor ("FUNCTION", "FUNCTION", -1, //$NON-NLS-1$ //$NON-NLS-2$
          s_functionClassName, url, operationIds,
          PLSqlObjectCommandHandler.getInstance (), mcw, 1, 0);

    // Joins dba_triggers to dba_objects on owner and name to get the compile status from
    // dba_objects. The status column of dba_triggers holds ENABLED or DISABLED, which the DECODE
    // turns into YES or NO for the last column. Rows are ordered by owner, name and trigger type.
    sql =
      "SELECT t.owner, t.trigger_name, "
      + "t.trigger_type, "
      + "t.triggering_event, "
      + "t.base_object_type, "
      + "t.table_owner, "
      + "t.table_name, "
      + "o.status, "
      + "decode(t.status, 'ENABLED', 'YES', 'NO') "
      + "FROM sys.dba_triggers t, sys.dba_objects o "
      + "WHERE t.owner = o.owner AND t.trigger_name=o.object_name"
      + " AND o.object_type='TRIGGER' AND t.owner like ? AND t.trigger_name like ? "
      + "AND o.status like ? ORDER BY 1,2,3";
    colNames = new String[]
    { "SCHEMA", //$NON-NLS-1$
        "TRIGGER_NAME", //$NON-NLS-1$
        "TYPE", //$NON-NLS-1$
        "EVENT", //$NON-NLS-1$
        "BASE_OBJ_TYPE", //$NON-NLS-1$
        "BASE_OBJ_OWNER", //$NON-NLS-1$
        "BASE_OBJ_NAME", //$NON-NLS-1$
        "STATUS", //$NON-NLS-1$
        "ENABLED_COLUMN" //$NON-NLS-1$
    };
    colTypes =
      new int[]
      { 0, 100, 0, 0, 0, 0, 0, 0, 0 };
    // ENABLE and DISABLE appear in no action list in this block except the trigger one.
    operationIds =
      new String[]
      { "CREATE_LIKE", "COMPILE", "CREATE_SYNONYM", "DISABLE", "ENABLE", //$NON-NLS-1$ //$NON-NLS-2$
          "GENERATE_DDL", "SHOW_DEPENDENCIES" //$NON-NLS-1$ //$NON-NLS-2$
      };
    url = "/console/database/schema/trigger";
    mcw = new DBObjectsMCWInfo ("TRIGGERS", sql, colNames, colTypes, url); //$NON-NLS-1$
    s_triggerDesc =
      new DBObjectDescriptor ("TRIGGER", "TRIGGER", -1, //$NON-NLS-1$ //$NON-NLS-2$
          s_triggerClassName, url, operationIds,
          TriggerCommandHandler.getInstance (), mcw, 1, 0);

    // All the Synonyms belonging to the particular Schema
    sql =
      "SELECT s.owner, s.synonym_name, s.table_owner, "
      + "dbms_java.longname(s.table_name), "
      + "s.db_link "
      + "FROM sys.dba_synonyms s WHERE s.owner like ? AND s.synonym_name like ? ORDER BY 1,2,3";
    // In the default synonym query, dbms_java.longname expands a stored short Java name into its
    // full form. With a connection, setSearchSynonymsSql replaces this text and leaves that call
    // out when the connection does not report option 19.
    colNames = new String[]
    { "SCHEMA", "SYNONYM", "OBJECT_SCHEMA", "REF_OBJECT_NAME", "LINK" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 0, 100, 0, 100, 0 };
    operationIds =
      new String[]
      { "CREATE_LIKE", //$NON-NLS-1$
          "CREATE_SYNONYM", //$NON-NLS-1$
          "GENERATE_DDL", //$NON-NLS-1$
          "OBJECT_PRIVS", //$NON-NLS-1$
          "SHOW_DEPENDENCIES" //$NON-NLS-1$
      };
    url = "/console/database/schema/synonym";
    mcw = new DBObjectsMCWInfo ("SYNONYMS", sql, colNames, colTypes, url); //$NON-NLS-1$
    // SynonymDescriptor is a subclass used only for synonyms in this block. Its SQL is the one
    // setSearchSynonymsSql rewrites.
    s_synonymDesc =
      new SynonymDescriptor ("SYNONYM", "SYNONYM", -1, s_synonymClassName, //$NON-NLS-1$ //$NON-NLS-2$
          url, operationIds, SynonymCommandHandler.getInstance (), mcw, 1, 0);

    // All the Sequences belonging to the particular Schema
    sql =
      "SELECT sequence_owner, sequence_name, min_value,  max_value, "
      + " increment_by, cycle_flag, order_flag, cache_size "
      + "FROM sys.dba_sequences WHERE sequence_owner like ? AND sequence_name "
      + "like ?  ORDER BY 1,2,3";
    // Sequence columns come straight from sys.dba_sequences. Min and max values, increment, cycle
    // and order flags and cache size fill the six columns after the name, in that order.
    colNames = new String[]
    { "SCHEMA", "SEQUENCE_NAME", "MIN_VAL", "MAX_VAL", "INTERVAL", "CYCLE", //$NON-NLS-1$ //$NON-NLS-2$
        "ORDER", "CACHE" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 0, 100, 0, 0, 0, 0, 0, 0 };
    operationIds =
      new String[]
      { "CREATE_LIKE", //$NON-NLS-1$
          "CREATE_SYNONYM", //$NON-NLS-1$
          "GENERATE_DDL", //$NON-NLS-1$
          "OBJECT_PRIVS", //$NON-NLS-1$
          "SHOW_DEPENDENCIES" //$NON-NLS-1$
      };
    url = "/console/database/schema/sequence";
    mcw = new DBObjectsMCWInfo ("SEQUENCES", sql, colNames, colTypes, url); //$NON-NLS-1$
    s_sequenceDesc =
      new DBObjectDescriptor ("SEQUENCE", "SEQUENCE", -1, //$NON-NLS-1$ //$NON-NLS-2$
          s_sequenceClassName, url, operationIds,
          SequenceCommandHandler.getInstance (), mcw, 1, 0);

    // All the Array Types belonging to the particular Schema
    sql =
      "SELECT owner, type_name, upper_bound, elem_type_owner, "
      + "DECODE(elem_type_name, 'CLOB', DECODE(character_set_name,'NCHAR_CS','NCLOB','CLOB'), "
      + "elem_type_name) FROM sys.dba_coll_types "
      + "WHERE owner like ? AND type_name like ? AND coll_type = 'VARYING"
      + " ARRAY' ORDER BY 1,2,3";
    // The DECODE in the default array-type query shows a CLOB element as NCLOB when its character
    // set is NCHAR_CS. The base-table variant in setSearchArrayTypesSql reaches national-character
    // names through charsetform instead. Only VARYING ARRAY collections are listed here; TABLE
    // collections go to the table-type list.
    colNames = new String[]
    { "SCHEMA", "ARRAYTYPE_NAME", "LIMIT", "ELEM_TYPE_SCHEMA", //$NON-NLS-1$ //$NON-NLS-2$
        "ELEM_TYPE_NAME" }; //$NON-NLS-1$
    colTypes =
      new int[]
      { 0, 100, 0, 0, 0 };
    operationIds =
      new String[]
      { "CREATE_LIKE", "CREATE_SYNONYM", "GENERATE_DDL", //$NON-NLS-1$ //$NON-NLS-2$
          "OBJECT_PRIVS", //$NON-NLS-1$
          "SHOW_DEPENDENCIES" //$NON-NLS-1$
      };
    url = "/console/database/schema/arraytype";
    mcw = new DBObjectsMCWInfo ("ARRAYTYPES", sql, colNames, colTypes, url); //$NON-NLS-1$
    s_arraytypeDesc =
      new DBObjectDescriptor ("ARRAYTYPE", "ARRAYTYPE", -1, //$NON-NLS-1$ //$NON-NLS-2$
          s_arraytypeClassName, url, operationIds,
          ArrayTypeCommandHandler.getInstance (), mcw, 1, 0);

    // All the Object Types belonging to the particular Schema
    sql =
      "SELECT owner, type_name, "
      + "incomplete, attributes, methods "
      + "FROM sys.dba_types "
      + "WHERE typecode='OBJECT' AND owner like ? AND type_name like ? ORDER BY 1,2";
    // Object types are the rows of sys.dba_types whose typecode is OBJECT. INCOMPLETE, the
    // attribute count and the method count are taken directly from that view.
    colNames = new String[]
    { "SCHEMA", "OBJECTTYPE_NAME", "INCOMPLETE", "NUM_ATTRIBUTES", //$NON-NLS-1$ //$NON-NLS-2$
        "NUM_METHODS;" }; //$NON-NLS-1$
    colTypes =
      new int[]
      { 0, 100, 0, 0, 0 };
    operationIds =
      new String[]
      { "CREATE_LIKE", "CREATE_SYNONYM", "GENERATE_DDL", //$NON-NLS-1$ //$NON-NLS-2$
          "OBJECT_PRIVS", //$NON-NLS-1$
          "SHOW_DEPENDENCIES" //$NON-NLS-1$
      };
    url = "/console/database/schema/objecttype";
    mcw = new DBObjectsMCWInfo ("OBJECTTYPES", sql, colNames, colTypes, url); //$NON-NLS-1$
    s_objecttypeDesc =
      new DBObjectDescriptor ("OBJECTTYPE", "OBJECTTYPE", -1, //$NON-NLS-1$ //$NON-NLS-2$
          s_objecttypeClassName, url, operationIds,
          ObjectTypeCommandHandler.getInstance (), mcw, 1, 0);

    // All the Table Types belonging to the particular Schema
    sql =
      "SELECT owner, type_name, "
      + "elem_type_owner, DECODE(elem_type_name, 'CLOB', DECODE(character_set_name,'NCHAR_CS','NCLOB',"
      + "'CLOB'), elem_type_name) FROM sys.dba_coll_types "
      + "WHERE owner like ? AND type_name like ? and coll_type = 'TABLE' ORDER by 1";
    // Table types come from the same sys.dba_coll_types view as array types, filtered on coll_type
    // = 'TABLE'. They get the same CLOB-to-NCLOB rewrite, have no upper-bound column and are
    // ordered only by owner.
    colNames = new String[]
    { "SCHEMA", "TABLETYPE_NAME", "ELEM_TYPE_SCHEMA", "ELEM_TYPE_NAME" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 0, 100, 0, 0 };
    operationIds =
      new String[]
      { "CREATE_LIKE", "CREATE_SYNONYM", "GENERATE_DDL", //$NON-NLS-1$ //$NON-NLS-2$
          "OBJECT_PRIVS", //$NON-NLS-1$
          "SHOW_DEPENDENCIES" //$NON-NLS-1$
      };
    url = "/console/database/schema/tabletype";
    mcw = new DBObjectsMCWInfo ("TABLETYPES", sql, colNames, colTypes, url); //$NON-NLS-1$
    s_tabletypeDesc =
      new DBObjectDescriptor ("TABLETYPE", "TABLETYPE", -1, //$NON-NLS-1$ //$NON-NLS-2$
          s_tabletypeClassName, url, operationIds,
          TableTypeCommandHandler.getInstance (), mcw, 1, 0);

    // Profiles store one row per resource limit, so the query joins sys.dba_profiles to itself on
    // the profile name. CONNECT_TIME comes from one side and SESSIONS_PER_USER from the other,
    // giving one row per profile that holds both limits.
    sql =
      "SELECT sys.dba_profiles.profile, sys.dba_profiles.limit, p2.limit "
      + "FROM sys.dba_profiles, sys.dba_profiles p2 "
      + "WHERE upper(sys.dba_profiles.profile) like ? AND "
      + "sys.dba_profiles.resource_name='CONNECT_TIME' AND "
      + "p2.resource_name='SESSIONS_PER_USER' AND "
      + "sys.dba_profiles.profile=p2.profile ORDER BY 1";

    colNames = new String[]
    { "PROFILE", "CONNECT_TIME", "CONCURRENT_SESSIONS" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 100, 0, 0 };
    operationIds =
      new String[]
      {
        "CREATE_LIKE", // 0
        "GENERATE_DDL", // 1
        "SHOW_DEPENDENCIES" // 2
      };
    url = "/console/database/security/profile"; //$NON-NLS-1$
    mcw = new DBObjectsMCWInfo ("PROFILES", sql, colNames, colTypes, url); //$NON-NLS-1$
    // The profile, role, user and directory searches compare upper(name) with the pattern as
    // given. A lowercase pattern such as 'sys%' therefore matches nothing; the pattern has to be
    // passed in upper case.
    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    // PROFILE sits at position 0 of colNames, and this descriptor passes 0, -1 where the
    // schema-object lists pass 1, 0. The security, storage and distributed descriptors that follow
    // pass the same 0, -1.
    s_profileDesc =
      new DBObjectDescriptor ("PROFILE", "PROFILE", -1, s_profileClassName,
          url, operationIds, ProfileCommandHandler.getInstance (), mcw, 0, -1);

    // password_required from sys.dba_roles fills the AUTHENTICATION column unchanged. The search
    // compares the upper-cased role name with the pattern.
    sql =
      "SELECT role, password_required FROM sys.dba_roles "
      + "WHERE upper(role) like ? ORDER BY 1";

    colNames = new String[]
    { "ROLE", "AUTHENTICATION" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 100, 0 };
    operationIds =
      new String[]
      {
          "CREATE_LIKE", // 0
          "GENERATE_DDL", // 1
          "SHOW_GRANTEES" // 2
      };

    url = "/console/database/security/role"; //$NON-NLS-1$
    mcw = new DBObjectsMCWInfo ("ROLES", sql, colNames, colTypes, url); //$NON-NLS-1$
    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    s_roleDesc =
      new DBObjectDescriptor ("ROLE", "ROLE", -1, s_roleClassName, url,
          operationIds, RoleCommandHandler.getInstance (), mcw, 0, -1);

    // The inner UNION ALL adds a synthetic PUBLIC row so PUBLIC is listed beside the real users.
    // Its blank and null columns come out empty. Its password is '', which Oracle treats as null,
    // so the CASE falls to ELSE and shows LOCAL. Real users show GLOBAL or EXTERNAL when their
    // password column holds that word, and LOCAL otherwise. Expiry and creation dates are
    // formatted as text.
    sql =
      "SELECT username, account_status, "
      + "TO_CHAR(expiry_date,'YYYY-MM-DD HH24:MI:SS') expiry_date, default_tablespace, "
      + "temporary_tablespace, profile, "
      + "TO_CHAR(created,'YYYY-MM-DD HH24:MI:SS') created, "
      + "CASE password WHEN 'GLOBAL' THEN 'GLOBAL' WHEN 'EXTERNAL' THEN "
      + "'EXTERNAL' ELSE 'LOCAL' END "
      + "FROM (select 'PUBLIC' as username, 'OPEN' as account_status, TO_DATE(NULL) as "
      + "expiry_date, '' as default_tablespace, "
      + "'' as temporary_tablespace, '' as profile, TO_DATE(NULL) as created, '' as password "
      + "from dual UNION ALL "
      + "select username, account_status, "
      + "expiry_date, default_tablespace, "
      + "temporary_tablespace, profile, created, password "
      + "from sys.dba_users "
      + ") "
      + "WHERE upper(username) like ? ORDER BY 1";

    colNames = new String[]
    { "USERNAME", "ACCOUNTSTATUS", "EXPIREDATE", "DEFAULTTABLESPACE", //$NON-NLS-1$ //$NON-NLS-2$
        "TEMPTABLESPACE", "PROFILE", "CREATED", "USERTYPE" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 100, 0, 2, 100, 100, 0, 2, 0 };
    operationIds =
      new String[]
      {
          "CREATE_LIKE", // 0
          "EXPIREPASSWD", // 1
          "GENERATE_DDL", // 2
          "LOCK_USER", // 3
          "UNLOCK_USER", // 4
          "MIGRATE_T0_ENT_USERS", // 5
          "GRANT_CONNECT", // 6
          "REVOKE_CONNECT", // 7
          "GRANT_DVACCTMGR", // 8
          "REVOKE_DVACCTMGR" // 9
      };
    url = "/console/database/security/user"; //$NON-NLS-1$
    mcw = new DBObjectsMCWInfo ("USERS", sql, colNames, colTypes, url); //$NON-NLS-1$
    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    s_userDesc =
      new DBObjectDescriptor ("USER", "USER", -1, s_userClassName, url,
          operationIds, UserCommandHandler.getInstance (), mcw, 0, -1);

    colNames = new String[]
    { "NAME", "PATH" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 100, 0 };
    operationIds = new String[]
    { "CREATE_LIKE", //$NON-NLS-1$
        "GENERATE_DDL" //$NON-NLS-1$
    };
    // Directory objects: the SQL aliases DIRECTORY_NAME and DIRECTORY_PATH to name and path. The
    // URL is written out again in the descriptor below instead of going through url, so both
    // copies must change together.
    DBObjectsMCWInfo dirMcwObj =
      new DBObjectsMCWInfo (
          "DIRECTORY_OBJECTS", //$NON-NLS-1$
          "Select DIRECTORY_NAME name, DIRECTORY_PATH path From sys.DBA_DIRECTORIES"
              + " Where UPPER(DIRECTORY_NAME) like ? Order By 1", //$NON-NLS-1$
          colNames, colTypes, "/console/database/security/dirObject"); //$NON-NLS-1$

    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    dirMcwObj.setSQLBindingMetadata (sqlBindingMetadata_01);
    // DirObject's class name is read inline here, not from a constant field as for the schema
    // types. The same holds for every descriptor from here through appsContextDesc.
    dirObjectDesc =
      new DBObjectDescriptor ("DIRECTORY_OBJECT", //$NON-NLS-1$
          "DIRECTORY_OBJECT", //$NON-NLS-1$
          -1, DirObject.class.getName (), "/console/database/security/dirObject", //$NON-NLS-1$
          operationIds, DirObjectCommandHandler.getInstance (), dirMcwObj, 0,
          -1);
    // workspace object descriptor
    colNames = new String[]
    { "NAME", "DESCRIPTION" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 100, 0 };
    operationIds =
      new String[]
      { "WORKSPACE_CREATE_SAVEPOINT_ACTION", //$NON-NLS-1$
          "WORKSPACE_SHOW_DIFF_ACTION", //$NON-NLS-1$
          "WORKSPACE_SHOW_CONFLICT_ACTION", //$NON-NLS-1$
          "WORKSPACE_MERGE_ACTION", //$NON-NLS-1$
          "WORKSPACE_COMPRESS_ACTION", "WORKSPACE_ROLLBACK_ACTION", "WORKSPACE_REFRESH_ACTION" //$NON-NLS-1$ //$NON-NLS-2$
      };
    // Reads WMSYS.ALL_WORKSPACES, so this list needs the Workspace Manager schema to be present.
    // The single placeholder matches the workspace name case-sensitively, with no upper().
    DBObjectsMCWInfo workspaceMcwObj =
      new DBObjectsMCWInfo (
          "WORKSPACE_OBJECTS", //$NON-NLS-1$
          "select WORKSPACE, PARENT_WORKSPACE, PARENT_SAVEPOINT, "
              + "OWNER, CREATETIME, DESCRIPTION, FREEZE_STATUS, FREEZE_MODE, "
              + "FREEZE_WRITER, FREEZE_OWNER, CONTINUALLY_REFRESHED from WMSYS.ALL_WORKSPACES "
              + "where WORKSPACE like ?", //$NON-NLS-1$
          colNames, colTypes, "/console/database/workspacemgr/workspace"); //$NON-NLS-1$

    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    workspaceMcwObj.setSQLBindingMetadata (sqlBindingMetadata_01);
    workspaceObjectDesc =
      new DBObjectDescriptor ("WORKSPACE_OBJECT", //$NON-NLS-1$
          "WORKSPACE_OBJECT", //$NON-NLS-1$
          -1, WorkspaceObject.class.getName (), "/console/database/workspacemgr/workspace", //$NON-NLS-1$
          operationIds, WorkspaceObjectCommandHandler.getInstance (),
          workspaceMcwObj, 0,
          -1);
    // version object descriptor
    colNames = new String[]
    {};
    // Versioned objects get empty column-name, column-type and action arrays. The descriptor still
    // carries the query and the URL.
    colTypes = new int[]
    {};
    operationIds = new String[]
    {};
    // Two halves joined by UNION. Tables that Workspace Manager reports as version-enabled are
    // marked 'TRUE', and tables from sys.dba_tables are marked 'FALSE', filtered by the two NOT
    // LIKE tests on the name. Each half has its own name and owner placeholders, four in all,
    // taken in the order table name then owner.
    DBObjectsMCWInfo versionMcwObj =
      new DBObjectsMCWInfo (
          "VERSION_ENABLED_OBJECTS", //$NON-NLS-1$
          "select TABLE_NAME, OWNER ,'TRUE' as VERSIONED  "
              + "from WMSYS.ALL_WM_VERSIONED_TABLES "
              + "where table_name like ? and OWNER like ? "
              + "union select TABLE_NAME, OWNER , 'FALSE' as VERSIONED  "
              + "from sys.dba_tables "
              + "where  table_name not like '%_AUX' and table_name not like '%_LT'"
              + " and table_name like ? and OWNER like ?", //$NON-NLS-1$
          colNames, colTypes, "database/workspacemgr/versionedObject"); //$NON-NLS-1$

    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    versionMcwObj.setSQLBindingMetadata (sqlBindingMetadata_01);
    versionedObjectDesc =
      new DBObjectDescriptor (
          "VERSION_ENABLED_OBJECT", //$NON-NLS-1$
          "VERSION_ENABLED_OBJECT", //$NON-NLS-1$
          -1, VersionEnabledObject.class.getName (),
          "database/workspacemgr/versionedObject", //$NON-NLS-1$
          operationIds, VersionEnabledObjectCommandHandler.getInstance (),
          versionMcwObj, 0,
          -1);

    // queue object descriptor
    colNames = new String[]
    { "NAME", "QTABLENAME", "SCHEMA", "QTYPE", "ENQENABLE", "DEQENABLE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        "DESCRIPTION" }; //$NON-NLS-1$
    colTypes =
      new int[]
      { 0, 0, 0, 0, 0, 0, 0 };
    // null instead of an empty array. This and the distributed, OLS, replication and VPD
    // descriptors that follow carry no action ids at all.
    operationIds = null;
    // TRIM strips padding from the queue type and the two enabled flags before display. Only the
    // queue name is filtered; there is no owner placeholder.
    DBObjectsMCWInfo queueMcwObj =
      new DBObjectsMCWInfo (
          "QUEUE_OBJECTS", //$NON-NLS-1$
          "select name, queue_table, owner, TRIM(queue_type), TRIM(enqueue_enabled),"
              + " TRIM(dequeue_enabled), user_comment from sys.dba_queues where name like ?", //$NON-NLS-1$
          colNames, colTypes, "/console/database/dist/streams/queue"); //$NON-NLS-1$

    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    queueMcwObj.setSQLBindingMetadata (sqlBindingMetadata_01);
    queuesObjectDesc =
      new DBObjectDescriptor ("QUEUE", //$NON-NLS-1$
          "QUEUE", //$NON-NLS-1$
          -1, Queue.class.getName (),
          "/console/database/dist/streams/queue", //$NON-NLS-1$
          operationIds, QueueCommandHandler.getInstance (), queueMcwObj, 0,
          -1);

    // qTable object descriptor
    colNames = new String[]
    { "QTABLENAME", "SCHEMA", "PAYLOAD_TYPE", "NUM_OF_QUEUES", "COMPATIBLE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        "DESCRIPTION" }; //$NON-NLS-1$
    colTypes =
      new int[]
      { 0, 0, 0, 1, 0, 0 };
    operationIds = null;
    // COUNT(Q.NAME) over the outer join gives 0 for a queue table that has no queues, because the
    // count skips the nulls the join fills in. The DECODE reduces the compatible setting to 8.0 or
    // 8.1 when it starts with those, and to 10.0 for anything else, such as 9.2.0.
    DBObjectsMCWInfo qTableMcwObj =
      new DBObjectsMCWInfo (
          "QTABLE_OBJECTS", //$NON-NLS-1$
          "SELECT T.QUEUE_TABLE, T.OWNER, T.TYPE, COUNT(Q.NAME), "
              + "DECODE(SUBSTR(T.COMPATIBLE,1,3), '8.0', '8.0', '8.1', '8.1', '10.0'), "
              + "T.USER_COMMENT FROM SYS.DBA_QUEUE_TABLES T, SYS.DBA_QUEUES Q "
              + "WHERE T.OWNER LIKE ? AND T.QUEUE_TABLE LIKE ? AND "
              + "T.OWNER = Q.OWNER(+) AND T.QUEUE_TABLE = Q.QUEUE_TABLE(+) "
              + "GROUP BY T.QUEUE_TABLE, T.OWNER, T.TYPE,T.COMPATIBLE, T.USER_COMMENT", //$NON-NLS-1$
          colNames, colTypes, "/console/database/dist/streams/queueTable"); //$NON-NLS-1$

    sqlBindingMetadata_01 =
      new int[]
      { 1, 0, };
    qTableMcwObj.setSQLBindingMetadata (sqlBindingMetadata_01);
    qTableObjectDesc =
      new DBObjectDescriptor ("QTABLE", //$NON-NLS-1$
          "QTABLE", //$NON-NLS-1$
          -1, QueueTable.class.getName (),
          "/console/database/dist/streams/queueTable", //$NON-NLS-1$
          operationIds, QueueTableCommandHandler.getInstance (), qTableMcwObj,
          0, -1);

    // subscriber object descriptor
    colNames = new String[]
    { "NAME", "ADDRESS", "DBLINK", "RULE", "TRANSFORMATION" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    colTypes =
      new int[]
      { 0, 0, 0, 0, 0 };
    operationIds = null;
    DBObjectsMCWInfo subscrMcwObj =
      new DBObjectsMCWInfo (
          "SUBSCRIBERS", //$NON-NLS-1$
          "SELECT S.NAME, S.ADDRESS, R.RULE, S.TRANSFORMATION from ? S, ? R WHERE S.QUEUE = ? "
              + "AND S.QUEUE = R.QUEUE(+) AND S.NAME = R.NAME(+) AND S.ADDRESS = "
              + "R.ADDRESS(+) AND S.PROTOCOL = R.PROTOCOL(+) ORDER BY 1", //$NON-NLS-1$
          colNames, colTypes, "/console/database/dist/streams/queueSubscriber"); //$NON-NLS-1$

    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    subscrMcwObj.setSQLBindingMetadata (sqlBindingMetadata_01);
    subscrObjectDesc =
      new DBObjectDescriptor (
          "SUBSCRIBER", //$NON-NLS-1$
          "SUBSCRIBER", //$NON-NLS-1$
          -1, Subscriber.class.getName (),
          "/console/database/dist/streams/queueSubscriber", //$NON-NLS-1$
          operationIds, SubscriberCommandHandler.getInstance (),
          subscrMcwObj, 0,
          -1);

    // mvtemplate object descriptor
    colNames = new String[]
    { "MVTEMPLATE" }; //$NON-NLS-1$
    colTypes =
      new int[]
      { 0 };
    operationIds = null;
    // Lists distinct refresh template names. The outer join to the template sites keeps templates
    // that have no sites. The query contains no placeholder.
    DBObjectsMCWInfo mvtempMcwObj =
      new DBObjectsMCWInfo (
          "MVTEMPLATE", //$NON-NLS-1$
          "SELECT distinct rt.refresh_template_name \"Name\" "
              + "FROM sys.dba_repcat_refresh_templates rt, "
              + "sys.dba_repcat_template_sites ts "
              + "WHERE rt.refresh_template_name = ts.refresh_template_name(+) "
              + "AND rt.owner = ts.template_owner(+) "
              + "ORDER BY 1 ", //$NON-NLS-1$
          colNames, colTypes, "/console/database/dist/advRepl/templateAdmin"); //$NON-NLS-1$

    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    mvtempMcwObj.setSQLBindingMetadata (sqlBindingMetadata_01);
    tempDesc =
      new DBObjectDescriptor ("MVTEMPLATE", //$NON-NLS-1$
          "MVTEMPLATE", //$NON-NLS-1$
          -1, MVTemplate.class.getName (),
          "/console/database/dist/advRepl/tempadmin", //$NON-NLS-1$
          operationIds, MVTemplateCommandHandler.getInstance (),
          mvtempMcwObj, 0,
          -1);

    // transformation object descriptor
    colNames = new String[]
    { "TRANSFORMATION", "SCHEMA", "FROM_TYPE", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        "TO_TYPE", "ATTRIBUTE_NUM", "TRANSFORMATION_EXPRESSION" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 0, 0, 0, 0, 0, 0 };
    operationIds = null;
    // Attribute transformations searched by owner and then name, ordered by name. The { 1, 0 }
    // bind metadata below follows the owner-then-name pattern used elsewhere.
    DBObjectsMCWInfo transMcwObj =
      new DBObjectsMCWInfo (
          "TRANSFORMATION", //$NON-NLS-1$
          "select name, owner, from_type, to_type, attribute, "
              + "attribute_transformation from sys.dba_attribute_transformations "
              + "where owner like ? and name like ? ORDER BY name", //$NON-NLS-1$
          colNames, colTypes, "/console/database/dist/streams/transformation"); //$NON-NLS-1$

    sqlBindingMetadata_01 =
      new int[]
      { 1, 0, };
    transMcwObj.setSQLBindingMetadata (sqlBindingMetadata_01);
    transformationDesc =
      new DBObjectDescriptor (
          "TRANSFORMATION", //$NON-NLS-1$
          "TRANSFORMATION", //$NON-NLS-1$
          -1, Transformation.class.getName (),
          "/console/database/dist/streams/transformation", //$NON-NLS-1$
          operationIds, TransformationCommandHandler.getInstance (),
          transMcwObj, 0,
          -1);

    // propagation schedule object descriptor
    colNames = new String[]
    { "DESTINATION", "ENABLED" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 0, 0 };
    operationIds = null;
    // DECODE turns the trimmed SCHEDULE_DISABLED flag into 0 when it is 'Y' and 1 otherwise, so
    // ENABLED is 1 for active schedules. DISTINCT keeps one row per destination and state. Schema
    // and queue name are compared with =, not LIKE, so both must match exactly.
    DBObjectsMCWInfo scheduleMcwObj =
      new DBObjectsMCWInfo (
          "PROPAGATIONSCHEDULES", //$NON-NLS-1$
          "SELECT DISTINCT DESTINATION, DECODE(TRIM(SCHEDULE_DISABLED), 'Y', 0, 1) "
              + "FROM DBA_QUEUE_SCHEDULES WHERE SCHEMA = ? AND QNAME = ? ORDER BY 1", //$NON-NLS-1$
          colNames, colTypes, "/console/database/dist/streams/queueSchedule"); //$NON-NLS-1$

    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    scheduleMcwObj.setSQLBindingMetadata (sqlBindingMetadata_01);
    propagationScheduleObjectDesc =
      new DBObjectDescriptor (
          "PROPAGATIONSCHEDULE", //$NON-NLS-1$
          "PROPAGATIONSCHEDULE", //$NON-NLS-1$
          -1, Schedule.class.getName (),
          "/console/database/dist/streams/queueSchedule", //$NON-NLS-1$
          operationIds, ScheduleCommandHandler.getInstance (),
          scheduleMcwObj, 0,
          -1);

    // OLS policy object descriptor
    colNames = new String[]
    { "NAME", "ENABLED", "LABEL_COL" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 0, 0, 0 };
    operationIds = null;
    // Reads LBACSYS.DBA_SA_POLICIES. The DECODE gives 1 for ENABLED, 0 for DISABLED and null for
    // any other status.
    DBObjectsMCWInfo olsPolicyMcwObj =
      new DBObjectsMCWInfo (
          "OLS_POLICIES", //$NON-NLS-1$
          "SELECT POLICY_NAME, DECODE(STATUS, 'ENABLED', 1, 'DISABLED', 0), COLUMN_NAME "
              + "FROM LBACSYS.DBA_SA_POLICIES WHERE POLICY_NAME LIKE ?",
          colNames, colTypes, "/console/database/security/ols/policy"); //$NON-NLS-1$

    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    olsPolicyMcwObj.setSQLBindingMetadata (sqlBindingMetadata_01);
    olsPolicyDesc =
      new DBObjectDescriptor (
          "OLS_POLICY", //$NON-NLS-1$
          "OLS_POLICY", //$NON-NLS-1$
          -1, Policy.class.getName (),
          "/console/database/security/ols/policy", //$NON-NLS-1$
          operationIds, PolicyCommandHandler.getInstance (),
          olsPolicyMcwObj, 0,
          -1);

    // data label object descriptor
    colNames = new String[]
    { "NAME", "LABEL_COL" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 0, 0 };
    operationIds = null;
    // Labels of one policy. The first placeholder is compared with = against the policy name, and
    // the second with LIKE against the label.
    DBObjectsMCWInfo olsDataLabelMcwObj =
      new DBObjectsMCWInfo (
          "OLS_DATA_LABELS", //$NON-NLS-1$
          "SELECT label, label_tag FROM lbacsys.dba_sa_data_labels "
              + "WHERE policy_name = ? and label LIKE ? ORDER BY 1",
          colNames, colTypes, "/console/database/security/ols/policy/datalabel"); //$NON-NLS-1$

    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    olsDataLabelMcwObj.setSQLBindingMetadata (sqlBindingMetadata_01);
    olsDataLabelDesc =
      new DBObjectDescriptor (
          "OLS_DATA_LABEL", //$NON-NLS-1$
          "OLS_DATA_LABEL", //$NON-NLS-1$
          -1, DataLabel.class.getName (),
          "/console/database/security/ols/policy/datalabel", //$NON-NLS-1$
          operationIds, DataLabelCommandHandler.getInstance (),
          olsDataLabelMcwObj, 0, -1);

    // policy authorized object descriptor
    colNames = new String[]
    { "NAME" }; //$NON-NLS-1$
    colTypes =
      new int[]
      { 0 };
    operationIds = null;
    // Users authorized under one policy. The policy name must match exactly, while the user name
    // is a LIKE pattern.
    DBObjectsMCWInfo olsPolicyAuthMcwObj =
      new DBObjectsMCWInfo (
          "OLS_POLICY_AUTH_OBJS", //$NON-NLS-1$
          "SELECT USER_NAME, MAX_READ_LABEL, MAX_WRITE_LABEL, USER_PRIVILEGES "
              + "FROM LBACSYS.DBA_SA_USERS WHERE POLICY_NAME = ? AND USER_NAME"
              + " LIKE ?",
          colNames, colTypes, "/console/database/security/ols/policy/auth"); //$NON-NLS-1$

    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    olsPolicyAuthMcwObj.setSQLBindingMetadata (sqlBindingMetadata_01);
    olsPolicyAuthDesc =
      new DBObjectDescriptor (
          "OLS_POLICY_AUTH_OBJ", //$NON-NLS-1$
          "OLS_POLICY_AUTH_OBJ", //$NON-NLS-1$
          -1, PolicyAuthObj.class.getName (),
          "/console/database/security/ols/policy/auth", //$NON-NLS-1$
          operationIds, PolicyAuthObjCommandHandler.getInstance (),
          olsPolicyAuthMcwObj, 0,
          -1);

    // policy applied object descriptor
    colNames = new String[]
    { "NAME" }; //$NON-NLS-1$
    colTypes =
      new int[]
      { 0 };
    operationIds = null;
    // Tables a policy is applied to, with three placeholders: the exact policy name, then the
    // schema and table patterns. Status becomes 1 or 0 as in the policy list.
    DBObjectsMCWInfo olsPolicyApplMcwObj =
      new DBObjectsMCWInfo (
          "OLS_POLICY_APPL_OBJS", //$NON-NLS-1$
          "SELECT TABLE_NAME, SCHEMA_NAME, TABLE_OPTIONS, DECODE(STATUS, 'ENABLED', 1, 'DISABLED', 0)"
              + " FROM LBACSYS.DBA_SA_TABLE_POLICIES WHERE POLICY_NAME = ? "
              + "AND SCHEMA_NAME LIKE ? AND TABLE_NAME LIKE ?",
          colNames, colTypes, "/console/database/security/ols/policy/appl"); //$NON-NLS-1$

    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    olsPolicyApplMcwObj.setSQLBindingMetadata (sqlBindingMetadata_01);
    olsPolicyApplDesc =
      new DBObjectDescriptor (
          "OLS_POLICY_APPL_OBJ", //$NON-NLS-1$
          "OLS_POLICY_APPL_OBJ", //$NON-NLS-1$
          -1, PolicyApplObj.class.getName (),
          "/console/database/security/ols/policy/appl", //$NON-NLS-1$
          operationIds, PolicyApplObjCommandHandler.getInstance (),
          olsPolicyApplMcwObj, 0,
          -1);

    // materialized view group (advanced replication)
    colNames = new String[]
    { "MATVIEW_GROUP" }; //$NON-NLS-1$
    colTypes =
      new int[]
      { 0 };
    operationIds = null;
    // Materialized view groups are the replication groups whose site row has snapmaster 'Y'. The
    // query has no placeholder.
    DBObjectsMCWInfo mvgroupMcwObj =
      new DBObjectsMCWInfo (
          "MATVIEW_GROUP", //$NON-NLS-1$
          "select s.gname from sys.dba_repsites s,sys.dba_repgroup g "
              + "where s.gname=g.gname and s.snapmaster='Y'", //$NON-NLS-1$
          colNames, colTypes,
          "/console/database/dist/advRepl/matViewGroup");

    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    mvgroupMcwObj.setSQLBindingMetadata (sqlBindingMetadata_01);
    mvgroupDesc =
      new DBObjectDescriptor ("MATVIEW_GROUP", "MATVIEW_GROUP", //$NON-NLS-1$ //$NON-NLS-2$
          -1, MVGroup.class.getName (),
          "/console/database/dist/advRepl/matViewGroup", //$NON-NLS-1$
          operationIds, MVGroupCommandHandler.getInstance (), mvgroupMcwObj,
          0, -1);

    // master group
    colNames = new String[]
    { "QTABLENAME" }; //$NON-NLS-1$
    colTypes =
      new int[]
      { 0 };
    operationIds = null;
    // Lists master groups only for this database's own site. A site's dblink must equal the global
    // name or begin with it followed by '@', so for a global name DB1 both DB1 and DB1@X qualify.
    // masterdef is shown as YES or NO.
    DBObjectsMCWInfo qTableMcwObj1 =
      new DBObjectsMCWInfo (
          "MASTER_GROUP", //$NON-NLS-1$
          "select g.gname, g.status , "
              + "decode(s.masterdef, 'Y', 'YES', 'N', 'NO')"
              + "from sys.dba_repgroup g, sys.dba_repsites s where "
              + "g.master = 'Y' and s.master = 'Y' and g.gname = s.gname "
              + "AND (s.dblink = (SELECT global_name from global_name) "
              + "OR exists (SELECT global_name FROM global_name WHERE "
              + "s.dblink like global_name || '@%')) order by 1", //$NON-NLS-1$
          colNames, colTypes, "/console/database/dist/advRepl/masterGroup");

    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    qTableMcwObj1.setSQLBindingMetadata (sqlBindingMetadata_01);
    masterGrpDesc =
      new DBObjectDescriptor ("MASTER_GROUP", "MASTER_GROUP", //$NON-NLS-1$ //$NON-NLS-2$
          -1, MasterGroup.class.getName (),
          "/console/database/dist/advRepl/masterGroup", operationIds, //$NON-NLS-1$
          MasterGroupCommandHandler.getInstance (), qTableMcwObj1, 0, -1);

    // repobject descriptor
    colNames = new String[]
    { "QTABLENAME" };
    colTypes =
      new int[]
      { 0 };
    operationIds = null;
    // Objects of one replication group, named by exact match and ordered by object name. Objects
    // that sys.dba_repgenerated lists are left out.
    DBObjectsMCWInfo qTableMcwObj2 =
      new DBObjectsMCWInfo (
          "REP_OBJ", //$NON-NLS-1$
          "select  sname, oname, type, status, generation_status from sys.dba_repobject "
              + "where gname = ? and (oname, type, sname) not in "
              + "(select oname, type, sname from sys.dba_repgenerated) "
              + "order by 2", //$NON-NLS-1$
          colNames, colTypes, "/console/database/dist/advRepl/repObject");

    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    qTableMcwObj2.setSQLBindingMetadata (sqlBindingMetadata_01);
    // Built with MasterGroupCommandHandler and the ReplicatedObject class name; masterGrpDesc uses
    // the same handler.
    repObjectDesc =
      new DBObjectDescriptor ("REP_OBJ", "REP_OBJ", //$NON-NLS-1$ //$NON-NLS-2$
          -1, ReplicatedObject.class.getName (),
          "/console/database/dist/advRepl/repObject", operationIds, //$NON-NLS-1$
          MasterGroupCommandHandler.getInstance (), qTableMcwObj2, 0, -1);

    // VPD policy object descriptor
    colNames = new String[]
    { "Policy", "Object Name", "Schema", "Object Type", "Policy Group",
        "Enabled" };
    colTypes =
      new int[]
      { 0, 0, 0, 0, 0, 0 };
    operationIds = null;
    // VPD policies are joined to DBA_OBJECTS for the object type. The policy and object names are
    // upper-cased before LIKE, but the owner is not. Policies on objects owned by XDB and the
    // LBAC_RLSRC policy are excluded. The DECODE gives 1 or 0 for ENABLE.
    DBObjectsMCWInfo PolicyMcwObj =
      new DBObjectsMCWInfo (
          "POLICY", //$NON-NLS-1$
          "SELECT t.POLICY_NAME,t.OBJECT_NAME,t.OBJECT_OWNER,"
              + "s.OBJECT_TYPE,t.POLICY_GROUP,DECODE(ENABLE, 'YES', 1, 'NO', 0)"
              + " FROM  DBA_POLICIES t, DBA_OBJECTS s WHERE UPPER(t.POLICY_NAME)  "
              + "LIKE ? AND UPPER(t.OBJECT_NAME) LIKE ? AND t.OBJECT_OWNER LIKE ?"
              + " AND s.OBJECT_NAME=t.OBJECT_NAME AND t.OBJECT_OWNER=s.OWNER AND "
              + "t.OBJECT_OWNER NOT LIKE 'XDB' AND t.POLICY_NAME NOT LIKE 'LBAC_RLSRC'", //$NON-NLS-1$
          colNames, colTypes, "/console/database/security/vpd/policy"); //$NON-NLS-1$

    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    PolicyMcwObj.setSQLBindingMetadata (sqlBindingMetadata_01);
    // Spelled out in full because the imported Policy and PolicyCommandHandler are the OLS
    // classes, not the VPD ones.
    vpdPolicyDesc =
      new DBObjectDescriptor (
          "POLICY", //$NON-NLS-1$
          "POLICY", //$NON-NLS-1$
          -1, oracle.sysman.emo.adm.security.vpd.Policy.class.getName (),
          "/console/database/security/vpd/policy", //$NON-NLS-1$
          operationIds,
          oracle.sysman.emo.adm.security.vpd.PolicyCommandHandler.getInstance (),
          PolicyMcwObj, 0,
          -1);

    // PolicyGroup object descriptor
    colNames = new String[]
    { "Policy Group", "Schema", "Object Name", };
    colTypes =
      new int[]
      { 0, 0, 0 };
    operationIds = null;
    // All three filters upper-case the column before LIKE, so all three patterns need to be upper
    // case to match.
    DBObjectsMCWInfo PolicyGroupMcwObj =
      new DBObjectsMCWInfo (
          "POLICY_GROUP", //$NON-NLS-1$
          "select t.POLICY_GROUP,t.OBJECT_OWNER,t.OBJECT_NAME from "
              + "DBA_POLICY_GROUPS t where UPPER(t.POLICY_GROUP) "
              + "LIKE ? AND UPPER(t.OBJECT_OWNER) LIKE ? AND UPPER(t.OBJECT_NAME) LIKE ? ", //$NON-NLS-1$
          colNames, colTypes, "/console/database/security/vpd/policyGroup"); //$NON-NLS-1$

    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    PolicyGroupMcwObj.setSQLBindingMetadata (sqlBindingMetadata_01);
    vpdPolicyGroupDesc =
      new DBObjectDescriptor (
          "POLICY_GROUP", //$NON-NLS-1$
          "POLICY_GROUP", //$NON-NLS-1$
          -1, PolicyGroup.class.getName (),
          "/console/database/security/vpd/policyGroup", //$NON-NLS-1$
          operationIds, PolicyGroupCommandHandler.getInstance (),
          PolicyGroupMcwObj, 0,
          -1);

    // Application Context Object Descriptor
    colNames = new String[]
    { "Namespace", "Package Schema", "Package Name", "Access Method" };
    colTypes =
      new int[]
      { 0, 0, 0, 0 };
    operationIds = null;
    // select * returns every dba_context column. The NOT IN list hides the thirteen namespaces it
    // names. The first placeholder matches the package and the second matches the upper-cased
    // namespace.
    DBObjectsMCWInfo AppsContextMcwObj =
      new DBObjectsMCWInfo (
          "APPSCONTEXT", //$NON-NLS-1$
          "select * from  dba_context where package like ? and "
              + "UPPER(namespace) like ? and namespace NOT  IN "
              + "('LT_CTX','STORAGE_CONTEXT','REGISTRY$CTX',"
              + "'EM_USER_CONTEXT','DR$APPCTX','SDO_SEM_CTX',"
              + "'LBACSYS','LBAC_CTX','LBAC$LABELS','MAC$FACTOR',"
              + "'MAC$REALM','WK$CONTEXT','WK$CTX_LDAP')", //$NON-NLS-1$
          colNames, colTypes, "/console/database/security/vpd/appsContext"); //$NON-NLS-1$

    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    AppsContextMcwObj.setSQLBindingMetadata (sqlBindingMetadata_01);
    appsContextDesc =
      new DBObjectDescriptor (
          "APPSCONTEXT", //$NON-NLS-1$
          "APPSCONTEXT", //$NON-NLS-1$
          -1, AppsContext.class.getName (),
          "/console/database/security/vpd/appsContext", //$NON-NLS-1$
          operationIds, AppsContextCommandHandler.getInstance (),
          AppsContextMcwObj, 0,
          -1);

    // Two UNION ALL branches over the same join of dba_tablespace_groups with per-tablespace
    // tempfile totals. The first keeps groups other than the DEFAULT_TEMP_TABLESPACE value stored
    // in sys.props$ and marks them 'No'; the second keeps that group and marks it 'Yes'. Because
    // the two property tests are opposites, a group lands in one branch only. Sizes are bytes
    // divided by 1024 twice, so two 512 MB tempfiles give 1024.
    sql =
      "SELECT g.group_name, count(g.tablespace_name),"
          + " SUM(t.total_mb), 'No'  "
          + " FROM dba_tablespace_groups g, "
          + "(Select tablespace_name, "
          + " sum(bytes)/1024/1024 total_mb "
          + "from dba_temp_files group by tablespace_name) t "
          + "Where g.tablespace_name = t.tablespace_name "
          + " and g.group_name like ? "
          + " and g.group_name != (select props.value$ from sys.props$ props where props.name = 'DEFAULT_TEMP_TABLESPACE') "
          + "group by g.group_name UNION ALL "
          + " SELECT g.group_name, count(g.tablespace_name),"
          + " SUM(t.total_mb), 'Yes'  "
          + " FROM dba_tablespace_groups g, "
          + "(Select tablespace_name, "
          + " sum(bytes)/1024/1024 total_mb "
          + "from dba_temp_files group by tablespace_name) t "
          + "Where g.tablespace_name = t.tablespace_name "
          + " and g.group_name like ? "
          + " and g.group_name = (select props.value$ from sys.props$ props where props.name = 'DEFAULT_TEMP_TABLESPACE') "
          + "group by g.group_name";

    colNames = new String[]
    { "NAME", "MEMBERS", "TOTAL_SIZE_M", "DEFAULTTMPGRP" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 100, 1, 1, 0 };
    operationIds =
      new String[]
      { "CREATE_LIKE", // 0
          "GENERATE_DDL", // 1
          "SHOW_DEPENDENCIES" // 2
      };
    url = "/console/database/storage/tmptbsgrp"; //$NON-NLS-1$
    mcw = new DBObjectsMCWInfo ("TMPTBSGRPS", sql, colNames, colTypes, url); //$NON-NLS-1$
    // Two entries, because the group-name pattern appears twice, once in each branch of the UNION
    // ALL.
    sqlBindingMetadata_01 =
      new int[]
      { 0, 0 };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    s_tmptbsgrpDesc =
      new DBObjectDescriptor ("TMPTBSGRP", "TMPTBSGRP", -1, //$NON-NLS-1$ //$NON-NLS-2$
          s_tmptbsgrpClassName, url, operationIds,
          TmptbsgrpCommandHandler.getInstance (), mcw, 0, -1);

    /* Resource Manager Directives - Start */
    sql =
      "SELECT consumer_group, comments FROM "
          + "sys.dba_rsrc_consumer_groups WHERE consumer_group "
          + "like ? AND NOT consumer_group='OTHER_GROUPS' AND status='ACTIVE'";
    // Directives are read from active consumer groups other than OTHER_GROUPS, with their comments
    // as the description.
    colNames = new String[]
    { "RESOURCE_DIRECTIVE", "DESCRIPTION" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 100, 0 };
    operationIds =
      new String[]
      {
          "CREATE_LIKE", // 0
          "GENERATE_DDL" // 1
      };
    url = "/console/database/instance/rsrcdir"; //$NON-NLS-1$
    mcw =
      new DBObjectsMCWInfo ("RESOURCE_DIRECTIVES", sql, colNames, colTypes, //$NON-NLS-1$
          url);
    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    s_rsrcdirDesc =
      new DBObjectDescriptor ("RESOURCE_DIRECTIVE", "RESOURCE_DIRECTIVE", -1, //$NON-NLS-1$ //$NON-NLS-2$
          s_rsrcdirClassName, url, operationIds,
          RsrcdirCommandHandler.getInstance (), mcw, 0, -1);

    /* Datafiles - Start */

    sql =
      "select c1,c2,c3,max(c4),max(c5),max(c6) from "
          + "( SELECT  v.name c1, t.name c2, v.status c3, "
          + "TO_CHAR(NVL(v.bytes / 1024   / 1024, 0), '99999990.000') c4 ,  "
          + "TO_CHAR(NVL((v.bytes - NVL(s.bytes, 0)) /1024/1024, 0),'99999999.999') c5, "
          + "TO_CHAR(NVL((v.bytes - NVL(s.bytes, 0)) / v.bytes * 100, 0), '990.00') c6 "
          + "FROM (SELECT file_id, SUM(bytes) bytes  FROM sys.dba_free_space  GROUP BY file_id) s ,"
          + "v$datafile v, sys.ts$ t "
          + "WHERE ( (s.file_id  = v.file# ) and t.ts# = v.ts# ) "
          + "UNION    SELECT  v.name c1 , t.name c2, v.status c3, "
          + "TO_CHAR(NVL(v.bytes / 1024 / 1024, 0), '99999990.000') c4,  "
          + "TO_CHAR( 0,'99999999.999') c5, "
          + "TO_CHAR( 0, '990.00') c6 "
          + "From v$datafile v, sys.ts$ t where t.ts#=v.ts# "
          + "UNION  SELECT d.file_name c1, d.tablespace_name c2, v.status c3, "
          + "TO_CHAR(NVL(d.bytes / 1024 / 1024, 0), '99999990.000') c4, "
          + "TO_CHAR(NVL(t.bytes_cached/1024/1024, 0),'99999999.999') c5, "
          + "TO_CHAR(NVL(t.bytes_cached / d.bytes * 100, 0), '990.00') c6 "
          + "FROM sys.dba_temp_files d, v$temp_extent_pool t, v$tempfile v WHERE "
          + "t.file_id (+)= d.file_id AND (d.file_id = v.file#)  ) s "
          + "where UPPER(c1) like UPPER(?) group by c1,c2,c3 order by 1";

    // The query has three branches joined by UNION. The first gives data files that have
    // free-space rows, with used MB as size minus free and a used percent. The second gives every
    // data file again with zero used figures. The third gives temp files, whose used figure is the
    // cached bytes from v$temp_extent_pool. Grouping by name, tablespace and status with max over
    // the figures merges a file's rows into one. The filename test upper-cases both sides, so case
    // does not matter.
    colNames = new String[]
    { "FILENAME", "TABLESPACE", "STATUS", "SIZE_M", "USED_SIZE_M", //$NON-NLS-1$ //$NON-NLS-2$
        "USED_PERCENT", "AUTO_EXTEND" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 100, 100, 0, 1, 1, 103, 0 };
    // Positions 3, 4 and 5 are SIZE_M, USED_SIZE_M and USED_PERCENT, the three figures the query
    // returns as TO_CHAR text. DatafileMCWInfo receives this list together with the SQL.
    int[] sqlNumberFieldIndexes = new int[]
    { 3, 4, 5, };
    operationIds =
      new String[]
      {
          "CREATE_LIKE", // 0
          "GENERATE_DDL", // 1
          "PLACE_ONLINE", // 2
          "SHOW_DEPENDENCIES", // 3
          "SHOW_STGLAYOUT", // 4
          "TAKE_OFFLINE" // 5
      };
    url = "/console/database/storage/datafile";

    // The datafile list uses DatafileMCWInfo and DatafileDescriptor in place of the plain classes.
    DatafileMCWInfo datafileMcw =
      new DatafileMCWInfo ("DATAFILES", sql, colNames, colTypes, url,
          sqlNumberFieldIndexes);
    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    datafileMcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    s_datafileDesc =
      new DatafileDescriptor ("DATAFILE", "DATAFILE", -1, //$NON-NLS-1$ //$NON-NLS-2$
          s_datafileClassName, url, operationIds,
          DatafileCommandHandler.getInstance (), datafileMcw, 0, -1);

    /* Datafiles - End */

    sql =
      "SELECT consumer_group, mandatory, comments, cpu_method FROM "
          + "sys.dba_rsrc_consumer_groups WHERE consumer_group "
          + "like ? AND (status <> 'PENDING' OR status IS NULL)AND NOT "
          + "consumer_group='OTHER_GROUPS'ORDER BY 1";
    // Consumer groups keep rows whose status is null and drop pending ones as well as
    // OTHER_GROUPS, ordered by name.
    colNames = new String[]
    { "CONSUMER_GROUP", "MANDATORY", "DESCRIPTION" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 100, 0, 0 };
    operationIds =
      new String[]
      { "CREATE_LIKE", // 0
          "GENERATE_DDL" // 1
      };
    url = "/console/database/instance/rsrcgrp";
    mcw = new DBObjectsMCWInfo ("RESOURCE_GROUPS", sql, colNames, colTypes, url); //$NON-NLS-1$
    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    s_rsrcgrpDesc =
      new DBObjectDescriptor ("RESOURCE_GROUP", "RESOURCE_GROUP", -1, //$NON-NLS-1$ //$NON-NLS-2$
          s_rsrcgrpClassName, url, operationIds,
          RsrcgrpCommandHandler.getInstance (), mcw, 0, -1);

    // The DECODE marks a plan ACTIVE when its name equals the upper-cased name from the inner
    // select; other plans get null. That inner select reads the top plan from v$rsrc_plan, adds a
    // '' row through UNION and keeps one row through rownum. Pending plans are left out, while
    // plans with a null status stay. The fourth column is the constant ''.
    sql =
      "SELECT p.plan, DECODE( p.plan, a.value, 'ACTIVE', null ), p.comments, '' FROM "
          + "sys.dba_rsrc_plans p, ( SELECT upper(u.name) value FROM "
          + "(       SELECT name       FROM v$rsrc_plan       WHERE is_top_plan='TRUE' "
          + "      UNION select '' from dual ) u WHERE rownum<=1 ORDER BY u.name  ) a WHERE p.plan "
          + "like ? AND (p.status <> 'PENDING' OR p.status IS NULL)"
          + "ORDER BY p.plan";

    colNames = new String[]
    { "PLAN", "STATUS", "DESCRIPTION", "SCHR_WINDOW" }; //$NON-NLS-1$ //$NON-NLS-2$
    // The fourth code belongs to SCHR_WINDOW, which only this 10.0 list has; the pre-10.0 list
    // below stops at three columns.
    colTypes =
      new int[]
      { 100, 0, 0, 108 };
    operationIds =
      new String[]
      {
        "ACTIVATE", "CREATE_LIKE",
          "DEACTIVATE", "GENERATE_DDL",
      };
    url = "/console/database/instance/rsrcpln";

    // RsrcplnMCWInfo serves both resource plan lists.
    mcw =
      new RsrcplnMCWInfo ("RESOURCE_PLANS", sql, colNames, colTypes, url); //$NON-NLS-1$
    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    s_rsrcplnDesc =
      new DBObjectDescriptor ("RESOURCE_PLAN", "RESOURCE_PLAN", -1, //$NON-NLS-1$ //$NON-NLS-2$
          s_rsrcplnClassName, url, operationIds,
          RsrcplnCommandHandler.getInstance (), mcw, 0, -1);

    // The pre-10.0 list reads the active plan from the resource_manager_plan parameter instead of
    // v$rsrc_plan. The same DECODE marks the matching plan ACTIVE, and the constant 'Window' is
    // returned as a fourth column.
    sql =
      "SELECT p.plan, DECODE( p.plan, a.value, 'ACTIVE', null ), p.comments,"
          + "'Window' FROM sys.dba_rsrc_plans p, ( SELECT upper(value) value "
          + "FROM v$parameter "
          + "WHERE name = 'resource_manager_plan' AND rownum <= 1  ) a "
          + "WHERE p.plan "
          + "like ? AND (p.status <> 'PENDING' OR p.status IS NULL)"
          + "ORDER BY p.plan";

    colNames = new String[]
    { "PLAN", "STATUS", "DESCRIPTION" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 100, 0, 0 };
    operationIds =
      new String[]
      {
        "ACTIVATE", "CREATE_LIKE",
          "DEACTIVATE", "GENERATE_DDL",
      };
    url = "/console/database/instance/rsrcpln";

    mcw =
      new RsrcplnMCWInfo ("RESOURCE_PLANS", sql, colNames, colTypes, url); //$NON-NLS-1$
    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    // Same key, class name, URL and handler as s_rsrcplnDesc; only the MCW info differs.
    // getDescriptor alone decides which of the two a caller receives.
    s_rsrcplnDesc_pre10 =
      new DBObjectDescriptor ("RESOURCE_PLAN", "RESOURCE_PLAN", -1, //$NON-NLS-1$ //$NON-NLS-2$
          s_rsrcplnClassName, url, operationIds,
          RsrcplnCommandHandler.getInstance (), mcw, 0, -1);

    // RAC Resource Plan descriptor
    colNames = new String[]
    { "NAME", "ACTIVE_INSTANCES", "DESCRIPTION" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 100, 0, 0 };
    operationIds =
      new String[]
      { "ACTIVATE_DEACTIVE", // 0
          "CREATE_LIKE", // 1
          "GENERATE_DDL" // 2
      };
    url = "/console/rac/racRsrcpln";
    // The RAC plan list is built with a null query string instead of search SQL. Its bind metadata
    // is still set on the same object.
    mcw =
      new RacRsrcplnMCWInfo ("RAC_RESOURCE_PLANS", null, colNames, //$NON-NLS-1$
          colTypes, url);
    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    // s_RacRsrcplnDesc is declared after this block. Java lets a static initializer assign a field
    // declared further down, as long as it does not read that field by its simple name first.
    s_RacRsrcplnDesc =
      new DBObjectDescriptor ("RAC_RESOURCE_PLAN", "RAC_RESOURCE_PLAN", -1, //$NON-NLS-1$ //$NON-NLS-2$
          s_racRsrcplnClassName, url, operationIds,
          RsrcplnCommandHandler.getInstance (), mcw, 0, -1);
    /* Resource Manager - End */

    sql =
      "SELECT name, sequence#, thread#, first_change#, to_char(first_time,'YYYY-MM-DD HH24:MI:SS') first_time, "
          + "to_char(completion_time,'YYYY-MM-DD HH24:MI:SS') completion_time FROM v$archived_log "
          + "WHERE (( ? like '\\\"%\\\"' AND name like substr(?,3,length(?)-4))" +
          " OR (? not like '\\\"%\\\"' AND UPPER(name) like UPPER(?))) " +
          "AND deleted='NO' ORDER BY 2 DESC";
    // Each of the five placeholders takes the same search text. If the text begins and ends with
    // the two characters backslash and double quote, the first branch strips two characters from
    // each end and matches the name case-sensitively: for \"arch%\", which is nine characters,
    // substr(?,3,9-4) gives arch%. Any other text goes to the second branch, which upper-cases
    // both sides. Only rows with deleted = 'NO' are listed, newest sequence first.
    colNames =
      new String[]
      { "COL_NAME", "COL_SEQUENCE", "COL_THREAD", "COL_FIRST_CHANGE_NUM", //$NON-NLS-1$ //$NON-NLS-2$
          "COL_FIRST_TIME", "COL_ARCHIVAL_TIME" };
    colTypes =
      new int[]
      { 100, 1, 1, 1, 2, 2 };
    operationIds =
      new String[]
      {
        "GENERATE_DDL",
      };
    url = "/console/database/storage/archivelog";
    mcw = new DBObjectsMCWInfo ("ARCHIVELOGS", sql, colNames, colTypes, url); //$NON-NLS-1$
    // Five entries, one for each placeholder in the query above.
    sqlBindingMetadata_01 =
      new int[]
      { 0, 0, 0, 0, 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    // Used for servers below 9.0.0. s_archivelogDesc uses the same ARCHIVELOG key, class name and
    // handler and adds a backup-count column.
    s_archivelog8iDesc =
      new DBObjectDescriptor ("ARCHIVELOG", "ARCHIVELOG", -1, s_archivelogClassName, //$NON-NLS-1$ //$NON-NLS-2$
          url, operationIds, RbsegmentCommandHandler.getInstance (), mcw, 0,
          -1);

    // Matches names the same way as the pre-9.0 query, adds backup_count as the fourth column and
    // drops rows whose status is X, D or U.
    sql =
      "SELECT name, sequence#, thread#, backup_count, first_change#, to_char(first_time,'YYYY-MM-DD HH24:MI:SS') first_time, "
          + "to_char(completion_time,'YYYY-MM-DD HH24:MI:SS') completion_time FROM v$archived_log "
          + "WHERE (( ? like '\\\"%\\\"' AND name like substr(?,3,length(?)-4))" +
          " OR (? not like '\\\"%\\\"' AND UPPER(name) like UPPER(?))) AND status not in ('X', 'D', 'U')"
          + "AND deleted='NO' ORDER BY 2 DESC";
    colNames =
      new String[]
      { "COL_NAME", "COL_SEQUENCE", "COL_THREAD", "COL_NUM_BACKUPS", //$NON-NLS-1$ //$NON-NLS-2$
          "COL_FIRST_CHANGE_NUM", "COL_FIRST_TIME", "COL_ARCHIVAL_TIME" };
    colTypes =
      new int[]
      { 100, 1, 1, 1, 1, 2, 2 };
    operationIds =
      new String[]
      {
        "GENERATE_DDL",
      };
    url = "/console/database/storage/archivelog";
    mcw = new DBObjectsMCWInfo ("ARCHIVELOGS", sql, colNames, colTypes, url); //$NON-NLS-1$
    sqlBindingMetadata_01 =
      new int[]
      { 0, 0, 0, 0, 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    s_archivelogDesc =
      new DBObjectDescriptor ("ARCHIVELOG", "ARCHIVELOG", -1, s_archivelogClassName, //$NON-NLS-1$ //$NON-NLS-2$
          url, operationIds, RbsegmentCommandHandler.getInstance (), mcw, 0,
          -1);

    // The outer join to v$rollstat keeps offline segments, whose statistics columns then come back
    // null. Segments whose names begin with _SYSSMU are excluded. Size and high-water mark are
    // converted from bytes to megabytes.
    sql =
      "SELECT r.segment_name, r.status, r.tablespace_name, to_char(rs.extents), rs.rssize/1024/1024, rs.wraps, "
          + "rs.shrinks,  rs.hwmsize/1024/1024, rs.xacts FROM sys.dba_rollback_segs r, v$rollstat rs "
          + "WHERE r.segment_name like ? AND r.segment_id = rs.usn (+) AND substr(r.segment_name,1,7) != '_SYSSMU' "
          + "ORDER BY 1,2,3";

    colNames =
      new String[]
      { "NAME", "STATUS", "TABLESPACE", "EXTENTS", "SIZE_M", "WRAPS", //$NON-NLS-1$ //$NON-NLS-2$
          "SHRINKS", "HIGH_WATER_MARK_M", "ACTIVE_TRANS" };
    colTypes =
      new int[]
      { 100, 0, 0, 0, 0, 0, 0, 0, 0 };
    // Positions 4 and 7 are SIZE_M and HIGH_WATER_MARK_M, the two figures the query divides down
    // to megabytes.
    sqlNumberFieldIndexes = new int[]
    { 4, 7 };
    operationIds =
      new String[]
      {
        "CREATE_LIKE", // 0
          "GENERATE_DDL", // 1
          "PLACE_ONLINE", // 2
          "SHOW_DEPENDENCIES", // 3
          "SHRINK", // 4
          "TAKE_OFFLINE" // 5
      };
    url = "/console/database/storage/rbsegment";
    mcw =
      new DBObjectsMCWInfo ("RB_SEGMENTS", sql, colNames, colTypes, url, //$NON-NLS-1$
          sqlNumberFieldIndexes);
    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    s_rbsegmentDesc =
      new DBObjectDescriptor ("RB_SEGMENT", "RB_SEGMENT", -1, s_rbsegmentClassName, //$NON-NLS-1$ //$NON-NLS-2$
          url, operationIds, RbsegmentCommandHandler.getInstance (), mcw, 0,
          -1);

    // For each tablespace, a sums the file sizes from dba_data_files and f sums the free space.
    // Both are outer-joined, so a tablespace with rows in neither still appears, with NVL turning
    // the gaps into 0. For 100 MB allocated and 25 MB free, the row gives 100, 75 used, 75 percent
    // and 25 free. With no data files, a.bytes is null, the division yields null and NVL reports
    // 0.
    sql =
      "SELECT  d.tablespace_name, NVL(a.bytes / 1024 / 1024, 0), NVL((a.bytes - NVL(f.bytes, 0))/1024/1024, 0), "
          + "NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), NVL(f.bytes, 0)/1024/1024, d.contents "
          + "FROM sys.dba_tablespaces d, (select tablespace_name, sum(bytes) bytes from dba_data_files "
          +
          "group by tablespace_name) a, (select tablespace_name, sum(bytes) bytes "
          +
          "from dba_free_space group by tablespace_name) f "
          +
          "WHERE d.tablespace_name = a.tablespace_name(+) AND d.tablespace_name = f.tablespace_name(+) "
          +
          "and d.tablespace_name like ?  ORDER BY 1";
    colNames =
      new String[]
      { "NAME", "ALLOCATED_SIZE", "ALLOCATED_SPACE_USED", //$NON-NLS-1$ //$NON-NLS-2$
          "ALLOCATED_SPACE_USED_PCT", "ALLOCATED_FREE_SPACE", "TYPE" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 100, 1, 1, 103, 1, 0 };
    // Positions 1 to 4 are the size and percentage figures. NAME at 0 and TYPE at 5 are text.
    sqlNumberFieldIndexes = new int[]
    { 1, 2, 3, 4 };
    operationIds =
      new String[]
      {
        "ADD_DATAFILE", // 0
          "CREATE_LIKE", // 1
          "GENERATE_DDL", // 2
          "MAKE_LOCAL", // 3
          "MAKE_READONLY", // 4
          "MAKE_WRITABLE", // 5
          "PLACE_ONLINE", // 6
          "REORGANIZE_TBSPC", // 7
          "SHRINK_ADVICE_TS", // 8
          "SHOW_DEPENDENCIES", // 9
          "SHOW_SEGMENTS", // 10
          "TAKE_OFFLINE" // 11
      };
    url = "/console/database/storage/tablespace";

    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    // The bind metadata array was assigned just above, before this MCW info existed. It reaches
    // the MCW info only through the setSQLBindingMetadata call that follows.
    TablespaceMCWInfo tablespaceMcw =
      new TablespaceMCWInfo ("TABLESPACES", sql, colNames, colTypes, url, //$NON-NLS-1$
          sqlNumberFieldIndexes);
    tablespaceMcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    // Chosen only when getDescriptor has no connection or the server is below 8.1.5.
    s_tablespace80Desc =
      new DBObjectDescriptor ("TABLESPACE", "TABLESPACE", -1, Tablespace.class.getName (), //$NON-NLS-1$ //$NON-NLS-2$
          url,
          operationIds, TablespaceCommandHandler.getInstance (), tablespaceMcw, 0, -1);

    // Splits tablespaces into two groups with UNION ALL. All except the locally managed temporary
    // ones take used space as allocated minus free from dba_free_space. Locally managed temporary
    // ones take used space from gv$sort_segment as used blocks times block size, and free space as
    // allocated minus that. A 200 MB temporary tablespace with 50 MB in use shows 200, 50, 25
    // percent and 150. Each branch binds the name pattern once.
    sql =
      "SELECT  d.tablespace_name, NVL(a.bytes / 1024 / 1024, 0), NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024, "
          +
          "NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), NVL(f.bytes, 0)/1024/1024, d.status, a.count, "
          +
          "d.contents, d.extent_management FROM sys.dba_tablespaces d, (select tablespace_name, sum(bytes) bytes, "
          +
          "count(file_id) count from dba_data_files group by tablespace_name) a, (select tablespace_name, sum(bytes) "
          +
          "bytes from dba_free_space group by tablespace_name) f "
          +
          "WHERE d.tablespace_name = a.tablespace_name(+) AND d.tablespace_name = f.tablespace_name(+) "
          +
          "AND NOT (d.extent_management = 'LOCAL' AND d.contents = 'TEMPORARY') and d.tablespace_name like ? "
          +
          "UNION ALL "
          +
          "SELECT  d.tablespace_name, NVL(a.bytes / 1024 / 1024, 0), NVL(t.bytes, 0)/1024/1024, NVL(t.bytes / a.bytes * 100, 0), "
          +
          "NVL(a.bytes ,0)/1024/1024 - NVL(t.bytes, 0)/1024/1024, d.status, a.count, d.contents, d.extent_management "
          +
          "FROM sys.dba_tablespaces d, (select tablespace_name, sum(bytes) bytes, count(file_id) count from dba_temp_files "
          +
          "group by tablespace_name) a, (select  ss.tablespace_name , sum((ss.used_blocks*ts.blocksize))  bytes from "
          + "gv$sort_segment ss, sys.ts$ ts where ss.tablespace_name = ts.name "
          + "group by ss.tablespace_name) t WHERE d.tablespace_name = a.tablespace_name(+) "
          + "AND d.tablespace_name = t.tablespace_name(+) AND d.extent_management = 'LOCAL' "
          + "AND d.contents = 'TEMPORARY' and d.tablespace_name like ? ORDER BY 1";
    colNames =
      new String[]
      { "NAME", "ALLOCATED_SIZE", "ALLOCATED_SPACE_USED", //$NON-NLS-1$ //$NON-NLS-2$
          "ALLOCATED_SPACE_USED_PCT", "ALLOCATED_FREE_SPACE", "STATUS", //$NON-NLS-1$ //$NON-NLS-2$
          "DATAFILES", "TYPE", "EXTENT_MGMT" };
    colTypes =
      new int[]
      { 100, 1, 1, 103, 1, 103, 1, 0, 0 };
    sqlNumberFieldIndexes = new int[]
    { 1, 2, 3, 4 };
    operationIds =
      new String[]
      {
        "ADD_DATAFILE", // 0
          "CREATE_LIKE", // 1
          "GENERATE_DDL", // 2
          "MAKE_LOCAL", // 3
          "MAKE_READONLY", // 4
          "MAKE_WRITABLE", // 5
          "PLACE_ONLINE", // 6
          "REORGANIZE_TBSPC", // 7
          "SHRINK_ADVICE_TS", // 8
          "SHOW_DEPENDENCIES", // 9
          "SHOW_SEGMENTS", // 10
          "TAKE_OFFLINE" // 11
      };
    url = "/console/database/storage/tablespace";
    // Two entries, because the name pattern appears once in each branch of the UNION ALL.
    sqlBindingMetadata_01 =
      new int[]
      { 0, 0 };
    tablespaceMcw =
      new TablespaceMCWInfo ("TABLESPACES", sql, colNames, colTypes, url, //$NON-NLS-1$
          sqlNumberFieldIndexes);
    tablespaceMcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    // Chosen for servers from 8.1.5 up to, but not including, 9.0.0.
    s_tablespace8iDesc =
      new DBObjectDescriptor ("TABLESPACE", "TABLESPACE", -1, Tablespace.class.getName (), url, //$NON-NLS-1$ //$NON-NLS-2$
          operationIds, TablespaceCommandHandler.getInstance (), tablespaceMcw, 0, -1);
    // Adds undo handling to the 8i shape. For contents 'UNDO', used space is the sum of ACTIVE and
    // UNEXPIRED extents from dba_undo_extents instead of allocated minus free, and free space is
    // allocated minus that sum. A 1000 MB undo tablespace with 200 MB active and 100 MB unexpired
    // shows 300 used, 30 percent and 700 free. autoext reads YES when at least one file is
    // autoextensible: for three files with one YES, the inner sum is 1 and the outer DECODE gives
    // YES.
    sql =
      "SELECT /*+first_rows */ d.tablespace_name, NVL(a.bytes / 1024 / 1024, 0), "
          + "DECODE(d.contents,'UNDO', NVL(u.bytes, 0)/1024/1024, NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024), "
          + "DECODE(d.contents,'UNDO', NVL(u.bytes / a.bytes * 100, 0), NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0)), "
          + "a.autoext, DECODE(d.contents,'UNDO', NVL(a.bytes - NVL(u.bytes, 0), 0)/1024/1024, NVL(f.bytes, 0) / 1024 / 1024), d.status, "
          +
          "a.count, d.contents, d.extent_management, d.segment_space_management/*, d.encrypted*/ "
          +
          " FROM sys.dba_tablespaces d,  (select tablespace_name, sum(bytes) bytes, count(file_id) count, "
          +
          "decode(sum(decode(autoextensible, 'NO', 0, 1)), 0, 'NO', 'YES') autoext "
          +
          "    from dba_data_files GROUP BY tablespace_name) a, (select tablespace_name, sum(bytes) bytes "
          +
          "     from dba_free_space group by tablespace_name) f, (SELECT tablespace_name, SUM(bytes) bytes "
          +
          "FROM   (SELECT tablespace_name,sum (bytes) bytes,status from dba_undo_extents "
          +
          "      WHERE status ='ACTIVE' group by tablespace_name,status "
          +
          "     UNION ALL "
          +
          "   SELECT tablespace_name,sum(bytes) bytes,status from dba_undo_extents "
          +
          "      WHERE status ='UNEXPIRED' group by tablespace_name,status ) "
          +
          "  group by tablespace_name  ) u "
          +
          "WHERE d.tablespace_name = a.tablespace_name(+) AND d.tablespace_name = f.tablespace_name(+) "
          +
          "AND d.tablespace_name = u.tablespace_name(+) AND NOT (d.extent_management = 'LOCAL' "
          +
          "AND d.contents = 'TEMPORARY') AND d.tablespace_name like ?  UNION ALL "
          +
          "SELECT  d.tablespace_name, NVL(a.bytes / 1024 / 1024, 0), NVL(t.bytes, 0)/1024/1024, "
          +
          "NVL(t.bytes / a.bytes * 100, 0), a.autoext, (NVL(a.bytes ,0)/1024/1024 - NVL(t.bytes, 0)/1024/1024), "
          +
          "d.status, a.count, d.contents, d.extent_management, d.segment_space_management/*, d.encrypted*/ "
          +
          " FROM sys.dba_tablespaces d,  (select tablespace_name, sum(bytes) bytes, count(file_id) count, "
          +
          "decode(sum(decode(autoextensible, 'NO', 0, 1)), 0, 'NO', 'YES') autoext  from dba_temp_files "
          +
          "group by tablespace_name) a, (select  ss.tablespace_name , sum((ss.used_blocks*ts.blocksize))  bytes from "
          +
          "gv$sort_segment ss, sys.ts$ ts where ss.tablespace_name = ts.name group by ss.tablespace_name) t "
          +
          "WHERE d.tablespace_name = a.tablespace_name(+) AND d.tablespace_name = "
          + "t.tablespace_name(+)  AND d.extent_management = 'LOCAL'  AND d.contents = 'TEMPORARY' and d.tablespace_name like ? "
          + "ORDER BY 1";
    colNames =
      new String[]
      { "NAME", "ALLOCATED_SIZE", "ALLOCATED_SPACE_USED", //$NON-NLS-1$ //$NON-NLS-2$
          "ALLOCATED_SPACE_USED_PCT", "AUTO_EXTEND", //$NON-NLS-1$ //$NON-NLS-2$
          "ALLOCATED_FREE_SPACE", "STATUS", "DATAFILES", "TYPE", "EXTENT_MGMT", "SEGMENT_MANAGEMENT" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 100, 1, 1, 103, 0, 1, 103, 1, 0, 0, 0 };
    // AUTO_EXTEND at position 4 is text, so the figure positions skip it: 1, 2 and 3, then 5 for
    // free space.
    sqlNumberFieldIndexes = new int[]
    { 1, 2, 3, 5 };
    operationIds =
      new String[]
      {
        "ADD_DATAFILE", // 0
          "CREATE_LIKE", // 1
          "GENERATE_DDL", // 2
          "MAKE_LOCAL", // 3
          "MAKE_READONLY", // 4
          "MAKE_WRITABLE", // 5
          "PLACE_ONLINE", // 6
          "REORGANIZE_TBSPC", // 7
          "SHRINK_ADVICE_TS", // 8
          "SHOW_DEPENDENCIES", // 9
          "SHOW_SEGMENTS", // 10
          "TAKE_OFFLINE" // 11
      };
    url = "/console/database/storage/tablespace";
    sqlBindingMetadata_01 =
      new int[]
      { 0, 0 };
    tablespaceMcw =
      new TablespaceMCWInfo ("TABLESPACES", sql, colNames, colTypes, url, //$NON-NLS-1$
          sqlNumberFieldIndexes);
    tablespaceMcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    // Chosen for servers at 11.0 and later.
    s_tablespace11gDesc =
      new DBObjectDescriptor ("TABLESPACE", "TABLESPACE", -1, Tablespace.class.getName (), url, //$NON-NLS-1$ //$NON-NLS-2$
          operationIds, TablespaceCommandHandler.getInstance (), tablespaceMcw, 0, -1);

    // Returns the same eleven columns as the 11g query and computes them the same way for undo and
    // temporary tablespaces. getDescriptor uses it for servers from 9.0.0 up to, but not
    // including, 11.0.
    sql =
      "SELECT /*+first_rows */ d.tablespace_name, NVL(a.bytes / 1024 / 1024, 0), "
          + "DECODE(d.contents,'UNDO', NVL(u.bytes, 0)/1024/1024, NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024), "
          + "DECODE(d.contents,'UNDO', NVL(u.bytes / a.bytes * 100, 0), NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0)), "
          + "a.autoext, DECODE(d.contents,'UNDO', NVL(a.bytes - NVL(u.bytes, 0), 0)/1024/1024, NVL(f.bytes, 0) / 1024 / 1024), d.status, "
          +
          "a.count, d.contents, d.extent_management, d.segment_space_management"
          +
          " FROM sys.dba_tablespaces d,  (select tablespace_name, sum(bytes) bytes, count(file_id) count, "
          +
          "decode(sum(decode(autoextensible, 'NO', 0, 1)), 0, 'NO', 'YES') autoext     from dba_data_files "
          +
          "GROUP BY tablespace_name) a, (select tablespace_name, sum(bytes) bytes      from dba_free_space "
          +
          "group by tablespace_name) f, (SELECT tablespace_name, SUM(bytes) bytes FROM   "
          + "(SELECT tablespace_name,sum (bytes) bytes,status from dba_undo_extents       "
          +
          "WHERE status ='ACTIVE' group by tablespace_name,status      UNION ALL    SELECT tablespace_name,"
          +
          "sum(bytes) bytes,status from dba_undo_extents       WHERE status ='UNEXPIRED' group by tablespace_name,status ) "
          + "  group by tablespace_name  ) u WHERE d.tablespace_name = a.tablespace_name(+) AND "
          +
          "d.tablespace_name = f.tablespace_name(+) AND d.tablespace_name = u.tablespace_name(+) AND "
          +
          "NOT (d.extent_management = 'LOCAL' AND d.contents = 'TEMPORARY') AND d.tablespace_name like ?  "
          +
          "UNION ALL SELECT  d.tablespace_name, NVL(a.bytes / 1024 / 1024, 0), NVL(t.bytes, 0)/1024/1024, "
          +
          "NVL(t.bytes / a.bytes * 100, 0), a.autoext, (NVL(a.bytes ,0)/1024/1024 - NVL(t.bytes, 0)/1024/1024), "
          +
          "d.status, a.count, d.contents, d.extent_management, d.segment_space_management"
          +
          " FROM sys.dba_tablespaces d,  (select tablespace_name, sum(bytes) bytes, count(file_id) count, "
          +
          "decode(sum(decode(autoextensible, 'NO', 0, 1)), 0, 'NO', 'YES') autoext     from dba_temp_files "
          +
          "GROUP BY tablespace_name) a, (select  ss.tablespace_name , sum((ss.used_blocks*ts.blocksize))  "
          +
          "bytes from gv$sort_segment ss, sys.ts$ ts where ss.tablespace_name = ts.name group by "
          +
          "ss.tablespace_name) t WHERE d.tablespace_name = a.tablespace_name(+) AND d.tablespace_name = "
          + "t.tablespace_name(+)  AND d.extent_management = 'LOCAL'  AND d.contents = 'TEMPORARY' "
          + "and d.tablespace_name like ? ORDER BY 1";
    colNames =
      new String[]
      { "NAME", "ALLOCATED_SIZE", "ALLOCATED_SPACE_USED", //$NON-NLS-1$ //$NON-NLS-2$
          "ALLOCATED_SPACE_USED_PCT", "AUTO_EXTEND", //$NON-NLS-1$ //$NON-NLS-2$
          "ALLOCATED_FREE_SPACE", "STATUS", "DATAFILES", "TYPE", "EXTENT_MGMT", "SEGMENT_MANAGEMENT" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 100, 1, 1, 103, 0, 1, 103, 1, 0, 0, 0 };
    sqlNumberFieldIndexes = new int[]
    { 1, 2, 3, 5 };
    operationIds =
      new String[]
      {
        "ADD_DATAFILE", // 0
          "CREATE_LIKE", // 1
          "GENERATE_DDL", // 2
          "MAKE_LOCAL", // 3
          "MAKE_READONLY", // 4
          "MAKE_WRITABLE", // 5
          "PLACE_ONLINE", // 6
          "REORGANIZE_TBSPC", // 7
          "SHRINK_ADVICE_TS", // 8
          "SHOW_DEPENDENCIES", // 9
          "SHOW_SEGMENTS", // 10
          "TAKE_OFFLINE" // 11
      };
    url = "/console/database/storage/tablespace";
    sqlBindingMetadata_01 =
      new int[]
      { 0, 0 };
    tablespaceMcw =
      new TablespaceMCWInfo ("TABLESPACES", sql, colNames, colTypes, url, //$NON-NLS-1$
          sqlNumberFieldIndexes);
    tablespaceMcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    s_tablespaceDesc =
      new DBObjectDescriptor ("TABLESPACE", "TABLESPACE", -1, Tablespace.class.getName (), url, //$NON-NLS-1$ //$NON-NLS-2$
          operationIds, TablespaceCommandHandler.getInstance (), tablespaceMcw, 0, -1);

    /* RedoLog - Start */
    sql =
      "SELECT  group#, NLS_INITCAP(status), members, "
          + "NLS_INITCAP(archived), TO_CHAR((bytes / 1024),'99999990'), sequence#, first_change#"
          + ", thread# " + "FROM v$log WHERE group# LIKE ? ORDER BY 1";
    // Redo log groups come from v$log, one row per group, with the size converted from bytes to
    // kilobytes as TO_CHAR text. group# is numeric, so LIKE compares the pattern with its text
    // form.
    colNames =
      new String[]
      { "GROUP", "STATUS", "NUM_MEMBERS", "ARCHIVED", //$NON-NLS-1$ //$NON-NLS-2$
          "SIZE_K", "SEQUENCE", "FIRST_CHANGE_NUM" };
    colTypes =
      new int[]
      { 100, 0, 1, 0, 1, 1, 1 };
    operationIds =
      new String[]
      { "CLEAR_LOGFILE", // 0
          "CREATE_LIKE", // 1
          "FORCE_CHECKPOINT", // 2
          "GENERATE_DDL", // 3
          "SIZING_ADVICE", // 4
          "SWITCH_LOGFILE" // 5
      };
    url = "/console/database/storage/redolog";
    mcw = new DBObjectsMCWInfo ("REDOLOGS", sql, colNames, colTypes, url); //$NON-NLS-1$
    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    // Chosen when getDescriptor has no connection or the connection does not report option 2.
    s_redologDesc =
      new DBObjectDescriptor ("REDOLOG", "REDOLOG", -1, RedoLogBean.class.getName (), url, //$NON-NLS-1$ //$NON-NLS-2$
          operationIds, RedoLogCommandHandler.getInstance (), mcw, 0, -1);

    // RAC redo logs also show the thread
    sql =
      "SELECT  group#, NLS_INITCAP(status), members, thread#, "
          + "NLS_INITCAP(archived), TO_CHAR((bytes / 1024),'99999990'), sequence#, first_change#"
          + ", thread# " + "FROM v$log WHERE group# LIKE ? ORDER BY 1";
    // The RAC query adds thread# as the fourth column, THREAD in colNames, ahead of ARCHIVED.
    colNames =
      new String[]
      { "GROUP", "STATUS", "NUM_MEMBERS", "THREAD", "ARCHIVED",//$NON-NLS-1$ //$NON-NLS-2$
          "SIZE_K", "SEQUENCE", "FIRST_CHANGE_NUM" };
    colTypes =
      new int[]
      { 100, 0, 1, 1, 0, 1, 1, 1 };
    operationIds =
      new String[]
      { "CLEAR_LOGFILE", // 0
          "CREATE_LIKE", // 1
          "FORCE_CHECKPOINT", // 2
          "GENERATE_DDL", // 3
          "SIZING_ADVICE", // 4
          "SWITCH_LOGFILE" // 5
      };
    url = "/console/database/storage/redolog";
    mcw = new DBObjectsMCWInfo ("REDOLOGS", sql, colNames, colTypes, url); //$NON-NLS-1$
    sqlBindingMetadata_01 =
      new int[]
      { 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    s_racRedologDesc =
      new DBObjectDescriptor ("REDOLOG", "REDOLOG", -1, RedoLogBean.class.getName (), url, //$NON-NLS-1$ //$NON-NLS-2$
          operationIds, RedoLogCommandHandler.getInstance (), mcw, 0, -1);

    // javasnm maps short Java object names to long ones. The outer join keeps objects that have no
    // long name, and NVL then shows their short name. The name pattern may match either form.
    // Status is shown in initcap form.
    sql =
      "SELECT s.owner, NVL(l.longname, s.object_name),  to_char(s.created,'YYYY-MM-DD HH24:MI:SS') created, "
          + " to_char(s.last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, "
          + " NLS_INITCAP(s.status) "
          + " FROM sys.dba_objects s, javasnm l WHERE s.object_type = 'JAVA SOURCE' "
          + "AND s.owner LIKE ? "
          + " AND (s.object_name LIKE ? or l.longname LIKE ?) "
          + " AND s.status LIKE ? "
          + " AND s.object_name = l.short(+) ORDER by 1,2";

    colNames =
      new String[]
      { "SCHEMA", //$NON-NLS-1$
          "JAVASOURCE_NAME", //$NON-NLS-1$
          "MCWS_JAVASOURCE_CREATED", //$NON-NLS-1$
          "MCWS_JAVASOURCE_LAST_MODIFIED", //$NON-NLS-1$
          "MCWS_JAVASOURCE_STATUS" //$NON-NLS-1$
      };
    colTypes =
      new int[]
      { 0, 100, 2, 2, 0 };
    operationIds =
      new String[]
      { "CREATE_LIKE", // 0
          "COMPILE", // 1
          "GENERATE_DDL", // 2
          "OBJECT_PRIVS", // 3
          "SHOW_DEPENDENCIES" // 4
      };
    url = "/console/database/schema/javaSource";
    mcw =
      new DBObjectsMCWInfo ("JAVASOURCES", sql, colNames, colTypes, //$NON-NLS-1$
          url);
    // Four entries for the four placeholders: owner, short name, long name and status. The name
    // pattern is tested against both the stored object name and its long form.
    sqlBindingMetadata_01 =
      new int[]
      { 1, 0, 0, 2 };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    s_javasourceDesc =
      new DBObjectDescriptor ("JAVASOURCE", "JAVASOURCE", -1, s_javasourceClassName, url, //$NON-NLS-1$ //$NON-NLS-2$
          operationIds, JavaSourceCommandHandler.getInstance (), mcw, 1, 0);

    // Same shape as the Java source query, selecting object_type 'JAVA CLASS'. It reuses the Java
    // source column label keys.
    sql =
      "SELECT s.owner, NVL(l.longname, s.object_name),  to_char(s.created,'YYYY-MM-DD HH24:MI:SS') created, "
          + " to_char(s.last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, NLS_INITCAP(s.status) "
          + " FROM sys.dba_objects s , javasnm l WHERE s.object_type = 'JAVA CLASS' "
          + "AND s.owner LIKE ? "
          + " AND (s.object_name LIKE ? or l.longname LIKE ?) "
          + " AND s.status LIKE ? " + " AND s.object_name = l.short(+) "
          + "ORDER by 1,2";
    colNames =
      new String[]
      { "SCHEMA", //$NON-NLS-1$
          "JAVACLASS_NAME", //$NON-NLS-1$
          "MCWS_JAVASOURCE_CREATED", //$NON-NLS-1$
          "MCWS_JAVASOURCE_LAST_MODIFIED", //$NON-NLS-1$
          "MCWS_JAVASOURCE_STATUS" //$NON-NLS-1$
      };
    colTypes =
      new int[]
      { 0, 100, 2, 2, 0 };
    // Java classes offer no CREATE_LIKE or GENERATE_DDL action, unlike Java sources.
    operationIds =
      new String[]
      { "COMPILE", // 0
          "CREATE_SYNONYM", // 1
          "OBJECT_PRIVS", // 2
          "SHOW_DEPENDENCIES" // 3
      };
    url = "/console/database/schema/javaClass";
    mcw =
      new DBObjectsMCWInfo ("JAVACLASSES", sql, colNames, colTypes, url); //$NON-NLS-1$
    sqlBindingMetadata_01 =
      new int[]
      { 1, 0, 0, 2 };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    s_javaclassDesc =
      new DBObjectDescriptor ("JAVACLASS", "JAVACLASS", -1, s_javaclassClassName, url, //$NON-NLS-1$ //$NON-NLS-2$
          operationIds, JavaClassCommandHandler.getInstance (), mcw, 1, 0);

    // Lists database links by owner and link name. The host column fills SERVICE_NAME, and the
    // creation time is formatted as text.
    sql =
      "SELECT owner, db_link, username, host, to_char(created,'YYYY-MM-DD HH24:MI:SS') created "
          + "FROM sys.dba_db_links WHERE owner LIKE ? AND db_link LIKE ?";
    colNames =
      new String[]
      { "SCHEMA", //$NON-NLS-1$
          "DATABASE_LINKS", //$NON-NLS-1$
          "DBLINK_USERNAME", //$NON-NLS-1$
          "SERVICE_NAME", //$NON-NLS-1$
          "MCWS_JAVASOURCE_CREATED" }; //$NON-NLS-1$
    colTypes =
      new int[]
      { 0, 100, 0, 0, 2 };
    operationIds =
      new String[]
      { "CREATE_LIKE", // 0
          "GENERATE_DDL", // 1
          "SHOW_DEPENDENCIES" // 2
      };
    url = "/console/database/schema/dbLink";
    mcw =
      new DBObjectsMCWInfo ("DATABASE_LINKS", sql, colNames, colTypes, url); //$NON-NLS-1$
    // No Bind variable metadata
    s_databaseLinkDesc =
      new DBObjectDescriptor ("DATABASE_LINK", "DATABASE_LINK", -1, //$NON-NLS-1$ //$NON-NLS-2$
          s_dbLinkClassName, url, operationIds,
          DbLinkCommandHandler.getInstance (), mcw, 1, 0);

    // VALID inverts the invalid flag: 'Y' becomes 'N' and 'N' becomes 'Y'. Any other value gives
    // null.
    sql =
      "SELECT owner, dimension_name, decode(invalid, 'Y', 'N', 'N', 'Y') "
          + "FROM sys.dba_dimensions WHERE owner like ? AND dimension_name like ? ORDER BY 1,2";
    colNames = new String[]
    { "SCHEMA", "DIMENSION_NAME", "VALID" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 0, 100, 0 };
    operationIds = new String[]
    { "SHOW_DEPENDENCIES", "GENERATE_DDL" };
    url = "/console/database/olap/dimension";
    mcw = new DBObjectsMCWInfo ("DIMENSIONS", sql, colNames, colTypes, url); //$NON-NLS-1$
    s_dimensionDesc =
      new DBObjectDescriptor ("DIMENSION", "DIMENSION", -1, s_dimensionClassName, url, operationIds, //$NON-NLS-1$ //$NON-NLS-2$
          DimensionCommandHandler.getInstance (), mcw, 1, 0);

    // OLAP cubes and measure folders: their pages (olap/cube, olap/measfldr) make the object of
    // the link's schema and name, their command handlers drop it; no object list searches cubes.
    // Measure folders are no schema objects: their list gives each folder's name and parent.
    s_cubeDesc =
      new DBObjectDescriptor ("CUBE", "CUBE", -1, CubeBean.class.getName (), "/console/database/olap/cube", //$NON-NLS-1$ //$NON-NLS-2$
          null, CubeCommandHandler.getInstance (), null, 1, 0);
    // Each catalog is outer-joined to its parent through parent_catalog_id, so a top-level catalog
    // appears with a null parent. Only the catalog name is filtered.
    sql =
      "SELECT c.catalog_name, p.catalog_name, c.description FROM dba_olap_catalogs c, dba_olap_catalogs p "
          + "WHERE c.parent_catalog_id = p.catalog_id(+) AND c.catalog_name like ? ORDER BY 1";
    url = "/console/database/olap/measfldr";
    mcw = new DBObjectsMCWInfo ("MEASFLDRS", sql, new String[] { "MEASFLDR_NAME", "PARENT_MEASFLDR", "DESCRIPTION" }, //$NON-NLS-1$
        new int[] { 100, 0, 0 }, url);
    mcw.setSQLBindingMetadata (new int[] { 0 });
    // Measure folders have a list query, no action ids and the 0, -1 pair. Cubes are the reverse
    // case: no MCW info and the 1, 0 pair.
    s_measfldrDesc =
      new DBObjectDescriptor ("MEASFLDR", "MEASFLDR", -1, MeasfldrBean.class.getName (), //$NON-NLS-1$ //$NON-NLS-2$
          url, null, MeasfldrCommandHandler.getInstance (), mcw, 0, -1);

    // Reads dba_snapshots by owner and name, with the last refresh time formatted as text. Neither
    // this list nor the logs and refresh groups below set bind metadata.
    sql =
      "SELECT owner, name, master_owner, master, master_link, type,  "
          + "updatable, can_use_log,  "
          + "to_char(last_refresh,'YYYY-MM-DD HH24:MI:SS') last_refresh "
          + "from dba_snapshots WHERE owner LIKE ? AND name LIKE ?";
    colNames =
      new String[]
      { "SCHEMA", //$NON-NLS-1$
          ".MATERIALIZED_VIEW_SNAPSHOT", //$NON-NLS-1$
          "MASTER_OWNER", //$NON-NLS-1$
          "MASTER_TABLE", //$NON-NLS-1$
          "MASTER_LINK", //$NON-NLS-1$
          "TYPE", //$NON-NLS-1$
          "UPDATABLE", //$NON-NLS-1$
          "CAN_USE_LOG", //$NON-NLS-1$
          "LAST_REFRESH" }; //$NON-NLS-1$
    colTypes =
      new int[]
      { 0, 100, 0, 0, 0, 0, 0, 0, 2 };
    operationIds =
      new String[]
      { "CREATE_LIKE", // 0
          "CREATE_SYNONYM", // 1
          "COMPILE", // 2
          "MVIEW_EXPLAIN", // 3
          "EXPLAIN_REWRITE", // 4
          "GENERATE_DDL", // 5
          "OBJECT_PRIVS", // 6
          "ANALYZE", // 7
          "MVIEW_REFRESH", // 8
          "MVIEW_ANALYZE", // 9
          "SHRINK_ADVICE_SCHEMA", // 10
          "SEGMENT_SHRINK", // 11
          "SHOW_DEPENDENCIES" // 12
      };
    url = "/console/database/schema/mView";
    mcw =
      new DBObjectsMCWInfo ("MATERIALIZED_VIEWS", sql, colNames, colTypes, url); //$NON-NLS-1$
    // No Bind variable metadata
    s_mViewDesc =
      new DBObjectDescriptor ("MATERIALIZED_VIEW", "MATERIALIZED_VIEW", -1, s_mViewClassName, //$NON-NLS-1$ //$NON-NLS-2$
          url, operationIds, MViewCommandHandler.getInstance (), mcw, 1, 0);

    // Materialized view logs are filtered by log owner and log table name, with the master table
    // as the third column.
    sql =
      "SELECT log_owner, log_table, master FROM dba_snapshot_logs WHERE log_owner LIKE ? and log_table LIKE ?";
    colNames =
      new String[]
      { "SCHEMA", //$NON-NLS-1$
          "LOG_TABLE", //$NON-NLS-1$
          "MASTER" }; //$NON-NLS-1$
    colTypes =
      new int[]
      { 0, 100, 0 };
    operationIds =
      new String[]
      {
        "GENERATE_DDL", // 0
          "SEGMENT_SHRINK", // 1
          "SHOW_DEPENDENCIES" // 2
      };
    url = "/console/database/schema/mViewLog";
    mcw =
      new DBObjectsMCWInfo ("MATERIALIZED_VIEW_LOGS", sql, colNames, colTypes, url); //$NON-NLS-1$
    // No Bind variable metadata
    s_mViewLogDesc =
      new DBObjectDescriptor ("MATERIALIZED_VIEW_LOG", //$NON-NLS-1$
          "MATERIALIZED_VIEW_LOG", //$NON-NLS-1$
          -1, s_mViewLogClassName, url, operationIds,
          MViewLogCommandHandler.getInstance (), mcw, 1, 0);

    // broken becomes YES for 'Y' and NO for anything else. next_date is formatted as text, and
    // interval is shown as stored.
    sql =
      "SELECT rowner, rname, decode(broken, 'Y', 'YES', 'NO'), "
          + "to_char(next_date,'YYYY-MM-DD HH24:MI:SS') next_date, interval "
          + "FROM dba_refresh WHERE rowner LIKE ? and rname LIKE ?";
    colNames = new String[]
    { "SCHEMA", "NAME", "BROKEN", "NEXT_DATE", "INTERVAL" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 0, 100, 0, 2, 0 };
    operationIds =
      new String[]
      { "CREATE_LIKE", // 0
          "GENERATE_DDL", // 1
          "SHOW_DEPENDENCIES" // 2
      };
    url = "/console/database/schema/refGroup";
    mcw =
      new DBObjectsMCWInfo ("REFRESH_GROUPS", sql, colNames, colTypes, url); //$NON-NLS-1$
    // No Bind variable metadata
    s_refGroupDesc =
      new DBObjectDescriptor ("REFRESH_GROUP", "REFRESH_GROUP", -1, s_refGroupClassName, url, //$NON-NLS-1$ //$NON-NLS-2$
          operationIds, RefGroupCommandHandler.getInstance (), mcw, 1, 0);

    // Lists tables whose names begin with AW$, read from all_tables, which shows only tables the
    // connected user can access, unlike the dba_ views used elsewhere. VALID is always the
    // constant 'Y'.
    sql =
      "SELECT owner, table_name, 'Y' FROM all_tables WHERE owner like ? AND table_name like ? AND "
          + "table_name like 'AW$%' ORDER BY 1,2";
    colNames = new String[]
    { "SCHEMA", "ANALYTIC_NAME", "VALID" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 0, 100, 0 };
    operationIds = new String[]
    { "REFRESH" };
    url = "/console/database/olap/analytic";
    mcw = new DBObjectsMCWInfo ("ANALYTICS", sql, colNames, colTypes, url); //$NON-NLS-1$
    // The OLAP analytic handler is loaded by name; without it there is no analytic descriptor.
    try {
      // Loaded by name through reflection, so this class neither references nor needs the OLAP
      // handler at compile time. Class.forName throws ClassNotFoundException, which is an
      // Exception, when the class is absent.
      Class analyticCommandHandlerClass =
        Class.forName ("oracle.olap.awadmin.analytic.AnalyticCommandHandler");
      // newInstance needs an accessible no-argument constructor. The cast throws
      // ClassCastException if the class does not implement DBObjectCommandHandler, and that also
      // lands in the catch below.
      DBObjectCommandHandler commandHandler =
        (DBObjectCommandHandler) analyticCommandHandlerClass.newInstance ();

      // The bean class is given as a string, so it is neither loaded nor checked when this
      // descriptor is built.
      s_analyticDesc =
        new DBObjectDescriptor ("ANALYTIC", "ANALYTIC", -1, //$NON-NLS-1$ //$NON-NLS-2$
          "oracle.olap.awadmin.analytic.AnalyticBean", url, //$NON-NLS-1$
            operationIds, commandHandler, mcw, 1, 0);
    }
    catch (Exception antException) {
      // getDescriptor then returns null for ANALYTIC. Only Exception is caught here, so an Error
      // raised while loading the handler class still escapes the static initializer.
      s_analyticDesc = null;
    }
    /* XDB - Start */
    s_xdbSchemaDesc = null;
    // Public is YES when local is NO, and NO otherwise. Storage type is BINARY when the BINARY
    // column says YES; otherwise the SQLType attribute of the schema's root element is extracted
    // with the XML Schema and XDB namespaces bound, giving CLOB for 'CLOB' and CLOB /
    // OBJECT-RELATIONAL for anything else, including no attribute at all.
    sql =
      "SELECT owner \"Owner\",  schema_url \"Namespace\", "
          + "decode( local, 'NO', 'YES', 'NO') \"Public\" "
          + " , decode( BINARY, 'YES', 'BINARY', "
          + "decode( extract(schema,'/schema/element/@oraxdb:SQLType',' xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:oraxdb=\"http://xmlns.oracle.com/xdb\"'), "
          + "'CLOB', 'CLOB', 'CLOB / OBJECT-RELATIONAL')) "
          + " \"StorageType\" "
          + " FROM SYS.DBA_XML_SCHEMAS WHERE owner LIKE ? and schema_url "
          + "LIKE ? ORDER BY 1, 2";
    colNames = new String[]
    { "OWNER", "XML_SCHEMA_URL", "XML_SCHEMA_PUBLIC", "TABLE_STORAGE_TYPE" }; //$NON-NLS-1$ //$NON-NLS-2$

    colTypes =
      new int[]
      { 0, 100, 0, 0 };
    operationIds = new String[]
    { "SHOW_DEPENDENCIES" }; //$NON-NLS-1$
    url = "/console/database/xdb/XMLSchema";
    mcw =
      new DBObjectsMCWInfo ("XMLSCHEMAS", sql, colNames, colTypes, url); //$NON-NLS-1$

    // Owner-then-name pattern, matching the two placeholders for owner and schema URL.
    sqlBindingMetadata_01 =
      new int[]
      { 1, 0 };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    // Chosen for servers at 10.0 and later.
    s_xdbSchemaDesc =
      new DBObjectDescriptor ("XMLSCHEMA", "XMLSCHEMA", -1, s_XMLSchemaClassName, url, //$NON-NLS-1$ //$NON-NLS-2$
          operationIds, XMLSchemaCommandHandler.getInstance (), mcw, 1, 0);

    s_xdbSchemaDesc_90 = null;
    // Same query without the BINARY test: storage type depends only on the extracted SQLType
    // attribute.
    sql =
      "SELECT owner \"Owner\",  schema_url \"Namespace\", "
          + "decode( local, 'NO', 'YES', 'NO') \"Public\" "
          + " , decode( extract(schema,'/schema/element/@oraxdb:SQLType',' xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:oraxdb=\"http://xmlns.oracle.com/xdb\"'), "
          + "'CLOB', 'CLOB', 'CLOB / OBJECT-RELATIONAL') "
          + " \"StorageType\" "
          + " FROM SYS.DBA_XML_SCHEMAS WHERE owner LIKE ? and schema_url "
          + "LIKE ? ORDER BY 1, 2";
    colNames =
      new String[]
      { "OWNER", "XML_SCHEMA_URL", "XML_SCHEMA_PUBLIC", "TABLE_STORAGE_TYPE" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 0, 100, 0, 0 };
    operationIds = new String[]
    { "SHOW_DEPENDENCIES" }; //$NON-NLS-1$
    url = "/console/database/xdb/XMLSchema";
    mcw =
      new DBObjectsMCWInfo ("XMLSCHEMAS", sql, colNames, colTypes, url); //$NON-NLS-1$

    sqlBindingMetadata_01 =
      new int[]
      { 1, 0 };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);

    // Chosen when there is no connection or the server is below 10.0.
    s_xdbSchemaDesc_90 =
      new DBObjectDescriptor ("XMLSCHEMA", "XMLSCHEMA", -1, s_XMLSchemaClassName, url, //$NON-NLS-1$ //$NON-NLS-2$
          operationIds, XMLSchemaCommandHandler.getInstance (), mcw, 1, 0);

    /* XDB - End */

    /* XDB Dependent Schema Object Descriptors - Start */

    s_xmlTableDesc = null;
    // XML tables from SYS.DBA_XML_TABLES with their schema, element and storage type, filtered by
    // owner and table name.
    sql =
      "SELECT owner, table_name, xmlschema, element_name, storage_type FROM SYS.DBA_XML_TABLES"
          + " WHERE owner like ? AND table_name like ? ORDER BY 1, 2";
    colNames = new String[]
    { "OWNER", "TABLE_NAME", "XMLSCHEMA", "ELEM_NAME", "STORAGE_TYPE" };
    colTypes =
      new int[]
      { 0, 100, 0, 0, 0 };
    operationIds =
      new String[]
      { "CREATE_LIKE", //$NON-NLS-1$
          "CREATE_INDEX", //$NON-NLS-1$
          "CREATE_SYNONYM", //$NON-NLS-1$
          "ANALYZE", //$NON-NLS-1$
          "GENERATE_DDL" }; //$NON-NLS-1$
    url = "/console/database/schema/table";
    mcw = new DBObjectsMCWInfo ("XMLTABLES", sql, colNames, colTypes, url); //$NON-NLS-1$
    sqlBindingMetadata_01 =
      new int[]
      { 1, 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    // Points at the ordinary table URL, class name and handler. Only the query, the column set and
    // the shorter action list differ from s_tableDesc.
    s_xmlTableDesc =
      new DBObjectDescriptor ("XMLTABLE", "XMLTABLE", -1, s_tableClassName,
          url, operationIds, TableCommandHandler.getInstance (), mcw, 1, 0);

    s_xmlIndexDesc = null;
    // The XSL stylesheet turns the index's PARAMETERS XML into a single line: the path values
    // joined by commas inside brackets, prefixed with EXCLUDE: when the paths element has an
    // exclude attribute. Parameters listing /a and /b with exclude give EXCLUDE:[/a,/b]. With no
    // paths and no exclude, the text is [].
    sql =
      "SELECT INDEX_OWNER, INDEX_NAME, TABLE_OWNER, TABLE_NAME, PATH_TABLE_NAME, "
          + "XMLTRANSFORM(PARAMETERS, XMLTYPE.CREATEXML("
          + "'<?xml version=\"1.0\" encoding=\"UTF-8\" ?>"
          + "<xsl:stylesheet xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\" version=\"1.0\">"
          + "<xsl:template match=\"/\">"
          + "<xsl:if test=\"parameters/paths/@exclude\">"
          + "<xsl:text>EXCLUDE:</xsl:text>"
          + "</xsl:if>"
          + "<xsl:text>[</xsl:text>"
          + "<xsl:for-each select=\"parameters/paths/path\">"
          + "<xsl:value-of select=\".\"/>"
          + "<xsl:if test=\"position()!=last()\">"
          + "<xsl:text>,</xsl:text>"
          + "</xsl:if>"
          + "</xsl:for-each>"
          + "<xsl:text>]</xsl:text>"
          + "</xsl:template>"
          + "</xsl:stylesheet>'))"
          + ".getStringVal(), ASYNC, STALE, PEND_TABLE_NAME "
          + "FROM SYS.DBA_XML_INDEXES "
          + "WHERE INDEX_OWNER like ? AND INDEX_NAME like ? ORDER BY 1, 2";
    colNames = new String[]
    { "INDEX_OWNER", "INDEX_NAME", "TABLE_OWNER", "TABLE_NAME", //$NON-NLS-1$ //$NON-NLS-2$
        "PATH_TABLE_NAME", "PATHS", "ASYNC", "STALE", //$NON-NLS-1$ //$NON-NLS-2$
        "PEND_TABLE_NAME" };
    colTypes =
      new int[]
      { 0, 100, 0, 0, 0, 0, 0, 0, 0 };
    operationIds =
      new String[]
      { "CREATE_LIKE", //$NON-NLS-1$
          "GENERATE_DDL" }; //$NON-NLS-1$
    url = "/console/database/schema/index";
    mcw = new DBObjectsMCWInfo ("XML_INDEXES", sql, colNames, colTypes, url); //$NON-NLS-1$
    sqlBindingMetadata_01 =
      new int[]
      { 1, 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    // Reuses the index class name and handler but is a plain DBObjectDescriptor, not an
    // IndexDescriptor, so it has no base-object offsets.
    s_xmlIndexDesc =
      new DBObjectDescriptor ("XML_INDEX", "XML_INDEX", -1, s_indexClassName,
          url, operationIds, IndexCommandHandler.getInstance (), mcw, 1, 0);

    s_xmlViewDesc = null;
    // Two sources joined by UNION. XMLType views come from SYS.DBA_VIEWS paired with SYS.OBJ$ by
    // name and a status test, and carry no schema or element. Registered views come from
    // SYS.DBA_XML_VIEWS. The owner and name filters apply to the union as a whole.
    sql =
      "SELECT OWNER, VIEW_NAME, XMLSCHEMA, ELEMENT_NAME FROM ("
          + " (SELECT OWNER, VIEW_NAME, NULL AS XMLSCHEMA, NULL AS ELEMENT_NAME "
          + "FROM SYS.DBA_VIEWS, SYS.OBJ$ "
          + "WHERE NAME=VIEW_NAME AND STATUS!=1 AND VIEW_TYPE='XMLTYPE') "
          + "UNION (SELECT OWNER, VIEW_NAME, XMLSCHEMA, ELEMENT_NAME "
          + "FROM SYS.DBA_XML_VIEWS)) "
          + "WHERE OWNER LIKE ? AND VIEW_NAME LIKE ? ORDER BY 1,2";
    colNames = new String[]
    { "OWNER", "VIEW_NAME", "XMLSCHEMA", "ELEM_NAME" }; //$NON-NLS-1$ //$NON-NLS-2$
    colTypes =
      new int[]
      { 0, 100, 0, 0, };
    operationIds =
      new String[]
      { "CREATE_LIKE", //$NON-NLS-1$
          "COMPILE", //$NON-NLS-1$
          "CREATE_SYNONYM", //$NON-NLS-1$
          "GENERATE_DDL", //$NON-NLS-1$
          "OBJECT_PRIVS" }; //$NON-NLS-1$
    url = "/console/database/schema/view";
    mcw = new DBObjectsMCWInfo ("XMLVIEWS", sql, colNames, colTypes, url); //$NON-NLS-1$
    sqlBindingMetadata_01 =
      new int[]
      { 1, 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    // setSearchXMLViewsSql rewrites this descriptor's SQL when getDescriptor has a connection.
    s_xmlViewDesc =
      new DBObjectDescriptor ("XMLVIEW", "XMLVIEW", -1, s_viewClassName, url,
          operationIds, ViewCommandHandler.getInstance (), mcw, 1, 0);

    s_xmlColumnDesc = null;
    // One row per XMLType column, giving its table, column, schema and element. The second
    // placeholder is compared with column_name.
    sql =
      "SELECT owner, table_name, column_name, xmlschema, element_name, storage_type"
          + " from SYS.DBA_XML_TAB_COLS WHERE owner like ? AND column_name like ? ORDER BY 1, 2";
    colNames = new String[]
    { "OWNER", "TABLE_NAME", "COLUMN_NAME", "XMLSCHEMA", "ELEM_NAME",
        "STORAGE_TYPE" };

    colTypes =
      new int[]
      { 0, 100, 0, 0, 0, 0 };
    operationIds =
      new String[]
      { "CREATE_LIKE", //$NON-NLS-1$
          "CREATE_INDEX", //$NON-NLS-1$
          "CREATE_SYNONYM", //$NON-NLS-1$
          "CREATE_TRIGGER", //$NON-NLS-1$
          "ANALYZE", //$NON-NLS-1$
          "GENERATE_DDL", //$NON-NLS-1$
          "OBJECT_PRIVS", //$NON-NLS-1$
          "REORGANIZE", //$NON-NLS-1$
          "SHRINK_ADVICE_SCHEMA", //$NON-NLS-1$
          "SEGMENT_SHRINK", //$NON-NLS-1$
          "SHOW_DEPENDENCIES", //$NON-NLS-1$
          "SHOW_STGLAYOUT", //$NON-NLS-1$
          "FLASHBACK_TABLE", //$NON-NLS-1$
          "FLASHBACK_BY_ROW_VERSIONS", //$NON-NLS-1$
          "FLASHBACK_TRANSACTION", //$NON-NLS-1$
          "LOGMINER" }; //$NON-NLS-1$
    url = "/console/database/schema/table";
    mcw =
      new DBObjectsMCWInfo ("XMLCOLUMNS", sql, colNames, colTypes, url); //$NON-NLS-1$
    sqlBindingMetadata_01 =
      new int[]
      { 1, 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    // Reuses the table class name and handler, along with the table list's full action set, for
    // XML-typed columns.
    s_xmlColumnDesc =
      new DBObjectDescriptor ("XMLCOLUMN", "XMLCOLUMN", -1, s_tableClassName,
          url, operationIds, TableCommandHandler.getInstance (), mcw, 1, 0);

    s_xdbACLDesc = null;
    // Reads resource_view and pulls the owner and dates from each resource's XML with extract and
    // extractValue. Only paths containing /acls are kept, and the owner and path patterns are
    // applied on top of that.
    sql =
      "SELECT extract( res, '/Resource/Owner/text()' ).getStringVal(), any_path, "
          + "TO_CHAR( extractValue( res, '/Resource/CreationDate' ), 'YYYY-MM-DD HH24:MI:SS' ), "
          + "TO_CHAR( extractValue( res, '/Resource/ModificationDate' ), 'YYYY-MM-DD HH24:MI:SS' )"
          + " FROM resource_view WHERE extract( res, '/Resource/Owner/text()' ).getStringVal() like ?"
          + " AND any_path LIKE ? AND any_path LIKE ('%/acls%' ) ORDER BY 1, 2";
    colNames =
      new String[]
      { "OWNER", "XDBACL_FILENAME", "CREATED", "LAST_MODIFIED" };
    colTypes =
      new int[]
      { 0, 100, 2, 2 };
    operationIds =
      new String[]
      { "SHOW_DEPENDENCIES" //$NON-NLS-1$
      };
    url = "/console/database/xdb/XDBACL";
    mcw =
      new DBObjectsMCWInfo ("XDBACLS", sql, colNames, colTypes, url); //$NON-NLS-1$
    sqlBindingMetadata_01 =
      new int[]
      { 1, 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    s_xdbACLDesc =
      new DBObjectDescriptor ("XDBACL", "XDBACL", -1, s_XDBACLClassName,
          url, operationIds, XDBACLCommandHandler.getInstance (), mcw,
          1, 0);

    s_xdbResDesc = null;
    // under_path(res, 1, '/') = 1 keeps only resources one level below the root folder. A
    // Container attribute of 'true' gives Container, and anything else gives Resource. Owner and
    // display name are both filtered with LIKE.
    sql =
      "SELECT extract( res, '/Resource/Owner/text()' ).getStringVal(), "
          + "extract( res, '/Resource/DisplayName/text()' ).getStringVal(), "
          + "TO_CHAR( extractValue( res, '/Resource/CreationDate' ), "
          + "'YYYY-MM-DD HH24:MI:SS' ), "
          + "TO_CHAR( extractValue( res, '/Resource/ModificationDate' ), "
          + "'YYYY-MM-DD HH24:MI:SS' ), "
          + "decode ( extract ( res, '/Resource/@Container' ).getStringVal(), 'true', 'Container', 'Resource' )"
          + " FROM resource_view WHERE under_path( res, 1, '/' ) = 1 AND "
          + "extract( res, '/Resource/Owner/text()' ).getStringVal() like ? AND "
          + "extract( res, '/Resource/DisplayName/text()' ).getStringVal() like ? ORDER BY 1,2";
    colNames =
      new String[]
      { "OWNER", "NAME", "CREATED", "LAST_MODIFIED", "XDB_RES_TYPE" };
    colTypes =
      new int[]
      { 0, 0, 2, 2, 0 };
    operationIds =
      new String[]
      { "DISPLAY_CONTENTS" //$NON-NLS-1$
      };
    url = "/console/database/xdb/XDBResource";
    mcw =
      new DBObjectsMCWInfo ("XDBRESOURCES", sql, colNames, colTypes, url); //$NON-NLS-1$
    sqlBindingMetadata_01 =
      new int[]
      { 1, 0, };
    mcw.setSQLBindingMetadata (sqlBindingMetadata_01);
    s_xdbResDesc =
      new DBObjectDescriptor ("XDBRESOURCE", "XDBRESOURCE", -1,
          s_XDBResourceClassName, url, operationIds,
          XDBResourceCommandHandler.getInstance (), mcw, 1, 0);

    /* XDB Dependent Schema Object Descriptors - End */
  }
	// resource plan before 10.0
    public static DBObjectDescriptor s_RacRsrcplnDesc;
	// RAC resource plan
	public static DBObjectDescriptor s_archivelog8iDesc;
          //archive REDO logs before 9.0
    public static DBObjectDescriptor s_archivelogDesc;
          //archive REDO logs
    public static DBObjectDescriptor s_rbsegmentDesc;
  //rollback segments 
    public static DBObjectDescriptor s_tablespace80Desc;

    /**
     * This field and the others declared after the static block are still assigned by it, because
     * Java lets a static initializer assign a field declared further down. None of them may be
     * given an initializer. Static initializers and field initializers run in textual order, so an
     * initializer written here would run after the block and overwrite the descriptor it built.
     */
    public static DBObjectDescriptor s_tablespace8iDesc;

    public static DBObjectDescriptor s_tablespace11gDesc;

    /**
     * Despite its plain name, getDescriptor returns this tablespace descriptor only for servers
     * from 9.0.0 up to, but not including, 11.0.
     */
    public static DBObjectDescriptor s_tablespaceDesc;

    /**
     * getDescriptor returns this redo descriptor whenever the RAC variant is not chosen, including
     * when there is no connection.
     */
    public static DBObjectDescriptor s_redologDesc;
            //REDO logs
    public static DBObjectDescriptor s_racRedologDesc;
	// RAC-specific redo logs
    public static DBObjectDescriptor s_javasourceDesc;
		//java source
    public static DBObjectDescriptor s_javaclassDesc;
		//java class
    public static DBObjectDescriptor s_databaseLinkDesc;
   // database link
    public static DBObjectDescriptor s_dimensionDesc;
    /**
     * Carries only a class name, URL and handler: no MCW info and no action ids.
     */
    public static DBObjectDescriptor s_cubeDesc;
    public static DBObjectDescriptor s_measfldrDesc;
   // dimensions
    public static DBObjectDescriptor s_mViewDesc;
		//materialized view
    public static DBObjectDescriptor s_mViewLogDesc;
	//materialized view log
    public static DBObjectDescriptor s_refGroupDesc;
	//MV refresh group
    public static DBObjectDescriptor s_analyticDesc;
	//Analytic Workspaces
    public static DBObjectDescriptor s_xdbSchemaDesc;
	//XDB Schema
    public static DBObjectDescriptor s_xdbSchemaDesc_90;
	//XDB Schema-pre 10g
    public static DBObjectDescriptor s_xmlTableDesc;
	//XDB Table
    public static DBObjectDescriptor s_xmlIndexDesc;
	//XDB Index
    public static DBObjectDescriptor s_xmlViewDesc;
	//XDB View
    public static DBObjectDescriptor s_xmlColumnDesc;
	//XML Column
    public static DBObjectDescriptor s_xdbACLDesc;
		//XDB ACL
    public static DBObjectDescriptor s_xdbResDesc;
	//XDB Resource
    

	public static DBObjectDescriptor getDescriptor(String type)
	{
		// Passing a null connection means no SQL rewrite and no copy, so the caller gets the
		// shared descriptor itself. Version-dependent keys then take their no-connection branch:
		// TABLESPACE gives s_tablespace80Desc and RESOURCE_PLAN gives s_rsrcplnDesc_pre10.
		return(DBObjectDescriptors.getDescriptor(type, null));
	}

	
  /**
   * Maps an exact, case-sensitive type name to its descriptor; a null or unknown name gives null.
   * For the schema object types it first rewrites the search SQL inside the shared static
   * descriptor; with a connection the caller gets a copy taken under the same lock, so the SQL
   * chosen for its connection stays its own. A null connection skips the rewrite and gives the
   * shared descriptor with the earlier SQL.
   */
  public static synchronized DBObjectDescriptor getDescriptor(String type, EMConnection conn)
  {
    DBObjectDescriptor desc = null;

	  // Partition types use the descriptor of their parent object type.
	  if("TABLE PARTITION".equals(type))
	  		type = "TABLE";
	  // equals is called on the literal, so a null type passes through both partition tests
	  // without throwing and reaches the null branch below.
	  if("INDEX PARTITION".equals(type))
	  		type = "INDEX";
	  
	  // A null type gives null. Any key that matches no branch below also leaves desc null, and
	  // the final return passes that null through without a copy.
	  if (type == null)
	  {
	  	desc = null;
	  }
	  else if(type.equals("ALL_SCHEMA_TYPE"))
	  {
			// Each schema branch rewrites the SQL before reading the field. The rewrite changes
			// the shared descriptor's MCW info, so after it every caller, including those without
			// a connection, sees the text chosen for this connection.
			setSearchAllTypesSql(conn);
			desc=  s_allSchemaTypeDesc;
	  } 
	  else if (type.equals("VIEW"))
    {
			setSearchViewsSql(conn);
			desc = s_viewDesc;
		} 
	  else if(type.equals("TABLE"))
    {
			setSearchTablesSql(conn);
			desc = s_tableDesc;
    } 
    else if(type.equals("PACKAGE"))
    {
			setSearchPackagesSql(conn);
			desc = s_packageDesc;
    }
    else if(type.equals("PACKAGE_BODY"))
    {
			setSearchPackageBodysSql(conn);
			desc = s_packageBodyDesc;
    }    
    else if(type.equals("PROCEDURE"))
    {
			setSearchProceduresSql(conn);
			desc = s_procedureDesc;
    } 
    else if(type.equals("FUNCTION"))
    {
			setSearchFunctionsSql(conn);
			desc = s_functionDesc;
    } 
    else if(type.equals("TRIGGER"))
    {
			setSearchTriggersSql(conn);
			desc = s_triggerDesc;
    }
    else if(type.equals("INDEX"))
    {
			// setSearchIndexesSql checks only hasAdditionalDbappsPrivs, not the monitor role that
			// the view, table and PL/SQL setters also accept.
			setSearchIndexesSql(conn);
			desc = s_indexDesc;
    }
    else if(type.equals("SYNONYM"))
    {
			setSearchSynonymsSql(conn);
			desc = s_synonymDesc;
    }
    else if(type.equals("SEQUENCE"))
    {
			setSearchSequencesSql(conn);
			desc = s_sequenceDesc;
    }
    else if(type.equals("ARRAYTYPE"))
    {
			setSearchArrayTypesSql(conn);
			desc = s_arraytypeDesc;
    }
    else if(type.equals("OBJECTTYPE"))
    {
			setSearchObjectTypesSql(conn);
			desc = s_objecttypeDesc;
    } 
    else if(type.equals("TABLETYPE"))
    {
			setSearchTableTypesSql(conn);
			desc = s_tabletypeDesc;
    } 
    else if (type.equals("PROFILE"))
    {
      // Profiles, roles, users and the keys that follow get no SQL rewrite. Their search SQL stays
      // as the static block built it, except for the Java source, Java class and XML view keys
      // further down.
      desc = s_profileDesc;
    }
    else if (type.equals("ROLE"))
    {
      desc = s_roleDesc;
    }
    else if (type.equals("USER"))
    {
      desc = s_userDesc;
    }
    else if(type.equals("DIRECTORY_OBJECT"))
    {
    	desc = dirObjectDesc;
    }
    else if(type.equals("QUEUE"))
    {
    	desc = queuesObjectDesc;
    }
    else if(type.equals("WORKSPACE_OBJECT"))
    {
    	desc = workspaceObjectDesc;
    }
    else if(type.equals("VERSION_ENABLED_OBJECT"))
    {
    	desc = versionedObjectDesc;
    }
    else if(type.equals("QTABLE"))
    {
    	desc = qTableObjectDesc;
    }
    else if(type.equals("SUBSCRIBER"))
    {
    	desc = subscrObjectDesc;
    }
    else if(type.equals("PROPAGATIONSCHEDULE"))
    {
    	desc = propagationScheduleObjectDesc;
    }
    else if(type.equals("TRANSFORMATION"))
    {
    	desc = transformationDesc;
    }
    else if(type.equals("LSPOLICY"))
    {
    	desc = olsPolicyDesc;
    }
    else if(type.equals("OLS_DATA_LABEL_ID"))
    {
    	desc = olsDataLabelDesc;
    }
    else if(type.equals("OLSAPPLOBJ"))
    {
    	desc = olsPolicyApplDesc;
    }
    else if(type.equals("OLSAUTHOBJ"))
    {
    	desc = olsPolicyAuthDesc;
    }
	else if (type.equals("MATVIEW_GROUP"))
    {
    	desc = mvgroupDesc;
    }
	else if (type.equals("MGRP_TYPE"))
    {
    	desc = masterGrpDesc;
    }
	else if (type.equals("REP_OBJ_TYPE"))
    {
    	desc = repObjectDesc;
    }
	else if (type.equals("POLICY"))
	{
		desc = vpdPolicyDesc;
	}
	else if (type.equals("POLICY_GROUP"))
	{
		desc = vpdPolicyGroupDesc;
	}
	else if (type.equals("APPSCONTEXT"))
	{
	    desc = appsContextDesc;
	}
	else if (type.equals("RESOURCE_DIRECTIVE"))
	{
	    desc = s_rsrcdirDesc;
	}
	else if (type.equals("RESOURCE_GROUP"))
	{
	    desc = s_rsrcgrpDesc;
	}
	else if (type.equals("RESOURCE_PLAN"))
	{
	    // Without a connection, the pre-10.0 plan list is chosen. Both candidates are built with
	    // the same name, RESOURCE_PLAN.
	    if (conn != null && conn.isVersionEqualOrHigher("10.0"))
	    {
	        desc = s_rsrcplnDesc;  // 10.0 and above
	    }
	    else
	    {
	        desc = s_rsrcplnDesc_pre10;  // below 10.0 or no connection
	    }
	    
	}
	else if (type.equals("MVTEMPLATE"))	
	{
		desc = tempDesc;
	}
    else if (type.equals("RAC_RESOURCE_PLAN"))
    {
        desc = s_RacRsrcplnDesc;
    }
	else if (type.equals("ARCHIVELOG"))	
	{
        // The version test here runs the other way round from the rest: with no connection the 9.0
        // and later descriptor is returned. Only a connection reporting a version below 9.0.0,
        // such as 8.1.7, gets s_archivelog8iDesc.
        if (conn != null && ((!conn.isVersionEqualOrHigher("9.0.0"))))
        {
			desc = s_archivelog8iDesc;
		}
		else
		{
			desc = s_archivelogDesc;
		}
	}	
	else if (type.equals("RB_SEGMENT"))	
	{
		desc = s_rbsegmentDesc;
	}
    else if (type.equals("TMPTBSGRP"))	
	{
		desc = s_tmptbsgrpDesc;
	}
	//the tablespace descriptor depends on the server version
    else if (type.equals("TABLESPACE"))	
	{	    
        // Three version cuts. 11.0 and up gives s_tablespace11gDesc; 9.0.0 up to 11.0 gives
        // s_tablespaceDesc; 8.1.5 up to 9.0.0 gives s_tablespace8iDesc; anything older, or no
        // connection, gives s_tablespace80Desc. For example, 9.2 passes 8.1.5, fails 11.0 and
        // passes 9.0.0, landing on s_tablespaceDesc, while 8.0.6 fails the first test.
        if (conn != null && ((conn.isVersionEqualOrHigher("8.1.5"))))
        {
            if (conn.isVersionEqualOrHigher("11.0"))
            {
                desc = s_tablespace11gDesc;
            }
             else if (conn.isVersionEqualOrHigher("9.0.0"))
			{
				desc = s_tablespaceDesc;
			}
			else
            {
                desc = s_tablespace8iDesc;
            }
        }
        else
        {
            desc = s_tablespace80Desc;            
        }	
	}
	else if (type.equals("JAVASOURCE"))
	{
	    setSearchJavaSourcesSql(conn);
	    desc = s_javasourceDesc;
	}
	else if (type.equals("JAVACLASS"))
	{
	    setSearchJavaClassesSql(conn);
	    desc = s_javaclassDesc;
	}
	else if (type.equals("REDOLOG"))
    {
        // The RAC redo descriptor, with its THREAD column, is chosen only when the connection
        // reports option 2. With no connection, the single-instance list is returned.
        if (conn != null && conn.isOptionSupported((short) 2)) 
        {
            desc = s_racRedologDesc;
        }
        else
        {
            desc = s_redologDesc;
        }
    }
    else if (type.equals("DATABASE_LINK"))
    {
      desc = s_databaseLinkDesc;
    }
    else if (type.equals("DATAFILE"))
    {
      desc = s_datafileDesc;
    }
    else if (type.equals("DIMENSION"))
    {
      desc = s_dimensionDesc;
    }
    else if (type.equals("CUBE"))
    {
      desc = s_cubeDesc;
    }
    else if (type.equals("MEASFLDR"))
    {
      desc = s_measfldrDesc;
    }
    else if (type.equals("MATERIALIZED_VIEW"))
    {
      desc = s_mViewDesc;
    } 
    else if (type.equals("ANALYTIC"))
    {
      // May be null when the OLAP handler class could not be loaded or instantiated in the static
      // block.
      desc = s_analyticDesc;
    } 
    else if (type.equals("MATERIALIZED_VIEW_LOG"))
    {
      desc = s_mViewLogDesc;
    }    
    else if (type.equals("REFRESH_GROUP"))
    {
      desc = s_refGroupDesc;
    } 
    else if (type.equals("XMLSCHEMA"))
    {
        // 10.0 and later get the query with the BINARY storage test. Older servers and calls
        // without a connection get s_xdbSchemaDesc_90.
        if (conn != null && ((conn.isVersionEqualOrHigher("10.0"))))
        {
            desc = s_xdbSchemaDesc;
        }
        else
        {
            desc = s_xdbSchemaDesc_90;
        }
    }
    else if (type.equals("XMLTABLE"))
    {
            // XML tables, indexes and columns get no SQL rewrite; only XML views do, just below.
            desc = s_xmlTableDesc;
    }
    else if (type.equals("XML_INDEX"))
    {
            desc = s_xmlIndexDesc;
    }
    else if (type.equals("XMLCOLUMN"))
    {
            desc = s_xmlColumnDesc;
    }
    else if (type.equals("XMLVIEW"))
    {
        setSearchXMLViewsSql(conn);
        desc = s_xmlViewDesc;
    }
    else if (type.equals("XDBACL"))
    {
        desc = s_xdbACLDesc;
    }
    else if (type.equals("XDBRESOURCE"))
    {
        desc = s_xdbResDesc;
    }
    
    // Unknown keys and calls without a connection return the value as it is. Every other call gets
    // a copy, including keys whose SQL was never rewritten, such as TABLESPACE or USER.
    return (desc == null || conn == null) ? desc : desc.copy();
	}

	
	/**
	 * Rewrites the ALL_SCHEMA_TYPE search SQL in place on the shared descriptor. Like every
	 * setSearch...Sql method here, it is private and called only from getDescriptor, so it always
	 * runs under the class lock. It does nothing when conn is null.
	 */
	private static void setSearchAllTypesSql(EMConnection conn)
	{	
		if (conn != null)
		{
			// Any exception from the connection checks or from setSQL is swallowed by the empty
			// catch. The SQL then stays as it was, which may be text chosen for an earlier,
			// different connection. Every setter below follows the same pattern.
			try
			{
				DBObjectsMCWInfo mcw = s_allSchemaTypeDesc.getMCWInfo();
				
   				
				// Without either the additional privileges or the monitor role, the query reads
				// sys.dba_objects with the same text as the static default. With either one, it
				// reads sys.user$ and the object table directly.
				if (!conn.hasAdditionalDbappsPrivs() && !conn.hasOEMMonitorRole())
				{
					mcw.setSQL("SELECT owner, object_name, object_type " +
						" FROM sys.dba_objects" +
						" WHERE " +
						"  OWNER like ? AND OBJECT_NAME like ?" +
						" ORDER BY 1");					
				}
				else
				{
					// Option 25 decides which object table is read. When it is reported,
					// sys."_CURRENT_EDITION_OBJ" replaces sys.obj$, and the join on sys.user$ adds
					// u.type# != 2, as in most setters below.
					if (conn.isOptionSupported((short) 25))
					{	
	    				// The DECODE maps numeric o.type# values to the type names shown
	    				// elsewhere, with 'UNDEFINED' for any code it does not list. The same
	    				// numbers appear as o.type# filters in the other setters, such as 4 for
	    				// VIEW, 9 for PACKAGE and 12 for TRIGGER.
	    				mcw.setSQL("SELECT u.name, o.name, DECODE(o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', " +
	    						"8, 'FUNCTION', 9, 'PACKAGE', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 19, 'TABLE PARTITION', 20, 'INDEX PARTITION', 21, 'LOB', 22, " +
	    						"'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', 28, 'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', 32, 'INDEXTYPE', 33, 'OPERATOR', 34, " +
	    						"'TABLE SUBPARTITION', 35, 'INDEX SUBPARTITION', 39, 'LOB PARTITION', 40, 'LOB SUBPARTITION', 42, 'MATERIALIZED VIEW', 43, 'DIMENSION', 44, 'CONTEXT', 47," +
	    						" 'RESOURCE PLAN', 48, 'CONSUMER GROUP', 51, 'SUBSCRIPTION', 52, 'LOCATION', 56, 'JAVA DATA', 57, 'SECURITY PROFILE', 'UNDEFINED') " + 
	    						"FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o " + 
	    						"WHERE " +
	    						"u.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.name LIKE ? AND u.type# != 2 " +
	    						"ORDER BY 1");
	    			}
					else
					{
	    				// Same as the branch above, but reads sys.obj$ and has no u.type# filter.
	    				mcw.setSQL("SELECT u.name, o.name, DECODE(o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', " +
	    						"8, 'FUNCTION', 9, 'PACKAGE', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 19, 'TABLE PARTITION', 20, 'INDEX PARTITION', 21, 'LOB', 22, " +
	    						"'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', 28, 'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', 32, 'INDEXTYPE', 33, 'OPERATOR', 34, " +
	    						"'TABLE SUBPARTITION', 35, 'INDEX SUBPARTITION', 39, 'LOB PARTITION', 40, 'LOB SUBPARTITION', 42, 'MATERIALIZED VIEW', 43, 'DIMENSION', 44, 'CONTEXT', 47," +
	    						" 'RESOURCE PLAN', 48, 'CONSUMER GROUP', 51, 'SUBSCRIPTION', 52, 'LOCATION', 56, 'JAVA DATA', 57, 'SECURITY PROFILE', 'UNDEFINED') " + 
	    						"FROM sys.user$ u, sys.obj$ o " + 
	    						"WHERE " +
	    						"u.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.name LIKE ? " +
	    						"ORDER BY 1");
					}
				}
			}
			catch (Exception e){}
		}
	}

	
	
	/**
	 * Sets the search sql for views based on the privileges and options of the connection
	 */
	private static void setSearchViewsSql(EMConnection conn)
	{	
		if (conn != null)
		{
			try
			{
				DBObjectsMCWInfo mcw = s_viewDesc.getMCWInfo();
				// For views, the base-table branches show status N/A for 0, Valid for 1 and
				// Invalid for any other code, so 5 gives Invalid; this matches the initcap form of
				// the default query. o.type# = 4 is VIEW in the all-types DECODE.
				if (!conn.hasAdditionalDbappsPrivs() && !conn.hasOEMMonitorRole())
				{
					mcw.setSQL("SELECT owner, object_name, NLS_INITCAP(status) " +  
							   " FROM sys.dba_objects WHERE object_type = 'VIEW'" +
							   " AND  OWNER like ? AND OBJECT_NAME like ? AND status like ?" +
							   " ORDER BY 1");
				}
				else
				{
					if (conn.isOptionSupported((short) 25))
					{
						mcw.setSQL("SELECT u.name, o.name, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') " +
								"FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o " +
								"WHERE u.name LIKE ? AND o.name LIKE ? AND o.status LIKE ? AND o.owner# = u.user# " +
								"AND o.linkname is null AND o.type# = 4 AND u.type# != 2 ORDER BY 1");
					}
					else
					{	
						mcw.setSQL("SELECT u.name, o.name, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') " +
								"FROM sys.user$ u, sys.obj$ o " +
								"WHERE u.name LIKE ? AND o.name LIKE ? AND o.status LIKE ? AND o.owner# = u.user# " +
								"AND o.linkname is null AND o.type# = 4 ORDER BY 1");
					}
				}
			}
			catch (Exception e){}
		}
	}

	
	/**
	 * Tables depend on both privileges and version. Without the extra privileges the search stays
	 * on dba_tables and adds dropped = 'NO' from 10.0 on. With them it reads sys.tab$ and the
	 * related base tables, using the object table chosen by option 25 from 10.0 on.
	 */
	private static void setSearchTablesSql(EMConnection conn)
	{	
		if (conn != null)
		{
			try
			{
				DBObjectsMCWInfo mcw = s_tableDesc.getMCWInfo();
				if (!conn.hasAdditionalDbappsPrivs() && !conn.hasOEMMonitorRole())
				{
					if (conn.isVersionEqualOrHigher("10.0"))
					{
						mcw.setSQL("SELECT owner, table_name, tablespace_name, partitioned, num_rows, to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
				   			   "FROM dba_tables WHERE owner like ? and table_name like ? AND nested <> 'YES' AND (iot_type is null or iot_type = 'IOT') AND dropped = 'NO' ORDER BY 1,2");
					}
					else
					{
						mcw.setSQL("SELECT owner, table_name, tablespace_name, partitioned, num_rows, to_char(last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
						   "FROM dba_tables WHERE owner like ? and table_name like ? AND nested <> 'YES' AND (iot_type is null or iot_type = 'IOT') ORDER BY 1,2"); 
					}
				}
				else
				{
					// Only 10.0 and later may use the edition-aware object table. A server below
					// 10.0 goes to the plain sys.obj$ query in the else branch, whatever options
					// it reports.
					if (conn.isVersionEqualOrHigher("10.0"))
					{
						if (conn.isOptionSupported((short) 25))
						{	
							// Tablespace comes from nested DECODEs. It is blank when the property
							// bit tested with 32, which also fills PARTITIONED, is set. It is
							// ts.name when the bits tested with 4194400 are all clear. Otherwise,
							// when the 64 bit is set, a scalar subquery finds the tablespace of
							// the table's index with i.type# 4, and any other case is blank. The
							// WHERE clause filters on further property and flag bits.
							mcw.setSQL("SELECT u.name owner, o.name table_name, " +
								"DECODE(BITAND(t.property,32),32,'', " +
								"DECODE(BITAND(t.property, 4194400), " +
								"0, " +
								"ts.name, " +
								"DECODE(BITAND(t.property, 64), " +
								"64, " +
								"(SELECT its.name tablespace_name " +
								"FROM sys.user$ iu, sys.ind$ i, sys.\"_CURRENT_EDITION_OBJ\" io, sys.ts$ its " +
								"WHERE iu.name = u.name AND i.bo# = o.obj# AND io.obj# = i.obj# AND io.owner# = iu.user# AND i.obj# = io.obj# AND i.type# = 4 AND iu.type# != 2 AND i.ts# = its.ts# (+)), '' ) )) tablespace_name, " +
								"DECODE(BITAND(t.property,32),32,'YES','NO') partitioned, t.rowcnt num_rows, " +
								"to_char(t.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
								"FROM " +
						   		"sys.user$ u, sys.tab$ t, sys.\"_CURRENT_EDITION_OBJ\" o, sys.ts$ ts " +
						   		"WHERE u.name like ? AND o.name like ? AND " +
						  		"o.owner# = u.user# AND o.obj# = t.obj# AND BITAND(t.property, 512) != 512 AND " +
				   				"BITAND(t.flags, 536870912) != 536870912 AND BITAND(t.property, 8192) != 8192 AND " +
				   				"BITAND(t.property, 1) = 0 AND t.ts# = ts.ts# AND bitand(o.flags, 128) != 128 AND u.type# != 2 " +
						   		"ORDER BY 1,2");
				   		}
				   		else
				   		{
	    					mcw.setSQL("SELECT u.name owner, o.name table_name, " +
								"DECODE(BITAND(t.property,32),32,'', " +
								"DECODE(BITAND(t.property, 4194400), " +
								"0, " +
								"ts.name, " +
								"DECODE(BITAND(t.property, 64), " +
								"64, " +
								"(SELECT its.name tablespace_name " +
								"FROM sys.user$ iu, sys.ind$ i, sys.obj$ io, sys.ts$ its " +
								"WHERE iu.name = u.name AND i.bo# = o.obj# AND io.obj# = i.obj# AND io.owner# = iu.user# AND i.obj# = io.obj# AND i.type# = 4 AND i.ts# = its.ts# (+)), '' ) )) tablespace_name, " +
								"DECODE(BITAND(t.property,32),32,'YES','NO') partitioned, t.rowcnt num_rows, " +
								"to_char(t.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
								"FROM " +
						   		"sys.user$ u, sys.tab$ t, sys.obj$ o, sys.ts$ ts " +
						   		"WHERE u.name like ? AND o.name like ? AND " +
						  		"o.owner# = u.user# AND o.obj# = t.obj# AND BITAND(t.property, 512) != 512 AND " +
				   				"BITAND(t.flags, 536870912) != 536870912 AND BITAND(t.property, 8192) != 8192 AND " +
				   				"BITAND(t.property, 1) = 0 AND t.ts# = ts.ts# AND bitand(o.flags, 128) != 128 " +
						   		"ORDER BY 1,2");	
					    }		
					}
					else
					{
						// Pre-10.0 variant: same columns, without the o.flags test that the 10.0
						// branches add.
						mcw.setSQL("SELECT u.name owner, o.name table_name, " +
				   			   "DECODE(BITAND(t.property,32),32,'', " +
				   	   		   "DECODE(BITAND(t.property, 4194400), " +
			       			   "0, " +
				   	   		   "ts.name, " +
				   	   		   "DECODE(BITAND(t.property, 64), " +
				   	   		   "64, " +
				   	   		   "(SELECT its.name tablespace_name " +
				   	   		   "FROM sys.user$ iu, sys.ind$ i, sys.obj$ io, sys.ts$ its " +
				   	   		   "WHERE iu.name = u.name AND i.bo# = o.obj# AND io.obj# = i.obj# AND io.owner# = iu.user# AND i.obj# = io.obj# AND i.type# = 4 AND i.ts# = its.ts# (+)), '' ) )) tablespace_name, " +
						   	"DECODE(BITAND(t.property,32),32,'YES','NO') partitioned, t.rowcnt num_rows, " +
						   	"to_char(t.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
						   	"FROM " +
						   	"sys.user$ u, sys.tab$ t, sys.obj$ o, sys.ts$ ts " +
						   	"WHERE u.name like ? AND o.name like ? AND " +
						  	"o.owner# = u.user# AND o.obj# = t.obj# AND BITAND(t.property, 512) != 512 AND " +
				   			"BITAND(t.flags, 536870912) != 536870912 AND BITAND(t.property, 8192) != 8192 AND " +
				   			"BITAND(t.property, 1) = 0 AND t.ts# = ts.ts# " +
						   	"ORDER BY 1,2");
					}
				}
			}
			catch (Exception e){}
		}
	}


  /**
   * For packages, either the additional privileges or the monitor role selects the base-table
   * query on o.type# 9, which the all-types DECODE names PACKAGE.
   */
  private static void setSearchPackagesSql(EMConnection conn)
  {
    if (conn != null)
    {
      try
      {
        DBObjectsMCWInfo mcw = s_packageDesc.getMCWInfo();
        if (conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole())
        {
          //Use the current-edition object view when that option is supported
          if  (conn.isOptionSupported((short) 25)) {
              // Base-table status is spelled VALID or INVALID in upper case, with N/A for 0.
              // o.ctime and o.mtime supply the created and last-DDL columns.
              mcw.setSQL("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 9 AND o.status LIKE ? AND u.type# != 2 ORDER BY 1, 2, 3");
          } else {
              mcw.setSQL("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.obj$ o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 9 AND o.status LIKE ? ORDER BY 1, 2, 3");
          }
        }
        else
        {
          // This text equals the static default apart from spacing. A connection without the
          // privileges therefore restores the default after another connection has changed it.
          mcw.setSQL("SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status FROM sys.dba_objects WHERE object_type = 'PACKAGE' AND owner like ? AND  object_name like ? and status like ? ORDER BY 1,2,3");
        }
      }
      catch (Exception e)
      {
      }
    }
  }


  /**
   * Package bodies follow the package setter line for line, using o.type# 11, which the all-types
   * DECODE names PACKAGE BODY.
   */
  private static void setSearchPackageBodysSql(EMConnection conn)
  {
    if (conn != null)
    {
      try
      {
          DBObjectsMCWInfo mcw = s_packageBodyDesc.getMCWInfo();
          if (conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole())
            {
              //Use the current-edition object view when that option is supported
              if  (conn.isOptionSupported((short) 25)) {
                  mcw.setSQL("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 11 AND o.status LIKE ? AND u.type# != 2 ORDER BY 1, 2, 3");
              } else {
                  mcw.setSQL("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.obj$ o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 11 AND o.status LIKE ? ORDER BY 1, 2, 3");
              }
            }
            else
            {
              mcw.setSQL("SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status FROM sys.dba_objects WHERE object_type = 'PACKAGE BODY' AND owner like ? AND  object_name like ? and status like ? ORDER BY 1,2,3");
            }
      }
      catch (Exception e)
      {
      }
    }
  }


  /**
   * Same pattern as packages, using o.type# 7, which the all-types DECODE names PROCEDURE.
   */
  private static void setSearchProceduresSql(EMConnection conn)
  {
    if (conn != null)
    {
      try
      {
          DBObjectsMCWInfo mcw = s_procedureDesc.getMCWInfo();
          if (conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole())
            {
            //Use the current-edition object view when that option is supported
                if  (conn.isOptionSupported((short) 25)) {
                    mcw.setSQL("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 7 AND o.status LIKE ? AND u.type# != 2 ORDER BY 1, 2, 3");
                } else {
                    mcw.setSQL("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.obj$ o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 7 AND o.status LIKE ? ORDER BY 1, 2, 3");
                }
            }
            else
            {
              mcw.setSQL("SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status FROM sys.dba_objects WHERE object_type = 'PROCEDURE' AND owner like ? AND  object_name like ? and status like ? ORDER BY 1,2,3");
            }

      }
      catch (Exception e)
      {
      }
    }
  }



  /**
   * Same pattern as packages, using o.type# 8, which the all-types DECODE names FUNCTION.
   */
  private static void setSearchFunctionsSql(EMConnection conn)
  {
    if (conn != null)
    {
      try
      {
          DBObjectsMCWInfo mcw = s_functionDesc.getMCWInfo();
          if (conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole())
            {
              //Use the current-edition object view when that option is supported
              if  (conn.isOptionSupported((short) 25)) {
                  mcw.setSQL("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 8 AND o.status LIKE ? AND u.type# != 2 ORDER BY 1, 2, 3");
              } else {
                  mcw.setSQL("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.obj$ o WHERE u.name LIKE ? AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 8 AND o.status LIKE ? ORDER BY 1, 2, 3");
              }
            }
            else
            {
              mcw.setSQL("SELECT owner, object_name, to_char(created,'YYYY-MM-DD HH24:MI:SS') created, to_char(last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, status FROM sys.dba_objects WHERE object_type = 'FUNCTION' AND owner like ? AND  object_name like ? and status like ? ORDER BY 1,2,3");
            }
      }
      catch (Exception e)
      {
      }
    }
  }



  private static void setSearchTriggersSql(EMConnection conn)
  {
    if (conn != null)
    {
      try
      {
          DBObjectsMCWInfo mcw = s_triggerDesc.getMCWInfo();
          // The base-table path needs both a privilege and a server at 9.0 or later. Otherwise the
          // dba_objects join is used, with the same text as the static default.
          if ((conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole()) && conn.isVersionEqualOrHigher("9.0"))
          {
            //Use the current-edition object view when that option is supported
            if  (conn.isOptionSupported((short) 25)) {
                // Status is VALID for 1 and INVALID for anything else, with no N/A case, unlike
                // the PL/SQL setters. The owner pattern is matched on dba_triggers and the name
                // pattern on the object table.
                mcw.setSQL("SELECT t.owner, t.trigger_name, t.trigger_type, t.triggering_event, t.base_object_type, t.table_owner, t.table_name, decode(o.status, 1, 'VALID', 'INVALID'), decode(t.status, 'ENABLED', 'YES', 'NO') FROM sys.dba_triggers t, sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u WHERE t.owner LIKE ? AND t.owner = u.name AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.name = t.trigger_name AND o.type# = 12 AND o.status LIKE ? AND u.type# != 2 ORDER BY 1, 2, 3");
            } else {
                mcw.setSQL("SELECT t.owner, t.trigger_name, t.trigger_type, t.triggering_event, t.base_object_type, t.table_owner, t.table_name, decode(o.status, 1, 'VALID', 'INVALID'), decode(t.status, 'ENABLED', 'YES', 'NO') FROM sys.dba_triggers t, sys.obj$ o, sys.user$ u WHERE t.owner LIKE ? AND t.owner = u.name AND o.name LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.name = t.trigger_name AND o.type# = 12 AND o.status LIKE ? ORDER BY 1, 2, 3");
            }
          }
          else
          {
            mcw.setSQL("SELECT t.owner, t.trigger_name, t.trigger_type, t.triggering_event, t.base_object_type, t.table_owner, t.table_name, o.status, decode(t.status, 'ENABLED', 'YES', 'NO') FROM sys.dba_triggers t, sys.dba_objects o WHERE t.owner = o.owner AND t.trigger_name=o.object_name AND o.object_type='TRIGGER' AND t.owner like ? AND t.trigger_name like ? AND o.status like ? ORDER BY 1,2,3");
          }
      }
      catch (Exception e)
      {
      }
    }
  }



  private static void setSearchIndexesSql(EMConnection conn)
  {
    if (conn != null)
    {
      try
      {
           DBObjectsMCWInfo mcw = s_indexDesc.getMCWInfo();
           // Only hasAdditionalDbappsPrivs opens the base-table path here. The monitor role alone
           // keeps the dba_indexes query.
           if (conn.hasAdditionalDbappsPrivs())
           {
                  if (conn.isVersionEqualOrHigher("10.0"))
                  {
                    //Use the current-edition object view when that option is supported
                    if  (conn.isOptionSupported((short) 25)) {
                        // Joins icol$ to col$ and attrcol$, so an attribute column name replaces
                        // the plain one where attrcol$ has an entry. The DECODE on i.property
                        // matches ic.spare2 instead of ic.intcol# against the column when that
                        // property bit is set. Rows with i.type# 4 and indexes with the 4096 flag
                        // bit are excluded. DECODE on io.type# labels the base object with names
                        // from the all-types list.
                        mcw.setSQL(
                          "SELECT iu.name table_owner, io.name tablename, decode(ac.name, null, c.name, ac.name) column_name, " +
                          "u.name owner, o.name index_name, " +
                          "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, " +
                          "DECODE(BITAND(i.property, 2), 2, '', ts.name) tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, " +
                          "to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
                                                                "FROM sys.ts$ ts, sys.user$ iu, sys.\"_CURRENT_EDITION_OBJ\" io, sys.user$ u, sys.ind$ i, sys.\"_CURRENT_EDITION_OBJ\" o, sys.attrcol$ ac, sys.col$ c, sys.icol$ ic " +
                          "WHERE u.name LIKE ? AND o.name LIKE ? AND io.owner# = iu.user# AND i.type# <> 4 AND o.obj# = i.obj# " +
                            " AND ic.bo# = c.obj# " +
                            " AND ic.bo# = io.obj# " +
                            " AND ic.obj# = o.obj# " +
                            " AND u.user# = o.owner# " +
                            " AND c.obj# = ac.obj#(+) " +
                            " AND c.intcol# = ac.intcol#(+)"+
                            " AND i.ts# = ts.ts# (+) " +
                            " AND bitand(o.flags, 128) != 128  " +
                          " AND bitand(i.flags, 4096) = 0 " +
                           " AND decode(bitand(i.property, 1024),0,ic.intcol#,ic.spare2) = c.intcol# " +
                           " AND iu.type# != 2 AND u.type# != 2 " +
                           "ORDER BY 1,2");
                    } else {
                        mcw.setSQL(
                          "SELECT iu.name table_owner, io.name tablename, decode(ac.name, null, c.name, ac.name) column_name, " +
                          "u.name owner, o.name index_name, " +
                          "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, " +
                          "DECODE(BITAND(i.property, 2), 2, '', ts.name) tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, " +
                          "to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed " +
                                                                "FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o, sys.attrcol$ ac, sys.col$ c, sys.icol$ ic " +
                          "WHERE u.name LIKE ? AND o.name LIKE ? AND io.owner# = iu.user# AND i.type# <> 4 AND o.obj# = i.obj# " +
                            " AND ic.bo# = c.obj# " +
                            " AND ic.bo# = io.obj# " +
                            " AND ic.obj# = o.obj# " +
                            " AND u.user# = o.owner# " +
                            " AND c.obj# = ac.obj#(+) " +
                            " AND c.intcol# = ac.intcol#(+)"+
                            " AND i.ts# = ts.ts# (+) " +
                            " AND bitand(o.flags, 128) != 128  " +
                          " AND bitand(i.flags, 4096) = 0 " +
                           " AND decode(bitand(i.property, 1024),0,ic.intcol#,ic.spare2) = c.intcol# " +
                           " ORDER BY 1,2");
                    }
                  }
                  else
                  {
                      // Pre-10.0 base-table variant. It drops the o.flags test and keeps the
                      // default's ordering by index owner, index name and column position.
                      mcw.setSQL(
                        "SELECT iu.name table_owner, io.name tablename, decode(ac.name, null, c.name, ac.name) column_name, " +
                        "u.name owner, o.name index_name, " +
                      "DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, " +
                      "DECODE(BITAND(i.property, 2), 2, '', ts.name) tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, " +
                      "to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed "+
                                                      "FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o, sys.attrcol$ ac, sys.col$ c, sys.icol$ ic " +
                        "WHERE u.name LIKE ? AND o.name LIKE ? AND io.owner# = iu.user# AND i.type# <> 4 AND o.obj# = i.obj# " +
                          " AND ic.bo# = c.obj# " +
                          " AND ic.bo# = io.obj# " +
                          " AND ic.obj# = o.obj# " +
                          " AND u.user# = o.owner# " +
                          " AND c.obj# = ac.obj#(+) " +
                          " AND c.intcol# = ac.intcol#(+)"+
                          " AND i.ts# = ts.ts# (+) " +
                        " AND bitand(i.flags, 4096) = 0 " +
                         " AND decode(bitand(i.property, 1024),0,ic.intcol#,ic.spare2) = c.intcol# " +
                                                     " ORDER BY 4,5,ic.pos#");
                  }
           }
            else
            {
              // The dba_indexes path adds dropped='NO' from 10.0 on and otherwise matches the
              // static default.
              if (conn.isVersionEqualOrHigher("10.0"))
                mcw.setSQL("SELECT a.table_owner, a.table_name, b.column_name, a.owner, a.index_name, "+
                                    " a.table_type,  "+
                                                                        " DECODE(a.partitioned,'YES','',a.tablespace_name), a.partitioned,   "+
                                    " to_char(a.last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed  "+
                                                                 " FROM sys.dba_indexes a, sys.dba_ind_columns b  "+
                                                                 " WHERE a.owner like ? AND a.index_name like ? AND a.index_type <> 'IOT - TOP'  " +
                                                                 " AND a.dropped='NO'  " +
                                                                 " AND a.owner = b.index_owner AND a.table_owner = b.table_owner  "+
                                    " AND a.index_name = b.index_name AND a.table_name = b.table_name  "+
                                                                 " ORDER BY 4,5,b.column_position");
              else
                mcw.setSQL("SELECT a.table_owner, a.table_name, b.column_name, a.owner, a.index_name, "+
                                 " a.table_type,  "+
                                 " DECODE(a.partitioned,'YES','',a.tablespace_name), a.partitioned,   "+
                                 " to_char(a.last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed  "+
                 " FROM sys.dba_indexes a, sys.dba_ind_columns b  "+
                 " WHERE a.owner like ? AND a.index_name like ? AND a.index_type <> 'IOT - TOP'  " +
                 " AND a.owner = b.index_owner AND a.table_owner = b.table_owner  "+
                 " AND a.index_name = b.index_name AND a.table_name = b.table_name  "+
                                             " ORDER BY 4,5,b.column_position");
            }
      }
      catch (Exception e)
      {
      }
    }
  }



  private static void setSearchSynonymsSql(EMConnection conn)
  {
    if (conn != null)
    {
      try
      {
        DBObjectsMCWInfo mcw = s_synonymDesc.getMCWInfo();
        // javaInstalled is read once. It decides whether the referenced name goes through javasnm
        // or dbms_java.longname, and the privilege test then decides between base tables and
        // sys.dba_synonyms.
        boolean javaInstalled =
          conn.isOptionSupported((short) 19);

        if (conn.hasAdditionalDbappsPrivs())
        {
          if (javaInstalled)
          {
            //Use the current-edition object view when that option is supported
            if  (conn.isOptionSupported((short) 25)) {
                // The scalar subquery on javasnm returns the long name for a short name it knows,
                // and nvl falls back to the stored name otherwise. A scalar subquery must return
                // at most one row per short name.
                mcw.setSQL(
                  "SELECT t.owner, t.syno, t.table_owner, " +
                    "nvl((select longname from javasnm where short = t.table_name), " +
                    "t.table_name) table_name, t.dblink " +
                             "FROM (SELECT s.obj#, u.name owner, o.name syno, s.owner table_owner, s.name table_name , " +
                    "s.node dblink, o.obj# obj " +
                             "FROM sys.user$ u, sys.syn$ s, sys.\"_CURRENT_EDITION_OBJ\" o " +
                             "WHERE u.name LIKE ? AND o.name LIKE ? " +
                    "AND o.obj# = s.obj# AND o.type# = 5 AND u.type# != 2 AND o.owner# = u.user#) t " );
            } else {
                mcw.setSQL(
                  "SELECT t.owner, t.syno, t.table_owner, " +
                    "nvl((select longname from javasnm where short = t.table_name), " +
                    "t.table_name) table_name, t.dblink " +
                             "FROM (SELECT s.obj#, u.name owner, o.name syno, s.owner table_owner, s.name table_name , " +
                    "s.node dblink, o.obj# obj " +
                             "FROM sys.user$ u, sys.syn$ s, sys.obj$ o " +
                             "WHERE u.name LIKE ? AND o.name LIKE ? " +
                             "AND o.obj# = s.obj# AND o.type# = 5 AND o.owner# = u.user#) t " );
            }
          }
          else
          {
            //Use the current-edition object view when that option is supported
            if  (conn.isOptionSupported((short) 25)) {
                mcw.setSQL(
                  "SELECT t.owner, t.syno, t.table_owner, t.table_name, t.dblink " +
                             "FROM (SELECT s.obj#, u.name owner, o.name syno, s.owner table_owner, s.name table_name , " +
                    "s.node dblink, o.obj# obj " +
                             "FROM sys.user$ u, sys.syn$ s, sys.\"_CURRENT_EDITION_OBJ\" o " +
                             "WHERE u.name LIKE ? AND o.name LIKE ? " +
                    "AND o.obj# = s.obj# AND o.type# = 5 AND u.type# != 2 AND o.owner# = u.user#) t " );
            } else {
                mcw.setSQL(
                  "SELECT t.owner, t.syno, t.table_owner, t.table_name, t.dblink " +
                             "FROM (SELECT s.obj#, u.name owner, o.name syno, s.owner table_owner, s.name table_name , " +
                    "s.node dblink, o.obj# obj " +
                             "FROM sys.user$ u, sys.syn$ s, sys.obj$ o " +
                             "WHERE u.name LIKE ? AND o.name LIKE ? " +
                             "AND o.obj# = s.obj# AND o.type# = 5 AND o.owner# = u.user#) t " );
            }
          }
        }
        else
        {
          // The dictionary branch taken when javaInstalled is true matches the static default
          // text.
          if (javaInstalled)
          {
            mcw.setSQL("SELECT s.owner, s.synonym_name, s.table_owner, dbms_java.longname(s.table_name), s.db_link "+
                         "FROM sys.dba_synonyms s "+
                         "WHERE s.owner like ? AND s.synonym_name like ? " +
                         "ORDER BY 1,2,3");
          }
          else
          {
            mcw.setSQL("SELECT s.owner, s.synonym_name, s.table_owner, s.table_name, s.db_link "+
                         "FROM sys.dba_synonyms s "+
                         "WHERE s.owner like ? AND s.synonym_name like ? " +
                         "ORDER BY 1,2,3");
          }
        }
      }
      catch (Exception e)
      {
      }
    }
  }


  private static void setSearchSequencesSql(EMConnection conn)
  {
    if (conn != null)
    {
      try
      {
        DBObjectsMCWInfo mcw = s_sequenceDesc.getMCWInfo();

        if (conn.hasAdditionalDbappsPrivs())
        {
          if  (conn.isOptionSupported((short) 25)) {
            // cycle# and order$ come back as Y or N through DECODE, so cycle# 1 gives Y. Any value
            // other than 0 or 1 would give null.
            mcw.setSQL(
              "SELECT u.name, o.name, s.minvalue, s.maxvalue, s.increment$, " +
              "DECODE(s.cycle#, 0, 'N', 1, 'Y'), DECODE(s.order$, 0, 'N', 1, 'Y'), s.cache " +
                      "FROM sys.user$ u, sys.seq$ s, sys.\"_CURRENT_EDITION_OBJ\" o " +
                      "WHERE u.name LIKE ? AND u.user# = o.owner# AND o.obj# = s.obj# AND o.name LIKE ? " +
                      "AND u.type# != 2 ORDER BY 1, 2, 3");
          } else {
              mcw.setSQL(
                "SELECT u.name, o.name, s.minvalue, s.maxvalue, s.increment$, " +
                "DECODE(s.cycle#, 0, 'N', 1, 'Y'), DECODE(s.order$, 0, 'N', 1, 'Y'), s.cache " +
                        "FROM sys.user$ u, sys.seq$ s, sys.obj$ o " +
                        "WHERE u.name LIKE ? AND u.user# = o.owner# AND o.obj# = s.obj# AND o.name LIKE ? " +
                        "ORDER BY 1, 2, 3");
          }
        }
        else
        {
          // Same text as the static default, so a connection without the privileges restores it.
          mcw.setSQL("SELECT sequence_owner, sequence_name, min_value,  max_value,  increment_by, "+
                       "cycle_flag, order_flag, cache_size " +
                       "FROM sys.dba_sequences WHERE sequence_owner like ? AND sequence_name like ?  "+
                       "ORDER BY 1,2,3");
        }
      }
      catch (Exception e)
      {
      }
    }
  }


    /**
     * Set the sql used in fetching the associated array types based upon the role of the user.
     */
    private static void setSearchArrayTypesSql(EMConnection conn)
    {
        if (conn != null)
        {
            try
            {
                DBObjectsMCWInfo mcw = s_arraytypeDesc.getMCWInfo();
                // Only hasAdditionalDbappsPrivs opens the base-table path. National-character
                // names come from charsetform 2 on the element typecodes the DECODE lists, and the
                // element owner is null when bit 64 of the element type's properties is set.
                if (conn.hasAdditionalDbappsPrivs())
                {
                    // check if the database supports Editions
                    if(conn.isOptionSupported((short) 25))
                    mcw.setSQL("SELECT u.name owner, o.name type_name, c.upper_bound, DECODE(BITAND(et.properties, 64), 64, null, eu.name) ele_type_owner, DECODE(et.typecode, 52, DECODE(c.charsetform, 2, 'NVARCHAR2', eo.name), 53, DECODE(c.charsetform, 2, 'NCHAR', eo.name), 54, DECODE(c.charsetform, 2, 'NCHAR VARYING', eo.name), 112, DECODE(c.charsetform, 2, 'NCLOB', eo.name), eo.name) ele_type_name FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o, sys.collection$ c, sys.\"_CURRENT_EDITION_OBJ\" co, sys.\"_CURRENT_EDITION_OBJ\" eo, sys.user$ eu, sys.type$ et WHERE u.name LIKE ? AND o.owner# = u.user# AND o.name LIKE ? AND o.oid$ = c.toid AND o.type# <> 10 AND c.coll_toid = co.oid$ AND co.name = 'VARYING ARRAY' AND c.elem_toid = eo.oid$ AND eo.owner# = eu.user# AND c.elem_toid = et.toid AND c.elem_version# = et.version# AND u.type# != 2 AND eu.type# != 2 ORDER BY 1, 2, 3");
                    else
                    mcw.setSQL("SELECT u.name owner, o.name type_name, c.upper_bound, DECODE(BITAND(et.properties, 64), 64, null, eu.name) ele_type_owner, DECODE(et.typecode, 52, DECODE(c.charsetform, 2, 'NVARCHAR2', eo.name), 53, DECODE(c.charsetform, 2, 'NCHAR', eo.name), 54, DECODE(c.charsetform, 2, 'NCHAR VARYING', eo.name), 112, DECODE(c.charsetform, 2, 'NCLOB', eo.name), eo.name) ele_type_name FROM sys.user$ u, sys.obj$ o, sys.collection$ c, sys.obj$ co, sys.obj$ eo, sys.user$ eu, sys.type$ et WHERE u.name LIKE ? AND o.owner# = u.user# AND o.name LIKE ? AND o.oid$ = c.toid AND o.type# <> 10 AND c.coll_toid = co.oid$ AND co.name = 'VARYING ARRAY' AND c.elem_toid = eo.oid$ AND eo.owner# = eu.user# AND c.elem_toid = et.toid AND c.elem_version# = et.version# ORDER BY 1, 2, 3");
                }
                else
                {
                    mcw.setSQL("SELECT owner, type_name, upper_bound, elem_type_owner, DECODE(elem_type_name, 'CLOB', DECODE(character_set_name,'NCHAR_CS','NCLOB','CLOB'), elem_type_name) FROM sys.dba_coll_types WHERE owner like ? AND type_name like ? AND coll_type = 'VARYING ARRAY' ORDER BY 1,2,3");
                }
            }
            catch(Exception e)
            {
            }
        }
    }

    
    /**
     * Set the sql used in fetching the associated object types based upon the role of the user.
     */
    private static void setSearchObjectTypesSql(EMConnection conn)
    {
        if (conn != null)
        {
            try
            {
                DBObjectsMCWInfo mcw = s_objecttypeDesc.getMCWInfo();
                // incomplete is YES or NO, taken from bit 256 of t.properties. typecode 108 and
                // o.subname IS NULL select the object-type rows, and rows with o.type# 10 are
                // skipped.
                if (conn.hasAdditionalDbappsPrivs())
                {
                   // check if the database supports Editions
                   if(conn.isOptionSupported((short) 25)) 
                        mcw.setSQL("SELECT DECODE(BITAND(t.properties, 64), 64, null, u.name) owner, o.name, DECODE(BITAND(t.properties, 256), 256, 'YES', 0, 'NO') incomplete, t.attributes, t.methods FROM sys.user$ u, sys.type$ t, sys.\"_CURRENT_EDITION_OBJ\" o WHERE u.name like ? AND o.name like ? AND o.owner# = u.user# AND t.typecode = 108 AND o.oid$ = t.tvoid AND o.subname IS NULL AND o.type# <> 10 AND BITAND(t.properties, 2048) = 0 AND u.type# != 2 ORDER BY 1, 2"); 
                   else 
                       mcw.setSQL("SELECT DECODE(BITAND(t.properties, 64), 64, null, u.name) owner, o.name, DECODE(BITAND(t.properties, 256), 256, 'YES', 0, 'NO') incomplete, t.attributes, t.methods FROM sys.user$ u, sys.type$ t, sys.obj$ o WHERE u.name like ? AND o.name like ? AND o.owner# = u.user# AND t.typecode = 108 AND o.oid$ = t.tvoid AND o.subname IS NULL AND o.type# <> 10 AND BITAND(t.properties, 2048) = 0 ORDER BY 1, 2");
                }
                else
                {
                    mcw.setSQL("SELECT owner, type_name, incomplete, attributes, methods FROM sys.dba_types WHERE typecode='OBJECT' AND owner like ? AND type_name like ? ORDER BY 1,2");
                }
            }
            catch(Exception e)
            {
            }
        }
    }

    
    /**
     * Set the sql used in fetching the associated table types based upon the role of the user.
     */
    private static void setSearchTableTypesSql(EMConnection conn)
    {
        if (conn != null)
        {
            try
            {
                DBObjectsMCWInfo mcw = s_tabletypeDesc.getMCWInfo();
                // Mirrors the array-type setter, with co.name = 'TABLE' in place of 'VARYING
                // ARRAY', no upper-bound column and ordering by owner only.
                if (conn.hasAdditionalDbappsPrivs())
                {
                    // check if the database supports Editions
                    if(conn.isOptionSupported((short) 25))
                        mcw.setSQL("SELECT u.name owner, o.name type_name, DECODE(BITAND(et.properties, 64), 64, null, eu.name) ele_type_owner, DECODE(et.typecode, 52, DECODE(c.charsetform, 2, 'NVARCHAR2', eo.name), 53, DECODE(c.charsetform, 2, 'NCHAR', eo.name), 54, DECODE(c.charsetform, 2, 'NCHAR VARYING', eo.name), 112, DECODE(c.charsetform, 2, 'NCLOB', eo.name), eo.name) ele_type_name FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o, sys.collection$ c, sys.\"_CURRENT_EDITION_OBJ\" co, sys.\"_CURRENT_EDITION_OBJ\" eo, sys.user$ eu, sys.type$ et WHERE u.name LIKE ? AND o.owner# = u.user# AND o.name LIKE ? AND c.toid = o.oid$ AND o.type# <> 10 AND c.coll_toid = co.oid$ AND co.name = 'TABLE' AND c.elem_toid = eo.oid$ AND eo.owner# = eu.user# AND c.elem_toid = et.toid AND c.elem_version# = et.version# AND u.type# != 2 AND eu.type# != 2 ORDER BY 1");
                    else 
                        mcw.setSQL("SELECT u.name owner, o.name type_name, DECODE(BITAND(et.properties, 64), 64, null, eu.name) ele_type_owner, DECODE(et.typecode, 52, DECODE(c.charsetform, 2, 'NVARCHAR2', eo.name), 53, DECODE(c.charsetform, 2, 'NCHAR', eo.name), 54, DECODE(c.charsetform, 2, 'NCHAR VARYING', eo.name), 112, DECODE(c.charsetform, 2, 'NCLOB', eo.name), eo.name) ele_type_name FROM sys.user$ u, sys.obj$ o, sys.collection$ c, sys.obj$ co, sys.obj$ eo, sys.user$ eu, sys.type$ et WHERE u.name LIKE ? AND o.owner# = u.user# AND o.name LIKE ? AND c.toid = o.oid$ AND o.type# <> 10 AND c.coll_toid = co.oid$ AND co.name = 'TABLE' AND c.elem_toid = eo.oid$ AND eo.owner# = eu.user# AND c.elem_toid = et.toid AND c.elem_version# = et.version# ORDER BY 1");
                }
                else
                {
                    mcw.setSQL("SELECT owner, type_name, elem_type_owner, DECODE(elem_type_name, 'CLOB', DECODE(character_set_name,'NCHAR_CS','NCLOB','CLOB'), elem_type_name) FROM sys.dba_coll_types WHERE owner like ? AND type_name like ? and coll_type = 'TABLE' ORDER by 1");
                }
            }
            catch(Exception e)
            {
            }
        }
    }


    /**
     * Sets the sql based upon the role of the user.
     */
    private static void setSearchJavaSourcesSql(EMConnection conn)
    {
        if (conn != null)
        {
            try
            {
               DBObjectsMCWInfo mcw = s_javasourceDesc.getMCWInfo();
               
               // Either privilege selects base tables with o.type# 28, which the all-types DECODE
               // names JAVA SOURCE. The outer join to javasnm keeps sources that have no long
               // name.
               if (conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole())
               {
                  // check if the database supports Editions
                  if(conn.isOptionSupported((short)25))
                      mcw.setSQL("SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') FROM sys.user$ u,  sys.\"_CURRENT_EDITION_OBJ\" o, javasnm l WHERE u.name LIKE ? AND (o.name LIKE ? or l.longname LIKE ?) AND o.status LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 28 AND o.name = l.short(+) AND u.type# != 2 ORDER BY 1,2");
                  else 
                      mcw.setSQL("SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') FROM sys.user$ u,  sys.obj$ o, javasnm l WHERE u.name LIKE ? AND (o.name LIKE ? or l.longname LIKE ?) AND o.status LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 28 AND o.name = l.short(+) ORDER BY 1,2");
               }
               else
               {
                  mcw.setSQL("SELECT s.owner, NVL(l.longname, s.object_name),  to_char(s.created,'YYYY-MM-DD HH24:MI:SS') created,  to_char(s.last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time,  NLS_INITCAP(s.status)  FROM sys.dba_objects s, javasnm l WHERE s.object_type = 'JAVA SOURCE' AND s.owner LIKE ?  AND (s.object_name LIKE ? or l.longname LIKE ?)  AND s.status LIKE ?  AND s.object_name = l.short(+) ORDER by 1,2");
               }
            }
            catch(Exception e)
            {
            }
        }
    }


    /**
     * Sets the sql based upon the role of the user.
     */
    private static void setSearchJavaClassesSql(EMConnection conn)
    {
       if (conn != null)
       {
          try
          {
             DBObjectsMCWInfo mcw = s_javaclassDesc.getMCWInfo();
             
             // Same as the Java source setter, using o.type# 29, which the all-types DECODE names
             // JAVA CLASS.
             if (conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole())
             {
                  // check if the database supports Editions
                if(conn.isOptionSupported((short)25))
                    mcw.setSQL("SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') FROM sys.user$ u,  sys.\"_CURRENT_EDITION_OBJ\" o, javasnm l WHERE u.name LIKE ? AND (o.name LIKE ? or l.longname LIKE ?) AND o.status LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 29 AND o.name = l.short(+) AND u.type# != 2 ORDER BY 1,2");
                else 
                       mcw.setSQL("SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') FROM sys.user$ u,  sys.obj$ o, javasnm l WHERE u.name LIKE ? AND (o.name LIKE ? or l.longname LIKE ?) AND o.status LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 29 AND o.name = l.short(+) ORDER BY 1,2");
             }
             else
             {
                mcw.setSQL("SELECT s.owner, NVL(l.longname, s.object_name),  to_char(s.created,'YYYY-MM-DD HH24:MI:SS') created,  to_char(s.last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time,  NLS_INITCAP(s.status)  FROM sys.dba_objects s , javasnm l WHERE s.object_type = 'JAVA CLASS' AND s.owner LIKE ?  AND (s.object_name LIKE ? or l.longname LIKE ?)  AND s.status LIKE ?  AND s.object_name = l.short(+) ORDER by 1,2");
             }
          } 
          catch(Exception e)
          {
          }
       }
    }

    
    /**
     * Sets the sql based upon the role of the user.
     */
    private static void setSearchXMLViewsSql(EMConnection conn)
    {
       if (conn != null)
       {
          try
          {
             // This setter checks no privilege, only option 25, and always reads SYS.DBA_VIEWS
             // joined with an object table. Without option 25 the text equals the static default.
             DBObjectsMCWInfo mcw = s_xmlViewDesc.getMCWInfo();
             
             // check if the database supports Editions
                if(conn.isOptionSupported((short)25))     
                    mcw.setSQL("SELECT OWNER, VIEW_NAME, XMLSCHEMA, ELEMENT_NAME FROM ( (SELECT OWNER, VIEW_NAME, NULL AS XMLSCHEMA, NULL AS ELEMENT_NAME "
                           + "FROM SYS.DBA_VIEWS, SYS.\"_CURRENT_EDITION_OBJ\" WHERE NAME=VIEW_NAME AND STATUS!=1 AND VIEW_TYPE='XMLTYPE') "
                           + "UNION "
                           + "(SELECT OWNER, VIEW_NAME, XMLSCHEMA, ELEMENT_NAME FROM SYS.DBA_XML_VIEWS)"
                           + ") WHERE OWNER LIKE ? AND VIEW_NAME LIKE ? ORDER BY 1,2");                                       
                   else                   
                       mcw.setSQL("SELECT OWNER, VIEW_NAME, XMLSCHEMA, ELEMENT_NAME FROM ( (SELECT OWNER, VIEW_NAME, NULL AS XMLSCHEMA, NULL AS ELEMENT_NAME "
                           + "FROM SYS.DBA_VIEWS, SYS.OBJ$ WHERE NAME=VIEW_NAME AND STATUS!=1 AND VIEW_TYPE='XMLTYPE') "
                           + "UNION "
                           + "(SELECT OWNER, VIEW_NAME, XMLSCHEMA, ELEMENT_NAME FROM SYS.DBA_XML_VIEWS)"
                           + ") WHERE OWNER LIKE ? AND VIEW_NAME LIKE ? ORDER BY 1,2");                                                   
           }
          catch (Exception e) {}
       }
    }

}
