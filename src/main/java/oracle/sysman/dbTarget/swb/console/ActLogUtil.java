package oracle.sysman.dbTarget.swb.console;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.UserAction;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Helpers writing activity log entries to problems and packages. A DiagException is logged here
 * and never passed to callers.
 */
public class ActLogUtil
{
  
  private static Logger s_logger = Logger.getLogger(ActLogUtil.class.getName());
 
  /**
   * Add activity log entry
   * @param ctx
   * @param userName
   * @param actType
   * @param parentType 0 for a Problem, 2 for a Package
   * @param parentID ID of Problem or Package
   * @param desc Description of Activity Log
   * @param job_id 
   */
  public static void addActivityLog(IDiagContext ctx, 
                                    String userName, 
                                    int actType,
                                    int parentType, 
                                    long parentID, 
                                    String desc, 
                                    String job_id)
  {
    try
    {
      ProblemManager pm = ProblemManager.getInstance();
      if (userName == null)
      {
        // This user name is written when the caller gives none.
        userName = "sysman";
      }
      // Any parent type other than 0 or 2 writes nothing, and a parent that is not found is
      // skipped silently.
      switch (parentType)
      {
        case 0 :
        {
          Problem problem = pm.getProblem(ctx, parentID);
          if (problem != null)
          {
            problem.addActivityLog(actType, desc, userName, job_id);
          }
          break;
        }
        case 2 :
        {
          Package pkg = pm.getPackage(ctx, parentID);
          if (pkg != null)
          {
            pkg.addActivityLog(actType, desc, userName, job_id);
          }
          break;
        }
      }
    }

    catch (DiagException
        e)
    {
      s_logger.error(e);
    }
  }

  /**
   * Add activity log entry
   * @param pageInfo
   * @param actType
   * @param parentType 0 for a Problem, 2 for a Package
   * @param parentID ID of Problem or Package
   * @param desc Description of Activity Log
   * @param job_id 
   */
  public static void addActivityLog(PageInfo pageInfo, 
                                    int actType,
                                    int parentType, 
                                    long parentID, 
                                    String desc, 
                                    String job_id)
  {
    try
    {
      IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
      String[] logininfo = SwbUIManager.getLoggedInUser(pageInfo);
      // The first element of the login info is taken as the user name.
      String userName = logininfo[0];
      addActivityLog(ctx, userName, actType, parentType, parentID, desc,
                     job_id);
    }
    catch (DiagException
        e)
    {
      s_logger.error(e);
    }
  }

 /**
   * Activity log entry for a package
   * @param pageInfo 
   * @param pkg
   * @param msgId Message Id in resource bundle
   * @param args Arguments to the message
   */
  public static void packageLog(PageInfo pageInfo, Package pkg, String msgId, Object... args)
  {
    try
    {
      long pkgId = pkg.getID();
      String desc = SwbUtil.getFormattedStr(pageInfo, msgId, args);
      // Written to the package (parent type 2) with action type 7 and an empty job ID.
      addActivityLog(pageInfo, 7, 2, pkgId, desc, "");
    }
    catch (DiagException
        e)
    {
      s_logger.error(e);
    }
  }
  
  /**
   * Created Package. Add to activity log for Problems and Package.
   * @param ctx
   * @param userName
   * @param locale
   * @param problemIds
   * @param pkg
   */
  public static void createdPackage(IDiagContext ctx,
                                    String userName,
                                    Locale locale,
                                    List<Long> problemIds, 
                                    Package pkg) 
  {
    try
    {
      long pkgId = pkg.getID();
      String pkgName = pkg.getName();
      String pdesc = 
          SwbUtil.getFormattedStr(locale, "ACTLOG_PROBLEM_PKG_DESC", pkgId, pkgName); 
      // Each problem gives two entries, one on the problem and one on the package. For example, 3
      // problems give 6 entries, and an empty list gives none.
      for (long pid : problemIds)
      {
        addActivityLog(ctx, userName, 0, 0, pid, pdesc, "");
        String desc = 
            SwbUtil.getFormattedStr(locale, "ACTLOG_PACKAGE_ADDPRB_DESC",  pid);
        addActivityLog(ctx, userName, 0, 2, pkgId, desc, "");
      }
    }
    catch (DiagException
        e)
    {
      s_logger.error(e);
    }
  }

