/*
 * Builds the SQL text for creating, altering and compiling a materialized view from the attribute
 * sets held by an MView object. getCreateSQLs and getEditSQL read the current attributes, and for
 * edits the original ones too, then append clause after clause to a StringBuffer. The START WITH
 * and NEXT parts of an automatic refresh come from two private helpers that both paths share.
 * Table and index storage clauses come from the segment beans the MView exposes. getEditSQL
 * compares each page's original and current values and emits one ALTER statement only when some
 * clause differs; otherwise it returns an empty string.
 */
package oracle.sysman.emo.adm.schema.mview;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.schm.MViewMsg;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

/**
 * This class provides SQL necessary to create materialized views.
 *
 */
public class MViewSQLGenerator extends DBObjectSQLGenerator 
{
  /**
   * Shared instance, created lazily by getInstance; getSQLGenerator does not use it.
   */
  private static MViewSQLGenerator s_instance = null;
  /**
   * Message bundle, loaded on first use by getNLSMsg with the generator's locale and kept for
   * later lookups.
   */
  private ResourceBundle m_rb = null;

  /**
   * The dbVersion argument is ignored, and each call builds a fresh generator instead of handing
   * out s_instance.
   */
  public static MViewSQLGenerator getSQLGenerator(String dbVersion)
  {
    // only one sql generator, whatever the database version
    return new MViewSQLGenerator();
  }


