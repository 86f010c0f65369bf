package oracle.sysman.db.util.rec.ftx;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.rec.ftx.FtxException;
import oracle.sysman.emo.util.rec.ftx.FtxUtil;
import oracle.sysman.emo.util.rec.ftx.SelectTableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * QueryAction is an implementation of PageAction used for the
 * flashback transaction query page.
 */

public class QueryAction extends FtxPageAction
{
  /**
   * Performs the action associted with the event.
   * <p>
   * <b>Processing is as follows:</b>
   * <ul>
   * <li>If the event is flashbackTxGo, the query page is initialized
   * </li>
   * </ul>
   * @param  pageInfo the page information
   * @param  mapping the map for the event
   * @return the forward upon completion of this action
   */
    @Override
    public PageActionForward execute(PageInfo pageInfo, PageActionMapping mapping)
    throws FtxException
    {
        // Null-safe comparisons come first; the "show"/"hide" check calls equals on the event
        // itself.
        String event = mapping.getEvent();

        if (("flashbackTxGo".equals(event)) ||
            ("recoverObject".equals(event)))
            return onStart(pageInfo, mapping);
        else if ("descTable".equals(event))
            return onDescTable(pageInfo, mapping);
        else if("refreshQueryRange".equals(event))
            return onRefreshQueryRange(pageInfo, mapping);
        else if (event.equals("show") ||
                   event.equals("hide") )
        {
            return onShowWhereClause(pageInfo, mapping);
        }

        // Events not handled here go to the base class. A null forward means no handler matched,
        // so the query page is shown again.
        PageActionForward fwd = super.execute(pageInfo, mapping);
        if (fwd == null)
        {
            s_log.error("unexpected event:" + event);
            setQueryPageAttribute(pageInfo);
            fwd = PageActionMapping.getQueryPage();
        }
        return fwd;
    }

  /**
   * Performs a "start" action from the query page
   * @param  pageInfo the page information
   * @param  mapping the map for the event
   * @return the resulting page.
  */
    private PageActionForward onStart(PageInfo pageInfo, PageActionMapping mapping)
    throws FtxException
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String cancelUrl = request.getParameter("cancelURL");
      String restartUrl = request.getParameter("restartUrl");
      EMConnection conn = LoginController.getEMConnection(request);
      // When initialization reports errors, the error page's OK button goes to the same place as
      // cancel.
      Hashtable errors = FtxPageUtil.initBean(pageInfo, conn, mapping);
      if ((errors != null) && (!errors.isEmpty()))
      {
        PageActionForward fwd = PageActionMapping.getErrorPage();
        fwd.setErrors(pageInfo, errors);
        request.setAttribute("okUrl", cancelUrl);
        return fwd;
      }
      FtxBean bean = getFtxBean(pageInfo);
      bean.setCancelUrl(cancelUrl);
      bean.setRestartDest(restartUrl);
      String okUrl = cancelUrl;
      bean.setOkUrl(okUrl);

