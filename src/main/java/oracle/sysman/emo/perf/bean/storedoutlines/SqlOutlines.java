package oracle.sysman.emo.perf.bean.storedoutlines;

import java.io.IOException;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.List;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.CLOB;
import oracle.sysman.emo.perf.bean.ScheduleBean;
import oracle.sysman.emo.perf.bean.sql.SqlUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

/** SQL-level support for orchestrating the migration of stored outlines.
 * 
 */
public class SqlOutlines {

    static final String ALL = "all";

    static final String CATEGORY = "category";

    /**
     * Counts how many of the two privileges the session holds; hasMigrateOutlinePrivilege requires
     * both.
     */
    private static final String MIGRATE_PRIVS_CHECK =
        "select count(*) from session_privs " +
        " where upper(privilege) = 'ADMINISTER SQL MANAGEMENT OBJECT' " +
        "    or upper(privilege) = 'ALTER ANY OUTLINE'";

    /**
     * Only placeholder 1 exists here, so no input parameters are bound for "all".
     */
    private static final String MIGRATE_ALL_SQL =
        "{? = call dbms_spm.migrate_stored_outline" +
        "(attribute_name=>'all')}";

    /**
     * Parameters 2 and 3 take the attribute name and its value as a CLOB.
     */
    private static final String MIGRATE_ATTRIBUTE_SQL =
        "{? = call dbms_spm.migrate_stored_outline(?, ?)}";


/** We don't instantiate this.
 */
private SqlOutlines() {
}

/** Get the callable migrate statement for the given attribute.
 * @param attributeName - "all" or "category"
 * @return the SQL call
 */
private static String getMigrateOutlinesSql(final String attributeName) {
    if (ALL.equals(attributeName)) {
        return MIGRATE_ALL_SQL;
    }
    return MIGRATE_ATTRIBUTE_SQL;
}


/** Immediately execute a migrate command and store the migrate report in the data bean.
 * @param dataBean
 */
public static void migrateOutlinesNow(final StoredOutlinesBean dataBean) throws SQLException, IOException {
    final OracleConnection connection = dataBean.getConnection();
    String report = null;
    // Any migrate type other than "bulkMigrate" falls back to the outlines chosen on the search
    // page.
    if ("bulkMigrate".equals(dataBean.getMigrateType())) {
        report = migrateOutlinesNow(connection, dataBean.getBulkAttribute(), dataBean.getBulkValue());
    }
    else {
        report = migrateOutlinesNow(connection, dataBean.getSearchOutlines());
    }

    dataBean.setMigrateReport(report);
}

/** Get the query to run to migrate outlines selected from search page
 * @param list
 * @return the SQL call
 */
private static String getSearchMigrateQuery(final List list) {
    final StringBuilder searchQuery = new StringBuilder();
    searchQuery.append("{? = call dbms_spm.migrate_stored_outline(");
    searchQuery.append(getNameList(list));
    searchQuery.append(")}");
    return searchQuery.toString();
}

/** Build the outln_list argument from the names of the given outlines.
 * @param list
 * @return the argument text
 */
private static String getNameList(final List list) {
    final StringBuilder nameList = new StringBuilder();
    // Names are embedded as escaped, quoted literals in the SQL text rather than bound. Example:
    // outlines A and B give "outln_list=>DBMS_SPM.NAME_LIST('A','B')". An empty list gives
    // "NAME_LIST()".
    nameList.append("outln_list=>DBMS_SPM.NAME_LIST(");
    for (int i = 0; i < list.size(); i++) {
        if (i != 0) {
            nameList.append(",");
        }
        nameList.append("'");
        final String outlineName = ((StoredOutlinesBean.Outline)list.get(i)).getName();
        nameList.append(SqlUtil.escapeForSql(outlineName));
        nameList.append("'");

    }
    nameList.append(")");
    return nameList.toString();
}

/** Migrate a list of outlines.
 * @param connection
 * @param list
 * @return - the migrate results
 */
private static String migrateOutlinesNow(final OracleConnection connection, final List list) throws SQLException,
IOException {
    OracleCallableStatement stmt = null;
    try {
        final String sql = getSearchMigrateQuery(list);

        stmt = (OracleCallableStatement)connection.prepareCall(sql);
        // Placeholder 1 receives the migrate report as a CLOB.
        stmt.registerOutParameter(1, Types.CLOB);
        stmt.execute();
        final Clob clob = stmt.getClob(1);
        return SqlUtil.convertClobToString(clob);

    }
    finally {
        // Closed in finally, so the statement is released even when the call fails.
        JDBCUtil.close(stmt);
    }
}

/** Immediately complete a bulk migrate command and return the migrate report.
 * @param connection
 * @param attributeName - "all" or "category"
 * @param attributeValue - null for "all", a category name when an attribute
 * is specified.
 * @return the migrate report.
 */
private static String migrateOutlinesNow(final OracleConnection connection,
        final String attributeName,
        final String attributeValue) throws SQLException, IOException {
    OracleCallableStatement stmt = null;
    try {
        final String sql = getMigrateOutlinesSql(attributeName);

        stmt = (OracleCallableStatement)connection.prepareCall(sql);

        // Binding 2 and 3 for "all" would not match, because MIGRATE_ALL_SQL has only one
        // placeholder.
        if (!ALL.equals(attributeName)) {
            stmt.setString(2, attributeName);
            final CLOB attrValueClob = SqlUtil.getClob(connection, attributeValue);
            stmt.setCLOB(3, attrValueClob);
        }

        stmt.registerOutParameter(1, Types.CLOB);
        stmt.execute();
        final Clob clob = stmt.getClob(1);
        return SqlUtil.convertClobToString(clob);
    }
    finally {
        JDBCUtil.close(stmt);
    }
}


/** Return the job definition for the migrate command.
 * @param list - name list
 * @return - the action
 */
private static String getMigrateOutlinesJobAction(final List list) {
    final StringBuilder buffer = new StringBuilder();
    appendMigratePreamble(buffer);

    // The job runs this PL/SQL text later, so the outline names are embedded in it rather than
    // bound.
    buffer.append(" report:=dbms_spm.migrate_stored_outline(");
    buffer.append(getNameList(list));
    buffer.append(");\n");

    buffer.append("end;\n");
    final String sql = buffer.toString();
    return sql;
}

/** Return the job definition for the migrate command.
 * @param attributeName - "all" or "category"
 * @param attributeValue - null for "all", category name when attribute specified.
 * @return - the action
 */
private static String getMigrateOutlinesJobAction(final String attributeName, final String attributeValue) {
    final StringBuilder buffer = new StringBuilder();
    appendMigratePreamble(buffer);
    appendMigrateCall(buffer, attributeName, attributeValue);
    buffer.append("end;\n");
    final String sql = buffer.toString();
    return sql;
}

/** Append the PL/SQL block declaration and begin.
 * @param buffer
 */
private static void appendMigratePreamble(final StringBuilder buffer) {
    buffer.append("declare\n");
    buffer.append("  report      clob;\n");
    buffer.append("begin \n");
}

/** Append the migrate call with the escaped attribute name and value.
 * @param buffer
 * @param attributeName - "all" or "category"
 * @param attributeValue - null for "all", category name when attribute specified.
 */
private static void appendMigrateCall(final StringBuilder buffer, final String attributeName, final String attributeValue) {
    buffer.append(" report:=dbms_spm.migrate_stored_outline(");

    // Both values are escaped because they are placed inside quoted literals in the job's PL/SQL
    // text.
    final String attrNameEscaped = SqlUtil.escapeForSql(attributeName);
    final String attrValueEscaped = SqlUtil.escapeForSql(attributeValue);

    buffer.append("'").append(attrNameEscaped).append("'");
    buffer.append(", ");
    buffer.append("'").append(attrValueEscaped).append("'").append(");\n");
}

/** Schedule a job to do a bulk migrate.
 * @param scheduleBean
 * @param attributeName - "all" or "category"
 * @param attributeValue - the category name when attribute specified
 * @return - the job name
 * @throws SQLException
 */
private static String scheduleMigrateOutlinesJob(final ScheduleBean scheduleBean,
        final String attributeName,
        final String attributeValue) throws SQLException {
    final String jobAction = getMigrateOutlinesJobAction(attributeName, attributeValue);
    final String sql = scheduleBean.getJobDefinition(jobAction, true, false);
    return scheduleMigrateOutlinesJob(scheduleBean, sql);
}

/** Execute the job definition.
 * @param scheduleBean
 * @param sql - the job definition
 * @return - the job name
 * @throws SQLException
 */
private static String scheduleMigrateOutlinesJob(final ScheduleBean scheduleBean, final String sql) throws SQLException {
    Statement stmt = null;
    try {
        stmt = scheduleBean.getConnection().createStatement();
        // The job definition is executed as a single statement on the schedule bean's connection.
        stmt.execute(sql);
    }
    finally {
        JDBCUtil.close(stmt);
    }
    // The job name is returned only when the definition executed without an exception.
    return scheduleBean.getJobName();
}

/** Schedule a job to migrate a list of outlines.
 * @param scheduleBean
 * @param list - the outlines to migrate
 * @return - the job name
 * @throws SQLException
 */
private static String scheduleMigrateOutlinesJob(final ScheduleBean scheduleBean, final List list) throws SQLException {
    final String jobAction = getMigrateOutlinesJobAction(list);
    final String sql = scheduleBean.getJobDefinition(jobAction, true, false);
    return scheduleMigrateOutlinesJob(scheduleBean, sql);
}

/** Schedule a job to do a migrate.  If type is not bulk migrate assumes a search/migrate migrate.
 * @param scheduleBean
 * @param dataBean
 * @return - the job name
 * @throws SQLException
 */
public static String scheduleMigrateOutlinesJob(final ScheduleBean scheduleBean, final StoredOutlinesBean dataBean) throws SQLException {
    if ("bulkMigrate".equals(dataBean.getMigrateType())) {
        return scheduleMigrateOutlinesJob(scheduleBean, dataBean.getBulkAttribute(), dataBean.getBulkValue());
    }
    return scheduleMigrateOutlinesJob(scheduleBean, dataBean.getSearchOutlines());
}



/** Determine whether the session has the privileges needed to migrate outlines
 * @param connection
 * @return true the user can migrate, false otherwise
 */
static Boolean hasMigrateOutlinePrivilege(final OracleConnection connection) throws SQLException {

    PreparedStatement stmt = null;
    ResultSet rs = null;
    // Stays false if the query returns no rows.
    Boolean hasMigratePriv = Boolean.FALSE;
    try {
        stmt = connection.prepareStatement(MIGRATE_PRIVS_CHECK);
        rs = stmt.executeQuery();
        int countPrivs = 0;
        // count(*) returns a single row; the loop keeps the last value read.
        while (rs.next()) {
            countPrivs = rs.getInt("count(*)");
        }

        /* Migrating requires both the ADMINISTER SQL MANAGEMENT OBJECT
         * privilege and the ALTER ANY OUTLINE privilege. Therefore, if countPrivs == 2,
         * the user can do migration, otherwise, not.
         */
        hasMigratePriv = (countPrivs == 2 ? Boolean.TRUE : Boolean.FALSE);
    }
    finally {
        JDBCUtil.close(stmt, rs);
    }
    return hasMigratePriv;
}
}