  ////////////////////////////////////////////////////////////////////////////
  public Vector getCreateSQLs(BaseAdminObject adminObj)
  {
    // Returns a Vector holding the CREATE MATERIALIZED VIEW statement first and, when statistics
    // gathering is requested on creation, a DBMS_STATS block second; the appends below follow the
    // clause order of the statement.
    StringBuffer theSqlBuf = new StringBuffer("CREATE MATERIALIZED VIEW ");
    MView theMView = (MView)adminObj;
    MViewAttributes current = (MViewAttributes)theMView.getCurrentAttributes();

    // schema and oname start as the view's own names and may be replaced below; the statistics
    // call reuses them, so it targets the prebuilt table's names when those were supplied.
    String schema = current.m_schemaName;
    String oname = current.name;

    if (current.m_bFromExistingTable)
    {
      // use the name of the existing table when one is given
      String onSchema = theMView.getOnSchemaName();
      String onOname = theMView.getOnTableName();

      // A null, empty or whitespace-only name falls back to the view's own name, so an on-schema
      // of "  " keeps m_schemaName.
      if (onSchema != null && !(onSchema.trim().equals("")))
        schema = onSchema;
      if (onOname != null && !(onOname.trim().equals("")))
        oname = onOname;

      // use raw name so that addQuotes can determine whether 
      // quotes are needed
      theSqlBuf.append(BeanUtils.addQuotes(schema));
      theSqlBuf.append("." + BeanUtils.addQuotes(oname));

      // A prebuilt table already has its storage, so this branch adds no segment, parallel, cache
      // or build clause.
      theSqlBuf.append(" ON PREBUILT TABLE ");

      if (current.m_bReducedPrecision)
        theSqlBuf.append(" WITH REDUCED PRECISION ");
    }
    else
    {
      // use raw name so that addQuotes can determine whether 
      // quotes are needed
      theSqlBuf.append(BeanUtils.addQuotes(schema));
      theSqlBuf.append("." + BeanUtils.addQuotes(oname));

      // add table storage sql clause
      String segSQL = "";
      // The table segment bean supplies the storage clause text, which is appended directly after
      // the view name.
      segSQL = theMView.getTableSegmentBean().getCreateSQL();
      theSqlBuf.append(segSQL);

      // The parallel option is matched against upper-case "YES" while the default degree is
      // matched against lower-case "yes"; for example option "YES", default "no" and degree "4"
      // give PARALLEL (DEGREE 4), while a null or "" degree gives DEGREE DEFAULT.
      if (current.m_sParallelOption.equals("YES"))
      {
        // m_sDegreeValue may be null, so we need to check it before comparing it with ""
        if ("yes".equals(current.m_sDefaultDegree) || current.m_sDegreeValue == null || current.m_sDegreeValue.equals(""))
          theSqlBuf.append(" PARALLEL (DEGREE DEFAULT)");
        else
        {
          theSqlBuf.append(" PARALLEL (DEGREE ");
          theSqlBuf.append(current.m_sDegreeValue);
          theSqlBuf.append(")");
        }
      }

      if (current.m_sCacheOption.equals("Y"))
        theSqlBuf.append(" CACHE");

      // When population is not requested, BUILD DEFERRED creates the view without loading rows.
      if (!current.m_bPopulateMV)
        theSqlBuf.append(" BUILD DEFERRED");
    }


    // index storage sql clause
    if ((current.m_sCreateIndex.equals("no")) || (!theMView.isCreating() && !theMView.getHasIndex()))
      theSqlBuf.append(" USING NO INDEX ");
    else if (theMView.isCreating() || (!theMView.isCreating() && theMView.getHasIndex()))
    {
      // Reached when m_sCreateIndex is not "no" and the view is being created or already has an
      // index; the branch above writes USING NO INDEX when index creation is off or an existing
      // view has no index.
      theSqlBuf.append(" USING INDEX ");

      // The index bean's attributes are saved before the "sameAsMV" case replaces
      // current.m_indexSegmentAttr with a clone of the table storage attributes, and they are set
      // back on the bean after its clause is generated.
      SchemaObjectSegmentAttributes attr = (SchemaObjectSegmentAttributes)theMView.getIndexSegmentBean().getCurrentAttributes();

      if (current.m_sIndexStorageChoice.equals("sameAsMV"))
        current.m_indexSegmentAttr = (SchemaObjectSegmentAttributes)current.m_tableSegmentAttr.clone();

      theSqlBuf.append(theMView.getIndexSegmentBean().getCreateSQL());

      // restore current attributes of index
      theMView.getIndexSegmentBean().setCurrentAttributes(attr);
    }

    // "never" suppresses the refresh type and method, and NEVER REFRESH is added further down
    // instead; any type other than FORCE or FAST, including unexpected text, yields COMPLETE.
    if (!current.m_sRefreshInterval.equals("never"))
    {
      // refresh type part
      if (current.m_sRefreshType.equals("FORCE"))
        theSqlBuf.append(" REFRESH FORCE");
      else if (current.m_sRefreshType.equals("FAST"))
        theSqlBuf.append(" REFRESH FAST");
      else
        theSqlBuf.append(" REFRESH COMPLETE");

      // refresh method part
      if (current.m_sRefreshMethod.equals("rowID"))
        theSqlBuf.append(" WITH ROWID");
    }

    // A rollback segment clause is written only when at least one name is set; the local name
    // "<Default>" counts as unset, but the master name has no such placeholder. Names go inside
    // double quotes as given.
    if (((!current.m_sRbSegLocal.equals("")) && (!current.m_sRbSegLocal.equals("<Default>"))) ||
        (!current.m_sRbSegMaster.equals("")))
    {
      theSqlBuf.append(" USING");

      if ((!current.m_sRbSegLocal.equals("")) && (!current.m_sRbSegLocal.equals("<Default>")))
      {
        theSqlBuf.append(" LOCAL ROLLBACK SEGMENT \"");
        theSqlBuf.append(current.m_sRbSegLocal + "\"");
      }

      if (!current.m_sRbSegMaster.equals(""))
      {
        theSqlBuf.append(" MASTER ROLLBACK SEGMENT \"");
        theSqlBuf.append(current.m_sRbSegMaster + "\"");
      }
    }

    // refresh interval part
    if (current.m_sRefreshInterval.equals("onDemand"))
      theSqlBuf.append(" ON DEMAND");
    else if (current.m_sRefreshInterval.equals("onEachCommit"))
      theSqlBuf.append(" ON COMMIT");
    else if (current.m_sRefreshInterval.equals("automaticallyOn"))
    {
      // For automatic refresh the START WITH date comes before the NEXT clause; passing false lets
      // a stored m_sNextDate expression be used when the view is not being created.
      theSqlBuf.append(getRefreshSchedule(theMView, current));
      theSqlBuf.append(getRefreshIntervalClause(current, theMView.isCreating(), false));
    }
    else if (current.m_sRefreshInterval.equals("never"))
      theSqlBuf.append(" NEVER REFRESH");

    if (current.m_bUpdatable)
      theSqlBuf.append(" FOR UPDATE");

    if (current.m_bQueryRewrite)
      theSqlBuf.append(" ENABLE QUERY REWRITE");


    // add query text
    theSqlBuf.append(" AS ");
    // The query text goes through stripSemiColons before being appended as the view's defining
    // query.
    theSqlBuf.append(theMView.stripSemiColons(current.m_sQueryText));

    // collect the statements
    Vector sqls = new Vector();
    sqls.addElement(theSqlBuf.toString());


    // compute stats, if option is chosen
    if (current.m_bAnalyzeMV && theMView.isCreating())
    {
      // Statistics are gathered only on creation; schema and table names go in as string literals
      // after quoteName.
      theSqlBuf = new StringBuffer("BEGIN DBMS_STATS.GATHER_TABLE_STATS(ownname =>'");
      theSqlBuf.append(theMView.quoteName(schema));
      theSqlBuf.append("', tabname => '");
      theSqlBuf.append(theMView.quoteName(oname));
      theSqlBuf.append("'); END;");

      sqls.addElement(theSqlBuf.toString());
    }

    return sqls;
  }

