package oracle.sysman.emo.dist.advRepl.setupmv;

import java.util.Iterator;
import java.util.Map;

import oracle.sysman.emo.dist.advRepl.setup.ReplicationSite;
import oracle.sysman.emo.dist.advRepl.setup.SetupSQLGenerator;
import oracle.sysman.emo.dist.advRepl.util.ARScheduleBean;
import oracle.sysman.emo.dist.advRepl.util.LinkSchedule;

/**
 * The SQL of a materialized view site setup, per materialized view site: its administrator and
 * propagator, the proxy account it uses at the master site, the purge of its pushed deferred
 * calls, the database links of its administrator, propagator and schemas to the master site, and
 * the push of its deferred calls to the master. With addComment each part starts with a comment
 * line naming it.
 */
public class MVSetupSQLGenerator
{
  static String quoted(String name)
  {
    return "\"" + name + "\"";
  }

  static String literal(String value)
  {
    return (value == null) ? "NULL" : "'" + value.replace("'", "''") + "'";
  }

  static String comment(boolean addComment, String text)
  {
    return addComment ? "-- " + text + "\n" : "";
  }

  /** A database link of the owner to the master site, connecting as the site's proxy account. */
  private static String masterLink(MVSiteSetupBean bean, ReplicationSite site)
  {
    return "CREATE DATABASE LINK " + bean.getMasterLinkName() + " CONNECT TO " + quoted(site.getValidAccountName())
      + " IDENTIFIED BY " + quoted(site.getValidAccountName()) + " USING " + literal(bean.getMasterSiteConnectLinkString()) + ";\n";
  }

  /** The site's administrator, who also propagates its deferred calls and refreshes its views. */
  public static String createAdminAndPropUsers(MVSiteSetupBean bean, ReplicationSite site, boolean addComment)
  {
    String admin = site.getAdmin();
    return comment(addComment, "Materialized view administrator at " + site.getSiteName())
      + "CREATE USER " + quoted(admin) + " IDENTIFIED BY " + quoted(site.getAdminPasswd()) + ";\n"
      + "BEGIN\n  DBMS_REPCAT_ADMIN.GRANT_ADMIN_ANY_SCHEMA(username => " + literal(admin) + ");\nEND;\n/\n"
      + "GRANT COMMENT ANY TABLE TO " + quoted(admin) + ";\n"
      + "GRANT LOCK ANY TABLE TO " + quoted(admin) + ";\n"
      + "GRANT SELECT ANY DICTIONARY TO " + quoted(admin) + ";\n";
  }

  /** The site's propagator, registered as such. */
  public static String createPropUsers(MVSiteSetupBean bean, ReplicationSite site, boolean addComment)
  {
    String propagator = (site.getPropagator() == null) ? site.getAdmin() : site.getPropagator();
    StringBuffer sql = new StringBuffer(comment(addComment, "Propagator at " + site.getSiteName()));
    if (!propagator.equals(site.getAdmin()))
      sql.append("CREATE USER ").append(quoted(propagator)).append(" IDENTIFIED BY ")
         .append(quoted(site.getPropagatorPasswd())).append(";\n");
    sql.append("BEGIN\n  DBMS_DEFER_SYS.REGISTER_PROPAGATOR(username => ").append(literal(propagator)).append(");\nEND;\n/\n");
    return sql.toString();
  }

  /**
   * The account the site uses at the master site: a proxy of the materialized view administrator
   * and a receiver of the site's deferred calls.
   */
  public static String createUserAccountInMasterSite(ReplicationSite site, MVSiteSetupBean bean, boolean addComment)
  {
    String account = site.getValidAccountName();
    return comment(addComment, "Account of " + site.getSiteName() + " at the master site " + bean.getMasterSiteName())
      + "CREATE USER " + quoted(account) + " IDENTIFIED BY " + quoted(account) + ";\n"
      + "BEGIN\n  DBMS_REPCAT_ADMIN.REGISTER_USER_REPGROUP(username => " + literal(account)
      + ", privilege_type => 'proxy_snapadmin', list_of_gnames => NULL);\n"
      + "  DBMS_REPCAT_ADMIN.REGISTER_USER_REPGROUP(username => " + literal(account)
      + ", privilege_type => 'receiver', list_of_gnames => NULL);\nEND;\n/\n";
  }

  /** The purge of the site's pushed deferred calls. */
  public static String createPurgeSchedules(ReplicationSite site, MVSiteSetupBean bean, boolean addComment)
  {
    return SetupSQLGenerator.schedulePurge(site, addComment);
  }

  /** The administrator's database link to the master site. */
  public static String createPrivateDBLinks(ReplicationSite site, MVSiteSetupBean bean, boolean addComment)
  {
    return comment(addComment, "Database link of " + site.getAdmin() + " at " + site.getSiteName())
      + "CONNECT " + site.getAdmin() + "\n" + masterLink(bean, site);
  }

  /** The propagator's database link to the master site. */
  public static String createPropDBLinks(ReplicationSite site, MVSiteSetupBean bean, boolean addComment)
  {
    return comment(addComment, "Database link of " + site.getPropagator() + " at " + site.getSiteName())
      + "CONNECT " + site.getPropagator() + "\n" + masterLink(bean, site);
  }

  /** The push of the site's deferred calls to the master site, at the default link schedule. */
  public static String linkSchedule(ReplicationSite site, MVSiteSetupBean bean, boolean addComment)
  {
    LinkSchedule link = (site.getModifiedScheduleLink() != null && !bean.getApplyAllSites())
      ? site.getModifiedScheduleLink() : bean.getDefaultLinkSchedule();
    ARScheduleBean schedule = link.getSchedule();
    return comment(addComment, "Push schedule from " + site.getSiteName())
      + "CONNECT " + site.getAdmin() + "\n"
      + "BEGIN\n  DBMS_DEFER_SYS.SCHEDULE_PUSH(destination => " + literal(bean.getMasterLinkName())
      + ", interval => " + SetupSQLGenerator.interval(schedule) + ", next_date => " + SetupSQLGenerator.nextDate(schedule)
      + ", parallelism => " + ("PARALLEL".equalsIgnoreCase(link.getPropagationProc()) ? "1" : "0")
      + ", delay_seconds => " + link.getDelaySeconds() + ", stop_on_error => " + (link.isStopOnError() ? "TRUE" : "FALSE")
      + ");\nEND;\n/\n";
  }

  /** The schemas replicated, made at the site with their links to the master site. */
  public static String createSchemas(MVSiteSetupBean bean, ReplicationSite site, boolean addComment)
  {
    StringBuffer sql = new StringBuffer(comment(addComment, "Schemas at " + site.getSiteName()));
    for (Iterator i = bean.getSchemasList().entrySet().iterator(); i.hasNext(); )
    {
      Map.Entry schema = (Map.Entry)i.next();
      String name = (String)schema.getKey();
      String password = (String)schema.getValue();
      sql.append("CREATE USER ").append(quoted(name)).append(" IDENTIFIED BY ").append(quoted(password)).append(";\n")
         .append("GRANT CONNECT, RESOURCE, CREATE MATERIALIZED VIEW TO ").append(quoted(name)).append(";\n")
         .append("CONNECT ").append(name).append("\n")
         .append("CREATE DATABASE LINK ").append(bean.getMasterLinkName()).append(" CONNECT TO ").append(quoted(name))
         .append(" IDENTIFIED BY ").append(quoted(password)).append(" USING ")
         .append(literal(bean.getMasterSiteConnectLinkString())).append(";\n");
    }
    return sql.toString();
  }
}