      // Starting always begins on the flashback query path, with both log miner flags off.
      bean.setFromLogminer(false);
      bean.setUseLogminer(false);
      // Must run before setQueryPageAttribute so the page shows the table's SCN range.
      setInitScn(pageInfo, conn);
      setQueryPageAttribute(pageInfo);
      return PageActionMapping.getQueryPage();
    }


    /**
     * Fills the bean's start/end SCN and start/end time from the selected table's SCN range. On
     * any failure the bean keeps whatever values it had before the call.
     */
    private void setInitScn(PageInfo pageInfo, EMConnection conn)
    throws FtxException
    {
      FtxBean bean = getFtxBean(pageInfo);

      String table =
        bean.getSelectTableName();

      // With no table selected the bean is left untouched.
      if ((table == null) || (table.length() == 0))
      {
        if(s_log.isDebugEnabled())
          s_log.debug("table is null - must come from recovery");
        return;
      }

      try
      {
        // Both calendars default to the current time. They keep it when the range is null or lacks
        // a time.
        GregorianCalendar gStartTime = new GregorianCalendar();
        GregorianCalendar gEndTime = new GregorianCalendar();

        // If this throws, the calendar setters below are skipped as well.
        Map range = FtxUtil.getScnRange(conn, table);
        if(range != null)
        {
          // Only non-null entries overwrite. A missing key keeps the SCN already in the bean.
          String endScn = (String)range.get("endScn");
          if(endScn != null)
          {
            bean.setEndScn(endScn);
          }
          String startScn = (String)range.get("startScn");
          if(startScn != null)
          {
              bean.setStartScn(startScn);
          }

          Timestamp startTime = (Timestamp)range.get("startTime");
          if(startTime != null)
            gStartTime.setTime(startTime);

          Timestamp endTime = (Timestamp)range.get("endTime");
          if(endTime != null)
            gEndTime.setTime(endTime);
        }
        // Both calendars are always set once the range lookup succeeds, even if they still hold
        // the current time.
        bean.setStartGregorian(gStartTime);
        bean.setEndGregorian(gEndTime);

        if(s_log.isDebugEnabled()) {
          s_log.debug("bean.getStartScn=" + bean.getStartScn());
          s_log.debug("bean.getEndtScn=" + bean.getEndScn());
          s_log.debug("gStartTime=" + gStartTime);
          s_log.debug("gEndTime=" + gEndTime);
        }
      }
      catch (SQLException e)
      {
          // This could be caused by null values of versions_startscn
          s_log.error("it could be caused by null versions_startscn", e);
          // we just leave the startScn and endScn empty
      }
      catch (Exception e)
      {
          s_log.error("something wrong in set init scn", e);
          // we just leave the startScn and endScn empty
      }
    }

  /**
   * Returns the result of clicking on the Describe link
   *
   * @param  pageInfo    the page information
   * @param  mapping   the map for the event.
   * @return  the page the user should be forwarded to
  */
    protected PageActionForward onDescTable(PageInfo pageInfo, PageActionMapping mapping)
      throws FtxException
    {
      // The submitted form is processed before the bean is read. Its errors are ignored here.
      onPageActionSubmitForm(pageInfo);
      setQueryPageAttribute(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      FtxBean bean = getFtxBean(pageInfo);

      String tableName =
        bean.getSelectTableName();

      if ((tableName == null) || (tableName.length() == 0))
        throw new FtxException("Table name is empty.");

      String schema = null;
      String table = null;
      // tableName like:  sysman.mytable
      // tableName like:  my table
      StringTokenizer t = new StringTokenizer(tableName, ".");

      int nCount = t.countTokens();
      s_log.debug("nCount=" + nCount);

      if (nCount == 2) {
        schema = t.nextToken();
        table = t.nextToken();
      }
      else if (nCount == 1) {
        schema = bean.getSName();
        table = tableName;
      }
      s_log.debug("schema=" + schema + ", table=" + table);

      // This fails for three or more tokens, for no tokens, or when the bean has no schema name.
      if ((schema == null) || (table == null)) {
        throw new FtxException("Schema or Table name is null.");
      }

      ResourceBundle rb = getResourceBundle(request);
      EMConnection conn = bean.getEMConnection();
      String desc = FtxUtil.getTableDesc(conn, rb, schema, table);
      // The query page reads the description from the "tableDesc" request attribute.
      request.setAttribute("tableDesc", desc);
      return PageActionMapping.getQueryPage();
    }

  /**
   * Performs the "next" action from the query page
   * @param  pageInfo the page information
   * @param  mapping the map for the event
   * @return the resulting page.
  */
    @Override
    protected PageActionForward onNext(PageInfo pageInfo, PageActionMapping
      mapping)
    throws FtxException
    {
      setQueryPageAttribute(pageInfo);

      HttpServletRequest request = pageInfo.getServletRequest();
      // Form errors are only logged. The validation below decides whether to stay on the query
      // page.
      Hashtable errors = onPageActionSubmitForm(pageInfo);
      if (!errors.isEmpty())
      {
        s_log.error("submit form error");
      }

      FtxBean bean = getFtxBean(pageInfo);

      String tname = bean.getSelectTableName();
      String where = bean.getWhereClause();
      String option = bean.getTxQueryOption();
      if (s_log.isDebugEnabled())
      {
        s_log.debug("tname=" + tname + ", where=" + where + ", option=" + option +
        "startScn=" + bean.getStartScn() + ", endScn=" + bean.getEndScn());
      }

      // validate returns null when there is nothing to report, and a table of errors otherwise.
      errors = validate(pageInfo);

      if (errors != null)
      {
        PageActionForward fwd = PageActionMapping.getQueryPage();
        fwd.setErrors(pageInfo, errors);
        return fwd;
      }

      ResourceBundle rb = getResourceBundle(request);

      EMConnection conn = bean.getEMConnection();

      List results = null;

      // "showall" queries without a range and "timestamp" uses the calendars. Any other option,
      // including null, is treated as an SCN range.
      if ("showall".equals(option))
      {
        results = bean.performQuery(conn, tname, where, request);
      }
      else if("timestamp".equals(option))
      {
        GregorianCalendar startTime = bean.getStartGregorian();
        GregorianCalendar endTime = bean.getEndGregorian();
        results = bean.performQuery(conn, tname, where, startTime, endTime, request);
      }
      else
      {
        // Both SCNs must parse as long values here.
        long startSCN = Long.parseLong(bean.getStartScn());
        long endSCN = Long.parseLong(bean.getEndScn());
        results = bean.performQuery(conn, tname, where, startSCN, endSCN, request);
      }

      // create SelectTableDataSource
      SelectTableDataSource ds = new SelectTableDataSource(results, rb);
      bean.setSelectTableDataSource(ds);
      // The first row is selected by default before moving on to the select page.
      ds.setSelectedIndex(0);
      setSelectPageAttribute(pageInfo);

      return mapping.getActionForward();
    }


  /**
   * @return  hashtable of errors
  */
    private Hashtable validate(PageInfo pageInfo)
    throws FtxException
    {
      s_log.debug("enter");
      FtxBean bean = getFtxBean(pageInfo);

      ResourceBundle rb = getResourceBundle(pageInfo.getServletRequest());
      Hashtable errors = null;

      String tableName =
        bean.getSelectTableName();

      // A missing table name is thrown rather than collected, so the page shows no field-level
      // error for it.
      if ((tableName == null) || (tableName.length() == 0))
        throw new FtxException(rb.getString("FTX_ERR_SELECT_TABLE"));

      // Names containing SYS_KTFTB in any letter case are rejected for flashback.
      if (tableName.toUpperCase().indexOf("SYS_KTFTB") >= 0)
      {
        if (errors == null)
          errors = new Hashtable();

        errors.put(rb.getString("TABLE_NAME_LABEL"),
          rb.getString("FTX_ERR_TABLE_CANNOT_FLASHBACK"));
      }

      String option =
        bean.getTxQueryOption();

      // SCN fields are checked for every option that is queried as an SCN range.
      if (!"showall".equals(option) && !"timestamp".equals(option))
      {
        String startScnStr = bean.getStartScn();
        String endScnStr = bean.getEndScn();

        try
        {
          // Null, blank and zero SCNs all count as missing.
          if ((startScnStr == null) || (startScnStr.trim().length() == 0) ||
            (Long.parseLong(startScnStr) == 0))
          {
            if (errors == null)
              errors = new Hashtable();

            errors.put(rb.getString("START_SCN"), rb.getString("NO_SCN_ERROR"));
          }
        }
        catch (NumberFormatException e)
        {
          if (errors == null)
          {
            errors = new Hashtable();
          }
          errors.put(rb.getString("START_SCN"), e.getMessage());
        }

        try
        {
          if ((endScnStr == null) || (endScnStr.trim().length() == 0) ||
            (Long.parseLong(endScnStr) == 0))
          {
            if (errors == null)
              errors = new Hashtable();

            errors.put(rb.getString("END_SCN"), rb.getString("NO_SCN_ERROR"));
          }
        }
        catch (NumberFormatException e)
        {
          if (errors == null)
          {
            errors = new Hashtable();
          }
          errors.put(rb.getString("END_SCN"), e.getMessage());
        }
      }

      return errors;
    }

    /**
     * Returns the result of clicking on the Refresh link
     *
     * @param  pageInfo    the page information
     * @param  mapping   the map for the event.
     * @return  the page the user should be forwarded to
    */
    protected PageActionForward onRefreshQueryRange(PageInfo pageInfo, PageActionMapping mapping)
        throws FtxException
    {
        // The form is processed first so the refresh uses the table name just entered.
        onPageActionSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        setQueryPageAttribute(pageInfo);

        FtxBean bean = getFtxBean(pageInfo);

        String tableName =
          bean.getSelectTableName();

        if ((tableName == null) || (tableName.length() == 0))
          throw new FtxException("Table name is empty.");

        // Schema and table are only checked here. setInitScn reads the name from the bean again.
        String schema = null;
        String table = null;
        // tableName like:  sysman.mytable
        // tableName like:  my table
        StringTokenizer t = new StringTokenizer(tableName, ".");

        int nCount = t.countTokens();
        s_log.debug("nCount=" + nCount);

        if (nCount == 2) {
          schema = t.nextToken();
          table = t.nextToken();
        }
        else if (nCount == 1) {
          schema = bean.getSName();
          table = tableName;
        }
        s_log.debug("schema=" + schema + ", table=" + table);

        if ((schema == null) || (table == null)) {
          throw new FtxException("Schema or Table name is null.");
        }

        EMConnection conn = bean.getEMConnection();
        // This reloads the SCN and time range for the table, replacing values entered by the user
        // when the lookup succeeds.
        setInitScn(pageInfo, conn);

        return PageActionMapping.getQueryPage();
    }


    /**
     * Shows/hides the advanced search options page section
     * or the summary section
     *
     * @param   pageInfo    the page information
     * @param   mapping   the map for the event.
     * @return  the next page
    */
    protected PageActionForward onShowWhereClause(PageInfo pageInfo, PageActionMapping mapping)
    throws FtxException
    {
      s_log.debug("enter");
      String event = mapping.getEvent();
      onPageActionSubmitForm(pageInfo);
      setQueryPageAttribute(pageInfo);
      FtxBean bean = getFtxBean(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();

      // A source of "hideShowSummary" toggles the summary section. Anything else, including no
      // source, toggles the advanced options.
      String source = request.getParameter("source");
      if (source != null && source.equals("hideShowSummary"))
      {
        // "show" turns the section on and "hide" turns it off.
        bean.setShowSummary("show".equals(event));
      }
      else
      {
        bean.setAdvancedOptions("show".equals(event));
      }

      return PageActionMapping.getQueryPage();
    }

    private static Category s_log =
      Category.getInstance(QueryAction.class);
}