  /**
   * ResourceBundle.getString throws MissingResourceException when msgID is not in the bundle.
   */
  private String getNLSMsg(String msgID)
  {
    if (m_rb == null)
      m_rb = ResourceBundle.getBundle(MViewMsg.class.getName(), getLocale());

    return m_rb.getString(msgID);
  }

  //////////////////////////////////////////////////////////////////////////////
  public boolean refreshOptionsChanged(BaseAdminObject adminObj)
  {
    // Returns true when any refresh-related value differs between original and current attributes,
    // using the same comparisons as the refresh part of getEditSQL; schedule details are compared
    // only while the interval stays "automaticallyOn".
    MView theMView = (MView)adminObj;
    MViewAttributes original = (MViewAttributes)theMView.getOriginalAttributes();
    MViewAttributes current = (MViewAttributes)theMView.getCurrentAttributes();

    // flags for changes in refresh details
    boolean bRefreshTypeChanged = false;
    boolean bRefreshMethodChanged = false;
    boolean bRefreshIntervalChanged = false;
    boolean bRefreshNext = false;
    boolean bRefreshNextOnDate = false;
    boolean bRefreshDateChanged = false;
    boolean bRefreshIntervalNumChanged = false;
    boolean bRefreshIntervalUnitChanged = false;
    boolean bRbSegMasterChnaged = false;
    boolean bRbSegLocalChanged = false;

    // refresh type:
    if (!original.m_sRefreshType.equals(current.m_sRefreshType))
      bRefreshTypeChanged = true;

    // refresh method:
    if (!original.m_sRefreshMethod.equals(current.m_sRefreshMethod))
      bRefreshMethodChanged = true;

    // refresh interval:
    if (!original.m_sRefreshInterval.equals(current.m_sRefreshInterval))
      bRefreshIntervalChanged = true;
    else if (current.m_sRefreshInterval.equals("automaticallyOn"))
    {
      // Both calendars are compared as formatted text to the second, so times that differ only in
      // milliseconds, such as 10:15:30.100 and 10:15:30.900, count as unchanged.
      SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US);

      // schedule:
      if (!sdf.format(current.m_refreshCalendar.getTime()).equals(sdf.format(original.m_refreshCalendar.getTime())))
        bRefreshDateChanged = true;

      // next:
      if (!original.m_sRefreshNext.equals(current.m_sRefreshNext))
        bRefreshNext = true;
      else
      {
        // With the next mode unchanged, "every" compares interval number and unit, and any other
        // mode compares the fixed next-on date text.
        if (original.m_sRefreshNext.equals("every"))
        {
          // interval number
          if (!original.m_sIntervalNum.equals(current.m_sIntervalNum))
            bRefreshIntervalNumChanged = true;

          // interval unit
          if (!original.m_sIntervalUnit.equals(current.m_sIntervalUnit))
            bRefreshIntervalUnitChanged = true;
        }
        else
        {
          // refresh on
          if (!original.m_sNextOnDate.equals(current.m_sNextOnDate))
            bRefreshNextOnDate = true;
        }
      }
    }