  /**
   * Created Package. Add to activity log for Problems and Package.
   * @param pageInfo 
   * @param problemIds
   * @param pkg
   */
  public static void createdPackage(PageInfo pageInfo,
                                    List<Long> problemIds, 
                                    Package pkg) 
  {
    try
    {
      long pkgId = pkg.getID();
      String pkgName = pkg.getName();
      String pdesc = 
          SwbUtil.getFormattedStr(pageInfo, "ACTLOG_PROBLEM_PKG_DESC", pkgId, pkgName); 
      for (long pid : problemIds)
      {
        addActivityLog(pageInfo, 0, 0, pid, pdesc, "");
        String desc = 
            SwbUtil.getFormattedStr(pageInfo, "ACTLOG_PACKAGE_ADDPRB_DESC",  pid);
        addActivityLog(pageInfo, 0, 2, pkgId, desc, "");
      }
    }
    catch (DiagException
        e)
    {
      s_logger.error(e);
    }
  }
  /**
   * Helper method for physical package creation/upload
   * @param pageInfo
   * @param success
   * @param pkg
   * @param prbMsgId
   * @param prbMsgIdFail
   * @param pkgMsgId
   */
  private static void phyFileLog(PageInfo pageInfo,
                                 boolean success,
                                 Package pkg,
                                 String prbMsgId, 
                                 String prbMsgIdFail,
                                 String pkgMsgId) 
  {
    try
    {
      // Problem IDs are collected first. A null list leaves only the package entry.
      List<Problem> problems = pkg.getProblems(1);
      List<Long> pids = new ArrayList<Long>();
      if (problems != null)
      {
        for (Problem p : problems)
        {
          long pid = p.getID();
          pids.add(pid);
        }
      }
      long pkgId = pkg.getID();
      String pkgFile = pkg.getPhysicalPackagePath();
      // The failure text applies only to problem entries; the package entry uses pkgMsgId whether
      // or not the operation succeeded.
      String descMsgId = success ? prbMsgId : prbMsgIdFail;
      String desc = 
          SwbUtil.getFormattedStr(pageInfo, descMsgId, pkgId, pkgFile);

      for (long pid : pids)
      {
        addActivityLog(pageInfo, 2, 0, pid, desc, "");
      }
  
      desc = 
          SwbUtil.getFormattedStr(pageInfo, pkgMsgId, pkgId, pkgFile);
      addActivityLog(pageInfo, 2, 2, pkgId, desc, "");
    }
    catch (DiagException
        e)
    {
      s_logger.error(e);
    }
  }

  /**
   * Generate Physical Package File
   * @param pageInfo 
   * @param success
   * @param pkg
   */
  public static void generatePhyFile(PageInfo pageInfo,
                                     boolean success,
                                     Package pkg) 
  {
    phyFileLog(pageInfo, success, pkg, "ACTLOG_PROBLEM_GENPHY_DESC", "ACTLOG_PROBLEM_GENPHYFAIL_DESC", "ACTLOG_PACKAGE_GENPHY_DESC");
  }

  /**
   * Upload physical package file
   * @param pageInfo 
   * @param success
   * @param pkg
   */
  public static void uploadPhyFile(PageInfo pageInfo,
                                   boolean success,
                                   Package pkg) 
  {
    phyFileLog(pageInfo, success, pkg, "ACTLOG_PROBLEM_UPLOADPHY_DESC", "ACTLOG_PROBLEM_UPLOADPHYFAIL_DESC", "ACTLOG_PACKAGE_UPLOADPHY_DESC");
  }

  /**
   * Run User Action
   * @param pageInfo
   * @param success
   * @param ua
   */
  public static void runUserAction(PageInfo pageInfo,
                                   boolean success,
                                   UserAction ua) 
  {
    try
    {
      // -1 marks "no problem". Only positive problem IDs are logged, so an unknown incident writes
      // nothing.
      long pid = -1;
      long incidentId = ua.getIncidentID();
      ProblemManager pm = ProblemManager.getInstance();
      IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
      Incident inc = pm.getIncident(ctx, incidentId);
      if (inc != null)
      {
        pid = inc.getProblemID();
      }
      if (pid > 0)
      {
        String descMsgId = success ? "ACTLOG_PROBLEM_RUNUA_DESC" : "ACTLOG_PROBLEM_RUNUAFAIL_DESC";
        String desc = SwbUtil.getFormattedStr(pageInfo, descMsgId, ua.getActionName(), incidentId);
        addActivityLog(pageInfo, 1, 0, pid, desc, "");
      }
    }
    catch (DiagException
        e)
    {
      s_logger.error(e);
    }
  }
}
