/*
 * Builds the detail view of one SQL statement from a dbms_sqlpa analysis task report. init first
 * calls dbms_sqlpa.report_analysis_task for an XML report and parses it into m_report. It then
 * reads the report object whose SQL id matches m_sqlId for the general properties, the findings
 * text, the per-execution statistics rows and the before and after notes. Last, it loads the
 * before and after plan step trees from dictionary views. The order matters: plan loading needs
 * the task id, plan ids and hashes that initGeneral sets. The caller must set the SQL id, object
 * id, task name and task owner before init; a comparison name is optional.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.io.IOException;
import java.io.Reader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.CLOB;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emo.perf.bean.spia.xml.A;
import oracle.sysman.emo.perf.bean.spia.xml.B;
import oracle.sysman.emo.perf.bean.spia.xml.Findings;
import oracle.sysman.emo.perf.bean.spia.xml.Fnd;
import oracle.sysman.emo.perf.bean.spia.xml.Note;
import oracle.sysman.emo.perf.bean.spia.xml.Notes;
import oracle.sysman.emo.perf.bean.spia.xml.Plan;
import oracle.sysman.emo.perf.bean.spia.xml.Plans;
import oracle.sysman.emo.perf.bean.spia.xml.Report;
import oracle.sysman.emo.perf.bean.spia.xml.ReportHandler;
import oracle.sysman.emo.perf.bean.spia.xml.Stat;
import oracle.sysman.emo.perf.bean.spia.xml.Stats;
import oracle.sysman.emo.perf.bean.sql.SQLDetail;
import oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlan;
import oracle.sysman.emo.perf.bean.sql.plan.SqlPlanStepEntity;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SPIASQLDetail extends SQLDetail {
  private static final Category s_log = Category.getInstance("emo.perf.bean.spia");

  @Override
  public void init(EMConnection conn) throws Exception {
    // Both ids are required: the object id selects the report in the dbms_sqlpa call, and the SQL
    // id selects the object inside that report.
    if (m_sqlId == null || m_objectId == null) {
      throw new Exception("SQL id is null");
    }
    // Each later step reads m_report or fields set by an earlier step, so these calls must stay in
    // this order.
    initSQLDetail(conn);
    initGeneral(conn);
    initSingleExecStats(conn);
    initExecPlans(conn);
  }

  private void initSQLDetail(EMConnection conn) throws SQLException, SAXException, IOException {
    OracleCallableStatement stmt = null;
    // A non-empty comparison name picks the statement text with the extra execution_name bind; a
    // null or empty name leaves bind 6 out entirely.
    String execName = getComparisonName();
    Reader reader = null;
    CLOB clob = null;
    try {
      //call the function "dbms_sqlpa.report_analysis_task"
      if (execName == null || execName.length() == 0) {
        stmt = (OracleCallableStatement) conn.prepareCall("BEGIN ? := dbms_sqlpa.report_analysis_task(task_owner => ?, task_name => ?, type => ?, object_id => ?); END;");
      }
      else {
        stmt = (OracleCallableStatement) conn.prepareCall("BEGIN ? := dbms_sqlpa.report_analysis_task(task_owner => ?, task_name => ?, type => ?, object_id => ?, execution_name =>?); END;");
      }

      // The function result comes back through out parameter 1 as a CLOB holding the whole report.
      stmt.registerOutParameter(1, Types.CLOB);
      stmt.setString(2, BeanUtils.prepForSQL(m_SPIATaskOwner));
      stmt.setString(3, BeanUtils.prepForSQL(m_SPIATaskName));
      // The type "XML" asks for the report in the XML form that ReportHandler parses.
      stmt.setString(4, "XML");
      stmt.setString(5, m_objectId);
      if (execName != null && execName.length() > 0) {
        stmt.setString(6, execName);
      }
      stmt.execute();

      // The CLOB and its reader are kept past the first try block, so the report is read after the
      // statement has been closed.
      clob = stmt.getCLOB(1);
      reader = clob.getCharacterStream();
    }
    finally {
      // Closing here runs even when execute throws, in which case reader stays null and the
      // exception skips the parsing block.
      JDBCUtil.close(stmt);
    }
    try {
      InputSource inputSource = new InputSource(reader);
      // m_report is replaced only when parsing succeeds; if parsing throws, it keeps whatever
      // value it had before, such as one given to setReport.
      m_report = ReportHandler.parseReport(inputSource);
    }
    finally {
      if (reader != null) {
        reader.close();
      }
      // A temporary CLOB holds a server-side LOB, so it is freed once the reader is done with it.
      if (clob != null && clob.isTemporary()) {
        clob.freeTemporary();
      }
    }
  }

  private void initGeneral(EMConnection conn) throws Exception {
    // No report, or no object for this SQL id, ends the method early, leaving the schema, text and
    // plan fields null and the findings empty.
    if (m_report == null) {
      return;
    }
    // The task id is kept for initExecPlan, which uses it to query dba_sqltune_plans.
    m_taskId = m_report.getHead().getTask().getId();

    oracle.sysman.emo.perf.bean.spia.xml.Object obj = m_report.getBody().getObjectBySqlId(m_sqlId);
    if (obj == null) {
      return;
    }
    m_parsingSchema = obj.getSql().getPropertyValue("schema");
    m_execFrequency = obj.getSql().getPropertyValue("frequency");
    m_sqlText = obj.getSql().getPropertyValue("text");

    Findings findings = obj.getFindings();
    if (findings != null) {
      // The messages of each finding type are joined with single spaces. For example, PROBLEM
      // messages "A" and "B" give "A B". The separator is added only once the text so far is
      // non-blank, so the first message has no leading space.
      ArrayList fnds = findings.getFnds("PROBLEM");
      if (fnds != null) {
        Iterator itr = fnds.iterator();
        for (; itr.hasNext();) {
          Fnd fnd = (Fnd) itr.next();
          if (m_problemFindings.trim().length() > 0) {
            m_problemFindings = m_problemFindings + " ";
          }
          m_problemFindings = m_problemFindings + fnd.getMessage();
        }
      }

      fnds = findings.getFnds("SYMPTOM");
      if (fnds != null) {
        Iterator itr = fnds.iterator();
        for (; itr.hasNext();) {
          Fnd fnd = (Fnd) itr.next();
          if (m_symptomFindings.trim().length() > 0) {
            m_symptomFindings = m_symptomFindings + " ";
          }
          m_symptomFindings = m_symptomFindings + fnd.getMessage();
        }
      }

      fnds = findings.getFnds("ERROR");
      if (fnds != null) {
        Iterator itr = fnds.iterator();
        for (; itr.hasNext();) {
          Fnd fnd = (Fnd) itr.next();
          if (m_errorFindings.trim().length() > 0) {
            m_errorFindings = m_errorFindings + " ";
          }
          m_errorFindings = m_errorFindings + fnd.getMessage();
        }
      }

      fnds = findings.getFnds("INFORMATION");
      if (fnds != null) {
        Iterator itr = fnds.iterator();
        for (; itr.hasNext();) {
          Fnd fnd = (Fnd) itr.next();
          if (m_informationFindings.trim().length() > 0) {
            m_informationFindings = m_informationFindings + " ";
          }
          m_informationFindings = m_informationFindings + fnd.getMessage();
        }
      }
    }

    // When the report has no "before" or "after" plan, that side's id and hash stay null, and
    // initExecPlan then takes its SQL tuning set branch for that side.
    Plans plans = obj.getPlans();
    if (plans != null) {
      Plan plan = plans.getPlan("before");
      if (plan != null) {
        m_planIdBefore = plan.getId();
        m_planHashValueBefore = plan.getHash();
      }
      plan = plans.getPlan("after");
      if (plan != null) {
        m_planIdAfter = plan.getId();
        m_planHashValueAfter = plan.getHash();
      }
    }
  }

  private void initSingleExecStats(EMConnection conn) throws Exception {
    if (m_report == null) {
      return;
    }
    oracle.sysman.emo.perf.bean.spia.xml.Object obj = m_report.getBody().getObjectBySqlId(m_sqlId);
    // A missing object is handled here like missing stats, so this method needs no separate early
    // return.
    Stats stats = (obj == null) ? null : obj.getStats();
    // The list is created before the stats check, so once a report exists the getter returns an
    // empty list rather than null.
    m_singleExecStats = new ArrayList(5);
    if (stats == null) {
      return;
    }

    Iterator itr = stats.getStats().iterator();
    for (; itr.hasNext();) {
      Stat stat = (Stat) itr.next();
      String name = stat.getName();

      // A missing impact becomes NaN; a value that is present but not numeric makes
      // Float.parseFloat throw NumberFormatException.
      float netImpactOnWorkloadPct = stat.getWImp() == null ? Float.NaN : Float.parseFloat(stat.getWImp());

      // Before and after values treat an empty string as missing as well, giving NaN; the impact
      // values only check for null.
      float valueBefore = (stat.getB().getValue() != null && !stat.getB().getValue().equals("")) ? Float.parseFloat(stat.getB().getValue()) : Float.NaN;
      float valueAfter = (stat.getA().getValue() != null && !stat.getA().getValue().equals("")) ? Float.parseFloat(stat.getA().getValue()) : Float.NaN;
      float netImpactOnSQLPct = (stat.getSImp() == null) ? Float.NaN : Float.parseFloat(stat.getSImp());

      // The icon follows the sign of the workload impact. For example, -2.5 gives the decrease
      // icon, 3 gives the increase icon and 0 keeps the unchanged icon. NaN hides the image
      // instead.
      String img = "/em/images/database/spia/unchanged.gif";
      boolean showImage = true;

      if (Float.isNaN(netImpactOnWorkloadPct)) {
        showImage = false;
      }
      else if (netImpactOnWorkloadPct < 0) {
        img = "/em/images/database/spia/decrease.gif";
      }
      else if (netImpactOnWorkloadPct > 0) {
        img = "/em/images/database/spia/increase.gif";
      }

      // Row layout by index: 0 icon path, 1 stat name, 2 workload impact, 3 before value, 4 after
      // value, 5 SQL impact, 6 show-image flag (autoboxed to Boolean).
      Object[] singleExecStat = new Object[] {
        img, name, new Float(netImpactOnWorkloadPct), new Float(valueBefore), new Float(valueAfter), new Float(netImpactOnSQLPct), showImage
      };
      m_singleExecStats.add(singleExecStat);
    }

    // The before and after notes are joined with single spaces, following the same rule as the
    // findings text.
    Notes notes = stats.getNotes();
    if (notes != null) {
      B notesBefore = notes.getB();
      if (notesBefore != null) {
        ArrayList notelist = notesBefore.getNotes();
        if (notelist != null) {
          Iterator itrBefore = notelist.iterator();
          for (; itrBefore.hasNext();) {
            Note note = (Note) itrBefore.next();
            if (m_beforeNotes.trim().length() > 0) {
              m_beforeNotes = m_beforeNotes + " ";
            }
            m_beforeNotes = m_beforeNotes + note.getValue();
          }
        }
      }

      A notesAfter = notes.getA();
      if (notesAfter != null) {
        ArrayList notelist = notesAfter.getNotes();
        if (notelist != null) {
          Iterator itrAfter = notelist.iterator();
          for (; itrAfter.hasNext();) {
            Note note = (Note) itrAfter.next();
            if (m_afterNotes.trim().length() > 0) {
              m_afterNotes = m_afterNotes + " ";
            }
            m_afterNotes = m_afterNotes + note.getValue();
          }
        }
      }
    }
  }

  private void initExecPlans(EMConnection conn) throws Exception {
    if (m_report == null) {
      return;
    }
    // Both plans come from the same task id; each side chooses its own source depending on whether
    // its plan id is null.
    m_execPlanBefore = initExecPlan(conn, m_taskId, m_planIdBefore, m_planHashValueBefore);
    m_execPlanAfter = initExecPlan(conn, m_taskId, m_planIdAfter, m_planHashValueAfter);
  }

  private ExecutionPlan initExecPlan(EMConnection conn, String taskId, String planId, String planHashValue) throws Exception {
    ExecutionPlan execPlan = null;
    ResultSet rset = null;
    PreparedStatement stmt = null;

    // With no plan id, the rows come from the SQL tuning set named in the report head, matched on
    // sqlset id, SQL id and plan hash. Otherwise they come from the task's own plans, matched on
    // task id, plan id and hash.
    if (planId == null) {
      // Integer.parseInt throws NumberFormatException if the sqlset id in the report is not
      // numeric.
      int stsId = Integer.parseInt(m_report.getHead().getSqlset().getId());
      String sql = "SELECT id, parent_id, " + "operation, options, nvl(cost, -1), nvl(cardinality, -1), " + "object_owner, object_name, access_predicates " + "FROM dba_sqlset_plans WHERE sqlset_id = :1 and sql_id = :2 and plan_hash_value = :3 ORDER BY id";
      stmt = conn.prepareStatement(sql);
      stmt.setInt(1, stsId);
      stmt.setString(2, m_sqlId);
      stmt.setString(3, planHashValue);
    }
    else {
      String sql = "SELECT id, parent_id, " + "operation, options, nvl(cost, -1), nvl(cardinality, -1), " + "object_owner, object_name, access_predicates " + "FROM dba_sqltune_plans WHERE task_id = :1 and plan_id = :2 and plan_hash_value = :3 ORDER BY id";
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, taskId);
      stmt.setString(2, planId);
      stmt.setString(3, planHashValue);
    }

    try {
      rset = stmt.executeQuery();
      // With no matching rows, the method returns null; otherwise the cursor is left on the first
      // row for getPlanSteps.
      if (rset.next()) {
        SqlPlanStepEntity rootStep;
        // Tuning set rows get a placeholder root step added above them (rootFlag false); task plan
        // rows keep their own root (rootFlag true).
        if (planId == null) {
          rootStep = getPlanSteps(rset, false);
        }
        else {
          rootStep = getPlanSteps(rset, true);
        }
        if (rootStep != null) {
          execPlan = new ExecutionPlan(planHashValue);
          execPlan.setExecutionPlanSteps(rootStep);
        }
      }
    }
    finally {
      JDBCUtil.close(stmt, rset);
    }
    return (execPlan);
  }

  /**
   * Builds the step tree from rows ordered by id. The parents list is indexed by step id, so each
   * row's parent_id resolves to a step already built. This needs every parent row to come before
   * its children. A parent_id past the end of the list makes get throw IndexOutOfBoundsException,
   * and a parent_id that falls on a null gap gives a null parent.
   */
  private SqlPlanStepEntity getPlanSteps(ResultSet rset, boolean rootFlag) throws Exception {

    SqlPlanStepEntity step = null;
    SqlPlanStepEntity rootStep = null;
    ArrayList parents = new ArrayList(10);

    // The placeholder has id 0, an empty operation and cost and cardinality of -1, and it sits at
    // index 0, so rows whose parent_id is 0 attach to it. A real row with id 0 would replace it
    // both as root and at index 0.
    if (!rootFlag) {
      step = new SqlPlanStepEntity(null, 0, "");
      rootStep = step;
      step.setCost(-1L);
      step.setCardinality(-1L);
      parents.add(rootStep);
    }

    // This is a do-while loop because the caller has already moved the cursor onto the first row.
    do {
      int id = rset.getInt(1);
      String operation = rset.getString(3);
      if (id == 0) {
        step = new SqlPlanStepEntity(null, id, operation);
        rootStep = step;
      }
      else {
        int parentId = rset.getInt(2);
        SqlPlanStepEntity parent = (SqlPlanStepEntity) (parents.get(parentId));
        step = new SqlPlanStepEntity(null, parent, id, operation);
      }
      step.setOptions(rset.getString(4));
      // getLong turns SQL NULL into 0, but the query's nvl already maps a missing cost or
      // cardinality to -1.
      step.setCost(rset.getLong(5));
      step.setCardinality(rset.getLong(6));
      step.setObjectOwner(rset.getString(7));
      step.setObjectName(rset.getString(8));
      step.setAccessPredicates(rset.getString(9));

      // Gaps in ids are padded with nulls so that the index always equals the id. For example,
      // with size 2 and id 5, the loop adds nulls at indexes 2, 3 and 4 and then adds the step at
      // 5. An id already inside the list overwrites that slot.
      int parentCount = parents.size();
      if (id >= parentCount) {
        while (parentCount++ < id) {
          parents.add(null);
        }
        parents.add(step);
      }
      else {
        parents.set(id, step);
      }
    }
    while (rset.next());

    return rootStep;
  }

  /**
   * Methods to set the bean data
   *
   */
  @Override
  public void setSqlId(String sqlId) {
    m_sqlId = sqlId;
  }

  public void setObjectId(String objectId) {
    m_objectId = objectId;
  }

  public void setSPIATaskName(String SPIATaskName) {
    m_SPIATaskName = SPIATaskName;
  }

  public String getSPIATaskName() {
    return (m_SPIATaskName);
  }

  public void setSPIATaskOwner(String SPIATaskOwner) {
    m_SPIATaskOwner = SPIATaskOwner;
  }

  public String getSPIATaskOwner() {
    return (m_SPIATaskOwner);
  }

  public void setComparisonName(String comparisonName) {
    m_comparisonName = comparisonName;
  }

  public String getComparisonName() {
    return m_comparisonName;
  }

  public void setReport(Report r) {
    m_report = r;
  }

  /**
   * Methods to get the data
   *
   */
  @Override
  public String getSqlId() {
    return (m_sqlId);
  }

  public String getObjectId() {
    return (m_objectId);
  }

  public String getParsingSchema() {
    return (m_parsingSchema);
  }

  public String getExecFrequency() {
    return (m_execFrequency);
  }

  @Override
  public String getSqlText() {
    return (m_sqlText);
  }

  /**
   * Returns null until init has run with a non-null report.
   */
  public ArrayList getSingleExecStats() {
    return (m_singleExecStats);
  }

  public boolean getShowNotes() {
    // The notes area shows if either the before or the after notes text is non-blank.
    return getShowBeforeNotes() || getShowAfterNotes();
  }

  public boolean getShowBeforeNotes() {
    return m_beforeNotes != null && m_beforeNotes.trim().length() > 0;
  }

  public String getBeforeNotes() {
    return (m_beforeNotes);
  }

  public boolean getShowAfterNotes() {
    return m_afterNotes != null && m_afterNotes.trim().length() > 0;
  }

  public String getAfterNotes() {
    return (m_afterNotes);
  }

  public boolean getShowPlanChangeAnalysisHeader() {
    // The header shows when at least one of the four finding kinds has non-blank text.
    return getShowProblemFindings() || getShowSymptomFindings() || getShowErrorFindings() || getShowInformationFindings();
  }

  public boolean getShowProblemFindings() {
    return m_problemFindings != null && m_problemFindings.trim().length() > 0;
  }

  public String getProblemFindings() {
    return (m_problemFindings);
  }

  public boolean getShowSymptomFindings() {
    return m_symptomFindings != null && m_symptomFindings.trim().length() > 0;
  }

  public String getSymptomFindings() {
    return (m_symptomFindings);
  }

  public boolean getShowErrorFindings() {
    return m_errorFindings != null && m_errorFindings.trim().length() > 0;
  }

  public String getErrorFindings() {
    return (m_errorFindings);
  }

  public boolean getShowInformationFindings() {
    return m_informationFindings != null && m_informationFindings.trim().length() > 0;
  }

  public String getInformationFindings() {
    return (m_informationFindings);
  }

  public String getPlanHashValueBefore() {
    return (m_planHashValueBefore);
  }

  public String getPlanHashValueAfter() {
    return (m_planHashValueAfter);
  }

  public ExecutionPlan getExecPlanBefore() {
    return (m_execPlanBefore);

  }

  public ExecutionPlan getExecPlanAfter() {
    return (m_execPlanAfter);
  }

  /**
   * A null or empty comparison name makes initSQLDetail call the shorter form of
   * report_analysis_task.
   */
  private String m_comparisonName = null;
  private String m_taskId;
  private String m_sqlId;
  private String m_objectId;
  private Report m_report;

  private String m_parsingSchema;
  private String m_execFrequency;
  private String m_sqlText;
  private ArrayList m_singleExecStats;
  /**
   * Notes and findings start out empty rather than null, so appending needs no null check and the
   * show flags are false until text is added.
   */
  private String m_beforeNotes = new String();
  private String m_afterNotes = new String();

  private String m_problemFindings = new String();
  private String m_symptomFindings = new String();
  private String m_errorFindings = new String();
  private String m_informationFindings = new String();

  private String m_planIdBefore;
  private String m_planIdAfter;
  private String m_planHashValueBefore;
  private String m_planHashValueAfter;

  private ExecutionPlan m_execPlanBefore;
  private ExecutionPlan m_execPlanAfter;

  private String m_SPIATaskName;
  private String m_SPIATaskOwner;
  /**
   * Page path for this detail view, built as a constant prefix plus the page name.
   */
  public static final String DEST_URL = "/console/database/instance/" + "SPIASqlDetail";
}