    // Master roll back segment
    if (!original.m_sRbSegMaster.equals(current.m_sRbSegMaster))
      bRbSegMasterChnaged = true;

    // Local roll back segment
    if (!original.m_sRbSegLocal.equals(current.m_sRbSegLocal))
      bRbSegLocalChanged = true;

    // Each flag comes from a plain string inequality, so a change in letter case or spacing also
    // counts as a change.
    return ((bRefreshTypeChanged) || (bRefreshMethodChanged) || (bRefreshIntervalChanged) || (bRbSegMasterChnaged) || (bRbSegLocalChanged) ||
            (bRefreshDateChanged) || (bRefreshIntervalNumChanged) || (bRefreshIntervalUnitChanged) || (bRefreshNext) || (bRefreshNextOnDate) ||
            (bRbSegLocalChanged) || (bRbSegMasterChnaged));
  }

  //////////////////////////////////////////////////////////////////////////////
  public String getEditSQL(BaseAdminObject adminObj)
  {
    // Build the ALTER statement from the attributes that changed on each page

    StringBuffer theSql = new StringBuffer("");


    // Each page builds its own fragment, which stays null when nothing on that page changed; the
    // fragments are joined at the end.
    StringBuffer generalPageSql = null;
    StringBuffer storagePageSql = null;
    StringBuffer optionPageSql = null;
    StringBuffer indexStoragePageSql = null;
    StringBuffer refreshPageSql = null;
    String strTmp = null;
    // Decides whether any ALTER text is produced at all.
    boolean anyChanged = false;

    MView theMView = (MView)adminObj;
    MViewAttributes original = (MViewAttributes)theMView.getOriginalAttributes();
    MViewAttributes current = (MViewAttributes)theMView.getCurrentAttributes();

    // General page:

    // QUERY REWRITE change
    if (original.m_bQueryRewrite != current.m_bQueryRewrite)
    {
      anyChanged = true;
      generalPageSql = new StringBuffer();

      if (current.m_bQueryRewrite)
        generalPageSql.append("ENABLE ");
      else
        generalPageSql.append("DISABLE ");

      generalPageSql.append("QUERY REWRITE");
    }

    // Storage page
    strTmp = theMView.getTableSegmentBean().getEditSQL();
    // A null or empty edit string from the storage bean means the table storage is unchanged.
    if (strTmp != null && !strTmp.equals(""))
    {
      anyChanged = true;
      storagePageSql = new StringBuffer();
      storagePageSql.append(strTmp);
    }

    // Option page
    boolean bParallelOptionChanged = false;
    boolean bDegreeValueChanged = false;
    boolean bLoggingOptionChanged = false;
    boolean bCacheOptionChanged = false;

    // Parallel counts as changed when the option flips, when it stays "YES" and the default-degree
    // choice flips, or when an explicit degree (default "no") changes value. These equals calls
    // need non-null original values.
    if (!original.m_sParallelOption.equals(current.m_sParallelOption))
      bParallelOptionChanged = true;
    else if (current.m_sParallelOption.equals("YES"))
    {
      if (!original.m_sDefaultDegree.equals(current.m_sDefaultDegree))
        bParallelOptionChanged = true;
      // parallel is YES, now if m_sDefaultDegree is yes then
      // we should say parallel, otherwise only when user has modified
      // the degree value then only send parallel degree clause
      else if (current.m_sDefaultDegree.equals("no"))
      {
        if (!original.m_sDegreeValue.equals(current.m_sDegreeValue))
          bParallelOptionChanged = true;
      }
    }

    // The degree change is tracked on its own, independent of the parallel option, so a degree
    // edit alone can still emit a clause.
    if (!original.m_sDegreeValue.equals(current.m_sDegreeValue))
      bDegreeValueChanged = true;

    if (!original.m_sLoggingOption.equals(current.m_sLoggingOption))
      bLoggingOptionChanged = true;

    if (!original.m_sCacheOption.equals(current.m_sCacheOption))
      bCacheOptionChanged = true;

    if ((bParallelOptionChanged) || (bDegreeValueChanged) || (bLoggingOptionChanged) || (bCacheOptionChanged))
    {
      anyChanged = true;
      optionPageSql = new StringBuffer();

      // When parallel changed, "NO" gives NOPARALLEL; otherwise an explicit degree is used only
      // for "YES" with default "no" and a non-empty value, e.g. "YES", "no", "8" gives PARALLEL
      // (DEGREE 8), and anything else gives DEGREE DEFAULT.
      if (bParallelOptionChanged)
      {
        if (current.m_sParallelOption.equals("NO"))
          optionPageSql.append(" NOPARALLEL");
        else
        {
          // m_sDegreeValue may be null, so we need to check it before comparing it with ""
          if (!current.m_sParallelOption.equals("YES") || "yes".equals(current.m_sDefaultDegree) || current.m_sDegreeValue == null || current.m_sDegreeValue.equals(""))
            optionPageSql.append(" PARALLEL (DEGREE DEFAULT)");
          else
          {
            optionPageSql.append(" PARALLEL (DEGREE ");
            optionPageSql.append(current.m_sDegreeValue);
            optionPageSql.append(")");
          }
        }
      }
      else
        if (bDegreeValueChanged)
          // m_sDegreeValue may be null, so we need to check it before comparing it with ""
          if (current.m_sDegreeValue != null && !current.m_sDegreeValue.equals(""))
          {
            // Without a parallel change, a new non-empty degree still yields PARALLEL (DEGREE n);
            // an emptied degree adds nothing.
            optionPageSql.append(" PARALLEL (DEGREE ");
            optionPageSql.append(current.m_sDegreeValue);
            optionPageSql.append(")");
          }

      if (bLoggingOptionChanged)
      {
        // Logging values other than "YES" or "NO" add nothing even though the change flag is set.
        if (current.m_sLoggingOption.equals("YES"))
          optionPageSql.append(" LOGGING");
        else
          if (current.m_sLoggingOption.equals("NO"))
            optionPageSql.append(" NOLOGGING");
      }

      if (bCacheOptionChanged)
      {
        // Cache uses "Y" as its on value, unlike the "YES" used for parallel and logging; any
        // other value yields NOCACHE.
        if (current.m_sCacheOption.equals("Y"))
          optionPageSql.append(" CACHE");
        else
          optionPageSql.append(" NOCACHE");
      }
    }

    // Index page:
    if (current.m_sIndexStorageChoice.equals("myOwnSetting"))
    {
      // Index storage is altered only for "myOwnSetting"; with "sameAsMV" an edit sends no index
      // clause.
      strTmp = theMView.getIndexSegmentBean().getEditSQL();
      if (strTmp != null && !strTmp.equals(""))
      {
        anyChanged = true;
        indexStoragePageSql = new StringBuffer();

        indexStoragePageSql.append("USING INDEX ");
        indexStoragePageSql.append(strTmp);
      }
    }


    // Refresh page

    // flags for changes in refresh details
    boolean bRefreshTypeChanged = false;
    boolean bRefreshMethodChanged = false;
    boolean bRefreshIntervalChanged = false;
    boolean bRefreshNext = false;
    boolean bRefreshNextOnDate = false;
    boolean bRefreshDateChanged = false;
    boolean bRefreshIntervalNumChanged = false;
    boolean bRefreshIntervalUnitChanged = false;
    boolean bRbSegMasterChnaged = false;
    boolean bRbSegLocalChanged = false;

    // refresh type:
    if (!original.m_sRefreshType.equals(current.m_sRefreshType))
      bRefreshTypeChanged = true;

    // refresh method:
    if (!original.m_sRefreshMethod.equals(current.m_sRefreshMethod))
      bRefreshMethodChanged = true;

    // refresh interval:
    if (!original.m_sRefreshInterval.equals(current.m_sRefreshInterval))
      bRefreshIntervalChanged = true;
    else if (current.m_sRefreshInterval.equals("automaticallyOn"))
    {
      SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US);

      // schedule:
      if (!sdf.format(current.m_refreshCalendar.getTime()).equals(sdf.format(original.m_refreshCalendar.getTime())))
        bRefreshDateChanged = true;

      // next:
      if (!original.m_sRefreshNext.equals(current.m_sRefreshNext))
        bRefreshNext = true;
      else
      {
        if (original.m_sRefreshNext.equals("every"))
        {
          // interval number
          if (!original.m_sIntervalNum.equals(current.m_sIntervalNum))
            bRefreshIntervalNumChanged = true;

          // interval unit
          if (!original.m_sIntervalUnit.equals(current.m_sIntervalUnit))
            bRefreshIntervalUnitChanged = true;
        }
        else
        {
          // refresh on
          if (!original.m_sNextOnDate.equals(current.m_sNextOnDate))
            bRefreshNextOnDate = true;
        }
      }
    }

    // Master roll back segment
    if (!original.m_sRbSegMaster.equals(current.m_sRbSegMaster))
      bRbSegMasterChnaged = true;

    // Local roll back segment
    if (!original.m_sRbSegLocal.equals(current.m_sRbSegLocal))
      bRbSegLocalChanged = true;


    // Same checks as refreshOptionsChanged; when any holds, the fragment starts with REFRESH and
    // gets sub-clauses only for what changed.
    if ((bRefreshTypeChanged) || (bRefreshMethodChanged) || (bRefreshIntervalChanged) || (bRbSegMasterChnaged) || (bRbSegLocalChanged) ||
        (bRefreshDateChanged) || (bRefreshNext) || (bRefreshNextOnDate) || (bRefreshIntervalNumChanged) || (bRefreshIntervalUnitChanged))
    {
      anyChanged = true;
      refreshPageSql = new StringBuffer();
      refreshPageSql.append("REFRESH");

      if (bRefreshTypeChanged)
      {
        if (current.m_sRefreshType.equals("FORCE"))
          refreshPageSql.append(" FORCE");
        else
          if (current.m_sRefreshType.equals("FAST"))
            refreshPageSql.append(" FAST");
          else
            refreshPageSql.append(" COMPLETE");
      }

      // refresh method part
      if (bRefreshMethodChanged)
      {
        // Unlike the create path, an edit writes WITH PRIMARY KEY explicitly when the method is no
        // longer "rowID", so the new method is stated in the statement.
        if (current.m_sRefreshMethod.equals("rowID"))
          refreshPageSql.append(" WITH ROWID");
        else
          refreshPageSql.append(" WITH PRIMARY KEY");
      }

   
      // Rollback segment names are written whenever they changed, even to "" or "<Default>",
      // whereas the create path skips those values.
      if ((bRbSegLocalChanged) || (bRbSegMasterChnaged))
      {
        refreshPageSql.append(" USING");

        if (bRbSegLocalChanged)
        {
          refreshPageSql.append(" LOCAL ROLLBACK SEGMENT \"");
          refreshPageSql.append(current.m_sRbSegLocal + "\"");
        }

        if (bRbSegMasterChnaged)
        {
          refreshPageSql.append(" MASTER ROLLBACK SEGMENT \"");
          refreshPageSql.append(current.m_sRbSegMaster + "\"");
        }
      }
    

      // refresh interval part
      if (bRefreshIntervalChanged)
      {
        // A change to "never" adds no interval clause here, so the fragment carries only REFRESH
        // plus any other changed parts.
        if (current.m_sRefreshInterval.equals("onDemand"))
          refreshPageSql.append(" ON DEMAND");
        else
          if (current.m_sRefreshInterval.equals("onEachCommit"))
            refreshPageSql.append(" ON COMMIT");
          else
            if (current.m_sRefreshInterval.equals("automaticallyOn"))
            {
              refreshPageSql.append(getRefreshSchedule(theMView, current));
              refreshPageSql.append(getRefreshIntervalClause(current, theMView.isCreating(), true));
            }
      }
      else
      {
        // when only one or more of:
        // 1. Refresh date changes
        // 2. Refresh next changes
        // 3. Refresh interval number chagnes
        // 4. Refresh interval unit changes
        if (current.m_sRefreshInterval.equals("automaticallyOn"))
        {
          // With the interval unchanged, a switch to "every" needs both START WITH and NEXT; a
          // switch to, or a new date for, the fixed "on" mode needs only NEXT; otherwise only the
          // start date and/or the interval parts that changed are written.
          if ((bRefreshNext) && (current.m_sRefreshNext.equals("every")))
            refreshPageSql.append(getRefreshSchedule(theMView, current)).append(getRefreshIntervalClause(current, theMView.isCreating(), true));
          else
          if (((bRefreshNext) && (current.m_sRefreshNext.equals("on"))) || (bRefreshNextOnDate))
            refreshPageSql.append(getRefreshIntervalClause(current, theMView.isCreating(), true));
          else
          {
            if (bRefreshDateChanged)
              refreshPageSql.append(getRefreshSchedule(theMView, current));

            if ((bRefreshIntervalNumChanged) || (bRefreshIntervalUnitChanged))
                refreshPageSql.append(getRefreshIntervalClause(current, theMView.isCreating(), true));
          }
        }

      }
    }


    // Fragments are joined in the order storage, option, index, refresh, general, each after a
    // space; with nothing changed the method returns "".
    if (anyChanged)
    {
      theSql.append("ALTER MATERIALIZED VIEW ");
      theSql.append(theMView.quoteName(theMView.getSchemaName()));
      theSql.append(".");
      theSql.append(theMView.quoteName(theMView.getName()));

      if (storagePageSql != null)
        theSql.append(" " + storagePageSql.toString());

      if (optionPageSql != null)
        theSql.append(" " + optionPageSql.toString());

      if (indexStoragePageSql != null)
        theSql.append(" " + indexStoragePageSql.toString());

      if (refreshPageSql != null)
        theSql.append(" " + refreshPageSql.toString());

      if (generalPageSql != null)
        theSql.append(" " + generalPageSql.toString());
    }

    return theSql.toString();
  }

  ///////////////////////////////////////////////////////////////
  public Vector getDropSQLs(DBObject dbObj)
  {
    // Returns null for every input instead of a Vector.
    return null;
  }
 
  /**
   * Creates the shared generator on the first call and returns that same object on later calls.
   */
  public static MViewSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new MViewSQLGenerator();

    return s_instance;
  }

  private String getRefreshSchedule(MView bean, MViewAttributes current)
  {
    StringBuffer theSQL = new StringBuffer("");
    // The US locale keeps the formatted digits and pattern in line with the to_date mask
    // 'MM-dd-yyyy hh24:mi:ss'; a start time of 14:05:09 formats as "14:05:09", which matches hh24.
    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US);

    String strTmpDate = sdf.format(current.m_refreshCalendar.getTime());

    theSQL.append(" START WITH to_date('");
    theSQL.append(sdf.format(current.m_refreshCalendar.getTime()));
    theSQL.append("','MM-dd-yyyy hh24:mi:ss')");

    return theSQL.toString();
  }

  /**
   * Returns " NEXT " plus an expression: a stored next date, a sysdate arithmetic expression, or
   * the fixed next-on text, checked in that order.
   */
  private String getRefreshIntervalClause(MViewAttributes current, boolean isCreating, boolean isFromEditSQL)
  {
    // When refresh interval is automatically on, and that user's interval number is cleared
    // by pressing backspace or delete buttons, then we must not add any clause
    if (current.m_sRefreshNext.equals("every") && ((current.m_sIntervalNum == null) || (current.m_sIntervalNum.trim().length() == 0)))
      return "";

    StringBuffer sql = new StringBuffer("");
    sql.append(" NEXT ");

    // Only a call that is neither creating nor editing, i.e. one describing an existing view,
    // reuses m_sNextDate as it stands.
    boolean isFromDDL = (!isCreating && !isFromEditSQL);
    if (isFromDDL && (current.m_sNextDate != null) && (!current.m_sNextDate.trim().equals("")))
      sql.append(current.m_sNextDate);
    else if (current.m_sRefreshNext.equals("every"))
    {
      if (current.m_sIntervalUnit.equals("Days"))
      {
        String minute = "";
        String second = "";
        // Days: the next refresh falls at the start time's clock time, n days ahead; interval "2"
        // with a start of 6:30:00 gives trunc(sysdate + 2) + (6+30/60)/24.
        sql.append(" trunc(sysdate + " + current.m_sIntervalNum + ") + ");
        // HOUR_OF_DAY gives 0 to 23; a minute or second of zero is left out of the sum, so 6:00:00
        // gives 6/24.
        String hour = current.m_refreshCalendar.get(Calendar.HOUR_OF_DAY) + "";
        int iMin = current.m_refreshCalendar.get(Calendar.MINUTE);
        if (iMin != 0)
          minute = iMin + "/60";
        int iSec = current.m_refreshCalendar.get(Calendar.SECOND);
        if (iSec != 0)
          second = iSec + "/3600";
        
        if (!minute.equals("") && !second.equals(""))
          sql.append("(" + hour + "+" + minute + "+" + second + ")/" + (new Integer(24)).toString());
        else if (!minute.equals(""))
          sql.append("(" + hour + "+" + minute + ")/" + (new Integer(24)).toString());
        else if (!second.equals(""))
          sql.append("(" + hour + "+" + second + ")/" + (new Integer(24)).toString());
        else
          sql.append(hour + "/" + (new Integer(24)).toString());
      }
      else if (current.m_sIntervalUnit.equals("Hours"))
      {
        // Hours, Minutes and Seconds add n divided by the units per day (24, 1440 or 86400), so 30
        // minutes gives sysdate + 30/1440. An unknown unit leaves only " NEXT ".
        sql.append(" sysdate + " + current.m_sIntervalNum);
        sql.append("/" + (new Integer(24)).toString());
      }
      else if (current.m_sIntervalUnit.equals("Minutes"))
      {
        sql.append(" sysdate + " + current.m_sIntervalNum);
        sql.append("/" + (new Integer(1440)).toString());
      }
      else if (current.m_sIntervalUnit.equals("Seconds"))
      {
        sql.append(" sysdate + " + current.m_sIntervalNum);
        sql.append("/" + (new Integer(86400)).toString());
      }
    }
    else
    {
      // In the fixed "on" mode the user's text is inserted as is, so it has to be a valid date
      // expression.
      sql.append(current.m_sNextOnDate);
    }
    return sql.toString();
  }

  /**
   * Quotes the schema and name with addQuotes and fills them into the two %s placeholders through
   * doSubs.
   */
  public String getCompileSQL(BaseAdminObject adminObj)
  {
            MView obj = (MView)adminObj;

            String[] bindings = new String[2];
    
            bindings[0] = BeanUtils.addQuotes(obj.getSchemaName());
            bindings[1] = BeanUtils.addQuotes(obj.getName());

            return doSubs("ALTER MATERIALIZED VIEW %s.%s COMPILE", bindings);
  }
}
